/*
 * Wraps one GraphQL mutation, ScanLoyaltyCard, for the Apollo runtime, which asks the operation
 * for its query text, operation id, variables and response mapper when it sends a request and
 * reads the reply. The only input is a non-null ScanLoyaltyCardInput, passed to the constructor or
 * set through Builder, and then held in an immutable Variables object. On parse, the JSON reply
 * flows from Data.Mapper through ScanLoyaltyCard.Mapper into Loyalty.Mapper, and each level builds
 * an immutable value object. Each value class reads and writes its fields by position in its own
 * $responseFields array, so those arrays, the mappers and the marshallers must stay in the same
 * order as the document's selection set. The value classes build their toString text and hash code
 * lazily on first use and cache them.
 */
package mutation;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.ScanLoyaltyCardInput;

/**
 * A mutation for scanning a loyalty card.
 */
@SuppressWarnings("all")
public final class ScanLoyaltyCardMutation implements Mutation<ScanLoyaltyCardMutation.Data, ScanLoyaltyCardMutation.Data, ScanLoyaltyCardMutation.Variables> {
  /**
   * Returned by operationId(), which is how OperationRequestBodyComposer reads it when it builds a
   * request body; it is kept as an opaque constant and must change whenever QUERY_DOCUMENT
   * changes.
   */
  public static final String OPERATION_ID = "b6e8cf88217a0a5f9f2d2ed0e28ce36503863b50ec596481c0abb8cc0c686b8b";

  /**
   * Minified once, when the class is initialised, so every request carries the compact text. Every
   * field selected here has a matching ResponseField entry below, and a field added here is not
   * parsed until it is also added to the matching array and mapper.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ScanLoyaltyCard($cardInput: ScanLoyaltyCardInput!) {\n"
        + "  scanLoyaltyCard(scanData: $cardInput) {\n"
        + "    __typename\n"
        + "    code\n"
        + "    success\n"
        + "    message\n"
        + "    loyalty {\n"
        + "      __typename\n"
        + "      baristaCardScansCount\n"
        + "      baristaCafeRewardsCount\n"
        + "      baristaCardScansUntilReward\n"
        + "      selfServedCardScansCount\n"
        + "      selfServedCafeRewardsCount\n"
        + "      selfServedCardScansUntilReward\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance; the name it returns matches the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ScanLoyaltyCard";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() and every composed request
   * body see the same input.
   */
  private final ScanLoyaltyCardMutation.Variables variables;

  /**
   * Fails fast on a null input, so a Variables object never holds a null cardInput.
   */
  public ScanLoyaltyCardMutation(ScanLoyaltyCardInput cardInput) {
    Utils.checkNotNull(cardInput, "cardInput == null");
    variables = new ScanLoyaltyCardMutation.Variables(cardInput);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ScanLoyaltyCardMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call; the parse overloads hand this mapper's Data result back
   * inside the Response.
   */
  @Override
  public ResponseFieldMapper<ScanLoyaltyCardMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * The Builder is the other way to create the mutation, and it applies the same null check as the
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end up here, so any change to parsing only needs to be
   * made in this one place.
   */
  @Override
  public Response<ScanLoyaltyCardMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ScanLoyaltyCardMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer, which is a BufferedSource, so the source-based
    // overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ScanLoyaltyCardMutation.Data> parse(final BufferedSource source) throws
      IOException {
    // Uses the default scalar adapters when the caller gives none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ScanLoyaltyCardMutation.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body always
    // carries the full query document.
    return OperationRequestBodyComposer.compose(this,  false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same choice as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this,  false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Leaves both flags to the caller; for example, true and false produces a body that relies on
    // OPERATION_ID instead of the query text.
    return OperationRequestBodyComposer.compose(this,  autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Data is both the operation's data type and its wrapped type, so the value is returned
   * unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * The cardInput setter may be called more than once, and the last value wins. build() rejects
   * null before it calls the constructor.
   */
  public static final class Builder {
    private ScanLoyaltyCardInput cardInput;

    Builder() {
    }

    public Builder cardInput(ScanLoyaltyCardInput cardInput) {
      this.cardInput = cardInput;
      return this;
    }

    public ScanLoyaltyCardMutation build() {
      Utils.checkNotNull(cardInput, "cardInput == null");
      return new ScanLoyaltyCardMutation(cardInput);
    }
  }

  /**
   * Holds the single variable the document declares, $cardInput. It exposes that variable in two
   * forms: as a map and as a writer for the request JSON.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps the order in which keys were put. Being transient, it is left out of
     * Java serialization; only the cardInput field is kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ScanLoyaltyCardInput cardInput;

    Variables(ScanLoyaltyCardInput cardInput) {
      this.cardInput = cardInput;
      // The key must equal the variable name in QUERY_DOCUMENT ($cardInput) and the variableName
      // in Data's argument map.
      this.valueMap.put("cardInput", cardInput);
    }

    public ScanLoyaltyCardInput cardInput() {
      return cardInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input as a nested JSON object under the same key, "cardInput", and
          // delegates the inner fields to the input type's own marshaller.
          writer.writeObject("cardInput", cardInput.marshaller());
        }
      };
    }
  }

  /**
   * Result of scanning a loyalty card.
   */
  public static class ScanLoyaltyCard {
    /**
     * The order here fixes the index that marshal() and Mapper.map() use: 0 is __typename and 4 is
     * loyalty. The fourth argument marks a field as optional; only loyalty is true, which matches
     * a nullable loyalty field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("loyalty", "loyalty", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String code;

    final boolean success;

    final String message;

    final Loyalty loyalty;

    /**
     * Caches the toString text. Because the field is volatile, a value written by one thread is
     * seen by others, and a race only builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 cannot be told apart from the unset
     * default of $hashCode.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename, code and message must be non-null, because the response schema marks them as
     * required. loyalty may be null, which matches its optional flag.
     */
    public ScanLoyaltyCard(String __typename, String code, boolean success,
        String message, Loyalty loyalty) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
      this.loyalty = loyalty;
    }

    /**
     * String that represents the type of the response node
     */
    public String __typename() {
      return this.__typename;
    }

    public String code() {
      return this.code;
    }

    public boolean success() {
      return this.success;
    }

    public String message() {
      return this.message;
    }

    public Loyalty loyalty() {
      return this.loyalty;
    }

    /**
     * Writes the fields in the same order as $responseFields. A null loyalty is written as null
     * instead of through a nested marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ScanLoyaltyCard.this.__typename);
          writer.writeString($responseFields[1], ScanLoyaltyCard.this.code);
          writer.writeBoolean($responseFields[2], ScanLoyaltyCard.this.success);
          writer.writeString($responseFields[3], ScanLoyaltyCard.this.message);
          writer.writeObject($responseFields[4], ScanLoyaltyCard.this.loyalty != null ? ScanLoyaltyCard.this.loyalty.marshaller() : null);
        }
      };
    }

    /**
     * All fields are final, so text built on the first call stays accurate for later calls.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ScanLoyaltyCard{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "loyalty=" + loyalty
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ScanLoyaltyCard) {
        ScanLoyaltyCard that = (ScanLoyaltyCard) o;
        // Compares all five fields. loyalty is compared with a null check because it is the only
        // field allowed to be null.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message)
         && (this.loyalty == null ? that.loyalty == null : this.loyalty.equals(that.loyalty));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiplies by 1000003 and then XORs in each field's hash, with int overflow simply
      // wrapping around. A true success contributes Boolean's hash of 1231, and false contributes
      // 1237. A null loyalty contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (loyalty == null) ? 0 : loyalty.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Loyalty.Mapper and reuses it for every nested loyalty object it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ScanLoyaltyCard> {
      final Loyalty.Mapper loyaltyFieldMapper = new Loyalty.Mapper();

      @Override
      public ScanLoyaltyCard map(ResponseReader reader) {
        // Reads fields by index, in the same order as $responseFields, so that array and these
        // reads must change together.
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final boolean success = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // The anonymous ObjectReader is how readObject gets the nested object's reader to
        // loyaltyFieldMapper, which then builds the Loyalty.
        final Loyalty loyalty = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Loyalty>() {
          @Override
          public Loyalty read(ResponseReader reader) {
            return loyaltyFieldMapper.map(reader);
          }
        });
        return new ScanLoyaltyCard(__typename, code, success, message, loyalty);
      }
    }
  }

  /**
   * Loyalty counters of the scanned card.
   */
  public static class Loyalty {
    /**
     * All seven fields are required. The six counters are read and written as GraphQL Int values.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("baristaCardScansCount", "baristaCardScansCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("baristaCafeRewardsCount", "baristaCafeRewardsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("baristaCardScansUntilReward", "baristaCardScansUntilReward", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("selfServedCardScansCount", "selfServedCardScansCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("selfServedCafeRewardsCount", "selfServedCafeRewardsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("selfServedCardScansUntilReward", "selfServedCardScansUntilReward", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int baristaCardScansCount;

    final int baristaCafeRewardsCount;

    final int baristaCardScansUntilReward;

    final int selfServedCardScansCount;

    final int selfServedCafeRewardsCount;

    final int selfServedCardScansUntilReward;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename needs a null check; the six counters are primitive ints and cannot be null.
     */
    public Loyalty(String __typename, int baristaCardScansCount,
        int baristaCafeRewardsCount, int baristaCardScansUntilReward, int selfServedCardScansCount,
        int selfServedCafeRewardsCount, int selfServedCardScansUntilReward) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.baristaCardScansCount = baristaCardScansCount;
      this.baristaCafeRewardsCount = baristaCafeRewardsCount;
      this.baristaCardScansUntilReward = baristaCardScansUntilReward;
      this.selfServedCardScansCount = selfServedCardScansCount;
      this.selfServedCafeRewardsCount = selfServedCafeRewardsCount;
      this.selfServedCardScansUntilReward = selfServedCardScansUntilReward;
    }

    /**
     * String that represents the type of the response node
     */
    public String __typename() {
      return this.__typename;
    }

    /**
     * Number of times the card has been scanned in a barista location.
     */
    public int baristaCardScansCount() {
      return this.baristaCardScansCount;
    }

    /**
     * Number of benefit rewards for barista cafes.
     */
    public int baristaCafeRewardsCount() {
      return this.baristaCafeRewardsCount;
    }

    /**
     * Delta between current barista benefit and the next reward.
     */
    public int baristaCardScansUntilReward() {
      return this.baristaCardScansUntilReward;
    }

    /**
     * Number of times the card has been scanned in a self-served location.
     */
    public int selfServedCardScansCount() {
      return this.selfServedCardScansCount;
    }

    /**
     * Number of benefit rewards for self-served cafes.
     */
    public int selfServedCafeRewardsCount() {
      return this.selfServedCafeRewardsCount;
    }

    /**
     * Delta between current self served benefit and the next reward.
     */
    public int selfServedCardScansUntilReward() {
      return this.selfServedCardScansUntilReward;
    }

    /**
     * Writes the seven values by index in $responseFields order, which is the same order
     * Mapper.map reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Loyalty.this.__typename);
          writer.writeInt($responseFields[1], Loyalty.this.baristaCardScansCount);
          writer.writeInt($responseFields[2], Loyalty.this.baristaCafeRewardsCount);
          writer.writeInt($responseFields[3], Loyalty.this.baristaCardScansUntilReward);
          writer.writeInt($responseFields[4], Loyalty.this.selfServedCardScansCount);
          writer.writeInt($responseFields[5], Loyalty.this.selfServedCafeRewardsCount);
          writer.writeInt($responseFields[6], Loyalty.this.selfServedCardScansUntilReward);
        }
      };
    }

    @Override
    public String toString() {
      // Built once; later calls return the cached text.
      if ($toString == null) {
        $toString = "Loyalty{"
          + "__typename=" + __typename + ", "
          + "baristaCardScansCount=" + baristaCardScansCount + ", "
          + "baristaCafeRewardsCount=" + baristaCafeRewardsCount + ", "
          + "baristaCardScansUntilReward=" + baristaCardScansUntilReward + ", "
          + "selfServedCardScansCount=" + selfServedCardScansCount + ", "
          + "selfServedCafeRewardsCount=" + selfServedCafeRewardsCount + ", "
          + "selfServedCardScansUntilReward=" + selfServedCardScansUntilReward
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Loyalty) {
        Loyalty that = (Loyalty) o;
        // Compares the type name by value and the six counters with ==.
        return this.__typename.equals(that.__typename)
         && this.baristaCardScansCount == that.baristaCardScansCount
         && this.baristaCafeRewardsCount == that.baristaCafeRewardsCount
         && this.baristaCardScansUntilReward == that.baristaCardScansUntilReward
         && this.selfServedCardScansCount == that.selfServedCardScansCount
         && this.selfServedCafeRewardsCount == that.selfServedCafeRewardsCount
         && this.selfServedCardScansUntilReward == that.selfServedCardScansUntilReward;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each int counter is XORed in directly, with no hashCode call. For example, after 1 times
      // 1000003 and XOR with the type name's hash, the result is multiplied by 1000003 again
      // before baristaCardScansCount is XORed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= baristaCardScansCount;
        h *= 1000003;
        h ^= baristaCafeRewardsCount;
        h *= 1000003;
        h ^= baristaCardScansUntilReward;
        h *= 1000003;
        h ^= selfServedCardScansCount;
        h *= 1000003;
        h ^= selfServedCafeRewardsCount;
        h *= 1000003;
        h ^= selfServedCardScansUntilReward;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state and builds a new Loyalty on each call from the seven values read in array
     * order.
     */
    public static final class Mapper implements ResponseFieldMapper<Loyalty> {
      @Override
      public Loyalty map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int baristaCardScansCount = reader.readInt($responseFields[1]);
        final int baristaCafeRewardsCount = reader.readInt($responseFields[2]);
        final int baristaCardScansUntilReward = reader.readInt($responseFields[3]);
        final int selfServedCardScansCount = reader.readInt($responseFields[4]);
        final int selfServedCafeRewardsCount = reader.readInt($responseFields[5]);
        final int selfServedCardScansUntilReward = reader.readInt($responseFields[6]);
        return new Loyalty(__typename, baristaCardScansCount, baristaCafeRewardsCount, baristaCardScansUntilReward, selfServedCardScansCount, selfServedCafeRewardsCount, selfServedCardScansUntilReward);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that scanData takes the variable cardInput instead of a literal
     * value: kind "Variable" with variableName "cardInput". The true flag makes the whole result
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("scanLoyaltyCard", "scanLoyaltyCard", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
        .put("scanData", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
        .put("kind", "Variable")
        .put("variableName", "cardInput")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the top-level field is optional; every method below checks for null
     * before using it.
     */
    final ScanLoyaltyCard scanLoyaltyCard;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null without a check, unlike the nested classes' required fields.
     */
    public Data(ScanLoyaltyCard scanLoyaltyCard) {
      this.scanLoyaltyCard = scanLoyaltyCard;
    }

    /**
     * Result of scanning a loyalty card.
     */
    public ScanLoyaltyCard scanLoyaltyCard() {
      return this.scanLoyaltyCard;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no result; otherwise it hands off to ScanLoyaltyCard's
          // marshaller, which in turn calls Loyalty's.
          writer.writeObject($responseFields[0], Data.this.scanLoyaltyCard != null ? Data.this.scanLoyaltyCard.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the nested objects' cached text through their own toString methods.
        $toString = "Data{"
          + "scanLoyaltyCard=" + scanLoyaltyCard
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with no result are equal, and a Data with no result is never equal to
        // one that has a result.
        return (this.scanLoyaltyCard == null ? that.scanLoyaltyCard == null : this.scanLoyaltyCard.equals(that.scanLoyaltyCard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null scanLoyaltyCard the result is 1 times 1000003 XOR 0, which is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (scanLoyaltyCard == null) ? 0 : scanLoyaltyCard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The root of the mapper chain, created by responseFieldMapper(). It reads the top-level field
     * and delegates its body to a reused ScanLoyaltyCard.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ScanLoyaltyCard.Mapper scanLoyaltyCardFieldMapper = new ScanLoyaltyCard.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final ScanLoyaltyCard scanLoyaltyCard = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ScanLoyaltyCard>() {
          @Override
          public ScanLoyaltyCard read(ResponseReader reader) {
            return scanLoyaltyCardFieldMapper.map(reader);
          }
        });
        // The result is wrapped as-is, so a null scanLoyaltyCard returned by the read becomes a
        // Data holding null.
        return new Data(scanLoyaltyCard);
      }
    }
  }
}

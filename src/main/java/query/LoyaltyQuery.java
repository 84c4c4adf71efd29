/*
 * Describes one GraphQL query, LoyaltyQuery, that takes no variables and reads a required loyalty
 * object made of a type name and six integer counters. Parsing goes through
 * SimpleOperationResponseParser into Data.Mapper, which hands the nested object to Loyalty.Mapper.
 * The marshallers write the same fields back out by index, in the order of each $responseFields
 * array. With no inputs, every instance sends the same empty variables, and Builder only calls the
 * no-argument constructor.
 */
package query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

public final class LoyaltyQuery implements Query<LoyaltyQuery.Data, LoyaltyQuery.Data, Operation.Variables> {
  /**
   * Constant id returned by operationId(). Since there are no variables, this id and
   * QUERY_DOCUMENT are the same for every instance.
   */
  public static final String OPERATION_ID = "2458bc3715b28b7166eb88b56b238b879f4351163b9e5675b34a0d67d1f3eda3";

  /**
   * Minified once when the class loads. The six counter names must match Loyalty.$responseFields
   * exactly, because the mapper reads the response by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query LoyaltyQuery {\n"
        + "  loyalty {\n"
        + "    __typename\n"
        + "    baristaCardScansCount\n"
        + "    baristaCafeRewardsCount\n"
        + "    baristaCardScansUntilReward\n"
        + "    selfServedCardScansCount\n"
        + "    selfServedCafeRewardsCount\n"
        + "    selfServedCardScansUntilReward\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LoyaltyQuery";
    }
  };

  /**
   * The library's shared empty variables object, so variables() carries no inputs.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LoyaltyQuery.Data> responseFieldMapper() {
    // Each call returns a new mapper, and each mapper creates its own Loyalty mapper.
    return new LoyaltyQuery.Data.Mapper();
  }

  @Override
  public LoyaltyQuery.Data wrapData(LoyaltyQuery.Data data) {
    // Data and the wrapped type are the same, so the value passes through unchanged.
    return data;
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @NotNull
  @Override
  public Response<LoyaltyQuery.Data> parse(@NotNull final BufferedSource source, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Main parse path, which the ByteString and default-adapter overloads below all call into.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<LoyaltyQuery.Data> parse(@NotNull final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload can be reused.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull
  @Override
  public Response<LoyaltyQuery.Data> parse(@NotNull final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<LoyaltyQuery.Data> parse(@NotNull final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to sendQueryDocument false and autoPersistQuery true, passed to the same composer
    // as the three-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean sendQueryDocument, boolean autoPersistQuery,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, sendQueryDocument, autoPersistQuery, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static class Data implements Operation.Data {
    /**
     * loyalty takes no arguments (null map) and is declared required by the false flag, so Data
     * insists on a non-null value.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("loyalty", "loyalty", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull LoyaltyQuery.Loyalty loyalty;

    public Data(@NotNull LoyaltyQuery.Loyalty loyalty) {
      // Rejects a null loyalty object, so a response without one fails during mapping instead of
      // producing Data with a null field.
      this.loyalty = Utils.checkNotNull(loyalty, "loyalty == null");
    }

    public @NotNull LoyaltyQuery.Loyalty loyalty() {
      return this.loyalty;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Unlike an optional field, no null branch is needed, because the constructor guarantees
          // loyalty is set.
          writer.writeObject($responseFields[0], loyalty.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and cached, and the volatile field lets other threads see the cached string.
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof LoyaltyQuery.Data) {
        LoyaltyQuery.Data that = (LoyaltyQuery.Data) o;
        // loyalty is never null, so equality is passed straight to Loyalty.equals.
        return this.loyalty.equals(that.loyalty);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized, and concurrent first calls reach the same value. The result is 1000003 XOR
      // loyalty.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= loyalty.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<LoyaltyQuery.Data> {
      /**
       * Created once per Data mapper and reused for every map call.
       */
      final LoyaltyQuery.Loyalty.Mapper loyaltyFieldMapper = new LoyaltyQuery.Loyalty.Mapper();

      @Override
      public LoyaltyQuery.Data map(ResponseReader reader) {
        // Reads the loyalty object with the shared nested mapper. The result goes straight into
        // the null-checking Data constructor.
        final LoyaltyQuery.Loyalty loyalty = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<LoyaltyQuery.Loyalty>() {
          @Override
          public LoyaltyQuery.Loyalty read(ResponseReader reader) {
            return loyaltyFieldMapper.map(reader);
          }
        });
        return new LoyaltyQuery.Data(loyalty);
      }
    }
  }

  /**
   * Value object for the loyalty selection: a type name and six int counters in two groups,
   * barista and self-served. Each group has a scan count, a reward count and scans until reward.
   */
  public static class Loyalty {
    /**
     * marshaller() and Mapper rely on the index order 0 to 6. Entries 1 to 6 are required ints,
     * and any reordering must be repeated in both places.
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

    final @NotNull String __typename;

    /**
     * Primitive ints cannot be null, so only __typename needs a constructor check.
     */
    final int baristaCardScansCount;

    final int baristaCafeRewardsCount;

    final int baristaCardScansUntilReward;

    final int selfServedCardScansCount;

    final int selfServedCafeRewardsCount;

    final int selfServedCardScansUntilReward;

    /**
     * Arguments follow the order of $responseFields, and Mapper passes values in that same order.
     * Six of the arguments share the int type, so swapping two of them would still compile.
     */
    public Loyalty(@NotNull String __typename, int baristaCardScansCount, int baristaCafeRewardsCount,
        int baristaCardScansUntilReward, int selfServedCardScansCount, int selfServedCafeRewardsCount,
        int selfServedCardScansUntilReward) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.baristaCardScansCount = baristaCardScansCount;
      this.baristaCafeRewardsCount = baristaCafeRewardsCount;
      this.baristaCardScansUntilReward = baristaCardScansUntilReward;
      this.selfServedCardScansCount = selfServedCardScansCount;
      this.selfServedCafeRewardsCount = selfServedCafeRewardsCount;
      this.selfServedCardScansUntilReward = selfServedCardScansUntilReward;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int baristaCardScansCount() {
      return this.baristaCardScansCount;
    }

    public int baristaCafeRewardsCount() {
      return this.baristaCafeRewardsCount;
    }

    public int baristaCardScansUntilReward() {
      return this.baristaCardScansUntilReward;
    }

    public int selfServedCardScansCount() {
      return this.selfServedCardScansCount;
    }

    public int selfServedCafeRewardsCount() {
      return this.selfServedCafeRewardsCount;
    }

    public int selfServedCardScansUntilReward() {
      return this.selfServedCardScansUntilReward;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each field at its index, mirroring the order of Mapper's reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], baristaCardScansCount);
          writer.writeInt($responseFields[2], baristaCafeRewardsCount);
          writer.writeInt($responseFields[3], baristaCardScansUntilReward);
          writer.writeInt($responseFields[4], selfServedCardScansCount);
          writer.writeInt($responseFields[5], selfServedCafeRewardsCount);
          writer.writeInt($responseFields[6], selfServedCardScansUntilReward);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached, listing every field in declaration order.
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
      if (o instanceof LoyaltyQuery.Loyalty) {
        LoyaltyQuery.Loyalty that = (LoyaltyQuery.Loyalty) o;
        // __typename is compared with equals, and the primitive counters with ==.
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
      // Folds the fields in declaration order. h starts at 1, and before each field it is
      // multiplied by 1000003, wrapping on int overflow, then XORed with the field. Example: with
      // a typename hash t and all counters 0, the first step gives h = 1000003 ^ t, and each later
      // step only multiplies, because XOR with 0 changes nothing.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<LoyaltyQuery.Loyalty> {
      @Override
      public LoyaltyQuery.Loyalty map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each counter is read by its index into $responseFields, in the same order the
        // constructor takes them.
        final int baristaCardScansCount = reader.readInt($responseFields[1]);
        final int baristaCafeRewardsCount = reader.readInt($responseFields[2]);
        final int baristaCardScansUntilReward = reader.readInt($responseFields[3]);
        final int selfServedCardScansCount = reader.readInt($responseFields[4]);
        final int selfServedCafeRewardsCount = reader.readInt($responseFields[5]);
        final int selfServedCardScansUntilReward = reader.readInt($responseFields[6]);
        // The constructor checks only __typename, and the counters pass through as read.
        return new LoyaltyQuery.Loyalty(__typename, baristaCardScansCount, baristaCafeRewardsCount, baristaCardScansUntilReward, selfServedCardScansCount, selfServedCafeRewardsCount, selfServedCardScansUntilReward);
      }
    }
  }

  /**
   * Has no fields to set, since the query has no variables, and build() returns a new query.
   */
  public static final class Builder {
    Builder() {
    }

    public LoyaltyQuery build() {
      return new LoyaltyQuery();
    }
  }
}

/*
 * Sends a GraphQL mutation that passes a school number and an advocate code to referralRedeemCode
 * and reads back a single success flag. A caller creates an instance from two non-null strings,
 * either directly or through Builder. The client library then reads the query text, the operation
 * id and Variables from it to compose the request body. On the way back, parse runs the JSON reply
 * through Data.Mapper, which hands the nested object to ReferralRedeemCode.Mapper. Each response
 * class also has a marshaller that writes it back out in the same field order, and all of them are
 * immutable and cache their toString and hashCode.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReferralRedeemCodeMutation implements Mutation<ReferralRedeemCodeMutation.Data, ReferralRedeemCodeMutation.Data, ReferralRedeemCodeMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the document text leaves this value as it is.
   */
  public static final String OPERATION_ID = "c5ffe543c945e3cbc9f1548ea4e0c8abf69fbda13c30f00dba36fdd813ff9282";

  /**
   * Minified once, when the class loads. The variable names $schoolNumber and $advocateCode must
   * match the keys written by Variables and the variableName entries in Data.$responseFields, or
   * the argument references no longer line up.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ReferralRedeemCodeMutation($schoolNumber: String!, $advocateCode: String!) {\n"
      + "  referralRedeemCode(schoolNumber: $schoolNumber, advocateCode: $advocateCode) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}"
  );

  /**
   * Single shared name returned by name(); the string matches the operation name inside
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReferralRedeemCodeMutation";
    }
  };

  private final ReferralRedeemCodeMutation.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a null fails here with the given
   * message rather than later while the request body is being written.
   */
  public ReferralRedeemCodeMutation(@NotNull String schoolNumber, @NotNull String advocateCode) {
    Utils.checkNotNull(schoolNumber, "schoolNumber == null");
    Utils.checkNotNull(advocateCode, "advocateCode == null");
    variables = new ReferralRedeemCodeMutation.Variables(schoolNumber, advocateCode);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReferralRedeemCodeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReferralRedeemCodeMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; it holds only a child mapper and keeps no state between
    // responses.
    return new Data.Mapper();
  }

  /**
   * The only way to get a Builder, since its constructor is package-private.
   */
  public static ReferralRedeemCodeMutation.Builder builder() {
    return new ReferralRedeemCodeMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ReferralRedeemCodeMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the shared parser reads the reply and uses
    // responseFieldMapper() to turn its data object into Data inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ReferralRedeemCodeMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ReferralRedeemCodeMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; the fields read by this operation are only strings and a
    // boolean.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ReferralRedeemCodeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: no automatic persisted query, and the full query document is included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example to send only the operation id without the
    // document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public ReferralRedeemCodeMutation.Data wrapData(ReferralRedeemCodeMutation.Data data) {
    // Data is both the raw and the wrapped type in the Mutation signature, so it passes through
    // unchanged.
    return data;
  }

  /**
   * Holds the two input strings in two forms: plain fields for the marshaller and an
   * insertion-ordered map for valueMap(). Both are filled once in the constructor and never change
   * afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it; LinkedHashMap keeps schoolNumber ahead of
     * advocateCode when the map is iterated.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String schoolNumber;

    private final String advocateCode;

    /**
     * Package-private, so only the outer constructor creates Variables, and it does so after its
     * own null checks.
     */
    Variables(String schoolNumber, String advocateCode) {
      this.schoolNumber = schoolNumber;
      this.advocateCode = advocateCode;
      this.valueMap.put("schoolNumber", schoolNumber);
      this.valueMap.put("advocateCode", advocateCode);
    }

    public String schoolNumber() {
      return schoolNumber;
    }

    public String advocateCode() {
      return advocateCode;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the values that the marshaller also
      // reads.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variables in the same order as they are declared in QUERY_DOCUMENT.
          writer.writeString("schoolNumber", schoolNumber);
          writer.writeString("advocateCode", advocateCode);
        }
      };
    }
  }

  /**
   * Top-level result of the mutation, holding the referralRedeemCode object or null when the reply
   * has none.
   */
  public static class Data implements Operation.Data {
    /**
     * The true flag makes referralRedeemCode nullable. Each argument map has kind Variable and
     * names the operation variable to substitute, so the field's arguments are resolved from
     * Variables rather than written in as literal values.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("referralRedeemCode", "referralRedeemCode", new UnmodifiableMapBuilder<String, Object>(2)
        .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolNumber")
        .build())
        .put("advocateCode", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "advocateCode")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable ReferralRedeemCode referralRedeemCode;

    /**
     * The three cache fields are transient, so serialization drops them, and volatile, so a value
     * stored by one thread is seen by the others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ReferralRedeemCode referralRedeemCode) {
      this.referralRedeemCode = referralRedeemCode;
    }

    public @Nullable ReferralRedeemCode referralRedeemCode() {
      return this.referralRedeemCode;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object is written as a null field rather than being left out.
          writer.writeObject($responseFields[0], Data.this.referralRedeemCode != null ? Data.this.referralRedeemCode.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but referralRedeemCode is final, so both arrive at
      // the same text.
      if ($toString == null) {
        $toString = "Data{"
          + "referralRedeemCode=" + referralRedeemCode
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
        return ((this.referralRedeemCode == null) ? (that.referralRedeemCode == null) : this.referralRedeemCode.equals(that.referralRedeemCode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With referralRedeemCode null the result is 1 * 1000003 ^ 0 = 1000003. $hashCode is written
      // before the volatile flag, so any thread that sees the flag set also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (referralRedeemCode == null) ? 0 : referralRedeemCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created with each Data.Mapper and reused for every read.
       */
      final ReferralRedeemCode.Mapper referralRedeemCodeFieldMapper = new ReferralRedeemCode.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the inner reader only when the field holds an object; a JSON null
        // leaves referralRedeemCode null.
        final ReferralRedeemCode referralRedeemCode = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReferralRedeemCode>() {
          @Override
          public ReferralRedeemCode read(ResponseReader reader) {
            return referralRedeemCodeFieldMapper.map(reader);
          }
        });
        return new Data(referralRedeemCode);
      }
    }
  }

  /**
   * Nested reply object; both of its fields must be present for it to be built.
   */
  public static class ReferralRedeemCode {
    /**
     * Both fields are non-nullable (the false flag) and take no arguments; index 0 is __typename
     * and index 1 is success, in the order the mapper and marshaller use them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean success;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ReferralRedeemCode(@NotNull String __typename, boolean success) {
      // A missing __typename makes construction throw, so every instance has one.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean success() {
      return this.success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ReferralRedeemCode.this.__typename);
          writer.writeBoolean($responseFields[1], ReferralRedeemCode.this.success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ReferralRedeemCode{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferralRedeemCode) {
        ReferralRedeemCode that = (ReferralRedeemCode) o;
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = (1000003 ^ __typename.hashCode()) * 1000003, with int overflow wrapping
      // around, then XOR with Boolean.hashCode, which is 1231 for true and 1237 for false. Two
      // objects that share a typename therefore differ only in the low bits.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ReferralRedeemCode> {
      @Override
      public ReferralRedeemCode map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a boxed Boolean that is unboxed when passed to the constructor, so a
        // null here raises NullPointerException instead of yielding false.
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new ReferralRedeemCode(__typename, success);
      }
    }
  }

  /**
   * Setters collect the two strings in mutable fields and check nothing until build().
   */
  public static final class Builder {
    private String schoolNumber;

    private String advocateCode;

    Builder() {
    }

    public Builder schoolNumber(@NotNull String schoolNumber) {
      this.schoolNumber = schoolNumber;
      return this;
    }

    public Builder advocateCode(@NotNull String advocateCode) {
      this.advocateCode = advocateCode;
      return this;
    }

    public ReferralRedeemCodeMutation build() {
      // Applies the same checks as the constructor, so a builder with either setter never called
      // fails here.
      Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      Utils.checkNotNull(advocateCode, "advocateCode == null");
      return new ReferralRedeemCodeMutation(schoolNumber, advocateCode);
    }
  }
}

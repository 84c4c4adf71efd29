/*
 * Builds a GraphQL query for the reward codes of a school, optionally narrowed by userType and
 * gradYear, and turns the JSON answer back into typed objects for the Apollo client. Callers build
 * it through Builder or the constructor, and both end in Variables. Variables holds the three
 * inputs, records only the optional ones that are defined, and writes them into the request body.
 * On the way back, parse hands the response to Data.Mapper, which reads the rewardCodes list item
 * by item through RewardCode.Mapper. The same $responseFields arrays drive both the mappers that
 * read and the marshallers that write a Data out again, so reading and writing share one field
 * order.
 */
package query;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromoCodesQuery implements Query<PromoCodesQuery.Data, PromoCodesQuery.Data, PromoCodesQuery.Variables> {
  /**
   * Fixed value returned by operationId(); it does not depend on the variables, so every instance
   * of this query reports the same one.
   */
  public static final String OPERATION_ID = "11046a20c5d91c5347ebbb0bd9e127ce600d0ba2fbc07f8365264204c2d0df9f";

  /**
   * Minified once at class load, with its whitespace reduced to the form sent in the request body.
   * Its selection of __typename, code and description must match RewardCode.$responseFields for
   * the mapper to find its values.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PromoCodesQuery($schoolNumber: String!, $userType: String, $gradYear: Int) {\n"
      + "  rewardCodes(schoolNumber: $schoolNumber, userType: $userType, gradYear: $gradYear) {\n"
      + "    __typename\n"
      + "    code\n"
      + "    description\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PromoCodesQuery";
    }
  };

  private final PromoCodesQuery.Variables variables;

  /**
   * Only the required schoolNumber is a plain String. The two optional inputs come as Input
   * wrappers, so a caller can leave a variable out or give it a value. All three arguments must be
   * non-null, or checkNotNull throws before Variables is built.
   */
  public PromoCodesQuery(@NotNull String schoolNumber, @NotNull Input<String> userType, @NotNull Input<Integer> gradYear) {
    Utils.checkNotNull(schoolNumber, "schoolNumber == null");
    Utils.checkNotNull(userType, "userType == null");
    Utils.checkNotNull(gradYear, "gradYear == null");
    variables = new PromoCodesQuery.Variables(schoolNumber, userType, gradYear);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PromoCodesQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PromoCodesQuery.Data> responseFieldMapper() {
    // Returns a new Mapper on each call; it holds only its nested RewardCode.Mapper, so each parse
    // starts from a fresh one.
    return new Data.Mapper();
  }

  public static PromoCodesQuery.Builder builder() {
    return new PromoCodesQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<PromoCodesQuery.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The ByteString forms wrap their bytes in an okio Buffer, and
    // the one-argument forms pass ScalarTypeAdapters.DEFAULT, so custom scalar handling applies
    // only when a caller passes its own adapters.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PromoCodesQuery.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PromoCodesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PromoCodesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Both short overloads use these defaults: no automatic persisted query, and the full document
    // included, so the query text goes out with every request.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public PromoCodesQuery.Data wrapData(PromoCodesQuery.Data data) {
    return data;
  }

  /**
   * Built only by the outer constructor, which has already rejected null arguments; its fields and
   * valueMap are set once and not changed afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The map keeps insertion order, so it lists schoolNumber first, then userType and gradYear
     * when present. Being transient keeps it out of Java serialization of the variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String schoolNumber;

    private final Input<String> userType;

    private final Input<Integer> gradYear;

    Variables(String schoolNumber, Input<String> userType, Input<Integer> gradYear) {
      this.schoolNumber = schoolNumber;
      this.userType = userType;
      this.gradYear = gradYear;
      this.valueMap.put("schoolNumber", schoolNumber);
      // An absent Input adds no key at all. For example, builder().schoolNumber(s).build() yields
      // a map with the single entry schoolNumber, and userType and gradYear are left out of the
      // request rather than sent.
      if (userType.defined) {
        this.valueMap.put("userType", userType.value);
      }
      if (gradYear.defined) {
        this.valueMap.put("gradYear", gradYear.value);
      }
    }

    public String schoolNumber() {
      return schoolNumber;
    }

    public Input<String> userType() {
      return userType;
    }

    public Input<Integer> gradYear() {
      return gradYear;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map; callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys as valueMap under the same defined checks, so the request body
          // and valueMap agree; gradYear goes out as a number through writeInt.
          writer.writeString("schoolNumber", schoolNumber);
          if (userType.defined) {
            writer.writeString("userType", userType.value);
          }
          if (gradYear.defined) {
            writer.writeInt("gradYear", gradYear.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds one entry, for the list field rewardCodes, which the false argument declares
     * non-optional. Each argument entry marks its value as the operation variable of the same
     * name, so the field is resolved against this query's Variables rather than a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("rewardCodes", "rewardCodes", new UnmodifiableMapBuilder<String, Object>(3)
        .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolNumber")
        .build())
        .put("userType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userType")
        .build())
        .put("gradYear", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "gradYear")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed; an empty array in the response arrives as an empty list.
     */
    final @NotNull List<RewardCode> rewardCodes;

    private transient volatile String $toString;

    /**
     * $hashCodeMemoized is written after $hashCode and both are volatile, so a thread that reads
     * true also sees the stored hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<RewardCode> rewardCodes) {
      this.rewardCodes = Utils.checkNotNull(rewardCodes, "rewardCodes == null");
    }

    public @NotNull List<RewardCode> rewardCodes() {
      return this.rewardCodes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list through $responseFields[0] and lets each RewardCode write its own
          // fields through its marshaller, mirroring what Data.Mapper reads.
          writer.writeList($responseFields[0], Data.this.rewardCodes, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast holds because the list handed to writeList is this Data's
              // rewardCodes.
              for (RewardCode item : (List<RewardCode>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "rewardCodes=" + rewardCodes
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
        // Equality rests on the list alone. List.equals compares position by position, so two Data
        // are equal only when they hold equal codes in the same order.
        return this.rewardCodes.equals(that.rewardCodes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked through for an empty list: h starts at 1 and becomes 1000003 after the multiply.
      // List.hashCode of an empty list is 1, so the stored hash is 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= rewardCodes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One RewardCode.Mapper is shared by every item of the list; it holds no state, so every
       * item is read the same way.
       */
      final RewardCode.Mapper rewardCodesFieldMapper = new RewardCode.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the rewardCodes array and calls this reader once per element. Each
        // element is an object, so readObject hands a nested reader to RewardCode.Mapper.
        final List<RewardCode> rewardCodes = reader.readList($responseFields[0], new ResponseReader.ListReader<RewardCode>() {
          @Override
          public RewardCode read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RewardCode>() {
              @Override
              public RewardCode read(ResponseReader reader) {
                return rewardCodesFieldMapper.map(reader);
              }
            });
          }
        });
        // Data's constructor rejects a null list, so a response whose rewardCodes came back null
        // fails here with checkNotNull's exception.
        return new Data(rewardCodes);
      }
    }
  }

  public static class RewardCode {
    /**
     * All three fields are declared as non-optional strings, in the order Mapper reads them and
     * the marshaller writes them; __typename comes back because the query document asks for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final @NotNull String description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each of the three strings is checked, so a response missing code or description fails while
     * mapping instead of leaving a null in the object.
     */
    public RewardCode(@NotNull String __typename, @NotNull String code, @NotNull String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.description = Utils.checkNotNull(description, "description == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String code() {
      return this.code;
    }

    public @NotNull String description() {
      return this.description;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RewardCode.this.__typename);
          writer.writeString($responseFields[1], RewardCode.this.code);
          writer.writeString($responseFields[2], RewardCode.this.description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RewardCode{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RewardCode) {
        RewardCode that = (RewardCode) o;
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.description.equals(that.description);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Uses the same scheme as Data.hashCode, with one multiply-and-xor per field in
        // declaration order, so swapping the code and description values gives a different hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RewardCode> {
      @Override
      public RewardCode map(ResponseReader reader) {
        // The three reads use the same $responseFields entries that the marshaller writes with.
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        return new RewardCode(__typename, code, description);
      }
    }
  }

  /**
   * Both optional fields start as Input.absent(), so an optional variable that is never set is
   * left out of Variables. build may be called more than once, and each call makes a new query
   * from the current values.
   */
  public static final class Builder {
    private String schoolNumber;

    private Input<String> userType = Input.absent();

    private Input<Integer> gradYear = Input.absent();

    Builder() {
    }

    public Builder schoolNumber(@NotNull String schoolNumber) {
      this.schoolNumber = schoolNumber;
      return this;
    }

    public Builder userType(@Nullable String userType) {
      // Wraps a plain value; userTypeInput instead takes an Input as given, which lets a caller
      // pass an absent or already-built wrapper directly.
      this.userType = Input.fromNullable(userType);
      return this;
    }

    public Builder userTypeInput(@NotNull Input<String> userType) {
      this.userType = Utils.checkNotNull(userType, "userType == null");
      return this;
    }

    public Builder gradYear(@Nullable Integer gradYear) {
      this.gradYear = Input.fromNullable(gradYear);
      return this;
    }

    public Builder gradYearInput(@NotNull Input<Integer> gradYear) {
      this.gradYear = Utils.checkNotNull(gradYear, "gradYear == null");
      return this;
    }

    public PromoCodesQuery build() {
      // schoolNumber has no default, so build throws if schoolNumber(...) was never called or was
      // given null.
      Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      return new PromoCodesQuery(schoolNumber, userType, gradYear);
    }
  }
}

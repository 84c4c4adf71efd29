/*
 * Defines one GraphQL query that asks the server for a deeplinkStoreSection string, given a school
 * number, a store section and an optional analytics value. Callers build it through Builder or the
 * constructor, and the arguments are held in Variables. Variables feeds both the JSON variables
 * map and the request marshaller, so the two always agree. composeRequestBody hands the query to
 * the library's composer. parse runs the response through Data.Mapper, which reads the single
 * field described by Data.$responseFields into an immutable Data value.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class StoreSectionQuery implements Query<StoreSectionQuery.Data, StoreSectionQuery.Data, StoreSectionQuery.Variables> {
  /**
   * Returned by operationId(); the library's request composer uses it when automatic persisted
   * queries are requested.
   */
  public static final String OPERATION_ID = "4d1541adef974b43ce854b4b0f939529b53ee19cae7262ca44ed33037fdb1382";

  /**
   * Minified once, in the static initializer, so every request body carries the same compact text;
   * $deeplinkAnalytics is the only variable without a non-null marker.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query StoreSectionQuery($schoolNumber: String!, $storeSection: String!, $deeplinkAnalytics: String) {\n"
        + "  deeplinkStoreSection(schoolNumber: $schoolNumber, storeSection: $storeSection, deeplinkAnalytics: $deeplinkAnalytics)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "StoreSectionQuery";
    }
  };

  private final StoreSectionQuery.Variables variables;

  /**
   * All three arguments must be non-null, deeplinkAnalytics included: an unset optional is passed
   * as Input.absent(), not as null, which is what Builder does by default.
   */
  public StoreSectionQuery(String schoolNumber, String storeSection, Input<String> deeplinkAnalytics) {
    Utils.checkNotNull(schoolNumber, "schoolNumber == null");
    Utils.checkNotNull(storeSection, "storeSection == null");
    Utils.checkNotNull(deeplinkAnalytics, "deeplinkAnalytics == null");
    variables = new StoreSectionQuery.Variables(schoolNumber, storeSection, deeplinkAnalytics);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public StoreSectionQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<StoreSectionQuery.Data> responseFieldMapper() {
    // A new mapper on each call; it has no fields, so callers may reuse or discard it.
    return new StoreSectionQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<StoreSectionQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the other three wrap a ByteString in an okio Buffer or fill
    // in ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<StoreSectionQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<StoreSectionQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<StoreSectionQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Both short overloads fix autoPersistQueries to false and withQueryDocument to true, so the
    // full query text is always sent; only the three-argument form can change either flag.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public StoreSectionQuery.Data wrapData(StoreSectionQuery.Data data) {
    // Data is also the wrapped type, so no conversion is needed.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so the variables map lists schoolNumber, storeSection, then
     * deeplinkAnalytics, in the order the constructor puts them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String schoolNumber;

    private final String storeSection;

    private final Input<String> deeplinkAnalytics;

    Variables(String schoolNumber, String storeSection, Input<String> deeplinkAnalytics) {
      this.schoolNumber = schoolNumber;
      this.storeSection = storeSection;
      this.deeplinkAnalytics = deeplinkAnalytics;
      this.valueMap.put("schoolNumber", schoolNumber);
      this.valueMap.put("storeSection", storeSection);
      // Only a defined Input adds the key. Input.absent() leaves deeplinkAnalytics out of the map
      // entirely, while deeplinkAnalytics(null) on the builder gives a defined Input and stores an
      // explicit null.
      if (deeplinkAnalytics.defined) {
        this.valueMap.put("deeplinkAnalytics", deeplinkAnalytics.value);
      }
    }

    public String schoolNumber() {
      return schoolNumber;
    }

    public String storeSection() {
      return storeSection;
    }

    public Input<String> deeplinkAnalytics() {
      return deeplinkAnalytics;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; nothing changes the map after construction, so the view
      // stays fixed.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("schoolNumber", schoolNumber);
          writer.writeString("storeSection", storeSection);
          // Same defined test as the constructor, so the written variables and valueMap() hold the
          // same keys.
          if (deeplinkAnalytics.defined) {
            writer.writeString("deeplinkAnalytics", deeplinkAnalytics.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single field descriptor shared at index 0 by Mapper (read) and the marshaller (write). Its
     * arguments refer to the three variables by name rather than holding values, and false marks
     * the field as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("deeplinkStoreSection", "deeplinkStoreSection", new UnmodifiableMapBuilder<String, Object>(3)
        .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolNumber")
        .build())
        .put("storeSection", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "storeSection")
        .build())
        .put("deeplinkAnalytics", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "deeplinkAnalytics")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final String deeplinkStoreSection;

    /**
     * Lazily filled caches, volatile so that a value built in one thread is seen by others; two
     * threads may both compute them, which only repeats the same work.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(String deeplinkStoreSection) {
      // Rejects null, so a response whose deeplinkStoreSection is null fails in Mapper.map with a
      // NullPointerException instead of producing a Data.
      this.deeplinkStoreSection = Utils.checkNotNull(deeplinkStoreSection, "deeplinkStoreSection == null");
    }

    public String deeplinkStoreSection() {
      return deeplinkStoreSection;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], deeplinkStoreSection);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deeplinkStoreSection=" + deeplinkStoreSection
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof StoreSectionQuery.Data) {
        StoreSectionQuery.Data that = (StoreSectionQuery.Data) o;
        // The constructor check keeps the field non-null, so it can be dereferenced without a
        // guard.
        return this.deeplinkStoreSection.equals(that.deeplinkStoreSection);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Constant seed XORed with the single field's hash; for example, a field hash of 0 leaves
        // 1000003.
        int h = 1000003;
        h ^= deeplinkStoreSection.hashCode();
        // The value is stored before the flag, so a thread that sees $hashCodeMemoized as true
        // also sees the finished $hashCode.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<StoreSectionQuery.Data> {
      @Override
      public StoreSectionQuery.Data map(ResponseReader reader) {
        final String deeplinkStoreSection = reader.readString($responseFields[0]);
        return new StoreSectionQuery.Data(deeplinkStoreSection);
      }
    }
  }

  public static final class Builder {
    private String schoolNumber;

    private String storeSection;

    /**
     * Defaults to absent, so an analytics value that is never set is left out of the request
     * instead of being sent as null.
     */
    private Input<String> deeplinkAnalytics = Input.absent();

    Builder() {
    }

    public Builder schoolNumber(String schoolNumber) {
      this.schoolNumber = schoolNumber;
      return this;
    }

    public Builder storeSection(String storeSection) {
      this.storeSection = storeSection;
      return this;
    }

    public Builder deeplinkAnalytics(String deeplinkAnalytics) {
      // Any value, null included, becomes a defined Input; call
      // deeplinkAnalyticsInput(Input.absent()) to leave the value out again.
      this.deeplinkAnalytics = Input.fromNullable(deeplinkAnalytics);
      return this;
    }

    public Builder deeplinkAnalyticsInput(Input<String> deeplinkAnalytics) {
      this.deeplinkAnalytics = Utils.checkNotNull(deeplinkAnalytics, "deeplinkAnalytics == null");
      return this;
    }

    public StoreSectionQuery build() {
      // Only the two required strings need checking here, because deeplinkAnalytics starts as
      // absent and deeplinkAnalyticsInput refuses null.
      Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      Utils.checkNotNull(storeSection, "storeSection == null");
      return new StoreSectionQuery(schoolNumber, storeSection, deeplinkAnalytics);
    }
  }
}

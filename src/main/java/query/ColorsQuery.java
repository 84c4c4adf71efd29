/*
 * Describes a GraphQL query with no variables that asks for getColors, a list of strings, and
 * wraps the answer in Data. The Apollo runtime takes the query text, the id and the empty
 * variables from this object to compose a request. It then parses the response through
 * Data.Mapper, which reads the list one element at a time, and Data's marshaller writes the list
 * back in the same way.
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
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ColorsQuery implements Query<ColorsQuery.Data, ColorsQuery.Data, Operation.Variables> {
  /**
   * Opaque identifier returned by operationId().
   */
  public static final String OPERATION_ID = "dcf6140f2656b5b791d4bcc0e8e5062cf2da364f6a8480af85e8c9156df9aaf6";

  /**
   * getColors is selected with no sub-fields, so each element is read as a plain string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ColorsQuery {\n"
      + "  getColors\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ColorsQuery";
    }
  };

  private final Operation.Variables variables;

  public ColorsQuery() {
    // The query takes no arguments, so the shared empty variables object is used.
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ColorsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static ColorsQuery.Builder builder() {
    return new ColorsQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ColorsQuery.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here; the Data.Mapper from responseFieldMapper() reads the response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ColorsQuery.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer for the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ColorsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ColorsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text with automatic persisted queries left off; the three-argument
    // overload lets callers choose otherwise.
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
  public ColorsQuery.Data wrapData(ColorsQuery.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The single field is optional, so getColors may be null; the marshaller and the mapper both
     * use index 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getColors", "getColors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable List<String> getColors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<String> getColors) {
      this.getColors = getColors;
    }

    public @Nullable List<String> getColors() {
      return this.getColors;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each color is written as a string list item, keeping the original order.
          writer.writeList($responseFields[0], Data.this.getColors, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached after that, since getColors is final.
      if ($toString == null) {
        $toString = "Data{"
          + "getColors=" + getColors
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
        // Null-safe list comparison: two Data objects with null lists are equal; otherwise the
        // lists must match element by element.
        return ((this.getColors == null) ? (that.getColors == null) : this.getColors.equals(that.getColors));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null list the hash is 1 * 1000003 XOR 0 = 1000003, computed once and then
      // cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getColors == null) ? 0 : getColors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final List<String> getColors = reader.readList($responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as a string.
            return listItemReader.readString();
          }
        });
        return new Data(getColors);
      }
    }
  }

  /**
   * Has nothing to set; build() returns a new query with empty variables.
   */
  public static final class Builder {
    Builder() {
    }

    public ColorsQuery build() {
      return new ColorsQuery();
    }
  }
}

/*
 * Sends a GraphQL mutation with no arguments that calls createScheduleOrders and reads back a type
 * name and a success flag. Every instance uses the shared empty variables, and Builder simply
 * calls the no-argument constructor. parse turns a reply into Data through Data.Mapper, which
 * hands the nested object to CreateScheduleOrders.Mapper. Marshallers write the fields back out in
 * the same order. The response classes are immutable and cache toString and hashCode once
 * computed.
 */
package mutation;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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
import org.jetbrains.annotations.Nullable;

public final class SchedulePushMutation implements Mutation<SchedulePushMutation.Data, SchedulePushMutation.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT, so
   * editing the document leaves it as it is.
   */
  public static final String OPERATION_ID = "b08d2d38a025cd200f07269e4c50a20c23cfe15e21484e957a8afedf184106f5";

  /**
   * The document declares no variables, which matches the empty Variables each instance sends; the
   * root field is createScheduleOrders even though the operation is named SchedulePushMutation.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SchedulePushMutation {\n"
      + "  createScheduleOrders {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}"
  );

  /**
   * Single shared name returned by name(); the string matches the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SchedulePushMutation";
    }
  };

  private final Operation.Variables variables;

  public SchedulePushMutation() {
    // All instances share this one empty value, so there is no input to check.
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
  public ResponseFieldMapper<SchedulePushMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; it keeps no state between responses.
    return new Data.Mapper();
  }

  public static SchedulePushMutation.Builder builder() {
    return new SchedulePushMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SchedulePushMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the shared parser builds Data through responseFieldMapper()
    // and wraps it in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SchedulePushMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SchedulePushMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; the fields read here are only a string and a boolean.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SchedulePushMutation.Data> parse(ByteString byteString) throws IOException {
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
    // Lets the caller choose both flags, for example to send only the operation id.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public SchedulePushMutation.Data wrapData(SchedulePushMutation.Data data) {
    // Data is both the raw and the wrapped type, so it is returned unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * A null arguments value means the field takes no arguments; the true flag makes
     * createScheduleOrders nullable, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createScheduleOrders", "createScheduleOrders", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable CreateScheduleOrders createScheduleOrders;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable CreateScheduleOrders createScheduleOrders) {
      this.createScheduleOrders = createScheduleOrders;
    }

    public @Nullable CreateScheduleOrders createScheduleOrders() {
      return this.createScheduleOrders;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null createScheduleOrders is written as a null field rather than being left out.
          writer.writeObject($responseFields[0], Data.this.createScheduleOrders != null ? Data.this.createScheduleOrders.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // createScheduleOrders is final, so a string built twice by racing threads comes out the
      // same both times.
      if ($toString == null) {
        $toString = "Data{"
          + "createScheduleOrders=" + createScheduleOrders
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
        return ((this.createScheduleOrders == null) ? (that.createScheduleOrders == null) : this.createScheduleOrders.equals(that.createScheduleOrders));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With createScheduleOrders null the result is 1 * 1000003 ^ 0 = 1000003. The hash is stored
      // before the volatile flag is set, so a thread that sees the flag set also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createScheduleOrders == null) ? 0 : createScheduleOrders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created with each Data.Mapper and reused for every read.
       */
      final CreateScheduleOrders.Mapper createScheduleOrdersFieldMapper = new CreateScheduleOrders.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject runs the inner reader only when the field holds an object; a JSON null gives
        // a Data with a null createScheduleOrders.
        final CreateScheduleOrders createScheduleOrders = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateScheduleOrders>() {
          @Override
          public CreateScheduleOrders read(ResponseReader reader) {
            return createScheduleOrdersFieldMapper.map(reader);
          }
        });
        return new Data(createScheduleOrders);
      }
    }
  }

  public static class CreateScheduleOrders {
    /**
     * Both fields are non-nullable (the false flag); index 0 is __typename and index 1 is success,
     * in the order the mapper and marshaller use them.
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

    public CreateScheduleOrders(@NotNull String __typename, boolean success) {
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
          writer.writeString($responseFields[0], CreateScheduleOrders.this.__typename);
          writer.writeBoolean($responseFields[1], CreateScheduleOrders.this.success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateScheduleOrders{"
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
      if (o instanceof CreateScheduleOrders) {
        CreateScheduleOrders that = (CreateScheduleOrders) o;
        // Equal only when both the typename and the success flag match; __typename is never null,
        // so calling equals on it directly cannot fail.
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: h = (1000003 ^ __typename.hashCode()) * 1000003 with int wraparound, then XOR
      // with 1231 for true or 1237 for false, so success changes only the low bits.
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

    public static final class Mapper implements ResponseFieldMapper<CreateScheduleOrders> {
      @Override
      public CreateScheduleOrders map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean returns a boxed Boolean that is unboxed when passed to the constructor, so a
        // null here raises NullPointerException instead of yielding false.
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new CreateScheduleOrders(__typename, success);
      }
    }
  }

  /**
   * Holds no fields, because the mutation takes no input; build() always returns a new instance.
   */
  public static final class Builder {
    Builder() {
    }

    public SchedulePushMutation build() {
      return new SchedulePushMutation();
    }
  }
}

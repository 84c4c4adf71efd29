/*
 * Models the deleteUser GraphQL mutation for the Apollo client library; its reply carries only
 * __typename and a success flag. A DeleteUserInput given to the constructor or to Builder is held
 * in Variables and marshalled under the key params when composeRequestBody assembles a request.
 * parse routes response bytes through SimpleOperationResponseParser, which invokes Data.Mapper.
 * That mapper reads the optional deleteUser object and hands its contents to DeleteUser.Mapper.
 * The resulting Data and DeleteUser objects are immutable, cache their toString and hashCode, and
 * can be written back out by marshallers that follow the mappers' field order.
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

import type.DeleteUserInput;

public final class DeleteUserMutation implements Mutation<DeleteUserMutation.Data, DeleteUserMutation.Data, DeleteUserMutation.Variables> {
  /**
   * Constant handed back by operationId(); nothing recomputes it, so it does not follow edits to
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "94d28d9c6554bc90daa2be9457ef1d15bf39c663ebd9b7c78f254d720713432f";

  /**
   * Minified once when the class loads; the selected fields __typename and success must match
   * DeleteUser.$responseFields, which the mapper reads by position.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation DeleteUserMutation($params: DeleteUserInput!) {\n"
      + "  deleteUser(params: $params) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "DeleteUserMutation";
    }
  };

  private final DeleteUserMutation.Variables variables;

  /**
   * A null input is refused here as well as in Builder.build, so every instance carries a non-null
   * DeleteUserInput.
   */
  public DeleteUserMutation(@NotNull DeleteUserInput params) {
    Utils.checkNotNull(params, "params == null");
    variables = new DeleteUserMutation.Variables(params);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DeleteUserMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<DeleteUserMutation.Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper, which creates one DeleteUser.Mapper for its whole
    // lifetime.
    return new Data.Mapper();
  }

  public static DeleteUserMutation.Builder builder() {
    return new DeleteUserMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads funnel into this one: ByteString input is copied into an okio
   * Buffer, and calls without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<DeleteUserMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<DeleteUserMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<DeleteUserMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<DeleteUserMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Uses the fixed flags false and true, so the request carries the full query text without the
   * automatic persisted-query option; the three-argument overload lets callers choose both flags.
   */
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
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

  /**
   * Returns its argument unchanged, because Data serves as both the data type and the wrapped type
   * of this mutation.
   */
  @Override
  public DeleteUserMutation.Data wrapData(DeleteUserMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and transient; valueMap() hands out an unmodifiable view, so callers
     * cannot alter the variables that are sent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final DeleteUserInput params;

    Variables(DeleteUserInput params) {
      this.params = params;
      this.valueMap.put("params", params);
    }

    public DeleteUserInput params() {
      return params;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key params matches the $params variable declared in QUERY_DOCUMENT; a null params
          // is written as a null object rather than throwing.
          writer.writeObject("params", params != null ? params.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("deleteUser", "deleteUser", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable DeleteUser deleteUser;

    /**
     * Lazily filled caches for toString and hashCode; being transient, they are skipped by
     * serialisation.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable DeleteUser deleteUser) {
      this.deleteUser = deleteUser;
    }

    public @Nullable DeleteUser deleteUser() {
      return this.deleteUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.deleteUser != null ? Data.this.deleteUser.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "deleteUser=" + deleteUser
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
        // Treats two Data objects whose deleteUser is null as equal; otherwise the check defers to
        // DeleteUser.equals.
        return ((this.deleteUser == null) ? (that.deleteUser == null) : this.deleteUser.equals(that.deleteUser));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with deleteUser null, h = 1000003 ^ 0 = 1000003. The hash is stored before
      // $hashCodeMemoized becomes true, so any thread that reads the flag as true also reads the
      // finished hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteUser == null) ? 0 : deleteUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final DeleteUser.Mapper deleteUserFieldMapper = new DeleteUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader hands the nested reader to the reused deleteUserFieldMapper, so
        // __typename and success are read from inside the deleteUser object.
        final DeleteUser deleteUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<DeleteUser>() {
          @Override
          public DeleteUser read(ResponseReader reader) {
            return deleteUserFieldMapper.map(reader);
          }
        });
        return new Data(deleteUser);
      }
    }
  }

  public static class DeleteUser {
    /**
     * Index 0 is __typename and index 1 is success; marshaller and Mapper both address fields by
     * these positions, and false marks each field as required.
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

    /**
     * __typename must be non-null so that equals and hashCode can use it without checks; success
     * is a primitive and needs no check.
     */
    public DeleteUser(@NotNull String __typename, boolean success) {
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
          writer.writeString($responseFields[0], DeleteUser.this.__typename);
          writer.writeBoolean($responseFields[1], DeleteUser.this.success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DeleteUser{"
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
      if (o instanceof DeleteUser) {
        DeleteUser that = (DeleteUser) o;
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Multiply-then-XOR for each field: for example, success true contributes Boolean.hashCode
        // 1231 after the __typename hash has been multiplied by 1000003, so swapping the field
        // order would change the result.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteUser> {
      @Override
      public DeleteUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The boxed Boolean is unboxed in the constructor call, so a null from the reader throws
        // NullPointerException here, while a null __typename fails in checkNotNull.
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new DeleteUser(__typename, success);
      }
    }
  }

  public static final class Builder {
    private DeleteUserInput params;

    Builder() {
    }

    /**
     * No null check here; build() performs it, so a Builder whose params is unset or null fails
     * only at build time.
     */
    public Builder params(@NotNull DeleteUserInput params) {
      this.params = params;
      return this;
    }

    public DeleteUserMutation build() {
      Utils.checkNotNull(params, "params == null");
      return new DeleteUserMutation(params);
    }
  }
}

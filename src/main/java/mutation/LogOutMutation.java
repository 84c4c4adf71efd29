/*
 * Wraps the logout GraphQL mutation, which takes no variables and reads back __typename and
 * success. The operation always carries Operation.EMPTY_VARIABLES, so a composed request has no
 * variable values. parse() routes the response through Data.Mapper and then Logout.Mapper. The
 * response types are immutable, share one static ResponseField array between mapper and
 * marshaller, and cache toString and hashCode after the first call.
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

/**
 * The third type argument is the plain Operation.Variables, since this operation defines no
 * variables type of its own.
 */
public final class LogOutMutation implements Mutation<LogOutMutation.Data, LogOutMutation.Data, Operation.Variables> {
  /**
   * Returned by operationId() for the request composer; the short composeRequestBody overloads
   * pass autoPersistQueries as false.
   */
  public static final String OPERATION_ID = "ffafa2b18da38fefb3b2a9dfbfd77e4a3ac06a7fee778a26c959fa6099c2b92c";

  /**
   * The document header declares no variables, which is why Data's field descriptor has no
   * argument map.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LogOutMutation {\n"
      + "  logout {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LogOutMutation";
    }
  };

  private final Operation.Variables variables;

  public LogOutMutation() {
    // Every instance shares the library's empty variables object, so there is nothing to check or
    // store.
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
  public ResponseFieldMapper<LogOutMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static LogOutMutation.Builder builder() {
    return new LogOutMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads meet here, after ByteString input has been copied into an okio Buffer and
   * the default adapters filled in.
   */
  @Override
  public Response<LogOutMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LogOutMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LogOutMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LogOutMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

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
   * Returns its argument, since Data is both the raw and the wrapped type.
   */
  @Override
  public LogOutMutation.Data wrapData(LogOutMutation.Data data) {
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * The null argument map matches the argument-free logout call in QUERY_DOCUMENT; the true flag
     * marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("logout", "logout", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response's logout value is null, so callers must check it.
     */
    final @Nullable Logout logout;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored, so a reader that sees true gets the finished value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Logout logout) {
      this.logout = logout;
    }

    public @Nullable Logout logout() {
      return this.logout;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing logout, and otherwise writes the nested fields through
          // Logout's own marshaller.
          writer.writeObject($responseFields[0], Data.this.logout != null ? Data.this.logout.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "logout=" + logout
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
        // Two Data objects that both lack logout compare equal.
        return ((this.logout == null) ? (that.logout == null) : this.logout.equals(that.logout));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With logout null the result is (1 * 1000003) ^ 0 = 1000003. It is computed once and
      // reused, which is valid because the field is final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (logout == null) ? 0 : logout.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Logout.Mapper logoutFieldMapper = new Logout.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper runs only for a non-null logout object; a null value leaves logout
        // null.
        final Logout logout = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Logout>() {
          @Override
          public Logout read(ResponseReader reader) {
            return logoutFieldMapper.map(reader);
          }
        });
        return new Data(logout);
      }
    }
  }

  public static class Logout {
    /**
     * The mapper and marshaller access these by index, 0 for __typename and 1 for success, and
     * both are required.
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
     * Fails with NullPointerException and the message "__typename == null" if the type name is
     * missing.
     */
    public Logout(@NotNull String __typename, boolean success) {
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
          writer.writeString($responseFields[0], Logout.this.__typename);
          writer.writeBoolean($responseFields[1], Logout.this.success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Logout{"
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
      if (o instanceof Logout) {
        Logout that = (Logout) o;
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For success false, the last step multiplies the value already mixed with __typename by
      // 1000003 and then XORs in 1237, the hash of Boolean.FALSE.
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

    public static final class Mapper implements ResponseFieldMapper<Logout> {
      @Override
      public Logout map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The Boolean read here is unboxed when it is passed to the constructor.
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new Logout(__typename, success);
      }
    }
  }

  /**
   * Has no setters; build() just returns a new operation, the same as the public constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public LogOutMutation build() {
      return new LogOutMutation();
    }
  }
}

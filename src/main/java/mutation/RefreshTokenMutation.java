/*
 * Sends a GraphQL mutation with no arguments that asks for refreshToken and reads back a type name
 * and an optional token string. Because it has no inputs, every instance carries the shared empty
 * variables, and Builder only calls the no-argument constructor. parse turns a reply into Data
 * through Data.Mapper, which hands the nested object to RefreshToken.Mapper. The marshallers write
 * the same fields back out in the same order. The response objects are immutable and cache their
 * toString and hashCode after the first call.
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

public final class RefreshTokenMutation implements Mutation<RefreshTokenMutation.Data, RefreshTokenMutation.Data, Operation.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT, so
   * editing the document leaves it as it is.
   */
  public static final String OPERATION_ID = "2ad07bc1bc7d4a3a5838b6d6911ce2edfab15a244574ed6958d4df9ff71eb257";

  /**
   * The document declares no variables, which matches the empty Variables every instance sends.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RefreshTokenMutation {\n"
      + "  refreshToken {\n"
      + "    __typename\n"
      + "    token\n"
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
      return "RefreshTokenMutation";
    }
  };

  private final Operation.Variables variables;

  public RefreshTokenMutation() {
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
  public ResponseFieldMapper<RefreshTokenMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; it keeps no state between responses.
    return new Data.Mapper();
  }

  public static RefreshTokenMutation.Builder builder() {
    return new RefreshTokenMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RefreshTokenMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the shared parser builds Data through responseFieldMapper()
    // and wraps it in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RefreshTokenMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RefreshTokenMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; the fields read here are only strings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RefreshTokenMutation.Data> parse(ByteString byteString) throws IOException {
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
  public RefreshTokenMutation.Data wrapData(RefreshTokenMutation.Data data) {
    // Data is both the raw and the wrapped type, so it is returned unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * A null arguments value means the field takes no arguments; the true flag makes refreshToken
     * nullable, so Data may hold null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("refreshToken", "refreshToken", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable RefreshToken refreshToken;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RefreshToken refreshToken) {
      this.refreshToken = refreshToken;
    }

    public @Nullable RefreshToken refreshToken() {
      return this.refreshToken;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null refreshToken is written as a null field rather than being left out.
          writer.writeObject($responseFields[0], Data.this.refreshToken != null ? Data.this.refreshToken.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // refreshToken is final, so a string built twice by racing threads comes out the same both
      // times.
      if ($toString == null) {
        $toString = "Data{"
          + "refreshToken=" + refreshToken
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
        return ((this.refreshToken == null) ? (that.refreshToken == null) : this.refreshToken.equals(that.refreshToken));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With refreshToken null the result is 1 * 1000003 ^ 0 = 1000003. The hash is stored before
      // the volatile flag is set, so a thread that sees the flag set also sees the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created with each Data.Mapper and reused for every read.
       */
      final RefreshToken.Mapper refreshTokenFieldMapper = new RefreshToken.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject runs the inner reader only when the field holds an object; a JSON null gives
        // a Data with a null refreshToken.
        final RefreshToken refreshToken = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RefreshToken>() {
          @Override
          public RefreshToken read(ResponseReader reader) {
            return refreshTokenFieldMapper.map(reader);
          }
        });
        return new Data(refreshToken);
      }
    }
  }

  public static class RefreshToken {
    /**
     * __typename is required (false) but token is optional (true), so a reply whose token is null
     * still maps.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String token;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RefreshToken(@NotNull String __typename, @Nullable String token) {
      // Only __typename is checked; a null token is kept as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = token;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String token() {
      return this.token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RefreshToken.this.__typename);
          // A null token is written as a null string field.
          writer.writeString($responseFields[1], RefreshToken.this.token);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RefreshToken{"
          + "__typename=" + __typename + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RefreshToken) {
        RefreshToken that = (RefreshToken) o;
        // Tokens are compared with a null-aware check, so two objects whose tokens are both null
        // and whose typenames match are equal.
        return this.__typename.equals(that.__typename)
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example with a null token: h = (1000003 ^ __typename.hashCode()) * 1000003 with int
        // wraparound, then XOR 0, so the typename alone decides the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RefreshToken> {
      @Override
      public RefreshToken map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the fields in $responseFields order; a missing __typename makes the constructor
        // throw.
        final String token = reader.readString($responseFields[1]);
        return new RefreshToken(__typename, token);
      }
    }
  }

  /**
   * Holds no fields, because the mutation takes no input; build() always returns a new instance.
   */
  public static final class Builder {
    Builder() {
    }

    public RefreshTokenMutation build() {
      return new RefreshTokenMutation();
    }
  }
}

/*
 * Represents one GraphQL query that sends a single required input object as the variable $params
 * and reads back the object emailExistsAndDeletedUser, which holds a type name and two non-null
 * booleans. The caller builds the query (directly or through Builder), which wraps the input in
 * Variables. The Apollo runtime then uses composeRequestBody to serialize the document and
 * variables, and parse to decode a response. Decoding goes through responseFieldMapper:
 * Data.Mapper reads the root object and hands the nested one to EmailExistsAndDeletedUser.Mapper.
 * Each response class describes its fields in a static $responseFields array, which its marshaller
 * and Mapper both index by position.
 */
package query;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.EmailExistsInput;

public final class EmailExistsQuery implements Query<EmailExistsQuery.Data, EmailExistsQuery.Data, EmailExistsQuery.Variables> {
  /**
   * Returned by operationId(); the request composer can send it in place of the full document when
   * autoPersistQueries is true.
   */
  public static final String OPERATION_ID = "b2069cab781647e96c590ee310e2942ab0c4e1199928b7516c5e4b5bb41c16fe";

  /**
   * Minified once at class load; the fields selected here must stay in step with the
   * $responseFields arrays below, or the mappers will look for fields the server never sent.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query EmailExistsQuery($params: EmailExistsInput!) {\n"
      + "  emailExistsAndDeletedUser(params: $params) {\n"
      + "    __typename\n"
      + "    exists\n"
      + "    deleted\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "EmailExistsQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * instance.
   */
  private final EmailExistsQuery.Variables variables;

  public EmailExistsQuery(@NotNull EmailExistsInput params) {
    // Rejects null here so Variables is only built with a non-null input on this path.
    Utils.checkNotNull(params, "params == null");
    variables = new EmailExistsQuery.Variables(params);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public EmailExistsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<EmailExistsQuery.Data> responseFieldMapper() {
    // A fresh mapper per call; it creates its nested EmailExistsAndDeletedUser.Mapper once and
    // reuses it for the whole read.
    return new Data.Mapper();
  }

  public static EmailExistsQuery.Builder builder() {
    return new EmailExistsQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<EmailExistsQuery.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here: the parser reads the JSON envelope and uses this query's
    // responseFieldMapper to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<EmailExistsQuery.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the ByteString entry point shares the BufferedSource
    // path above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<EmailExistsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<EmailExistsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // false, true means no automatic persisted query and the full document included, matching the
    // three-argument overload below.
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
  public EmailExistsQuery.Data wrapData(EmailExistsQuery.Data data) {
    // Data serves as both the raw and the wrapped type in the Query signature, so no conversion is
    // needed.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and holding the single entry "params"; transient keeps it out of Java
     * serialization of the variables object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final EmailExistsInput params;

    Variables(EmailExistsInput params) {
      this.params = params;
      this.valueMap.put("params", params);
    }

    public EmailExistsInput params() {
      return params;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the entry put in the constructor cannot be altered from
      // outside.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates writing the input's own fields to its marshaller; a null params writes a
          // null object.
          writer.writeObject("params", params != null ? params.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The one root field takes argument params bound to the query variable $params (kind Variable)
     * and is marked non-optional (false); index 0 is shared by marshaller() and Mapper.map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("emailExistsAndDeletedUser", "emailExistsAndDeletedUser", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull EmailExistsAndDeletedUser emailExistsAndDeletedUser;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull EmailExistsAndDeletedUser emailExistsAndDeletedUser) {
      // A response without this object cannot become a Data, because the constructor throws on
      // null.
      this.emailExistsAndDeletedUser = Utils.checkNotNull(emailExistsAndDeletedUser, "emailExistsAndDeletedUser == null");
    }

    public @NotNull EmailExistsAndDeletedUser emailExistsAndDeletedUser() {
      return this.emailExistsAndDeletedUser;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.emailExistsAndDeletedUser.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and then reused; the fields are final, so the cached text never goes
      // stale.
      if ($toString == null) {
        $toString = "Data{"
          + "emailExistsAndDeletedUser=" + emailExistsAndDeletedUser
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
        return this.emailExistsAndDeletedUser.equals(that.emailExistsAndDeletedUser);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field, the result is (1 * 1000003) ^ h, where h is the nested object's hash
        // code; for example, if h is 0, the result is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= emailExistsAndDeletedUser.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Held per Mapper instance so repeated reads do not create new nested mappers.
       */
      final EmailExistsAndDeletedUser.Mapper emailExistsAndDeletedUserFieldMapper = new EmailExistsAndDeletedUser.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader lets the reader descend into the nested JSON object and pass
        // the nested reader to EmailExistsAndDeletedUser.Mapper.
        final EmailExistsAndDeletedUser emailExistsAndDeletedUser = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<EmailExistsAndDeletedUser>() {
          @Override
          public EmailExistsAndDeletedUser read(ResponseReader reader) {
            return emailExistsAndDeletedUserFieldMapper.map(reader);
          }
        });
        return new Data(emailExistsAndDeletedUser);
      }
    }
  }

  public static class EmailExistsAndDeletedUser {
    /**
     * Order matters: marshaller() and Mapper.map address these entries as indices 0, 1 and 2; all
     * three are non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("exists", "exists", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("deleted", "deleted", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean exists;

    final boolean deleted;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public EmailExistsAndDeletedUser(@NotNull String __typename, boolean exists, boolean deleted) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.exists = exists;
      this.deleted = deleted;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean exists() {
      return this.exists;
    }

    public boolean deleted() {
      return this.deleted;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same index order the Mapper reads, so a marshalled object can be read
          // back into an equal one.
          writer.writeString($responseFields[0], EmailExistsAndDeletedUser.this.__typename);
          writer.writeBoolean($responseFields[1], EmailExistsAndDeletedUser.this.exists);
          writer.writeBoolean($responseFields[2], EmailExistsAndDeletedUser.this.deleted);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "EmailExistsAndDeletedUser{"
          + "__typename=" + __typename + ", "
          + "exists=" + exists + ", "
          + "deleted=" + deleted
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EmailExistsAndDeletedUser) {
        EmailExistsAndDeletedUser that = (EmailExistsAndDeletedUser) o;
        // Two instances are equal only when the type name and both flags match.
        return this.__typename.equals(that.__typename)
         && this.exists == that.exists
         && this.deleted == that.deleted;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 (wrapping on int overflow) and then XORs in the next
        // field; Boolean hash codes are 1231 for true and 1237 for false, so exists and deleted
        // change the result differently.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(exists).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(deleted).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<EmailExistsAndDeletedUser> {
      @Override
      public EmailExistsAndDeletedUser map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readBoolean yields a boxed Boolean; it is unboxed when passed to the primitive
        // constructor parameters.
        final Boolean exists = reader.readBoolean($responseFields[1]);
        final Boolean deleted = reader.readBoolean($responseFields[2]);
        return new EmailExistsAndDeletedUser(__typename, exists, deleted);
      }
    }
  }

  public static final class Builder {
    private EmailExistsInput params;

    Builder() {
    }

    /**
     * No check here; a missing params is only detected when build() runs.
     */
    public Builder params(@NotNull EmailExistsInput params) {
      this.params = params;
      return this;
    }

    public EmailExistsQuery build() {
      // Fails fast with the same message as the query constructor if params() was never called.
      Utils.checkNotNull(params, "params == null");
      return new EmailExistsQuery(params);
    }
  }
}

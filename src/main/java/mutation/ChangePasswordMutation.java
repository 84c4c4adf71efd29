/*
 * Wraps one GraphQL mutation, changePassword, for the Apollo client library. A ChangePasswordInput
 * is held in Variables, which the library writes out next to QUERY_DOCUMENT when
 * composeRequestBody builds a request. Replies come back through parse, which hands the bytes to
 * SimpleOperationResponseParser. That parser drives Data.Mapper, which passes the nested object to
 * ChangePassword.Mapper and yields immutable value objects. Data and ChangePassword can be written
 * back out by marshallers that write in the same $responseFields order the mappers read, and both
 * the constructor and Builder refuse a null input.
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

import type.ChangePasswordInput;

public final class ChangePasswordMutation implements Mutation<ChangePasswordMutation.Data, ChangePasswordMutation.Data, ChangePasswordMutation.Variables> {
  /**
   * Returned unchanged by operationId(); nothing derives it at runtime, so editing QUERY_DOCUMENT
   * leaves this value as it is.
   */
  public static final String OPERATION_ID = "c0e9ebd638a8ebbd00294aa1b6dc9fa5954b552b58e2002dce979b15c9587a06";

  /**
   * Minified once when the class loads; the selection of __typename, code, success and message
   * must match ChangePassword.$responseFields, because the mapper reads exactly those four fields
   * by position.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation ChangePasswordMutation($params: ChangePasswordInput!) {\n"
      + "  changePassword(params: $params) {\n"
      + "    __typename\n"
      + "    code\n"
      + "    success\n"
      + "    message\n"
      + "  }\n"
      + "}"
  );

  /**
   * Single shared instance returned by name(); its string matches the operation name written
   * inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ChangePasswordMutation";
    }
  };

  private final ChangePasswordMutation.Variables variables;

  /**
   * Fails fast on a null input, so a Variables built through this constructor never holds null.
   */
  public ChangePasswordMutation(@NotNull ChangePasswordInput params) {
    Utils.checkNotNull(params, "params == null");
    variables = new ChangePasswordMutation.Variables(params);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ChangePasswordMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ChangePasswordMutation.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call; its only state is the nested ChangePassword.Mapper
    // it creates.
    return new Data.Mapper();
  }

  public static ChangePasswordMutation.Builder builder() {
    return new ChangePasswordMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here: the ByteString forms wrap their bytes in an okio Buffer, and
   * the forms without adapters supply ScalarTypeAdapters.DEFAULT, so custom scalar handling
   * applies only when callers pass their own adapters.
   */
  @Override
  public Response<ChangePasswordMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ChangePasswordMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ChangePasswordMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ChangePasswordMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the full query text is
   * included; the three-argument overload passes the caller's flags straight through instead.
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
   * Identity, because this mutation uses Data both as the parsed data type and as the wrapped
   * result type.
   */
  @Override
  public ChangePasswordMutation.Data wrapData(ChangePasswordMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps variables in insertion order, and transient leaves the map out of Java
     * serialisation; valueMap() exposes only an unmodifiable view, so callers cannot alter what is
     * sent.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final ChangePasswordInput params;

    Variables(ChangePasswordInput params) {
      this.params = params;
      this.valueMap.put("params", params);
    }

    public ChangePasswordInput params() {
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
          // Writes the input under the key params, matching the $params variable in
          // QUERY_DOCUMENT; a null params is written as a null object rather than throwing.
          writer.writeObject("params", params != null ? params.marshaller() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds the changePassword argument params to the operation variable params;
     * the true flag marks the field optional, which is why changePassword may be null in Data.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("changePassword", "changePassword", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable ChangePassword changePassword;

    /**
     * These three volatile fields lazily cache toString and hashCode; being transient, they are
     * skipped by serialisation and rebuilt on demand.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ChangePassword changePassword) {
      this.changePassword = changePassword;
    }

    public @Nullable ChangePassword changePassword() {
      return this.changePassword;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.changePassword != null ? Data.this.changePassword.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string, but they produce equal text, so either write leaves
      // the same cached value.
      if ($toString == null) {
        $toString = "Data{"
          + "changePassword=" + changePassword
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
        // Null-aware comparison: two Data objects whose changePassword is null are equal;
        // otherwise the check defers to ChangePassword.equals.
        return ((this.changePassword == null) ? (that.changePassword == null) : this.changePassword.equals(that.changePassword));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with changePassword null, h becomes 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003. $hashCode is stored before the flag is set, so by volatile ordering a thread that
      // sees the flag true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (changePassword == null) ? 0 : changePassword.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every nested object this mapper reads.
       */
      final ChangePassword.Mapper changePasswordFieldMapper = new ChangePassword.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader forwards the nested reader to ChangePassword.Mapper, so the
        // four child fields are read from inside the changePassword object.
        final ChangePassword changePassword = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ChangePassword>() {
          @Override
          public ChangePassword read(ResponseReader reader) {
            return changePasswordFieldMapper.map(reader);
          }
        });
        return new Data(changePassword);
      }
    }
  }

  public static class ChangePassword {
    /**
     * Marshaller writes and Mapper reads by index 0 to 3, so adding a field means updating both
     * index lists; the false flags mark every field as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final boolean success;

    final @NotNull String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null strings so that equals and hashCode can dereference them without null checks.
     */
    public ChangePassword(@NotNull String __typename, @NotNull String code, boolean success, @NotNull String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String code() {
      return this.code;
    }

    public boolean success() {
      return this.success;
    }

    public @NotNull String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same index order that Mapper reads, keeping a marshalled object readable
          // by the mapper.
          writer.writeString($responseFields[0], ChangePassword.this.__typename);
          writer.writeString($responseFields[1], ChangePassword.this.code);
          writer.writeBoolean($responseFields[2], ChangePassword.this.success);
          writer.writeString($responseFields[3], ChangePassword.this.message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ChangePassword{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ChangePassword) {
        ChangePassword that = (ChangePassword) o;
        // The strings are non-null by construction, so equals is called on them directly, and
        // success compares by value.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each step multiplies the running value by 1000003 and then XORs in the next field's
        // hash, so field order changes the result; success contributes Boolean.hashCode, 1231 for
        // true and 1237 for false.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ChangePassword> {
      @Override
      public ChangePassword map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        // success is read as a boxed Boolean and unboxed when passed to the constructor, so a null
        // from the reader throws NullPointerException here, while a null string fails in
        // checkNotNull instead.
        final Boolean success = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new ChangePassword(__typename, code, success, message);
      }
    }
  }

  public static final class Builder {
    private ChangePasswordInput params;

    Builder() {
    }

    /**
     * Stores the value without checking it; a null is rejected only when build() runs.
     */
    public Builder params(@NotNull ChangePasswordInput params) {
      this.params = params;
      return this;
    }

    public ChangePasswordMutation build() {
      Utils.checkNotNull(params, "params == null");
      return new ChangePasswordMutation(params);
    }
  }
}

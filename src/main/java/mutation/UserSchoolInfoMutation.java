/*
 * Builds and decodes one GraphQL mutation that sends a school number and a settings input object,
 * and receives a result with a code, a success flag, a message and an optional nested block of
 * three settings flags. Callers create the operation through the constructor or the builder; both
 * check the two variables for null and freeze them in Variables. composeRequestBody hands the
 * whole operation to the library's request composer. The parse overloads all end in
 * SimpleOperationResponseParser, which uses Data.Mapper; that mapper delegates to
 * UserSchoolInfo.Mapper, which delegates to UserSchoolInfo1.Mapper, and each reads fields in the
 * order of its own $responseFields array. The marshallers walk the same arrays in the same order
 * to write data back out, and each data class caches its string form and hash code after first
 * use.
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

import type.UserSchoolInfoInput;

public final class UserSchoolInfoMutation implements Mutation<UserSchoolInfoMutation.Data, UserSchoolInfoMutation.Data, UserSchoolInfoMutation.Variables> {
  /**
   * Constant string returned unchanged by operationId(); it is not computed from QUERY_DOCUMENT at
   * runtime, so editing the query text leaves it as it is.
   */
  public static final String OPERATION_ID = "188a82c482e04c77041ff873bf0cf7d408fe08d977a028f42a56052fd0d2a443";

  /**
   * Minified once when the class loads. The field names selected here must match the names in the
   * $responseFields arrays below, because the mappers and marshallers address fields by those
   * names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation UserSchoolInfo($schoolNumber: String!, $userSchoolInfo: UserSchoolInfoInput!) {\n"
        + "  userSchoolInfo(schoolNumber: $schoolNumber, userSchoolInfo: $userSchoolInfo) {\n"
        + "    __typename\n"
        + "    code\n"
        + "    success\n"
        + "    message\n"
        + "    userSchoolInfo {\n"
        + "      __typename\n"
        + "      feedbackEnabled\n"
        + "      pushEnabled\n"
        + "      geofencingEnabled\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single anonymous constant, so name() returns the same instance on every call; its string
   * matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserSchoolInfo";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final UserSchoolInfoMutation.Variables variables;

  public UserSchoolInfoMutation(String schoolNumber,
      UserSchoolInfoInput userSchoolInfo) {
    // The document declares both variables non-null (String! and UserSchoolInfoInput!), so a null
    // is rejected here, before any request is built.
    Utils.checkNotNull(schoolNumber, "schoolNumber == null");
    Utils.checkNotNull(userSchoolInfo, "userSchoolInfo == null");
    variables = new UserSchoolInfoMutation.Variables(schoolNumber, userSchoolInfo);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UserSchoolInfoMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserSchoolInfoMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it holds only a nested mapper and no per-response state.
    return new UserSchoolInfoMutation.Data.Mapper();
  }

  /**
   * Alternative to the constructor; the builder's setters accept any value, and only build()
   * checks for null.
   */
  public static UserSchoolInfoMutation.Builder builder() {
    return new UserSchoolInfoMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UserSchoolInfoMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here. The shared parser reads the response and uses
    // responseFieldMapper() to turn the data object into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserSchoolInfoMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserSchoolInfoMutation.Data> parse(BufferedSource source) throws IOException {
    // Without adapters, ScalarTypeAdapters.DEFAULT is used; this operation selects only String and
    // Boolean fields, so it has no custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserSchoolInfoMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false then true as the two flags, in the same positions where the three-argument
    // overload forwards enableQueryDocument and enableAutoPersistedQueries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean enableQueryDocument,
      boolean enableAutoPersistedQueries, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, enableQueryDocument, enableAutoPersistedQueries, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public UserSchoolInfoMutation.Data wrapData(UserSchoolInfoMutation.Data data) {
    // Data is both the raw and the wrapped type in the Mutation signature, so parsed data is
    // returned as is.
    return data;
  }

  /**
   * Mutable collector for the two variables. Nothing is checked until build(), so setters can be
   * called in any order and repeated, and the last value wins.
   */
  public static final class Builder {
    private String schoolNumber;

    private UserSchoolInfoInput userSchoolInfo;

    Builder() {
    }

    public Builder schoolNumber(String schoolNumber) {
      this.schoolNumber = schoolNumber;
      return this;
    }

    public Builder userSchoolInfo(UserSchoolInfoInput userSchoolInfo) {
      this.userSchoolInfo = userSchoolInfo;
      return this;
    }

    public UserSchoolInfoMutation build() {
      // Fails fast if a setter was never called or was given null; the constructor then repeats
      // the same checks.
      Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      Utils.checkNotNull(userSchoolInfo, "userSchoolInfo == null");
      return new UserSchoolInfoMutation(schoolNumber, userSchoolInfo);
    }
  }

  /**
   * Immutable holder of the variables, exposed two ways: valueMap() for lookup by name and
   * marshaller() for writing the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final String schoolNumber;

    private final UserSchoolInfoInput userSchoolInfo;

    /**
     * LinkedHashMap keeps insertion order, so keys come out as schoolNumber then userSchoolInfo;
     * transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked; the mutation's constructor checks both values for null before
     * calling it, and the marshaller below calls a method on userSchoolInfo.
     */
    Variables(String schoolNumber, UserSchoolInfoInput userSchoolInfo) {
      this.schoolNumber = schoolNumber;
      this.userSchoolInfo = userSchoolInfo;
      this.valueMap.put("schoolNumber", schoolNumber);
      this.valueMap.put("userSchoolInfo", userSchoolInfo);
    }

    public String schoolNumber() {
      return schoolNumber;
    }

    public UserSchoolInfoInput userSchoolInfo() {
      return userSchoolInfo;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the backing map, so callers cannot add, remove or replace variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("schoolNumber", schoolNumber);
          // The input object writes its own fields through its marshaller, nested under the
          // userSchoolInfo key; both keys match the variable names in QUERY_DOCUMENT.
          writer.writeObject("userSchoolInfo", userSchoolInfo.marshaller());
        }
      };
    }
  }

  /**
   * Response data of the userSchoolInfo mutation, which updates the feedback, push notification
   * and geofencing settings of a user at a school.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field. Its arguments map refers to each argument by the name of an operation
     * variable rather than holding a literal value, and true marks the field optional, so a null
     * result is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("userSchoolInfo", "userSchoolInfo", new UnmodifiableMapBuilder<String, Object>(2)
        .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolNumber")
        .build())
        .put("userSchoolInfo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userSchoolInfo")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, matching the optional flag above; the marshaller, equals and hashCode all
     * handle null.
     */
    final UserSchoolInfo userSchoolInfo;

    /**
     * Lazily filled caches; transient keeps them out of serialization, and volatile makes a value
     * written by one thread visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from one not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(UserSchoolInfo userSchoolInfo) {
      this.userSchoolInfo = userSchoolInfo;
    }

    /**
     * The result of the userSchoolInfo mutation.
     */
    public UserSchoolInfo userSchoolInfo() {
      return this.userSchoolInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], userSchoolInfo != null ? userSchoolInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused; the fields are final, so the cached text cannot go
      // stale, though two threads calling at once may each build it.
      if ($toString == null) {
        $toString = "Data{"
          + "userSchoolInfo=" + userSchoolInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserSchoolInfoMutation.Data) {
        UserSchoolInfoMutation.Data that = (UserSchoolInfoMutation.Data) o;
        // Null-aware comparison, so two Data objects that both hold a null result are equal.
        return ((this.userSchoolInfo == null) ? (that.userSchoolInfo == null) : this.userSchoolInfo.equals(that.userSchoolInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so a thread that sees the flag reads the
      // finished value. Example: with a null result, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (userSchoolInfo == null) ? 0 : userSchoolInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Maps the root data object; the nested mapper is created once per Mapper and reused on every
     * map call.
     */
    public static final class Mapper implements ResponseFieldMapper<UserSchoolInfoMutation.Data> {
      final UserSchoolInfo.Mapper userSchoolInfoFieldMapper = new UserSchoolInfo.Mapper();

      @Override
      public UserSchoolInfoMutation.Data map(ResponseReader reader) {
        // The anonymous reader only forwards to the nested mapper, which reads the fields of the
        // result object.
        final UserSchoolInfo userSchoolInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserSchoolInfo>() {
          @Override
          public UserSchoolInfo read(ResponseReader reader) {
            return userSchoolInfoFieldMapper.map(reader);
          }
        });
        return new UserSchoolInfoMutation.Data(userSchoolInfo);
      }
    }
  }

  /**
   * This class holds the result of a requested action on the given user and their current school.
   */
  public static class UserSchoolInfo {
    /**
     * The order of this array fixes the indices used by the marshaller and the mapper: 0 to 4 are
     * __typename, code, success, message and the nested object, and only the last is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userSchoolInfo", "userSchoolInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String code;

    final boolean success;

    final String message;

    final UserSchoolInfo1 userSchoolInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserSchoolInfo(String __typename, String code, boolean success,
        String message, UserSchoolInfo1 userSchoolInfo) {
      // The three string fields are non-null in the schema, so a null here throws while the mapper
      // builds the object; success is a primitive and needs no check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
      // Left unchecked because the nested field is optional.
      this.userSchoolInfo = userSchoolInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The returned code of the performed query
     */
    public String code() {
      return this.code;
    }

    /**
     * denotes whether the request was successful or not
     */
    public boolean success() {
      return this.success;
    }

    /**
     * The returned message of the performed query.
     */
    public String message() {
      return this.message;
    }

    /**
     * Information about the given user and their respective school configuration.
     */
    public UserSchoolInfo1 userSchoolInfo() {
      return this.userSchoolInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in $responseFields order by index, so reordering that array means changing
          // these indices too.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeBoolean($responseFields[2], success);
          writer.writeString($responseFields[3], message);
          writer.writeObject($responseFields[4], userSchoolInfo != null ? userSchoolInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserSchoolInfo{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "userSchoolInfo=" + userSchoolInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserSchoolInfo) {
        UserSchoolInfo that = (UserSchoolInfo) o;
        // The string fields are compared without null checks because the constructor rejects null
        // for them; only the nested object uses the null-aware form.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message)
         && ((this.userSchoolInfo == null) ? (that.userSchoolInfo == null) : this.userSchoolInfo.equals(that.userSchoolInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is mixed in by multiplying by 1000003 and then XORing, in declaration order, so
      // objects equal under equals() get equal hashes. Boolean.hashCode gives 1231 for true and
      // 1237 for false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (userSchoolInfo == null) ? 0 : userSchoolInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one result object per call; the nested mapper is a field, so it is created once per
     * Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<UserSchoolInfo> {
      final UserSchoolInfo1.Mapper userSchoolInfo1FieldMapper = new UserSchoolInfo1.Mapper();

      @Override
      public UserSchoolInfo map(ResponseReader reader) {
        // Reads each field through its $responseFields entry; the constructor below throws if
        // __typename, code or message came back null.
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final boolean success = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // The nested reader only maps the settings object, and the value may be null because the
        // field is optional.
        final UserSchoolInfo1 userSchoolInfo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<UserSchoolInfo1>() {
          @Override
          public UserSchoolInfo1 read(ResponseReader reader) {
            return userSchoolInfo1FieldMapper.map(reader);
          }
        });
        return new UserSchoolInfo(__typename, code, success, message, userSchoolInfo);
      }
    }
  }

  /**
   * This class provides information about a given user and their respective school configuration.
   */
  public static class UserSchoolInfo1 {
    /**
     * Indices 0 to 3 are __typename and the three flags; none is marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("feedbackEnabled", "feedbackEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("pushEnabled", "pushEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("geofencingEnabled", "geofencingEnabled", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final boolean feedbackEnabled;

    final boolean pushEnabled;

    final boolean geofencingEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UserSchoolInfo1(String __typename, boolean feedbackEnabled, boolean pushEnabled,
        boolean geofencingEnabled) {
      // Only __typename needs a null check; the three flags are primitives.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.feedbackEnabled = feedbackEnabled;
      this.pushEnabled = pushEnabled;
      this.geofencingEnabled = geofencingEnabled;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * Whether or not a user has feedback & surveys enabled.
     */
    public boolean feedbackEnabled() {
      return this.feedbackEnabled;
    }

    /**
     * Whether or not a user has push notifications enabled.
     */
    public boolean pushEnabled() {
      return this.pushEnabled;
    }

    /**
     * Whether or not a user has geofencing enabled.
     */
    public boolean geofencingEnabled() {
      return this.geofencingEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Same index order as $responseFields and the mapper below.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], feedbackEnabled);
          writer.writeBoolean($responseFields[2], pushEnabled);
          writer.writeBoolean($responseFields[3], geofencingEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserSchoolInfo1{"
          + "__typename=" + __typename + ", "
          + "feedbackEnabled=" + feedbackEnabled + ", "
          + "pushEnabled=" + pushEnabled + ", "
          + "geofencingEnabled=" + geofencingEnabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserSchoolInfo1) {
        UserSchoolInfo1 that = (UserSchoolInfo1) o;
        // Covers __typename and all three flags, so objects with the same flags but a different
        // __typename are not equal.
        return this.__typename.equals(that.__typename)
         && this.feedbackEnabled == that.feedbackEnabled
         && this.pushEnabled == that.pushEnabled
         && this.geofencingEnabled == that.geofencingEnabled;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as the parent class. For example, if all three flags are true, each flag step
      // multiplies by 1000003 and XORs 1231 after __typename's hash has been mixed in.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(feedbackEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(pushEnabled).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(geofencingEnabled).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper with no nested objects, so it keeps no state at all.
     */
    public static final class Mapper implements ResponseFieldMapper<UserSchoolInfo1> {
      @Override
      public UserSchoolInfo1 map(ResponseReader reader) {
        // Read order follows the $responseFields indices, and a null __typename makes the
        // constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final boolean feedbackEnabled = reader.readBoolean($responseFields[1]);
        final boolean pushEnabled = reader.readBoolean($responseFields[2]);
        final boolean geofencingEnabled = reader.readBoolean($responseFields[3]);
        return new UserSchoolInfo1(__typename, feedbackEnabled, pushEnabled, geofencingEnabled);
      }
    }
  }
}

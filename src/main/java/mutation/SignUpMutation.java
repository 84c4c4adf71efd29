/*
 * Defines one GraphQL mutation that sends a school number and a SignupInput, and turns the JSON
 * reply into a tree of immutable Java objects. To send it, OperationRequestBodyComposer combines
 * the query text, the operation id and the Variables marshaller into a request body. To read the
 * reply, SimpleOperationResponseParser drives Data.Mapper, which hands each nested JSON object to
 * a child mapper (Signup, then User and Subscriber, then School, School1 and their parts) until
 * the whole tree is built. Every response class keeps a static $responseFields array that its
 * Mapper reads in index order and its marshaller writes in the same order. Each class caches its
 * toString and hashCode after the first call.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.Brand;
import type.Category;
import type.CustomType;
import type.SignupInput;
import type.Sport;
import type.UserType;

/**
 * The type arguments use Data as both the parsed data type and the wrapped result type, which is
 * why wrapData can hand back its argument as is. An instance holds one Variables object, fixed at
 * construction, and otherwise only serves static constants and stateless helpers.
 */
public final class SignUpMutation implements Mutation<SignUpMutation.Data, SignUpMutation.Data, SignUpMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(). Nothing in this class computes it or checks it
   * against QUERY_DOCUMENT, so the two are paired by hand.
   */
  public static final String OPERATION_ID = "8c4cee61ec2559f02309a34820ff639251ef713253bcd13c17dd3c4e2950c4c9";

  /**
   * Query text minified once at class initialization and reused by every instance. Each selection
   * level must match the $responseFields array of the class that models it, in the same order. For
   * example, the signup payload selects seven fields, and Signup.$responseFields has seven entries
   * in that order. The theme selection appears twice, under user.schools and under
   * subscriber.school, and is modeled by two separate classes, Theme and Theme1.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SignUpMutation($schoolNumber: String!, $signup: SignupInput!) {\n"
        + "  signup(schoolNumber: $schoolNumber, signup: $signup) {\n"
        + "    __typename\n"
        + "    code\n"
        + "    success\n"
        + "    message\n"
        + "    user {\n"
        + "      __typename\n"
        + "      _id\n"
        + "      email\n"
        + "      schools {\n"
        + "        __typename\n"
        + "        _id\n"
        + "        title\n"
        + "        titleShort\n"
        + "        schoolNumber\n"
        + "        theme {\n"
        + "          __typename\n"
        + "          primaryColorHex\n"
        + "          logoUrl\n"
        + "          logoFilename\n"
        + "        }\n"
        + "        state\n"
        + "        region\n"
        + "        territory\n"
        + "        activityFeedEnabled\n"
        + "        referralEnabled\n"
        + "      }\n"
        + "      signupDate\n"
        + "    }\n"
        + "    subscriber {\n"
        + "      __typename\n"
        + "      subscriberKey\n"
        + "      schoolNumber\n"
        + "      firstName\n"
        + "      lastName\n"
        + "      userType\n"
        + "      gradYear\n"
        + "      birthdate\n"
        + "      preferences {\n"
        + "        __typename\n"
        + "        sports\n"
        + "        brands\n"
        + "        categories\n"
        + "      }\n"
        + "      smsOptIn\n"
        + "      phoneNumber\n"
        + "      school {\n"
        + "        __typename\n"
        + "        _id\n"
        + "        title\n"
        + "        titleShort\n"
        + "        schoolNumber\n"
        + "        location {\n"
        + "          __typename\n"
        + "          latitude\n"
        + "          longitude\n"
        + "        }\n"
        + "        theme {\n"
        + "          __typename\n"
        + "          primaryColorHex\n"
        + "          logoUrl\n"
        + "          logoFilename\n"
        + "        }\n"
        + "        feedback {\n"
        + "          __typename\n"
        + "          isActive\n"
        + "          minDaysBetweenPrompts\n"
        + "        }\n"
        + "        geotargeting {\n"
        + "          __typename\n"
        + "          isActive\n"
        + "        }\n"
        + "        LIS {\n"
        + "          __typename\n"
        + "          isActive\n"
        + "        }\n"
        + "        loyalty {\n"
        + "          __typename\n"
        + "          isActive\n"
        + "          baristaType\n"
        + "          selfServedType\n"
        + "          logoUrl\n"
        + "          logoFilename\n"
        + "        }\n"
        + "        storeId\n"
        + "        storeName\n"
        + "        storeFrontUrl\n"
        + "        apparelUrl\n"
        + "        textBooksUrl\n"
        + "        faqUrl\n"
        + "        state\n"
        + "        region\n"
        + "        territory\n"
        + "        hideTextbooks {\n"
        + "          __typename\n"
        + "          isActive\n"
        + "        }\n"
        + "        smsEnabled\n"
        + "        curbsidePickupEnabled\n"
        + "        referralEnabled\n"
        + "      }\n"
        + "    }\n"
        + "    token\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared anonymous OperationName returned by name(). Its string is the same name that
   * QUERY_DOCUMENT declares after the mutation keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SignUpMutation";
    }
  };

  /**
   * Set once in the constructor. variables() returns this same instance every time, so request
   * composition and any caller see identical values.
   */
  private final SignUpMutation.Variables variables;

  /**
   * Both arguments are required. Utils.checkNotNull throws NullPointerException with the given
   * message before Variables is built, so Variables.marshaller can call signup.marshaller()
   * without a null check of its own.
   */
  public SignUpMutation(String schoolNumber, SignupInput signup) {
    Utils.checkNotNull(schoolNumber, "schoolNumber == null");
    Utils.checkNotNull(signup, "signup == null");
    variables = new SignUpMutation.Variables(schoolNumber, signup);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SignUpMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Each mapper creates its own child mappers as fields,
   * so two parses never share mapper objects.
   */
  @Override
  public ResponseFieldMapper<SignUpMutation.Data> responseFieldMapper() {
    return new SignUpMutation.Data.Mapper();
  }

  /**
   * Lets callers set the two variables one at a time. Builder.build repeats the constructor's null
   * checks before creating the mutation.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end up here. The parser reads JSON from source and builds Data through
   * responseFieldMapper(). The adapters convert custom scalar fields such as the ones declared
   * with CustomType.ID.
   */
  @Override
  public Response<SignUpMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a new okio Buffer so they can be read as a BufferedSource, then delegates
   * to the overload above with the same adapters.
   */
  @Override
  public Response<SignUpMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT instead of caller-supplied adapters, then follows the same
   * path as the two-argument source overload.
   */
  @Override
  public Response<SignUpMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SignUpMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, the same values as the
   * no-argument overload below. Only the adapters differ between the two.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags unchanged to OperationRequestBodyComposer. This is the only overload that
   * lets a caller choose them.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Identity mapping, because the class signature declares Data as both the raw and the wrapped
   * result type.
   */
  @Override
  public SignUpMutation.Data wrapData(SignUpMutation.Data data) {
    return data;
  }

  /**
   * Keeps the two operation variables in two forms. Typed fields serve the accessors and the
   * marshaller, and a name-keyed map serves valueMap(). The map keys schoolNumber and signup must
   * equal the variable names declared in QUERY_DOCUMENT and the variableName entries in
   * Data.$responseFields, or the argument lookup for the signup field will not find them.
   */
  public static final class Variables extends Operation.Variables {
    private final String schoolNumber;

    private final SignupInput signup;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() always iterates schoolNumber first and
     * signup second. Being transient, it is excluded from Java serialization of a Variables
     * object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private. In this file it is called from the SignUpMutation constructor, after both
     * values passed null checks. Each value is stored twice, in a field and in valueMap, so both
     * forms agree from construction on.
     */
    Variables(String schoolNumber, SignupInput signup) {
      this.schoolNumber = schoolNumber;
      this.signup = signup;
      this.valueMap.put("schoolNumber", schoolNumber);
      this.valueMap.put("signup", signup);
    }

    public String schoolNumber() {
      return schoolNumber;
    }

    public SignupInput signup() {
      return signup;
    }

    /**
     * Returns a read-only view of the internal map. Any attempt to put or remove through the view
     * throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Returns a new marshaller each call. It writes schoolNumber as a plain string and signup as a
     * nested object built by SignupInput's own marshaller, reading the final fields each time it
     * runs.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("schoolNumber", schoolNumber);
          writer.writeObject("signup", signup.marshaller());
        }
      };
    }
  }

  /**
   * The signup result holding the created user, subscriber and token.
   */
  public static class Signup {
    /**
     * Field descriptors for this level, in the exact order the mapper reads them and the
     * marshaller writes them. Each gives response name, field name, arguments (none here), an
     * optional flag, and conditions (empty). The optional flag is true only for user, subscriber
     * and token, and those are the constructor arguments left unchecked. Reordering this array
     * means changing every numeric index in marshaller and Mapper to match.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.emptyList()),
      ResponseField.forObject("subscriber", "subscriber", null, true, Collections.emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.emptyList())
    };

    /**
     * Schema type name reported by the server for this object. It is required at every level of
     * this file and checked in each constructor.
     */
    final String __typename;

    final String code;

    /**
     * Primitive because the field is not optional, so a missing value cannot be represented here.
     */
    final boolean success;

    final String message;

    /**
     * Null when the server returned no user object, which the optional flag on index 4 allows.
     */
    final SignUpMutation.User user;

    final SignUpMutation.Subscriber subscriber;

    final String token;

    /**
     * Cached text for toString, null until the first call. Volatile, so a string stored by one
     * thread is visible to others without locking.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true. hashCode stores this before setting
     * the flag. Because both fields are volatile, a thread that reads the flag as true also sees
     * the stored hash.
     */
    private transient volatile int $hashCode;

    /**
     * If two threads reach hashCode before either sets this flag, both compute the hash from the
     * same final fields and store the same number.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for __typename, code and message, but accepts null for user, subscriber and
     * token, matching the optional flags in $responseFields. success is a primitive and needs no
     * check.
     */
    public Signup(String __typename, String code,
        boolean success, String message, SignUpMutation.User user,
        SignUpMutation.Subscriber subscriber, String token) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
      this.user = user;
      this.subscriber = subscriber;
      this.token = token;
    }

    public String __typename() {
      return this.__typename;
    }

    public String code() {
      return this.code;
    }

    public boolean success() {
      return this.success;
    }

    public String message() {
      return this.message;
    }

    public SignUpMutation.User user() {
      return this.user;
    }

    public SignUpMutation.Subscriber subscriber() {
      return this.subscriber;
    }

    public String token() {
      return this.token;
    }

    /**
     * Writes each field back under its descriptor, in array order. Nested objects are written
     * through their own marshaller. A null user or subscriber is passed to writeObject as null,
     * because no marshaller can be created for it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeBoolean($responseFields[2], success);
          writer.writeString($responseFields[3], message);
          writer.writeObject($responseFields[4], user != null ? user.marshaller() : null);
          writer.writeObject($responseFields[5], subscriber != null ? subscriber.marshaller() : null);
          writer.writeString($responseFields[6], token);
        }
      };
    }

    /**
     * Built once and cached. Nested objects add their own cached text through string
     * concatenation, and a null user, subscriber or token appears as the word null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Signup{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "user=" + user + ", "
          + "subscriber=" + subscriber + ", "
          + "token=" + token
          + "}";
      }
      return $toString;
    }

    /**
     * Required fields are compared with equals directly, since the constructor guarantees they are
     * non-null. Optional fields treat two nulls as equal and a null against a value as unequal.
     * The cached $toString and hash fields take no part.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Signup) {
        Signup that = (Signup) o;
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message)
         && (this.user == null ? that.user == null : this.user.equals(that.user))
         && (this.subscriber == null ? that.subscriber == null : this.subscriber.equals(that.subscriber))
         && (this.token == null ? that.token == null : this.token.equals(that.token));
      }
      return false;
    }

    /**
     * Starts with h = 1, and for each field in declaration order multiplies h by 1000003 and XORs
     * in that field's hash. Overflow wraps silently within int. After the first step h is 1000003,
     * which is then XORed with the __typename hash. success adds Boolean.hashCode: 1231 for true,
     * 1237 for false. Null optional fields add 0. Equal objects hash equally because the same
     * fields feed equals.
     */
    @Override
    public int hashCode() {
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
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (subscriber == null) ? 0 : subscriber.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The two child mappers are created once per Signup.Mapper and reused for every Signup it
     * maps, so one Data.Mapper parse uses a single instance of each.
     */
    public static final class Mapper implements ResponseFieldMapper<Signup> {
      final SignUpMutation.User.Mapper userFieldMapper = new SignUpMutation.User.Mapper();

      final SignUpMutation.Subscriber.Mapper subscriberFieldMapper = new SignUpMutation.Subscriber.Mapper();

      /**
       * Reads the seven fields strictly in $responseFields order. The reader returns a boxed
       * Boolean for success, which is unboxed into a primitive here; a null would throw
       * NullPointerException before the constructor runs. A null code or message passes this
       * method but is rejected by the constructor.
       */
      @Override
      public Signup map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final boolean success = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // The nested JSON object is passed to userFieldMapper through an anonymous ObjectReader.
        // The resulting User, or null, goes straight to the constructor, which allows null here.
        final SignUpMutation.User user = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<SignUpMutation.User>() {
          @Override
          public SignUpMutation.User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        // Same pattern as user, but through subscriberFieldMapper. Subscriber is optional at this
        // level even though many of its own fields are required.
        final SignUpMutation.Subscriber subscriber = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<SignUpMutation.Subscriber>() {
          @Override
          public SignUpMutation.Subscriber read(ResponseReader reader) {
            return subscriberFieldMapper.map(reader);
          }
        });
        final String token = reader.readString($responseFields[6]);
        // Arguments follow the constructor's parameter order, which matches both the read order
        // above and the descriptor indices.
        return new Signup(__typename, code, success, message, user, subscriber, token);
      }
    }
  }

  /**
   * The mobile app user.
   */
  public static class User {
    /**
     * Five descriptors, all non-optional, so the constructor null-checks every argument. _id is
     * declared with CustomType.ID, which is why marshaller and Mapper cast entry 1 to
     * ResponseField.CustomTypeField before using it. schools is a list field whose elements are
     * School objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.emptyList()),
      ResponseField.forList("schools", "schools", null, false, Collections.emptyList()),
      ResponseField.forString("signupDate", "signupDate", null, false, Collections.emptyList())
    };

    final String __typename;

    final String _id;

    final String email;

    /**
     * Elements are School instances built by School.Mapper. The list reference itself is stored
     * exactly as the constructor received it.
     */
    final List<SignUpMutation.School> schools;

    final String signupDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All five arguments are required. An empty schools list is accepted; only null is rejected.
     */
    public User(String __typename, String _id,
        String email, List<SignUpMutation.School> schools,
        String signupDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.schools = Utils.checkNotNull(schools, "schools == null");
      this.signupDate = Utils.checkNotNull(signupDate, "signupDate == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public String email() {
      return this.email;
    }

    public List<SignUpMutation.School> schools() {
      return this.schools;
    }

    public String signupDate() {
      return this.signupDate;
    }

    /**
     * Writes fields in descriptor order. schools goes through a ListWriter that casts the raw List
     * and writes each School as a nested object in list order, so an empty list produces an empty
     * JSON array with no item writes.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and the array is typed
          // as plain ResponseField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], email);
          writer.writeList($responseFields[3], schools, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SignUpMutation.School $item : (List<SignUpMutation.School>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[4], signupDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "email=" + email + ", "
          + "schools=" + schools + ", "
          + "signupDate=" + signupDate
          + "}";
      }
      return $toString;
    }

    /**
     * schools is compared with List.equals, so both element equality and order count. The same
     * schools in a different order make two User objects unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.email.equals(that.email)
         && this.schools.equals(that.schools)
         && this.signupDate.equals(that.signupDate);
      }
      return false;
    }

    /**
     * Five rounds of the multiply-and-XOR scheme. List.hashCode also depends on element order,
     * which keeps the hash consistent with equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= schools.hashCode();
        h *= 1000003;
        h ^= signupDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      /**
       * A single School mapper reused for every element of every schools list this mapper reads.
       */
      final SignUpMutation.School.Mapper schoolFieldMapper = new SignUpMutation.School.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads _id through the custom scalar path, so the configured adapter for CustomType.ID
        // turns the JSON value into a String.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String email = reader.readString($responseFields[2]);
        // Each list element is read with listItemReader.readObject and mapped by the shared
        // schoolFieldMapper. The resulting list keeps the order of the JSON array.
        final List<SignUpMutation.School> schools = reader.readList($responseFields[3], new ResponseReader.ListReader<SignUpMutation.School>() {
          @Override
          public SignUpMutation.School read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SignUpMutation.School>() {
              @Override
              public SignUpMutation.School read(ResponseReader reader) {
                return schoolFieldMapper.map(reader);
              }
            });
          }
        });
        final String signupDate = reader.readString($responseFields[4]);
        // Any null among the five values makes the constructor throw, so a User is only returned
        // when every required field was present.
        return new User(__typename, _id, email, schools, signupDate);
      }
    }
  }

  /**
   * The assets that will be associated with the school.
   */
  public static class Theme1 {
    /**
     * Four descriptors: primaryColorHex is required, while logoUrl and logoFilename are optional
     * and may be null. The layout is the same as Theme, but this class is the one reached through
     * subscriber.school.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("primaryColorHex", "primaryColorHex", null, false, Collections.emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("logoFilename", "logoFilename", null, true, Collections.emptyList())
    };

    final String __typename;

    final String primaryColorHex;

    final String logoUrl;

    final String logoFilename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks __typename and primaryColorHex only. The two logo fields are stored as given,
     * including null.
     */
    public Theme1(String __typename,
        String primaryColorHex, String logoUrl, String logoFilename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.primaryColorHex = Utils.checkNotNull(primaryColorHex, "primaryColorHex == null");
      this.logoUrl = logoUrl;
      this.logoFilename = logoFilename;
    }

    public String __typename() {
      return this.__typename;
    }

    public String primaryColorHex() {
      return this.primaryColorHex;
    }

    public String logoUrl() {
      return this.logoUrl;
    }

    public String logoFilename() {
      return this.logoFilename;
    }

    /**
     * Writes four strings in descriptor order. Null logo fields are passed to writeString as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], primaryColorHex);
          writer.writeString($responseFields[2], logoUrl);
          writer.writeString($responseFields[3], logoFilename);
        }
      };
    }

    /**
     * Cached after the first call. A null logo field appears as the word null.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Theme1{"
          + "__typename=" + __typename + ", "
          + "primaryColorHex=" + primaryColorHex + ", "
          + "logoUrl=" + logoUrl + ", "
          + "logoFilename=" + logoFilename
          + "}";
      }
      return $toString;
    }

    /**
     * Compares only against Theme1. A Theme holding identical values is not equal, because the
     * instanceof Theme1 check fails for it.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Theme1) {
        Theme1 that = (Theme1) o;
        return this.__typename.equals(that.__typename)
         && this.primaryColorHex.equals(that.primaryColorHex)
         && (this.logoUrl == null ? that.logoUrl == null : this.logoUrl.equals(that.logoUrl))
         && (this.logoFilename == null ? that.logoFilename == null : this.logoFilename.equals(that.logoFilename));
      }
      return false;
    }

    /**
     * Four rounds of the multiply-and-XOR scheme, where a null logo field adds 0 before the next
     * multiplication.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= primaryColorHex.hashCode();
        h *= 1000003;
        h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
        h *= 1000003;
        h ^= (logoFilename == null) ? 0 : logoFilename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state, so School1.Mapper keeps one instance and reuses it for every theme it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Theme1> {
      @Override
      public Theme1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String primaryColorHex = reader.readString($responseFields[1]);
        final String logoUrl = reader.readString($responseFields[2]);
        final String logoFilename = reader.readString($responseFields[3]);
        // A missing primaryColorHex reaches the constructor as null and throws there.
        return new Theme1(__typename, primaryColorHex, logoUrl, logoFilename);
      }
    }
  }

  /**
   * The assets that will be associated with the school.
   */
  public static class Theme {
    /**
     * Same four descriptors as Theme1, used for the theme nested inside each element of
     * user.schools.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("primaryColorHex", "primaryColorHex", null, false, Collections.emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("logoFilename", "logoFilename", null, true, Collections.emptyList())
    };

    final String __typename;

    final String primaryColorHex;

    final String logoUrl;

    final String logoFilename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null __typename and primaryColorHex. logoUrl and logoFilename stay null when absent.
     */
    public Theme(String __typename,
        String primaryColorHex, String logoUrl, String logoFilename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.primaryColorHex = Utils.checkNotNull(primaryColorHex, "primaryColorHex == null");
      this.logoUrl = logoUrl;
      this.logoFilename = logoFilename;
    }

    public String __typename() {
      return this.__typename;
    }

    public String primaryColorHex() {
      return this.primaryColorHex;
    }

    public String logoUrl() {
      return this.logoUrl;
    }

    public String logoFilename() {
      return this.logoFilename;
    }

    /**
     * Writes the four strings in descriptor order, with null logo fields passed through as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], primaryColorHex);
          writer.writeString($responseFields[2], logoUrl);
          writer.writeString($responseFields[3], logoFilename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Theme{"
          + "__typename=" + __typename + ", "
          + "primaryColorHex=" + primaryColorHex + ", "
          + "logoUrl=" + logoUrl + ", "
          + "logoFilename=" + logoFilename
          + "}";
      }
      return $toString;
    }

    /**
     * Only another Theme can be equal. A Theme1 with the same four values fails the instanceof
     * check.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Theme) {
        Theme that = (Theme) o;
        return this.__typename.equals(that.__typename)
         && this.primaryColorHex.equals(that.primaryColorHex)
         && (this.logoUrl == null ? that.logoUrl == null : this.logoUrl.equals(that.logoUrl))
         && (this.logoFilename == null ? that.logoFilename == null : this.logoFilename.equals(that.logoFilename));
      }
      return false;
    }

    /**
     * Same four-round hash as Theme1. Equal values in a Theme and a Theme1 therefore give the same
     * hash, even though the two never compare equal.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= primaryColorHex.hashCode();
        h *= 1000003;
        h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
        h *= 1000003;
        h ^= (logoFilename == null) ? 0 : logoFilename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; School.Mapper creates one and reuses it for each element of user.schools.
     */
    public static final class Mapper implements ResponseFieldMapper<Theme> {
      @Override
      public Theme map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String primaryColorHex = reader.readString($responseFields[1]);
        final String logoUrl = reader.readString($responseFields[2]);
        final String logoFilename = reader.readString($responseFields[3]);
        return new Theme(__typename, primaryColorHex, logoUrl, logoFilename);
      }
    }
  }

  /**
   * Models the subscriber in the signup payload with twelve fields: five required strings, four
   * optional scalars, a required primitive boolean, and two required nested objects, preferences
   * and school. userType is kept as a UserType value, converted from its wire string in the mapper
   * and converted back in the marshaller.
   */
  public static class Subscriber {
    /**
     * The optional entries are userType, gradYear, birthdate and phoneNumber, and these are
     * exactly the constructor arguments without a null check. userType is described as a string
     * field because it travels as a string. subscriberKey is a custom scalar of CustomType.ID.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("subscriberKey", "subscriberKey", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("schoolNumber", "schoolNumber", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.forString("userType", "userType", null, true, Collections.emptyList()),
      ResponseField.forInt("gradYear", "gradYear", null, true, Collections.emptyList()),
      ResponseField.forString("birthdate", "birthdate", null, true, Collections.emptyList()),
      ResponseField.forObject("preferences", "preferences", null, false, Collections.emptyList()),
      ResponseField.forBoolean("smsOptIn", "smsOptIn", null, false, Collections.emptyList()),
      ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.emptyList()),
      ResponseField.forObject("school", "school", null, false, Collections.emptyList())
    };

    final String __typename;

    final String subscriberKey;

    final String schoolNumber;

    final String firstName;

    final String lastName;

    /**
     * Typed value converted from the wire string. Null when the server sent no userType.
     */
    final UserType userType;

    /**
     * Boxed Integer, so a missing gradYear stays null instead of becoming 0.
     */
    final Integer gradYear;

    final String birthdate;

    /**
     * Required nested object. The constructor rejects null, so the marshaller dereferences it
     * without a check.
     */
    final SignUpMutation.Preferences preferences;

    final boolean smsOptIn;

    final String phoneNumber;

    /**
     * Required nested School1, the detailed school record, distinct from the lighter School used
     * under user.schools.
     */
    final SignUpMutation.School1 school;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks seven arguments: __typename, subscriberKey, schoolNumber, firstName, lastName,
     * preferences and school. userType, gradYear, birthdate and phoneNumber may be null, and
     * smsOptIn is primitive.
     */
    public Subscriber(String __typename,
        String subscriberKey, String schoolNumber,
        String firstName, String lastName,
        UserType userType, Integer gradYear, String birthdate,
        SignUpMutation.Preferences preferences, boolean smsOptIn,
        String phoneNumber, SignUpMutation.School1 school) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.subscriberKey = Utils.checkNotNull(subscriberKey, "subscriberKey == null");
      this.schoolNumber = Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.userType = userType;
      this.gradYear = gradYear;
      this.birthdate = birthdate;
      this.preferences = Utils.checkNotNull(preferences, "preferences == null");
      this.smsOptIn = smsOptIn;
      this.phoneNumber = phoneNumber;
      this.school = Utils.checkNotNull(school, "school == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String subscriberKey() {
      return this.subscriberKey;
    }

    public String schoolNumber() {
      return this.schoolNumber;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public UserType userType() {
      return this.userType;
    }

    public Integer gradYear() {
      return this.gradYear;
    }

    public String birthdate() {
      return this.birthdate;
    }

    public SignUpMutation.Preferences preferences() {
      return this.preferences;
    }

    public boolean smsOptIn() {
      return this.smsOptIn;
    }

    public String phoneNumber() {
      return this.phoneNumber;
    }

    public SignUpMutation.School1 school() {
      return this.school;
    }

    /**
     * userType is turned back into its raw string with rawValue(), or into null when absent.
     * gradYear goes to writeInt as a possibly null Integer. preferences and school are written
     * through their own marshallers without null checks, which is sound because the constructor
     * rejected null for both.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Cast to CustomTypeField so the custom scalar adapter for CustomType.ID handles
          // subscriberKey on the way out, as it does on the way in.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], subscriberKey);
          writer.writeString($responseFields[2], schoolNumber);
          writer.writeString($responseFields[3], firstName);
          writer.writeString($responseFields[4], lastName);
          writer.writeString($responseFields[5], userType != null ? userType.rawValue() : null);
          writer.writeInt($responseFields[6], gradYear);
          writer.writeString($responseFields[7], birthdate);
          writer.writeObject($responseFields[8], preferences.marshaller());
          writer.writeBoolean($responseFields[9], smsOptIn);
          writer.writeString($responseFields[10], phoneNumber);
          writer.writeObject($responseFields[11], school.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subscriber{"
          + "__typename=" + __typename + ", "
          + "subscriberKey=" + subscriberKey + ", "
          + "schoolNumber=" + schoolNumber + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "userType=" + userType + ", "
          + "gradYear=" + gradYear + ", "
          + "birthdate=" + birthdate + ", "
          + "preferences=" + preferences + ", "
          + "smsOptIn=" + smsOptIn + ", "
          + "phoneNumber=" + phoneNumber + ", "
          + "school=" + school
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all twelve fields. The four optional ones use the null-safe form, and smsOptIn is
     * compared with == as a primitive.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subscriber) {
        Subscriber that = (Subscriber) o;
        return this.__typename.equals(that.__typename)
         && this.subscriberKey.equals(that.subscriberKey)
         && this.schoolNumber.equals(that.schoolNumber)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && (this.userType == null ? that.userType == null : this.userType.equals(that.userType))
         && (this.gradYear == null ? that.gradYear == null : this.gradYear.equals(that.gradYear))
         && (this.birthdate == null ? that.birthdate == null : this.birthdate.equals(that.birthdate))
         && this.preferences.equals(that.preferences)
         && this.smsOptIn == that.smsOptIn
         && (this.phoneNumber == null ? that.phoneNumber == null : this.phoneNumber.equals(that.phoneNumber))
         && this.school.equals(that.school);
      }
      return false;
    }

    /**
     * Twelve rounds of the multiply-and-XOR scheme in field order. smsOptIn adds 1231 or 1237, and
     * each null optional field adds 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= subscriberKey.hashCode();
        h *= 1000003;
        h ^= schoolNumber.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= (userType == null) ? 0 : userType.hashCode();
        h *= 1000003;
        h ^= (gradYear == null) ? 0 : gradYear.hashCode();
        h *= 1000003;
        h ^= (birthdate == null) ? 0 : birthdate.hashCode();
        h *= 1000003;
        h ^= preferences.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(smsOptIn).hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        h *= 1000003;
        h ^= school.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one Preferences mapper and one School1 mapper per Subscriber.Mapper, reused for each
     * subscriber it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Subscriber> {
      final SignUpMutation.Preferences.Mapper preferencesFieldMapper = new SignUpMutation.Preferences.Mapper();

      final SignUpMutation.School1.Mapper school1FieldMapper = new SignUpMutation.School1.Mapper();

      @Override
      public Subscriber map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String subscriberKey = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String schoolNumber = reader.readString($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        // Kept as a raw string here; conversion to UserType happens in the constructor call below.
        final String userType = reader.readString($responseFields[5]);
        // Boxed read, so a missing gradYear stays null all the way into the object.
        final Integer gradYear = reader.readInt($responseFields[6]);
        final String birthdate = reader.readString($responseFields[7]);
        final SignUpMutation.Preferences preferences = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<SignUpMutation.Preferences>() {
          @Override
          public SignUpMutation.Preferences read(ResponseReader reader) {
            return preferencesFieldMapper.map(reader);
          }
        });
        // A required boolean unboxed into a primitive; a null from the reader would throw
        // NullPointerException at this line.
        final boolean smsOptIn = reader.readBoolean($responseFields[9]);
        final String phoneNumber = reader.readString($responseFields[10]);
        final SignUpMutation.School1 school = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<SignUpMutation.School1>() {
          @Override
          public SignUpMutation.School1 read(ResponseReader reader) {
            return school1FieldMapper.map(reader);
          }
        });
        // UserType.safeValueOf is called only when a string was read. A null userType is passed on
        // as null rather than handed to safeValueOf. Every other value goes to the constructor in
        // declaration order.
        return new Subscriber(__typename, subscriberKey, schoolNumber, firstName, lastName, userType != null ? UserType.safeValueOf(userType) : null, gradYear, birthdate, preferences, smsOptIn, phoneNumber, school);
      }
    }
  }

  /**
   * The subscriber's school, selected in much more detail than School. It has twenty-four fields:
   * identity strings, a location, a theme, an isActive object for each of feedback, geotargeting,
   * LIS and hideTextbooks, loyalty settings, store strings, region data and flags. Six of them are
   * optional: storeId, apparelUrl, textBooksUrl, territory, curbsidePickupEnabled and
   * referralEnabled.
   */
  public static class School1 {
    /**
     * Indices run from 0 to 23, and marshaller and Mapper address them by number. Inserting a
     * field here means shifting every later index in both places. region at 18 is required and
     * becomes a primitive int, while territory at 19 is optional and stays a boxed Integer.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("titleShort", "titleShort", null, false, Collections.emptyList()),
      ResponseField.forString("schoolNumber", "schoolNumber", null, false, Collections.emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.emptyList()),
      ResponseField.forObject("theme", "theme", null, false, Collections.emptyList()),
      ResponseField.forObject("feedback", "feedback", null, false, Collections.emptyList()),
      ResponseField.forObject("geotargeting", "geotargeting", null, false, Collections.emptyList()),
      ResponseField.forObject("LIS", "LIS", null, false, Collections.emptyList()),
      ResponseField.forObject("loyalty", "loyalty", null, false, Collections.emptyList()),
      ResponseField.forString("storeId", "storeId", null, true, Collections.emptyList()),
      ResponseField.forString("storeName", "storeName", null, false, Collections.emptyList()),
      ResponseField.forString("storeFrontUrl", "storeFrontUrl", null, false, Collections.emptyList()),
      ResponseField.forString("apparelUrl", "apparelUrl", null, true, Collections.emptyList()),
      ResponseField.forString("textBooksUrl", "textBooksUrl", null, true, Collections.emptyList()),
      ResponseField.forString("faqUrl", "faqUrl", null, false, Collections.emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.emptyList()),
      ResponseField.forInt("region", "region", null, false, Collections.emptyList()),
      ResponseField.forInt("territory", "territory", null, true, Collections.emptyList()),
      ResponseField.forObject("hideTextbooks", "hideTextbooks", null, false, Collections.emptyList()),
      ResponseField.forBoolean("smsEnabled", "smsEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("curbsidePickupEnabled", "curbsidePickupEnabled", null, true, Collections.emptyList()),
      ResponseField.forBoolean("referralEnabled", "referralEnabled", null, true, Collections.emptyList())
    };

    final String __typename;

    final String _id;

    final String title;

    final String titleShort;

    final String schoolNumber;

    final Location location;

    /**
     * Typed as Theme1, not Theme, so it compares equal only to other Theme1 values.
     */
    final Theme1 theme;

    final Feedback feedback;

    final Geotargeting geotargeting;

    /**
     * Field and nested class share the name LIS. In expressions such as LIS.marshaller() the name
     * refers to this field; where a type is expected, it refers to the class.
     */
    final LIS LIS;

    final Loyalty loyalty;

    final String storeId;

    final String storeName;

    final String storeFrontUrl;

    final String apparelUrl;

    final String textBooksUrl;

    final String faqUrl;

    final String state;

    /**
     * Primitive because region is required. hashCode XORs this int in directly rather than calling
     * a hash method.
     */
    final int region;

    /**
     * Boxed because territory is optional, so absence is null rather than 0.
     */
    final Integer territory;

    final HideTextbooks hideTextbooks;

    final boolean smsEnabled;

    /**
     * Boxed Boolean, so three states are possible: true, false and absent as null.
     */
    final Boolean curbsidePickupEnabled;

    final Boolean referralEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Sixteen arguments are null-checked. The six optional ones are stored as given, and region
     * and smsEnabled are primitives that need no check. Any missing required value throws
     * NullPointerException naming the field.
     */
    public School1(String __typename, String _id,
        String title, String titleShort,
        String schoolNumber,
        Location location, Theme1 theme,
        Feedback feedback, Geotargeting geotargeting,
        LIS LIS, Loyalty loyalty, String storeId,
        String storeName, String storeFrontUrl,
        String apparelUrl, String textBooksUrl, String faqUrl,
        String state, int region, Integer territory,
        HideTextbooks hideTextbooks, boolean smsEnabled,
        Boolean curbsidePickupEnabled, Boolean referralEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.titleShort = Utils.checkNotNull(titleShort, "titleShort == null");
      this.schoolNumber = Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      this.location = Utils.checkNotNull(location, "location == null");
      this.theme = Utils.checkNotNull(theme, "theme == null");
      this.feedback = Utils.checkNotNull(feedback, "feedback == null");
      this.geotargeting = Utils.checkNotNull(geotargeting, "geotargeting == null");
      this.LIS = Utils.checkNotNull(LIS, "LIS == null");
      this.loyalty = Utils.checkNotNull(loyalty, "loyalty == null");
      this.storeId = storeId;
      this.storeName = Utils.checkNotNull(storeName, "storeName == null");
      this.storeFrontUrl = Utils.checkNotNull(storeFrontUrl, "storeFrontUrl == null");
      this.apparelUrl = apparelUrl;
      this.textBooksUrl = textBooksUrl;
      this.faqUrl = Utils.checkNotNull(faqUrl, "faqUrl == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.region = region;
      this.territory = territory;
      this.hideTextbooks = Utils.checkNotNull(hideTextbooks, "hideTextbooks == null");
      this.smsEnabled = smsEnabled;
      this.curbsidePickupEnabled = curbsidePickupEnabled;
      this.referralEnabled = referralEnabled;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public String title() {
      return this.title;
    }

    public String titleShort() {
      return this.titleShort;
    }

    public String schoolNumber() {
      return this.schoolNumber;
    }

    public Location location() {
      return this.location;
    }

    public Theme1 theme() {
      return this.theme;
    }

    public Feedback feedback() {
      return this.feedback;
    }

    public Geotargeting geotargeting() {
      return this.geotargeting;
    }

    public LIS LIS() {
      return this.LIS;
    }

    public Loyalty loyalty() {
      return this.loyalty;
    }

    public String storeId() {
      return this.storeId;
    }

    public String storeName() {
      return this.storeName;
    }

    public String storeFrontUrl() {
      return this.storeFrontUrl;
    }

    public String apparelUrl() {
      return this.apparelUrl;
    }

    public String textBooksUrl() {
      return this.textBooksUrl;
    }

    public String faqUrl() {
      return this.faqUrl;
    }

    public String state() {
      return this.state;
    }

    public int region() {
      return this.region;
    }

    public Integer territory() {
      return this.territory;
    }

    public HideTextbooks hideTextbooks() {
      return this.hideTextbooks;
    }

    public boolean smsEnabled() {
      return this.smsEnabled;
    }

    public Boolean curbsidePickupEnabled() {
      return this.curbsidePickupEnabled;
    }

    public Boolean referralEnabled() {
      return this.referralEnabled;
    }

    /**
     * Writes all 24 descriptors by index. The seven nested objects (location, theme, feedback,
     * geotargeting, LIS, loyalty, hideTextbooks) are written through their own marshallers without
     * null checks, which the constructor makes sound. territory, curbsidePickupEnabled and
     * referralEnabled may be written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], titleShort);
          writer.writeString($responseFields[4], schoolNumber);
          writer.writeObject($responseFields[5], location.marshaller());
          writer.writeObject($responseFields[6], theme.marshaller());
          writer.writeObject($responseFields[7], feedback.marshaller());
          writer.writeObject($responseFields[8], geotargeting.marshaller());
          writer.writeObject($responseFields[9], LIS.marshaller());
          writer.writeObject($responseFields[10], loyalty.marshaller());
          writer.writeString($responseFields[11], storeId);
          writer.writeString($responseFields[12], storeName);
          writer.writeString($responseFields[13], storeFrontUrl);
          writer.writeString($responseFields[14], apparelUrl);
          writer.writeString($responseFields[15], textBooksUrl);
          writer.writeString($responseFields[16], faqUrl);
          writer.writeString($responseFields[17], state);
          writer.writeInt($responseFields[18], region);
          writer.writeInt($responseFields[19], territory);
          writer.writeObject($responseFields[20], hideTextbooks.marshaller());
          writer.writeBoolean($responseFields[21], smsEnabled);
          writer.writeBoolean($responseFields[22], curbsidePickupEnabled);
          writer.writeBoolean($responseFields[23], referralEnabled);
        }
      };
    }

    /**
     * Cached after the first call. It includes the cached text of all seven nested objects, so the
     * first call also builds their strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School1{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "title=" + title + ", "
          + "titleShort=" + titleShort + ", "
          + "schoolNumber=" + schoolNumber + ", "
          + "location=" + location + ", "
          + "theme=" + theme + ", "
          + "feedback=" + feedback + ", "
          + "geotargeting=" + geotargeting + ", "
          + "LIS=" + LIS + ", "
          + "loyalty=" + loyalty + ", "
          + "storeId=" + storeId + ", "
          + "storeName=" + storeName + ", "
          + "storeFrontUrl=" + storeFrontUrl + ", "
          + "apparelUrl=" + apparelUrl + ", "
          + "textBooksUrl=" + textBooksUrl + ", "
          + "faqUrl=" + faqUrl + ", "
          + "state=" + state + ", "
          + "region=" + region + ", "
          + "territory=" + territory + ", "
          + "hideTextbooks=" + hideTextbooks + ", "
          + "smsEnabled=" + smsEnabled + ", "
          + "curbsidePickupEnabled=" + curbsidePickupEnabled + ", "
          + "referralEnabled=" + referralEnabled
          + "}";
      }
      return $toString;
    }

    /**
     * theme is compared with Theme1.equals. region and smsEnabled use ==, and the six optional
     * fields use the null-safe form.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof School1) {
        School1 that = (School1) o;
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.title.equals(that.title)
         && this.titleShort.equals(that.titleShort)
         && this.schoolNumber.equals(that.schoolNumber)
         && this.location.equals(that.location)
         && this.theme.equals(that.theme)
         && this.feedback.equals(that.feedback)
         && this.geotargeting.equals(that.geotargeting)
         && this.LIS.equals(that.LIS)
         && this.loyalty.equals(that.loyalty)
         && (this.storeId == null ? that.storeId == null : this.storeId.equals(that.storeId))
         && this.storeName.equals(that.storeName)
         && this.storeFrontUrl.equals(that.storeFrontUrl)
         && (this.apparelUrl == null ? that.apparelUrl == null : this.apparelUrl.equals(that.apparelUrl))
         && (this.textBooksUrl == null ? that.textBooksUrl == null : this.textBooksUrl.equals(that.textBooksUrl))
         && this.faqUrl.equals(that.faqUrl)
         && this.state.equals(that.state)
         && this.region == that.region
         && (this.territory == null ? that.territory == null : this.territory.equals(that.territory))
         && this.hideTextbooks.equals(that.hideTextbooks)
         && this.smsEnabled == that.smsEnabled
         && (this.curbsidePickupEnabled == null ? that.curbsidePickupEnabled == null : this.curbsidePickupEnabled.equals(that.curbsidePickupEnabled))
         && (this.referralEnabled == null ? that.referralEnabled == null : this.referralEnabled.equals(that.referralEnabled));
      }
      return false;
    }

    /**
     * Twenty-four rounds of the multiply-and-XOR scheme. region is XORed in as its own value, so a
     * region of 5 contributes exactly 5 before the next multiplication. The nested objects add
     * their own memoized hashes.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= titleShort.hashCode();
        h *= 1000003;
        h ^= schoolNumber.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= theme.hashCode();
        h *= 1000003;
        h ^= feedback.hashCode();
        h *= 1000003;
        h ^= geotargeting.hashCode();
        h *= 1000003;
        h ^= LIS.hashCode();
        h *= 1000003;
        h ^= loyalty.hashCode();
        h *= 1000003;
        h ^= (storeId == null) ? 0 : storeId.hashCode();
        h *= 1000003;
        h ^= storeName.hashCode();
        h *= 1000003;
        h ^= storeFrontUrl.hashCode();
        h *= 1000003;
        h ^= (apparelUrl == null) ? 0 : apparelUrl.hashCode();
        h *= 1000003;
        h ^= (textBooksUrl == null) ? 0 : textBooksUrl.hashCode();
        h *= 1000003;
        h ^= faqUrl.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        h *= 1000003;
        h ^= region;
        h *= 1000003;
        h ^= (territory == null) ? 0 : territory.hashCode();
        h *= 1000003;
        h ^= hideTextbooks.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(smsEnabled).hashCode();
        h *= 1000003;
        h ^= (curbsidePickupEnabled == null) ? 0 : curbsidePickupEnabled.hashCode();
        h *= 1000003;
        h ^= (referralEnabled == null) ? 0 : referralEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper per nested type, seven in all, created with this mapper and reused for
     * every School1 it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<School1> {
      final Location.Mapper locationFieldMapper = new Location.Mapper();

      final Theme1.Mapper theme1FieldMapper = new Theme1.Mapper();

      final Feedback.Mapper feedbackFieldMapper = new Feedback.Mapper();

      final Geotargeting.Mapper geotargetingFieldMapper = new Geotargeting.Mapper();

      final LIS.Mapper lISFieldMapper = new LIS.Mapper();

      final Loyalty.Mapper loyaltyFieldMapper = new Loyalty.Mapper();

      final HideTextbooks.Mapper hideTextbooksFieldMapper = new HideTextbooks.Mapper();

      @Override
      public School1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String titleShort = reader.readString($responseFields[3]);
        final String schoolNumber = reader.readString($responseFields[4]);
        // Each of the seven nested objects below follows this pattern: readObject with an
        // anonymous ObjectReader that delegates to the matching field mapper.
        final Location location = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final Theme1 theme = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Theme1>() {
          @Override
          public Theme1 read(ResponseReader reader) {
            return theme1FieldMapper.map(reader);
          }
        });
        final Feedback feedback = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Feedback>() {
          @Override
          public Feedback read(ResponseReader reader) {
            return feedbackFieldMapper.map(reader);
          }
        });
        final Geotargeting geotargeting = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Geotargeting>() {
          @Override
          public Geotargeting read(ResponseReader reader) {
            return geotargetingFieldMapper.map(reader);
          }
        });
        final LIS LIS = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<LIS>() {
          @Override
          public LIS read(ResponseReader reader) {
            return lISFieldMapper.map(reader);
          }
        });
        final Loyalty loyalty = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<Loyalty>() {
          @Override
          public Loyalty read(ResponseReader reader) {
            return loyaltyFieldMapper.map(reader);
          }
        });
        final String storeId = reader.readString($responseFields[11]);
        final String storeName = reader.readString($responseFields[12]);
        final String storeFrontUrl = reader.readString($responseFields[13]);
        final String apparelUrl = reader.readString($responseFields[14]);
        final String textBooksUrl = reader.readString($responseFields[15]);
        final String faqUrl = reader.readString($responseFields[16]);
        final String state = reader.readString($responseFields[17]);
        // region is required, so the boxed reader result is unboxed into an int; a null would
        // throw NullPointerException here.
        final int region = reader.readInt($responseFields[18]);
        // Boxed read, so a missing territory stays null.
        final Integer territory = reader.readInt($responseFields[19]);
        final HideTextbooks hideTextbooks = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<HideTextbooks>() {
          @Override
          public HideTextbooks read(ResponseReader reader) {
            return hideTextbooksFieldMapper.map(reader);
          }
        });
        // Unboxed like region; a missing smsEnabled would throw here.
        final boolean smsEnabled = reader.readBoolean($responseFields[21]);
        // Kept boxed, so these two optional flags can be null.
        final Boolean curbsidePickupEnabled = reader.readBoolean($responseFields[22]);
        final Boolean referralEnabled = reader.readBoolean($responseFields[23]);
        // Arguments follow the constructor's parameter order, which matches the descriptor index
        // order.
        return new School1(__typename, _id, title, titleShort, schoolNumber, location, theme, feedback, geotargeting, LIS, loyalty, storeId, storeName, storeFrontUrl, apparelUrl, textBooksUrl, faqUrl, state, region, territory, hideTextbooks, smsEnabled, curbsidePickupEnabled, referralEnabled);
      }
    }
  }

  /**
   * A school associated with the user.
   */
  public static class School {
    /**
     * Eleven descriptors for one element of user.schools. Only territory and referralEnabled are
     * optional. theme is a nested Theme, and _id is a custom scalar of CustomType.ID.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.emptyList()),
      ResponseField.forString("titleShort", "titleShort", null, false, Collections.emptyList()),
      ResponseField.forString("schoolNumber", "schoolNumber", null, false, Collections.emptyList()),
      ResponseField.forObject("theme", "theme", null, false, Collections.emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.emptyList()),
      ResponseField.forInt("region", "region", null, false, Collections.emptyList()),
      ResponseField.forInt("territory", "territory", null, true, Collections.emptyList()),
      ResponseField.forBoolean("activityFeedEnabled", "activityFeedEnabled", null, false, Collections.emptyList()),
      ResponseField.forBoolean("referralEnabled", "referralEnabled", null, true, Collections.emptyList())
    };

    final String __typename;

    final String _id;

    final String title;

    final String titleShort;

    final String schoolNumber;

    final Theme theme;

    final String state;

    /**
     * Primitive int because region is required here as well.
     */
    final int region;

    final Integer territory;

    final boolean activityFeedEnabled;

    final Boolean referralEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks seven arguments: __typename, _id, title, titleShort, schoolNumber, theme and
     * state. territory and referralEnabled may be null, and region and activityFeedEnabled are
     * primitives.
     */
    public School(String __typename, String _id,
        String title, String titleShort,
        String schoolNumber,
        Theme theme, String state, int region,
        Integer territory, boolean activityFeedEnabled, Boolean referralEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.titleShort = Utils.checkNotNull(titleShort, "titleShort == null");
      this.schoolNumber = Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      this.theme = Utils.checkNotNull(theme, "theme == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.region = region;
      this.territory = territory;
      this.activityFeedEnabled = activityFeedEnabled;
      this.referralEnabled = referralEnabled;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public String title() {
      return this.title;
    }

    public String titleShort() {
      return this.titleShort;
    }

    public String schoolNumber() {
      return this.schoolNumber;
    }

    public Theme theme() {
      return this.theme;
    }

    public String state() {
      return this.state;
    }

    public int region() {
      return this.region;
    }

    public Integer territory() {
      return this.territory;
    }

    public boolean activityFeedEnabled() {
      return this.activityFeedEnabled;
    }

    public Boolean referralEnabled() {
      return this.referralEnabled;
    }

    /**
     * Writes eleven fields in descriptor order. theme goes through Theme's marshaller without a
     * null check. territory and referralEnabled may be written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], titleShort);
          writer.writeString($responseFields[4], schoolNumber);
          writer.writeObject($responseFields[5], theme.marshaller());
          writer.writeString($responseFields[6], state);
          writer.writeInt($responseFields[7], region);
          writer.writeInt($responseFields[8], territory);
          writer.writeBoolean($responseFields[9], activityFeedEnabled);
          writer.writeBoolean($responseFields[10], referralEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "title=" + title + ", "
          + "titleShort=" + titleShort + ", "
          + "schoolNumber=" + schoolNumber + ", "
          + "theme=" + theme + ", "
          + "state=" + state + ", "
          + "region=" + region + ", "
          + "territory=" + territory + ", "
          + "activityFeedEnabled=" + activityFeedEnabled + ", "
          + "referralEnabled=" + referralEnabled
          + "}";
      }
      return $toString;
    }

    /**
     * theme is compared with Theme.equals, and the primitives region and activityFeedEnabled use
     * ==.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof School) {
        School that = (School) o;
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.title.equals(that.title)
         && this.titleShort.equals(that.titleShort)
         && this.schoolNumber.equals(that.schoolNumber)
         && this.theme.equals(that.theme)
         && this.state.equals(that.state)
         && this.region == that.region
         && (this.territory == null ? that.territory == null : this.territory.equals(that.territory))
         && this.activityFeedEnabled == that.activityFeedEnabled
         && (this.referralEnabled == null ? that.referralEnabled == null : this.referralEnabled.equals(that.referralEnabled));
      }
      return false;
    }

    /**
     * Eleven rounds of the multiply-and-XOR scheme. region adds its raw int value,
     * activityFeedEnabled adds 1231 or 1237, and a null territory or referralEnabled adds 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= titleShort.hashCode();
        h *= 1000003;
        h ^= schoolNumber.hashCode();
        h *= 1000003;
        h ^= theme.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        h *= 1000003;
        h ^= region;
        h *= 1000003;
        h ^= (territory == null) ? 0 : territory.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(activityFeedEnabled).hashCode();
        h *= 1000003;
        h ^= (referralEnabled == null) ? 0 : referralEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Theme mapper, reused for the theme of every School this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<School> {
      final Theme.Mapper themeFieldMapper = new Theme.Mapper();

      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String titleShort = reader.readString($responseFields[3]);
        final String schoolNumber = reader.readString($responseFields[4]);
        final Theme theme = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Theme>() {
          @Override
          public Theme read(ResponseReader reader) {
            return themeFieldMapper.map(reader);
          }
        });
        final String state = reader.readString($responseFields[6]);
        // Required int unboxed from the reader; a null region would throw NullPointerException
        // here.
        final int region = reader.readInt($responseFields[7]);
        final Integer territory = reader.readInt($responseFields[8]);
        // Required boolean unboxed the same way; the optional referralEnabled on the next line
        // stays boxed.
        final boolean activityFeedEnabled = reader.readBoolean($responseFields[9]);
        final Boolean referralEnabled = reader.readBoolean($responseFields[10]);
        return new School(__typename, _id, title, titleShort, schoolNumber, theme, state, region, territory, activityFeedEnabled, referralEnabled);
      }
    }
  }

  /**
   * Holds three required lists of schema values (sports, brands, categories) read from JSON
   * strings. Each element is converted through the element type's safeValueOf, and written back
   * with rawValue.
   */
  public static class Preferences {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("sports", "sports", null, false, Collections.emptyList()),
      ResponseField.forList("brands", "brands", null, false, Collections.emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Sport> sports;

    final List<Brand> brands;

    final List<Category> categories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each list must be non-null but may be empty. The list references are stored as received.
     */
    public Preferences(String __typename,
        List<Sport> sports,
        List<Brand> brands,
        List<Category> categories) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sports = Utils.checkNotNull(sports, "sports == null");
      this.brands = Utils.checkNotNull(brands, "brands == null");
      this.categories = Utils.checkNotNull(categories, "categories == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Sport> sports() {
      return this.sports;
    }

    public List<Brand> brands() {
      return this.brands;
    }

    public List<Category> categories() {
      return this.categories;
    }

    /**
     * Writes each list as an array of strings, calling rawValue on every element in list order. A
     * null element would throw NullPointerException when rawValue is called.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], sports, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Sport $item : (List<Sport>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[2], brands, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Brand $item : (List<Brand>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[3], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : (List<Category>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Preferences{"
          + "__typename=" + __typename + ", "
          + "sports=" + sports + ", "
          + "brands=" + brands + ", "
          + "categories=" + categories
          + "}";
      }
      return $toString;
    }

    /**
     * All three lists are compared with List.equals, so element order matters. The same sports in
     * a different order make two Preferences unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Preferences) {
        Preferences that = (Preferences) o;
        return this.__typename.equals(that.__typename)
         && this.sports.equals(that.sports)
         && this.brands.equals(that.brands)
         && this.categories.equals(that.categories);
      }
      return false;
    }

    /**
     * Four rounds of the multiply-and-XOR scheme, with each list hashed by List.hashCode, which
     * depends on order in the same way as equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= sports.hashCode();
        h *= 1000003;
        h ^= brands.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No child mappers. Each list is read through an anonymous ListReader that takes one string
     * per element and converts it.
     */
    public static final class Mapper implements ResponseFieldMapper<Preferences> {
      @Override
      public Preferences map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Sport> sports = reader.readList($responseFields[1], new ResponseReader.ListReader<Sport>() {
          @Override
          public Sport read(ResponseReader.ListItemReader listItemReader) {
            // safeValueOf receives each element's raw string. What it returns for a string it does
            // not know is decided by Sport, not by this mapper.
            return Sport.safeValueOf(listItemReader.readString());
          }
        });
        final List<Brand> brands = reader.readList($responseFields[2], new ResponseReader.ListReader<Brand>() {
          @Override
          public Brand read(ResponseReader.ListItemReader listItemReader) {
            return Brand.safeValueOf(listItemReader.readString());
          }
        });
        final List<Category> categories = reader.readList($responseFields[3], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return Category.safeValueOf(listItemReader.readString());
          }
        });
        // A null list from the reader would make the constructor throw, since all three lists are
        // required.
        return new Preferences(__typename, sports, brands, categories);
      }
    }
  }

  /**
   * Six fields. isActive, baristaType and selfServedType are required and held as primitives;
   * logoUrl and logoFilename are optional strings.
   */
  public static class Loyalty {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.emptyList()),
      ResponseField.forBoolean("baristaType", "baristaType", null, false, Collections.emptyList()),
      ResponseField.forBoolean("selfServedType", "selfServedType", null, false, Collections.emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("logoFilename", "logoFilename", null, true, Collections.emptyList())
    };

    final String __typename;

    final boolean isActive;

    final boolean baristaType;

    final boolean selfServedType;

    final String logoUrl;

    final String logoFilename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. The three booleans are primitives, and the two logo fields
     * may be null.
     */
    public Loyalty(String __typename, boolean isActive,
        boolean baristaType, boolean selfServedType, String logoUrl, String logoFilename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isActive = isActive;
      this.baristaType = baristaType;
      this.selfServedType = selfServedType;
      this.logoUrl = logoUrl;
      this.logoFilename = logoFilename;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isActive() {
      return this.isActive;
    }

    public boolean baristaType() {
      return this.baristaType;
    }

    public boolean selfServedType() {
      return this.selfServedType;
    }

    public String logoUrl() {
      return this.logoUrl;
    }

    public String logoFilename() {
      return this.logoFilename;
    }

    /**
     * Writes the three booleans and then the two logo strings, with nulls passed through for
     * missing logos.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isActive);
          writer.writeBoolean($responseFields[2], baristaType);
          writer.writeBoolean($responseFields[3], selfServedType);
          writer.writeString($responseFields[4], logoUrl);
          writer.writeString($responseFields[5], logoFilename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Loyalty{"
          + "__typename=" + __typename + ", "
          + "isActive=" + isActive + ", "
          + "baristaType=" + baristaType + ", "
          + "selfServedType=" + selfServedType + ", "
          + "logoUrl=" + logoUrl + ", "
          + "logoFilename=" + logoFilename
          + "}";
      }
      return $toString;
    }

    /**
     * The three booleans are compared with ==, and the logo fields with the null-safe form.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Loyalty) {
        Loyalty that = (Loyalty) o;
        return this.__typename.equals(that.__typename)
         && this.isActive == that.isActive
         && this.baristaType == that.baristaType
         && this.selfServedType == that.selfServedType
         && (this.logoUrl == null ? that.logoUrl == null : this.logoUrl.equals(that.logoUrl))
         && (this.logoFilename == null ? that.logoFilename == null : this.logoFilename.equals(that.logoFilename));
      }
      return false;
    }

    /**
     * Six rounds of the multiply-and-XOR scheme. For isActive true, baristaType false and
     * selfServedType true, the boolean rounds add 1231, 1237 and 1231 in that order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isActive).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(baristaType).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(selfServedType).hashCode();
        h *= 1000003;
        h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
        h *= 1000003;
        h ^= (logoFilename == null) ? 0 : logoFilename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; a single instance inside School1.Mapper serves every loyalty object.
     */
    public static final class Mapper implements ResponseFieldMapper<Loyalty> {
      @Override
      public Loyalty map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // All three required booleans are unboxed into primitives. A null for any one throws
        // NullPointerException at its own line, before the constructor runs.
        final boolean isActive = reader.readBoolean($responseFields[1]);
        final boolean baristaType = reader.readBoolean($responseFields[2]);
        final boolean selfServedType = reader.readBoolean($responseFields[3]);
        final String logoUrl = reader.readString($responseFields[4]);
        final String logoFilename = reader.readString($responseFields[5]);
        return new Loyalty(__typename, isActive, baristaType, selfServedType, logoUrl, logoFilename);
      }
    }
  }

  /**
   * Holds a pair of required double coordinates plus __typename.
   */
  public static class Location {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, false, Collections.emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, false, Collections.emptyList())
    };

    final String __typename;

    final double latitude;

    final double longitude;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename can be null-checked. The doubles accept any value, including NaN and
     * infinities.
     */
    public Location(String __typename, double latitude, double longitude) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public String __typename() {
      return this.__typename;
    }

    public double latitude() {
      return this.latitude;
    }

    public double longitude() {
      return this.longitude;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Both coordinates are written as doubles under their descriptors, in the order
          // latitude, then longitude.
          writer.writeDouble($responseFields[1], latitude);
          writer.writeDouble($responseFields[2], longitude);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
          + "__typename=" + __typename + ", "
          + "latitude=" + latitude + ", "
          + "longitude=" + longitude
          + "}";
      }
      return $toString;
    }

    /**
     * Compares doubles by their bit patterns, not with ==. So NaN equals NaN, while 0.0 and -0.0
     * are unequal. This matches Double.hashCode, which keeps equals and hashCode consistent.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
         && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude);
      }
      return false;
    }

    /**
     * Double.valueOf(x).hashCode XORs the high and low 32 bits of x's bit pattern. That is the
     * same representation equals compares, so 0.0 and -0.0 can hash differently.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(longitude).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The boxed reader result is unboxed into a primitive double; a missing coordinate would
        // throw NullPointerException here.
        final double latitude = reader.readDouble($responseFields[1]);
        final double longitude = reader.readDouble($responseFields[2]);
        return new Location(__typename, latitude, longitude);
      }
    }
  }

  /**
   * Two-field object carrying only isActive. HideTextbooks and Geotargeting have the same shape
   * but are separate classes, so an instance of one never equals an instance of another.
   */
  public static class LIS {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean isActive;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; isActive is a primitive.
     */
    public LIS(String __typename, boolean isActive) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isActive = isActive;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isActive() {
      return this.isActive;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isActive);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "LIS{"
          + "__typename=" + __typename + ", "
          + "isActive=" + isActive
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof LIS) {
        LIS that = (LIS) o;
        return this.__typename.equals(that.__typename)
         && this.isActive == that.isActive;
      }
      return false;
    }

    /**
     * Two rounds: h = ((1000003 ^ t) * 1000003) ^ b, where t is the __typename hash and b is 1231
     * when isActive is true, 1237 otherwise.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isActive).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<LIS> {
      @Override
      public LIS map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unboxes the required flag; a null from the reader throws NullPointerException here.
        final boolean isActive = reader.readBoolean($responseFields[1]);
        return new LIS(__typename, isActive);
      }
    }
  }

  /**
   * Same two-field shape as LIS, used for School1.hideTextbooks. Its equals accepts only another
   * HideTextbooks.
   */
  public static class HideTextbooks {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean isActive;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; isActive is a primitive.
     */
    public HideTextbooks(String __typename, boolean isActive) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isActive = isActive;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isActive() {
      return this.isActive;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isActive);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HideTextbooks{"
          + "__typename=" + __typename + ", "
          + "isActive=" + isActive
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HideTextbooks) {
        HideTextbooks that = (HideTextbooks) o;
        return this.__typename.equals(that.__typename)
         && this.isActive == that.isActive;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isActive).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HideTextbooks> {
      @Override
      public HideTextbooks map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A missing isActive throws on unboxing before the constructor is reached.
        final boolean isActive = reader.readBoolean($responseFields[1]);
        return new HideTextbooks(__typename, isActive);
      }
    }
  }

  /**
   * Same two-field shape as LIS, used for School1.geotargeting. Instances compare equal only to
   * other Geotargeting objects.
   */
  public static class Geotargeting {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.emptyList())
    };

    final String __typename;

    final boolean isActive;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; isActive is a primitive.
     */
    public Geotargeting(String __typename, boolean isActive) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isActive = isActive;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isActive() {
      return this.isActive;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isActive);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Geotargeting{"
          + "__typename=" + __typename + ", "
          + "isActive=" + isActive
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geotargeting) {
        Geotargeting that = (Geotargeting) o;
        return this.__typename.equals(that.__typename)
         && this.isActive == that.isActive;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isActive).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Geotargeting> {
      @Override
      public Geotargeting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A missing isActive throws NullPointerException on unboxing at this line.
        final boolean isActive = reader.readBoolean($responseFields[1]);
        return new Geotargeting(__typename, isActive);
      }
    }
  }

  /**
   * Holds a required isActive flag and an optional minDaysBetweenPrompts count, which is boxed so
   * absence stays null.
   */
  public static class Feedback {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.emptyList()),
      ResponseField.forInt("minDaysBetweenPrompts", "minDaysBetweenPrompts", null, true, Collections.emptyList())
    };

    final String __typename;

    final boolean isActive;

    final Integer minDaysBetweenPrompts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked. minDaysBetweenPrompts may be null, and no range check is
     * made on it, so zero or negative values are stored as given.
     */
    public Feedback(String __typename, boolean isActive,
        Integer minDaysBetweenPrompts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isActive = isActive;
      this.minDaysBetweenPrompts = minDaysBetweenPrompts;
    }

    public String __typename() {
      return this.__typename;
    }

    public boolean isActive() {
      return this.isActive;
    }

    public Integer minDaysBetweenPrompts() {
      return this.minDaysBetweenPrompts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isActive);
          // Passes the Integer to writeInt as is, so a missing count is written as null.
          writer.writeInt($responseFields[2], minDaysBetweenPrompts);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feedback{"
          + "__typename=" + __typename + ", "
          + "isActive=" + isActive + ", "
          + "minDaysBetweenPrompts=" + minDaysBetweenPrompts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feedback) {
        Feedback that = (Feedback) o;
        return this.__typename.equals(that.__typename)
         && this.isActive == that.isActive
         && (this.minDaysBetweenPrompts == null ? that.minDaysBetweenPrompts == null : this.minDaysBetweenPrompts.equals(that.minDaysBetweenPrompts));
      }
      return false;
    }

    /**
     * Three rounds of the multiply-and-XOR scheme. A null minDaysBetweenPrompts adds 0, and a
     * present one adds its own int value, since Integer.hashCode is the value itself.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isActive).hashCode();
        h *= 1000003;
        h ^= (minDaysBetweenPrompts == null) ? 0 : minDaysBetweenPrompts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Feedback> {
      @Override
      public Feedback map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isActive = reader.readBoolean($responseFields[1]);
        // Kept boxed, unlike isActive above, so a missing value does not throw.
        final Integer minDaysBetweenPrompts = reader.readInt($responseFields[2]);
        return new Feedback(__typename, isActive, minDaysBetweenPrompts);
      }
    }
  }

  /**
   * Root of the response tree, holding the one top-level signup field. Its Mapper is what
   * responseFieldMapper() returns, so every parse starts here and descends through Signup.Mapper.
   */
  public static class Data implements Operation.Data {
    /**
     * This is the only descriptor here that carries arguments. It maps each argument name to a
     * marker map with kind Variable and the variableName to resolve. Those variable names must
     * match the keys placed in Variables.valueMap, so the argument values can be looked up. Each
     * builder is sized 2 for its two entries. The field is optional, so signup may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("signup", "signup", new UnmodifiableMapBuilder<String, Object>(2)
        .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolNumber").build())
        .put("signup", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "signup").build()).build(), true, Collections.emptyList())
    };

    final SignUpMutation.Signup signup;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, since the descriptor marks signup optional. A reply with a null signup still
     * yields a Data object.
     */
    public Data(SignUpMutation.Signup signup) {
      this.signup = signup;
    }

    /**
     * Customer sign-up information
     */
    public SignUpMutation.Signup signup() {
      return this.signup;
    }

    /**
     * Writes the single field, passing null to writeObject when signup is absent instead of
     * calling a marshaller on it.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], signup != null ? signup.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "signup=" + signup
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
        // Null-safe comparison, so two Data objects with no signup are equal.
        return (this.signup == null ? that.signup == null : this.signup.equals(that.signup));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // One round of the scheme: h = 1000003 ^ s, where s is the signup hash, or 0 when signup is
      // null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (signup == null) ? 0 : signup.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper. Since responseFieldMapper() returns a new Data.Mapper per
       * call, each parse gets its own Signup mapper chain.
       */
      final SignUpMutation.Signup.Mapper signupFieldMapper = new SignUpMutation.Signup.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Entry point into the nested mappers. The signup JSON object is handed to
        // signupFieldMapper, and a null result passes through to the Data constructor unchanged.
        final SignUpMutation.Signup signup = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SignUpMutation.Signup>() {
          @Override
          public SignUpMutation.Signup read(ResponseReader reader) {
            return signupFieldMapper.map(reader);
          }
        });
        return new Data(signup);
      }
    }
  }

  /**
   * Mutable collector for the two variables. Both fields start null, and repeated setter calls
   * overwrite earlier values, so the last value set wins.
   */
  public static final class Builder {
    private String schoolNumber;

    private SignupInput signup;

    /**
     * Package-private, so code outside package mutation obtains a Builder through
     * SignUpMutation.builder().
     */
    Builder() {
    }

    public Builder schoolNumber(String schoolNumber) {
      this.schoolNumber = schoolNumber;
      return this;
    }

    public Builder signup(SignupInput signup) {
      this.signup = signup;
      return this;
    }

    /**
     * Checks both values, throwing NullPointerException naming the first missing one, then calls
     * the constructor, which repeats the same checks. Each call creates a separate mutation, so
     * one Builder can produce several.
     */
    public SignUpMutation build() {
      Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      Utils.checkNotNull(signup, "signup == null");
      return new SignUpMutation(schoolNumber, signup);
    }
  }
}

/*
 * Describes a GraphQL login mutation for the Apollo runtime and turns its response into immutable
 * Data, Login, User and School objects. A caller creates it through the constructor or Builder,
 * both of which require the credentials input. composeRequestBody then serializes the query
 * document and Variables through Variables.marshaller. parse hands the response source to
 * SimpleOperationResponseParser, which drives Data.Mapper; each mapper reads fields in its class's
 * $responseFields order and passes nested objects to the child mapper, and each marshaller writes
 * them back in the same order. The value classes cache their toString and hashCode after first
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.AuthLoginInput;
import type.CustomType;

/**
 * Data is both the raw and the wrapped result type, so wrapData passes its argument through
 * unchanged; Variables carries the single required credentials input.
 */
public final class LoginMutation implements Mutation<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request body composer receives this operation
   * and so can read it next to the query document.
   */
  public static final String OPERATION_ID = "6f7d67d55fca675f69747ab4fa188a0157790ea4a73d579f3be1289c1844959c";

  /**
   * The selection set here must line up with the $responseFields arrays below: every nested object
   * selects __typename first, and the mappers read fields in this same order. minify runs once at
   * class load and collapses the whitespace of the multi-line literal.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation LoginMutation($credentials: AuthLoginInput!) {\n"
      + "  login(credentials: $credentials) {\n"
      + "    __typename\n"
      + "    code\n"
      + "    success\n"
      + "    message\n"
      + "    token\n"
      + "    user {\n"
      + "      __typename\n"
      + "      _id\n"
      + "      email\n"
      + "      firstName\n"
      + "      lastName\n"
      + "      schools {\n"
      + "        __typename\n"
      + "        _id\n"
      + "        schoolNumber\n"
      + "        title\n"
      + "        titleShort\n"
      + "        activityFeedEnabled\n"
      + "        referralEnabled\n"
      + "      }\n"
      + "      signupDate\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared instance returned by name() for every LoginMutation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "LoginMutation";
    }
  };

  /**
   * Built once in the constructor and never replaced, so variables() always returns the same
   * instance.
   */
  private final LoginMutation.Variables variables;

  public LoginMutation(@NotNull AuthLoginInput credentials) {
    // Fails fast on a null input before any Variables exist, so an operation built this way always
    // carries credentials.
    Utils.checkNotNull(credentials, "credentials == null");
    variables = new LoginMutation.Variables(credentials);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public LoginMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<LoginMutation.Data> responseFieldMapper() {
    // A new mapper on each call; it builds its own Login mapper, which in turn builds the User and
    // School mappers, and keeps no state between responses.
    return new Data.Mapper();
  }

  public static LoginMutation.Builder builder() {
    return new LoginMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<LoginMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end here: the ByteString versions wrap their bytes in an okio
    // Buffer, and the one-argument versions supply ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<LoginMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new Buffer so the main overload can read them as a BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<LoginMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<LoginMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: the autoPersistQueries flag is off and the full query document is included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags, for example true and false to send the operation id without
    // the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public LoginMutation.Data wrapData(LoginMutation.Data data) {
    // Nothing to wrap because Data is already the result type.
    return data;
  }

  /**
   * Holds credentials twice: as a typed field that marshaller() writes, and in an
   * insertion-ordered map that valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * transient keeps the map out of Java serialization; LinkedHashMap keeps variables in
     * insertion order, here a single entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final AuthLoginInput credentials;

    Variables(AuthLoginInput credentials) {
      this.credentials = credentials;
      this.valueMap.put("credentials", credentials);
    }

    public AuthLoginInput credentials() {
      return credentials;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view: callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the input object under the name the query declares as $credentials; a null
          // input would be written as an explicit null rather than skipped.
          writer.writeObject("credentials", credentials != null ? credentials.marshaller() : null);
        }
      };
    }
  }

  /**
   * Root of the response; login is nullable because its field is declared optional below.
   */
  public static class Data implements Operation.Data {
    /**
     * The login field takes one argument whose value is a map with kind Variable and variableName
     * credentials, so the argument refers to the credentials variable instead of a literal. The
     * true argument marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("login", "login", new UnmodifiableMapBuilder<String, Object>(1)
        .put("credentials", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "credentials")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Login login;

    /**
     * Filled on the first toString call; the fields are final, so the cached text never goes
     * stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Guards $hashCode, since 0 is itself a valid hash and cannot mean not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Login login) {
      this.login = login;
    }

    public @Nullable Login login() {
      return this.login;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null login is written as null in the same slot the mapper reads from.
          writer.writeObject($responseFields[0], Data.this.login != null ? Data.this.login.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "login=" + login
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
        // Null-safe comparison: two Data objects without a login are equal.
        return ((this.login == null) ? (that.login == null) : this.login.equals(that.login));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starts at 1 and multiplies by 1000003 before the XOR; with a null login the result is 1
        // * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (login == null) ? 0 : login.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data mapper and reused for every response that mapper reads.
       */
      final Login.Mapper loginFieldMapper = new Login.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback passes the nested reader for the login object to the shared Login mapper.
        final Login login = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Login>() {
          @Override
          public Login read(ResponseReader reader) {
            return loginFieldMapper.map(reader);
          }
        });
        return new Data(login);
      }
    }
  }

  /**
   * Payload of the login field; code, success and message are required, while token and user are
   * optional, matching the flags in $responseFields.
   */
  public static class Login {
    /**
     * Index i here is what Mapper.map reads and marshaller() writes at the same position, so
     * reordering one side alone breaks both. The fourth argument is the optional flag: token and
     * user are true and may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("user", "user", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final boolean success;

    final @NotNull String message;

    final @Nullable String token;

    final @Nullable User user;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Login(@NotNull String __typename, @NotNull String code, boolean success, @NotNull String message, @Nullable String token, @Nullable User user) {
      // Required strings are checked here, so a response missing one fails at construction instead
      // of leaving null in a @NotNull field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
      this.token = token;
      this.user = user;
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

    public @Nullable String token() {
      return this.token;
    }

    public @Nullable User user() {
      return this.user;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes fields in $responseFields order; token may be null, and a missing user is
          // written as null.
          writer.writeString($responseFields[0], Login.this.__typename);
          writer.writeString($responseFields[1], Login.this.code);
          writer.writeBoolean($responseFields[2], Login.this.success);
          writer.writeString($responseFields[3], Login.this.message);
          writer.writeString($responseFields[4], Login.this.token);
          writer.writeObject($responseFields[5], Login.this.user != null ? Login.this.user.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Login{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "token=" + token + ", "
          + "user=" + user
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Login) {
        Login that = (Login) o;
        // Required fields are compared directly because the constructor guarantees they are
        // non-null; token and user use null-safe comparison.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message)
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
         && ((this.user == null) ? (that.user == null) : this.user.equals(that.user));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field is mixed in by multiply-then-XOR. A null optional field contributes 0, and
        // success is hashed through Boolean, which gives 1231 for true and 1237 for false.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Login> {
      /**
       * Built once and reused for every user this Login mapper reads.
       */
      final User.Mapper userFieldMapper = new User.Mapper();

      @Override
      public Login map(ResponseReader reader) {
        // Reads in $responseFields order, then builds the Login, whose constructor rejects missing
        // required strings.
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final Boolean success = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        final String token = reader.readString($responseFields[4]);
        // The shared User mapper maps the nested user.
        final User user = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<User>() {
          @Override
          public User read(ResponseReader reader) {
            return userFieldMapper.map(reader);
          }
        });
        return new Login(__typename, code, success, message, token, user);
      }
    }
  }

  /**
   * User record with an id read through the CustomType.ID adapter and a required list of schools,
   * which may be empty.
   */
  public static class User {
    /**
     * _id is built with forCustomType, so it is a CustomTypeField that the ScalarTypeAdapters
     * given to parse convert; schools is a required list of objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("schools", "schools", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("signupDate", "signupDate", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String _id;

    final @NotNull String email;

    final @Nullable String firstName;

    final @Nullable String lastName;

    final @NotNull List<School> schools;

    final @NotNull String signupDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(@NotNull String __typename, @NotNull String _id, @NotNull String email, @Nullable String firstName, @Nullable String lastName, @NotNull List<School> schools, @NotNull String signupDate) {
      // Every required field is checked; firstName and lastName are the only fields allowed to be
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.firstName = firstName;
      this.lastName = lastName;
      this.schools = Utils.checkNotNull(schools, "schools == null");
      this.signupDate = Utils.checkNotNull(signupDate, "signupDate == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String _id() {
      return this._id;
    }

    public @NotNull String email() {
      return this.email;
    }

    public @Nullable String firstName() {
      return this.firstName;
    }

    public @Nullable String lastName() {
      return this.lastName;
    }

    public @NotNull List<School> schools() {
      return this.schools;
    }

    public @NotNull String signupDate() {
      return this.signupDate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          // The cast is needed because writeCustom takes a CustomTypeField; it holds because index
          // 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], User.this._id);
          writer.writeString($responseFields[2], User.this.email);
          writer.writeString($responseFields[3], User.this.firstName);
          writer.writeString($responseFields[4], User.this.lastName);
          // Each School is written as a nested object through its own marshaller, in list order;
          // an empty list writes no items.
          writer.writeList($responseFields[5], User.this.schools, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List parameter is cast back to List<School>, which holds because the field
              // passed in is this.schools.
              for (School item : (List<School>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[6], User.this.signupDate);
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
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "schools=" + schools + ", "
          + "signupDate=" + signupDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof User) {
        User that = (User) o;
        // schools is compared with List.equals, so the same schools in a different order make two
        // users unequal.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.email.equals(that.email)
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && this.schools.equals(that.schools)
         && this.signupDate.equals(that.signupDate);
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
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        // List.hashCode depends on element order and on each School's own memoized hash.
        h ^= schools.hashCode();
        h *= 1000003;
        h ^= signupDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<User> {
      final School.Mapper schoolsFieldMapper = new School.Mapper();

      @Override
      public User map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Converted by the adapter registered for CustomType.ID in the ScalarTypeAdapters given to
        // parse, and assigned as a String.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String email = reader.readString($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        // Each list item is read as an object and mapped by the shared School mapper, which keeps
        // the order the server sent.
        final List<School> schools = reader.readList($responseFields[5], new ResponseReader.ListReader<School>() {
          @Override
          public School read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<School>() {
              @Override
              public School read(ResponseReader reader) {
                return schoolsFieldMapper.map(reader);
              }
            });
          }
        });
        final String signupDate = reader.readString($responseFields[6]);
        return new User(__typename, _id, email, firstName, lastName, schools, signupDate);
      }
    }
  }

  /**
   * School entry. activityFeedEnabled is required and stored as a primitive boolean;
   * referralEnabled is optional and kept as a nullable Boolean, so absent and false stay distinct.
   */
  public static class School {
    /**
     * Same index contract as the other classes: the mapper and marshaller both address fields by
     * position here, and only referralEnabled is flagged optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("schoolNumber", "schoolNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("titleShort", "titleShort", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("activityFeedEnabled", "activityFeedEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("referralEnabled", "referralEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String _id;

    final @NotNull String schoolNumber;

    final @NotNull String title;

    final @NotNull String titleShort;

    final boolean activityFeedEnabled;

    final @Nullable Boolean referralEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public School(@NotNull String __typename, @NotNull String _id, @NotNull String schoolNumber, @NotNull String title, @NotNull String titleShort, boolean activityFeedEnabled, @Nullable Boolean referralEnabled) {
      // Checks all five required strings; the two flags are not checked because one is a primitive
      // and the other may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.schoolNumber = Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.titleShort = Utils.checkNotNull(titleShort, "titleShort == null");
      this.activityFeedEnabled = activityFeedEnabled;
      this.referralEnabled = referralEnabled;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String _id() {
      return this._id;
    }

    public @NotNull String schoolNumber() {
      return this.schoolNumber;
    }

    public @NotNull String title() {
      return this.title;
    }

    public @NotNull String titleShort() {
      return this.titleShort;
    }

    public boolean activityFeedEnabled() {
      return this.activityFeedEnabled;
    }

    public @Nullable Boolean referralEnabled() {
      return this.referralEnabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], School.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], School.this._id);
          writer.writeString($responseFields[2], School.this.schoolNumber);
          writer.writeString($responseFields[3], School.this.title);
          writer.writeString($responseFields[4], School.this.titleShort);
          writer.writeBoolean($responseFields[5], School.this.activityFeedEnabled);
          // The nullable Boolean is passed as it is, so an absent referralEnabled is written back
          // as null, not false.
          writer.writeBoolean($responseFields[6], School.this.referralEnabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "schoolNumber=" + schoolNumber + ", "
          + "title=" + title + ", "
          + "titleShort=" + titleShort + ", "
          + "activityFeedEnabled=" + activityFeedEnabled + ", "
          + "referralEnabled=" + referralEnabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof School) {
        School that = (School) o;
        // activityFeedEnabled is compared as a primitive; referralEnabled uses null-safe Boolean
        // equality.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.schoolNumber.equals(that.schoolNumber)
         && this.title.equals(that.title)
         && this.titleShort.equals(that.titleShort)
         && this.activityFeedEnabled == that.activityFeedEnabled
         && ((this.referralEnabled == null) ? (that.referralEnabled == null) : this.referralEnabled.equals(that.referralEnabled));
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
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= schoolNumber.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= titleShort.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(activityFeedEnabled).hashCode();
        h *= 1000003;
        // A null referralEnabled contributes 0, so it hashes differently from false, which
        // contributes 1237.
        h ^= (referralEnabled == null) ? 0 : referralEnabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<School> {
      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String schoolNumber = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String titleShort = reader.readString($responseFields[4]);
        // Read as Boolean and unboxed by the constructor into the primitive field.
        final Boolean activityFeedEnabled = reader.readBoolean($responseFields[5]);
        // Kept boxed so a missing value stays null.
        final Boolean referralEnabled = reader.readBoolean($responseFields[6]);
        return new School(__typename, _id, schoolNumber, title, titleShort, activityFeedEnabled, referralEnabled);
      }
    }
  }

  /**
   * Mutable alternative to the constructor; the setter can be chained and called again, and the
   * last value set wins.
   */
  public static final class Builder {
    private AuthLoginInput credentials;

    Builder() {
    }

    public Builder credentials(@NotNull AuthLoginInput credentials) {
      this.credentials = credentials;
      return this;
    }

    public LoginMutation build() {
      // Checked here as well, so a builder with no credentials set fails with the message
      // credentials == null before the constructor runs.
      Utils.checkNotNull(credentials, "credentials == null");
      return new LoginMutation(credentials);
    }
  }
}

/*
 * Builds a GraphQL query that takes one school number and fetches a subscriber record, with its
 * preferences and nested school settings, plus a separate set of user-school flags, then turns the
 * JSON reply into immutable Java objects. A caller creates the query through the constructor or
 * Builder, which stores the school number in Variables. The client asks composeRequestBody for the
 * request payload built from QUERY_DOCUMENT and those variables. On reply, parse hands the bytes
 * to the library parser, which drives Data.Mapper; each nested object is read by its own Mapper
 * against a static $responseFields table, and marshaller() writes it back out through the same
 * table.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.Brand;
import type.Category;
import type.CustomType;
import type.Sport;
import type.UserType;

/**
 * Data is used as both the raw and the wrapped result type, so wrapData can return its argument
 * unchanged and no conversion step exists between parsing and the caller.
 */
public final class SubscriberQuery implements Query<SubscriberQuery.Data, SubscriberQuery.Data, SubscriberQuery.Variables> {
  /**
   * Constant handed out by operationId(); the request composer can use it to name this operation
   * instead of sending the full text, as when composeRequestBody is called with autoPersistQueries
   * set to true.
   */
  public static final String OPERATION_ID = "74b600bf7d12b55006de92a1104aad7855cb2f899d44514b4deb88d62bacafdb";

  /**
   * Whitespace and line breaks are stripped once when the class loads. Every field that a
   * $responseFields table below reads must be selected here, and the reverse, so adding a field
   * means editing both this text and the matching class, constructor and Mapper. Both top-level
   * fields take the same $schoolNumber variable, and __typename is requested at every object level
   * because each response class refuses a null type name.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SubscriberQuery($schoolNumber: String!) {\n"
        + "  subscriber(schoolNumber: $schoolNumber) {\n"
        + "    __typename\n"
        + "    subscriberKey\n"
        + "    schoolNumber\n"
        + "    firstName\n"
        + "    lastName\n"
        + "    userType\n"
        + "    gradYear\n"
        + "    birthdate\n"
        + "    preferences {\n"
        + "      __typename\n"
        + "      sports\n"
        + "      brands\n"
        + "      categories\n"
        + "      legacy\n"
        + "    }\n"
        + "    smsOptIn\n"
        + "    phoneNumber\n"
        + "    school {\n"
        + "      __typename\n"
        + "      _id\n"
        + "      title\n"
        + "      titleShort\n"
        + "      schoolNumber\n"
        + "      location {\n"
        + "        __typename\n"
        + "        latitude\n"
        + "        longitude\n"
        + "      }\n"
        + "      theme {\n"
        + "        __typename\n"
        + "        primaryColorHex\n"
        + "        logoUrl\n"
        + "        logoFilename\n"
        + "      }\n"
        + "      feedback {\n"
        + "        __typename\n"
        + "        isActive\n"
        + "        minDaysBetweenPrompts\n"
        + "      }\n"
        + "      geotargeting {\n"
        + "        __typename\n"
        + "        isActive\n"
        + "      }\n"
        + "      LIS {\n"
        + "        __typename\n"
        + "        isActive\n"
        + "      }\n"
        + "      loyalty {\n"
        + "        __typename\n"
        + "        isActive\n"
        + "        baristaType\n"
        + "        selfServedType\n"
        + "        logoUrl\n"
        + "        logoFilename\n"
        + "      }\n"
        + "      storeId\n"
        + "      storeName\n"
        + "      storeFrontUrl\n"
        + "      apparelUrl\n"
        + "      textBooksUrl\n"
        + "      faqUrl\n"
        + "      state\n"
        + "      region\n"
        + "      territory\n"
        + "      hideTextbooks {\n"
        + "        __typename\n"
        + "        isActive\n"
        + "      }\n"
        + "      smsEnabled\n"
        + "      curbsidePickupEnabled\n"
        + "      referralEnabled\n"
        + "    }\n"
        + "  }\n"
        + "  userSchoolInfo(schoolNumber: $schoolNumber) {\n"
        + "    __typename\n"
        + "    feedbackEnabled\n"
        + "    pushEnabled\n"
        + "    geofencingEnabled\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous name object; the string it returns matches the operation name written after "query"
   * in QUERY_DOCUMENT, so renaming one without the other leaves them out of step.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SubscriberQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body composed from this
   * instance carries the same school number.
   */
  private final SubscriberQuery.Variables variables;

  /**
   * Rejects a null school number here with a NullPointerException carrying the given message,
   * which is why the package-private Variables constructor does no check of its own.
   */
  public SubscriberQuery(@NotNull String schoolNumber) {
    Utils.checkNotNull(schoolNumber, "schoolNumber == null");
    variables = new SubscriberQuery.Variables(schoolNumber);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SubscriberQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call, and that mapper allocates its own child mappers, so
   * no mapper objects are shared between two parses.
   */
  @Override
  public ResponseFieldMapper<SubscriberQuery.Data> responseFieldMapper() {
    return new SubscriberQuery.Data.Mapper();
  }

  /**
   * Gives an empty Builder; its school number stays null until set, and build() fails if it was
   * never set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Hands the reply to the library parser, which reads the JSON through responseFieldMapper() and
   * uses scalarTypeAdapters to convert custom scalars such as the ID-typed subscriberKey and _id
   * fields.
   */
  @Override
  public Response<SubscriberQuery.Data> parse(final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer so the BufferedSource overload can do the actual
   * parsing; both ByteString paths end up there.
   */
  @Override
  public Response<SubscriberQuery.Data> parse(final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the library's default adapters, so custom scalars are converted without any
   * project-specific adapter.
   */
  @Override
  public Response<SubscriberQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Chains through the ByteString overload with default adapters, which in turn wraps the bytes
   * and reaches the BufferedSource parser.
   */
  @Override
  public Response<SubscriberQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
   * QUERY_DOCUMENT text together with the variables.
   */
  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flag pair as the overload above, with the default adapters used to serialize any custom
   * scalar variables.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload that lets the caller choose both flags; for example, true and false asks for
   * a body that identifies the operation by OPERATION_ID without the document text.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Identity mapping, because the wrapped type is Data itself.
   */
  @Override
  public SubscriberQuery.Data wrapData(SubscriberQuery.Data data) {
    return data;
  }

  /**
   * Holds the single variable both as a typed field and as an entry in a map, so the library can
   * read it either through valueMap() or through the marshaller when writing the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient so it is left out of Java serialization; a LinkedHashMap keeps insertion order,
     * though only the one schoolNumber entry is ever put in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    private final String schoolNumber;

    /**
     * Package-private and unchecked: the only caller shown, the SubscriberQuery constructor, has
     * already rejected null before reaching here.
     */
    Variables(@NotNull String schoolNumber) {
      this.schoolNumber = schoolNumber;
      this.valueMap.put("schoolNumber", schoolNumber);
    }

    public String schoolNumber() {
      return schoolNumber;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables; attempts throw
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Builds a new marshaller on each call; it captures the final schoolNumber field, so repeated
     * calls write the same value.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $schoolNumber variable name in QUERY_DOCUMENT; with a different
          // key the server would see the declared String! variable as missing.
          writer.writeString("schoolNumber", schoolNumber);
        }
      };
    }
  }

  /**
   * Result of the userSchoolInfo field: a type name plus three required flags, read by Data.Mapper
   * and written back by Data's marshaller.
   */
  public static class UserSchoolInfo {
    /**
     * Each entry's fourth argument marks the field as optional; all four are false here, matching
     * the non-null type name and the three primitive booleans. The marshaller and Mapper address
     * entries by position 0 to 3, so the order here must match theirs.
     */
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("feedbackEnabled", "feedbackEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("pushEnabled", "pushEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("geofencingEnabled", "geofencingEnabled", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean feedbackEnabled;

    final boolean pushEnabled;

    final boolean geofencingEnabled;

    /**
     * Only the type name is checked, since the three flags are primitives and cannot be null.
     */
    public UserSchoolInfo(@NotNull String __typename, boolean feedbackEnabled, boolean pushEnabled,
        boolean geofencingEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.feedbackEnabled = feedbackEnabled;
      this.pushEnabled = pushEnabled;
      this.geofencingEnabled = geofencingEnabled;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean feedbackEnabled() {
      return this.feedbackEnabled;
    }

    public boolean pushEnabled() {
      return this.pushEnabled;
    }

    public boolean geofencingEnabled() {
      return this.geofencingEnabled;
    }

    /**
     * Writes the fields in table order, each paired with its ResponseField so the writer uses the
     * response names.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], feedbackEnabled);
          writer.writeBoolean($responseFields[2], pushEnabled);
          writer.writeBoolean($responseFields[3], geofencingEnabled);
        }
      };
    }

    /**
     * Built on first call and cached in $toString; later calls return the same string, which is
     * sound because every field is final.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserSchoolInfo{"
          + "__typename=" + __typename + ", "
          + "feedbackEnabled=" + feedbackEnabled + ", "
          + "pushEnabled=" + pushEnabled + ", "
          + "geofencingEnabled=" + geofencingEnabled
          + "}";
      }
      return $toString;
    }

    /**
     * The instanceof test also returns false for null, so no separate null check is needed before
     * the field comparisons.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserSchoolInfo) {
        UserSchoolInfo that = (UserSchoolInfo) o;
        return this.__typename.equals(that.__typename)
         && this.feedbackEnabled == that.feedbackEnabled
         && this.pushEnabled == that.pushEnabled
         && this.geofencingEnabled == that.geofencingEnabled;
      }
      return false;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash,
     * with int overflow wrapping silently. Boolean hashes are 1231 for true and 1237 for false, so
     * flipping only pushEnabled changes the last two steps and almost always the result.
     */
    @Override
    public int hashCode() {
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
        // The value is stored before the flag is set; since both fields are volatile, a thread
        // that sees the flag true also sees the stored hash. Two threads racing here just compute
        // the same number twice.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Transient volatile caches shared by toString and hashCode; they are left out of
     * serialization and start empty again in a deserialized copy.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads each field by its table entry and builds the object. The three flags are unboxed into
     * primitives, so a null boolean coming back from the reader would throw NullPointerException
     * at the assignment.
     */
    public static final class Mapper implements ResponseFieldMapper<UserSchoolInfo> {
      @Override
      public UserSchoolInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean feedbackEnabled = reader.readBoolean($responseFields[1]);
        final boolean pushEnabled = reader.readBoolean($responseFields[2]);
        final boolean geofencingEnabled = reader.readBoolean($responseFields[3]);
        return new UserSchoolInfo(__typename, feedbackEnabled, pushEnabled, geofencingEnabled);
      }
    }
  }

  /**
   * Styling data nested in School: a required colour string and an optional logo pair.
   */
  public static class Theme {
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("primaryColorHex", "primaryColorHex", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoFilename", "logoFilename", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String primaryColorHex;

    final @Nullable String logoUrl;

    final @Nullable String logoFilename;

    /**
     * Checks the two required strings and stores the logo pair as given, so either logo value may
     * be null.
     */
    public Theme(@NotNull String __typename, @NotNull String primaryColorHex, @Nullable String logoUrl,
        @Nullable String logoFilename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.primaryColorHex = Utils.checkNotNull(primaryColorHex, "primaryColorHex == null");
      this.logoUrl = logoUrl;
      this.logoFilename = logoFilename;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String primaryColorHex() {
      return this.primaryColorHex;
    }

    public @Nullable String logoUrl() {
      return this.logoUrl;
    }

    public @Nullable String logoFilename() {
      return this.logoFilename;
    }

    /**
     * A null logo is passed straight to writeString, which the optional flag in the table allows.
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
     * Nullable fields are compared with a null-first test: two nulls count as equal, while one
     * null and one value do not.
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
         && ((this.logoUrl == null) ? (that.logoUrl == null) : this.logoUrl.equals(that.logoUrl))
         && ((this.logoFilename == null) ? (that.logoFilename == null) : this.logoFilename.equals(that.logoFilename));
      }
      return false;
    }

    /**
     * A null logo contributes 0 to the hash, so a Theme without logos still gets a stable value
     * consistent with equals.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads all four strings by position and leaves null checking to the constructor, which throws
     * if __typename or primaryColorHex came back null.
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
   * The subscriber record: identity and name strings, optional profile fields, and two required
   * nested objects, Preferences and School, each with its own mapper and marshaller.
   */
  public static class Subscriber {
    /**
     * subscriberKey is declared as a custom scalar of CustomType.ID, so it is converted through
     * the scalar adapters, not read as a plain string. Entries 8 and 11 are objects; userType,
     * gradYear, birthdate and phoneNumber are the optional fields.
     */
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("subscriberKey", "subscriberKey", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("schoolNumber", "schoolNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userType", "userType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("gradYear", "gradYear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("birthdate", "birthdate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("preferences", "preferences", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("smsOptIn", "smsOptIn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String subscriberKey;

    final @NotNull String schoolNumber;

    final @NotNull String firstName;

    final @NotNull String lastName;

    /**
     * Stored as the UserType enum, while the wire form is its raw string; the Mapper and the
     * marshaller convert between the two.
     */
    final @Nullable UserType userType;

    /**
     * Boxed Integer so that an absent graduation year can be null, unlike a primitive int.
     */
    final @Nullable Integer gradYear;

    final @Nullable String birthdate;

    final @NotNull Preferences preferences;

    final boolean smsOptIn;

    final @Nullable String phoneNumber;

    final @NotNull School school;

    /**
     * Checks the seven required references and leaves userType, gradYear, birthdate and
     * phoneNumber unchecked because they are optional; smsOptIn is a primitive.
     */
    public Subscriber(@NotNull String __typename, @NotNull String subscriberKey,
        @NotNull String schoolNumber, @NotNull String firstName, @NotNull String lastName,
        @Nullable UserType userType, @Nullable Integer gradYear, @Nullable String birthdate,
        @NotNull Preferences preferences, boolean smsOptIn, @Nullable String phoneNumber,
        @NotNull School school) {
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String subscriberKey() {
      return this.subscriberKey;
    }

    public @NotNull String schoolNumber() {
      return this.schoolNumber;
    }

    public @NotNull String firstName() {
      return this.firstName;
    }

    public @NotNull String lastName() {
      return this.lastName;
    }

    public @Nullable UserType userType() {
      return this.userType;
    }

    public @Nullable Integer gradYear() {
      return this.gradYear;
    }

    public @Nullable String birthdate() {
      return this.birthdate;
    }

    public @NotNull Preferences preferences() {
      return this.preferences;
    }

    public boolean smsOptIn() {
      return this.smsOptIn;
    }

    public @Nullable String phoneNumber() {
      return this.phoneNumber;
    }

    public @NotNull School school() {
      return this.school;
    }

    /**
     * Writes the scalar fields in table order and delegates the two nested objects to their own
     * marshallers, so the output nests the same way as the query.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array is typed as ResponseField while writeCustom takes
          // the CustomTypeField subtype that forCustomType created.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], subscriberKey);
          writer.writeString($responseFields[2], schoolNumber);
          writer.writeString($responseFields[3], firstName);
          writer.writeString($responseFields[4], lastName);
          // Converts the enum back to its raw string, and a null userType is written as null.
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

    /**
     * Concatenation calls toString on Preferences and School, so the first call here also fills
     * their caches.
     */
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
     * Compares nested objects with their own equals, so two Subscribers match only if their whole
     * Preferences and School trees match.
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
         && ((this.userType == null) ? (that.userType == null) : this.userType.equals(that.userType))
         && ((this.gradYear == null) ? (that.gradYear == null) : this.gradYear.equals(that.gradYear))
         && ((this.birthdate == null) ? (that.birthdate == null) : this.birthdate.equals(that.birthdate))
         && this.preferences.equals(that.preferences)
         && this.smsOptIn == that.smsOptIn
         && ((this.phoneNumber == null) ? (that.phoneNumber == null) : this.phoneNumber.equals(that.phoneNumber))
         && this.school.equals(that.school);
      }
      return false;
    }

    /**
     * Uses the nested hashCode values, which are themselves memoized, so computing this hash after
     * the first call costs only a few field reads.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The two child mappers are created once per Subscriber.Mapper and reused for every object it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Subscriber> {
      final Preferences.Mapper preferencesFieldMapper = new Preferences.Mapper();

      final School.Mapper schoolFieldMapper = new School.Mapper();

      @Override
      public Subscriber map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads through the custom-type path so the scalar adapters supplied to parse decide how
        // the ID value becomes a String.
        final String subscriberKey = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String schoolNumber = reader.readString($responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        // Held as the raw string first; conversion to the enum happens at construction so a null
        // stays null instead of being looked up.
        final String userType = reader.readString($responseFields[5]);
        final Integer gradYear = reader.readInt($responseFields[6]);
        final String birthdate = reader.readString($responseFields[7]);
        // readObject hands the nested JSON object to this reader, which forwards it to the shared
        // Preferences mapper.
        final Preferences preferences = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Preferences>() {
          @Override
          public Preferences read(ResponseReader reader) {
            return preferencesFieldMapper.map(reader);
          }
        });
        // Unboxed into a primitive, so a null smsOptIn from the reader would throw
        // NullPointerException here.
        final boolean smsOptIn = reader.readBoolean($responseFields[9]);
        final String phoneNumber = reader.readString($responseFields[10]);
        final School school = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<School>() {
          @Override
          public School read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        // A non-null raw userType goes through UserType.safeValueOf, and a null one stays null.
        // Arguments are positional and must follow the constructor's parameter order exactly.
        return new Subscriber(__typename, subscriberKey, schoolNumber, firstName, lastName, userType != null ? UserType.safeValueOf(userType) : null, gradYear, birthdate, preferences, smsOptIn, phoneNumber, school);
      }
    }
  }

  /**
   * School settings nested under the subscriber: identity and store strings, six feature or
   * styling sub-objects, a region number and several optional links and flags.
   */
  public static class School {
    /**
     * Positions 5 to 10 and 20 are nested objects read by child mappers. Six entries are optional
     * (storeId, apparelUrl, textBooksUrl, territory, curbsidePickupEnabled and referralEnabled),
     * and their fields are nullable or boxed to match. _id is an ID custom scalar like
     * subscriberKey.
     */
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("titleShort", "titleShort", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("schoolNumber", "schoolNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("theme", "theme", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("feedback", "feedback", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geotargeting", "geotargeting", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("LIS", "LIS", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("loyalty", "loyalty", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storeId", "storeId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storeName", "storeName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storeFrontUrl", "storeFrontUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("apparelUrl", "apparelUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("textBooksUrl", "textBooksUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("faqUrl", "faqUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("region", "region", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("territory", "territory", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("hideTextbooks", "hideTextbooks", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("smsEnabled", "smsEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("curbsidePickupEnabled", "curbsidePickupEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("referralEnabled", "referralEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String _id;

    final @NotNull String title;

    final @NotNull String titleShort;

    final @NotNull String schoolNumber;

    final @NotNull Location location;

    final @NotNull Theme theme;

    final @NotNull Feedback feedback;

    final @NotNull Geotargeting geotargeting;

    /**
     * The field has the same name as its type, so within this class LIS can refer to either; the
     * compiler resolves it by context.
     */
    final @NotNull LIS LIS;

    final @NotNull Loyalty loyalty;

    final @Nullable String storeId;

    final @NotNull String storeName;

    final @NotNull String storeFrontUrl;

    final @Nullable String apparelUrl;

    final @Nullable String textBooksUrl;

    final @NotNull String faqUrl;

    final @NotNull String state;

    /**
     * Primitive because the table marks region as required, while the optional territory below is
     * a boxed Integer.
     */
    final int region;

    final @Nullable Integer territory;

    final @NotNull HideTextbooks hideTextbooks;

    final boolean smsEnabled;

    /**
     * Boxed Boolean because this flag is optional; null means the reply held no value, which is
     * not the same as false.
     */
    final @Nullable Boolean curbsidePickupEnabled;

    final @Nullable Boolean referralEnabled;

    /**
     * Twenty-four positional parameters with many adjacent Strings, so swapping two of them still
     * compiles; the call at the end of Mapper.map must keep this exact order. Required references
     * are checked, optional ones stored as given.
     */
    public School(@NotNull String __typename, @NotNull String _id, @NotNull String title,
        @NotNull String titleShort, @NotNull String schoolNumber, @NotNull Location location,
        @NotNull Theme theme, @NotNull Feedback feedback, @NotNull Geotargeting geotargeting,
        @NotNull LIS LIS, @NotNull Loyalty loyalty, @Nullable String storeId,
        @NotNull String storeName, @NotNull String storeFrontUrl, @Nullable String apparelUrl,
        @Nullable String textBooksUrl, @NotNull String faqUrl, @NotNull String state, int region,
        @Nullable Integer territory, @NotNull HideTextbooks hideTextbooks, boolean smsEnabled,
        @Nullable Boolean curbsidePickupEnabled, @Nullable Boolean referralEnabled) {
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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String _id() {
      return this._id;
    }

    public @NotNull String title() {
      return this.title;
    }

    public @NotNull String titleShort() {
      return this.titleShort;
    }

    public @NotNull String schoolNumber() {
      return this.schoolNumber;
    }

    public @NotNull Location location() {
      return this.location;
    }

    public @NotNull Theme theme() {
      return this.theme;
    }

    public @NotNull Feedback feedback() {
      return this.feedback;
    }

    public @NotNull Geotargeting geotargeting() {
      return this.geotargeting;
    }

    public @NotNull LIS LIS() {
      return this.LIS;
    }

    public @NotNull Loyalty loyalty() {
      return this.loyalty;
    }

    public @Nullable String storeId() {
      return this.storeId;
    }

    public @NotNull String storeName() {
      return this.storeName;
    }

    public @NotNull String storeFrontUrl() {
      return this.storeFrontUrl;
    }

    public @Nullable String apparelUrl() {
      return this.apparelUrl;
    }

    public @Nullable String textBooksUrl() {
      return this.textBooksUrl;
    }

    public @NotNull String faqUrl() {
      return this.faqUrl;
    }

    public @NotNull String state() {
      return this.state;
    }

    public int region() {
      return this.region;
    }

    public @Nullable Integer territory() {
      return this.territory;
    }

    public @NotNull HideTextbooks hideTextbooks() {
      return this.hideTextbooks;
    }

    public boolean smsEnabled() {
      return this.smsEnabled;
    }

    public @Nullable Boolean curbsidePickupEnabled() {
      return this.curbsidePickupEnabled;
    }

    public @Nullable Boolean referralEnabled() {
      return this.referralEnabled;
    }

    /**
     * Writes all twenty-four fields by position, delegating the seven nested objects to their
     * marshallers; a mismatch between an index here and the table would write a value under the
     * wrong name.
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
          // The primitive region is boxed for writeInt, while territory on the next line passes
          // its Integer as is, possibly null.
          writer.writeInt($responseFields[18], region);
          writer.writeInt($responseFields[19], territory);
          writer.writeObject($responseFields[20], hideTextbooks.marshaller());
          writer.writeBoolean($responseFields[21], smsEnabled);
          writer.writeBoolean($responseFields[22], curbsidePickupEnabled);
          writer.writeBoolean($responseFields[23], referralEnabled);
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
     * Comparison follows table order, using plain == for the primitive region and smsEnabled and
     * null-safe checks for the six optional fields.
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
         && this.location.equals(that.location)
         && this.theme.equals(that.theme)
         && this.feedback.equals(that.feedback)
         && this.geotargeting.equals(that.geotargeting)
         && this.LIS.equals(that.LIS)
         && this.loyalty.equals(that.loyalty)
         && ((this.storeId == null) ? (that.storeId == null) : this.storeId.equals(that.storeId))
         && this.storeName.equals(that.storeName)
         && this.storeFrontUrl.equals(that.storeFrontUrl)
         && ((this.apparelUrl == null) ? (that.apparelUrl == null) : this.apparelUrl.equals(that.apparelUrl))
         && ((this.textBooksUrl == null) ? (that.textBooksUrl == null) : this.textBooksUrl.equals(that.textBooksUrl))
         && this.faqUrl.equals(that.faqUrl)
         && this.state.equals(that.state)
         && this.region == that.region
         && ((this.territory == null) ? (that.territory == null) : this.territory.equals(that.territory))
         && this.hideTextbooks.equals(that.hideTextbooks)
         && this.smsEnabled == that.smsEnabled
         && ((this.curbsidePickupEnabled == null) ? (that.curbsidePickupEnabled == null) : this.curbsidePickupEnabled.equals(that.curbsidePickupEnabled))
         && ((this.referralEnabled == null) ? (that.referralEnabled == null) : this.referralEnabled.equals(that.referralEnabled));
      }
      return false;
    }

    /**
     * Mixes all twenty-four fields with the same multiply-then-XOR step, so the loop runs
     * twenty-four rounds; optional fields that are null contribute 0.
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
        // The int is XORed in directly; this matches boxing it, because Integer.hashCode returns
        // the value itself.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Holds one child mapper per nested object type, created once with this mapper and reused for
     * every School it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<School> {
      final Location.Mapper locationFieldMapper = new Location.Mapper();

      final Theme.Mapper themeFieldMapper = new Theme.Mapper();

      final Feedback.Mapper feedbackFieldMapper = new Feedback.Mapper();

      final Geotargeting.Mapper geotargetingFieldMapper = new Geotargeting.Mapper();

      final LIS.Mapper lISFieldMapper = new LIS.Mapper();

      final Loyalty.Mapper loyaltyFieldMapper = new Loyalty.Mapper();

      final HideTextbooks.Mapper hideTextbooksFieldMapper = new HideTextbooks.Mapper();

      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same custom-type path as subscriberKey: the cast exposes the CustomTypeField the reader
        // needs.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String titleShort = reader.readString($responseFields[3]);
        final String schoolNumber = reader.readString($responseFields[4]);
        final Location location = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        final Theme theme = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Theme>() {
          @Override
          public Theme read(ResponseReader reader) {
            return themeFieldMapper.map(reader);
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
        // Unboxed into a primitive, so a null region from the reader would throw
        // NullPointerException here.
        final int region = reader.readInt($responseFields[18]);
        final Integer territory = reader.readInt($responseFields[19]);
        final HideTextbooks hideTextbooks = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<HideTextbooks>() {
          @Override
          public HideTextbooks read(ResponseReader reader) {
            return hideTextbooksFieldMapper.map(reader);
          }
        });
        final boolean smsEnabled = reader.readBoolean($responseFields[21]);
        final Boolean curbsidePickupEnabled = reader.readBoolean($responseFields[22]);
        final Boolean referralEnabled = reader.readBoolean($responseFields[23]);
        // Arguments are passed by position in the constructor's order, and the constructor then
        // rejects any required value that came back null.
        return new School(__typename, _id, title, titleShort, schoolNumber, location, theme, feedback, geotargeting, LIS, loyalty, storeId, storeName, storeFrontUrl, apparelUrl, textBooksUrl, faqUrl, state, region, territory, hideTextbooks, smsEnabled, curbsidePickupEnabled, referralEnabled);
      }
    }
  }

  /**
   * The subscriber's preference lists of Sport, Brand and Category enums plus one boolean.
   */
  public static class Preferences {
    /**
     * The three lists are declared required, so an absent list is rejected by the constructor
     * instead of becoming an empty list.
     */
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sports", "sports", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("brands", "brands", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("legacy", "legacy", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Sport> sports;

    final @NotNull List<Brand> brands;

    final @NotNull List<Category> categories;

    final boolean legacy;

    /**
     * Stores the list references as passed, without copying. Since toString and hashCode are
     * cached on first use, the lists must not be changed afterwards, or later results would
     * describe the old contents.
     */
    public Preferences(@NotNull String __typename, @NotNull List<Sport> sports,
        @NotNull List<Brand> brands, @NotNull List<Category> categories, boolean legacy) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sports = Utils.checkNotNull(sports, "sports == null");
      this.brands = Utils.checkNotNull(brands, "brands == null");
      this.categories = Utils.checkNotNull(categories, "categories == null");
      this.legacy = legacy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Sport> sports() {
      return this.sports;
    }

    public @NotNull List<Brand> brands() {
      return this.brands;
    }

    public @NotNull List<Category> categories() {
      return this.categories;
    }

    public boolean legacy() {
      return this.legacy;
    }

    /**
     * Each list goes through a ListWriter that turns its enum items back into raw strings, the
     * reverse of the safeValueOf calls in Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], sports, new ResponseWriter.ListWriter() {
            @Override
            public void write(List values, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List is cast to List of Object to iterate, and each item is cast to its
              // enum type; a null item would throw NullPointerException at rawValue.
              for (Object _item : (List<Object>)values) {
                listItemWriter.writeString(((Sport) _item).rawValue());
              }
            }
          });
          writer.writeList($responseFields[2], brands, new ResponseWriter.ListWriter() {
            @Override
            public void write(List values, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object _item : (List<Object>)values) {
                listItemWriter.writeString(((Brand) _item).rawValue());
              }
            }
          });
          writer.writeList($responseFields[3], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List values, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object _item : (List<Object>)values) {
                listItemWriter.writeString(((Category) _item).rawValue());
              }
            }
          });
          writer.writeBoolean($responseFields[4], legacy);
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
          + "categories=" + categories + ", "
          + "legacy=" + legacy
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Preferences) {
        Preferences that = (Preferences) o;
        // List equality is order-sensitive, so sports [A, B] and [B, A] make two Preferences
        // unequal even when they hold the same items.
        return this.__typename.equals(that.__typename)
         && this.sports.equals(that.sports)
         && this.brands.equals(that.brands)
         && this.categories.equals(that.categories)
         && this.legacy == that.legacy;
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
        // List hashCode folds in each element in order, matching the order-sensitive equals above.
        h ^= sports.hashCode();
        h *= 1000003;
        h ^= brands.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(legacy).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads each list item as a string and converts it with the enum's safeValueOf, then reads the
     * legacy flag.
     */
    public static final class Mapper implements ResponseFieldMapper<Preferences> {
      @Override
      public Preferences map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final List<Sport> sports = reader.readList($responseFields[1], new ResponseReader.ListReader<Sport>() {
          @Override
          public Sport read(ResponseReader.ListItemReader listItemReader) {
            // The conversion is applied to each item on its own, so a list of three strings yields
            // three Sport values in the same order.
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
        // Unboxed into a primitive, so a null legacy value from the reader would throw
        // NullPointerException here.
        final boolean legacy = reader.readBoolean($responseFields[4]);
        return new Preferences(__typename, sports, brands, categories, legacy);
      }
    }
  }

  /**
   * Loyalty settings for a school: three required flags and the same optional logo pair that Theme
   * has.
   */
  public static class Loyalty {
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("baristaType", "baristaType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("selfServedType", "selfServedType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoFilename", "logoFilename", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isActive;

    final boolean baristaType;

    final boolean selfServedType;

    final @Nullable String logoUrl;

    final @Nullable String logoFilename;

    /**
     * Only __typename is checked; the three flags are primitives and the two logo strings are
     * optional.
     */
    public Loyalty(@NotNull String __typename, boolean isActive, boolean baristaType,
        boolean selfServedType, @Nullable String logoUrl, @Nullable String logoFilename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isActive = isActive;
      this.baristaType = baristaType;
      this.selfServedType = selfServedType;
      this.logoUrl = logoUrl;
      this.logoFilename = logoFilename;
    }

    public @NotNull String __typename() {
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

    public @Nullable String logoUrl() {
      return this.logoUrl;
    }

    public @Nullable String logoFilename() {
      return this.logoFilename;
    }

    /**
     * Writes six fields by position; the logo strings may be null, which the optional entries in
     * the table allow.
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
         && ((this.logoUrl == null) ? (that.logoUrl == null) : this.logoUrl.equals(that.logoUrl))
         && ((this.logoFilename == null) ? (that.logoFilename == null) : this.logoFilename.equals(that.logoFilename));
      }
      return false;
    }

    /**
     * Six rounds of multiply by 1000003 and XOR; for example, with only selfServedType changed
     * from false to true, the XOR in that round uses 1231 instead of 1237, and the later rounds
     * carry the difference through.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unboxes the three flags into primitives, so any of them coming back null throws
     * NullPointerException before the constructor runs.
     */
    public static final class Mapper implements ResponseFieldMapper<Loyalty> {
      @Override
      public Loyalty map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
   * A pair of coordinates nested in School, both required and held as primitive doubles.
   */
  public static class Location {
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final double latitude;

    final double longitude;

    public Location(@NotNull String __typename, double latitude, double longitude) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public @NotNull String __typename() {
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
     * Doubles are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0 differ;
     * this keeps equals consistent with Double.hashCode used below.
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
     * Double.hashCode XORs the upper and lower 32 bits of the value's bit pattern, so 0.0 and -0.0
     * give different hashes, as equals requires.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both coordinates are unboxed, so a null latitude or longitude from the reader throws
     * NullPointerException instead of defaulting to 0.0.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double latitude = reader.readDouble($responseFields[1]);
        final double longitude = reader.readDouble($responseFields[2]);
        return new Location(__typename, latitude, longitude);
      }
    }
  }

  /**
   * A single required isActive flag with its type name, read from School's LIS field.
   */
  public static class LIS {
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isActive;

    /**
     * The flag is a primitive, so only the type name needs a null check.
     */
    public LIS(@NotNull String __typename, boolean isActive) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isActive = isActive;
    }

    public @NotNull String __typename() {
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
     * Two rounds only: h becomes ((1 * 1000003) ^ T) * 1000003 ^ 1231 when isActive is true, where
     * T is the type name's hash, or the same with 1237 when it is false.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Reads the two fields by position and builds the object; a null isActive would fail at
     * unboxing.
     */
    public static final class Mapper implements ResponseFieldMapper<LIS> {
      @Override
      public LIS map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isActive = reader.readBoolean($responseFields[1]);
        return new LIS(__typename, isActive);
      }
    }
  }

  /**
   * Same shape as LIS, a type name plus one required isActive flag, but read from School's
   * hideTextbooks field by its own mapper.
   */
  public static class HideTextbooks {
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isActive;

    public HideTextbooks(@NotNull String __typename, boolean isActive) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isActive = isActive;
    }

    public @NotNull String __typename() {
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

    /**
     * Cached like the other classes, producing for example HideTextbooks{__typename=X,
     * isActive=true} for a type name X.
     */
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

    /**
     * Two objects are equal only when both the type name and the flag match; the same pair held in
     * an LIS is not equal, because instanceof fails.
     */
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Read through School.Mapper's hideTextbooksFieldMapper, which is created once and reused for
     * each School.
     */
    public static final class Mapper implements ResponseFieldMapper<HideTextbooks> {
      @Override
      public HideTextbooks map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isActive = reader.readBoolean($responseFields[1]);
        return new HideTextbooks(__typename, isActive);
      }
    }
  }

  /**
   * Another one-flag holder, used for School's geotargeting field; its equals accepts only
   * Geotargeting instances.
   */
  public static class Geotargeting {
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isActive;

    public Geotargeting(@NotNull String __typename, boolean isActive) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isActive = isActive;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isActive() {
      return this.isActive;
    }

    /**
     * Writes the type name and then the flag, using the table entries so the response names are
     * geotargeting's own fields.
     */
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

    /**
     * Each flag value gives one of only two hash results for a given type name, which is enough
     * because equals compares just these two fields.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Unboxes isActive into a primitive, so a null from the reader throws instead of defaulting to
     * false.
     */
    public static final class Mapper implements ResponseFieldMapper<Geotargeting> {
      @Override
      public Geotargeting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isActive = reader.readBoolean($responseFields[1]);
        return new Geotargeting(__typename, isActive);
      }
    }
  }

  /**
   * Feedback settings for a school: a required flag and an optional minimum gap given as a day
   * count.
   */
  public static class Feedback {
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("minDaysBetweenPrompts", "minDaysBetweenPrompts", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isActive;

    final @Nullable Integer minDaysBetweenPrompts;

    /**
     * The day count is stored as given and may be null; no range check is made, so zero or
     * negative values pass through.
     */
    public Feedback(@NotNull String __typename, boolean isActive,
        @Nullable Integer minDaysBetweenPrompts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isActive = isActive;
      this.minDaysBetweenPrompts = minDaysBetweenPrompts;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean isActive() {
      return this.isActive;
    }

    public @Nullable Integer minDaysBetweenPrompts() {
      return this.minDaysBetweenPrompts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isActive);
          // A null day count is passed to writeInt as null, which the optional entry allows.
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
        // Null-safe on the day count: two Feedbacks with no count and the same flag are equal.
        return this.__typename.equals(that.__typename)
         && this.isActive == that.isActive
         && ((this.minDaysBetweenPrompts == null) ? (that.minDaysBetweenPrompts == null) : this.minDaysBetweenPrompts.equals(that.minDaysBetweenPrompts));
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
        h *= 1000003;
        // A null day count contributes 0, the same as Integer 0 would; equals still separates
        // those two cases.
        h ^= (minDaysBetweenPrompts == null) ? 0 : minDaysBetweenPrompts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Feedback> {
      @Override
      public Feedback map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isActive = reader.readBoolean($responseFields[1]);
        // Kept boxed, so an absent count remains null and is not unboxed.
        final Integer minDaysBetweenPrompts = reader.readInt($responseFields[2]);
        return new Feedback(__typename, isActive, minDaysBetweenPrompts);
      }
    }
  }

  /**
   * Root of the reply: the subscriber and the userSchoolInfo objects, both required, read by
   * Data.Mapper and the starting point of any marshalling.
   */
  public static class Data implements Operation.Data {
    /**
     * Each top-level field carries an argument map whose schoolNumber entry has kind Variable and
     * variableName schoolNumber, telling the library to take the value from the operation's
     * variables, not a literal. Both fields point at the same variable, matching QUERY_DOCUMENT.
     */
    @SuppressWarnings("unchecked")
    final static ResponseField[] $responseFields = {
      ResponseField.forObject("subscriber", "subscriber", new UnmodifiableMapBuilder<String, Object>(1)
           .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "schoolNumber")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("userSchoolInfo", "userSchoolInfo", new UnmodifiableMapBuilder<String, Object>(1)
           .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "schoolNumber")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull Subscriber subscriber;

    final @NotNull UserSchoolInfo userSchoolInfo;

    /**
     * Both children must be present; a reply missing either one fails here with a
     * NullPointerException naming the field.
     */
    public Data(@NotNull Subscriber subscriber, @NotNull UserSchoolInfo userSchoolInfo) {
      this.subscriber = Utils.checkNotNull(subscriber, "subscriber == null");
      this.userSchoolInfo = Utils.checkNotNull(userSchoolInfo, "userSchoolInfo == null");
    }

    public @NotNull Subscriber subscriber() {
      return this.subscriber;
    }

    public @NotNull UserSchoolInfo userSchoolInfo() {
      return this.userSchoolInfo;
    }

    /**
     * Writes the two children through their own marshallers, so the whole tree is emitted through
     * one call on the root.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], subscriber.marshaller());
          writer.writeObject($responseFields[1], userSchoolInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "subscriber=" + subscriber + ", "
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
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.subscriber.equals(that.subscriber)
         && this.userSchoolInfo.equals(that.userSchoolInfo);
      }
      return false;
    }

    /**
     * Combines the two children's memoized hashes, so after the first call the root hash costs one
     * flag read.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= subscriber.hashCode();
        h *= 1000003;
        h ^= userSchoolInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Entry mapper returned by responseFieldMapper(); its two child mappers are made once per
     * Data.Mapper, which is itself recreated for each call to responseFieldMapper().
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Subscriber.Mapper subscriberFieldMapper = new Subscriber.Mapper();

      final UserSchoolInfo.Mapper userSchoolInfoFieldMapper = new UserSchoolInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the subscriber JSON object to this reader, which forwards it to the
        // Subscriber mapper and from there down to Preferences and School.
        final Subscriber subscriber = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Subscriber>() {
          @Override
          public Subscriber read(ResponseReader reader) {
            return subscriberFieldMapper.map(reader);
          }
        });
        // Read with the same argument map as subscriber, both resolved from the one schoolNumber
        // variable.
        final UserSchoolInfo userSchoolInfo = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<UserSchoolInfo>() {
          @Override
          public UserSchoolInfo read(ResponseReader reader) {
            return userSchoolInfoFieldMapper.map(reader);
          }
        });
        // The constructor then checks both children, so a Data only exists with a full subscriber
        // and userSchoolInfo.
        return new Data(subscriber, userSchoolInfo);
      }
    }
  }

  /**
   * Alternative to the constructor: set the school number, then call build() to get a query.
   */
  public static final class Builder {
    private @NotNull String schoolNumber;

    Builder() {
    }

    /**
     * No check here, so null can be set; a repeated call replaces the earlier value, and only the
     * last one reaches build().
     */
    public Builder schoolNumber(@NotNull String schoolNumber) {
      this.schoolNumber = schoolNumber;
      return this;
    }

    /**
     * Fails with a NullPointerException if the number was never set or set to null, before the
     * constructor runs its own identical check.
     */
    public SubscriberQuery build() {
      Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      return new SubscriberQuery(schoolNumber);
    }
  }
}

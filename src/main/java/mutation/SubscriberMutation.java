/*
 * Builds one GraphQL mutation that sends a school number, a subscriber input and a preferences
 * input in a single request, and turns the reply into immutable value objects. The constructor or
 * the Builder checks that all three inputs are non-null and stores them in Variables. Variables
 * exposes them as a name-to-value map and also writes them into the request body. QUERY_DOCUMENT
 * and the $responseFields arrays of the nested classes describe the same selection. Parsing runs
 * SimpleOperationResponseParser with Data.Mapper, which reads Data, then Subscriber, Subscriber1,
 * School and Theme, then Preferences and Preferences1.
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
import type.Sport;
import type.SubscriberInput;
import type.SubscriberPreferencesInput;
import type.UserType;

/**
 * Data is used both as the raw data type and as the wrapped type, so wrapData hands back its
 * argument unchanged. Each instance holds one fixed set of variables, and a new instance is needed
 * to send different inputs.
 */
public final class SubscriberMutation implements Mutation<SubscriberMutation.Data, SubscriberMutation.Data, SubscriberMutation.Variables> {
  /**
   * operationId() returns this constant unchanged. It does not change when the variables change,
   * so every instance of the class reports the same id.
   */
  public static final String OPERATION_ID = "fd4930f2d47b6d9e98e20bd970750d1a9a7b571db4c37f8f55a8e8f25ad0c88c";

  /**
   * The text is minified once, when the class loads, and then shared by all instances. Every field
   * selected here must also appear, under the same name and in the same nesting, in the
   * $responseFields array of the matching nested class, because the mappers read the reply only by
   * those entries. A field added to the text alone is never read, and a field added to an array
   * alone is never requested.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SubscriberMutation($schoolNumber: String!, $subscriber: SubscriberInput!, $preferences: SubscriberPreferencesInput!) {\n"
        + "  subscriber(schoolNumber: $schoolNumber, subscriber: $subscriber) {\n"
        + "    __typename\n"
        + "    code\n"
        + "    success\n"
        + "    message\n"
        + "    subscriber {\n"
        + "      __typename\n"
        + "      schoolNumber\n"
        + "      subscriberKey\n"
        + "      firstName\n"
        + "      lastName\n"
        + "      userType\n"
        + "      gradYear\n"
        + "      birthdate\n"
        + "      smsOptIn\n"
        + "      phoneNumber\n"
        + "      school {\n"
        + "        __typename\n"
        + "        _id\n"
        + "        title\n"
        + "        titleShort\n"
        + "        schoolNumber\n"
        + "        theme {\n"
        + "          __typename\n"
        + "          primaryColorHex\n"
        + "          logoUrl\n"
        + "        }\n"
        + "        smsEnabled\n"
        + "        curbsidePickupEnabled\n"
        + "        referralEnabled\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  preferences(schoolNumber: $schoolNumber, preferences: $preferences) {\n"
        + "    __typename\n"
        + "    code\n"
        + "    success\n"
        + "    message\n"
        + "    preferences {\n"
        + "      __typename\n"
        + "      sports\n"
        + "      categories\n"
        + "      brands\n"
        + "    }\n"
        + "  }\n"
        + "}");

  /**
   * A single anonymous instance is shared by all mutations of this class and returned by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SubscriberMutation";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object
   * for a given mutation.
   */
  private final SubscriberMutation.Variables variables;

  /**
   * All three inputs are checked before Variables is built, so a null argument fails here with its
   * own message rather than later while the request body is being written.
   */
  public SubscriberMutation(String schoolNumber, SubscriberInput subscriber,
      SubscriberPreferencesInput preferences) {
    Utils.checkNotNull(schoolNumber, "schoolNumber == null");
    Utils.checkNotNull(subscriber, "subscriber == null");
    Utils.checkNotNull(preferences, "preferences == null");
    variables = new SubscriberMutation.Variables(schoolNumber, subscriber, preferences);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SubscriberMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SubscriberMutation.Data> responseFieldMapper() {
    // Each call creates a new Data.Mapper, and that mapper creates its nested mappers as fields,
    // seven mapper objects in all. No mapper state is shared between two parses.
    return new SubscriberMutation.Data.Mapper();
  }

  /**
   * Returns an empty Builder. Its build() applies the same three null checks as the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SubscriberMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here. The parser receives this operation so that it can obtain
    // responseFieldMapper() and build Data from the reply, using the given adapters for custom
    // scalars such as CustomType.ID.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SubscriberMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so that byte input goes
    // through the same code as stream input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SubscriberMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters. With these, CustomType.ID fields must still decode to
    // String, because the mappers cast them.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SubscriberMutation.Data> parse(ByteString byteString) throws IOException {
    // Chains to the ByteString overload with default adapters, which in turn wraps the bytes and
    // reaches the source-based parse.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries as false and withQueryDocument as true, so the body carries the
    // full query text instead of relying on a persisted query.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above but fixed to ScalarTypeAdapters.DEFAULT, so the input objects are
    // written with default scalar handling.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses both flags. Passing withQueryDocument as false leaves the query text out
    // of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public SubscriberMutation.Data wrapData(SubscriberMutation.Data data) {
    // Identity, because the declared data and wrapped types are both Data.
    return data;
  }

  /**
   * Holds the three input values. Both paths that create it, the constructor and Builder.build(),
   * check each value for null first, so none of them is null here.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so it is not serialized with the object. Being a LinkedHashMap, it keeps
     * insertion order, so valueMap() lists schoolNumber, subscriber and preferences in that order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String schoolNumber;

    private final SubscriberInput subscriber;

    private final SubscriberPreferencesInput preferences;

    Variables(String schoolNumber, SubscriberInput subscriber,
        SubscriberPreferencesInput preferences) {
      this.schoolNumber = schoolNumber;
      this.subscriber = subscriber;
      this.preferences = preferences;
      // These keys must match the variable names declared in QUERY_DOCUMENT and the variableName
      // entries in Data.$responseFields, because arguments are tied to variables by name.
      this.valueMap.put("schoolNumber", schoolNumber);
      this.valueMap.put("subscriber", subscriber);
      this.valueMap.put("preferences", preferences);
    }

    public String schoolNumber() {
      return schoolNumber;
    }

    public SubscriberInput subscriber() {
      return subscriber;
    }

    public SubscriberPreferencesInput preferences() {
      return preferences;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the same map. Callers cannot add or remove entries, and the
      // map is never changed after the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables in the same order as valueMap(). The two input objects are nested
      // through their own marshallers rather than as plain values.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("schoolNumber", schoolNumber);
          // No null guard is needed before calling marshaller(), because both creation paths
          // reject a null subscriber or preferences.
          writer.writeObject("subscriber", subscriber.marshaller());
          writer.writeObject("preferences", preferences.marshaller());
        }
      };
    }
  }

  /**
   * Holds the theme block that is selected inside school. logoUrl is the only field that may be
   * null.
   */
  public static class Theme {
    /**
     * The marshaller and the Mapper address entries by index, so reordering this array means
     * changing both in step. The fourth argument marks whether a field may be null, and each field
     * marked false is checked or primitive in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("primaryColorHex", "primaryColorHex", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String primaryColorHex;

    final String logoUrl;

    /**
     * Caches the result of toString() after the first call. The value reflects the fields as they
     * were at that moment.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hashCode. It is only valid once $hashCodeMemoized is true, because 0 is
     * also a legitimate hash.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode has been written. Two threads that race may both compute the hash, but
     * they arrive at the same value because every field is final.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Theme(String __typename, String primaryColorHex,
        String logoUrl) {
      // The two required fields fail fast on null, so equals and hashCode can call methods on them
      // without a guard.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.primaryColorHex = Utils.checkNotNull(primaryColorHex, "primaryColorHex == null");
      // Optional in the response, so it is stored without a check. equals and hashCode compare it
      // in a null-safe way.
      this.logoUrl = logoUrl;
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

    /**
     * Writes the fields back in array order, using the same descriptors the Mapper reads with, so
     * the output has the shape of the original response.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], primaryColorHex);
          writer.writeString($responseFields[2], logoUrl);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily, then reused. Concurrent first calls may each build an equal string, which is
      // harmless.
      if ($toString == null) {
        $toString = "Theme{"
          + "__typename=" + __typename + ", "
          + "primaryColorHex=" + primaryColorHex + ", "
          + "logoUrl=" + logoUrl
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // instanceof is false for null, so equals(null) falls through to false. logoUrl is compared
      // null-safely: two nulls are equal, while null and any string are not.
      if (o instanceof Theme) {
        Theme that = (Theme) o;
        return this.__typename.equals(that.__typename)
         && this.primaryColorHex.equals(that.primaryColorHex)
         && ((this.logoUrl == null) ? (that.logoUrl == null) : this.logoUrl.equals(that.logoUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1. Each field multiplies the running value by 1000003 and then XORs in that
      // field's hash, so field order affects the result. int overflow simply wraps around.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= primaryColorHex.hashCode();
        h *= 1000003;
        // A null logoUrl contributes 0 to the XOR, so the result then depends only on the two
        // required fields.
        h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in array order and passes them to the constructor. A null __typename
     * or primaryColorHex in the reply therefore throws there.
     */
    public static final class Mapper implements ResponseFieldMapper<Theme> {
      @Override
      public Theme map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String primaryColorHex = reader.readString($responseFields[1]);
        final String logoUrl = reader.readString($responseFields[2]);
        return new Theme(__typename, primaryColorHex, logoUrl);
      }
    }
  }

  /**
   * Holds the subscriber record returned by the subscriber field, including the nested school,
   * which is required.
   */
  public static class Subscriber1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("schoolNumber", "schoolNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("subscriberKey", "subscriberKey", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userType", "userType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("gradYear", "gradYear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("birthdate", "birthdate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("smsOptIn", "smsOptIn", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String schoolNumber;

    final String subscriberKey;

    final String firstName;

    final String lastName;

    /**
     * Stored as the UserType enum, although the response carries it as a string. The Mapper
     * converts it on the way in and the marshaller calls rawValue() on the way out.
     */
    final UserType userType;

    final Integer gradYear;

    final String birthdate;

    /**
     * A primitive, because the field is non-optional, so a missing value cannot be represented
     * here.
     */
    final boolean smsOptIn;

    final String phoneNumber;

    final School school;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Subscriber1(String __typename, String schoolNumber,
        String subscriberKey, String firstName, String lastName,
        UserType userType, Integer gradYear, String birthdate,
        boolean smsOptIn, String phoneNumber, School school) {
      // Five strings and school are required and fail fast on null. userType, gradYear, birthdate
      // and phoneNumber may be null, and smsOptIn is primitive.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.schoolNumber = Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      this.subscriberKey = Utils.checkNotNull(subscriberKey, "subscriberKey == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.userType = userType;
      this.gradYear = gradYear;
      this.birthdate = birthdate;
      this.smsOptIn = smsOptIn;
      this.phoneNumber = phoneNumber;
      this.school = Utils.checkNotNull(school, "school == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String schoolNumber() {
      return this.schoolNumber;
    }

    public String subscriberKey() {
      return this.subscriberKey;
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

    public boolean smsOptIn() {
      return this.smsOptIn;
    }

    public String phoneNumber() {
      return this.phoneNumber;
    }

    public School school() {
      return this.school;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], schoolNumber);
          // subscriberKey is declared with forCustomType, so the entry is a CustomTypeField and
          // the cast is valid. The registered adapter for CustomType.ID encodes the value.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], subscriberKey);
          writer.writeString($responseFields[3], firstName);
          writer.writeString($responseFields[4], lastName);
          // Converts the enum back to its wire string. A null userType is written as null instead
          // of calling rawValue() on it.
          writer.writeString($responseFields[5], userType != null ? userType.rawValue() : null);
          // gradYear is a boxed Integer, so a null value is handed to the writer as null.
          writer.writeInt($responseFields[6], gradYear);
          writer.writeString($responseFields[7], birthdate);
          writer.writeBoolean($responseFields[8], smsOptIn);
          writer.writeString($responseFields[9], phoneNumber);
          // school is checked non-null in the constructor, so marshaller() is called without a
          // guard.
          writer.writeObject($responseFields[10], school.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subscriber1{"
          + "__typename=" + __typename + ", "
          + "schoolNumber=" + schoolNumber + ", "
          + "subscriberKey=" + subscriberKey + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "userType=" + userType + ", "
          + "gradYear=" + gradYear + ", "
          + "birthdate=" + birthdate + ", "
          + "smsOptIn=" + smsOptIn + ", "
          + "phoneNumber=" + phoneNumber + ", "
          + "school=" + school
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subscriber1) {
        Subscriber1 that = (Subscriber1) o;
        return this.__typename.equals(that.__typename)
         && this.schoolNumber.equals(that.schoolNumber)
         && this.subscriberKey.equals(that.subscriberKey)
         && this.firstName.equals(that.firstName)
         && this.lastName.equals(that.lastName)
         && ((this.userType == null) ? (that.userType == null) : this.userType.equals(that.userType))
         && ((this.gradYear == null) ? (that.gradYear == null) : this.gradYear.equals(that.gradYear))
         && ((this.birthdate == null) ? (that.birthdate == null) : this.birthdate.equals(that.birthdate))
         && this.smsOptIn == that.smsOptIn
         && ((this.phoneNumber == null) ? (that.phoneNumber == null) : this.phoneNumber.equals(that.phoneNumber))
         && this.school.equals(that.school);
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
        h ^= schoolNumber.hashCode();
        h *= 1000003;
        h ^= subscriberKey.hashCode();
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
        // Boolean.hashCode() gives 1231 for true and 1237 for false, so smsOptIn always changes
        // the hash, unlike a null optional field, which adds 0.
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

    public static final class Mapper implements ResponseFieldMapper<Subscriber1> {
      /**
       * Created once per Subscriber1.Mapper and reused for each school read through this mapper.
       */
      final School.Mapper schoolFieldMapper = new School.Mapper();

      @Override
      public Subscriber1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String schoolNumber = reader.readString($responseFields[1]);
        // The cast assumes that the adapter for CustomType.ID yields a String. Any other type
        // throws ClassCastException here.
        final String subscriberKey = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        final String firstName = reader.readString($responseFields[3]);
        final String lastName = reader.readString($responseFields[4]);
        final String userType = reader.readString($responseFields[5]);
        final Integer gradYear = reader.readInt($responseFields[6]);
        final String birthdate = reader.readString($responseFields[7]);
        // The reader returns a Boolean, and assigning it to a primitive unboxes it. A null
        // smsOptIn in the reply would therefore throw NullPointerException.
        final boolean smsOptIn = reader.readBoolean($responseFields[8]);
        final String phoneNumber = reader.readString($responseFields[9]);
        // The nested reader receives only the school object and delegates to the shared School
        // mapper, which descends further into theme.
        final School school = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<School>() {
          @Override
          public School read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        // The raw userType string becomes an enum through UserType.safeValueOf. A null string
        // stays null rather than being passed to safeValueOf.
        return new Subscriber1(__typename, schoolNumber, subscriberKey, firstName, lastName, userType != null ? UserType.safeValueOf(userType) : null, gradYear, birthdate, smsOptIn, phoneNumber, school);
      }
    }
  }

  /**
   * Holds the result of the subscriber field: a status code, a success flag, a message and an
   * optional Subscriber1 record.
   */
  public static class Subscriber {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("subscriber", "subscriber", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String code;

    final boolean success;

    final String message;

    /**
     * Optional in the response, so it may be null, for example when the server returns only the
     * status fields.
     */
    final Subscriber1 subscriber;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Subscriber(String __typename, String code, boolean success,
        String message, Subscriber1 subscriber) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
      // Not checked, unlike code and message, because the field is marked optional in
      // $responseFields.
      this.subscriber = subscriber;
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

    public Subscriber1 subscriber() {
      return this.subscriber;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeBoolean($responseFields[2], success);
          writer.writeString($responseFields[3], message);
          // A null subscriber is written as a null object, so no nested marshaller is created for
          // it.
          writer.writeObject($responseFields[4], subscriber != null ? subscriber.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Subscriber{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "subscriber=" + subscriber
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Subscriber) {
        Subscriber that = (Subscriber) o;
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message)
         && ((this.subscriber == null) ? (that.subscriber == null) : this.subscriber.equals(that.subscriber));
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
        h ^= code.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        // A null subscriber contributes 0. Otherwise the full nested hash of Subscriber1, which
        // includes School and Theme, is mixed in.
        h ^= (subscriber == null) ? 0 : subscriber.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Subscriber> {
      /**
       * One Subscriber1 mapper per Subscriber mapper. Its own field creates the School mapper,
       * which creates the Theme mapper.
       */
      final Subscriber1.Mapper subscriber1FieldMapper = new Subscriber1.Mapper();

      @Override
      public Subscriber map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final boolean success = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // The nested object is read through the ObjectReader callback. Whatever comes back, null
        // included, goes to the constructor, which accepts a null subscriber.
        final Subscriber1 subscriber = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Subscriber1>() {
          @Override
          public Subscriber1 read(ResponseReader reader) {
            return subscriber1FieldMapper.map(reader);
          }
        });
        return new Subscriber(__typename, code, success, message, subscriber);
      }
    }
  }

  /**
   * Holds the school record selected inside the subscriber. theme is required, and two of the
   * three boolean flags are optional.
   */
  public static class School {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("titleShort", "titleShort", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("schoolNumber", "schoolNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("theme", "theme", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("smsEnabled", "smsEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("curbsidePickupEnabled", "curbsidePickupEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("referralEnabled", "referralEnabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String _id;

    final String title;

    final String titleShort;

    final String schoolNumber;

    /**
     * Required, and checked in the constructor, so marshaller, equals and hashCode call methods on
     * it directly.
     */
    final Theme theme;

    /**
     * smsEnabled is non-optional and therefore a primitive. curbsidePickupEnabled and
     * referralEnabled are optional, so they are boxed Booleans that can be null.
     */
    final boolean smsEnabled;

    final Boolean curbsidePickupEnabled;

    final Boolean referralEnabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public School(String __typename, String _id, String title,
        String titleShort, String schoolNumber, Theme theme,
        boolean smsEnabled, Boolean curbsidePickupEnabled,
        Boolean referralEnabled) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.titleShort = Utils.checkNotNull(titleShort, "titleShort == null");
      this.schoolNumber = Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      // A null theme fails here, so a School never exists without its Theme.
      this.theme = Utils.checkNotNull(theme, "theme == null");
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

    public Theme theme() {
      return this.theme;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // _id is declared with forCustomType, so the cast to CustomTypeField matches the
          // descriptor at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], titleShort);
          writer.writeString($responseFields[4], schoolNumber);
          // Writes the nested theme through its own marshaller. No null guard is needed because
          // theme is required.
          writer.writeObject($responseFields[5], theme.marshaller());
          writer.writeBoolean($responseFields[6], smsEnabled);
          // The boxed flags may be null and are passed to the writer as null.
          writer.writeBoolean($responseFields[7], curbsidePickupEnabled);
          writer.writeBoolean($responseFields[8], referralEnabled);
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
          + "smsEnabled=" + smsEnabled + ", "
          + "curbsidePickupEnabled=" + curbsidePickupEnabled + ", "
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
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.title.equals(that.title)
         && this.titleShort.equals(that.titleShort)
         && this.schoolNumber.equals(that.schoolNumber)
         && this.theme.equals(that.theme)
         && this.smsEnabled == that.smsEnabled
         && ((this.curbsidePickupEnabled == null) ? (that.curbsidePickupEnabled == null) : this.curbsidePickupEnabled.equals(that.curbsidePickupEnabled))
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
        h ^= title.hashCode();
        h *= 1000003;
        h ^= titleShort.hashCode();
        h *= 1000003;
        h ^= schoolNumber.hashCode();
        h *= 1000003;
        h ^= theme.hashCode();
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

    public static final class Mapper implements ResponseFieldMapper<School> {
      /**
       * One Theme mapper per School mapper, reused for each theme read through this School mapper.
       */
      final Theme.Mapper themeFieldMapper = new Theme.Mapper();

      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same rule as subscriberKey: the ID adapter must produce a String, or the cast throws.
        final String _id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String titleShort = reader.readString($responseFields[3]);
        final String schoolNumber = reader.readString($responseFields[4]);
        // Reads the nested theme through the shared Theme mapper. A null theme would then be
        // rejected by the School constructor.
        final Theme theme = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Theme>() {
          @Override
          public Theme read(ResponseReader reader) {
            return themeFieldMapper.map(reader);
          }
        });
        // Unboxed into a primitive, so a null smsEnabled in the reply throws NullPointerException
        // at this line.
        final boolean smsEnabled = reader.readBoolean($responseFields[6]);
        // Kept as a Boolean, so a null value in the reply survives as null.
        final Boolean curbsidePickupEnabled = reader.readBoolean($responseFields[7]);
        final Boolean referralEnabled = reader.readBoolean($responseFields[8]);
        return new School(__typename, _id, title, titleShort, schoolNumber, theme, smsEnabled, curbsidePickupEnabled, referralEnabled);
      }
    }
  }

  /**
   * Holds the saved preferences: three lists of enum values plus __typename. Each list is required
   * but may be empty.
   */
  public static class Preferences1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sports", "sports", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("brands", "brands", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The lists are stored as given and not copied. The cached toString and hashCode assume they
     * are not changed afterwards.
     */
    final List<Sport> sports;

    final List<Category> categories;

    final List<Brand> brands;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Preferences1(String __typename, List<Sport> sports,
        List<Category> categories, List<Brand> brands) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null list fails here, so the marshaller, equals and hashCode can use each list without a
      // guard. An empty list is accepted.
      this.sports = Utils.checkNotNull(sports, "sports == null");
      this.categories = Utils.checkNotNull(categories, "categories == null");
      this.brands = Utils.checkNotNull(brands, "brands == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Sport> sports() {
      return this.sports;
    }

    public List<Category> categories() {
      return this.categories;
    }

    public List<Brand> brands() {
      return this.brands;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The ListWriter receives the raw list and writes each element as its rawValue() string,
          // so the enums go back out in their wire form.
          writer.writeList($responseFields[1], sports, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast relies on the list passed above being sports. A null element
              // would throw NullPointerException when rawValue() is called on it.
              for (Sport $item : (List<Sport>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[2], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : (List<Category>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[3], brands, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Brand $item : (List<Brand>) items) {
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
        $toString = "Preferences1{"
          + "__typename=" + __typename + ", "
          + "sports=" + sports + ", "
          + "categories=" + categories + ", "
          + "brands=" + brands
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Preferences1) {
        Preferences1 that = (Preferences1) o;
        // List.equals compares element by element, so the same sports in a different order make
        // two Preferences1 unequal.
        return this.__typename.equals(that.__typename)
         && this.sports.equals(that.sports)
         && this.categories.equals(that.categories)
         && this.brands.equals(that.brands);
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
        // List.hashCode depends on element order, which matches the order-sensitive equals above.
        h ^= sports.hashCode();
        h *= 1000003;
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= brands.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Preferences1> {
      @Override
      public Preferences1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as a string and converted through Sport.safeValueOf. The same
        // pattern is used for categories and brands below.
        final List<Sport> sports = reader.readList($responseFields[1], new ResponseReader.ListReader<Sport>() {
          @Override
          public Sport read(ResponseReader.ListItemReader listItemReader) {
            return Sport.safeValueOf(listItemReader.readString());
          }
        });
        final List<Category> categories = reader.readList($responseFields[2], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return Category.safeValueOf(listItemReader.readString());
          }
        });
        final List<Brand> brands = reader.readList($responseFields[3], new ResponseReader.ListReader<Brand>() {
          @Override
          public Brand read(ResponseReader.ListItemReader listItemReader) {
            return Brand.safeValueOf(listItemReader.readString());
          }
        });
        return new Preferences1(__typename, sports, categories, brands);
      }
    }
  }

  /**
   * Holds the result of the preferences field: a status code, a success flag, a message and an
   * optional Preferences1 record.
   */
  public static class Preferences {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("preferences", "preferences", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String code;

    final boolean success;

    final String message;

    /**
     * Optional in the response, so it may be null alongside a status.
     */
    final Preferences1 preferences;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Preferences(String __typename, String code, boolean success,
        String message, Preferences1 preferences) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
      this.preferences = preferences;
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

    public Preferences1 preferences() {
      return this.preferences;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeBoolean($responseFields[2], success);
          writer.writeString($responseFields[3], message);
          // A null preferences value is written as a null object, without creating a nested
          // marshaller.
          writer.writeObject($responseFields[4], preferences != null ? preferences.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Preferences{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "preferences=" + preferences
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
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message)
         && ((this.preferences == null) ? (that.preferences == null) : this.preferences.equals(that.preferences));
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
        h ^= code.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (preferences == null) ? 0 : preferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Preferences> {
      /**
       * One Preferences1 mapper per Preferences mapper, reused for each read through this mapper.
       */
      final Preferences1.Mapper preferences1FieldMapper = new Preferences1.Mapper();

      @Override
      public Preferences map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final boolean success = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // Delegates the nested object to the Preferences1 mapper. Whatever comes back, null
        // included, goes to the constructor, which accepts a null preferences.
        final Preferences1 preferences = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Preferences1>() {
          @Override
          public Preferences1 read(ResponseReader reader) {
            return preferences1FieldMapper.map(reader);
          }
        });
        return new Preferences(__typename, code, success, message, preferences);
      }
    }
  }

  /**
   * The root of the response, with one entry for each top-level mutation field: subscriber and
   * preferences.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument map refers to an operation variable by name, as a kind of Variable plus a
     * variableName. Those names must match the keys in Variables.valueMap(). Both fields are
     * marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("subscriber", "subscriber", new UnmodifiableMapBuilder<String, Object>(2)
        .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolNumber")
        .build())
        .put("subscriber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "subscriber")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("preferences", "preferences", new UnmodifiableMapBuilder<String, Object>(2)
        .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolNumber")
        .build())
        .put("preferences", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "preferences")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Subscriber subscriber;

    final Preferences preferences;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Neither field is checked, because both are optional, so either or both may be null after
     * parsing.
     */
    public Data(Subscriber subscriber, Preferences preferences) {
      this.subscriber = subscriber;
      this.preferences = preferences;
    }

    public Subscriber subscriber() {
      return this.subscriber;
    }

    public Preferences preferences() {
      return this.preferences;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each field is written as a null object when it is null. Otherwise it is written
          // through its own marshaller, which recurses into the nested classes.
          writer.writeObject($responseFields[0], subscriber != null ? subscriber.marshaller() : null);
          writer.writeObject($responseFields[1], preferences != null ? preferences.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "subscriber=" + subscriber + ", "
          + "preferences=" + preferences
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
        return ((this.subscriber == null) ? (that.subscriber == null) : this.subscriber.equals(that.subscriber))
         && ((this.preferences == null) ? (that.preferences == null) : this.preferences.equals(that.preferences));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With both fields null, 1 becomes 1000003, XOR 0 leaves it unchanged, and multiplying by
      // 1000003 gives 1000006000009, which wraps to -721379959 as an int. The final XOR 0 keeps
      // that value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (subscriber == null) ? 0 : subscriber.hashCode();
        h *= 1000003;
        h ^= (preferences == null) ? 0 : preferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Both child mappers are created with the Data mapper, so one parse uses a single mapper
       * tree.
       */
      final Subscriber.Mapper subscriberFieldMapper = new Subscriber.Mapper();

      final Preferences.Mapper preferencesFieldMapper = new Preferences.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Fields are read in array order, subscriber first and then preferences, each through its
        // own shared mapper.
        final Subscriber subscriber = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Subscriber>() {
          @Override
          public Subscriber read(ResponseReader reader) {
            return subscriberFieldMapper.map(reader);
          }
        });
        final Preferences preferences = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Preferences>() {
          @Override
          public Preferences read(ResponseReader reader) {
            return preferencesFieldMapper.map(reader);
          }
        });
        return new Data(subscriber, preferences);
      }
    }
  }

  /**
   * Collects the three inputs one at a time. Setters accept null, and the checks only run in
   * build().
   */
  public static final class Builder {
    private String schoolNumber;

    private SubscriberInput subscriber;

    private SubscriberPreferencesInput preferences;

    /**
     * Package-private, so outside callers get a Builder through SubscriberMutation.builder().
     */
    Builder() {
    }

    public Builder schoolNumber(String schoolNumber) {
      this.schoolNumber = schoolNumber;
      return this;
    }

    public Builder subscriber(SubscriberInput subscriber) {
      this.subscriber = subscriber;
      return this;
    }

    public Builder preferences(SubscriberPreferencesInput preferences) {
      this.preferences = preferences;
      return this;
    }

    /**
     * Fails on the first missing input in the order schoolNumber, subscriber, preferences. Build
     * does not reset the fields, so calling it again returns another mutation with the same
     * inputs.
     */
    public SubscriberMutation build() {
      Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      Utils.checkNotNull(subscriber, "subscriber == null");
      Utils.checkNotNull(preferences, "preferences == null");
      // The constructor repeats the same three checks. This is redundant after the checks above,
      // but it keeps the constructor able to check its own inputs.
      return new SubscriberMutation(schoolNumber, subscriber, preferences);
    }
  }
}

/*
 * Builds a GraphQL query that asks for the referral content of one school number, and defines the
 * immutable value types that hold its result. A caller creates the query through the constructor
 * or the Builder, and Apollo composes the request body from QUERY_DOCUMENT and Variables. When the
 * reply arrives, parse hands the JSON to Data.Mapper, which walks down through ReferralContent,
 * Me, Stamps, Coupons and the list element types. Each Mapper reads its fields in the order of its
 * class's $responseFields table, and each marshaller writes them back out in that same order. Each
 * value type null-checks its required reference fields in its constructor and caches its toString
 * and hashCode after the first call.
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

import type.ReferralContentCTAType;
import type.ReferralContentLinkType;
import type.ReferralContentShareType;
import type.ReferralRewardValueType;

/**
 * Fetches the referral content for a school number.
 */
@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class ReferralContentQuery implements Query<ReferralContentQuery.Data, ReferralContentQuery.Data, ReferralContentQuery.Variables> {
  // Fixed identifier for this operation, exposed through operationId() and handed to request
  // composition together with the query. It is a compile-time constant and is not computed from
  // QUERY_DOCUMENT at run time, so editing the query text leaves it unchanged.
  public static final String OPERATION_ID = "ebc960babccbeffd972bb83c815da827f26ffaf3ffd871223559a9873a33afba";

  // GraphQL text sent to the server, compacted once by QueryDocumentMinifier.minify when the class
  // loads. Each selection set here must stay in step with the matching $responseFields table
  // below. A field selected here but absent from a table is never read. A field listed in a table
  // but not selected here makes the mapper ask for a value the server was never asked to send.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ReferralContentQuery($schoolNumber: String!) {\n"
        + "  referralContent(schoolNumber: $schoolNumber) {\n"
        + "    __typename\n"
        + "    links {\n"
        + "      __typename\n"
        + "      type\n"
        + "      url\n"
        + "    }\n"
        + "    callsToAction {\n"
        + "      __typename\n"
        + "      type\n"
        + "      message\n"
        + "    }\n"
        + "    sharePage {\n"
        + "      __typename\n"
        + "      primaryHeader\n"
        + "      background\n"
        + "      reward\n"
        + "      howItWorks\n"
        + "      shareCTA\n"
        + "      howItWorksTitle\n"
        + "      howItWorksStep1\n"
        + "      howItWorksStep2\n"
        + "      howItWorksStep3\n"
        + "    }\n"
        + "    rewardPage {\n"
        + "      __typename\n"
        + "      background\n"
        + "      primaryHeader\n"
        + "      description\n"
        + "      stampsImage\n"
        + "    }\n"
        + "    share {\n"
        + "      __typename\n"
        + "      type\n"
        + "      subject\n"
        + "      message\n"
        + "    }\n"
        + "    me {\n"
        + "      __typename\n"
        + "      email\n"
        + "      firstName\n"
        + "      lastName\n"
        + "      link\n"
        + "      shareCode\n"
        + "      friends {\n"
        + "        __typename\n"
        + "        firstName\n"
        + "        stepName\n"
        + "        eventDate\n"
        + "      }\n"
        + "      stamps {\n"
        + "        __typename\n"
        + "        earned {\n"
        + "          __typename\n"
        + "          id\n"
        + "          value\n"
        + "          valueType\n"
        + "          date\n"
        + "        }\n"
        + "        required\n"
        + "        missing\n"
        + "        redeemed\n"
        + "      }\n"
        + "      coupons {\n"
        + "        __typename\n"
        + "        earned {\n"
        + "          __typename\n"
        + "          id\n"
        + "          value\n"
        + "          valueType\n"
        + "          date\n"
        + "          code\n"
        + "          expiracyDate\n"
        + "          title\n"
        + "          usage\n"
        + "          description\n"
        + "          finePrint\n"
        + "          warning\n"
        + "        }\n"
        + "        perPeriod\n"
        + "        remaining\n"
        + "        nextPeriodStart\n"
        + "        pending\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  // A single shared instance that name() returns for every query object. Its text matches the
  // operation name written in QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ReferralContentQuery";
    }
  };

  // Built once in the constructor and never reassigned, so variables() hands back the same object
  // for the life of the query.
  private final ReferralContentQuery.Variables variables;

  // Rejects a null school number through Utils.checkNotNull before any Variables object is
  // created. Builder.build runs the same check, so both ways of creating a query enforce one rule.
  public ReferralContentQuery(@NotNull String schoolNumber) {
    Utils.checkNotNull(schoolNumber, "schoolNumber == null");
    variables = new ReferralContentQuery.Variables(schoolNumber);
  }

  // Returns the minified text, not the multi-line layout written in the source above.
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ReferralContentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ReferralContentQuery.Data> responseFieldMapper() {
    // Each call creates a fresh Data.Mapper, and that mapper builds its own chain of child
    // mappers, so separate parses reached through this method share no mapper state.
    return new ReferralContentQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @NotNull @Override public OperationName name() {
    return OPERATION_NAME;
  }

  // All four parse overloads end here. SimpleOperationResponseParser reads the JSON from source,
  // maps it through this query's responseFieldMapper with the given scalar adapters, and returns a
  // Response<Data>.
  @NotNull @Override public Response<Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @NotNull @Override public Response<Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer so that the BufferedSource overload can read them as
    // a stream.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @NotNull @Override public Response<Data> parse(BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT is enough here because every field in the tables below is read as
    // a built-in string, int or boolean, and the enum fields arrive as strings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public ByteString composeRequestBody(
      ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the four-argument overload with autoPersist false and withQueryDocument true, so the
    // body carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull @Override public ByteString composeRequestBody() {
    // Same defaults as the overload above, with the default scalar adapters as well.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull @Override public ByteString composeRequestBody(boolean autoPersist,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes all three choices straight through, letting a caller leave out the query text or turn
    // on autoPersist.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersist,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is used as both the raw and the wrapped type in Query<Data, Data, Variables>, so
    // wrapping returns the argument unchanged.
    return data;
  }

  // Holds the single schoolNumber argument in two forms: a map for valueMap() and a marshaller
  // that writes it as JSON input. Both forms read the same final field, so they cannot disagree.
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered and marked transient, so Java serialization skips it. It is filled only in
     * the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String schoolNumber;

    Variables(@NotNull String schoolNumber) {
      this.schoolNumber = schoolNumber;
      // This key must match the $schoolNumber variable in QUERY_DOCUMENT and the variableName
      // entry in Data.$responseFields. If it is renamed in only one place, the argument no longer
      // resolves.
      this.valueMap.put("schoolNumber", schoolNumber);
    }

    public String schoolNumber() {
      return schoolNumber;
    }

    @NotNull @Override public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers cannot add or remove entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value as a string input field named schoolNumber. A null cannot reach this
          // point through the constructor or the Builder, because both check the value first.
          writer.writeString("schoolNumber", schoolNumber);
        }
      };
    }
  }

  // Summary of stamps read from the stamps object under me: three integer counts plus the list of
  // earned entries. Each entry in the list is an Earned.
  public static class Stamps {
    /**
     * Field table shared by the marshaller and the Mapper. Index 0 is __typename, and the rest
     * follow the stamps selection in QUERY_DOCUMENT. The fourth argument, false, marks all five
     * fields as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("earned", "earned", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("required", "required", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("missing", "missing", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("redeemed", "redeemed", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Earned> earned;

    final int required;

    final int missing;

    final int redeemed;

    /**
     * Cached result of toString(); it stays null until the first call builds it.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written. Because both fields are volatile, a reader that sees true
     * also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the two reference fields are null-checked. The three counts are primitives and accept
     * any int, including zero or negatives, with no range check.
     */
    public Stamps(@NotNull String __typename, @NotNull List<Earned> earned, int required, int missing, int redeemed) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.earned = Utils.checkNotNull(earned, "earned == null");
      this.required = required;
      this.missing = missing;
      this.redeemed = redeemed;
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public List<Earned> earned() {
      return this.earned;
    }

    public int required() {
      return this.required;
    }

    public int missing() {
      return this.missing;
    }

    public int redeemed() {
      return this.redeemed;
    }

    /**
     * Returns a callback that writes the fields in table order. Each Earned element is written
     * through that element's own marshaller, nested inside the list.
     */
    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], earned, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              // The cast is unchecked because ListWriter receives a raw List. It holds because the
              // list passed in is this object's own earned field.
              for (Earned $item : (List<Earned>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[2], required);
          writer.writeInt($responseFields[3], missing);
          writer.writeInt($responseFields[4], redeemed);
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily. Concurrent first calls may each build the string, but every field is final,
      // so they all produce the same text.
      if ($toString == null) {
        $toString = "Stamps{"
          + "__typename=" + __typename
          + ", earned=" + earned
          + ", required=" + required
          + ", missing=" + missing
          + ", redeemed=" + redeemed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Stamps) {
        Stamps that = (Stamps) o;
        // Compares every field. earned uses List.equals, so element order matters: two lists
        // holding the same entries in a different order are unequal.
        return ((this.__typename.equals(that.__typename)) && (this.earned.equals(that.earned)))
         && (this.required == that.required)
         && (this.missing == that.missing)
         && (this.redeemed == that.redeemed);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed only once. All fields are final, so the cached value stays correct for the life
      // of the object.
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and XORs in one field, and int overflow wraps silently.
        // Starting from h = 1, the first multiply gives 1000003, and then __typename's hash is
        // XORed in. The int counts are XORed in directly, so required = 5 contributes exactly 5 at
        // its step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= earned.hashCode();
        h *= 1000003;
        h ^= required;
        h *= 1000003;
        h ^= missing;
        h *= 1000003;
        h ^= redeemed;
        // The hash is stored before the flag is set. If the two writes were swapped, another
        // thread could see the flag as true and return a $hashCode of 0 that had not yet been
        // written.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Earned.Mapper per Stamps.Mapper and reuses it for every element of the earned
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Stamps> {
      final Earned.Mapper earnedFieldMapper = new Earned.Mapper();

      @NotNull @Override
      public Stamps map(ResponseReader reader) {
        // Reads follow the table order and feed the constructor. A missing __typename or earned
        // list is rejected there by checkNotNull.
        final String __typename = reader.readString($responseFields[0]);
        // Each JSON element of the list is read as an object and handed to earnedFieldMapper,
        // which yields one Earned per element in response order.
        final List<Earned> earned = reader.readList($responseFields[1], new ResponseReader.ListReader<Earned>() {
          @Override
          public Earned read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Earned>() {
              @Override
              public Earned read(ResponseReader reader) {
                return earnedFieldMapper.map(reader);
              }
            });
          }
        });
        // readInt yields a boxed value that is unboxed into int at this assignment, so a null
        // count fails here rather than in the constructor.
        final int required = reader.readInt($responseFields[2]);
        final int missing = reader.readInt($responseFields[3]);
        final int redeemed = reader.readInt($responseFields[4]);
        return new Stamps(__typename, earned, required, missing, redeemed);
      }
    }
  }

  // Text content for the share page: ten required strings read from sharePage, with no optional
  // fields and no nested objects.
  public static class SharePage {
    /**
     * Index order follows the sharePage selection in QUERY_DOCUMENT, and all ten entries are
     * marked required. The marshaller and the Mapper both address fields by these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("primaryHeader", "primaryHeader", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("background", "background", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reward", "reward", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("howItWorks", "howItWorks", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shareCTA", "shareCTA", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("howItWorksTitle", "howItWorksTitle", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("howItWorksStep1", "howItWorksStep1", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("howItWorksStep2", "howItWorksStep2", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("howItWorksStep3", "howItWorksStep3", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String primaryHeader;

    final String background;

    final String reward;

    final String howItWorks;

    final String shareCTA;

    final String howItWorksTitle;

    final String howItWorksStep1;

    final String howItWorksStep2;

    final String howItWorksStep3;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Every parameter is checked, so a single missing string anywhere in sharePage rejects the
     * whole object. Through ReferralContent, that also rejects the whole response.
     */
    public SharePage(@NotNull String __typename, @NotNull String primaryHeader, @NotNull String background,
        @NotNull String reward, @NotNull String howItWorks, @NotNull String shareCTA,
        @NotNull String howItWorksTitle, @NotNull String howItWorksStep1, @NotNull String howItWorksStep2,
        @NotNull String howItWorksStep3) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.primaryHeader = Utils.checkNotNull(primaryHeader, "primaryHeader == null");
      this.background = Utils.checkNotNull(background, "background == null");
      this.reward = Utils.checkNotNull(reward, "reward == null");
      this.howItWorks = Utils.checkNotNull(howItWorks, "howItWorks == null");
      this.shareCTA = Utils.checkNotNull(shareCTA, "shareCTA == null");
      this.howItWorksTitle = Utils.checkNotNull(howItWorksTitle, "howItWorksTitle == null");
      this.howItWorksStep1 = Utils.checkNotNull(howItWorksStep1, "howItWorksStep1 == null");
      this.howItWorksStep2 = Utils.checkNotNull(howItWorksStep2, "howItWorksStep2 == null");
      this.howItWorksStep3 = Utils.checkNotNull(howItWorksStep3, "howItWorksStep3 == null");
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public String primaryHeader() {
      return this.primaryHeader;
    }

    @NotNull public String background() {
      return this.background;
    }

    @NotNull public String reward() {
      return this.reward;
    }

    @NotNull public String howItWorks() {
      return this.howItWorks;
    }

    @NotNull public String shareCTA() {
      return this.shareCTA;
    }

    @NotNull public String howItWorksTitle() {
      return this.howItWorksTitle;
    }

    @NotNull public String howItWorksStep1() {
      return this.howItWorksStep1;
    }

    @NotNull public String howItWorksStep2() {
      return this.howItWorksStep2;
    }

    @NotNull public String howItWorksStep3() {
      return this.howItWorksStep3;
    }

    /**
     * Writes all ten strings in table order. None can be null here, because the constructor has
     * already checked them.
     */
    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], primaryHeader);
          writer.writeString($responseFields[2], background);
          writer.writeString($responseFields[3], reward);
          writer.writeString($responseFields[4], howItWorks);
          writer.writeString($responseFields[5], shareCTA);
          writer.writeString($responseFields[6], howItWorksTitle);
          writer.writeString($responseFields[7], howItWorksStep1);
          writer.writeString($responseFields[8], howItWorksStep2);
          writer.writeString($responseFields[9], howItWorksStep3);
        }
      };
    }

    @Override
    public String toString() {
      // Lazily built from all ten fields. Concurrent first calls produce identical text because
      // the fields are final.
      if ($toString == null) {
        $toString = "SharePage{"
          + "__typename=" + __typename
          + ", primaryHeader=" + primaryHeader
          + ", background=" + background
          + ", reward=" + reward
          + ", howItWorks=" + howItWorks
          + ", shareCTA=" + shareCTA
          + ", howItWorksTitle=" + howItWorksTitle
          + ", howItWorksStep1=" + howItWorksStep1
          + ", howItWorksStep2=" + howItWorksStep2
          + ", howItWorksStep3=" + howItWorksStep3
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SharePage) {
        SharePage that = (SharePage) o;
        // Plain equals on all ten strings, with no null handling, because the constructor
        // guarantees that none of them is null.
        return (((((((((this.__typename.equals(that.__typename)) && (this.primaryHeader.equals(that.primaryHeader))) && (this.background.equals(that.background))) && (this.reward.equals(that.reward))) && (this.howItWorks.equals(that.howItWorks))) && (this.shareCTA.equals(that.shareCTA))) && (this.howItWorksTitle.equals(that.howItWorksTitle))) && (this.howItWorksStep1.equals(that.howItWorksStep1))) && (this.howItWorksStep2.equals(that.howItWorksStep2))) && (this.howItWorksStep3.equals(that.howItWorksStep3));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR chain as the other types, applied over the ten strings in
      // declaration order. Swapping the order of two steps changes the resulting value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= primaryHeader.hashCode();
        h *= 1000003;
        h ^= background.hashCode();
        h *= 1000003;
        h ^= reward.hashCode();
        h *= 1000003;
        h ^= howItWorks.hashCode();
        h *= 1000003;
        h ^= shareCTA.hashCode();
        h *= 1000003;
        h ^= howItWorksTitle.hashCode();
        h *= 1000003;
        h ^= howItWorksStep1.hashCode();
        h *= 1000003;
        h ^= howItWorksStep2.hashCode();
        h *= 1000003;
        h ^= howItWorksStep3.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads each string by its table index and passes them to the constructor in the same order.
     * Mixing up two lines here would silently swap two fields.
     */
    public static final class Mapper implements ResponseFieldMapper<SharePage> {
      @NotNull @Override
      public SharePage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String primaryHeader = reader.readString($responseFields[1]);
        final String background = reader.readString($responseFields[2]);
        final String reward = reader.readString($responseFields[3]);
        final String howItWorks = reader.readString($responseFields[4]);
        final String shareCTA = reader.readString($responseFields[5]);
        final String howItWorksTitle = reader.readString($responseFields[6]);
        final String howItWorksStep1 = reader.readString($responseFields[7]);
        final String howItWorksStep2 = reader.readString($responseFields[8]);
        final String howItWorksStep3 = reader.readString($responseFields[9]);
        return new SharePage(__typename, primaryHeader, background, reward, howItWorks, shareCTA, howItWorksTitle, howItWorksStep1, howItWorksStep2, howItWorksStep3);
      }
    }
  }

  // One share option from the share list. Unlike most types here, its subject may be null.
  public static class Share {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subject", "subject", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ReferralContentShareType type;

    final String subject;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * subject is stored without a check. A null __typename, type or message is rejected.
     */
    public Share(@NotNull String __typename, @NotNull ReferralContentShareType type,
        @Nullable String subject, @NotNull String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.subject = subject;
      this.message = Utils.checkNotNull(message, "message == null");
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public ReferralContentShareType type() {
      return this.type;
    }

    @Nullable public String subject() {
      return this.subject;
    }

    @NotNull public String message() {
      return this.message;
    }

    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum is written back as its rawValue() string, which is the same form the Mapper
          // reads.
          writer.writeString($responseFields[1], type.rawValue());
          // subject is passed to the writer even when it is null.
          writer.writeString($responseFields[2], subject);
          writer.writeString($responseFields[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Share{"
          + "__typename=" + __typename
          + ", type=" + type
          + ", subject=" + subject
          + ", message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Share) {
        Share that = (Share) o;
        // subject is compared in a null-aware way: two nulls are equal, while a null and a
        // non-null string are not. The other fields use plain equals because the constructor
        // guarantees they are not null.
        return ((this.__typename.equals(that.__typename)) && (this.type.equals(that.type)))
         && ((this.subject == null) ? (that.subject == null) : this.subject.equals(that.subject))
         && (this.message.equals(that.message));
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
        h ^= type.hashCode();
        h *= 1000003;
        // A null subject contributes 0 at this step. This matches equals, since two Share objects
        // with null subjects and otherwise equal fields hash the same.
        h ^= (subject == null) ? 0 : subject.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Share> {
      @NotNull @Override
      public Share map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReferralContentShareType type;
        // type is read as a string first. A null string stays null and is then rejected by the
        // constructor's check, while a present string is converted through
        // ReferralContentShareType.safeValueOf.
        String typeReadValue = reader.readString($responseFields[1]);
        type = typeReadValue != null ? ReferralContentShareType.safeValueOf(typeReadValue) : null;
        // subject may come back null because its table entry is optional, and the constructor
        // accepts that.
        final String subject = reader.readString($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new Share(__typename, type, subject, message);
      }
    }
  }

  // Content for the reward page: five required strings read from rewardPage.
  public static class RewardPage {
    /**
     * Order follows the rewardPage selection, where background comes before primaryHeader, unlike
     * SharePage. Both the marshaller and the Mapper rely on these indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("background", "background", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("primaryHeader", "primaryHeader", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("stampsImage", "stampsImage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String background;

    final String primaryHeader;

    final String description;

    final String stampsImage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All five strings are required and checked. The parameter order matches the table, not
     * SharePage's field order.
     */
    public RewardPage(@NotNull String __typename, @NotNull String background, @NotNull String primaryHeader,
        @NotNull String description, @NotNull String stampsImage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.background = Utils.checkNotNull(background, "background == null");
      this.primaryHeader = Utils.checkNotNull(primaryHeader, "primaryHeader == null");
      this.description = Utils.checkNotNull(description, "description == null");
      this.stampsImage = Utils.checkNotNull(stampsImage, "stampsImage == null");
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public String background() {
      return this.background;
    }

    @NotNull public String primaryHeader() {
      return this.primaryHeader;
    }

    @NotNull public String description() {
      return this.description;
    }

    @NotNull public String stampsImage() {
      return this.stampsImage;
    }

    /**
     * Writes the five strings in table order.
     */
    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], background);
          writer.writeString($responseFields[2], primaryHeader);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], stampsImage);
        }
      };
    }

    @Override
    public String toString() {
      // Lazily built from all five fields. Repeated calls return the same cached string.
      if ($toString == null) {
        $toString = "RewardPage{"
          + "__typename=" + __typename
          + ", background=" + background
          + ", primaryHeader=" + primaryHeader
          + ", description=" + description
          + ", stampsImage=" + stampsImage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RewardPage) {
        RewardPage that = (RewardPage) o;
        // Plain equals on all five strings, because none can be null after construction.
        return (((((this.__typename.equals(that.__typename)) && (this.background.equals(that.background))) && (this.primaryHeader.equals(that.primaryHeader))) && (this.description.equals(that.description))) && (this.stampsImage.equals(that.stampsImage)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-and-XOR over the five strings in declaration order, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= background.hashCode();
        h *= 1000003;
        h ^= primaryHeader.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= stampsImage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields in table order and passes them to the constructor in that same order.
     */
    public static final class Mapper implements ResponseFieldMapper<RewardPage> {
      @NotNull @Override
      public RewardPage map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String background = reader.readString($responseFields[1]);
        final String primaryHeader = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String stampsImage = reader.readString($responseFields[4]);
        return new RewardPage(__typename, background, primaryHeader, description, stampsImage);
      }
    }
  }

  // Root object of the response. It holds lists of links, calls to action and share options, the
  // two page objects, and the me object.
  public static class ReferralContent {
    /**
     * links, callsToAction and share are lists; sharePage, rewardPage and me are single objects.
     * The marshaller and the Mapper both use these indices, so reordering this array means
     * updating both of them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("links", "links", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("callsToAction", "callsToAction", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sharePage", "sharePage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rewardPage", "rewardPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("share", "share", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("me", "me", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Link> links;

    final List<CallsToAction> callsToAction;

    final SharePage sharePage;

    final RewardPage rewardPage;

    final List<Share> share;

    final Me me;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All seven fields are required. A list may be empty but not null, and each nested object must
     * already have been built successfully.
     */
    public ReferralContent(@NotNull String __typename, @NotNull List<Link> links,
        @NotNull List<CallsToAction> callsToAction, @NotNull SharePage sharePage,
        @NotNull RewardPage rewardPage, @NotNull List<Share> share, @NotNull Me me) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.links = Utils.checkNotNull(links, "links == null");
      this.callsToAction = Utils.checkNotNull(callsToAction, "callsToAction == null");
      this.sharePage = Utils.checkNotNull(sharePage, "sharePage == null");
      this.rewardPage = Utils.checkNotNull(rewardPage, "rewardPage == null");
      this.share = Utils.checkNotNull(share, "share == null");
      this.me = Utils.checkNotNull(me, "me == null");
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public List<Link> links() {
      return this.links;
    }

    @NotNull public List<CallsToAction> callsToAction() {
      return this.callsToAction;
    }

    @NotNull public SharePage sharePage() {
      return this.sharePage;
    }

    @NotNull public RewardPage rewardPage() {
      return this.rewardPage;
    }

    @NotNull public List<Share> share() {
      return this.share;
    }

    @NotNull public Me me() {
      return this.me;
    }

    /**
     * Writes in table order and hands each nested object or list element to that element's own
     * marshaller, so the whole tree is written depth first from here.
     */
    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], links, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Link $item : (List<Link>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], callsToAction, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (CallsToAction $item : (List<CallsToAction>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[3], sharePage.marshaller());
          writer.writeObject($responseFields[4], rewardPage.marshaller());
          writer.writeList($responseFields[5], share, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Share $item : (List<Share>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[6], me.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the toString of every nested object and list, so the first call builds the text
        // of the whole tree. Later calls return the cached string.
        $toString = "ReferralContent{"
          + "__typename=" + __typename
          + ", links=" + links
          + ", callsToAction=" + callsToAction
          + ", sharePage=" + sharePage
          + ", rewardPage=" + rewardPage
          + ", share=" + share
          + ", me=" + me
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReferralContent) {
        ReferralContent that = (ReferralContent) o;
        // Deep equality: it relies on each nested type's equals and on List.equals, so two trees
        // are equal only when every leaf matches and every list has the same order.
        return ((((((this.__typename.equals(that.__typename)) && (this.links.equals(that.links))) && (this.callsToAction.equals(that.callsToAction))) && (this.sharePage.equals(that.sharePage))) && (this.rewardPage.equals(that.rewardPage))) && (this.share.equals(that.share))) && (this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The first call asks each child for its hash, and List.hashCode visits every element, each
      // of which caches its own value. After that, this object returns its cached result without
      // walking the tree again.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= links.hashCode();
        h *= 1000003;
        h ^= callsToAction.hashCode();
        h *= 1000003;
        h ^= sharePage.hashCode();
        h *= 1000003;
        h ^= rewardPage.hashCode();
        h *= 1000003;
        h ^= share.hashCode();
        h *= 1000003;
        h ^= me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per nested type. They are created with this mapper and reused for
     * every element it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ReferralContent> {
      final Link.Mapper linkFieldMapper = new Link.Mapper();

      final CallsToAction.Mapper callsToActionFieldMapper = new CallsToAction.Mapper();

      final SharePage.Mapper sharePageFieldMapper = new SharePage.Mapper();

      final RewardPage.Mapper rewardPageFieldMapper = new RewardPage.Mapper();

      final Share.Mapper shareFieldMapper = new Share.Mapper();

      final Me.Mapper meFieldMapper = new Me.Mapper();

      @NotNull @Override
      public ReferralContent map(ResponseReader reader) {
        // Fields are read in table order and assembled only at the end. A failure in any nested
        // mapper aborts the read before a ReferralContent exists.
        final String __typename = reader.readString($responseFields[0]);
        // Each link element is read as an object through linkFieldMapper. An empty JSON array
        // yields an empty list, which the constructor accepts.
        final List<Link> links = reader.readList($responseFields[1], new ResponseReader.ListReader<Link>() {
          @Override
          public Link read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Link>() {
              @Override
              public Link read(ResponseReader reader) {
                return linkFieldMapper.map(reader);
              }
            });
          }
        });
        // Same list pattern as links, using callsToActionFieldMapper for each element.
        final List<CallsToAction> callsToAction = reader.readList($responseFields[2], new ResponseReader.ListReader<CallsToAction>() {
          @Override
          public CallsToAction read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CallsToAction>() {
              @Override
              public CallsToAction read(ResponseReader reader) {
                return callsToActionFieldMapper.map(reader);
              }
            });
          }
        });
        // A single nested object is read through readObject and built by sharePageFieldMapper.
        final SharePage sharePage = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<SharePage>() {
          @Override
          public SharePage read(ResponseReader reader) {
            return sharePageFieldMapper.map(reader);
          }
        });
        // Same single-object pattern, using rewardPageFieldMapper.
        final RewardPage rewardPage = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<RewardPage>() {
          @Override
          public RewardPage read(ResponseReader reader) {
            return rewardPageFieldMapper.map(reader);
          }
        });
        // share is a list, so each element becomes its own Share. An element's subject may be
        // null, but its type and message may not.
        final List<Share> share = reader.readList($responseFields[5], new ResponseReader.ListReader<Share>() {
          @Override
          public Share read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Share>() {
              @Override
              public Share read(ResponseReader reader) {
                return shareFieldMapper.map(reader);
              }
            });
          }
        });
        // me is read last. It carries the deepest nesting, through friends, stamps and coupons.
        final Me me = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new ReferralContent(__typename, links, callsToAction, sharePage, rewardPage, share, me);
      }
    }
  }

  // Fields returned under me: contact strings, a share link and code, a list of friends, and the
  // stamps and coupons summaries.
  public static class Me {
    /**
     * Six strings, then one list and two objects. The order follows the me selection in
     * QUERY_DOCUMENT, and all nine fields are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("link", "link", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shareCode", "shareCode", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("friends", "friends", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("stamps", "stamps", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("coupons", "coupons", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String email;

    final String firstName;

    final String lastName;

    final String link;

    final String shareCode;

    final List<Friend> friends;

    final Stamps stamps;

    final Coupons coupons;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All nine fields are null-checked. friends may be empty but not null.
     */
    public Me(@NotNull String __typename, @NotNull String email, @NotNull String firstName,
        @NotNull String lastName, @NotNull String link, @NotNull String shareCode,
        @NotNull List<Friend> friends, @NotNull Stamps stamps, @NotNull Coupons coupons) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = Utils.checkNotNull(email, "email == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.lastName = Utils.checkNotNull(lastName, "lastName == null");
      this.link = Utils.checkNotNull(link, "link == null");
      this.shareCode = Utils.checkNotNull(shareCode, "shareCode == null");
      this.friends = Utils.checkNotNull(friends, "friends == null");
      this.stamps = Utils.checkNotNull(stamps, "stamps == null");
      this.coupons = Utils.checkNotNull(coupons, "coupons == null");
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public String email() {
      return this.email;
    }

    @NotNull public String firstName() {
      return this.firstName;
    }

    @NotNull public String lastName() {
      return this.lastName;
    }

    @NotNull public String link() {
      return this.link;
    }

    @NotNull public String shareCode() {
      return this.shareCode;
    }

    @NotNull public List<Friend> friends() {
      return this.friends;
    }

    @NotNull public Stamps stamps() {
      return this.stamps;
    }

    @NotNull public Coupons coupons() {
      return this.coupons;
    }

    /**
     * Writes the six strings, then the friends list element by element, then stamps and coupons
     * through their own marshallers.
     */
    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], email);
          writer.writeString($responseFields[2], firstName);
          writer.writeString($responseFields[3], lastName);
          writer.writeString($responseFields[4], link);
          writer.writeString($responseFields[5], shareCode);
          writer.writeList($responseFields[6], friends, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Friend $item : (List<Friend>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[7], stamps.marshaller());
          writer.writeObject($responseFields[8], coupons.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the nested toString of friends, stamps and coupons, so the first call builds
        // text for that whole subtree.
        $toString = "Me{"
          + "__typename=" + __typename
          + ", email=" + email
          + ", firstName=" + firstName
          + ", lastName=" + lastName
          + ", link=" + link
          + ", shareCode=" + shareCode
          + ", friends=" + friends
          + ", stamps=" + stamps
          + ", coupons=" + coupons
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // Plain equals on every field, delegating to the nested types and to List.equals for
        // friends.
        return ((((((((this.__typename.equals(that.__typename)) && (this.email.equals(that.email))) && (this.firstName.equals(that.firstName))) && (this.lastName.equals(that.lastName))) && (this.link.equals(that.link))) && (this.shareCode.equals(that.shareCode))) && (this.friends.equals(that.friends))) && (this.stamps.equals(that.stamps))) && (this.coupons.equals(that.coupons));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-and-XOR over the nine fields. The nested hashes come from the children's own
      // cached hashCode methods.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= link.hashCode();
        h *= 1000003;
        h ^= shareCode.hashCode();
        h *= 1000003;
        h ^= friends.hashCode();
        h *= 1000003;
        h ^= stamps.hashCode();
        h *= 1000003;
        h ^= coupons.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child mapper for each of friends, stamps and coupons, reused across reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Me> {
      final Friend.Mapper friendFieldMapper = new Friend.Mapper();

      final Stamps.Mapper stampsFieldMapper = new Stamps.Mapper();

      final Coupons.Mapper couponsFieldMapper = new Coupons.Mapper();

      @NotNull @Override
      public Me map(ResponseReader reader) {
        // The six strings are read first, in table order, before the nested reads below.
        final String __typename = reader.readString($responseFields[0]);
        final String email = reader.readString($responseFields[1]);
        final String firstName = reader.readString($responseFields[2]);
        final String lastName = reader.readString($responseFields[3]);
        final String link = reader.readString($responseFields[4]);
        final String shareCode = reader.readString($responseFields[5]);
        // Each element of the friends array becomes one Friend, keeping the response order.
        final List<Friend> friends = reader.readList($responseFields[6], new ResponseReader.ListReader<Friend>() {
          @Override
          public Friend read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Friend>() {
              @Override
              public Friend read(ResponseReader reader) {
                return friendFieldMapper.map(reader);
              }
            });
          }
        });
        // stamps and coupons are single objects, each read through its own mapper.
        final Stamps stamps = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Stamps>() {
          @Override
          public Stamps read(ResponseReader reader) {
            return stampsFieldMapper.map(reader);
          }
        });
        final Coupons coupons = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Coupons>() {
          @Override
          public Coupons read(ResponseReader reader) {
            return couponsFieldMapper.map(reader);
          }
        });
        // Constructor arguments follow the table order. The constructor rejects a null value from
        // any of the reads above.
        return new Me(__typename, email, firstName, lastName, link, shareCode, friends, stamps, coupons);
      }
    }
  }

  // One link from the links list: its type enum and its url string.
  public static class Link {
    /**
     * Three required fields. type is declared as a string because enums travel as strings in the
     * JSON.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ReferralContentLinkType type;

    final String url;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required, so a Link whose type did not map is rejected here.
     */
    public Link(@NotNull String __typename, @NotNull ReferralContentLinkType type,
        @NotNull String url) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.url = Utils.checkNotNull(url, "url == null");
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public ReferralContentLinkType type() {
      return this.type;
    }

    @NotNull public String url() {
      return this.url;
    }

    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum back as its rawValue() string, matching what the Mapper reads.
          writer.writeString($responseFields[1], type.rawValue());
          writer.writeString($responseFields[2], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Shows the enum through its own toString.
        $toString = "Link{"
          + "__typename=" + __typename
          + ", type=" + type
          + ", url=" + url
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Link) {
        Link that = (Link) o;
        // Compares the enum with equals, together with the two strings.
        return ((this.__typename.equals(that.__typename)) && (this.type.equals(that.type)))
         && (this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-and-XOR over __typename, type and url, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Converts the type string to ReferralContentLinkType before construction.
     */
    public static final class Mapper implements ResponseFieldMapper<Link> {
      @NotNull @Override
      public Link map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReferralContentLinkType type;
        // The string is read first. A null stays null and is rejected by the constructor, while a
        // present value is converted by safeValueOf.
        String typeReadValue = reader.readString($responseFields[1]);
        type = typeReadValue != null ? ReferralContentLinkType.safeValueOf(typeReadValue) : null;
        final String url = reader.readString($responseFields[2]);
        return new Link(__typename, type, url);
      }
    }
  }

  // One entry from me.friends, made of four required strings.
  public static class Friend {
    /**
     * Four required fields, in the order of the friends selection in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("stepName", "stepName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("eventDate", "eventDate", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String firstName;

    final String stepName;

    final String eventDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All four strings are checked. eventDate is stored as the raw string with no date parsing.
     */
    public Friend(@NotNull String __typename, @NotNull String firstName, @NotNull String stepName,
        @NotNull String eventDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.firstName = Utils.checkNotNull(firstName, "firstName == null");
      this.stepName = Utils.checkNotNull(stepName, "stepName == null");
      this.eventDate = Utils.checkNotNull(eventDate, "eventDate == null");
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public String firstName() {
      return this.firstName;
    }

    @NotNull public String stepName() {
      return this.stepName;
    }

    @NotNull public String eventDate() {
      return this.eventDate;
    }

    /**
     * Writes the four strings in table order.
     */
    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], firstName);
          writer.writeString($responseFields[2], stepName);
          writer.writeString($responseFields[3], eventDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lazily built from the four fields and then reused.
        $toString = "Friend{"
          + "__typename=" + __typename
          + ", firstName=" + firstName
          + ", stepName=" + stepName
          + ", eventDate=" + eventDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Friend) {
        Friend that = (Friend) o;
        // Plain equals on all four strings, since none can be null after construction.
        return (((this.__typename.equals(that.__typename)) && (this.firstName.equals(that.firstName))) && (this.stepName.equals(that.stepName))) && (this.eventDate.equals(that.eventDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-and-XOR over the four strings in declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= stepName.hashCode();
        h *= 1000003;
        h ^= eventDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four strings in table order straight into the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Friend> {
      @NotNull @Override
      public Friend map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String firstName = reader.readString($responseFields[1]);
        final String stepName = reader.readString($responseFields[2]);
        final String eventDate = reader.readString($responseFields[3]);
        return new Friend(__typename, firstName, stepName, eventDate);
      }
    }
  }

  // One earned entry under me.coupons.earned. It repeats Earned's five fields and adds code,
  // expiracyDate and five optional text fields.
  public static class Earned1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueType", "valueType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("expiracyDate", "expiracyDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("usage", "usage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("finePrint", "finePrint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("warning", "warning", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String value;

    final ReferralRewardValueType valueType;

    final String date;

    final String code;

    final String expiracyDate;

    final String title;

    final String usage;

    final String description;

    final String finePrint;

    final String warning;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The seven required values are checked. title, usage, description, finePrint and warning are
     * stored as given, null included.
     */
    public Earned1(@NotNull String __typename, @NotNull String id, @NotNull String value,
        @NotNull ReferralRewardValueType valueType, @NotNull String date, @NotNull String code,
        @NotNull String expiracyDate, @Nullable String title, @Nullable String usage,
        @Nullable String description, @Nullable String finePrint, @Nullable String warning) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.valueType = Utils.checkNotNull(valueType, "valueType == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.expiracyDate = Utils.checkNotNull(expiracyDate, "expiracyDate == null");
      this.title = title;
      this.usage = usage;
      this.description = description;
      this.finePrint = finePrint;
      this.warning = warning;
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public String id() {
      return this.id;
    }

    @NotNull public String value() {
      return this.value;
    }

    @NotNull public ReferralRewardValueType valueType() {
      return this.valueType;
    }

    @NotNull public String date() {
      return this.date;
    }

    @NotNull public String code() {
      return this.code;
    }

    @NotNull public String expiracyDate() {
      return this.expiracyDate;
    }

    @Nullable public String title() {
      return this.title;
    }

    @Nullable public String usage() {
      return this.usage;
    }

    @Nullable public String description() {
      return this.description;
    }

    @Nullable public String finePrint() {
      return this.finePrint;
    }

    @Nullable public String warning() {
      return this.warning;
    }

    /**
     * The five optional strings are written even when null. The enum is written as its rawValue().
     */
    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], value);
          writer.writeString($responseFields[3], valueType.rawValue());
          writer.writeString($responseFields[4], date);
          writer.writeString($responseFields[5], code);
          writer.writeString($responseFields[6], expiracyDate);
          writer.writeString($responseFields[7], title);
          writer.writeString($responseFields[8], usage);
          writer.writeString($responseFields[9], description);
          writer.writeString($responseFields[10], finePrint);
          writer.writeString($responseFields[11], warning);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Shows null optional fields as the text null.
        $toString = "Earned1{"
          + "__typename=" + __typename
          + ", id=" + id
          + ", value=" + value
          + ", valueType=" + valueType
          + ", date=" + date
          + ", code=" + code
          + ", expiracyDate=" + expiracyDate
          + ", title=" + title
          + ", usage=" + usage
          + ", description=" + description
          + ", finePrint=" + finePrint
          + ", warning=" + warning
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Earned1) {
        Earned1 that = (Earned1) o;
        // Required fields use plain equals. Each of the five optional fields is compared in a
        // null-aware way, so two entries with a null title and otherwise equal fields are equal.
        return ((((((((((((this.__typename.equals(that.__typename)) && (this.id.equals(that.id))) && (this.value.equals(that.value))) && (this.valueType.equals(that.valueType))) && (this.date.equals(that.date))) && (this.code.equals(that.code))) && (this.expiracyDate.equals(that.expiracyDate))) && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))) && ((this.usage == null) ? (that.usage == null) : this.usage.equals(that.usage))) && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))) && ((this.finePrint == null) ? (that.finePrint == null) : this.finePrint.equals(that.finePrint))) && ((this.warning == null) ? (that.warning == null) : this.warning.equals(that.warning)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each null optional field contributes 0 at its step, so hashes agree wherever equals does.
      // For example, an entry whose warning is null XORs 0 into the final step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= valueType.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= expiracyDate.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (usage == null) ? 0 : usage.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (finePrint == null) ? 0 : finePrint.hashCode();
        h *= 1000003;
        h ^= (warning == null) ? 0 : warning.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads twelve fields in table order, converting only valueType.
     */
    public static final class Mapper implements ResponseFieldMapper<Earned1> {
      @NotNull @Override
      public Earned1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        final ReferralRewardValueType valueType;
        // valueType is read as a string, kept as null when absent (which the constructor then
        // rejects), and otherwise converted through ReferralRewardValueType.safeValueOf.
        String valueTypeReadValue = reader.readString($responseFields[3]);
        valueType = valueTypeReadValue != null ? ReferralRewardValueType.safeValueOf(valueTypeReadValue) : null;
        final String date = reader.readString($responseFields[4]);
        final String code = reader.readString($responseFields[5]);
        final String expiracyDate = reader.readString($responseFields[6]);
        // The five optional strings may come back null, and the constructor accepts that.
        final String title = reader.readString($responseFields[7]);
        final String usage = reader.readString($responseFields[8]);
        final String description = reader.readString($responseFields[9]);
        final String finePrint = reader.readString($responseFields[10]);
        final String warning = reader.readString($responseFields[11]);
        return new Earned1(__typename, id, value, valueType, date, code, expiracyDate, title, usage, description, finePrint, warning);
      }
    }
  }

  // One earned entry under me.stamps.earned, with five required fields and no optional ones.
  public static class Earned {
    /**
     * Same first five entries as Earned1's table, all required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("valueType", "valueType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String value;

    final ReferralRewardValueType valueType;

    final String date;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All five fields are checked, including the converted valueType.
     */
    public Earned(@NotNull String __typename, @NotNull String id, @NotNull String value,
        @NotNull ReferralRewardValueType valueType, @NotNull String date) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.value = Utils.checkNotNull(value, "value == null");
      this.valueType = Utils.checkNotNull(valueType, "valueType == null");
      this.date = Utils.checkNotNull(date, "date == null");
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public String id() {
      return this.id;
    }

    @NotNull public String value() {
      return this.value;
    }

    @NotNull public ReferralRewardValueType valueType() {
      return this.valueType;
    }

    @NotNull public String date() {
      return this.date;
    }

    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], value);
          // The enum is written as its rawValue() string.
          writer.writeString($responseFields[3], valueType.rawValue());
          writer.writeString($responseFields[4], date);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Earned{"
          + "__typename=" + __typename
          + ", id=" + id
          + ", value=" + value
          + ", valueType=" + valueType
          + ", date=" + date
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Earned) {
        Earned that = (Earned) o;
        // Plain equals on all five fields.
        return ((((this.__typename.equals(that.__typename)) && (this.id.equals(that.id))) && (this.value.equals(that.value))) && (this.valueType.equals(that.valueType))) && (this.date.equals(that.date));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-and-XOR over the five fields, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        h *= 1000003;
        h ^= valueType.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads in table order, converting only valueType.
     */
    public static final class Mapper implements ResponseFieldMapper<Earned> {
      @NotNull @Override
      public Earned map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        final ReferralRewardValueType valueType;
        // A null valueType string stays null and is rejected by the constructor. A present string
        // is converted through ReferralRewardValueType.safeValueOf.
        String valueTypeReadValue = reader.readString($responseFields[3]);
        valueType = valueTypeReadValue != null ? ReferralRewardValueType.safeValueOf(valueTypeReadValue) : null;
        final String date = reader.readString($responseFields[4]);
        return new Earned(__typename, id, value, valueType, date);
      }
    }
  }

  // Top of the result tree, holding the single referralContent field. The query's
  // responseFieldMapper returns this type's Mapper to parse the JSON root.
  public static class Data implements Operation.Data {
    /**
     * The argument map marks schoolNumber as a reference to the operation variable of the same
     * name rather than a literal value. The field's argument is therefore taken from Variables
     * when the response is read, and the name must match the key used in Variables.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("referralContent", "referralContent", new UnmodifiableMapBuilder<String, Object>(1)
        .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolNumber")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final ReferralContent referralContent;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A response without referralContent is rejected here, since the field is required.
     */
    public Data(@NotNull ReferralContent referralContent) {
      this.referralContent = Utils.checkNotNull(referralContent, "referralContent == null");
    }

    @NotNull public ReferralContent referralContent() {
      return this.referralContent;
    }

    @NotNull @Override public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The whole tree is written from this one call, through referralContent's marshaller.
          writer.writeObject($responseFields[0], referralContent.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // The first call builds the full text of the entire result tree.
        $toString = "Data{"
          + "referralContent=" + referralContent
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
        // Equality delegates entirely to referralContent.
        return this.referralContent.equals(that.referralContent);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a single field: h = 1 times 1000003 gives 1000003, which is then XORed with
        // referralContent.hashCode(). A child hash of 0 would leave exactly 1000003.
        int h = 1;
        h *= 1000003;
        h ^= referralContent.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created with this mapper and reused for each read.
       */
      final ReferralContent.Mapper referralContentFieldMapper = new ReferralContent.Mapper();

      @NotNull @Override
      public Data map(ResponseReader reader) {
        // Reads the referralContent object and delegates to ReferralContent.Mapper, which in turn
        // drives every nested mapper.
        final ReferralContent referralContent = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ReferralContent>() {
          @Override
          public ReferralContent read(ResponseReader reader) {
            return referralContentFieldMapper.map(reader);
          }
        });
        return new Data(referralContent);
      }
    }
  }

  // Coupon summary under me: a list of Earned1 entries, two integer counts, a nextPeriodStart
  // string, and a pending flag.
  public static class Coupons {
    /**
     * The only boolean field in the query is pending, declared with forBoolean. All six fields are
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("earned", "earned", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("perPeriod", "perPeriod", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("remaining", "remaining", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("nextPeriodStart", "nextPeriodStart", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("pending", "pending", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Earned1> earned;

    final int perPeriod;

    final int remaining;

    final String nextPeriodStart;

    final boolean pending;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The two reference strings and the list are checked. perPeriod, remaining and pending are
     * primitives, so they are stored with no range or null check.
     */
    public Coupons(@NotNull String __typename, @NotNull List<Earned1> earned, int perPeriod,
        int remaining, @NotNull String nextPeriodStart, boolean pending) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.earned = Utils.checkNotNull(earned, "earned == null");
      this.perPeriod = perPeriod;
      this.remaining = remaining;
      this.nextPeriodStart = Utils.checkNotNull(nextPeriodStart, "nextPeriodStart == null");
      this.pending = pending;
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public List<Earned1> earned() {
      return this.earned;
    }

    public int perPeriod() {
      return this.perPeriod;
    }

    public int remaining() {
      return this.remaining;
    }

    @NotNull public String nextPeriodStart() {
      return this.nextPeriodStart;
    }

    public boolean pending() {
      return this.pending;
    }

    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each Earned1 element is written through its own marshaller. The unchecked cast holds
          // because the list is this object's earned field.
          writer.writeList($responseFields[1], earned, new ResponseWriter.ListWriter() {
            @Override
            public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
              for (Earned1 $item : (List<Earned1>) list) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[2], perPeriod);
          writer.writeInt($responseFields[3], remaining);
          writer.writeString($responseFields[4], nextPeriodStart);
          // pending is written as a JSON boolean, not as a string.
          writer.writeBoolean($responseFields[5], pending);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lazily built from all six fields, including the nested earned entries.
        $toString = "Coupons{"
          + "__typename=" + __typename
          + ", earned=" + earned
          + ", perPeriod=" + perPeriod
          + ", remaining=" + remaining
          + ", nextPeriodStart=" + nextPeriodStart
          + ", pending=" + pending
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Coupons) {
        Coupons that = (Coupons) o;
        // Ints and the boolean are compared with ==, and the references with equals.
        return (((((this.__typename.equals(that.__typename)) && (this.earned.equals(that.earned))) && (this.perPeriod == that.perPeriod)) && (this.remaining == that.remaining)) && (this.nextPeriodStart.equals(that.nextPeriodStart))) && (this.pending == that.pending);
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
        h ^= earned.hashCode();
        h *= 1000003;
        h ^= perPeriod;
        h *= 1000003;
        h ^= remaining;
        h *= 1000003;
        h ^= nextPeriodStart.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so pending changes only the final
        // XOR. The two ints are XORed in directly; for example, remaining = 3 contributes 3 at its
        // step.
        h ^= Boolean.valueOf(pending).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Coupons> {
      /**
       * The field name follows the element type Earned1, which differs from the Earned.Mapper used
       * by Stamps.
       */
      final Earned1.Mapper earned1FieldMapper = new Earned1.Mapper();

      @NotNull @Override
      public Coupons map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element becomes an Earned1, including its optional fields.
        final List<Earned1> earned = reader.readList($responseFields[1], new ResponseReader.ListReader<Earned1>() {
          @Override
          public Earned1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Earned1>() {
              @Override
              public Earned1 read(ResponseReader reader) {
                return earned1FieldMapper.map(reader);
              }
            });
          }
        });
        // Both counts are unboxed from readInt's result at these assignments.
        final int perPeriod = reader.readInt($responseFields[2]);
        final int remaining = reader.readInt($responseFields[3]);
        final String nextPeriodStart = reader.readString($responseFields[4]);
        // readBoolean's result is unboxed into the primitive pending here.
        final boolean pending = reader.readBoolean($responseFields[5]);
        return new Coupons(__typename, earned, perPeriod, remaining, nextPeriodStart, pending);
      }
    }
  }

  // One call-to-action entry: its type enum and its message string.
  public static class CallsToAction {
    /**
     * Three required fields. type travels as a string and is converted by the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final ReferralContentCTAType type;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required, so an unmapped null type rejects the entry.
     */
    public CallsToAction(@NotNull String __typename, @NotNull ReferralContentCTAType type,
        @NotNull String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.message = Utils.checkNotNull(message, "message == null");
    }

    @NotNull public String __typename() {
      return this.__typename;
    }

    @NotNull public ReferralContentCTAType type() {
      return this.type;
    }

    @NotNull public String message() {
      return this.message;
    }

    @NotNull public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The enum is written as its rawValue() string, the same form the Mapper reads.
          writer.writeString($responseFields[1], type.rawValue());
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CallsToAction{"
          + "__typename=" + __typename
          + ", type=" + type
          + ", message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CallsToAction) {
        CallsToAction that = (CallsToAction) o;
        // The enum is compared with equals, together with the two strings.
        return ((this.__typename.equals(that.__typename)) && (this.type.equals(that.type)))
         && (this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-and-XOR over __typename, type and message, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Converts the type string to ReferralContentCTAType before construction.
     */
    public static final class Mapper implements ResponseFieldMapper<CallsToAction> {
      @NotNull @Override
      public CallsToAction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final ReferralContentCTAType type;
        // A null string stays null and is rejected by the constructor, while a present value goes
        // through safeValueOf.
        String typeReadValue = reader.readString($responseFields[1]);
        type = typeReadValue != null ? ReferralContentCTAType.safeValueOf(typeReadValue) : null;
        final String message = reader.readString($responseFields[2]);
        return new CallsToAction(__typename, type, message);
      }
    }
  }

  // A mutable helper for creating the query; the only way to get one is
  // ReferralContentQuery.builder().
  @SuppressWarnings("ALL")
  public static final class Builder {
    /**
     * Stays null until schoolNumber(...) is called, and build() rejects it in that state.
     */
    private String schoolNumber;

    Builder() {
    }

    /**
     * Stores the value without checking it. The null check happens only in build(), so setting
     * null here does not fail until then.
     */
    public Builder schoolNumber(@NotNull String schoolNumber) {
      this.schoolNumber = schoolNumber;
      return this;
    }

    public ReferralContentQuery build() {
      // Throws if schoolNumber was never set or was set to null. The constructor then checks the
      // same value again.
      Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      return new ReferralContentQuery(schoolNumber);
    }
  }
}

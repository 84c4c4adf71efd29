/*
 * Describes a GraphQL mutation that sends three variables to the feedback field: an ID-typed
 * feedbackConfigId, a schoolNumber string and a FeedbackInput object. It reads back a result with
 * code, success, message and an optional nested feedback object. That nested object's
 * feedbackConfig carries an _id and an optional multipleSubmissions flag. On the request side,
 * Variables writes feedbackConfigId through the CustomType.ID scalar adapter. On the response side
 * a chain of mappers, Data to Feedback to Feedback1 to FeedbackConfig, reads each level's
 * $responseFields table by index and builds an immutable value whose marshaller writes the same
 * fields back in the same order.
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

import type.CustomType;
import type.FeedbackInput;

public final class FeedbackMutation implements Mutation<FeedbackMutation.Data, FeedbackMutation.Data, FeedbackMutation.Variables> {
  /**
   * Returned by operationId; OperationRequestBodyComposer uses it when automatic persisted queries
   * are requested through the three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "f33eceb646c24f555bad3c065b2852541a1274d563324c4daff3e31e63e881c9";

  /**
   * The nesting here (feedback, then feedback, then feedbackConfig) maps one-to-one onto Feedback,
   * Feedback1 and FeedbackConfig. Adding a selected field means updating this text, the matching
   * $responseFields table, the mapper and the constructor together.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation FeedbackMutation($feedbackConfigId: ID!, $schoolNumber: String!, $feedbackInfo: FeedbackInput!) {\n"
      + "  feedback(feedbackConfigId: $feedbackConfigId, schoolNumber: $schoolNumber, feedbackInfo: $feedbackInfo) {\n"
      + "    __typename\n"
      + "    code\n"
      + "    success\n"
      + "    message\n"
      + "    feedback {\n"
      + "      __typename\n"
      + "      feedbackConfig {\n"
      + "        __typename\n"
      + "        _id\n"
      + "        multipleSubmissions\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FeedbackMutation";
    }
  };

  /**
   * Fixed at construction with no setter, so sending different variables needs a new
   * FeedbackMutation.
   */
  private final FeedbackMutation.Variables variables;

  /**
   * All three variables are non-null in the document (ID!, String!, FeedbackInput!), so each is
   * checked before Variables is built, and a null fails immediately with a message naming the
   * argument.
   */
  public FeedbackMutation(@NotNull String feedbackConfigId, @NotNull String schoolNumber, @NotNull FeedbackInput feedbackInfo) {
    Utils.checkNotNull(feedbackConfigId, "feedbackConfigId == null");
    Utils.checkNotNull(schoolNumber, "schoolNumber == null");
    Utils.checkNotNull(feedbackInfo, "feedbackInfo == null");
    variables = new FeedbackMutation.Variables(feedbackConfigId, schoolNumber, feedbackInfo);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public FeedbackMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FeedbackMutation.Data> responseFieldMapper() {
    // Each call returns a new Data.Mapper, which in turn creates its own chain of nested mappers.
    return new Data.Mapper();
  }

  public static FeedbackMutation.Builder builder() {
    return new FeedbackMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<FeedbackMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All other parse overloads reach this one; the parser uses responseFieldMapper to turn the
    // data object into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FeedbackMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the ByteString in an okio Buffer so the BufferedSource path can be reused.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FeedbackMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default adapter set, so the ID scalar read for FeedbackConfig._id is handled by
    // whatever adapter that set supplies.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FeedbackMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the query document in full and does not request automatic persisted queries.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags, for example autoPersistQueries true with withQueryDocument
    // false to send the operation id without the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public FeedbackMutation.Data wrapData(FeedbackMutation.Data data) {
    // No wrapping step exists for this operation, so parsed Data is returned as is.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order follows the constructor, so valueMap iterates feedbackConfigId,
     * schoolNumber, feedbackInfo, the same order the marshaller writes them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String feedbackConfigId;

    private final String schoolNumber;

    private final FeedbackInput feedbackInfo;

    Variables(String feedbackConfigId, String schoolNumber, FeedbackInput feedbackInfo) {
      this.feedbackConfigId = feedbackConfigId;
      this.schoolNumber = schoolNumber;
      this.feedbackInfo = feedbackInfo;
      this.valueMap.put("feedbackConfigId", feedbackConfigId);
      this.valueMap.put("schoolNumber", schoolNumber);
      this.valueMap.put("feedbackInfo", feedbackInfo);
    }

    public String feedbackConfigId() {
      return feedbackConfigId;
    }

    public String schoolNumber() {
      return schoolNumber;
    }

    public FeedbackInput feedbackInfo() {
      return feedbackInfo;
    }

    /**
     * Wrapped on each call, so callers get a read-only view of the live map rather than a copy.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // feedbackConfigId is a plain String in Java but the ID scalar in GraphQL, so it is
          // written through the CustomType.ID adapter instead of writeString.
          writer.writeCustom("feedbackConfigId", CustomType.ID, feedbackConfigId);
          writer.writeString("schoolNumber", schoolNumber);
          // Delegates to FeedbackInput's own marshaller; the null branch writes a JSON null.
          writer.writeObject("feedbackInfo", feedbackInfo != null ? feedbackInfo.marshaller() : null);
        }
      };
    }
  }

  /**
   * Top of the response tree; feedback is null when the response holds no feedback object.
   */
  public static class Data implements Operation.Data {
    /**
     * Binds each of the field's three arguments to the operation variable of the same name, with
     * kind Variable marking a variable reference rather than a literal. The true flag marks
     * feedback as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("feedback", "feedback", new UnmodifiableMapBuilder<String, Object>(3)
        .put("feedbackConfigId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "feedbackConfigId")
        .build())
        .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "schoolNumber")
        .build())
        .put("feedbackInfo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "feedbackInfo")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Feedback feedback;

    /**
     * Lazily filled caches. Every value field is final, so a cached result stays valid, and
     * volatile publishes it across threads; a race only means computing the same value twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Feedback feedback) {
      this.feedback = feedback;
    }

    public @Nullable Feedback feedback() {
      return this.feedback;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.feedback != null ? Data.this.feedback.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "feedback=" + feedback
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
        return ((this.feedback == null) ? (that.feedback == null) : this.feedback.equals(that.feedback));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with feedback null the hash is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (feedback == null) ? 0 : feedback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every feedback object it reads.
       */
      final Feedback.Mapper feedbackFieldMapper = new Feedback.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader scoped to the feedback object and passes it to the reused
        // Feedback.Mapper.
        final Feedback feedback = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Feedback>() {
          @Override
          public Feedback read(ResponseReader reader) {
            return feedbackFieldMapper.map(reader);
          }
        });
        return new Data(feedback);
      }
    }
  }

  /**
   * Result of the feedback mutation field: code, success and message are always present, and an
   * optional nested object is stored under the key feedback as a Feedback1.
   */
  public static class Feedback {
    /**
     * Index order is shared by Mapper and marshaller: 0 __typename, 1 code, 2 success, 3 message,
     * 4 the nested object, which is the only optional entry.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("feedback", "feedback", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final boolean success;

    final @NotNull String message;

    final @Nullable Feedback1 feedback;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three string fields are null-checked, so a response missing any of them fails during
     * mapping instead of yielding a partial object; success is primitive and feedback may be null.
     */
    public Feedback(@NotNull String __typename, @NotNull String code, boolean success, @NotNull String message, @Nullable Feedback1 feedback) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
      this.feedback = feedback;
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

    public @Nullable Feedback1 feedback() {
      return this.feedback;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Feedback.this.__typename);
          writer.writeString($responseFields[1], Feedback.this.code);
          writer.writeBoolean($responseFields[2], Feedback.this.success);
          writer.writeString($responseFields[3], Feedback.this.message);
          // Only the nested object needs a null guard; the constructor guarantees the other
          // fields.
          writer.writeObject($responseFields[4], Feedback.this.feedback != null ? Feedback.this.feedback.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feedback{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "feedback=" + feedback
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
        // Compares all five fields; only feedback needs the null-aware form.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message)
         && ((this.feedback == null) ? (that.feedback == null) : this.feedback.equals(that.feedback));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies the running hash by 1000003 and XORs in the next field, so field
      // order matters; int overflow simply wraps around.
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
        h ^= (feedback == null) ? 0 : feedback.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Feedback> {
      /**
       * Reused for every nested object this mapper reads.
       */
      final Feedback1.Mapper feedbackFieldMapper = new Feedback1.Mapper();

      @Override
      public Feedback map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        // The boxed Boolean is unboxed when passed to the constructor, so a missing success value
        // throws at that point.
        final Boolean success = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        final Feedback1 feedback = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Feedback1>() {
          @Override
          public Feedback1 read(ResponseReader reader) {
            return feedbackFieldMapper.map(reader);
          }
        });
        return new Feedback(__typename, code, success, message, feedback);
      }
    }
  }

  /**
   * Nested object under the result's feedback key; it always carries a feedbackConfig, which the
   * constructor enforces.
   */
  public static class Feedback1 {
    /**
     * feedbackConfig is marked non-optional (false), unlike the enclosing optional feedback field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("feedbackConfig", "feedbackConfig", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull FeedbackConfig feedbackConfig;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Feedback1(@NotNull String __typename, @NotNull FeedbackConfig feedbackConfig) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Because feedbackConfig can never be null after this check, marshaller, equals and hashCode
      // call it without a guard.
      this.feedbackConfig = Utils.checkNotNull(feedbackConfig, "feedbackConfig == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull FeedbackConfig feedbackConfig() {
      return this.feedbackConfig;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Feedback1.this.__typename);
          writer.writeObject($responseFields[1], Feedback1.this.feedbackConfig.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feedback1{"
          + "__typename=" + __typename + ", "
          + "feedbackConfig=" + feedbackConfig
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feedback1) {
        Feedback1 that = (Feedback1) o;
        return this.__typename.equals(that.__typename)
         && this.feedbackConfig.equals(that.feedbackConfig);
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
        h ^= feedbackConfig.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Feedback1> {
      final FeedbackConfig.Mapper feedbackConfigFieldMapper = new FeedbackConfig.Mapper();

      @Override
      public Feedback1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // feedbackConfig is required, so if readObject yields null the Feedback1 constructor
        // rejects it.
        final FeedbackConfig feedbackConfig = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<FeedbackConfig>() {
          @Override
          public FeedbackConfig read(ResponseReader reader) {
            return feedbackConfigFieldMapper.map(reader);
          }
        });
        return new Feedback1(__typename, feedbackConfig);
      }
    }
  }

  /**
   * Leaf of the response tree: the config's _id and a multipleSubmissions flag that may be true,
   * false or absent.
   */
  public static class FeedbackConfig {
    /**
     * forCustomType with CustomType.ID makes entry 1 a ResponseField.CustomTypeField, so the
     * mapper and marshaller cast it back to that type to go through the scalar adapter.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("multipleSubmissions", "multipleSubmissions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String _id;

    /**
     * Boxed so that an absent value stays null instead of collapsing to false.
     */
    final @Nullable Boolean multipleSubmissions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FeedbackConfig(@NotNull String __typename, @NotNull String _id, @Nullable Boolean multipleSubmissions) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.multipleSubmissions = multipleSubmissions;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String _id() {
      return this._id;
    }

    public @Nullable Boolean multipleSubmissions() {
      return this.multipleSubmissions;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], FeedbackConfig.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], FeedbackConfig.this._id);
          // writeBoolean takes the boxed value, so a null multipleSubmissions is written as JSON
          // null.
          writer.writeBoolean($responseFields[2], FeedbackConfig.this.multipleSubmissions);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FeedbackConfig{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "multipleSubmissions=" + multipleSubmissions
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeedbackConfig) {
        FeedbackConfig that = (FeedbackConfig) o;
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.multipleSubmissions == null) ? (that.multipleSubmissions == null) : this.multipleSubmissions.equals(that.multipleSubmissions));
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
        // A null flag contributes 0 here, so the three states feed different values into the hash:
        // 0 for null, 1231 for true, 1237 for false.
        h ^= (multipleSubmissions == null) ? 0 : multipleSubmissions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FeedbackConfig> {
      @Override
      public FeedbackConfig map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar comes back as a String through the custom type adapter, and the
        // constructor rejects it if null.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean multipleSubmissions = reader.readBoolean($responseFields[2]);
        return new FeedbackConfig(__typename, _id, multipleSubmissions);
      }
    }
  }

  /**
   * Collects the three variables in any order; nothing is checked until build.
   */
  public static final class Builder {
    private String feedbackConfigId;

    private String schoolNumber;

    private FeedbackInput feedbackInfo;

    Builder() {
    }

    public Builder feedbackConfigId(@NotNull String feedbackConfigId) {
      this.feedbackConfigId = feedbackConfigId;
      return this;
    }

    public Builder schoolNumber(@NotNull String schoolNumber) {
      this.schoolNumber = schoolNumber;
      return this;
    }

    public Builder feedbackInfo(@NotNull FeedbackInput feedbackInfo) {
      this.feedbackInfo = feedbackInfo;
      return this;
    }

    /**
     * Checks each variable by name before the constructor repeats the same checks, so a missing
     * one is reported here.
     */
    public FeedbackMutation build() {
      Utils.checkNotNull(feedbackConfigId, "feedbackConfigId == null");
      Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      Utils.checkNotNull(feedbackInfo, "feedbackInfo == null");
      return new FeedbackMutation(feedbackConfigId, schoolNumber, feedbackInfo);
    }
  }
}

/*
 * Defines one GraphQL query that fetches feedback configurations matching a required search input,
 * plus the immutable models its response is read into. A caller builds the query from a
 * FeedbackConfigSearchInput, the Apollo runtime sends the document text or its identifier with the
 * variables, and the parse methods turn the JSON reply into a Data tree. Reading runs through
 * nested Mapper classes: Data.Mapper reads feedbackConfigs, which reads each result, which reads
 * its content, rules and trigger objects. Each model keeps a $responseFields table whose index
 * order is shared by its mapper and its marshaller, so reading and writing address fields the same
 * way.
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

import type.CustomType;
import type.FeedbackConfigAction;
import type.FeedbackConfigSearchInput;
import type.FeedbackConfigType;

/**
 * Uses Data as both the raw and the wrapped result type, so no conversion step sits between
 * parsing and the caller. The only per-instance state is the variables object; everything else is
 * static and shared by all instances.
 */
public final class FeedbackConfigsQuery implements Query<FeedbackConfigsQuery.Data, FeedbackConfigsQuery.Data, FeedbackConfigsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request composer can send it in place of the
   * full document when the three-argument composeRequestBody is called with autoPersistQueries set
   * to true.
   */
  public static final String OPERATION_ID = "009c5d208a65eed8e42b8f90a27395f9b39dfa3eef02c4feaa02a7ca20539f33";

  /**
   * Minified once at class load, so every instance shares the same string. Each selection set asks
   * for __typename, and each model constructor below rejects a null __typename, so removing those
   * lines from the document would make parsing fail.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query FeedbackConfigs($params: FeedbackConfigSearchInput!) {\n"
        + "  feedbackConfigs(params: $params) {\n"
        + "    __typename\n"
        + "    count\n"
        + "    results {\n"
        + "      __typename\n"
        + "      _id\n"
        + "      feedbackProvidedContent {\n"
        + "        __typename\n"
        + "        imageUrl\n"
        + "        title\n"
        + "        message\n"
        + "      }\n"
        + "      hasRating\n"
        + "      multipleSubmissions\n"
        + "      priority\n"
        + "      questionContent {\n"
        + "        __typename\n"
        + "        imageUrl\n"
        + "        question\n"
        + "        subtitle\n"
        + "        noText\n"
        + "        yesText\n"
        + "        noAction\n"
        + "        yesAction\n"
        + "      }\n"
        + "      ratingContent {\n"
        + "        __typename\n"
        + "        ratingTitle\n"
        + "        optionsTitle\n"
        + "        submitText\n"
        + "        multipleChoice\n"
        + "        minimumCommentLength\n"
        + "        requiredCommentThreshold\n"
        + "        showRating\n"
        + "        showOptions\n"
        + "        optionsThreshold\n"
        + "        options {\n"
        + "          __typename\n"
        + "          key\n"
        + "          text\n"
        + "        }\n"
        + "      }\n"
        + "      rules {\n"
        + "        __typename\n"
        + "        usagesBeforePrompt\n"
        + "        daysBeforePrompt\n"
        + "      }\n"
        + "      sendDismissResponse\n"
        + "      title\n"
        + "      trigger {\n"
        + "        __typename\n"
        + "        activity {\n"
        + "          __typename\n"
        + "          name\n"
        + "          maxDaysSinceNotification\n"
        + "        }\n"
        + "      }\n"
        + "      type\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous singleton returned by name(); its value must match the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FeedbackConfigs";
    }
  };

  /**
   * Holds the single required argument; it is built in the constructor and never replaced, so
   * variables() returns the same object on every call.
   */
  private final FeedbackConfigsQuery.Variables variables;

  /**
   * Checks params before wrapping it, which is the only guard on the value that
   * Variables.marshaller later dereferences without a null test.
   */
  public FeedbackConfigsQuery(FeedbackConfigSearchInput params) {
    Utils.checkNotNull(params, "params == null");
    variables = new Variables(params);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public FeedbackConfigsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FeedbackConfigsQuery.Data> responseFieldMapper() {
    // Builds a fresh mapper tree on each call: Data.Mapper creates FeedbackConfigs.Mapper, which
    // creates Result.Mapper and its five child mappers, and RatingContent.Mapper and
    // Trigger.Mapper each add one more.
    return new Data.Mapper();
  }

  @Override
  public FeedbackConfigsQuery.Data wrapData(FeedbackConfigsQuery.Data data) {
    // Returns its argument unchanged because the query's wrapped data type is the same Data class
    // that the mapper produces.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Offers an alternative to the constructor; the Builder defers the non-null check on params
   * until build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public Response<FeedbackConfigsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; the shared parser reads the buffered JSON and uses
    // this query's responseFieldMapper to build Data, with scalarTypeAdapters converting custom
    // scalars such as the _id field.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FeedbackConfigsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so the ByteString form can reuse the stream-based
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<FeedbackConfigsQuery.Data> parse(BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FeedbackConfigsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // document text rather than relying on OPERATION_ID alone.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags; for example, passing true and false asks the composer for
    // a body that identifies the query without its document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Carries the query's arguments in two forms: valueMap for code that wants a plain map, and
   * marshaller() for writing the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so the map lists params first, which here is its only
     * entry. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final FeedbackConfigSearchInput params;

    /**
     * Package-private, so outside code gets a Variables only through the query constructor, which
     * has already rejected a null params.
     */
    Variables(FeedbackConfigSearchInput params) {
      this.params = params;
      valueMap.put("params", params);
    }

    public FeedbackConfigSearchInput params() {
      return params;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view so callers cannot add or remove entries; the backing map itself
      // is never changed after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes params as a nested JSON object under the key "params", delegating its inner
          // fields to the input type's own marshaller.
          writer.writeObject("params", params.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response tree; its single field holds the result of the feedbackConfigs selection.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map tells the runtime that the params argument of feedbackConfigs takes its
     * value from the operation variable named params rather than from a literal. The false flag
     * marks the field as required, matching the null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("feedbackConfigs", "feedbackConfigs", new UnmodifiableMapBuilder<String, Object>(1)
      .put("params", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "params")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Package-private and final; the constructor guarantees it is non-null, which equals and
     * hashCode rely on when they call it without a null test.
     */
    final FeedbackConfigs feedbackConfigs;

    /**
     * Caches the text built by the first toString call; later calls return the same string without
     * rebuilding it.
     */
    private transient volatile String $toString;

    /**
     * Holds the cached hash; it is meaningful only once $hashCodeMemoized is true.
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Because both are volatile, a thread that reads
     * true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(FeedbackConfigs feedbackConfigs) {
      // Rejects null so that a reply with no feedbackConfigs object fails at construction rather
      // than later inside equals or hashCode.
      this.feedbackConfigs = Utils.checkNotNull(feedbackConfigs, "feedbackConfigs == null");
    }

    public FeedbackConfigs feedbackConfigs() {
      return this.feedbackConfigs;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object by handing the child's marshaller to the writer; the field
          // descriptor at index 0 supplies the JSON key.
          writer.writeObject($responseFields[0], feedbackConfigs.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // If two threads both find the cache empty, each builds an identical string and one
      // overwrites the other, which changes nothing that callers see.
      if ($toString == null) {
        $toString = "Data{"
          + "feedbackConfigs=" + feedbackConfigs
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
        // Compares only the wrapped object; two Data instances built from equal replies are equal
        // even if they were parsed separately.
        return this.feedbackConfigs.equals(that.feedbackConfigs);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is (1 * 1000003) XOR child hash; for example, a child hash of 5
      // gives 1000003 ^ 5 = 1000006. Int arithmetic wraps on overflow, which is harmless for
      // hashing.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= feedbackConfigs.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once with this mapper and reused for every map call, so a Data.Mapper holds its
       * whole child mapper chain.
       */
      final FeedbackConfigs.Mapper feedbackConfigsFieldMapper = new FeedbackConfigs.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader locates the feedbackConfigs object by the descriptor at index 0 and hands a
        // reader positioned inside it to the anonymous ObjectReader.
        final FeedbackConfigs feedbackConfigs = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FeedbackConfigs>() {
          @Override
          public FeedbackConfigs read(ResponseReader reader) {
            return feedbackConfigsFieldMapper.map(reader);
          }
        });
        return new Data(feedbackConfigs);
      }
    }
  }

  /**
   * Wraps the search result: a required type name, an optional total count and a required list of
   * result entries.
   */
  public static class FeedbackConfigs {
    /**
     * Index order here is the contract for the mapper and the marshaller: 0 is __typename, 1 is
     * count and 2 is results. count is the only optional field of the three.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed Integer because the descriptor marks count optional; null means the reply had no
     * count, which differs from a count of zero.
     */
    final Integer count;

    /**
     * Required, so it may be empty but never null; equals and hashCode use it without a null test.
     */
    final List<Result> results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FeedbackConfigs(String __typename, Integer count,
        List<Result> results) {
      // __typename and results are checked while count is stored as given, mirroring the optional
      // flags in $responseFields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer count() {
      return this.count;
    }

    public List<Result> results() {
      return this.results;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], count);
          // Writes results as a JSON array; the ListWriter callback gets the list back as a raw
          // List and writes one object per element.
          writer.writeList($responseFields[2], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The unchecked cast holds because the list written is this object's results field,
              // declared as List<Result>.
              for (Result item : (List<Result>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FeedbackConfigs{"
          + "__typename=" + __typename + ", "
          + "count=" + count + ", "
          + "results=" + results
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FeedbackConfigs) {
        FeedbackConfigs that = (FeedbackConfigs) o;
        // count uses the null-aware form because it may be null; __typename and results are
        // compared directly because the constructor rejected null for both.
        return this.__typename.equals(that.__typename)
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count))
         && this.results.equals(that.results);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs the next field, so field order matters and a
      // null count contributes 0. For example, with count 12 the second step XORs in 12, since
      // Integer.hashCode is the value itself.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003;
        h ^= results.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FeedbackConfigs> {
      /**
       * A single Result.Mapper is shared across every element of the results list rather than
       * created per item.
       */
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public FeedbackConfigs map(ResponseReader reader) {
        // Fields are read in descriptor order; a null __typename from the reply reaches the
        // constructor and is rejected there.
        final String __typename = reader.readString($responseFields[0]);
        final Integer count = reader.readInt($responseFields[1]);
        // The outer ListReader handles each array slot and the inner ObjectReader maps the object
        // in it, so a reply with three entries yields a three-element list in reply order.
        final List<Result> results = reader.readList($responseFields[2], new ResponseReader.ListReader<Result>() {
          @Override
          public Result read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Result>() {
              @Override
              public Result read(ResponseReader reader) {
                return resultFieldMapper.map(reader);
              }
            });
          }
        });
        return new FeedbackConfigs(__typename, count, results);
      }
    }
  }

  /**
   * One feedback configuration: required type name and identifier plus optional content blocks,
   * flags, priority, title, trigger and type.
   */
  public static class Result {
    /**
     * Thirteen descriptors whose positions 0 to 12 are used by index in the mapper and marshaller.
     * Only __typename and _id are marked required, and _id is typed as the CustomType.ID scalar
     * rather than a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("feedbackProvidedContent", "feedbackProvidedContent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasRating", "hasRating", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("multipleSubmissions", "multipleSubmissions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("priority", "priority", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("questionContent", "questionContent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("ratingContent", "ratingContent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("rules", "rules", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("sendDismissResponse", "sendDismissResponse", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("trigger", "trigger", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Held as a String after the custom scalar adapter has converted the raw value; the
     * constructor requires it.
     */
    final String _id;

    final FeedbackProvidedContent feedbackProvidedContent;

    final Boolean hasRating;

    final Boolean multipleSubmissions;

    final Integer priority;

    final QuestionContent questionContent;

    final RatingContent ratingContent;

    final Rules rules;

    final Boolean sendDismissResponse;

    final String title;

    final Trigger trigger;

    /**
     * Stored as the FeedbackConfigType enum, while the wire value is the enum's raw string; the
     * mapper and marshaller convert in each direction.
     */
    final FeedbackConfigType type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(String __typename, String _id,
        FeedbackProvidedContent feedbackProvidedContent, Boolean hasRating,
        Boolean multipleSubmissions, Integer priority,
        QuestionContent questionContent, RatingContent ratingContent,
        Rules rules, Boolean sendDismissResponse, String title,
        Trigger trigger, FeedbackConfigType type) {
      // Only these two fields are checked; the remaining eleven may be null, which is how an
      // absent optional value from the reply is represented.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.feedbackProvidedContent = feedbackProvidedContent;
      this.hasRating = hasRating;
      this.multipleSubmissions = multipleSubmissions;
      this.priority = priority;
      this.questionContent = questionContent;
      this.ratingContent = ratingContent;
      this.rules = rules;
      this.sendDismissResponse = sendDismissResponse;
      this.title = title;
      this.trigger = trigger;
      this.type = type;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     *  Unique identifier for the object.
     */
    public String _id() {
      return this._id;
    }

    public FeedbackProvidedContent feedbackProvidedContent() {
      return this.feedbackProvidedContent;
    }

    /**
     *  Whether the feedback has rating options.
     */
    public Boolean hasRating() {
      return this.hasRating;
    }

    /**
     *  Allow submitting feedback multiple times?
     */
    public Boolean multipleSubmissions() {
      return this.multipleSubmissions;
    }

    public Integer priority() {
      return this.priority;
    }

    public QuestionContent questionContent() {
      return this.questionContent;
    }

    public RatingContent ratingContent() {
      return this.ratingContent;
    }

    public Rules rules() {
      return this.rules;
    }

    public Boolean sendDismissResponse() {
      return this.sendDismissResponse;
    }

    public String title() {
      return this.title;
    }

    public Trigger trigger() {
      return this.trigger;
    }

    public FeedbackConfigType type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, and index 1 was built
          // with forCustomType, so the scalar adapter can turn the String back into its wire form.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          // A null child is written as a null object; otherwise the child's own marshaller writes
          // its fields.
          writer.writeObject($responseFields[2], feedbackProvidedContent != null ? feedbackProvidedContent.marshaller() : null);
          writer.writeBoolean($responseFields[3], hasRating);
          writer.writeBoolean($responseFields[4], multipleSubmissions);
          writer.writeInt($responseFields[5], priority);
          writer.writeObject($responseFields[6], questionContent != null ? questionContent.marshaller() : null);
          writer.writeObject($responseFields[7], ratingContent != null ? ratingContent.marshaller() : null);
          writer.writeObject($responseFields[8], rules != null ? rules.marshaller() : null);
          writer.writeBoolean($responseFields[9], sendDismissResponse);
          writer.writeString($responseFields[10], title);
          writer.writeObject($responseFields[11], trigger != null ? trigger.marshaller() : null);
          // Writes the enum's raw string rather than its Java name, matching what the mapper reads
          // at the same index.
          writer.writeString($responseFields[12], type != null ? type.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "feedbackProvidedContent=" + feedbackProvidedContent + ", "
          + "hasRating=" + hasRating + ", "
          + "multipleSubmissions=" + multipleSubmissions + ", "
          + "priority=" + priority + ", "
          + "questionContent=" + questionContent + ", "
          + "ratingContent=" + ratingContent + ", "
          + "rules=" + rules + ", "
          + "sendDismissResponse=" + sendDismissResponse + ", "
          + "title=" + title + ", "
          + "trigger=" + trigger + ", "
          + "type=" + type
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        // Required fields compare directly; each optional field is equal only when both sides are
        // null or both are non-null and equal.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.feedbackProvidedContent == null) ? (that.feedbackProvidedContent == null) : this.feedbackProvidedContent.equals(that.feedbackProvidedContent))
         && ((this.hasRating == null) ? (that.hasRating == null) : this.hasRating.equals(that.hasRating))
         && ((this.multipleSubmissions == null) ? (that.multipleSubmissions == null) : this.multipleSubmissions.equals(that.multipleSubmissions))
         && ((this.priority == null) ? (that.priority == null) : this.priority.equals(that.priority))
         && ((this.questionContent == null) ? (that.questionContent == null) : this.questionContent.equals(that.questionContent))
         && ((this.ratingContent == null) ? (that.ratingContent == null) : this.ratingContent.equals(that.ratingContent))
         && ((this.rules == null) ? (that.rules == null) : this.rules.equals(that.rules))
         && ((this.sendDismissResponse == null) ? (that.sendDismissResponse == null) : this.sendDismissResponse.equals(that.sendDismissResponse))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.trigger == null) ? (that.trigger == null) : this.trigger.equals(that.trigger))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Follows the same multiply-then-XOR chain as the other models over all thirteen fields in
      // declaration order. For example, a null title still applies its multiply step but XORs 0,
      // so swapping values between two nullable fields changes the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (feedbackProvidedContent == null) ? 0 : feedbackProvidedContent.hashCode();
        h *= 1000003;
        h ^= (hasRating == null) ? 0 : hasRating.hashCode();
        h *= 1000003;
        h ^= (multipleSubmissions == null) ? 0 : multipleSubmissions.hashCode();
        h *= 1000003;
        h ^= (priority == null) ? 0 : priority.hashCode();
        h *= 1000003;
        h ^= (questionContent == null) ? 0 : questionContent.hashCode();
        h *= 1000003;
        h ^= (ratingContent == null) ? 0 : ratingContent.hashCode();
        h *= 1000003;
        h ^= (rules == null) ? 0 : rules.hashCode();
        h *= 1000003;
        h ^= (sendDismissResponse == null) ? 0 : sendDismissResponse.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (trigger == null) ? 0 : trigger.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * Five child mappers are created once per Result.Mapper, and the parent shares that mapper
       * across every list element, so one instance of each serves a whole reply.
       */
      final FeedbackProvidedContent.Mapper feedbackProvidedContentFieldMapper = new FeedbackProvidedContent.Mapper();

      final QuestionContent.Mapper questionContentFieldMapper = new QuestionContent.Mapper();

      final RatingContent.Mapper ratingContentFieldMapper = new RatingContent.Mapper();

      final Rules.Mapper rulesFieldMapper = new Rules.Mapper();

      final Trigger.Mapper triggerFieldMapper = new Trigger.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the value through the custom type adapter registered for CustomType.ID; the cast
        // matches the forCustomType descriptor at index 1.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final FeedbackProvidedContent feedbackProvidedContent = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<FeedbackProvidedContent>() {
          @Override
          public FeedbackProvidedContent read(ResponseReader reader) {
            return feedbackProvidedContentFieldMapper.map(reader);
          }
        });
        final Boolean hasRating = reader.readBoolean($responseFields[3]);
        final Boolean multipleSubmissions = reader.readBoolean($responseFields[4]);
        final Integer priority = reader.readInt($responseFields[5]);
        final QuestionContent questionContent = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<QuestionContent>() {
          @Override
          public QuestionContent read(ResponseReader reader) {
            return questionContentFieldMapper.map(reader);
          }
        });
        final RatingContent ratingContent = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<RatingContent>() {
          @Override
          public RatingContent read(ResponseReader reader) {
            return ratingContentFieldMapper.map(reader);
          }
        });
        final Rules rules = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Rules>() {
          @Override
          public Rules read(ResponseReader reader) {
            return rulesFieldMapper.map(reader);
          }
        });
        final Boolean sendDismissResponse = reader.readBoolean($responseFields[9]);
        final String title = reader.readString($responseFields[10]);
        final Trigger trigger = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Trigger>() {
          @Override
          public Trigger read(ResponseReader reader) {
            return triggerFieldMapper.map(reader);
          }
        });
        // Declared final but assigned in either branch, so the compiler confirms that each path
        // sets it exactly once.
        final FeedbackConfigType type;
        String typeRawValue = reader.readString($responseFields[12]);
        // A missing type stays null without calling safeValueOf; only a present string is handed
        // to the enum lookup.
        if (typeRawValue != null) {
          type = FeedbackConfigType.safeValueOf(typeRawValue);
        } else {
          type = null;
        }
        return new Result(__typename, _id, feedbackProvidedContent, hasRating, multipleSubmissions, priority, questionContent, ratingContent, rules, sendDismissResponse, title, trigger, type);
      }
    }
  }

  /**
   * Content of the message shown once feedback has been given: required type name plus optional
   * image, title and message text.
   */
  public static class FeedbackProvidedContent {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     *  Image to display.
     */
    final String imageUrl;

    /**
     *  The message title.
     */
    final String title;

    /**
     *  The feedback message.
     */
    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FeedbackProvidedContent(String __typename, String imageUrl,
        String title, String message) {
      // Only the type name is required; the three text fields are stored as received, including
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageUrl = imageUrl;
      this.title = title;
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     *  Image to display.
     */
    public String imageUrl() {
      return this.imageUrl;
    }

    /**
     *  The message title.
     */
    public String title() {
      return this.title;
    }

    /**
     *  The feedback message.
     */
    public String message() {
      return this.message;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageUrl);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FeedbackProvidedContent{"
          + "__typename=" + __typename + ", "
          + "imageUrl=" + imageUrl + ", "
          + "title=" + title + ", "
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
      if (o instanceof FeedbackProvidedContent) {
        FeedbackProvidedContent that = (FeedbackProvidedContent) o;
        return this.__typename.equals(that.__typename)
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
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
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FeedbackProvidedContent> {
      @Override
      public FeedbackProvidedContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageUrl = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        return new FeedbackProvidedContent(__typename, imageUrl, title, message);
      }
    }
  }

  /**
   * Content of the yes-or-no prompt: texts, an optional image, and two optional actions held as
   * FeedbackConfigAction enums.
   */
  public static class QuestionContent {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("question", "question", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("noText", "noText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("yesText", "yesText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("noAction", "noAction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("yesAction", "yesAction", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     *  Image to display.
     */
    final String imageUrl;

    /**
     *  The feedback question.
     */
    final String question;

    /**
     *  The message subtitle.
     */
    final String subtitle;

    /**
     *  Answer if the user does not want to help.
     */
    final String noText;

    /**
     *  Answer if the user wants to help.
     */
    final String yesText;

    /**
     *  Action to show if the user does not want to help.
     */
    final FeedbackConfigAction noAction;

    /**
     *  Action to show if the user does want to help.
     */
    final FeedbackConfigAction yesAction;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public QuestionContent(String __typename, String imageUrl,
        String question, String subtitle, String noText,
        String yesText, FeedbackConfigAction noAction,
        FeedbackConfigAction yesAction) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageUrl = imageUrl;
      this.question = question;
      this.subtitle = subtitle;
      this.noText = noText;
      this.yesText = yesText;
      this.noAction = noAction;
      this.yesAction = yesAction;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     *  Image to display.
     */
    public String imageUrl() {
      return this.imageUrl;
    }

    /**
     *  The feedback question.
     */
    public String question() {
      return this.question;
    }

    /**
     *  The message subtitle.
     */
    public String subtitle() {
      return this.subtitle;
    }

    /**
     *  Answer if the user does not want to help.
     */
    public String noText() {
      return this.noText;
    }

    /**
     *  Answer if the user wants to help.
     */
    public String yesText() {
      return this.yesText;
    }

    /**
     *  Action to show if the user does not want to help.
     */
    public FeedbackConfigAction noAction() {
      return this.noAction;
    }

    /**
     *  Action to show if the user does want to help.
     */
    public FeedbackConfigAction yesAction() {
      return this.yesAction;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageUrl);
          writer.writeString($responseFields[2], question);
          writer.writeString($responseFields[3], subtitle);
          writer.writeString($responseFields[4], noText);
          writer.writeString($responseFields[5], yesText);
          // The two actions go out as their raw strings, and a null action is written as a null
          // string rather than being omitted.
          writer.writeString($responseFields[6], noAction != null ? noAction.rawValue() : null);
          writer.writeString($responseFields[7], yesAction != null ? yesAction.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "QuestionContent{"
          + "__typename=" + __typename + ", "
          + "imageUrl=" + imageUrl + ", "
          + "question=" + question + ", "
          + "subtitle=" + subtitle + ", "
          + "noText=" + noText + ", "
          + "yesText=" + yesText + ", "
          + "noAction=" + noAction + ", "
          + "yesAction=" + yesAction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof QuestionContent) {
        QuestionContent that = (QuestionContent) o;
        return this.__typename.equals(that.__typename)
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && ((this.question == null) ? (that.question == null) : this.question.equals(that.question))
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
         && ((this.noText == null) ? (that.noText == null) : this.noText.equals(that.noText))
         && ((this.yesText == null) ? (that.yesText == null) : this.yesText.equals(that.yesText))
         && ((this.noAction == null) ? (that.noAction == null) : this.noAction.equals(that.noAction))
         && ((this.yesAction == null) ? (that.yesAction == null) : this.yesAction.equals(that.yesAction));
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
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (question == null) ? 0 : question.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (noText == null) ? 0 : noText.hashCode();
        h *= 1000003;
        h ^= (yesText == null) ? 0 : yesText.hashCode();
        h *= 1000003;
        h ^= (noAction == null) ? 0 : noAction.hashCode();
        h *= 1000003;
        h ^= (yesAction == null) ? 0 : yesAction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<QuestionContent> {
      @Override
      public QuestionContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageUrl = reader.readString($responseFields[1]);
        final String question = reader.readString($responseFields[2]);
        final String subtitle = reader.readString($responseFields[3]);
        final String noText = reader.readString($responseFields[4]);
        final String yesText = reader.readString($responseFields[5]);
        // Each action is read as a raw string first; a null raw value leaves the action null, and
        // a present one is looked up with safeValueOf.
        final FeedbackConfigAction noAction;
        String noActionRawValue = reader.readString($responseFields[6]);
        if (noActionRawValue != null) {
          noAction = FeedbackConfigAction.safeValueOf(noActionRawValue);
        } else {
          noAction = null;
        }
        final FeedbackConfigAction yesAction;
        String yesActionRawValue = reader.readString($responseFields[7]);
        if (yesActionRawValue != null) {
          yesAction = FeedbackConfigAction.safeValueOf(yesActionRawValue);
        } else {
          yesAction = null;
        }
        return new QuestionContent(__typename, imageUrl, question, subtitle, noText, yesText, noAction, yesAction);
      }
    }
  }

  /**
   * Settings for the rating step: titles, submit text, comment limits, thresholds, visibility
   * flags and an optional list of choices.
   */
  public static class RatingContent {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ratingTitle", "ratingTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("optionsTitle", "optionsTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("submitText", "submitText", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("multipleChoice", "multipleChoice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("minimumCommentLength", "minimumCommentLength", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("requiredCommentThreshold", "requiredCommentThreshold", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showRating", "showRating", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showOptions", "showOptions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("optionsThreshold", "optionsThreshold", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("options", "options", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     *  The rating title.
     */
    final String ratingTitle;

    /**
     *  The options title.
     */
    final String optionsTitle;

    /**
     *  The submit button text.
     */
    final String submitText;

    /**
     *  Can select multiple choice? Else only 1?
     */
    final Boolean multipleChoice;

    /**
     *  Minimum length of comment.
     */
    final Integer minimumCommentLength;

    /**
     *  Comment required threshold, define a threshold for when the comment should be required.
     */
    final Integer requiredCommentThreshold;

    /**
     *  Show the rating question?
     */
    final Boolean showRating;

    /**
     *  Show the options?
     */
    final Boolean showOptions;

    /**
     * Optional Integer; null means the reply had no value, which is distinct from zero.
     */
    final Integer optionsThreshold;

    /**
     * Unlike FeedbackConfigs.results, this list is optional and may be null, so equals and
     * hashCode null-check it.
     */
    final List<Option> options;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RatingContent(String __typename, String ratingTitle,
        String optionsTitle, String submitText,
        Boolean multipleChoice, Integer minimumCommentLength,
        Integer requiredCommentThreshold, Boolean showRating,
        Boolean showOptions, Integer optionsThreshold,
        List<Option> options) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ratingTitle = ratingTitle;
      this.optionsTitle = optionsTitle;
      this.submitText = submitText;
      this.multipleChoice = multipleChoice;
      this.minimumCommentLength = minimumCommentLength;
      this.requiredCommentThreshold = requiredCommentThreshold;
      this.showRating = showRating;
      this.showOptions = showOptions;
      this.optionsThreshold = optionsThreshold;
      // Stored without a null check because descriptor 10 marks options optional.
      this.options = options;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     *  The rating title.
     */
    public String ratingTitle() {
      return this.ratingTitle;
    }

    /**
     *  The options title.
     */
    public String optionsTitle() {
      return this.optionsTitle;
    }

    /**
     *  The submit button text.
     */
    public String submitText() {
      return this.submitText;
    }

    /**
     *  Can select multiple choice? Else only 1?
     */
    public Boolean multipleChoice() {
      return this.multipleChoice;
    }

    /**
     *  Minimum length of comment.
     */
    public Integer minimumCommentLength() {
      return this.minimumCommentLength;
    }

    /**
     *  Comment required threshold, define a threshold for when the comment should be required.
     */
    public Integer requiredCommentThreshold() {
      return this.requiredCommentThreshold;
    }

    /**
     *  Show the rating question?
     */
    public Boolean showRating() {
      return this.showRating;
    }

    /**
     *  Show the options?
     */
    public Boolean showOptions() {
      return this.showOptions;
    }

    public Integer optionsThreshold() {
      return this.optionsThreshold;
    }

    public List<Option> options() {
      return this.options;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], ratingTitle);
          writer.writeString($responseFields[2], optionsTitle);
          writer.writeString($responseFields[3], submitText);
          writer.writeBoolean($responseFields[4], multipleChoice);
          writer.writeInt($responseFields[5], minimumCommentLength);
          writer.writeInt($responseFields[6], requiredCommentThreshold);
          writer.writeBoolean($responseFields[7], showRating);
          writer.writeBoolean($responseFields[8], showOptions);
          writer.writeInt($responseFields[9], optionsThreshold);
          // Writes options as an array of objects, one per Option, each using that Option's own
          // marshaller.
          writer.writeList($responseFields[10], options, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Option item : (List<Option>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RatingContent{"
          + "__typename=" + __typename + ", "
          + "ratingTitle=" + ratingTitle + ", "
          + "optionsTitle=" + optionsTitle + ", "
          + "submitText=" + submitText + ", "
          + "multipleChoice=" + multipleChoice + ", "
          + "minimumCommentLength=" + minimumCommentLength + ", "
          + "requiredCommentThreshold=" + requiredCommentThreshold + ", "
          + "showRating=" + showRating + ", "
          + "showOptions=" + showOptions + ", "
          + "optionsThreshold=" + optionsThreshold + ", "
          + "options=" + options
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RatingContent) {
        RatingContent that = (RatingContent) o;
        // All ten fields after __typename use the null-aware comparison because every one of them
        // is optional.
        return this.__typename.equals(that.__typename)
         && ((this.ratingTitle == null) ? (that.ratingTitle == null) : this.ratingTitle.equals(that.ratingTitle))
         && ((this.optionsTitle == null) ? (that.optionsTitle == null) : this.optionsTitle.equals(that.optionsTitle))
         && ((this.submitText == null) ? (that.submitText == null) : this.submitText.equals(that.submitText))
         && ((this.multipleChoice == null) ? (that.multipleChoice == null) : this.multipleChoice.equals(that.multipleChoice))
         && ((this.minimumCommentLength == null) ? (that.minimumCommentLength == null) : this.minimumCommentLength.equals(that.minimumCommentLength))
         && ((this.requiredCommentThreshold == null) ? (that.requiredCommentThreshold == null) : this.requiredCommentThreshold.equals(that.requiredCommentThreshold))
         && ((this.showRating == null) ? (that.showRating == null) : this.showRating.equals(that.showRating))
         && ((this.showOptions == null) ? (that.showOptions == null) : this.showOptions.equals(that.showOptions))
         && ((this.optionsThreshold == null) ? (that.optionsThreshold == null) : this.optionsThreshold.equals(that.optionsThreshold))
         && ((this.options == null) ? (that.options == null) : this.options.equals(that.options));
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
        h ^= (ratingTitle == null) ? 0 : ratingTitle.hashCode();
        h *= 1000003;
        h ^= (optionsTitle == null) ? 0 : optionsTitle.hashCode();
        h *= 1000003;
        h ^= (submitText == null) ? 0 : submitText.hashCode();
        h *= 1000003;
        h ^= (multipleChoice == null) ? 0 : multipleChoice.hashCode();
        h *= 1000003;
        h ^= (minimumCommentLength == null) ? 0 : minimumCommentLength.hashCode();
        h *= 1000003;
        h ^= (requiredCommentThreshold == null) ? 0 : requiredCommentThreshold.hashCode();
        h *= 1000003;
        h ^= (showRating == null) ? 0 : showRating.hashCode();
        h *= 1000003;
        h ^= (showOptions == null) ? 0 : showOptions.hashCode();
        h *= 1000003;
        h ^= (optionsThreshold == null) ? 0 : optionsThreshold.hashCode();
        h *= 1000003;
        h ^= (options == null) ? 0 : options.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RatingContent> {
      /**
       * One Option.Mapper serves every element of the options list in this reply.
       */
      final Option.Mapper optionFieldMapper = new Option.Mapper();

      @Override
      public RatingContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ratingTitle = reader.readString($responseFields[1]);
        final String optionsTitle = reader.readString($responseFields[2]);
        final String submitText = reader.readString($responseFields[3]);
        final Boolean multipleChoice = reader.readBoolean($responseFields[4]);
        final Integer minimumCommentLength = reader.readInt($responseFields[5]);
        final Integer requiredCommentThreshold = reader.readInt($responseFields[6]);
        final Boolean showRating = reader.readBoolean($responseFields[7]);
        final Boolean showOptions = reader.readBoolean($responseFields[8]);
        final Integer optionsThreshold = reader.readInt($responseFields[9]);
        // Each array element is read as an object and mapped to an Option; a reply listing two
        // choices gives a two-element list in the same order.
        final List<Option> options = reader.readList($responseFields[10], new ResponseReader.ListReader<Option>() {
          @Override
          public Option read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Option>() {
              @Override
              public Option read(ResponseReader reader) {
                return optionFieldMapper.map(reader);
              }
            });
          }
        });
        return new RatingContent(__typename, ratingTitle, optionsTitle, submitText, multipleChoice, minimumCommentLength, requiredCommentThreshold, showRating, showOptions, optionsThreshold, options);
      }
    }
  }

  /**
   * One selectable choice in the rating step: a required type name plus an optional key and
   * display text.
   */
  public static class Option {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     *  Key for the particular option.
     */
    final String key;

    /**
     *  The feedback option text.
     */
    final String text;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; key and text may both be null.
     */
    public Option(String __typename, String key, String text) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.text = text;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     *  Key for the particular option.
     */
    public String key() {
      return this.key;
    }

    /**
     *  The feedback option text.
     */
    public String text() {
      return this.text;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], key);
          writer.writeString($responseFields[2], text);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Option{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "text=" + text
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Option) {
        Option that = (Option) o;
        return this.__typename.equals(that.__typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.text == null) ? (that.text == null) : this.text.equals(that.text));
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
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (text == null) ? 0 : text.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Option> {
      @Override
      public Option map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        final String text = reader.readString($responseFields[2]);
        return new Option(__typename, key, text);
      }
    }
  }

  /**
   * Delay rules for the prompt, with both counts optional. In hashCode, a value of 3 for
   * usagesBeforePrompt XORs in 3 at its step, while null XORs in 0.
   */
  public static class Rules {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("usagesBeforePrompt", "usagesBeforePrompt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("daysBeforePrompt", "daysBeforePrompt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     *  Sets a delay at how many usages before showing feedback popup.
     */
    final Integer usagesBeforePrompt;

    /**
     *  Sets a delay at how many days before showing feedback popup.
     */
    final Integer daysBeforePrompt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Rules(String __typename, Integer usagesBeforePrompt,
        Integer daysBeforePrompt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.usagesBeforePrompt = usagesBeforePrompt;
      this.daysBeforePrompt = daysBeforePrompt;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     *  Sets a delay at how many usages before showing feedback popup.
     */
    public Integer usagesBeforePrompt() {
      return this.usagesBeforePrompt;
    }

    /**
     *  Sets a delay at how many days before showing feedback popup.
     */
    public Integer daysBeforePrompt() {
      return this.daysBeforePrompt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], usagesBeforePrompt);
          writer.writeInt($responseFields[2], daysBeforePrompt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rules{"
          + "__typename=" + __typename + ", "
          + "usagesBeforePrompt=" + usagesBeforePrompt + ", "
          + "daysBeforePrompt=" + daysBeforePrompt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rules) {
        Rules that = (Rules) o;
        return this.__typename.equals(that.__typename)
         && ((this.usagesBeforePrompt == null) ? (that.usagesBeforePrompt == null) : this.usagesBeforePrompt.equals(that.usagesBeforePrompt))
         && ((this.daysBeforePrompt == null) ? (that.daysBeforePrompt == null) : this.daysBeforePrompt.equals(that.daysBeforePrompt));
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
        h ^= (usagesBeforePrompt == null) ? 0 : usagesBeforePrompt.hashCode();
        h *= 1000003;
        h ^= (daysBeforePrompt == null) ? 0 : daysBeforePrompt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Rules> {
      @Override
      public Rules map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer usagesBeforePrompt = reader.readInt($responseFields[1]);
        final Integer daysBeforePrompt = reader.readInt($responseFields[2]);
        return new Rules(__typename, usagesBeforePrompt, daysBeforePrompt);
      }
    }
  }

  /**
   * Wraps the optional activity that starts the feedback flow; the wrapper itself only requires
   * its type name.
   */
  public static class Trigger {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("activity", "activity", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * May be null; the marshaller, equals and hashCode each test for null before using it.
     */
    final Activity activity;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Trigger(String __typename, Activity activity) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.activity = activity;
    }

    public String __typename() {
      return this.__typename;
    }

    public Activity activity() {
      return this.activity;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null activity is written as a null object rather than calling a marshaller on it.
          writer.writeObject($responseFields[1], activity != null ? activity.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Trigger{"
          + "__typename=" + __typename + ", "
          + "activity=" + activity
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Trigger) {
        Trigger that = (Trigger) o;
        return this.__typename.equals(that.__typename)
         && ((this.activity == null) ? (that.activity == null) : this.activity.equals(that.activity));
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
        h ^= (activity == null) ? 0 : activity.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Trigger> {
      final Activity.Mapper activityFieldMapper = new Activity.Mapper();

      @Override
      public Trigger map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Delegates to the shared Activity.Mapper, which this Trigger.Mapper created once.
        final Activity activity = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Activity>() {
          @Override
          public Activity read(ResponseReader reader) {
            return activityFieldMapper.map(reader);
          }
        });
        return new Trigger(__typename, activity);
      }
    }
  }

  /**
   * Activity that triggers feedback popup.
   */
  public static class Activity {
    /**
     * Three descriptors: required __typename, optional name and optional maxDaysSinceNotification,
     * at indexes 0 to 2 as used by the mapper and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("maxDaysSinceNotification", "maxDaysSinceNotification", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final Integer maxDaysSinceNotification;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Activity(String __typename, String name,
        Integer maxDaysSinceNotification) {
      // The two optional fields are stored as given; for example, maxDaysSinceNotification of 7
      // makes the final hashCode step XOR in 7.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.maxDaysSinceNotification = maxDaysSinceNotification;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public Integer maxDaysSinceNotification() {
      return this.maxDaysSinceNotification;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeInt($responseFields[2], maxDaysSinceNotification);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Activity{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "maxDaysSinceNotification=" + maxDaysSinceNotification
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Activity) {
        Activity that = (Activity) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.maxDaysSinceNotification == null) ? (that.maxDaysSinceNotification == null) : this.maxDaysSinceNotification.equals(that.maxDaysSinceNotification));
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
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (maxDaysSinceNotification == null) ? 0 : maxDaysSinceNotification.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Activity> {
      @Override
      public Activity map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final Integer maxDaysSinceNotification = reader.readInt($responseFields[2]);
        return new Activity(__typename, name, maxDaysSinceNotification);
      }
    }
  }

  /**
   * Mutable helper that collects params and builds the query; it is not synchronized, so one
   * builder should not be filled from several threads at once.
   */
  public static final class Builder {
    private FeedbackConfigSearchInput params;

    Builder() {
    }

    /**
     * Accepts null without complaint; the check happens only in build(), so the last value set
     * before build() is the one that counts.
     */
    public Builder params(FeedbackConfigSearchInput params) {
      this.params = params;
      return this;
    }

    public FeedbackConfigsQuery build() {
      // Checks here so that a builder with no params fails with this message; the constructor then
      // repeats the same check on the same value.
      Utils.checkNotNull(params, "params == null");
      return new FeedbackConfigsQuery(params);
    }
  }
}

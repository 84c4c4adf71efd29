/*
 * Builds one GraphQL query for a promotions feed, sends its single optional search-input variable,
 * and turns the JSON response into a tree of immutable value objects. A caller creates the query
 * through Builder or the constructor; Variables stores the input and writes it into the request
 * body that composeRequestBody assembles with QUERY_DOCUMENT. On the way back, parse hands the
 * bytes to the library parser, which drives Data.Mapper and then each nested Mapper in turn:
 * PromotionsFeed holds Result entries, and each Result holds up to three sections (Featured,
 * Other, MyDeals), each with its own promotion list. In every nested class, $responseFields is
 * indexed by position by both the Mapper and the marshaller, so the array order, the reads and the
 * writes must stay in step. Each value class caches its toString and hashCode in volatile fields
 * after the first call.
 */
package query;

import com.apollographql.apollo.api.Input;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.Brand;
import type.Category;
import type.CustomType;
import type.DeeplinkScreenType;
import type.PromotionFeedSearchInput;
import type.PromotionType;
import type.Sport;

/**
 * Query whose data type and wrapped data type are both Data, because wrapData hands its argument
 * back unchanged. The one Variables instance is created in the constructor and never replaced, so
 * a query object always carries the input it was built with.
 */
public final class PromotionsFeedQuery implements Query<PromotionsFeedQuery.Data, PromotionsFeedQuery.Data, PromotionsFeedQuery.Variables> {
  /**
   * Constant identifier returned by operationId() and available to the request-body composer. It
   * is a literal string, not derived from QUERY_DOCUMENT at runtime, so changing the document text
   * does not change this value.
   */
  public static final String OPERATION_ID = "9953a6ce73312a366ef674dbc4231d73b371be97f1e3b55534456040e54eae66";

  /**
   * Minified once, when the class is loaded. The same promotion selection appears three times
   * (under featured, other and myDeals), which is why the nested types form three parallel
   * families: Featured/Result1/School/School1/Content, Other/Result2/School2/School3/Content1 and
   * MyDeals/Result3/School4/School5/Content2. The field order inside each block matches the index
   * order of the matching $responseFields array.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PromotionsFeed($params: PromotionFeedSearchInput) {\n"
        + "  promotionsFeed(params: $params) {\n"
        + "    __typename\n"
        + "    count\n"
        + "    results {\n"
        + "      __typename\n"
        + "      featured {\n"
        + "        __typename\n"
        + "        results {\n"
        + "          __typename\n"
        + "          _id\n"
        + "          title\n"
        + "          description\n"
        + "          imageUrlV2\n"
        + "          categories\n"
        + "          brands\n"
        + "          sports\n"
        + "          isRedeemable\n"
        + "          deeplinkScreen\n"
        + "          deeplinkStoreSection\n"
        + "          deeplinkAnalytics\n"
        + "          schools {\n"
        + "            __typename\n"
        + "            promotionUrl\n"
        + "            school {\n"
        + "              __typename\n"
        + "              _id\n"
        + "            }\n"
        + "          }\n"
        + "          startDate\n"
        + "          endDate\n"
        + "          type\n"
        + "          promoCode\n"
        + "          promoCodeDetail\n"
        + "          isFeatured\n"
        + "          showExpiration\n"
        + "          noActionLink\n"
        + "          includeDeeplink\n"
        + "          content {\n"
        + "            __typename\n"
        + "            button\n"
        + "            description\n"
        + "            title\n"
        + "            finePrint\n"
        + "            iconUrl\n"
        + "            hasButton\n"
        + "          }\n"
        + "          storeReasonCode\n"
        + "          partnerLogoUrl\n"
        + "          campaignCategories\n"
        + "        }\n"
        + "        count\n"
        + "      }\n"
        + "      other {\n"
        + "        __typename\n"
        + "        results {\n"
        + "          __typename\n"
        + "          _id\n"
        + "          title\n"
        + "          description\n"
        + "          imageUrlV2\n"
        + "          categories\n"
        + "          brands\n"
        + "          sports\n"
        + "          isRedeemable\n"
        + "          deeplinkScreen\n"
        + "          deeplinkStoreSection\n"
        + "          deeplinkAnalytics\n"
        + "          schools {\n"
        + "            __typename\n"
        + "            promotionUrl\n"
        + "            school {\n"
        + "              __typename\n"
        + "              _id\n"
        + "            }\n"
        + "          }\n"
        + "          startDate\n"
        + "          endDate\n"
        + "          type\n"
        + "          promoCode\n"
        + "          promoCodeDetail\n"
        + "          isFeatured\n"
        + "          showExpiration\n"
        + "          noActionLink\n"
        + "          includeDeeplink\n"
        + "          content {\n"
        + "            __typename\n"
        + "            button\n"
        + "            description\n"
        + "            title\n"
        + "            finePrint\n"
        + "            iconUrl\n"
        + "            hasButton\n"
        + "          }\n"
        + "          storeReasonCode\n"
        + "          partnerLogoUrl\n"
        + "          campaignCategories\n"
        + "        }\n"
        + "        count\n"
        + "      }\n"
        + "      myDeals {\n"
        + "        __typename\n"
        + "        results {\n"
        + "          __typename\n"
        + "          _id\n"
        + "          title\n"
        + "          description\n"
        + "          imageUrlV2\n"
        + "          categories\n"
        + "          brands\n"
        + "          sports\n"
        + "          isRedeemable\n"
        + "          deeplinkScreen\n"
        + "          deeplinkStoreSection\n"
        + "          deeplinkAnalytics\n"
        + "          schools {\n"
        + "            __typename\n"
        + "            promotionUrl\n"
        + "            school {\n"
        + "              __typename\n"
        + "              _id\n"
        + "            }\n"
        + "          }\n"
        + "          startDate\n"
        + "          endDate\n"
        + "          type\n"
        + "          promoCode\n"
        + "          promoCodeDetail\n"
        + "          isFeatured\n"
        + "          showExpiration\n"
        + "          noActionLink\n"
        + "          includeDeeplink\n"
        + "          content {\n"
        + "            __typename\n"
        + "            button\n"
        + "            description\n"
        + "            title\n"
        + "            finePrint\n"
        + "            iconUrl\n"
        + "            hasButton\n"
        + "          }\n"
        + "          storeReasonCode\n"
        + "          partnerLogoUrl\n"
        + "          campaignCategories\n"
        + "        }\n"
        + "        count\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous OperationName whose name() returns the same name the query document declares after
   * the query keyword; name() on the query returns this shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PromotionsFeed";
    }
  };

  /**
   * Set once in the constructor; variables() returns this same object each time, so the marshaller
   * and valueMap always describe one fixed input.
   */
  private final PromotionsFeedQuery.Variables variables;

  /**
   * Rejects a null Input wrapper through Utils.checkNotNull with the message "params == null". An
   * absent Input is accepted and leaves the variable out of both valueMap() and the request body.
   */
  public PromotionsFeedQuery(@Nonnull Input<PromotionFeedSearchInput> params) {
    Utils.checkNotNull(params, "params == null");
    variables = new PromotionsFeedQuery.Variables(params);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PromotionsFeedQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call, and that mapper builds its own chain of nested
   * mappers (Data to PromotionsFeed to Result to the three section mappers, down to the School and
   * Content mappers), so separate parses share no mapper objects.
   */
  @Override
  public ResponseFieldMapper<PromotionsFeedQuery.Data> responseFieldMapper() {
    return new PromotionsFeedQuery.Data.Mapper();
  }

  /**
   * Builder's constructor is package-private, so code outside this package gets a builder only
   * through this factory.
   */
  public static Builder builder() {
    return new Builder();
  }
  
  public static final class Builder {
    /**
     * Starts absent: build() with no setter call gives a query whose valueMap() is empty and whose
     * request body has no params entry.
     */
    private @Nonnull Input<PromotionFeedSearchInput> params = Input.absent();

    Builder() {
    }

    /**
     * Wraps the argument with Input.fromNullable, so passing null gives a defined Input holding
     * null rather than an absent one; Variables then records a params key with a null value and
     * writes it, which differs from never calling a setter.
     */
    public Builder params(@Nullable PromotionFeedSearchInput params) {
      this.params = Input.fromNullable(params);
      return this;
    }

    /**
     * Takes the Input as given, so a caller can pass Input.absent() to go back to the default
     * state. A null wrapper is rejected with the message "params == null".
     */
    public Builder paramsInput(@Nonnull Input<PromotionFeedSearchInput> params) {
      this.params = Utils.checkNotNull(params, "params == null");
      return this;
    }

    /**
     * Each call creates a new query with its own Variables, so one builder can produce several
     * queries, and later setter calls do not reach queries already built.
     */
    public PromotionsFeedQuery build() {
      return new PromotionsFeedQuery(params);
    }
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Keeps the one variable in two forms: the Input itself, used by the marshaller to write the
   * request, and a map entry, exposed by valueMap().
   */
  @SuppressWarnings("CloneDoesntCallSuperClone")
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered map filled only in the constructor; it stays empty when params is absent.
     * Marked transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @Nonnull Input<PromotionFeedSearchInput> params;

    /**
     * The map entry is added only for a defined Input. A defined Input holding null still adds the
     * key with a null value, so valueMap().containsKey("params") separates "sent as null" from
     * "not sent".
     */
    Variables(@Nonnull Input<PromotionFeedSearchInput> params) {
      this.params = params;
      if (params.defined) {
        this.valueMap.put("params", params.value);
      }
    }

    public @Nonnull Input<PromotionFeedSearchInput> params() {
      return this.params;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, not a copy; callers cannot add or remove
      // entries through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes params through the input type's own marshaller when the Input is defined. A defined
      // Input with a null value still emits the key, passing null to writeObject; an absent Input
      // writes nothing at all, so the key is left out of the request.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (params.defined) {
            writer.writeObject("params", params.value != null ? params.value.marshaller() : null);
          }
        }
      };
    }
  }

  @Override
  public Response<Data> parse(@Nonnull BufferedSource source,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads end up here. SimpleOperationResponseParser reads the JSON from
    // source and builds Data through this query's responseFieldMapper(); the adapters decide how
    // custom scalars, such as the _id fields read with CustomType.ID, are turned into Java values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@Nonnull ByteString byteString,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a new okio Buffer so they can be read through the BufferedSource
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(@Nonnull BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT; when custom scalar adapters are registered, use
    // the two-argument overload instead, or custom fields are converted with the defaults only.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(@Nonnull ByteString byteString) throws IOException {
    // Same default adapters as the source overload, reached through the ByteString path that first
    // wraps the bytes in a Buffer.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for sending the query document, the
    // same flags as the no-argument overload, so both send the full QUERY_DOCUMENT text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the one-argument overload, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    // Forwards both flags unchanged, letting the caller choose whether to rely on the operation id
    // and whether to include the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public @Nonnull String operationId() {
    return OPERATION_ID;
  }

  @Override
  public Data wrapData(Data data) {
    // Data is both the parsed and the wrapped type, so the parsed value is returned as it is.
    return data;
  }

  /**
   * Root of the response tree. It holds exactly one field, the promotionsFeed object, and the
   * constructor refuses to build it without one.
   */
  public static class Data implements Operation.Data {
    /**
     * Descriptor for the single root field. Its argument map marks params as a reference to the
     * query variable named params rather than a literal value, so it is resolved from Variables.
     * The false flag makes the field non-optional, matching the non-null check in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("promotionsFeed", "promotionsFeed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "params").build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null once constructed, because the constructor checks it; equals and hashCode rely on
     * that and call its methods without a null test.
     */
    final @Nonnull PromotionsFeed promotionsFeed;

    /**
     * Caches the first toString result. The field is volatile and the string is built only from
     * final fields, so two threads racing on the first call build equal strings and either write
     * leaves a correct value.
     */
    private transient volatile String $toString;

    /**
     * Cached hash value; it is only read once $hashCodeMemoized has been set to true.
     */
    private transient volatile int $hashCode;

    /**
     * Separate flag instead of testing $hashCode against zero, because zero is a possible hash;
     * without the flag, an object whose hash is zero would recompute it on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nonnull PromotionsFeed promotionsFeed) {
      // Fails with the message "promotionsFeed == null" when no feed is given, so a response with
      // a null promotionsFeed cannot produce a Data value.
      this.promotionsFeed = Utils.checkNotNull(promotionsFeed, "promotionsFeed == null");
    }

    public @Nonnull PromotionsFeed promotionsFeed() {
      return this.promotionsFeed;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the root field with the same descriptor Mapper reads, handing the nested object to
      // PromotionsFeed's marshaller, so writing then reading a Data gives back an equal tree.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], promotionsFeed.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; the nested feed's own cached string is
      // embedded in it.
      if ($toString == null) {
        $toString = "Data{"
          + "promotionsFeed=" + promotionsFeed
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Uses instanceof, so a subclass instance with an equal feed also compares equal; only
      // promotionsFeed is compared.
      if (o instanceof PromotionsFeedQuery.Data) {
        PromotionsFeedQuery.Data that = (PromotionsFeedQuery.Data) o;
        return this.promotionsFeed.equals(that.promotionsFeed);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1, becomes 1000003 after the multiply, then is XORed with the
      // feed hash; a feed hash of 5 gives 1000003 ^ 5 = 1000006. The hash is stored before the
      // volatile flag is set, so a thread that sees the flag true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= promotionsFeed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one PromotionsFeed.Mapper and reuses it on each map call; the nested mapper keeps only
     * final references to further mappers, so reuse carries no data between parses.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.Data> {
      final PromotionsFeed.Mapper promotionsFeedFieldMapper = new PromotionsFeed.Mapper();
      @Override
      public PromotionsFeedQuery.Data map(ResponseReader reader) {
        // readObject hands the callback a reader scoped to the nested JSON object; the callback
        // delegates to the feed mapper. If the result is null, the Data constructor below rejects
        // it.
        final PromotionsFeed promotionsFeed = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PromotionsFeed>() {
          @Override
          public PromotionsFeed read(ResponseReader reader) {
            return promotionsFeedFieldMapper.map(reader);
          }
        });
        return new PromotionsFeedQuery.Data(promotionsFeed);
      }
    }
  }

  /**
   * Top-level feed object: a type name, an optional count and a required list of Result entries.
   */
  public static class PromotionsFeed {
    /**
     * Index order is 0 __typename, 1 count, 2 results, shared by the marshaller and Mapper. Count
     * is the only optional field, and it comes before results, as in the query document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Boxed Integer so that a missing or null count stays distinguishable from a count of 0.
     */
    final @Nullable Integer count;

    /**
     * Required list; the constructor stores it as passed, without copying it.
     */
    final @Nonnull List<Result> results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PromotionsFeed(@Nonnull String __typename, @Nullable Integer count,
        @Nonnull List<Result> results) {
      // Only __typename and results are checked; each check fails with its own "... == null"
      // message. Count is stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer count() {
      return this.count;
    }

    public @Nonnull List<Result> results() {
      return this.results;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      // Writes the three fields in index order. The results list goes through a ListWriter that
      // calls each Result's marshaller; the raw List cast there is why the unchecked and rawtypes
      // warnings are suppressed.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], count);
          writer.writeList($responseFields[2], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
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
        // The nested Result entries contribute their own cached strings, so the first call on a
        // large feed walks the whole tree once.
        $toString = "PromotionsFeed{"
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
      if (o instanceof PromotionsFeedQuery.PromotionsFeed) {
        PromotionsFeedQuery.PromotionsFeed that = (PromotionsFeedQuery.PromotionsFeed) o;
        // Count is compared null-safely: two feeds that both lack a count are equal, while a null
        // count and a count of 0 are not.
        return this.__typename.equals(that.__typename)
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count))
         && this.results.equals(that.results);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null count XORs in 0, which is also Integer.valueOf(0).hashCode(), so a feed with count
      // null and one with count 0 get the same hash even though equals tells them apart.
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

    /**
     * One Result.Mapper is created with this mapper and reused for every list element of every
     * call.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.PromotionsFeed> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();
      @Override
      public PromotionsFeedQuery.PromotionsFeed map(ResponseReader reader) {
        // Reads in descriptor order, 0 then 1 then 2, matching the order the marshaller writes.
        final String __typename = reader.readString($responseFields[0]);
        final Integer count = reader.readInt($responseFields[1]);
        // The ListReader is called once per element; each element is a JSON object, so it is read
        // through readObject and passed to the shared Result mapper.
        final List<Result> results = reader.readList($responseFields[2], new ResponseReader.ListReader<Result>() {
          @Override
          public Result read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
              @Override
              public Result read(ResponseReader reader) {
                return resultFieldMapper.map(reader);
              }
            });
          }
        });
        // A null __typename or results from the response fails the constructor's checks here
        // rather than later when the fields are used.
        return new PromotionsFeedQuery.PromotionsFeed(__typename, count, results);
      }
    }
  }

  /**
   * One entry in the feed's results list, holding three independent optional sections; any of
   * featured, other and myDeals may be null while the others are present.
   */
  public static class Result {
    /**
     * Index order 0 __typename, 1 featured, 2 other, 3 myDeals; the three object fields are
     * optional (true), so the reader may yield null for each.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("featured", "featured", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("other", "other", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("myDeals", "myDeals", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable Featured featured;

    final @Nullable Other other;

    final @Nullable MyDeals myDeals;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(@Nonnull String __typename, @Nullable Featured featured, @Nullable Other other,
        @Nullable MyDeals myDeals) {
      // Only the type name is checked; the three sections are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.featured = featured;
      this.other = other;
      this.myDeals = myDeals;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable Featured featured() {
      return this.featured;
    }

    public @Nullable Other other() {
      return this.other;
    }

    public @Nullable MyDeals myDeals() {
      return this.myDeals;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], featured != null ? featured.marshaller() : null);
          writer.writeObject($responseFields[2], other != null ? other.marshaller() : null);
          writer.writeObject($responseFields[3], myDeals != null ? myDeals.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "featured=" + featured + ", "
          + "other=" + other + ", "
          + "myDeals=" + myDeals
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.Result) {
        PromotionsFeedQuery.Result that = (PromotionsFeedQuery.Result) o;
        // Each section is compared null-safely, so two results are equal when each section is
        // either null on both sides or equal on both sides.
        return this.__typename.equals(that.__typename)
         && ((this.featured == null) ? (that.featured == null) : this.featured.equals(that.featured))
         && ((this.other == null) ? (that.other == null) : this.other.equals(that.other))
         && ((this.myDeals == null) ? (that.myDeals == null) : this.myDeals.equals(that.myDeals));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each null section contributes 0 at its own position. Because h is multiplied by 1000003
      // before each XOR, the same section hash at a different position yields a different result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (featured == null) ? 0 : featured.hashCode();
        h *= 1000003;
        h ^= (other == null) ? 0 : other.hashCode();
        h *= 1000003;
        h ^= (myDeals == null) ? 0 : myDeals.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper per section family; each section type has its own Mapper, so the three are
     * not interchangeable even though their shapes match.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.Result> {
      final Featured.Mapper featuredFieldMapper = new Featured.Mapper();

      final Other.Mapper otherFieldMapper = new Other.Mapper();

      final MyDeals.Mapper myDealsFieldMapper = new MyDeals.Mapper();

      @Override
      public PromotionsFeedQuery.Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // When the JSON value for featured is null, the reader does not need the callback and the
        // field ends up null, which the Result constructor accepts.
        final Featured featured = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Featured>() {
          @Override
          public Featured read(ResponseReader reader) {
            return featuredFieldMapper.map(reader);
          }
        });
        // Same pattern as featured, for the second section and its own mapper.
        final Other other = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Other>() {
          @Override
          public Other read(ResponseReader reader) {
            return otherFieldMapper.map(reader);
          }
        });
        // Third section, read after the other two to keep the descriptor order used by the
        // marshaller.
        final MyDeals myDeals = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<MyDeals>() {
          @Override
          public MyDeals read(ResponseReader reader) {
            return myDealsFieldMapper.map(reader);
          }
        });
        return new PromotionsFeedQuery.Result(__typename, featured, other, myDeals);
      }
    }
  }

  /**
   * First section: an optional list of Result1 promotions and an optional count. Unlike
   * PromotionsFeed, its list may be null.
   */
  public static class Featured {
    /**
     * Here results (index 1) comes before count (index 2), the reverse of PromotionsFeed,
     * following the order in the featured block of the query document.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Nullable list of promotions; the constructor stores it without copying.
     */
    final @Nullable List<Result1> results;

    final @Nullable Integer count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Featured(@Nonnull String __typename, @Nullable List<Result1> results,
        @Nullable Integer count) {
      // Only __typename is checked; results and count may both be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.results = results;
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Result1> results() {
      return this.results;
    }

    public @Nullable Integer count() {
      return this.count;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, the results list item by item through each Result1 marshaller, then
      // count, in descriptor order.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Result1 item : (List<Result1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Featured{"
          + "__typename=" + __typename + ", "
          + "results=" + results + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.Featured) {
        PromotionsFeedQuery.Featured that = (PromotionsFeedQuery.Featured) o;
        // Null-safe comparison for both optional fields; a null list and an empty list are not
        // equal.
        return this.__typename.equals(that.__typename)
         && ((this.results == null) ? (that.results == null) : this.results.equals(that.results))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null list and a null count each add 0 at their positions; results is hashed through
      // List.hashCode, which combines the element hashes in order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (results == null) ? 0 : results.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Result1.Mapper shared by every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.Featured> {
      final Result1.Mapper result1FieldMapper = new Result1.Mapper();

      @Override
      public PromotionsFeedQuery.Featured map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is a nested object read through readObject and the shared Result1 mapper.
        final List<Result1> results = reader.readList($responseFields[1], new ResponseReader.ListReader<Result1>() {
          @Override
          public Result1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result1>() {
              @Override
              public Result1 read(ResponseReader reader) {
                return result1FieldMapper.map(reader);
              }
            });
          }
        });
        // Count is read after results to keep the descriptor order.
        final Integer count = reader.readInt($responseFields[2]);
        return new PromotionsFeedQuery.Featured(__typename, results, count);
      }
    }
  }

  /**
   * One promotion in the featured section: 26 fields, including nested schools and content.
   * Result2 and Result3 have the same fields but use their own nested School and Content types, so
   * values of different families never compare equal.
   */
  public static class Result1 {
    /**
     * 26 descriptors at indices 0 to 25, read by the Mapper and written by the marshaller by
     * position. The optional flags agree with the field annotations: for example description at
     * index 3 is non-optional while title at index 2 is optional. Enum fields such as categories
     * or type are declared here as plain strings or lists and converted in the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrlV2", "imageUrlV2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("brands", "brands", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sports", "sports", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isRedeemable", "isRedeemable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkScreen", "deeplinkScreen", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkStoreSection", "deeplinkStoreSection", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkAnalytics", "deeplinkAnalytics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("schools", "schools", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startDate", "startDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endDate", "endDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promoCode", "promoCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promoCodeDetail", "promoCodeDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFeatured", "isFeatured", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showExpiration", "showExpiration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("noActionLink", "noActionLink", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("includeDeeplink", "includeDeeplink", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storeReasonCode", "storeReasonCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("partnerLogoUrl", "partnerLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("campaignCategories", "campaignCategories", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Custom ID scalar held as a String; the value passes through the scalar adapters given to
     * parse.
     */
    final @Nonnull String _id;

    final @Nullable String title;

    final @Nonnull String description;

    final @Nullable String imageUrlV2;

    /**
     * List of enum values built from the response strings by Category.safeValueOf; brands and
     * sports below follow the same pattern.
     */
    final @Nullable List<Category> categories;

    final @Nullable List<Brand> brands;

    final @Nullable List<Sport> sports;

    /**
     * Non-optional flag held as a primitive, so it has no null state; the other four non-optional
     * flags below are held the same way.
     */
    final boolean isRedeemable;

    /**
     * Arrives as a string in the response and is held as an enum value; null when the response
     * gives none.
     */
    final @Nullable DeeplinkScreenType deeplinkScreen;

    final @Nullable String deeplinkStoreSection;

    final @Nullable String deeplinkAnalytics;

    /**
     * Required list of School entries; the constructor rejects null but accepts an empty list.
     */
    final @Nonnull List<School> schools;

    /**
     * Kept as the raw response string; no date parsing happens in this class, and endDate is
     * treated the same way.
     */
    final @Nonnull String startDate;

    final @Nonnull String endDate;

    /**
     * Enum built from the type string, or null when the response gives no type.
     */
    final @Nullable PromotionType type;

    final @Nullable String promoCode;

    final @Nullable String promoCodeDetail;

    final boolean isFeatured;

    final boolean showExpiration;

    final boolean noActionLink;

    final boolean includeDeeplink;

    /**
     * Optional nested Content object with display text for the promotion.
     */
    final @Nullable Content content;

    final @Nullable String storeReasonCode;

    final @Nullable String partnerLogoUrl;

    /**
     * Plain strings, with no enum conversion, unlike categories.
     */
    final @Nullable List<String> campaignCategories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result1(@Nonnull String __typename, @Nonnull String _id, @Nullable String title,
        @Nonnull String description, @Nullable String imageUrlV2, @Nullable List<Category> categories,
        @Nullable List<Brand> brands, @Nullable List<Sport> sports, boolean isRedeemable,
        @Nullable DeeplinkScreenType deeplinkScreen, @Nullable String deeplinkStoreSection,
        @Nullable String deeplinkAnalytics, @Nonnull List<School> schools,
        @Nonnull String startDate, @Nonnull String endDate, @Nullable PromotionType type,
        @Nullable String promoCode, @Nullable String promoCodeDetail, boolean isFeatured,
        boolean showExpiration, boolean noActionLink, boolean includeDeeplink,
        @Nullable Content content, @Nullable String storeReasonCode, @Nullable String partnerLogoUrl,
        @Nullable List<String> campaignCategories) {
      // Six fields are checked: __typename, _id, description, schools, startDate and endDate; each
      // fails with its own "... == null" message. Every other argument is stored as given, and the
      // lists are kept as the caller's own objects.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.title = title;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imageUrlV2 = imageUrlV2;
      this.categories = categories;
      this.brands = brands;
      this.sports = sports;
      this.isRedeemable = isRedeemable;
      this.deeplinkScreen = deeplinkScreen;
      this.deeplinkStoreSection = deeplinkStoreSection;
      this.deeplinkAnalytics = deeplinkAnalytics;
      this.schools = Utils.checkNotNull(schools, "schools == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      this.type = type;
      this.promoCode = promoCode;
      this.promoCodeDetail = promoCodeDetail;
      this.isFeatured = isFeatured;
      this.showExpiration = showExpiration;
      this.noActionLink = noActionLink;
      this.includeDeeplink = includeDeeplink;
      this.content = content;
      this.storeReasonCode = storeReasonCode;
      this.partnerLogoUrl = partnerLogoUrl;
      this.campaignCategories = campaignCategories;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String _id() {
      return this._id;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nonnull String description() {
      return this.description;
    }

    public @Nullable String imageUrlV2() {
      return this.imageUrlV2;
    }

    public @Nullable List<Category> categories() {
      return this.categories;
    }

    public @Nullable List<Brand> brands() {
      return this.brands;
    }

    public @Nullable List<Sport> sports() {
      return this.sports;
    }

    public boolean isRedeemable() {
      return this.isRedeemable;
    }

    public @Nullable DeeplinkScreenType deeplinkScreen() {
      return this.deeplinkScreen;
    }

    public @Nullable String deeplinkStoreSection() {
      return this.deeplinkStoreSection;
    }

    public @Nullable String deeplinkAnalytics() {
      return this.deeplinkAnalytics;
    }

    public @Nonnull List<School> schools() {
      return this.schools;
    }

    public @Nonnull String startDate() {
      return this.startDate;
    }

    public @Nonnull String endDate() {
      return this.endDate;
    }

    public @Nullable PromotionType type() {
      return this.type;
    }

    public @Nullable String promoCode() {
      return this.promoCode;
    }

    public @Nullable String promoCodeDetail() {
      return this.promoCodeDetail;
    }

    public boolean isFeatured() {
      return this.isFeatured;
    }

    public boolean showExpiration() {
      return this.showExpiration;
    }

    public boolean noActionLink() {
      return this.noActionLink;
    }

    public boolean includeDeeplink() {
      return this.includeDeeplink;
    }

    public @Nullable Content content() {
      return this.content;
    }

    public @Nullable String storeReasonCode() {
      return this.storeReasonCode;
    }

    public @Nullable String partnerLogoUrl() {
      return this.partnerLogoUrl;
    }

    public @Nullable List<String> campaignCategories() {
      return this.campaignCategories;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      // Writes all 26 fields in index order. Enum values go out through rawValue(); a nullable
      // single enum is checked for null first, while list elements are not, so each element of
      // categories, brands and sports must be non-null when this runs.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because index 1 was created by forCustomType; moving a different field
          // to index 1 would make it fail at runtime.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], imageUrlV2);
          // Each Category element is written as its rawValue() string, the inverse of the
          // safeValueOf conversion in the Mapper.
          writer.writeList($responseFields[5], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category item : (List<Category>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[6], brands, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Brand item : (List<Brand>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[7], sports, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Sport item : (List<Sport>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeBoolean($responseFields[8], isRedeemable);
          // A null deeplinkScreen is written as a null string instead of calling rawValue on it.
          writer.writeString($responseFields[9], deeplinkScreen != null ? deeplinkScreen.rawValue() : null);
          writer.writeString($responseFields[10], deeplinkStoreSection);
          writer.writeString($responseFields[11], deeplinkAnalytics);
          // Each School is a nested object written through its own marshaller.
          writer.writeList($responseFields[12], schools, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (School item : (List<School>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[13], startDate);
          writer.writeString($responseFields[14], endDate);
          // Same null guard as deeplinkScreen, for the promotion type.
          writer.writeString($responseFields[15], type != null ? type.rawValue() : null);
          writer.writeString($responseFields[16], promoCode);
          writer.writeString($responseFields[17], promoCodeDetail);
          writer.writeBoolean($responseFields[18], isFeatured);
          writer.writeBoolean($responseFields[19], showExpiration);
          writer.writeBoolean($responseFields[20], noActionLink);
          writer.writeBoolean($responseFields[21], includeDeeplink);
          // A null content object is written as null, keeping the key present.
          writer.writeObject($responseFields[22], content != null ? content.marshaller() : null);
          writer.writeString($responseFields[23], storeReasonCode);
          writer.writeString($responseFields[24], partnerLogoUrl);
          // Strings are written directly, with no rawValue step.
          writer.writeList($responseFields[25], campaignCategories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Lists and nested objects contribute their own toString output, so the cached string
        // reflects their contents at the first call.
        $toString = "Result1{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "imageUrlV2=" + imageUrlV2 + ", "
          + "categories=" + categories + ", "
          + "brands=" + brands + ", "
          + "sports=" + sports + ", "
          + "isRedeemable=" + isRedeemable + ", "
          + "deeplinkScreen=" + deeplinkScreen + ", "
          + "deeplinkStoreSection=" + deeplinkStoreSection + ", "
          + "deeplinkAnalytics=" + deeplinkAnalytics + ", "
          + "schools=" + schools + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "type=" + type + ", "
          + "promoCode=" + promoCode + ", "
          + "promoCodeDetail=" + promoCodeDetail + ", "
          + "isFeatured=" + isFeatured + ", "
          + "showExpiration=" + showExpiration + ", "
          + "noActionLink=" + noActionLink + ", "
          + "includeDeeplink=" + includeDeeplink + ", "
          + "content=" + content + ", "
          + "storeReasonCode=" + storeReasonCode + ", "
          + "partnerLogoUrl=" + partnerLogoUrl + ", "
          + "campaignCategories=" + campaignCategories
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.Result1) {
        PromotionsFeedQuery.Result1 that = (PromotionsFeedQuery.Result1) o;
        // Non-null fields are compared directly, primitives with ==, and every nullable field
        // null-safely; all 26 fields must agree for two promotions to be equal.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.description.equals(that.description)
         && ((this.imageUrlV2 == null) ? (that.imageUrlV2 == null) : this.imageUrlV2.equals(that.imageUrlV2))
         && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
         && ((this.brands == null) ? (that.brands == null) : this.brands.equals(that.brands))
         && ((this.sports == null) ? (that.sports == null) : this.sports.equals(that.sports))
         && this.isRedeemable == that.isRedeemable
         && ((this.deeplinkScreen == null) ? (that.deeplinkScreen == null) : this.deeplinkScreen.equals(that.deeplinkScreen))
         && ((this.deeplinkStoreSection == null) ? (that.deeplinkStoreSection == null) : this.deeplinkStoreSection.equals(that.deeplinkStoreSection))
         && ((this.deeplinkAnalytics == null) ? (that.deeplinkAnalytics == null) : this.deeplinkAnalytics.equals(that.deeplinkAnalytics))
         && this.schools.equals(that.schools)
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.promoCode == null) ? (that.promoCode == null) : this.promoCode.equals(that.promoCode))
         && ((this.promoCodeDetail == null) ? (that.promoCodeDetail == null) : this.promoCodeDetail.equals(that.promoCodeDetail))
         && this.isFeatured == that.isFeatured
         && this.showExpiration == that.showExpiration
         && this.noActionLink == that.noActionLink
         && this.includeDeeplink == that.includeDeeplink
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.storeReasonCode == null) ? (that.storeReasonCode == null) : this.storeReasonCode.equals(that.storeReasonCode))
         && ((this.partnerLogoUrl == null) ? (that.partnerLogoUrl == null) : this.partnerLogoUrl.equals(that.partnerLogoUrl))
         && ((this.campaignCategories == null) ? (that.campaignCategories == null) : this.campaignCategories.equals(that.campaignCategories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The 26 fields are folded in declaration order. Booleans go through Boolean.hashCode, which
      // is 1231 for true and 1237 for false, so flipping only isFeatured changes the XOR term at
      // its position from one of those values to the other.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= (imageUrlV2 == null) ? 0 : imageUrlV2.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        h ^= (brands == null) ? 0 : brands.hashCode();
        h *= 1000003;
        h ^= (sports == null) ? 0 : sports.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isRedeemable).hashCode();
        h *= 1000003;
        h ^= (deeplinkScreen == null) ? 0 : deeplinkScreen.hashCode();
        h *= 1000003;
        h ^= (deeplinkStoreSection == null) ? 0 : deeplinkStoreSection.hashCode();
        h *= 1000003;
        h ^= (deeplinkAnalytics == null) ? 0 : deeplinkAnalytics.hashCode();
        h *= 1000003;
        h ^= schools.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (promoCode == null) ? 0 : promoCode.hashCode();
        h *= 1000003;
        h ^= (promoCodeDetail == null) ? 0 : promoCodeDetail.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isFeatured).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(showExpiration).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(noActionLink).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(includeDeeplink).hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (storeReasonCode == null) ? 0 : storeReasonCode.hashCode();
        h *= 1000003;
        h ^= (partnerLogoUrl == null) ? 0 : partnerLogoUrl.hashCode();
        h *= 1000003;
        h ^= (campaignCategories == null) ? 0 : campaignCategories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One School mapper and one Content mapper, each reused for every promotion this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.Result1> {
      final School.Mapper schoolFieldMapper = new School.Mapper();

      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public PromotionsFeedQuery.Result1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same cast as in the marshaller; readCustomType converts the raw value with the
        // scalar adapters passed to parse.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String imageUrlV2 = reader.readString($responseFields[4]);
        // Each list element is read as a string and turned into a Category by safeValueOf; the
        // null checks used for single enums are not applied to list elements.
        final List<Category> categories = reader.readList($responseFields[5], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return Category.safeValueOf(listItemReader.readString());
          }
        });
        final List<Brand> brands = reader.readList($responseFields[6], new ResponseReader.ListReader<Brand>() {
          @Override
          public Brand read(ResponseReader.ListItemReader listItemReader) {
            return Brand.safeValueOf(listItemReader.readString());
          }
        });
        final List<Sport> sports = reader.readList($responseFields[7], new ResponseReader.ListReader<Sport>() {
          @Override
          public Sport read(ResponseReader.ListItemReader listItemReader) {
            return Sport.safeValueOf(listItemReader.readString());
          }
        });
        // Non-optional boolean stored as a primitive, as are the four other flags read further
        // down.
        final boolean isRedeemable = reader.readBoolean($responseFields[8]);
        final DeeplinkScreenType deeplinkScreen;
        String deeplinkScreenStr = reader.readString($responseFields[9]);
        // A null string stays null instead of being passed to DeeplinkScreenType.safeValueOf.
        deeplinkScreen = deeplinkScreenStr != null ? DeeplinkScreenType.safeValueOf(deeplinkScreenStr) : null;
        final String deeplinkStoreSection = reader.readString($responseFields[10]);
        final String deeplinkAnalytics = reader.readString($responseFields[11]);
        // Each school entry is a nested object read through the shared School mapper.
        final List<School> schools = reader.readList($responseFields[12], new ResponseReader.ListReader<School>() {
          @Override
          public School read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<School>() {
              @Override
              public School read(ResponseReader reader) {
                return schoolFieldMapper.map(reader);
              }
            });
          }
        });
        // Dates are read as plain strings, with no conversion.
        final String startDate = reader.readString($responseFields[13]);
        final String endDate = reader.readString($responseFields[14]);
        final PromotionType type;
        String typeStr = reader.readString($responseFields[15]);
        // Same guard as deeplinkScreen: only a non-null string is converted to a PromotionType.
        type = typeStr != null ? PromotionType.safeValueOf(typeStr) : null;
        final String promoCode = reader.readString($responseFields[16]);
        final String promoCodeDetail = reader.readString($responseFields[17]);
        final boolean isFeatured = reader.readBoolean($responseFields[18]);
        final boolean showExpiration = reader.readBoolean($responseFields[19]);
        final boolean noActionLink = reader.readBoolean($responseFields[20]);
        final boolean includeDeeplink = reader.readBoolean($responseFields[21]);
        // A null content object leaves content null; otherwise the shared Content mapper builds
        // it.
        final Content content = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<Content>() {
          @Override
          public Content read(ResponseReader reader) {
            return contentFieldMapper.map(reader);
          }
        });
        final String storeReasonCode = reader.readString($responseFields[23]);
        final String partnerLogoUrl = reader.readString($responseFields[24]);
        final List<String> campaignCategories = reader.readList($responseFields[25], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // The constructor takes its 26 arguments by position, so this call must list them in the
        // same order as the constructor's parameters; several neighbouring arguments share a type
        // and would not be caught by the compiler if swapped.
        return new PromotionsFeedQuery.Result1(__typename, _id, title, description, imageUrlV2, categories, brands, sports, isRedeemable, deeplinkScreen, deeplinkStoreSection, deeplinkAnalytics, schools, startDate, endDate, type, promoCode, promoCodeDetail, isFeatured, showExpiration, noActionLink, includeDeeplink, content, storeReasonCode, partnerLogoUrl, campaignCategories);
      }
    }
  }

  /**
   * One entry in a featured promotion's schools list: an optional promotion URL and an optional
   * reference to a school.
   */
  public static class School {
    /**
     * Index order 0 __typename, 1 promotionUrl, 2 school; both non-type fields are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promotionUrl", "promotionUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String promotionUrl;

    /**
     * Nested School1 holding only a type name and an id.
     */
    final @Nullable School1 school;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public School(@Nonnull String __typename, @Nullable String promotionUrl,
        @Nullable School1 school) {
      // Only the type name is checked; a missing URL or school is stored as null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.promotionUrl = promotionUrl;
      this.school = school;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String promotionUrl() {
      return this.promotionUrl;
    }

    public @Nullable School1 school() {
      return this.school;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], promotionUrl);
          // A null school reference is written as a null object.
          writer.writeObject($responseFields[2], school != null ? school.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School{"
          + "__typename=" + __typename + ", "
          + "promotionUrl=" + promotionUrl + ", "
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
      if (o instanceof PromotionsFeedQuery.School) {
        PromotionsFeedQuery.School that = (PromotionsFeedQuery.School) o;
        // URL and school are compared null-safely; the nested School1 comparison checks both its
        // type name and id.
        return this.__typename.equals(that.__typename)
         && ((this.promotionUrl == null) ? (that.promotionUrl == null) : this.promotionUrl.equals(that.promotionUrl))
         && ((this.school == null) ? (that.school == null) : this.school.equals(that.school));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Null URL and null school each add 0 at their positions, after the type name's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (promotionUrl == null) ? 0 : promotionUrl.hashCode();
        h *= 1000003;
        h ^= (school == null) ? 0 : school.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One School1 mapper, reused for every entry.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.School> {
      final School1.Mapper school1FieldMapper = new School1.Mapper();

      @Override
      public PromotionsFeedQuery.School map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String promotionUrl = reader.readString($responseFields[1]);
        // A null school in the response leaves the field null, which the constructor accepts.
        final School1 school = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<School1>() {
          @Override
          public School1 read(ResponseReader reader) {
            return school1FieldMapper.map(reader);
          }
        });
        return new PromotionsFeedQuery.School(__typename, promotionUrl, school);
      }
    }
  }

  /**
   * Reference to a school by id, with both fields required.
   */
  public static class School1 {
    /**
     * Two required descriptors: the type name and the _id custom scalar at index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String _id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public School1(@Nonnull String __typename, @Nonnull String _id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both fields are checked; a response missing either one fails here.
      this._id = Utils.checkNotNull(_id, "_id == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String _id() {
      return this._id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because index 1 was created by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School1{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.School1) {
        PromotionsFeedQuery.School1 that = (PromotionsFeedQuery.School1) o;
        // Equal when both type name and id match; no null checks are needed since the constructor
        // rejects nulls.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: with a type-name hash t and an id hash i, h = ((1 * 1000003) ^ t) *
      // 1000003 ^ i, with the multiply wrapping in 32-bit int arithmetic.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No nested objects, so this mapper keeps no fields and just reads the two values.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.School1> {
      @Override
      public PromotionsFeedQuery.School1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new PromotionsFeedQuery.School1(__typename, _id);
      }
    }
  }

  /**
   * Display text attached to a featured promotion; every field except __typename is optional.
   */
  public static class Content {
    /**
     * Seven descriptors; hasButton at index 6 is the only boolean, and it is optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("finePrint", "finePrint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasButton", "hasButton", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String button;

    final @Nullable String description;

    final @Nullable String title;

    final @Nullable String finePrint;

    final @Nullable String iconUrl;

    /**
     * Boxed Boolean, unlike the promotion flags, so null stays available when the response gives
     * no value.
     */
    final @Nullable Boolean hasButton;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content(@Nonnull String __typename, @Nullable String button, @Nullable String description,
        @Nullable String title, @Nullable String finePrint, @Nullable String iconUrl,
        @Nullable Boolean hasButton) {
      // Only the type name is checked; the six content fields may all be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.button = button;
      this.description = description;
      this.title = title;
      this.finePrint = finePrint;
      this.iconUrl = iconUrl;
      this.hasButton = hasButton;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String button() {
      return this.button;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String finePrint() {
      return this.finePrint;
    }

    public @Nullable String iconUrl() {
      return this.iconUrl;
    }

    public @Nullable Boolean hasButton() {
      return this.hasButton;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the seven fields in index order; nulls are passed through to the writer as they
          // are.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], button);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], finePrint);
          writer.writeString($responseFields[5], iconUrl);
          writer.writeBoolean($responseFields[6], hasButton);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + __typename + ", "
          + "button=" + button + ", "
          + "description=" + description + ", "
          + "title=" + title + ", "
          + "finePrint=" + finePrint + ", "
          + "iconUrl=" + iconUrl + ", "
          + "hasButton=" + hasButton
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.Content) {
        PromotionsFeedQuery.Content that = (PromotionsFeedQuery.Content) o;
        // All six optional fields are compared null-safely, including the boxed hasButton.
        return this.__typename.equals(that.__typename)
         && ((this.button == null) ? (that.button == null) : this.button.equals(that.button))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.finePrint == null) ? (that.finePrint == null) : this.finePrint.equals(that.finePrint))
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.hasButton == null) ? (that.hasButton == null) : this.hasButton.equals(that.hasButton));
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
        h ^= (button == null) ? 0 : button.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (finePrint == null) ? 0 : finePrint.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        // A null hasButton adds 0, while Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237, so
        // null, true and false each hash differently.
        h ^= (hasButton == null) ? 0 : hasButton.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the seven fields in descriptor order; there are no nested objects, so no sub-mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.Content> {
      @Override
      public PromotionsFeedQuery.Content map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String button = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String finePrint = reader.readString($responseFields[4]);
        final String iconUrl = reader.readString($responseFields[5]);
        // Kept boxed, so a null in the response stays null instead of becoming false.
        final Boolean hasButton = reader.readBoolean($responseFields[6]);
        return new PromotionsFeedQuery.Content(__typename, button, description, title, finePrint, iconUrl, hasButton);
      }
    }
  }

  /**
   * Second section, built like Featured but holding Result2 promotions; the two types never
   * compare equal because equals checks instanceof Other.
   */
  public static class Other {
    /**
     * Same layout as Featured's descriptors: results at index 1 before count at index 2, both
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable List<Result2> results;

    final @Nullable Integer count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Other(@Nonnull String __typename, @Nullable List<Result2> results, @Nullable Integer count) {
      // Only __typename is checked; a null list and a null count are both accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.results = results;
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Result2> results() {
      return this.results;
    }

    public @Nullable Integer count() {
      return this.count;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name, each Result2 through its marshaller, then count.
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Result2 item : (List<Result2>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Other{"
          + "__typename=" + __typename + ", "
          + "results=" + results + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.Other) {
        PromotionsFeedQuery.Other that = (PromotionsFeedQuery.Other) o;
        // Null-safe comparison for list and count; lists are compared element by element through
        // List.equals.
        return this.__typename.equals(that.__typename)
         && ((this.results == null) ? (that.results == null) : this.results.equals(that.results))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as Featured: a null list or null count contributes 0 at its position.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (results == null) ? 0 : results.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Result2 mapper shared across all elements.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.Other> {
      final Result2.Mapper result2FieldMapper = new Result2.Mapper();

      @Override
      public PromotionsFeedQuery.Other map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is a nested object read through the shared Result2 mapper.
        final List<Result2> results = reader.readList($responseFields[1], new ResponseReader.ListReader<Result2>() {
          @Override
          public Result2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result2>() {
              @Override
              public Result2 read(ResponseReader reader) {
                return result2FieldMapper.map(reader);
              }
            });
          }
        });
        // Count comes after results to match the descriptor order.
        final Integer count = reader.readInt($responseFields[2]);
        return new PromotionsFeedQuery.Other(__typename, results, count);
      }
    }
  }

  /**
   * One promotion in the other section, with the same 26 fields as Result1 but nested School2 and
   * Content1 types.
   */
  public static class Result2 {
    /**
     * Same 26-entry layout as Result1's; index positions are shared by the marshaller and Mapper
     * below, so any change must be made in all three places.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrlV2", "imageUrlV2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("brands", "brands", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sports", "sports", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isRedeemable", "isRedeemable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkScreen", "deeplinkScreen", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkStoreSection", "deeplinkStoreSection", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkAnalytics", "deeplinkAnalytics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("schools", "schools", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startDate", "startDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endDate", "endDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promoCode", "promoCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promoCodeDetail", "promoCodeDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFeatured", "isFeatured", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showExpiration", "showExpiration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("noActionLink", "noActionLink", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("includeDeeplink", "includeDeeplink", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storeReasonCode", "storeReasonCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("partnerLogoUrl", "partnerLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("campaignCategories", "campaignCategories", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Custom ID scalar held as a String and converted through the scalar adapters.
     */
    final @Nonnull String _id;

    final @Nullable String title;

    final @Nonnull String description;

    final @Nullable String imageUrlV2;

    final @Nullable List<Category> categories;

    final @Nullable List<Brand> brands;

    final @Nullable List<Sport> sports;

    final boolean isRedeemable;

    final @Nullable DeeplinkScreenType deeplinkScreen;

    final @Nullable String deeplinkStoreSection;

    final @Nullable String deeplinkAnalytics;

    /**
     * Required list of School2 entries; empty is allowed, null is not.
     */
    final @Nonnull List<School2> schools;

    final @Nonnull String startDate;

    /**
     * Optional enum value built from the response string.
     */
    final @Nonnull String endDate;

    final @Nullable PromotionType type;

    final @Nullable String promoCode;

    final @Nullable String promoCodeDetail;

    final boolean isFeatured;

    final boolean showExpiration;

    final boolean noActionLink;

    final boolean includeDeeplink;

    /**
     * Optional nested Content1 object.
     */
    final @Nullable Content1 content;

    final @Nullable String storeReasonCode;

    final @Nullable String partnerLogoUrl;

    final @Nullable List<String> campaignCategories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result2(@Nonnull String __typename, @Nonnull String _id, @Nullable String title,
        @Nonnull String description, @Nullable String imageUrlV2, @Nullable List<Category> categories,
        @Nullable List<Brand> brands, @Nullable List<Sport> sports, boolean isRedeemable,
        @Nullable DeeplinkScreenType deeplinkScreen, @Nullable String deeplinkStoreSection,
        @Nullable String deeplinkAnalytics, @Nonnull List<School2> schools,
        @Nonnull String startDate, @Nonnull String endDate, @Nullable PromotionType type,
        @Nullable String promoCode, @Nullable String promoCodeDetail, boolean isFeatured,
        boolean showExpiration, boolean noActionLink, boolean includeDeeplink,
        @Nullable Content1 content, @Nullable String storeReasonCode, @Nullable String partnerLogoUrl,
        @Nullable List<String> campaignCategories) {
      // The same six required checks as Result1; the remaining 20 arguments are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.title = title;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imageUrlV2 = imageUrlV2;
      this.categories = categories;
      this.brands = brands;
      this.sports = sports;
      this.isRedeemable = isRedeemable;
      this.deeplinkScreen = deeplinkScreen;
      this.deeplinkStoreSection = deeplinkStoreSection;
      this.deeplinkAnalytics = deeplinkAnalytics;
      this.schools = Utils.checkNotNull(schools, "schools == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      this.type = type;
      this.promoCode = promoCode;
      this.promoCodeDetail = promoCodeDetail;
      this.isFeatured = isFeatured;
      this.showExpiration = showExpiration;
      this.noActionLink = noActionLink;
      this.includeDeeplink = includeDeeplink;
      this.content = content;
      this.storeReasonCode = storeReasonCode;
      this.partnerLogoUrl = partnerLogoUrl;
      this.campaignCategories = campaignCategories;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String _id() {
      return this._id;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nonnull String description() {
      return this.description;
    }

    public @Nullable String imageUrlV2() {
      return this.imageUrlV2;
    }

    public @Nullable List<Category> categories() {
      return this.categories;
    }

    public @Nullable List<Brand> brands() {
      return this.brands;
    }

    public @Nullable List<Sport> sports() {
      return this.sports;
    }

    public boolean isRedeemable() {
      return this.isRedeemable;
    }

    public @Nullable DeeplinkScreenType deeplinkScreen() {
      return this.deeplinkScreen;
    }

    public @Nullable String deeplinkStoreSection() {
      return this.deeplinkStoreSection;
    }

    public @Nullable String deeplinkAnalytics() {
      return this.deeplinkAnalytics;
    }

    public @Nonnull List<School2> schools() {
      return this.schools;
    }

    public @Nonnull String startDate() {
      return this.startDate;
    }

    public @Nonnull String endDate() {
      return this.endDate;
    }

    public @Nullable PromotionType type() {
      return this.type;
    }

    public @Nullable String promoCode() {
      return this.promoCode;
    }

    public @Nullable String promoCodeDetail() {
      return this.promoCodeDetail;
    }

    public boolean isFeatured() {
      return this.isFeatured;
    }

    public boolean showExpiration() {
      return this.showExpiration;
    }

    public boolean noActionLink() {
      return this.noActionLink;
    }

    public boolean includeDeeplink() {
      return this.includeDeeplink;
    }

    public @Nullable Content1 content() {
      return this.content;
    }

    public @Nullable String storeReasonCode() {
      return this.storeReasonCode;
    }

    public @Nullable String partnerLogoUrl() {
      return this.partnerLogoUrl;
    }

    public @Nullable List<String> campaignCategories() {
      return this.campaignCategories;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      // Writes the 26 fields in index order, with enums written as rawValue() strings and nullable
      // single enums guarded against null.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because index 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], imageUrlV2);
          writer.writeList($responseFields[5], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category item : (List<Category>) items) {
                // Each element must be non-null here, since rawValue() is called on it without a
                // check.
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[6], brands, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Brand item : (List<Brand>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[7], sports, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Sport item : (List<Sport>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeBoolean($responseFields[8], isRedeemable);
          // Null guard before rawValue on the optional deeplinkScreen enum.
          writer.writeString($responseFields[9], deeplinkScreen != null ? deeplinkScreen.rawValue() : null);
          writer.writeString($responseFields[10], deeplinkStoreSection);
          writer.writeString($responseFields[11], deeplinkAnalytics);
          // Each School2 is written as a nested object through its own marshaller.
          writer.writeList($responseFields[12], schools, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (School2 item : (List<School2>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[13], startDate);
          writer.writeString($responseFields[14], endDate);
          // Null guard before rawValue on the optional type enum.
          writer.writeString($responseFields[15], type != null ? type.rawValue() : null);
          writer.writeString($responseFields[16], promoCode);
          writer.writeString($responseFields[17], promoCodeDetail);
          writer.writeBoolean($responseFields[18], isFeatured);
          writer.writeBoolean($responseFields[19], showExpiration);
          writer.writeBoolean($responseFields[20], noActionLink);
          writer.writeBoolean($responseFields[21], includeDeeplink);
          // A null Content1 is written as a null object.
          writer.writeObject($responseFields[22], content != null ? content.marshaller() : null);
          writer.writeString($responseFields[23], storeReasonCode);
          writer.writeString($responseFields[24], partnerLogoUrl);
          writer.writeList($responseFields[25], campaignCategories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call; nested lists and objects add their own strings.
        $toString = "Result2{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "imageUrlV2=" + imageUrlV2 + ", "
          + "categories=" + categories + ", "
          + "brands=" + brands + ", "
          + "sports=" + sports + ", "
          + "isRedeemable=" + isRedeemable + ", "
          + "deeplinkScreen=" + deeplinkScreen + ", "
          + "deeplinkStoreSection=" + deeplinkStoreSection + ", "
          + "deeplinkAnalytics=" + deeplinkAnalytics + ", "
          + "schools=" + schools + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "type=" + type + ", "
          + "promoCode=" + promoCode + ", "
          + "promoCodeDetail=" + promoCodeDetail + ", "
          + "isFeatured=" + isFeatured + ", "
          + "showExpiration=" + showExpiration + ", "
          + "noActionLink=" + noActionLink + ", "
          + "includeDeeplink=" + includeDeeplink + ", "
          + "content=" + content + ", "
          + "storeReasonCode=" + storeReasonCode + ", "
          + "partnerLogoUrl=" + partnerLogoUrl + ", "
          + "campaignCategories=" + campaignCategories
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.Result2) {
        PromotionsFeedQuery.Result2 that = (PromotionsFeedQuery.Result2) o;
        // Same comparison rule as Result1: non-null fields directly, flags with ==, nullable
        // fields null-safely.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.description.equals(that.description)
         && ((this.imageUrlV2 == null) ? (that.imageUrlV2 == null) : this.imageUrlV2.equals(that.imageUrlV2))
         && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
         && ((this.brands == null) ? (that.brands == null) : this.brands.equals(that.brands))
         && ((this.sports == null) ? (that.sports == null) : this.sports.equals(that.sports))
         && this.isRedeemable == that.isRedeemable
         && ((this.deeplinkScreen == null) ? (that.deeplinkScreen == null) : this.deeplinkScreen.equals(that.deeplinkScreen))
         && ((this.deeplinkStoreSection == null) ? (that.deeplinkStoreSection == null) : this.deeplinkStoreSection.equals(that.deeplinkStoreSection))
         && ((this.deeplinkAnalytics == null) ? (that.deeplinkAnalytics == null) : this.deeplinkAnalytics.equals(that.deeplinkAnalytics))
         && this.schools.equals(that.schools)
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.promoCode == null) ? (that.promoCode == null) : this.promoCode.equals(that.promoCode))
         && ((this.promoCodeDetail == null) ? (that.promoCodeDetail == null) : this.promoCodeDetail.equals(that.promoCodeDetail))
         && this.isFeatured == that.isFeatured
         && this.showExpiration == that.showExpiration
         && this.noActionLink == that.noActionLink
         && this.includeDeeplink == that.includeDeeplink
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.storeReasonCode == null) ? (that.storeReasonCode == null) : this.storeReasonCode.equals(that.storeReasonCode))
         && ((this.partnerLogoUrl == null) ? (that.partnerLogoUrl == null) : this.partnerLogoUrl.equals(that.partnerLogoUrl))
         && ((this.campaignCategories == null) ? (that.campaignCategories == null) : this.campaignCategories.equals(that.campaignCategories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are folded in declaration order; a true flag XORs in 1231 and a false flag 1237 at
      // its position.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= (imageUrlV2 == null) ? 0 : imageUrlV2.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        h ^= (brands == null) ? 0 : brands.hashCode();
        h *= 1000003;
        h ^= (sports == null) ? 0 : sports.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isRedeemable).hashCode();
        h *= 1000003;
        h ^= (deeplinkScreen == null) ? 0 : deeplinkScreen.hashCode();
        h *= 1000003;
        h ^= (deeplinkStoreSection == null) ? 0 : deeplinkStoreSection.hashCode();
        h *= 1000003;
        h ^= (deeplinkAnalytics == null) ? 0 : deeplinkAnalytics.hashCode();
        h *= 1000003;
        h ^= schools.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (promoCode == null) ? 0 : promoCode.hashCode();
        h *= 1000003;
        h ^= (promoCodeDetail == null) ? 0 : promoCodeDetail.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isFeatured).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(showExpiration).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(noActionLink).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(includeDeeplink).hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (storeReasonCode == null) ? 0 : storeReasonCode.hashCode();
        h *= 1000003;
        h ^= (partnerLogoUrl == null) ? 0 : partnerLogoUrl.hashCode();
        h *= 1000003;
        h ^= (campaignCategories == null) ? 0 : campaignCategories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One School2 mapper and one Content1 mapper, reused for every promotion in the section.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.Result2> {
      final School2.Mapper school2FieldMapper = new School2.Mapper();

      final Content1.Mapper content1FieldMapper = new Content1.Mapper();

      @Override
      public PromotionsFeedQuery.Result2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the raw id through the adapters passed to parse.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String imageUrlV2 = reader.readString($responseFields[4]);
        // Each string is turned into a Category by safeValueOf, with no null check on list
        // elements.
        final List<Category> categories = reader.readList($responseFields[5], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return Category.safeValueOf(listItemReader.readString());
          }
        });
        final List<Brand> brands = reader.readList($responseFields[6], new ResponseReader.ListReader<Brand>() {
          @Override
          public Brand read(ResponseReader.ListItemReader listItemReader) {
            return Brand.safeValueOf(listItemReader.readString());
          }
        });
        final List<Sport> sports = reader.readList($responseFields[7], new ResponseReader.ListReader<Sport>() {
          @Override
          public Sport read(ResponseReader.ListItemReader listItemReader) {
            return Sport.safeValueOf(listItemReader.readString());
          }
        });
        final boolean isRedeemable = reader.readBoolean($responseFields[8]);
        final DeeplinkScreenType deeplinkScreen;
        String deeplinkScreenStr = reader.readString($responseFields[9]);
        // Only a non-null string is converted; otherwise deeplinkScreen stays null.
        deeplinkScreen = deeplinkScreenStr != null ? DeeplinkScreenType.safeValueOf(deeplinkScreenStr) : null;
        final String deeplinkStoreSection = reader.readString($responseFields[10]);
        final String deeplinkAnalytics = reader.readString($responseFields[11]);
        // Each school entry is read through the shared School2 mapper.
        final List<School2> schools = reader.readList($responseFields[12], new ResponseReader.ListReader<School2>() {
          @Override
          public School2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<School2>() {
              @Override
              public School2 read(ResponseReader reader) {
                return school2FieldMapper.map(reader);
              }
            });
          }
        });
        final String startDate = reader.readString($responseFields[13]);
        final String endDate = reader.readString($responseFields[14]);
        final PromotionType type;
        String typeStr = reader.readString($responseFields[15]);
        // Only a non-null string is turned into a PromotionType.
        type = typeStr != null ? PromotionType.safeValueOf(typeStr) : null;
        final String promoCode = reader.readString($responseFields[16]);
        final String promoCodeDetail = reader.readString($responseFields[17]);
        final boolean isFeatured = reader.readBoolean($responseFields[18]);
        final boolean showExpiration = reader.readBoolean($responseFields[19]);
        final boolean noActionLink = reader.readBoolean($responseFields[20]);
        final boolean includeDeeplink = reader.readBoolean($responseFields[21]);
        // A null content object leaves content null; otherwise the Content1 mapper builds it.
        final Content1 content = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<Content1>() {
          @Override
          public Content1 read(ResponseReader reader) {
            return content1FieldMapper.map(reader);
          }
        });
        final String storeReasonCode = reader.readString($responseFields[23]);
        final String partnerLogoUrl = reader.readString($responseFields[24]);
        final List<String> campaignCategories = reader.readList($responseFields[25], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Arguments are positional and must follow the constructor's parameter order exactly.
        return new PromotionsFeedQuery.Result2(__typename, _id, title, description, imageUrlV2, categories, brands, sports, isRedeemable, deeplinkScreen, deeplinkStoreSection, deeplinkAnalytics, schools, startDate, endDate, type, promoCode, promoCodeDetail, isFeatured, showExpiration, noActionLink, includeDeeplink, content, storeReasonCode, partnerLogoUrl, campaignCategories);
      }
    }
  }

  /**
   * Display text attached to a promotion in the other section, with the same seven fields as
   * Content.
   */
  public static class Content1 {
    /**
     * Seven descriptors, all optional except __typename; hasButton is the only boolean.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("finePrint", "finePrint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasButton", "hasButton", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String button;

    final @Nullable String description;

    final @Nullable String title;

    final @Nullable String finePrint;

    final @Nullable String iconUrl;

    /**
     * Boxed, so null is kept when the response gives no value.
     */
    final @Nullable Boolean hasButton;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content1(@Nonnull String __typename, @Nullable String button, @Nullable String description,
        @Nullable String title, @Nullable String finePrint, @Nullable String iconUrl,
        @Nullable Boolean hasButton) {
      // Only the type name is checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.button = button;
      this.description = description;
      this.title = title;
      this.finePrint = finePrint;
      this.iconUrl = iconUrl;
      this.hasButton = hasButton;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String button() {
      return this.button;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String finePrint() {
      return this.finePrint;
    }

    public @Nullable String iconUrl() {
      return this.iconUrl;
    }

    public @Nullable Boolean hasButton() {
      return this.hasButton;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the seven fields in index order, passing nulls through.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], button);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], finePrint);
          writer.writeString($responseFields[5], iconUrl);
          writer.writeBoolean($responseFields[6], hasButton);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content1{"
          + "__typename=" + __typename + ", "
          + "button=" + button + ", "
          + "description=" + description + ", "
          + "title=" + title + ", "
          + "finePrint=" + finePrint + ", "
          + "iconUrl=" + iconUrl + ", "
          + "hasButton=" + hasButton
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.Content1) {
        PromotionsFeedQuery.Content1 that = (PromotionsFeedQuery.Content1) o;
        // All optional fields are compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.button == null) ? (that.button == null) : this.button.equals(that.button))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.finePrint == null) ? (that.finePrint == null) : this.finePrint.equals(that.finePrint))
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.hasButton == null) ? (that.hasButton == null) : this.hasButton.equals(that.hasButton));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null field adds 0 at its position; a present hasButton adds 1231 or 1237.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (button == null) ? 0 : button.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (finePrint == null) ? 0 : finePrint.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (hasButton == null) ? 0 : hasButton.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No nested objects, so no sub-mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.Content1> {
      @Override
      public PromotionsFeedQuery.Content1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String button = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String finePrint = reader.readString($responseFields[4]);
        final String iconUrl = reader.readString($responseFields[5]);
        // Left boxed, so a null value in the response is kept as null.
        final Boolean hasButton = reader.readBoolean($responseFields[6]);
        return new PromotionsFeedQuery.Content1(__typename, button, description, title, finePrint, iconUrl, hasButton);
      }
    }
  }

  /**
   * School entry under an other-section promotion, built like School but pointing to School3.
   */
  public static class School2 {
    /**
     * Index order 0 __typename, 1 promotionUrl, 2 school, with the last two optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promotionUrl", "promotionUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String promotionUrl;

    /**
     * Nested School3 reference holding a type name and id.
     */
    final @Nullable School3 school;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public School2(@Nonnull String __typename, @Nullable String promotionUrl,
        @Nullable School3 school) {
      // Only the type name is checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.promotionUrl = promotionUrl;
      this.school = school;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String promotionUrl() {
      return this.promotionUrl;
    }

    public @Nullable School3 school() {
      return this.school;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], promotionUrl);
          // A null school is written as a null object.
          writer.writeObject($responseFields[2], school != null ? school.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School2{"
          + "__typename=" + __typename + ", "
          + "promotionUrl=" + promotionUrl + ", "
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
      if (o instanceof PromotionsFeedQuery.School2) {
        PromotionsFeedQuery.School2 that = (PromotionsFeedQuery.School2) o;
        // URL and school compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.promotionUrl == null) ? (that.promotionUrl == null) : this.promotionUrl.equals(that.promotionUrl))
         && ((this.school == null) ? (that.school == null) : this.school.equals(that.school));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Null URL and null school each contribute 0 at their positions.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (promotionUrl == null) ? 0 : promotionUrl.hashCode();
        h *= 1000003;
        h ^= (school == null) ? 0 : school.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One School3 mapper, reused for every entry.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.School2> {
      final School3.Mapper school3FieldMapper = new School3.Mapper();

      @Override
      public PromotionsFeedQuery.School2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String promotionUrl = reader.readString($responseFields[1]);
        // A null school in the response leaves the field null.
        final School3 school = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<School3>() {
          @Override
          public School3 read(ResponseReader reader) {
            return school3FieldMapper.map(reader);
          }
        });
        return new PromotionsFeedQuery.School2(__typename, promotionUrl, school);
      }
    }
  }

  /**
   * School reference under the other section; both fields required.
   */
  public static class School3 {
    /**
     * Type name plus the required _id custom scalar at index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String _id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public School3(@Nonnull String __typename, @Nonnull String _id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both values are required; a missing id fails here.
      this._id = Utils.checkNotNull(_id, "_id == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String _id() {
      return this._id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast relies on index 1 having been built by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School3{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.School3) {
        PromotionsFeedQuery.School3 that = (PromotionsFeedQuery.School3) o;
        // Equal when both fields match; both are non-null by construction.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-step fold: multiply, XOR the type-name hash, multiply, XOR the id hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two fields in order; there are no nested mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.School3> {
      @Override
      public PromotionsFeedQuery.School3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new PromotionsFeedQuery.School3(__typename, _id);
      }
    }
  }

  /**
   * Third section, built like Featured and Other but holding Result3 promotions.
   */
  public static class MyDeals {
    /**
     * Results at index 1 before count at index 2, both optional, as in the other two sections.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable List<Result3> results;

    final @Nullable Integer count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MyDeals(@Nonnull String __typename, @Nullable List<Result3> results,
        @Nullable Integer count) {
      // Only __typename is checked; results and count may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.results = results;
      this.count = count;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Result3> results() {
      return this.results;
    }

    public @Nullable Integer count() {
      return this.count;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the type name, each Result3 through its marshaller, then count.
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Result3 item : (List<Result3>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyDeals{"
          + "__typename=" + __typename + ", "
          + "results=" + results + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.MyDeals) {
        PromotionsFeedQuery.MyDeals that = (PromotionsFeedQuery.MyDeals) o;
        // Null-safe comparison for both optional fields.
        return this.__typename.equals(that.__typename)
         && ((this.results == null) ? (that.results == null) : this.results.equals(that.results))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null list or count contributes 0 at its position.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (results == null) ? 0 : results.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Result3 mapper shared by all list elements.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.MyDeals> {
      final Result3.Mapper result3FieldMapper = new Result3.Mapper();

      @Override
      public PromotionsFeedQuery.MyDeals map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is a nested object read through the shared Result3 mapper.
        final List<Result3> results = reader.readList($responseFields[1], new ResponseReader.ListReader<Result3>() {
          @Override
          public Result3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result3>() {
              @Override
              public Result3 read(ResponseReader reader) {
                return result3FieldMapper.map(reader);
              }
            });
          }
        });
        // Count is read last, following the descriptor order.
        final Integer count = reader.readInt($responseFields[2]);
        return new PromotionsFeedQuery.MyDeals(__typename, results, count);
      }
    }
  }

  /**
   * One promotion in the myDeals section, with the same 26 fields as Result1 and Result2 but
   * nested School4 and Content2 types.
   */
  public static class Result3 {
    /**
     * Same 26-entry layout as the other two promotion types; the Mapper and marshaller below index
     * into it by position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrlV2", "imageUrlV2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("brands", "brands", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sports", "sports", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isRedeemable", "isRedeemable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkScreen", "deeplinkScreen", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkStoreSection", "deeplinkStoreSection", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkAnalytics", "deeplinkAnalytics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("schools", "schools", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startDate", "startDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endDate", "endDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promoCode", "promoCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promoCodeDetail", "promoCodeDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFeatured", "isFeatured", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showExpiration", "showExpiration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("noActionLink", "noActionLink", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("includeDeeplink", "includeDeeplink", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storeReasonCode", "storeReasonCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("partnerLogoUrl", "partnerLogoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("campaignCategories", "campaignCategories", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    /**
     * Custom ID scalar held as a String.
     */
    final @Nonnull String _id;

    final @Nullable String title;

    final @Nonnull String description;

    final @Nullable String imageUrlV2;

    final @Nullable List<Category> categories;

    final @Nullable List<Brand> brands;

    final @Nullable List<Sport> sports;

    final boolean isRedeemable;

    final @Nullable DeeplinkScreenType deeplinkScreen;

    final @Nullable String deeplinkStoreSection;

    final @Nullable String deeplinkAnalytics;

    /**
     * Required list of School4 entries; empty is accepted, null is not.
     */
    final @Nonnull List<School4> schools;

    final @Nonnull String startDate;

    final @Nonnull String endDate;

    /**
     * Optional enum value built from the response string.
     */
    final @Nullable PromotionType type;

    final @Nullable String promoCode;

    final @Nullable String promoCodeDetail;

    final boolean isFeatured;

    final boolean showExpiration;

    final boolean noActionLink;

    final boolean includeDeeplink;

    /**
     * Optional nested Content2 object.
     */
    final @Nullable Content2 content;

    final @Nullable String storeReasonCode;

    final @Nullable String partnerLogoUrl;

    final @Nullable List<String> campaignCategories;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result3(@Nonnull String __typename, @Nonnull String _id, @Nullable String title,
        @Nonnull String description, @Nullable String imageUrlV2, @Nullable List<Category> categories,
        @Nullable List<Brand> brands, @Nullable List<Sport> sports, boolean isRedeemable,
        @Nullable DeeplinkScreenType deeplinkScreen, @Nullable String deeplinkStoreSection,
        @Nullable String deeplinkAnalytics, @Nonnull List<School4> schools,
        @Nonnull String startDate, @Nonnull String endDate, @Nullable PromotionType type,
        @Nullable String promoCode, @Nullable String promoCodeDetail, boolean isFeatured,
        boolean showExpiration, boolean noActionLink, boolean includeDeeplink,
        @Nullable Content2 content, @Nullable String storeReasonCode, @Nullable String partnerLogoUrl,
        @Nullable List<String> campaignCategories) {
      // The six required checks again; the other 20 values are stored as given, lists not copied.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.title = title;
      this.description = Utils.checkNotNull(description, "description == null");
      this.imageUrlV2 = imageUrlV2;
      this.categories = categories;
      this.brands = brands;
      this.sports = sports;
      this.isRedeemable = isRedeemable;
      this.deeplinkScreen = deeplinkScreen;
      this.deeplinkStoreSection = deeplinkStoreSection;
      this.deeplinkAnalytics = deeplinkAnalytics;
      this.schools = Utils.checkNotNull(schools, "schools == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      this.type = type;
      this.promoCode = promoCode;
      this.promoCodeDetail = promoCodeDetail;
      this.isFeatured = isFeatured;
      this.showExpiration = showExpiration;
      this.noActionLink = noActionLink;
      this.includeDeeplink = includeDeeplink;
      this.content = content;
      this.storeReasonCode = storeReasonCode;
      this.partnerLogoUrl = partnerLogoUrl;
      this.campaignCategories = campaignCategories;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String _id() {
      return this._id;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nonnull String description() {
      return this.description;
    }

    public @Nullable String imageUrlV2() {
      return this.imageUrlV2;
    }

    public @Nullable List<Category> categories() {
      return this.categories;
    }

    public @Nullable List<Brand> brands() {
      return this.brands;
    }

    public @Nullable List<Sport> sports() {
      return this.sports;
    }

    public boolean isRedeemable() {
      return this.isRedeemable;
    }

    public @Nullable DeeplinkScreenType deeplinkScreen() {
      return this.deeplinkScreen;
    }

    public @Nullable String deeplinkStoreSection() {
      return this.deeplinkStoreSection;
    }

    public @Nullable String deeplinkAnalytics() {
      return this.deeplinkAnalytics;
    }

    public @Nonnull List<School4> schools() {
      return this.schools;
    }

    public @Nonnull String startDate() {
      return this.startDate;
    }

    public @Nonnull String endDate() {
      return this.endDate;
    }

    public @Nullable PromotionType type() {
      return this.type;
    }

    public @Nullable String promoCode() {
      return this.promoCode;
    }

    public @Nullable String promoCodeDetail() {
      return this.promoCodeDetail;
    }

    public boolean isFeatured() {
      return this.isFeatured;
    }

    public boolean showExpiration() {
      return this.showExpiration;
    }

    public boolean noActionLink() {
      return this.noActionLink;
    }

    public boolean includeDeeplink() {
      return this.includeDeeplink;
    }

    public @Nullable Content2 content() {
      return this.content;
    }

    public @Nullable String storeReasonCode() {
      return this.storeReasonCode;
    }

    public @Nullable String partnerLogoUrl() {
      return this.partnerLogoUrl;
    }

    public @Nullable List<String> campaignCategories() {
      return this.campaignCategories;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      // Writes the 26 fields by index, converting enums with rawValue() and guarding the two
      // optional single enums against null.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because index 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], imageUrlV2);
          writer.writeList($responseFields[5], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // rawValue() is called on each element without a null check, so every element must
              // be non-null.
              for (Category item : (List<Category>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[6], brands, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Brand item : (List<Brand>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[7], sports, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Sport item : (List<Sport>) items) {
                listItemWriter.writeString(item.rawValue());
              }
            }
          });
          writer.writeBoolean($responseFields[8], isRedeemable);
          // Null guard before converting the optional deeplinkScreen enum.
          writer.writeString($responseFields[9], deeplinkScreen != null ? deeplinkScreen.rawValue() : null);
          writer.writeString($responseFields[10], deeplinkStoreSection);
          writer.writeString($responseFields[11], deeplinkAnalytics);
          // Each School4 is written through its own marshaller.
          writer.writeList($responseFields[12], schools, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (School4 item : (List<School4>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeString($responseFields[13], startDate);
          writer.writeString($responseFields[14], endDate);
          // Null guard before converting the optional type enum.
          writer.writeString($responseFields[15], type != null ? type.rawValue() : null);
          writer.writeString($responseFields[16], promoCode);
          writer.writeString($responseFields[17], promoCodeDetail);
          writer.writeBoolean($responseFields[18], isFeatured);
          writer.writeBoolean($responseFields[19], showExpiration);
          writer.writeBoolean($responseFields[20], noActionLink);
          writer.writeBoolean($responseFields[21], includeDeeplink);
          // A null Content2 is written as a null object.
          writer.writeObject($responseFields[22], content != null ? content.marshaller() : null);
          writer.writeString($responseFields[23], storeReasonCode);
          writer.writeString($responseFields[24], partnerLogoUrl);
          writer.writeList($responseFields[25], campaignCategories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call, like the other promotion types.
        $toString = "Result3{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "imageUrlV2=" + imageUrlV2 + ", "
          + "categories=" + categories + ", "
          + "brands=" + brands + ", "
          + "sports=" + sports + ", "
          + "isRedeemable=" + isRedeemable + ", "
          + "deeplinkScreen=" + deeplinkScreen + ", "
          + "deeplinkStoreSection=" + deeplinkStoreSection + ", "
          + "deeplinkAnalytics=" + deeplinkAnalytics + ", "
          + "schools=" + schools + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "type=" + type + ", "
          + "promoCode=" + promoCode + ", "
          + "promoCodeDetail=" + promoCodeDetail + ", "
          + "isFeatured=" + isFeatured + ", "
          + "showExpiration=" + showExpiration + ", "
          + "noActionLink=" + noActionLink + ", "
          + "includeDeeplink=" + includeDeeplink + ", "
          + "content=" + content + ", "
          + "storeReasonCode=" + storeReasonCode + ", "
          + "partnerLogoUrl=" + partnerLogoUrl + ", "
          + "campaignCategories=" + campaignCategories
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.Result3) {
        PromotionsFeedQuery.Result3 that = (PromotionsFeedQuery.Result3) o;
        // All 26 fields must match; nullable ones are compared null-safely and flags with ==.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.description.equals(that.description)
         && ((this.imageUrlV2 == null) ? (that.imageUrlV2 == null) : this.imageUrlV2.equals(that.imageUrlV2))
         && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
         && ((this.brands == null) ? (that.brands == null) : this.brands.equals(that.brands))
         && ((this.sports == null) ? (that.sports == null) : this.sports.equals(that.sports))
         && this.isRedeemable == that.isRedeemable
         && ((this.deeplinkScreen == null) ? (that.deeplinkScreen == null) : this.deeplinkScreen.equals(that.deeplinkScreen))
         && ((this.deeplinkStoreSection == null) ? (that.deeplinkStoreSection == null) : this.deeplinkStoreSection.equals(that.deeplinkStoreSection))
         && ((this.deeplinkAnalytics == null) ? (that.deeplinkAnalytics == null) : this.deeplinkAnalytics.equals(that.deeplinkAnalytics))
         && this.schools.equals(that.schools)
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.promoCode == null) ? (that.promoCode == null) : this.promoCode.equals(that.promoCode))
         && ((this.promoCodeDetail == null) ? (that.promoCodeDetail == null) : this.promoCodeDetail.equals(that.promoCodeDetail))
         && this.isFeatured == that.isFeatured
         && this.showExpiration == that.showExpiration
         && this.noActionLink == that.noActionLink
         && this.includeDeeplink == that.includeDeeplink
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.storeReasonCode == null) ? (that.storeReasonCode == null) : this.storeReasonCode.equals(that.storeReasonCode))
         && ((this.partnerLogoUrl == null) ? (that.partnerLogoUrl == null) : this.partnerLogoUrl.equals(that.partnerLogoUrl))
         && ((this.campaignCategories == null) ? (that.campaignCategories == null) : this.campaignCategories.equals(that.campaignCategories));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Declaration-order fold; each boolean adds 1231 for true or 1237 for false at its position.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= (imageUrlV2 == null) ? 0 : imageUrlV2.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        h ^= (brands == null) ? 0 : brands.hashCode();
        h *= 1000003;
        h ^= (sports == null) ? 0 : sports.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isRedeemable).hashCode();
        h *= 1000003;
        h ^= (deeplinkScreen == null) ? 0 : deeplinkScreen.hashCode();
        h *= 1000003;
        h ^= (deeplinkStoreSection == null) ? 0 : deeplinkStoreSection.hashCode();
        h *= 1000003;
        h ^= (deeplinkAnalytics == null) ? 0 : deeplinkAnalytics.hashCode();
        h *= 1000003;
        h ^= schools.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (promoCode == null) ? 0 : promoCode.hashCode();
        h *= 1000003;
        h ^= (promoCodeDetail == null) ? 0 : promoCodeDetail.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isFeatured).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(showExpiration).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(noActionLink).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(includeDeeplink).hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (storeReasonCode == null) ? 0 : storeReasonCode.hashCode();
        h *= 1000003;
        h ^= (partnerLogoUrl == null) ? 0 : partnerLogoUrl.hashCode();
        h *= 1000003;
        h ^= (campaignCategories == null) ? 0 : campaignCategories.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One School4 mapper and one Content2 mapper, reused across promotions.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.Result3> {
      final School4.Mapper school4FieldMapper = new School4.Mapper();

      final Content2.Mapper content2FieldMapper = new Content2.Mapper();

      @Override
      public PromotionsFeedQuery.Result3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Converts the raw id through the scalar adapters passed to parse.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String imageUrlV2 = reader.readString($responseFields[4]);
        // Each list element becomes a Category through safeValueOf.
        final List<Category> categories = reader.readList($responseFields[5], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return Category.safeValueOf(listItemReader.readString());
          }
        });
        final List<Brand> brands = reader.readList($responseFields[6], new ResponseReader.ListReader<Brand>() {
          @Override
          public Brand read(ResponseReader.ListItemReader listItemReader) {
            return Brand.safeValueOf(listItemReader.readString());
          }
        });
        final List<Sport> sports = reader.readList($responseFields[7], new ResponseReader.ListReader<Sport>() {
          @Override
          public Sport read(ResponseReader.ListItemReader listItemReader) {
            return Sport.safeValueOf(listItemReader.readString());
          }
        });
        final boolean isRedeemable = reader.readBoolean($responseFields[8]);
        final DeeplinkScreenType deeplinkScreen;
        String deeplinkScreenStr = reader.readString($responseFields[9]);
        // Only a non-null string is converted to a DeeplinkScreenType.
        deeplinkScreen = deeplinkScreenStr != null ? DeeplinkScreenType.safeValueOf(deeplinkScreenStr) : null;
        final String deeplinkStoreSection = reader.readString($responseFields[10]);
        final String deeplinkAnalytics = reader.readString($responseFields[11]);
        // Each school entry goes through the shared School4 mapper.
        final List<School4> schools = reader.readList($responseFields[12], new ResponseReader.ListReader<School4>() {
          @Override
          public School4 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<School4>() {
              @Override
              public School4 read(ResponseReader reader) {
                return school4FieldMapper.map(reader);
              }
            });
          }
        });
        final String startDate = reader.readString($responseFields[13]);
        final String endDate = reader.readString($responseFields[14]);
        final PromotionType type;
        String typeStr = reader.readString($responseFields[15]);
        // Only a non-null string is turned into a PromotionType.
        type = typeStr != null ? PromotionType.safeValueOf(typeStr) : null;
        final String promoCode = reader.readString($responseFields[16]);
        final String promoCodeDetail = reader.readString($responseFields[17]);
        final boolean isFeatured = reader.readBoolean($responseFields[18]);
        final boolean showExpiration = reader.readBoolean($responseFields[19]);
        final boolean noActionLink = reader.readBoolean($responseFields[20]);
        final boolean includeDeeplink = reader.readBoolean($responseFields[21]);
        // A null content object leaves content null.
        final Content2 content = reader.readObject($responseFields[22], new ResponseReader.ObjectReader<Content2>() {
          @Override
          public Content2 read(ResponseReader reader) {
            return content2FieldMapper.map(reader);
          }
        });
        final String storeReasonCode = reader.readString($responseFields[23]);
        final String partnerLogoUrl = reader.readString($responseFields[24]);
        final List<String> campaignCategories = reader.readList($responseFields[25], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Positional arguments must match the constructor's parameter order.
        return new PromotionsFeedQuery.Result3(__typename, _id, title, description, imageUrlV2, categories, brands, sports, isRedeemable, deeplinkScreen, deeplinkStoreSection, deeplinkAnalytics, schools, startDate, endDate, type, promoCode, promoCodeDetail, isFeatured, showExpiration, noActionLink, includeDeeplink, content, storeReasonCode, partnerLogoUrl, campaignCategories);
      }
    }
  }

  /**
   * School entry under a myDeals promotion, built like School but pointing to School5.
   */
  public static class School4 {
    /**
     * Index order 0 __typename, 1 promotionUrl, 2 school; the last two are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promotionUrl", "promotionUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String promotionUrl;

    /**
     * Nested School5 reference with a type name and id.
     */
    final @Nullable School5 school;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public School4(@Nonnull String __typename, @Nullable String promotionUrl,
        @Nullable School5 school) {
      // Only the type name is checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.promotionUrl = promotionUrl;
      this.school = school;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String promotionUrl() {
      return this.promotionUrl;
    }

    public @Nullable School5 school() {
      return this.school;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], promotionUrl);
          // A null school is written as a null object.
          writer.writeObject($responseFields[2], school != null ? school.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School4{"
          + "__typename=" + __typename + ", "
          + "promotionUrl=" + promotionUrl + ", "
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
      if (o instanceof PromotionsFeedQuery.School4) {
        PromotionsFeedQuery.School4 that = (PromotionsFeedQuery.School4) o;
        // URL and school compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.promotionUrl == null) ? (that.promotionUrl == null) : this.promotionUrl.equals(that.promotionUrl))
         && ((this.school == null) ? (that.school == null) : this.school.equals(that.school));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Null URL and null school each contribute 0 at their positions.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (promotionUrl == null) ? 0 : promotionUrl.hashCode();
        h *= 1000003;
        h ^= (school == null) ? 0 : school.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One School5 mapper reused for every entry.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.School4> {
      final School5.Mapper school5FieldMapper = new School5.Mapper();

      @Override
      public PromotionsFeedQuery.School4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String promotionUrl = reader.readString($responseFields[1]);
        // A null school in the response leaves the field null.
        final School5 school = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<School5>() {
          @Override
          public School5 read(ResponseReader reader) {
            return school5FieldMapper.map(reader);
          }
        });
        return new PromotionsFeedQuery.School4(__typename, promotionUrl, school);
      }
    }
  }

  /**
   * School reference under the myDeals section; both fields are required.
   */
  public static class School5 {
    /**
     * Type name plus the required _id custom scalar at index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nonnull String _id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public School5(@Nonnull String __typename, @Nonnull String _id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A missing id from the response fails this check.
      this._id = Utils.checkNotNull(_id, "_id == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nonnull String _id() {
      return this._id;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast relies on index 1 having been built by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School5{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.School5) {
        PromotionsFeedQuery.School5 that = (PromotionsFeedQuery.School5) o;
        // Equal when both type name and id match.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same two-step fold as School1 and School3.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two required fields in order; there are no nested objects.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.School5> {
      @Override
      public PromotionsFeedQuery.School5 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new PromotionsFeedQuery.School5(__typename, _id);
      }
    }
  }

  /**
   * Display text attached to a myDeals promotion, with the same seven fields as Content and
   * Content1.
   */
  public static class Content2 {
    /**
     * Seven descriptors, all optional except __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("finePrint", "finePrint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasButton", "hasButton", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    final @Nullable String button;

    final @Nullable String description;

    final @Nullable String title;

    final @Nullable String finePrint;

    final @Nullable String iconUrl;

    /**
     * Boxed Boolean, so null is kept when the response gives no value.
     */
    final @Nullable Boolean hasButton;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Content2(@Nonnull String __typename, @Nullable String button, @Nullable String description,
        @Nullable String title, @Nullable String finePrint, @Nullable String iconUrl,
        @Nullable Boolean hasButton) {
      // Only the type name is checked; the other six fields may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.button = button;
      this.description = description;
      this.title = title;
      this.finePrint = finePrint;
      this.iconUrl = iconUrl;
      this.hasButton = hasButton;
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public @Nullable String button() {
      return this.button;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String finePrint() {
      return this.finePrint;
    }

    public @Nullable String iconUrl() {
      return this.iconUrl;
    }

    public @Nullable Boolean hasButton() {
      return this.hasButton;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the seven fields in index order, passing nulls through.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], button);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], finePrint);
          writer.writeString($responseFields[5], iconUrl);
          writer.writeBoolean($responseFields[6], hasButton);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content2{"
          + "__typename=" + __typename + ", "
          + "button=" + button + ", "
          + "description=" + description + ", "
          + "title=" + title + ", "
          + "finePrint=" + finePrint + ", "
          + "iconUrl=" + iconUrl + ", "
          + "hasButton=" + hasButton
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionsFeedQuery.Content2) {
        PromotionsFeedQuery.Content2 that = (PromotionsFeedQuery.Content2) o;
        // Optional fields are compared null-safely; a null hasButton equals only another null.
        return this.__typename.equals(that.__typename)
         && ((this.button == null) ? (that.button == null) : this.button.equals(that.button))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.finePrint == null) ? (that.finePrint == null) : this.finePrint.equals(that.finePrint))
         && ((this.iconUrl == null) ? (that.iconUrl == null) : this.iconUrl.equals(that.iconUrl))
         && ((this.hasButton == null) ? (that.hasButton == null) : this.hasButton.equals(that.hasButton));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A null field adds 0; a present hasButton adds 1231 or 1237 at its position.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (button == null) ? 0 : button.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (finePrint == null) ? 0 : finePrint.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (hasButton == null) ? 0 : hasButton.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads in descriptor order with no sub-mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<PromotionsFeedQuery.Content2> {
      @Override
      public PromotionsFeedQuery.Content2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String button = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String finePrint = reader.readString($responseFields[4]);
        final String iconUrl = reader.readString($responseFields[5]);
        // Left boxed so a null in the response stays null instead of becoming false.
        final Boolean hasButton = reader.readBoolean($responseFields[6]);
        return new PromotionsFeedQuery.Content2(__typename, button, description, title, finePrint, iconUrl, hasButton);
      }
    }
  }
}

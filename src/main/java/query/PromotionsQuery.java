/*
 * Sends one GraphQL query that takes a single PromotionSearchInput variable and turns the JSON
 * response into a tree of immutable value objects. Data holds Promotions, whose results list holds
 * Result objects. Each Result nests DetailsContent, RedemptionContent, GeoGMContent and
 * GeoEventContent, plus a list of School entries that each point to a School1. Parsing runs parse
 * → SimpleOperationResponseParser → responseFieldMapper() → Data.Mapper, and each Mapper reads its
 * class's $responseFields in array order, handing nested objects to child Mappers. Each marshaller
 * walks the same arrays in the same order to write the tree back out, and every value class caches
 * its toString and hashCode after first use.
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;
import type.DeeplinkScreenType;
import type.PromotionSearchInput;
import type.PromotionType;

/**
 * Declares the operation with Data as both the raw and the wrapped data type, and with Variables
 * as the type that carries the single params argument.
 */
public final class PromotionsQuery implements Query<PromotionsQuery.Data, PromotionsQuery.Data, PromotionsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the document text does not change this value.
   */
  public static final String OPERATION_ID = "e98ceec3cd7f5fa5aa692e46a4c50c0674e3e4f164ee0ee9b8422f9649d88f5d";

  /**
   * Minified once, when the class loads, and returned by queryDocument(). Each selected field
   * lines up with one entry in the matching nested class's $responseFields, and __typename is
   * selected at every object level, so index 0 of every array is __typename. Adding or removing a
   * selection means changing that array plus the field, constructor, accessor, Mapper, marshaller,
   * toString, equals and hashCode of the same class, at the same index everywhere.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PromotionsQuery($params: PromotionSearchInput!) {\n"
        + "  promotions(params: $params) {\n"
        + "    __typename\n"
        + "    count\n"
        + "    results {\n"
        + "      __typename\n"
        + "      _id\n"
        + "      type\n"
        + "      startDate\n"
        + "      endDate\n"
        + "      imageUrl\n"
        + "      isFeatured\n"
        + "      isRedeemable\n"
        + "      showExpiration\n"
        + "      detailsContent {\n"
        + "        __typename\n"
        + "        title\n"
        + "        description\n"
        + "        finePrint\n"
        + "        button\n"
        + "        hasButton\n"
        + "      }\n"
        + "      redemptionContent {\n"
        + "        __typename\n"
        + "        title\n"
        + "        description\n"
        + "        finePrint\n"
        + "        button\n"
        + "      }\n"
        + "      description\n"
        + "      geofencingRadius\n"
        + "      geoGMContent {\n"
        + "        __typename\n"
        + "        title\n"
        + "        button\n"
        + "        description\n"
        + "      }\n"
        + "      schools {\n"
        + "        __typename\n"
        + "        school {\n"
        + "          __typename\n"
        + "          _id\n"
        + "        }\n"
        + "        promotionUrl\n"
        + "      }\n"
        + "      geoEventContent {\n"
        + "        __typename\n"
        + "        title\n"
        + "        button\n"
        + "        description\n"
        + "        startDate\n"
        + "        endDate\n"
        + "        timezone\n"
        + "      }\n"
        + "      noActionLink\n"
        + "      includeDeeplink\n"
        + "      deeplinkScreen\n"
        + "      deeplinkStoreSection\n"
        + "      deeplinkAnalytics\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returns the same name that follows the query keyword in QUERY_DOCUMENT. name() always returns
   * this one shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PromotionsQuery";
    }
  };

  /**
   * Built once by the constructor and never replaced, so variables() returns the same Variables
   * object on every call.
   */
  private final PromotionsQuery.Variables variables;

  /**
   * Rejects a null params before building Variables. The Variables constructor has no null check
   * of its own, and the request marshaller later calls params.marshaller().
   */
  public PromotionsQuery(@Nonnull PromotionSearchInput params) {
    Utils.checkNotNull(params, "params == null");
    // Wraps params in Variables, so variables() and the request-body marshaller read one shared
    // object.
    variables = new PromotionsQuery.Variables(params);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PromotionsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That mapper creates its child mappers in its field
   * initializers (Promotions, then Result, then the content and school mappers), so one call
   * prepares the whole chain used for a parse.
   */
  @Override
  public ResponseFieldMapper<PromotionsQuery.Data> responseFieldMapper() {
    return new PromotionsQuery.Data.Mapper();
  }

  /**
   * Builder alternative to the constructor. The null check on params is deferred until
   * Builder.build() runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload funnels into this one. The library parser reads the response from
   * source, runs the mapper from responseFieldMapper() over the data, and returns it wrapped in a
   * Response. Read failures surface as IOException.
   */
  @Override
  public Response<PromotionsQuery.Data> parse(@Nonnull BufferedSource source,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer, so the ByteString can be read through the
   * BufferedSource overload above.
   */
  @Override
  public Response<PromotionsQuery.Data> parse(@Nonnull ByteString byteString,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Supplies ScalarTypeAdapters.DEFAULT. The adapters are passed down to the reader, which uses
   * them for custom-scalar fields such as the _id values. Callers that need other scalar mappings
   * should use the two-argument form.
   */
  @Override
  public Response<PromotionsQuery.Data> parse(@Nonnull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Applies the same defaulting as the BufferedSource overload, then continues through the
   * ByteString-to-Buffer path.
   */
  @Override
  public Response<PromotionsQuery.Data> parse(@Nonnull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body is composed with the
   * query document included and automatic persistence turned off.
   */
  @Override
  public ByteString composeRequestBody(@Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Uses the same two flags as the overload above, with ScalarTypeAdapters.DEFAULT supplied for
   * scalars.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags. The other two composeRequestBody overloads always pass
   * false and true for them.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @Nonnull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Identity: the class declares Data as its wrapped type too, so no conversion is needed.
   */
  @Override
  public PromotionsQuery.Data wrapData(PromotionsQuery.Data data) {
    return data;
  }

  /**
   * Holds the single params variable in two forms: the typed field behind params() and a
   * name-keyed map behind valueMap(). Both are set once in the constructor and never changed.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps insertion order for valueMap(). Marking it transient keeps it out of
     * Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final PromotionSearchInput params;

    /**
     * Package-private and without a null check. PromotionsQuery and its Builder both check params
     * before this constructor is reached. The key "params" matches the $params variable name
     * declared in QUERY_DOCUMENT.
     */
    Variables(@Nonnull PromotionSearchInput params) {
      this.params = params;
      this.valueMap.put("params", params);
    }

    public PromotionSearchInput params() {
      return params;
    }

    /**
     * Returns a read-only view of the internal map, not a copy. Callers cannot add or remove
     * entries through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes params as one object field named "params" and lets PromotionSearchInput's own
      // marshaller write the inner fields. The field name must stay in step with the $params
      // variable in the document.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("params", params.marshaller());
        }
      };
    }
  }

  /**
   * The promotions object: an optional total count and a required list of Result items.
   */
  public static class Promotions {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final Integer count;

    @Nonnull
    final List<Result> results;

    /**
     * Filled lazily by toString(). The fields feeding it are final and assigned once, so if two
     * threads build it at the same time they produce equal strings and either one may be kept.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is written. Because both are volatile, a thread that reads true
     * here also sees the finished hash. A thread that reads false just recomputes the same value.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Stores results as given, without copying the list. count may be null; __typename and results
     * are checked.
     */
    public Promotions(@Nonnull String __typename, @Nullable Integer count,
        @Nonnull List<Result> results) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
      this.results = Utils.checkNotNull(results, "results == null");
    }

    /**
     * The GraphQL type for this object
     */
    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    /**
     * The number of results in the result set.
     */
    @Nullable
    public Integer count() {
      return this.count;
    }

    @Nonnull
    public List<Result> results() {
      return this.results;
    }

    /**
     * Writes in $responseFields order: __typename, count, then results. Each item is written as a
     * nested object through its own Result marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], count);
          writer.writeList($responseFields[2], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to Result. The list passed to writeList is the results field,
              // which the Mapper fills only with Result objects.
              for (Object items$item : items) {
                listItemWriter.writeObject(((Result) items$item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call. It includes the results list's toString, which in turn builds and
      // caches each Result's string.
      if ($toString == null) {
        $toString = "Promotions{"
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
      if (o instanceof Promotions) {
        Promotions that = (Promotions) o;
        // __typename and results are non-null by construction, so they are compared directly.
        // count is compared null-aware, so two null counts count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count))
         && this.results.equals(that.results);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003, then XORs in the next field's hash, in field order,
        // with int overflow wrapping. With typename hash t, a null count and results hash r, h
        // ends as ((1000003 ^ t) * 1000003 * 1000003) ^ r, because the null count contributes 0.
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
     * Holds one Result.Mapper, created with this mapper and reused for every element of the
     * results list.
     */
    public static final class Mapper implements ResponseFieldMapper<Promotions> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Promotions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // count is optional, so readInt may yield null; it is stored as null rather than 0.
        final Integer count = reader.readInt($responseFields[1]);
        // readList calls the ListReader once per element. Each element is read as a nested object
        // and mapped by the shared resultFieldMapper, so the list keeps the response's element
        // order.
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
        // Throws if __typename or results came back null, because the constructor checks both.
        return new Promotions(__typename, count, results);
      }
    }
  }

  /**
   * One promotion entry with 21 fields: identity, dates, display flags, nested content objects,
   * the schools list and deeplink settings.
   */
  public static class Result {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startDate", "startDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endDate", "endDate", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFeatured", "isFeatured", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isRedeemable", "isRedeemable", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showExpiration", "showExpiration", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("detailsContent", "detailsContent", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("redemptionContent", "redemptionContent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("geofencingRadius", "geofencingRadius", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geoGMContent", "geoGMContent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("schools", "schools", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geoEventContent", "geoEventContent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("noActionLink", "noActionLink", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("includeDeeplink", "includeDeeplink", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkScreen", "deeplinkScreen", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkStoreSection", "deeplinkStoreSection", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplinkAnalytics", "deeplinkAnalytics", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    /**
     * Read through the custom ID scalar field but held as a plain String.
     */
    @Nonnull
    final String _id;

    /**
     * Null when the response has no type value; otherwise it holds whatever
     * PromotionType.safeValueOf returns for the raw string.
     */
    @Nullable
    final PromotionType type;

    /**
     * Kept as raw strings. Nothing in this class parses or checks them as dates.
     */
    @Nonnull
    final String startDate;

    @Nonnull
    final String endDate;

    @Nullable
    final String imageUrl;

    /**
     * Primitive, so these flags are never null. The Mapper unboxes the reader's Boolean into them.
     */
    final boolean isFeatured;

    final boolean isRedeemable;

    final boolean showExpiration;

    @Nonnull
    final DetailsContent detailsContent;

    @Nullable
    final RedemptionContent redemptionContent;

    @Nonnull
    final String description;

    /**
     * Boxed Integer, so a missing radius stays null instead of turning into 0.
     */
    @Nullable
    final Integer geofencingRadius;

    @Nullable
    final GeoGMContent geoGMContent;

    /**
     * Required list whose elements are School objects built by School.Mapper.
     */
    @Nonnull
    final List<School> schools;

    @Nullable
    final GeoEventContent geoEventContent;

    final boolean noActionLink;

    final boolean includeDeeplink;

    /**
     * Enum form of the raw deeplinkScreen string. The marshaller writes it back through
     * rawValue().
     */
    @Nullable
    final DeeplinkScreenType deeplinkScreen;

    @Nullable
    final String deeplinkStoreSection;

    @Nullable
    final String deeplinkAnalytics;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Seven reference parameters are required and checked: __typename, _id, startDate, endDate,
     * detailsContent, description and schools. Every other reference may be null, and the booleans
     * are stored as given. The schools list is kept without copying.
     */
    public Result(@Nonnull String __typename, @Nonnull String _id, @Nullable PromotionType type,
        @Nonnull String startDate, @Nonnull String endDate, @Nullable String imageUrl,
        boolean isFeatured, boolean isRedeemable, boolean showExpiration,
        @Nonnull DetailsContent detailsContent, @Nullable RedemptionContent redemptionContent,
        @Nonnull String description, @Nullable Integer geofencingRadius,
        @Nullable GeoGMContent geoGMContent, @Nonnull List<School> schools,
        @Nullable GeoEventContent geoEventContent, boolean noActionLink, boolean includeDeeplink,
        @Nullable DeeplinkScreenType deeplinkScreen, @Nullable String deeplinkStoreSection,
        @Nullable String deeplinkAnalytics) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.type = type;
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      this.imageUrl = imageUrl;
      this.isFeatured = isFeatured;
      this.isRedeemable = isRedeemable;
      this.showExpiration = showExpiration;
      this.detailsContent = Utils.checkNotNull(detailsContent, "detailsContent == null");
      this.redemptionContent = redemptionContent;
      this.description = Utils.checkNotNull(description, "description == null");
      this.geofencingRadius = geofencingRadius;
      this.geoGMContent = geoGMContent;
      this.schools = Utils.checkNotNull(schools, "schools == null");
      this.geoEventContent = geoEventContent;
      this.noActionLink = noActionLink;
      this.includeDeeplink = includeDeeplink;
      this.deeplinkScreen = deeplinkScreen;
      this.deeplinkStoreSection = deeplinkStoreSection;
      this.deeplinkAnalytics = deeplinkAnalytics;
    }

    /**
     * The GraphQL type for this object
     */
    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    /**
     * unique identifier for a promotion
     */
    @Nonnull
    public String _id() {
      return this._id;
    }

    /**
     * standard flag for determining promotion type
     */
    @Nullable
    public PromotionType type() {
      return this.type;
    }

    /**
     * The day this promotion becomes active
     */
    @Nonnull
    public String startDate() {
      return this.startDate;
    }

    /**
     * the day this promotion becomes inactive
     */
    @Nonnull
    public String endDate() {
      return this.endDate;
    }

    /**
     * A URL to the image.
     */
    @Nullable
    public String imageUrl() {
      return this.imageUrl;
    }

    /**
     * Flag that indicates if a Promotion is featured.
     */
    public boolean isFeatured() {
      return this.isFeatured;
    }

    public boolean isRedeemable() {
      return this.isRedeemable;
    }

    /**
     * If set to TRUE, include the expiration date in the details view
     */
    public boolean showExpiration() {
      return this.showExpiration;
    }

    @Nonnull
    public DetailsContent detailsContent() {
      return this.detailsContent;
    }

    /**
     * Component that contains all redemption content for a promotion
     */
    @Nullable
    public RedemptionContent redemptionContent() {
      return this.redemptionContent;
    }

    /**
     * The main promotional description for the deal
     */
    @Nonnull
    public String description() {
      return this.description;
    }

    /**
     * The radius within which a promotion can be redeemed.
     */
    @Nullable
    public Integer geofencingRadius() {
      return this.geofencingRadius;
    }

    /**
     * Component that contains all geofence guardian mobile (GM) content for a Non-Promotion - Geofence Alert.
     */
    @Nullable
    public GeoGMContent geoGMContent() {
      return this.geoGMContent;
    }

    @Nonnull
    public List<School> schools() {
      return this.schools;
    }

    /**
     * Component that contains all event content for an Event promotion
     */
    @Nullable
    public GeoEventContent geoEventContent() {
      return this.geoEventContent;
    }

    /**
     * if TRUE, do not display a link for the promotion
     */
    public boolean noActionLink() {
      return this.noActionLink;
    }

    /**
     * Whether the promotion should launch into a screen or a URL
     */
    public boolean includeDeeplink() {
      return this.includeDeeplink;
    }

    /**
     * If includeDeeplink is TRUE, what screen URL should be launched
     */
    @Nullable
    public DeeplinkScreenType deeplinkScreen() {
      return this.deeplinkScreen;
    }

    /**
     * If the deeplinkScreen is TRUE and the screen is a section, include the section name with this property.
     */
    @Nullable
    public String deeplinkStoreSection() {
      return this.deeplinkStoreSection;
    }

    /**
     * JSON in string format for passing data to and from deeplinked screens.
     */
    @Nullable
    public String deeplinkAnalytics() {
      return this.deeplinkAnalytics;
    }

    /**
     * Mirrors Mapper.map in reverse, using the same indices. Optional nested objects and enums are
     * turned into null when absent instead of being dereferenced, and every one of the 21 fields
     * is written.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array is typed ResponseField. Index 1 was built with
          // forCustomType, so it holds a CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          // Turns the enum back into its raw string with rawValue(), the same string form the
          // Mapper reads back through safeValueOf. A null type is written as null.
          writer.writeString($responseFields[2], type != null ? type.rawValue() : null);
          writer.writeString($responseFields[3], startDate);
          writer.writeString($responseFields[4], endDate);
          writer.writeString($responseFields[5], imageUrl);
          writer.writeBoolean($responseFields[6], isFeatured);
          writer.writeBoolean($responseFields[7], isRedeemable);
          writer.writeBoolean($responseFields[8], showExpiration);
          // detailsContent is non-null by construction, so it is marshalled directly.
          // redemptionContent on the next line needs the null guard.
          writer.writeObject($responseFields[9], detailsContent.marshaller());
          writer.writeObject($responseFields[10], redemptionContent != null ? redemptionContent.marshaller() : null);
          writer.writeString($responseFields[11], description);
          writer.writeInt($responseFields[12], geofencingRadius);
          writer.writeObject($responseFields[13], geoGMContent != null ? geoGMContent.marshaller() : null);
          // Each school is cast to School and written as a nested object. The cast holds because
          // the Mapper fills this list only with School objects.
          writer.writeList($responseFields[14], schools, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object items$item : items) {
                listItemWriter.writeObject(((School) items$item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[15], geoEventContent != null ? geoEventContent.marshaller() : null);
          writer.writeBoolean($responseFields[16], noActionLink);
          writer.writeBoolean($responseFields[17], includeDeeplink);
          writer.writeString($responseFields[18], deeplinkScreen != null ? deeplinkScreen.rawValue() : null);
          writer.writeString($responseFields[19], deeplinkStoreSection);
          writer.writeString($responseFields[20], deeplinkAnalytics);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from all 21 fields. Nested objects contribute their own cached strings, and
      // null fields print as null.
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "type=" + type + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "imageUrl=" + imageUrl + ", "
          + "isFeatured=" + isFeatured + ", "
          + "isRedeemable=" + isRedeemable + ", "
          + "showExpiration=" + showExpiration + ", "
          + "detailsContent=" + detailsContent + ", "
          + "redemptionContent=" + redemptionContent + ", "
          + "description=" + description + ", "
          + "geofencingRadius=" + geofencingRadius + ", "
          + "geoGMContent=" + geoGMContent + ", "
          + "schools=" + schools + ", "
          + "geoEventContent=" + geoEventContent + ", "
          + "noActionLink=" + noActionLink + ", "
          + "includeDeeplink=" + includeDeeplink + ", "
          + "deeplinkScreen=" + deeplinkScreen + ", "
          + "deeplinkStoreSection=" + deeplinkStoreSection + ", "
          + "deeplinkAnalytics=" + deeplinkAnalytics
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
        // Fields the constructor requires are compared with equals directly, primitive flags with
        // ==, and nullable fields null-aware, so two nulls match.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl))
         && this.isFeatured == that.isFeatured
         && this.isRedeemable == that.isRedeemable
         && this.showExpiration == that.showExpiration
         && this.detailsContent.equals(that.detailsContent)
         && ((this.redemptionContent == null) ? (that.redemptionContent == null) : this.redemptionContent.equals(that.redemptionContent))
         && this.description.equals(that.description)
         && ((this.geofencingRadius == null) ? (that.geofencingRadius == null) : this.geofencingRadius.equals(that.geofencingRadius))
         && ((this.geoGMContent == null) ? (that.geoGMContent == null) : this.geoGMContent.equals(that.geoGMContent))
         && this.schools.equals(that.schools)
         && ((this.geoEventContent == null) ? (that.geoEventContent == null) : this.geoEventContent.equals(that.geoEventContent))
         && this.noActionLink == that.noActionLink
         && this.includeDeeplink == that.includeDeeplink
         && ((this.deeplinkScreen == null) ? (that.deeplinkScreen == null) : this.deeplinkScreen.equals(that.deeplinkScreen))
         && ((this.deeplinkStoreSection == null) ? (that.deeplinkStoreSection == null) : this.deeplinkStoreSection.equals(that.deeplinkStoreSection))
         && ((this.deeplinkAnalytics == null) ? (that.deeplinkAnalytics == null) : this.deeplinkAnalytics.equals(that.deeplinkAnalytics));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same multiply-and-XOR scheme as Promotions over all 21 fields in declaration
        // order. Booleans go through Boolean.hashCode, which gives 1231 for true and 1237 for
        // false, and null references contribute 0. Because multiplying by the odd 1000003 is
        // reversible modulo 2^32, flipping any single flag changes the final hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isFeatured).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(isRedeemable).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(showExpiration).hashCode();
        h *= 1000003;
        h ^= detailsContent.hashCode();
        h *= 1000003;
        h ^= (redemptionContent == null) ? 0 : redemptionContent.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= (geofencingRadius == null) ? 0 : geofencingRadius.hashCode();
        h *= 1000003;
        h ^= (geoGMContent == null) ? 0 : geoGMContent.hashCode();
        h *= 1000003;
        h ^= schools.hashCode();
        h *= 1000003;
        h ^= (geoEventContent == null) ? 0 : geoEventContent.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(noActionLink).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(includeDeeplink).hashCode();
        h *= 1000003;
        h ^= (deeplinkScreen == null) ? 0 : deeplinkScreen.hashCode();
        h *= 1000003;
        h ^= (deeplinkStoreSection == null) ? 0 : deeplinkStoreSection.hashCode();
        h *= 1000003;
        h ^= (deeplinkAnalytics == null) ? 0 : deeplinkAnalytics.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates each child mapper once and reuses it for every Result it maps, including every
     * School inside each schools list.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final DetailsContent.Mapper detailsContentFieldMapper = new DetailsContent.Mapper();

      final RedemptionContent.Mapper redemptionContentFieldMapper = new RedemptionContent.Mapper();

      final GeoGMContent.Mapper geoGMContentFieldMapper = new GeoGMContent.Mapper();

      final School.Mapper schoolFieldMapper = new School.Mapper();

      final GeoEventContent.Mapper geoEventContentFieldMapper = new GeoEventContent.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the custom ID scalar through the reader's scalar adapters. The field is cast to
        // CustomTypeField because the array is typed ResponseField.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final PromotionType type;
        // A missing or null raw string gives a null type without calling safeValueOf. Any non-null
        // string is passed to safeValueOf unchanged.
        final String _value_type = reader.readString($responseFields[2]);
        if (_value_type != null) {
          type = PromotionType.safeValueOf(_value_type);
        } else {
          type = null;
        }
        final String startDate = reader.readString($responseFields[3]);
        final String endDate = reader.readString($responseFields[4]);
        final String imageUrl = reader.readString($responseFields[5]);
        // readBoolean yields a Boolean that is unboxed into a primitive, so a null for any of
        // these flags throws NullPointerException rather than becoming false.
        final boolean isFeatured = reader.readBoolean($responseFields[6]);
        final boolean isRedeemable = reader.readBoolean($responseFields[7]);
        final boolean showExpiration = reader.readBoolean($responseFields[8]);
        // detailsContent is required, so a null from readObject makes the Result constructor
        // throw. The optional objects read below may stay null.
        final DetailsContent detailsContent = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<DetailsContent>() {
          @Override
          public DetailsContent read(ResponseReader reader) {
            return detailsContentFieldMapper.map(reader);
          }
        });
        final RedemptionContent redemptionContent = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<RedemptionContent>() {
          @Override
          public RedemptionContent read(ResponseReader reader) {
            return redemptionContentFieldMapper.map(reader);
          }
        });
        final String description = reader.readString($responseFields[11]);
        // Optional integer, kept boxed so null is preserved.
        final Integer geofencingRadius = reader.readInt($responseFields[12]);
        final GeoGMContent geoGMContent = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<GeoGMContent>() {
          @Override
          public GeoGMContent read(ResponseReader reader) {
            return geoGMContentFieldMapper.map(reader);
          }
        });
        // Reads each schools element as a nested object through the shared schoolFieldMapper, in
        // response order.
        final List<School> schools = reader.readList($responseFields[14], new ResponseReader.ListReader<School>() {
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
        final GeoEventContent geoEventContent = reader.readObject($responseFields[15], new ResponseReader.ObjectReader<GeoEventContent>() {
          @Override
          public GeoEventContent read(ResponseReader reader) {
            return geoEventContentFieldMapper.map(reader);
          }
        });
        final boolean noActionLink = reader.readBoolean($responseFields[16]);
        final boolean includeDeeplink = reader.readBoolean($responseFields[17]);
        final DeeplinkScreenType deeplinkScreen;
        // Same null-guarded enum conversion as type above, this time with
        // DeeplinkScreenType.safeValueOf.
        final String _value_deeplinkScreen = reader.readString($responseFields[18]);
        if (_value_deeplinkScreen != null) {
          deeplinkScreen = DeeplinkScreenType.safeValueOf(_value_deeplinkScreen);
        } else {
          deeplinkScreen = null;
        }
        final String deeplinkStoreSection = reader.readString($responseFields[19]);
        final String deeplinkAnalytics = reader.readString($responseFields[20]);
        // Arguments are positional, and many neighbours share a type. Swapping startDate and
        // endDate, or noActionLink and includeDeeplink, would still compile, so this order must
        // stay identical to the constructor's parameter list.
        return new Result(__typename, _id, type, startDate, endDate, imageUrl, isFeatured, isRedeemable, showExpiration, detailsContent, redemptionContent, description, geofencingRadius, geoGMContent, schools, geoEventContent, noActionLink, includeDeeplink, deeplinkScreen, deeplinkStoreSection, deeplinkAnalytics);
      }
    }
  }

  /**
   * Component that contains all details content for a promotion
   */
  public static class DetailsContent {
    /**
     * Six fields: __typename, four optional strings and the required hasButton flag. The
     * marshaller, Mapper, equals and hashCode all use these same indices.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("finePrint", "finePrint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasButton", "hasButton", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String title;

    @Nullable
    final String description;

    @Nullable
    final String finePrint;

    @Nullable
    final String button;

    final boolean hasButton;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The four text fields may each be null, and hasButton is stored
     * as given.
     */
    public DetailsContent(@Nonnull String __typename, @Nullable String title,
        @Nullable String description, @Nullable String finePrint, @Nullable String button,
        boolean hasButton) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.description = description;
      this.finePrint = finePrint;
      this.button = button;
      this.hasButton = hasButton;
    }

    /**
     * The GraphQL type for this object
     */
    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    /**
     * The promotion title
     */
    @Nullable
    public String title() {
      return this.title;
    }

    /**
     * the promotion description to be displayed on the detail page
     */
    @Nullable
    public String description() {
      return this.description;
    }

    /**
     * Text that is displayed at the very bottom of the promotion detail page.
     */
    @Nullable
    public String finePrint() {
      return this.finePrint;
    }

    /**
     * The button text
     */
    @Nullable
    public String button() {
      return this.button;
    }

    /**
     * Does this promotion have action buttons to display?
     */
    public boolean hasButton() {
      return this.hasButton;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the six fields in index order, null strings included.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], finePrint);
          writer.writeString($responseFields[4], button);
          writer.writeBoolean($responseFields[5], hasButton);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DetailsContent{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "finePrint=" + finePrint + ", "
          + "button=" + button + ", "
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
      if (o instanceof DetailsContent) {
        DetailsContent that = (DetailsContent) o;
        // __typename is compared directly, the four strings null-aware and the flag with ==.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.finePrint == null) ? (that.finePrint == null) : this.finePrint.equals(that.finePrint))
         && ((this.button == null) ? (that.button == null) : this.button.equals(that.button))
         && this.hasButton == that.hasButton;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-and-XOR over the six fields in order. A null string contributes 0, and
        // hasButton contributes 1231 or 1237.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (finePrint == null) ? 0 : finePrint.hashCode();
        h *= 1000003;
        h ^= (button == null) ? 0 : button.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasButton).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DetailsContent> {
      @Override
      public DetailsContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String finePrint = reader.readString($responseFields[3]);
        final String button = reader.readString($responseFields[4]);
        // Unboxed into a primitive, so a null hasButton throws NullPointerException here.
        final boolean hasButton = reader.readBoolean($responseFields[5]);
        // Positional in constructor order: title, description, finePrint, button, hasButton.
        return new DetailsContent(__typename, title, description, finePrint, button, hasButton);
      }
    }
  }

  /**
   * Component that contains all redemption content for a promotion
   */
  public static class RedemptionContent {
    /**
     * Same layout as DetailsContent without hasButton: __typename, then four optional strings. The
     * two classes stay distinct, and each equals checks instanceof its own type, so a
     * DetailsContent and a RedemptionContent never compare equal even with identical text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("finePrint", "finePrint", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("button", "button", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String title;

    @Nullable
    final String description;

    @Nullable
    final String finePrint;

    @Nullable
    final String button;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; every text field may be null.
     */
    public RedemptionContent(@Nonnull String __typename, @Nullable String title,
        @Nullable String description, @Nullable String finePrint, @Nullable String button) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.description = description;
      this.finePrint = finePrint;
      this.button = button;
    }

    /**
     * The GraphQL type for this object
     */
    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    /**
     * The promotion title shown on the redemption view
     */
    @Nullable
    public String title() {
      return this.title;
    }

    /**
     * the promotion description to be displayed on the redemption view
     */
    @Nullable
    public String description() {
      return this.description;
    }

    /**
     * Text that is displayed at the very bottom of the redemption view.
     */
    @Nullable
    public String finePrint() {
      return this.finePrint;
    }

    /**
     * The button text
     */
    @Nullable
    public String button() {
      return this.button;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], finePrint);
          writer.writeString($responseFields[4], button);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RedemptionContent{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "finePrint=" + finePrint + ", "
          + "button=" + button
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedemptionContent) {
        RedemptionContent that = (RedemptionContent) o;
        // Compares every text field null-aware, so two absent values match.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.finePrint == null) ? (that.finePrint == null) : this.finePrint.equals(that.finePrint))
         && ((this.button == null) ? (that.button == null) : this.button.equals(that.button));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-and-XOR over five fields; each null text field contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (finePrint == null) ? 0 : finePrint.hashCode();
        h *= 1000003;
        h ^= (button == null) ? 0 : button.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RedemptionContent> {
      @Override
      public RedemptionContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String finePrint = reader.readString($responseFields[3]);
        final String button = reader.readString($responseFields[4]);
        // Reads five fields in index order. A null __typename throws in the constructor.
        return new RedemptionContent(__typename, title, description, finePrint, button);
      }
    }
  }

  /**
   * Component that contains all geofence guardian mobile (GM) content for a Non-Promotion - Geofence Alert.
   */
  public static class GeoGMContent {
    /**
     * Here button comes before description, following the selection order in QUERY_DOCUMENT. The
     * Mapper and marshaller use the same order, so index 2 is button and index 3 is description,
     * unlike in DetailsContent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String title;

    @Nullable
    final String button;

    @Nullable
    final String description;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The parameter order is title, button, description, which differs from DetailsContent. All
     * three may be null.
     */
    public GeoGMContent(@Nonnull String __typename, @Nullable String title,
        @Nullable String button, @Nullable String description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.button = button;
      this.description = description;
    }

    /**
     * The GraphQL type for this object
     */
    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    /**
     * Geofence notification alert title that is shown to the user when the alert is triggered.
     */
    @Nullable
    public String title() {
      return this.title;
    }

    /**
     * The text to display on the button
     */
    @Nullable
    public String button() {
      return this.button;
    }

    /**
     * Geofence notification alert message that is shown to the user when the alert is triggered.
     */
    @Nullable
    public String description() {
      return this.description;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], button);
          writer.writeString($responseFields[3], description);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GeoGMContent{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "button=" + button + ", "
          + "description=" + description
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GeoGMContent) {
        GeoGMContent that = (GeoGMContent) o;
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.button == null) ? (that.button == null) : this.button.equals(that.button))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-and-XOR over __typename, title, button and description in that order; null
        // values contribute 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (button == null) ? 0 : button.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GeoGMContent> {
      @Override
      public GeoGMContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String button = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // Positional call matching the constructor's title, button, description order. Swapping
        // the two Strings would still compile.
        return new GeoGMContent(__typename, title, button, description);
      }
    }
  }

  /**
   * One entry of a result's schools list: an optional nested school reference and an optional
   * promotionUrl.
   */
  public static class School {
    /**
     * school is an object field, read through School1.Mapper and written through School1's
     * marshaller. promotionUrl is a plain optional string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promotionUrl", "promotionUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final School1 school;

    @Nullable
    final String promotionUrl;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public School(@Nonnull String __typename, @Nullable School1 school,
        @Nullable String promotionUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.school = school;
      this.promotionUrl = promotionUrl;
    }

    /**
     * The GraphQL type for this object
     */
    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    @Nullable
    public School1 school() {
      return this.school;
    }

    @Nullable
    public String promotionUrl() {
      return this.promotionUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null school is written as a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[1], school != null ? school.marshaller() : null);
          writer.writeString($responseFields[2], promotionUrl);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School{"
          + "__typename=" + __typename + ", "
          + "school=" + school + ", "
          + "promotionUrl=" + promotionUrl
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
        // Compares school by School1.equals, which checks __typename and _id, and both optional
        // fields null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.school == null) ? (that.school == null) : this.school.equals(that.school))
         && ((this.promotionUrl == null) ? (that.promotionUrl == null) : this.promotionUrl.equals(that.promotionUrl));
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
        h ^= (school == null) ? 0 : school.hashCode();
        h *= 1000003;
        h ^= (promotionUrl == null) ? 0 : promotionUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<School> {
      /**
       * Created once per School.Mapper and reused for every school entry it maps.
       */
      final School1.Mapper school1FieldMapper = new School1.Mapper();

      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // May yield null because the school field is optional, and the School constructor accepts
        // that.
        final School1 school = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<School1>() {
          @Override
          public School1 read(ResponseReader reader) {
            return school1FieldMapper.map(reader);
          }
        });
        final String promotionUrl = reader.readString($responseFields[2]);
        return new School(__typename, school, promotionUrl);
      }
    }
  }

  /**
   * Holds only the nested school selection's __typename and _id, both required.
   */
  public static class School1 {
    /**
     * _id uses the same custom ID scalar as Result._id, so both the reader and the writer need the
     * CustomTypeField cast.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nonnull
    final String _id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public School1(@Nonnull String __typename, @Nonnull String _id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
    }

    /**
     * The GraphQL type for this object
     */
    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    /**
     * unique identifier for a school
     */
    @Nonnull
    public String _id() {
      return this._id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
      if (o instanceof School1) {
        School1 that = (School1) o;
        // Both fields are non-null by construction, so equals compares them directly without null
        // guards.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id);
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<School1> {
      @Override
      public School1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // A null _id from the reader makes the constructor throw.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new School1(__typename, _id);
      }
    }
  }

  /**
   * Event content nested in a Result. Unlike Result's own startDate and endDate, these dates and
   * the timezone are all optional, and all are kept as raw strings.
   */
  public static class GeoEventContent {
    /**
     * Seven entries: __typename is required, and the other six are optional, in the order title,
     * button, description, startDate, endDate, timezone.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startDate", "startDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endDate", "endDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timezone", "timezone", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final String __typename;

    @Nullable
    final String title;

    @Nullable
    final String button;

    @Nullable
    final String description;

    @Nullable
    final String startDate;

    @Nullable
    final String endDate;

    @Nullable
    final String timezone;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * All six text parameters are Strings in a row, so the Mapper's positional call must keep
     * exactly this order.
     */
    public GeoEventContent(@Nonnull String __typename, @Nullable String title,
        @Nullable String button, @Nullable String description, @Nullable String startDate,
        @Nullable String endDate, @Nullable String timezone) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.button = button;
      this.description = description;
      this.startDate = startDate;
      this.endDate = endDate;
      this.timezone = timezone;
    }

    /**
     * The GraphQL type for this object
     */
    @Nonnull
    public String __typename() {
      return this.__typename;
    }

    /**
     * Geofence event alert title that is shown to the user when the alert is triggered.
     */
    @Nullable
    public String title() {
      return this.title;
    }

    /**
     * The text to display on the button
     */
    @Nullable
    public String button() {
      return this.button;
    }

    /**
     * Geofence event alert message that is shown to the user when the alert is triggered.
     */
    @Nullable
    public String description() {
      return this.description;
    }

    /**
     * The date when the event starts
     */
    @Nullable
    public String startDate() {
      return this.startDate;
    }

    /**
     * The date when the event ends
     */
    @Nullable
    public String endDate() {
      return this.endDate;
    }

    /**
     * Timezone for event alert.
     */
    @Nullable
    public String timezone() {
      return this.timezone;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all seven fields in index order, null values included.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], button);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], startDate);
          writer.writeString($responseFields[5], endDate);
          writer.writeString($responseFields[6], timezone);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GeoEventContent{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "button=" + button + ", "
          + "description=" + description + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "timezone=" + timezone
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GeoEventContent) {
        GeoEventContent that = (GeoEventContent) o;
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.button == null) ? (that.button == null) : this.button.equals(that.button))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.startDate == null) ? (that.startDate == null) : this.startDate.equals(that.startDate))
         && ((this.endDate == null) ? (that.endDate == null) : this.endDate.equals(that.endDate))
         && ((this.timezone == null) ? (that.timezone == null) : this.timezone.equals(that.timezone));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-and-XOR over the seven fields in declaration order; each null contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (button == null) ? 0 : button.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : startDate.hashCode();
        h *= 1000003;
        h ^= (endDate == null) ? 0 : endDate.hashCode();
        h *= 1000003;
        h ^= (timezone == null) ? 0 : timezone.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GeoEventContent> {
      @Override
      public GeoEventContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String button = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String startDate = reader.readString($responseFields[4]);
        final String endDate = reader.readString($responseFields[5]);
        final String timezone = reader.readString($responseFields[6]);
        // Positional call in the constructor's order. Since every argument is a String, a swapped
        // pair such as startDate and endDate would compile unnoticed.
        return new GeoEventContent(__typename, title, button, description, startDate, endDate, timezone);
      }
    }
  }

  /**
   * Root of the response tree. Parsing starts at Data.Mapper, and marshaller() is the entry point
   * for writing the whole tree back out.
   */
  public static class Data implements Operation.Data {
    /**
     * The single promotions field carries the argument map {params: {kind: Variable, variableName:
     * params}}. This tells the library that the params argument takes its value from the operation
     * variable named params, not from a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("promotions", "promotions", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
        .put("params", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    @Nonnull
    final Promotions promotions;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * promotions is required, so a response whose promotions object is null fails here.
     */
    public Data(@Nonnull Promotions promotions) {
      this.promotions = Utils.checkNotNull(promotions, "promotions == null");
    }

    /**
     * Retrieve promotions based on query and filters
     */
    @Nonnull
    public Promotions promotions() {
      return this.promotions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // promotions is non-null by construction, so its marshaller is called without a guard.
          writer.writeObject($responseFields[0], promotions.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "promotions=" + promotions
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
        return this.promotions.equals(that.promotions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with promotions hash p, h becomes 1 * 1000003 and then 1000003 ^ p,
        // which is cached and returned.
        int h = 1;
        h *= 1000003;
        h ^= promotions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Promotions.Mapper promotionsFieldMapper = new Promotions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Hands the promotions object to the Promotions.Mapper chain, which builds results,
        // content objects and schools in turn.
        final Promotions promotions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Promotions>() {
          @Override
          public Promotions read(ResponseReader reader) {
            return promotionsFieldMapper.map(reader);
          }
        });
        return new Data(promotions);
      }
    }
  }

  /**
   * Mutable builder with one field. params() may be called repeatedly, and the last value wins.
   */
  public static final class Builder {
    private PromotionSearchInput params;

    Builder() {
    }

    /**
     * Stores the value without checking it. A null is rejected only when build() runs.
     */
    public Builder params(@Nonnull PromotionSearchInput params) {
      this.params = params;
      return this;
    }

    /**
     * Each call creates a new PromotionsQuery from the current params, so one builder can produce
     * several queries.
     */
    public PromotionsQuery build() {
      Utils.checkNotNull(params, "params == null");
      return new PromotionsQuery(params);
    }
  }
}

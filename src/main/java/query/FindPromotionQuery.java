/*
 * Defines a GraphQL query that looks up one promotion from an optional FindPromotionInput and
 * turns the JSON reply into nested value objects with final fields. A caller builds the query with
 * Builder or the constructor, which wraps the input in Variables. OperationRequestBodyComposer
 * reads this object to build the request body, and each parse overload ends in
 * SimpleOperationResponseParser, which drives Data.Mapper down through FindPromotion, Promotion,
 * School, School1 and Content. Each response class pairs a static $responseFields array with a
 * Mapper that reads fields in that array's order and a marshaller that writes them back in the
 * same order. Every value class caches its toString and hashCode in volatile fields after the
 * first call.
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.Brand;
import type.Category;
import type.CustomType;
import type.DeeplinkScreenType;
import type.FindPromotionInput;
import type.PromotionType;
import type.Sport;

/**
 * Implements Query with Data as both the parsed result type and the wrapped result type, and with
 * Variables as the input holder. An instance carries only its Variables. The query text, the
 * operation id and the operation name are static and shared by all instances.
 */
public final class FindPromotionQuery implements Query<FindPromotionQuery.Data, FindPromotionQuery.Data, FindPromotionQuery.Variables> {
    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * query FindPromotionQuery($params: FindPromotionInput) {
     * findPromotion(params: $params) {
     * __typename
     * code
     * message
     * promotion {
     * __typename
     * _id
     * title
     * description
     * imageUrlV2
     * categories
     * brands
     * sports
     * isRedeemable
     * deeplinkScreen
     * deeplinkStoreSection
     * deeplinkAnalytics
     * schools {
     * __typename
     * promotionUrl
     * school {
     * __typename
     * _id
     * }
     * }
     * startDate
     * endDate
     * type
     * promoCode
     * promoCodeDetail
     * isFeatured
     * showExpiration
     * noActionLink
     * includeDeeplink
     * content {
     * __typename
     * button
     * description
     * title
     * finePrint
     * iconUrl
     * hasButton
     * }
     * storeReasonCode
     * partnerLogoUrl
     * campaignCategories
     * }
     * }
     * }
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query FindPromotionQuery($params: FindPromotionInput) {\n"
                    + "  findPromotion(params: $params) {\n"
                    + "    __typename\n"
                    + "    code\n"
                    + "    message\n"
                    + "    promotion {\n"
                    + "      __typename\n"
                    + "      _id\n"
                    + "      title\n"
                    + "      description\n"
                    + "      imageUrlV2\n"
                    + "      categories\n"
                    + "      brands\n"
                    + "      sports\n"
                    + "      isRedeemable\n"
                    + "      deeplinkScreen\n"
                    + "      deeplinkStoreSection\n"
                    + "      deeplinkAnalytics\n"
                    + "      schools {\n"
                    + "        __typename\n"
                    + "        promotionUrl\n"
                    + "        school {\n"
                    + "          __typename\n"
                    + "          _id\n"
                    + "        }\n"
                    + "      }\n"
                    + "      startDate\n"
                    + "      endDate\n"
                    + "      type\n"
                    + "      promoCode\n"
                    + "      promoCodeDetail\n"
                    + "      isFeatured\n"
                    + "      showExpiration\n"
                    + "      noActionLink\n"
                    + "      includeDeeplink\n"
                    + "      content {\n"
                    + "        __typename\n"
                    + "        button\n"
                    + "        description\n"
                    + "        title\n"
                    + "        finePrint\n"
                    + "        iconUrl\n"
                    + "        hasButton\n"
                    + "      }\n"
                    + "      storeReasonCode\n"
                    + "      partnerLogoUrl\n"
                    + "      campaignCategories\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * Returned by operationId(). The default composeRequestBody overloads leave the query text out
     * of the body, so in those requests this id is what identifies the operation.
     */
    public static final String OPERATION_ID = "c4b5561eb90f7151780e79521e6167f12e48bdeda948a915b3f38184cf077974";

    /**
     * One shared name object returned by name(). Its string matches the operation name written at
     * the head of QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "FindPromotionQuery";
        }
    };

    /**
     * Set once in the constructor and never replaced, so a query's inputs are fixed for the life
     * of the object. To change them, build a new query.
     */
    private final FindPromotionQuery.Variables variables;

    /**
     * Takes an Input rather than a bare FindPromotionInput so the caller can tell an absent
     * argument apart from an explicit null. A null Input itself is rejected before Variables is
     * built.
     */
    public FindPromotionQuery(Input<FindPromotionInput> params) {
        Utils.checkNotNull(params, "params == null");
        variables = new FindPromotionQuery.Variables(params);
    }

    @Override
    public String operationId() {
        // The same static id for every instance, whatever the variables hold.
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        // Returns the minified text. The no-flag composeRequestBody overloads do not put it in the
        // body, while the three-argument overload can.
        return QUERY_DOCUMENT;
    }

    /**
     * Data is already the result type named in the Query signature, so nothing is wrapped and the
     * parsed object is returned unchanged.
     */
    @Override
    public FindPromotionQuery.Data wrapData(FindPromotionQuery.Data data) {
        return data;
    }

    @Override
    public FindPromotionQuery.Variables variables() {
        // The same Variables object on every call. The request composer and the argument map in
        // Data.$responseFields both reach the params value through it.
        return variables;
    }

    /**
     * Returns a new Data.Mapper on each call. That mapper creates the nested mappers it needs,
     * from FindPromotion down to School1 and Content, so one call yields a mapper for the whole
     * response tree.
     */
    @Override
    public ResponseFieldMapper<FindPromotionQuery.Data> responseFieldMapper() {
        return new FindPromotionQuery.Data.Mapper();
    }

    /**
     * The builder starts with params absent, so calling build() without setting params yields a
     * query that sends no params variable at all.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every other parse overload ends here. The response is read from the source and mapped
     * through responseFieldMapper(), and scalarTypeAdapters decodes custom scalars such as the
     * CustomType.ID fields.
     */
    @Override public Response<FindPromotionQuery.Data> parse(final BufferedSource source,
                                                             final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Copies the bytes into an okio Buffer, which is a BufferedSource. The byte-string form
     * therefore reuses the source-based parser instead of having its own path.
     */
    @Override public Response<FindPromotionQuery.Data> parse(final ByteString byteString,
                                                             final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT. Callers who registered their own scalar adapters
     * must use the two-argument overload, or those adapters are not applied.
     */
    @Override public Response<FindPromotionQuery.Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override public Response<FindPromotionQuery.Data> parse(final ByteString byteString) throws IOException {
        // The same default-adapter fallback, reached through the ByteString-to-Buffer path above.
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        // Passes false and true in the positions that the three-argument overload below names
        // withQueryDocument and autoPersistQuery. The body therefore leaves out the query text and
        // asks for auto-persisting, relying on operationId().
        return OperationRequestBodyComposer.compose(this,
                false,
                true,
                scalarTypeAdapters
        );
    }

    @Override
    public ByteString composeRequestBody() {
        // The same flags as the overload above, but variables are encoded with
        // ScalarTypeAdapters.DEFAULT instead of caller-supplied adapters.
        return OperationRequestBodyComposer.compose(this,
                false,
                true,
                ScalarTypeAdapters.DEFAULT
        );
    }

    @Override
    public ByteString composeRequestBody(boolean withQueryDocument,
                                         boolean autoPersistQuery,
                                         final ScalarTypeAdapters scalarTypeAdapters) {
        // The only overload that lets the caller choose both flags. For example, setting
        // withQueryDocument to true sends the full QUERY_DOCUMENT text along with the variables.
        return OperationRequestBodyComposer.compose(this,
                withQueryDocument,
                autoPersistQuery,
                scalarTypeAdapters
        );
    }

    /**
     * Holds the single optional input and exposes it in two ways: valueMap for looking up argument
     * values by name, and marshaller for writing the JSON variables object. Both check
     * params.defined, so an absent Input adds nothing to either.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and transient. It is filled once in the constructor and only handed
         * out through an unmodifiable view, so callers cannot add or remove entries.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<FindPromotionInput> params;

        Variables(Input<FindPromotionInput> params) {
            this.params = params;
            // Only a defined Input gets an entry. A defined Input holding null stores a null value
            // under "params", which differs from having no key at all. The argument map in
            // Data.$responseFields refers to this variable by the name "params".
            if(this.params.defined) {
                this.valueMap.put("params", this.params.value);
            }
        }

        public Input<FindPromotionInput> params() {
            return this.params;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the map on each call instead of copying it. Callers get a read-only view of
            // exactly what the constructor stored.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes params only when it is defined. A defined null is written as an explicit null
            // object, while a non-null value hands over to FindPromotionInput's own marshaller for
            // its fields.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if(params.defined) {
                        writer.writeObject("params", params.value != null ? params.value.marshaller() : null);
                    }
                }
            };
        }
    }

    /**
     * Mutable helper that collects the input before building. build() passes the current Input to
     * a new query, so the same builder can be used again to make further queries.
     */
    public static final class Builder {
        /**
         * The default is absent rather than a defined null, so a builder left untouched omits the
         * variable from the request.
         */
        private Input<FindPromotionInput> params = Input.absent();

        Builder() {
        }

        public FindPromotionQuery.Builder params(FindPromotionInput params) {
            // Input.fromNullable marks the value as defined even when it is null. So params(null)
            // sends an explicit null, unlike leaving the builder at its absent default.
            this.params = Input.fromNullable(params);
            return this;
        }

        public FindPromotionQuery.Builder paramsInput(Input<FindPromotionInput> params) {
            // For callers that already hold an Input, for example Input.absent() to reset the
            // builder. Unlike params(), a null here is rejected instead of being wrapped.
            this.params = Utils.checkNotNull(params, "params == null");
            return this;
        }

        public FindPromotionQuery build() {
            // Each call builds a new query from the Input held at that moment, and the constructor
            // checks it for null again.
            return new FindPromotionQuery(params);
        }
    }

    /**
     * Root of the response tree, wrapping the single required findPromotion field. Mapper builds
     * it while parsing, and marshaller writes it back in the same shape.
     */
    public static class Data implements Operation.Data {
        final FindPromotion findPromotion;

        public Data(FindPromotion findPromotion) {
            // findPromotion is flagged non-optional in $responseFields. A null here fails at
            // construction rather than later in equals or hashCode, which use the field without
            // null checks.
            this.findPromotion = Utils.checkNotNull(findPromotion, "findPromotion == null");
        }

        public FindPromotion findPromotion() {
            return this.findPromotion;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the nested object through FindPromotion's own marshaller. The output
                    // therefore follows the same field order that parsing used.
                    writer.writeObject($responseFields[0], findPromotion.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // Built on first use and cached. A race between threads may build the text twice, with
            // the same result, because findPromotion is final.
            if ($toString == null) {
                $toString = "Data{"
                        + "findPromotion=" + findPromotion
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindPromotionQuery.Data) {
                FindPromotionQuery.Data that = (FindPromotionQuery.Data) o;
                // Compares findPromotion directly without a null check, which relies on the
                // constructor having rejected null.
                return this.findPromotion.equals(that.findPromotion);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once. The volatile $hashCode is written before the volatile flag, so any
            // thread that sees the flag set also sees the stored hash. Example: if findPromotion
            // hashes to 5, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= findPromotion.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * A single entry, at index 0, used by both Mapper and marshaller. The argument map ties
         * the field's params argument to the operation variable named params, so its value comes
         * from Variables at request time rather than being fixed here. The false marks the field
         * as non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("findPromotion", "findPromotion", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "params")
                                .build())
                        .build(), false, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * $toString, $hashCode and $hashCodeMemoized are transient caches filled on first use.
         * None of them takes part in equals.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Keeps one FindPromotion.Mapper and reuses it on every call. map reads the findPromotion
         * object and hands its nested reader to that mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<FindPromotionQuery.Data> {
            final FindPromotion.Mapper findPromotionFieldMapper = new FindPromotion.Mapper();

            @Override
            public FindPromotionQuery.Data map(ResponseReader reader) {
                // readObject passes a reader scoped to the findPromotion object, so the nested
                // mapper sees only that object's fields.
                final FindPromotion findPromotion = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindPromotion>() {
                    @Override
                    public FindPromotion read(ResponseReader reader) {
                        return findPromotionFieldMapper.map(reader);
                    }
                });
                return new FindPromotionQuery.Data(findPromotion);
            }
        }
    }

    /**
     * The findPromotion result: a required code and message, plus an optional promotion that may
     * be null.
     */
    public static class FindPromotion {
        /**
         * Order matters. marshaller and Mapper both address these entries by index 0 to 3, so
         * adding a field means keeping the indexes in step in both places. Only promotion is
         * flagged optional (true).
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("promotion", "promotion", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String code;

        final String message;

        final Promotion promotion;

        public FindPromotion(String __typename, String code, String message,
                             Promotion promotion) {
            // __typename, code and message are required and checked here. promotion is stored as
            // given, null included.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.code = Utils.checkNotNull(code, "code == null");
            this.message = Utils.checkNotNull(message, "message == null");
            this.promotion = promotion;
        }

        public String __typename() {
            return this.__typename;
        }

        public String code() {
            return this.code;
        }

        public String message() {
            return this.message;
        }

        public Promotion promotion() {
            return this.promotion;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the four fields in $responseFields order. A null promotion is written
                    // as a null object instead of calling its marshaller.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], code);
                    writer.writeString($responseFields[2], message);
                    writer.writeObject($responseFields[3], promotion != null ? promotion.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // Cached like Data's text. It embeds promotion's own cached string, or "null" when
                // there is no promotion.
                $toString = "FindPromotion{"
                        + "__typename=" + __typename + ", "
                        + "code=" + code + ", "
                        + "message=" + message + ", "
                        + "promotion=" + promotion
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindPromotion) {
                FindPromotion that = (FindPromotion) o;
                // The three required strings are compared directly. promotion uses a null-safe
                // comparison, so two results that both lack a promotion are equal when their
                // strings match.
                return this.__typename.equals(that.__typename)
                        && this.code.equals(that.code)
                        && this.message.equals(that.message)
                        && (this.promotion == null ? that.promotion == null : this.promotion.equals(that.promotion));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each step multiplies by 1000003 and then XORs in the next field's hash, with 0 for a
            // null promotion. int overflow wraps silently. Because each earlier value is
            // multiplied again before the next XOR, swapping the values of code and message
            // changes the result.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= code.hashCode();
                h *= 1000003;
                h ^= message.hashCode();
                h *= 1000003;
                h ^= (promotion == null) ? 0 : promotion.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Reads the three strings, then the optional promotion through a Promotion.Mapper created
         * once per Mapper instance. The FindPromotion constructor then decides which nulls are
         * allowed.
         */
        public static final class Mapper implements ResponseFieldMapper<FindPromotion> {
            final Promotion.Mapper promotionFieldMapper = new Promotion.Mapper();

            @Override
            public FindPromotion map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String code = reader.readString($responseFields[1]);
                final String message = reader.readString($responseFields[2]);
                // The ObjectReader receives a reader scoped to the promotion object and passes it
                // to the shared Promotion.Mapper.
                final Promotion promotion = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Promotion>() {
                    @Override
                    public Promotion read(ResponseReader reader) {
                        return promotionFieldMapper.map(reader);
                    }
                });
                return new FindPromotion(__typename, code, message, promotion);
            }
        }
    }

    /**
     * The promotion record, with 26 response fields. Categories, brands, sports, deeplinkScreen
     * and type travel as strings in the JSON but are held as the imported types here, converted
     * with safeValueOf and written back with rawValue. _id is a CustomType.ID scalar held as a
     * String.
     */
    public static class Promotion {
        /**
         * Indexes 0 to 25 are used by position in marshaller and Mapper, and Mapper reads them in
         * this order. The fourth argument is the optional flag. __typename, _id, description,
         * schools, startDate, endDate and the five booleans outside content are false, matching
         * the constructor's checkNotNull calls and its primitive boolean fields.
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

        final String __typename;

        /**
         * Read through the CustomType.ID adapter but stored as a plain String, so equals and
         * hashCode use String semantics.
         */
        final String _id;

        final String title;

        final String description;

        final String imageUrlV2;

        /**
         * categories, brands and sports are optional lists and may be null. Each element is
         * converted from its string form when parsed.
         */
        final List<Category> categories;

        final List<Brand> brands;

        final List<Sport> sports;

        final boolean isRedeemable;

        /**
         * Held as DeeplinkScreenType although $responseFields declares the field as a string.
         * Mapper converts the raw string, and marshaller writes rawValue back.
         */
        final DeeplinkScreenType deeplinkScreen;

        final String deeplinkStoreSection;

        final String deeplinkAnalytics;

        /**
         * Required: the constructor rejects a null list, but an empty list is accepted.
         */
        final List<School> schools;

        /**
         * startDate and endDate are kept as the raw strings from the response. No date parsing
         * happens in this class.
         */
        final String startDate;

        final String endDate;

        /**
         * Stored the same way as deeplinkScreen: read as a string, converted with
         * PromotionType.safeValueOf, and written back with rawValue.
         */
        final PromotionType type;

        final String promoCode;

        final String promoCodeDetail;

        final boolean isFeatured;

        final boolean showExpiration;

        final boolean noActionLink;

        final boolean includeDeeplink;

        final Content content;

        final String storeReasonCode;

        final String partnerLogoUrl;

        /**
         * Plain strings, with no conversion on read or on write.
         */
        final List<String> campaignCategories;

        /**
         * Checks the six reference fields that $responseFields marks non-optional and stores every
         * other value as given, including null lists. Lists are kept by reference, not copied.
         */
        public Promotion(String __typename, String _id, String title,
                         String description, String imageUrlV2, List<Category> categories,
                         List<Brand> brands, List<Sport> sports, boolean isRedeemable,
                         DeeplinkScreenType deeplinkScreen, String deeplinkStoreSection,
                         String deeplinkAnalytics, List<School> schools, String startDate,
                         String endDate, PromotionType type, String promoCode,
                         String promoCodeDetail, boolean isFeatured, boolean showExpiration,
                         boolean noActionLink, boolean includeDeeplink, Content content,
                         String storeReasonCode, String partnerLogoUrl,
                         List<String> campaignCategories) {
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

        public String __typename() {
            return this.__typename;
        }

        public String _id() {
            return this._id;
        }

        public String title() {
            return this.title;
        }

        public String description() {
            return this.description;
        }

        public String imageUrlV2() {
            return this.imageUrlV2;
        }

        public List<Category> categories() {
            return this.categories;
        }

        public List<Brand> brands() {
            return this.brands;
        }

        public List<Sport> sports() {
            return this.sports;
        }

        public boolean isRedeemable() {
            return this.isRedeemable;
        }

        public DeeplinkScreenType deeplinkScreen() {
            return this.deeplinkScreen;
        }

        public String deeplinkStoreSection() {
            return this.deeplinkStoreSection;
        }

        public String deeplinkAnalytics() {
            return this.deeplinkAnalytics;
        }

        public List<School> schools() {
            return this.schools;
        }

        public String startDate() {
            return this.startDate;
        }

        public String endDate() {
            return this.endDate;
        }

        public PromotionType type() {
            return this.type;
        }

        public String promoCode() {
            return this.promoCode;
        }

        public String promoCodeDetail() {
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

        public Content content() {
            return this.content;
        }

        public String storeReasonCode() {
            return this.storeReasonCode;
        }

        public String partnerLogoUrl() {
            return this.partnerLogoUrl;
        }

        public List<String> campaignCategories() {
            return this.campaignCategories;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes all 26 fields in the same index order that Mapper reads them. List
                    // fields get a ListWriter that writes each element's string form. Nullable
                    // single values are turned into rawValue only when present.
                    writer.writeString($responseFields[0], __typename);
                    // The cast is needed because writeCustom takes a CustomTypeField. Entry 1 is
                    // built with forCustomType, so the cast holds as long as that entry stays a
                    // custom-type field.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
                    writer.writeString($responseFields[2], title);
                    writer.writeString($responseFields[3], description);
                    writer.writeString($responseFields[4], imageUrlV2);
                    writer.writeList($responseFields[5], categories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // The raw List parameter is cast back to its element type. rawValue()
                            // gives the string form that Mapper later turns back with safeValueOf.
                            // brands and sports below follow the same pattern.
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
                    // deeplinkScreen here, and type further down, are single values. Null is
                    // written as null, and anything else is written as its raw string.
                    writer.writeString($responseFields[9], deeplinkScreen != null ? deeplinkScreen.rawValue() : null);
                    writer.writeString($responseFields[10], deeplinkStoreSection);
                    writer.writeString($responseFields[11], deeplinkAnalytics);
                    writer.writeList($responseFields[12], schools, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Each school is written as a nested object through its own
                            // marshaller, which in turn writes its School1.
                            for (School item : (List<School>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeString($responseFields[13], startDate);
                    writer.writeString($responseFields[14], endDate);
                    writer.writeString($responseFields[15], type != null ? type.rawValue() : null);
                    writer.writeString($responseFields[16], promoCode);
                    writer.writeString($responseFields[17], promoCodeDetail);
                    writer.writeBoolean($responseFields[18], isFeatured);
                    writer.writeBoolean($responseFields[19], showExpiration);
                    writer.writeBoolean($responseFields[20], noActionLink);
                    writer.writeBoolean($responseFields[21], includeDeeplink);
                    writer.writeObject($responseFields[22], content != null ? content.marshaller() : null);
                    writer.writeString($responseFields[23], storeReasonCode);
                    writer.writeString($responseFields[24], partnerLogoUrl);
                    writer.writeList($responseFields[25], campaignCategories, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Items are cast to String because this list holds plain strings, not
                            // converted types.
                            for (Object item : items) {
                                listItemWriter.writeString((String) item);
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Builds the text once from all 26 fields, and lists print through their own toString.
            // Because lists are not copied, later changes to a list do not show in the cached
            // text.
            if ($toString == null) {
                $toString = "Promotion{"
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
            if (o instanceof Promotion) {
                Promotion that = (Promotion) o;
                // Fields checked non-null in the constructor are compared directly, the others
                // with null-safe comparisons, and primitives with ==. Lists compare element by
                // element in order.
                return this.__typename.equals(that.__typename)
                        && this._id.equals(that._id)
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && this.description.equals(that.description)
                        && (this.imageUrlV2 == null ? that.imageUrlV2 == null : this.imageUrlV2.equals(that.imageUrlV2))
                        && (this.categories == null ? that.categories == null : this.categories.equals(that.categories))
                        && (this.brands == null ? that.brands == null : this.brands.equals(that.brands))
                        && (this.sports == null ? that.sports == null : this.sports.equals(that.sports))
                        && this.isRedeemable == that.isRedeemable
                        && (this.deeplinkScreen == null ? that.deeplinkScreen == null : this.deeplinkScreen.equals(that.deeplinkScreen))
                        && (this.deeplinkStoreSection == null ? that.deeplinkStoreSection == null : this.deeplinkStoreSection.equals(that.deeplinkStoreSection))
                        && (this.deeplinkAnalytics == null ? that.deeplinkAnalytics == null : this.deeplinkAnalytics.equals(that.deeplinkAnalytics))
                        && this.schools.equals(that.schools)
                        && this.startDate.equals(that.startDate)
                        && this.endDate.equals(that.endDate)
                        && (this.type == null ? that.type == null : this.type.equals(that.type))
                        && (this.promoCode == null ? that.promoCode == null : this.promoCode.equals(that.promoCode))
                        && (this.promoCodeDetail == null ? that.promoCodeDetail == null : this.promoCodeDetail.equals(that.promoCodeDetail))
                        && this.isFeatured == that.isFeatured
                        && this.showExpiration == that.showExpiration
                        && this.noActionLink == that.noActionLink
                        && this.includeDeeplink == that.includeDeeplink
                        && (this.content == null ? that.content == null : this.content.equals(that.content))
                        && (this.storeReasonCode == null ? that.storeReasonCode == null : this.storeReasonCode.equals(that.storeReasonCode))
                        && (this.partnerLogoUrl == null ? that.partnerLogoUrl == null : this.partnerLogoUrl.equals(that.partnerLogoUrl))
                        && (this.campaignCategories == null ? that.campaignCategories == null : this.campaignCategories.equals(that.campaignCategories));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same multiply-then-XOR chain over all 26 fields, with 0 for each null. Booleans
            // go through Boolean.hashCode, so true adds 1231 and false adds 1237. Since lists are
            // held by reference, the memoized hash stays fixed even if a list's contents change
            // afterwards.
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

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Keeps one School.Mapper and one Content.Mapper, reused for every list item and on every
         * call.
         */
        public static final class Mapper implements ResponseFieldMapper<Promotion> {
            final School.Mapper schoolFieldMapper = new School.Mapper();

            final Content.Mapper contentFieldMapper = new Content.Mapper();

            @Override
            public Promotion map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // _id is decoded by the CustomType.ID adapter taken from the scalar adapters
                // passed to parse.
                final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String title = reader.readString($responseFields[2]);
                final String description = reader.readString($responseFields[3]);
                final String imageUrlV2 = reader.readString($responseFields[4]);
                // Each list element string is turned into a Category by safeValueOf. brands and
                // sports below follow the same pattern.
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
                // readBoolean returns a Boolean, which is unboxed here into a primitive. So this
                // non-optional flag and the three below must be present, and a null would fail
                // with NullPointerException at the assignment.
                final boolean isRedeemable = reader.readBoolean($responseFields[8]);
                // deeplinkScreen and type are read as strings first and converted only in the
                // final constructor call, where a null skips safeValueOf.
                final String deeplinkScreen = reader.readString($responseFields[9]);
                final String deeplinkStoreSection = reader.readString($responseFields[10]);
                final String deeplinkAnalytics = reader.readString($responseFields[11]);
                // Each list item is a nested object, so the item reader opens it and passes it to
                // the shared School.Mapper.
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
                final String startDate = reader.readString($responseFields[13]);
                final String endDate = reader.readString($responseFields[14]);
                final String type = reader.readString($responseFields[15]);
                final String promoCode = reader.readString($responseFields[16]);
                final String promoCodeDetail = reader.readString($responseFields[17]);
                final boolean isFeatured = reader.readBoolean($responseFields[18]);
                final boolean showExpiration = reader.readBoolean($responseFields[19]);
                final boolean noActionLink = reader.readBoolean($responseFields[20]);
                final boolean includeDeeplink = reader.readBoolean($responseFields[21]);
                // content is optional. The nested Content.Mapper is used only for the object
                // reader's scoped view of it.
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
                // Arguments must follow the constructor's parameter order exactly. Many neighbours
                // share a type, String or boolean, so a swap would compile and quietly mix up
                // values. The constructor enforces the required fields at this point.
                return new Promotion(__typename, _id, title, description, imageUrlV2, categories, brands, sports, isRedeemable, deeplinkScreen != null ? DeeplinkScreenType.safeValueOf(deeplinkScreen) : null, deeplinkStoreSection, deeplinkAnalytics, schools, startDate, endDate, type != null ? PromotionType.safeValueOf(type) : null, promoCode, promoCodeDetail, isFeatured, showExpiration, noActionLink, includeDeeplink, content, storeReasonCode, partnerLogoUrl, campaignCategories);
            }
        }
    }

    /**
     * One entry of promotion.schools: an optional URL, plus an optional nested School1 holding the
     * referenced school's id.
     */
    public static class School {
        /**
         * Three fields, addressed by index 0 to 2 in marshaller and Mapper. Only __typename is
         * flagged non-optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("promotionUrl", "promotionUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String promotionUrl;

        final School1 school;

        public School(String __typename, String promotionUrl, School1 school) {
            // Only __typename is checked. promotionUrl and school may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.promotionUrl = promotionUrl;
            this.school = school;
        }

        public String __typename() {
            return this.__typename;
        }

        public String promotionUrl() {
            return this.promotionUrl;
        }

        public School1 school() {
            return this.school;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], promotionUrl);
                    // A null school is written as null instead of calling its marshaller.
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
            if (o instanceof School) {
                School that = (School) o;
                // promotionUrl and school are compared null-safely. __typename is known to be
                // non-null after construction.
                return this.__typename.equals(that.__typename)
                        && (this.promotionUrl == null ? that.promotionUrl == null : this.promotionUrl.equals(that.promotionUrl))
                        && (this.school == null ? that.school == null : this.school.equals(that.school));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The same memoized chain as the other classes, with 0 standing in for a null
            // promotionUrl or school.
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

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Keeps one School1.Mapper for the nested school object, reused across list items.
         */
        public static final class Mapper implements ResponseFieldMapper<School> {
            final School1.Mapper school1FieldMapper = new School1.Mapper();

            @Override
            public School map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String promotionUrl = reader.readString($responseFields[1]);
                final School1 school = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<School1>() {
                    @Override
                    public School1 read(ResponseReader reader) {
                        return school1FieldMapper.map(reader);
                    }
                });
                return new School(__typename, promotionUrl, school);
            }
        }
    }

    /**
     * Innermost object of the schools list. It holds only a required typename and a required _id
     * custom scalar.
     */
    public static class School1 {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final String _id;

        /**
         * Both values are required, so a response lacking either one fails here.
         */
        public School1(String __typename, String _id) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this._id = Utils.checkNotNull(_id, "_id == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public String _id() {
            return this._id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes _id through the custom-type path so the CustomType.ID adapter can
                    // encode it. Entry 1 is a CustomTypeField, which makes the cast hold.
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
                return this.__typename.equals(that.__typename)
                        && this._id.equals(that._id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: if __typename hashes to 2 and _id to 3, h goes from 1 to 1000003, then
            // 1000003 ^ 2 = 1000001. Next, 1000001 * 1000003 = 1000004000003, which wraps to a
            // 32-bit int, and the last step XORs in 3.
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

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<School1> {
            @Override
            public School1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // The same custom-type read as Promotion's _id, using the adapters passed to
                // parse.
                final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                return new School1(__typename, _id);
            }
        }
    }

    /**
     * Optional display block of a promotion. Every field except __typename is optional, including
     * hasButton, which is why it is a Boolean object rather than a primitive.
     */
    public static class Content {
        /**
         * Index order 0 to 6 must match marshaller and Mapper. Only __typename is flagged
         * non-optional.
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

        final String __typename;

        final String button;

        final String description;

        final String title;

        final String finePrint;

        final String iconUrl;

        final Boolean hasButton;

        public Content(String __typename, String button, String description,
                       String title, String finePrint, String iconUrl,
                       Boolean hasButton) {
            // Only __typename is checked. All six other values, hasButton included, may be null.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.button = button;
            this.description = description;
            this.title = title;
            this.finePrint = finePrint;
            this.iconUrl = iconUrl;
            this.hasButton = hasButton;
        }

        public String __typename() {
            return this.__typename;
        }

        public String button() {
            return this.button;
        }

        public String description() {
            return this.description;
        }

        public String title() {
            return this.title;
        }

        public String finePrint() {
            return this.finePrint;
        }

        public String iconUrl() {
            return this.iconUrl;
        }

        public Boolean hasButton() {
            return this.hasButton;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], button);
                    writer.writeString($responseFields[2], description);
                    writer.writeString($responseFields[3], title);
                    writer.writeString($responseFields[4], finePrint);
                    writer.writeString($responseFields[5], iconUrl);
                    // hasButton is passed as a Boolean object, so a null value is written as null.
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
            if (o instanceof Content) {
                Content that = (Content) o;
                // __typename is compared directly, and every other field null-safely, so two
                // blocks with all optional fields missing are equal when their typenames match.
                return this.__typename.equals(that.__typename)
                        && (this.button == null ? that.button == null : this.button.equals(that.button))
                        && (this.description == null ? that.description == null : this.description.equals(that.description))
                        && (this.title == null ? that.title == null : this.title.equals(that.title))
                        && (this.finePrint == null ? that.finePrint == null : this.finePrint.equals(that.finePrint))
                        && (this.iconUrl == null ? that.iconUrl == null : this.iconUrl.equals(that.iconUrl))
                        && (this.hasButton == null ? that.hasButton == null : this.hasButton.equals(that.hasButton));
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
                // A null hasButton adds 0, while true and false add 1231 and 1237, so a missing
                // flag hashes differently from either value.
                h ^= (hasButton == null) ? 0 : hasButton.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<Content> {
            @Override
            public Content map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String button = reader.readString($responseFields[1]);
                final String description = reader.readString($responseFields[2]);
                final String title = reader.readString($responseFields[3]);
                final String finePrint = reader.readString($responseFields[4]);
                final String iconUrl = reader.readString($responseFields[5]);
                // readBoolean returns a Boolean and it stays boxed here. A missing hasButton
                // therefore becomes null instead of failing as Promotion's primitive flags would.
                final Boolean hasButton = reader.readBoolean($responseFields[6]);
                return new Content(__typename, button, description, title, finePrint, iconUrl, hasButton);
            }
        }
    }
}

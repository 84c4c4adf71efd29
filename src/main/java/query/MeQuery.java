/*
 * Describes one GraphQL query with no variables that fetches the current user and their schools,
 * and turns the JSON response into a tree of immutable value objects. MeQuery holds the query
 * text, its fixed id and its name, and hands request-body building and response parsing to
 * Apollo's helpers. Parsing starts at Data.Mapper, which passes each nested JSON object to the
 * mapper of a matching nested class: Data to Me to School, then Theme, Feedback, LIS, Loyalty,
 * HideTextbooks and ThemeV2, whose Colors holds Primary, Secondary and School1. Each nested class
 * has a static $responseFields array whose index order is used both by its Mapper when reading and
 * by its marshaller when writing, so those two and the query text must change together. Every
 * value class computes its toString and hashCode once, on first use, and keeps the result in
 * volatile fields.
 */
package query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.ColorMode;
import type.CustomType;

/**
 * Query whose raw data type and wrapped data type are the same Data class, so wrapData has nothing
 * to convert. Apart from the fixed empty variables it holds no per-instance state, so any two
 * MeQuery objects behave the same however they were created.
 */
public final class MeQuery implements Query<MeQuery.Data, MeQuery.Data, Operation.Variables> {
    /**
     * Returned as is by operationId(). Nothing in this class derives it from QUERY_DOCUMENT, so
     * editing the query text does not change this value.
     */
    public static final String OPERATION_ID = "71baf4c98d80df40d900e9ea3f1b2ea936a91c8d28d1c64b3e3f7a5e59ce143e";
    /**
     * Minified once, when the class initializes, so every request reuses the compacted text. Each
     * selection block has a matching nested class below, and the order of fields inside a block is
     * the order of that class's $responseFields entries. For example, the schools block lists 22
     * fields, which become School.$responseFields[0] through [21].
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query MeQuery {\n  me {\n    __typename\n    _id\n    email\n    schools {\n      __typename\n      _id\n      title\n      titleShort\n      schoolNumber\n      theme {\n        __typename\n        primaryColorHex\n        logoUrl\n        logoFilename\n      }\n      feedback {\n        __typename\n        isActive\n        minDaysBetweenPrompts\n      }\n      LIS {\n        __typename\n        isActive\n      }\n      loyalty {\n        __typename\n        isActive\n        baristaType\n        selfServedType\n        logoUrl\n        logoFilename\n      }\n      storeId\n      storeName\n      storeFrontUrl\n      apparelUrl\n      textBooksUrl\n      faqUrl\n      state\n      region\n      territory\n      hideTextbooks {\n        __typename\n        isActive\n      }\n      activityFeedEnabled\n      referralEnabled\n      themeV2 {\n        __typename\n        logoUrl\n        colors {\n          __typename\n          primary {\n            __typename\n            main\n            complementary\n            mode\n          }\n          secondary {\n            __typename\n            main\n            complementary\n            mode\n          }\n          school {\n            __typename\n            main\n            complementary\n            mode\n          }\n        }\n      }\n    }\n    signupDate\n  }\n}");
    /**
     * One shared name object, so name() returns the same instance on every call and callers can
     * compare it by reference.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "MeQuery";
        }
    };

    /**
     * The query declares no variables, so the shared empty variables object is used and there is
     * nothing to marshal for it.
     */
    private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Returns the minified form built in the static initializer, not the multi-line literal, so
     * request bodies carry the compacted text.
     */
    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Returns a new Data.Mapper on each call. That mapper builds its whole chain of child mappers
     * in field initializers: Data, Me, School, the six School children, then Colors and its three
     * palette mappers. One call therefore creates 13 mapper objects, one per nested class.
     */
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * Data is both the raw and the wrapped type in the Query declaration, so the same object is
     * returned unchanged.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The other three parse overloads all end here. SimpleOperationResponseParser reads the JSON
     * from source and builds Data through this query's responseFieldMapper(). The
     * scalarTypeAdapters decide how custom scalars, such as the two ID fields, are converted.
     */
    @Override
    public Response<Data> parse(final BufferedSource source,
                                final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * Wraps the bytes in a new okio Buffer, which is a BufferedSource. Input that arrives whole as
     * a ByteString then takes the same path as streamed input.
     */
    @Override
    public Response<Data> parse(final ByteString byteString,
                                final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses the library's default scalar adapters when the caller gives none. The call then
     * continues to the two-argument overload above.
     */
    @Override
    public Response<Data> parse(final BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Applies the default adapters and then the ByteString-to-Buffer step. The call chain is
     * parse(ByteString) to parse(ByteString, adapters) to parse(BufferedSource, adapters).
     */
    @Override
    public Response<Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * By the parameter names of the three-argument overload, this passes autoPersistQueries as
     * false and withQueryDocument as true. The body is built without automatic persisted queries
     * and with the query text included.
     */
    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Builds the same body as the adapters overload above, using the library's default scalar
     * adapters.
     */
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes both flags straight to OperationRequestBodyComposer together with this query object.
     * The composer gets its id, text, name and variables from this object, not from separate
     * arguments.
     */
    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries,
                                         final boolean withQueryDocument,
                                         final ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
                scalarTypeAdapters);
    }

    /**
     * Builder has nothing to set because the query takes no variables. build() only creates a new
     * MeQuery.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Package-private, so code outside the query package gets a Builder through
         * MeQuery.builder().
         */
        Builder() {
        }

        public MeQuery build() {
            return new MeQuery();
        }
    }

    /**
     * Holds the colors selection inside themeV2: a type name and three optional palette entries.
     * Primary, Secondary and School1 each get their own class even though they share the same four
     * fields, in the same way every selection block in the query gets its own type.
     */
    public static class Colors {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("primary", "primary", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("secondary", "secondary", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList())};

        /**
         * The GraphQL type name echoed by the server. The query asks for __typename in every
         * block, so every nested class treats it as required.
         */
        final String __typename;

        final Primary primary;

        final Secondary secondary;

        final School1 school;

        /**
         * Null until the first toString() call, then reused. Being transient, it is left out of
         * Java serialization. Being volatile, a string built by one thread is seen by other
         * threads.
         */
        private transient volatile String $toString;

        /**
         * Holds the computed hash once $hashCodeMemoized is true. A separate flag is needed
         * because 0, the default here, can also be a real hash.
         */
        private transient volatile int $hashCode;

        /**
         * Written after $hashCode in hashCode(). Because both fields are volatile, a thread that
         * reads this flag as true also sees the stored hash.
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked for null. The three palette entries may be null when the
         * response has no value for them.
         */
        public Colors(@Nonnull String __typename, @Nullable Primary primary, @Nullable Secondary secondary, @Nullable School1 school) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.primary = primary;
            this.secondary = secondary;
            this.school = school;
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public @Nullable Primary primary() {
            return this.primary;
        }

        public @Nullable Secondary secondary() {
            return this.secondary;
        }

        public @Nullable School1 school() {
            return this.school;
        }

        /**
         * Returns an anonymous marshaller bound to this instance. It writes the fields to a
         * ResponseWriter in $responseFields order, and each child object supplies its own
         * marshaller, so writing recurses down the tree.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Colors.this.__typename);
                    // The null test is needed because primary is optional. Calling marshaller() on
                    // a missing child would throw before writeObject could record the null, so a
                    // null is passed in its place.
                    writer.writeObject($responseFields[1], Colors.this.primary != null ? Colors.this.primary.marshaller() : null);
                    writer.writeObject($responseFields[2], Colors.this.secondary != null ? Colors.this.secondary.marshaller() : null);
                    writer.writeObject($responseFields[3], Colors.this.school != null ? Colors.this.school.marshaller() : null);
                }
            };
        }

        /**
         * Builds the text once and caches it. Nested entries are rendered with their own cached
         * toString(), and string concatenation prints absent children as null. The cache is valid
         * because every field is final.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Colors{"
                        + "__typename=" + __typename + ", "
                        + "primary=" + primary + ", "
                        + "secondary=" + secondary + ", "
                        + "school=" + school
                        + "}";
            }
            return $toString;
        }

        /**
         * Value equality over all four fields. __typename is compared directly because the
         * constructor guarantees it is not null. The optional children use a null-safe test, so
         * two instances that both lack primary are still equal. The instanceof test also returns
         * false for a null argument.
         */
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Colors) {
                Colors that = (Colors) o;
                return this.__typename.equals(that.__typename)
                        && (this.primary == null ? that.primary == null : this.primary.equals(that.primary))
                        && (this.secondary == null ? that.secondary == null : this.secondary.equals(that.secondary))
                        && (this.school == null ? that.school == null : this.school.equals(that.school));
            }
            return false;
        }

        /**
         * Folds the fields in the same order as equals, using h = (h * 1000003) ^ fieldHash, with
         * 0 for a null field. With a __typename of X (String hash 88), the first step gives 1 *
         * 1000003 = 1000003 and then 1000003 ^ 88 = 999963. Later multiplications overflow and
         * wrap in int arithmetic, which changes only the value and not the hashing contract.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (primary == null) ? 0 : primary.hashCode();
                h *= 1000003;
                h ^= (secondary == null) ? 0 : secondary.hashCode();
                h *= 1000003;
                h ^= (school == null) ? 0 : school.hashCode();
                $hashCode = h;
                // The flag is set only after $hashCode is stored. A concurrent caller that sees
                // true therefore never returns the default 0; at worst two threads compute the
                // same value twice.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Reads one colors object. Its three child mappers are created with the Colors.Mapper and
         * reused for every colors object it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<Colors> {
            final Primary.Mapper primaryFieldMapper = new Primary.Mapper();

            final Secondary.Mapper secondaryFieldMapper = new Secondary.Mapper();

            final School1.Mapper school1FieldMapper = new School1.Mapper();

            @Override
            public Colors map(ResponseReader reader) {
                // Reads in $responseFields order. Each read looks up the value by the descriptor's
                // response name.
                final String __typename = reader.readString($responseFields[0]);
                // readObject passes the nested primary object to the anonymous ObjectReader, which
                // delegates to the shared child mapper. Nested parsing therefore recurses through
                // the same Mapper instances each time.
                final Primary primary = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Primary>() {
                    @Override
                    public Primary read(ResponseReader reader) {
                        return primaryFieldMapper.map(reader);
                    }
                });
                final Secondary secondary = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Secondary>() {
                    @Override
                    public Secondary read(ResponseReader reader) {
                        return secondaryFieldMapper.map(reader);
                    }
                });
                final School1 school = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<School1>() {
                    @Override
                    public School1 read(ResponseReader reader) {
                        return school1FieldMapper.map(reader);
                    }
                });
                // Any null among the three optional children is passed through. A missing
                // __typename fails in the constructor's checkNotNull.
                return new Colors(__typename, primary, secondary, school);
            }
        }
    }

    /**
     * Holds a school's hideTextbooks selection: the type name plus one required isActive flag. It
     * uses the same caching and equality scheme as Colors, with a primitive boolean in place of
     * nullable fields.
     */
    public static class HideTextbooks {
        /**
         * Both entries are marked required (optional flag false), which matches the primitive
         * boolean field.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final boolean isActive;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * isActive is a primitive, so there is no null check to make. A null in the response would
         * already have failed when Mapper.map() unboxed it.
         */
        public HideTextbooks(@Nonnull String __typename, boolean isActive) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isActive = isActive;
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public boolean isActive() {
            return this.isActive;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], HideTextbooks.this.__typename);
                    // writeBoolean takes a Boolean, so the primitive is autoboxed. It is never
                    // null here.
                    writer.writeBoolean($responseFields[1], HideTextbooks.this.isActive);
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
                // The primitive isActive is compared with ==, so equals() is needed only for
                // __typename.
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
                // Boolean.hashCode is 1231 for true and 1237 for false. Two objects that differ
                // only in isActive therefore differ in their last XOR step.
                h ^= Boolean.valueOf(isActive).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Leaf mapper with no child mappers, since both fields are scalars.
         */
        public static final class Mapper implements ResponseFieldMapper<HideTextbooks> {
            @Override
            public HideTextbooks map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // readBoolean returns a Boolean, which is unboxed into the primitive here. The
                // field is declared required; a null value would throw NullPointerException at
                // this assignment, before the constructor runs.
                final boolean isActive = reader.readBoolean($responseFields[1]);
                return new HideTextbooks(__typename, isActive);
            }
        }
    }

    /**
     * Holds a school's themeV2 selection: an optional logo URL and an optional Colors tree. School
     * requires themeV2 itself, but its contents may still be null.
     */
    public static class ThemeV2 {
        /**
         * logoUrl and colors are optional (true). Index 2 is an object descriptor, so Mapper.map()
         * reads it with readObject, not readString.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("colors", "colors", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String logoUrl;

        final Colors colors;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public ThemeV2(@Nonnull String __typename, @Nullable String logoUrl, @Nullable Colors colors) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.logoUrl = logoUrl;
            this.colors = colors;
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public @Nullable String logoUrl() {
            return this.logoUrl;
        }

        public @Nullable Colors colors() {
            return this.colors;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], ThemeV2.this.__typename);
                    writer.writeString($responseFields[1], ThemeV2.this.logoUrl);
                    // colors may be null, so its marshaller is requested only when it is present.
                    // Otherwise null is written.
                    writer.writeObject($responseFields[2], ThemeV2.this.colors != null ? ThemeV2.this.colors.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "ThemeV2{"
                        + "__typename=" + __typename + ", "
                        + "logoUrl=" + logoUrl + ", "
                        + "colors=" + colors
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ThemeV2) {
                ThemeV2 that = (ThemeV2) o;
                // logoUrl and colors are optional, so both use the null-safe test. For colors this
                // descends into Colors.equals and from there into the three palette entries.
                return this.__typename.equals(that.__typename)
                        && (this.logoUrl == null ? that.logoUrl == null : this.logoUrl.equals(that.logoUrl))
                        && (this.colors == null ? that.colors == null : this.colors.equals(that.colors));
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
                h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
                h *= 1000003;
                h ^= (colors == null) ? 0 : colors.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Owns one Colors.Mapper, which in turn owns the three palette mappers. The whole ThemeV2
         * subtree is therefore mapped by four mapper objects besides this one, all reused across
         * schools.
         */
        public static final class Mapper implements ResponseFieldMapper<ThemeV2> {
            final Colors.Mapper colorsFieldMapper = new Colors.Mapper();

            @Override
            public ThemeV2 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String logoUrl = reader.readString($responseFields[1]);
                final Colors colors = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Colors>() {
                    @Override
                    public Colors read(ResponseReader reader) {
                        return colorsFieldMapper.map(reader);
                    }
                });
                return new ThemeV2(__typename, logoUrl, colors);
            }
        }
    }

    /**
     * Holds colors.secondary: optional main and complementary strings and an optional mode. In the
     * response, mode is text; this class keeps it as the ColorMode enum.
     */
    public static class Secondary {
        /**
         * mode is described with forString because its value in the JSON is text. Mapper.map()
         * converts it to ColorMode, and marshaller() converts it back.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String main;

        final String complementary;

        /**
         * Typed as the enum, not as the raw string that arrives in the response.
         */
        final ColorMode mode;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Secondary(@Nonnull String __typename, @Nullable String main, @Nullable String complementary, @Nullable ColorMode mode) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.main = main;
            this.complementary = complementary;
            this.mode = mode;
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public @Nullable String main() {
            return this.main;
        }

        public @Nullable String complementary() {
            return this.complementary;
        }

        public @Nullable ColorMode mode() {
            return this.mode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Secondary.this.__typename);
                    writer.writeString($responseFields[1], Secondary.this.main);
                    writer.writeString($responseFields[2], Secondary.this.complementary);
                    // Writes mode back as its rawValue() string, so the written form has the same
                    // shape that Mapper.map() reads. A null mode is written as null.
                    writer.writeString($responseFields[3], Secondary.this.mode != null ? Secondary.this.mode.rawValue() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Secondary{"
                        + "__typename=" + __typename + ", "
                        + "main=" + main + ", "
                        + "complementary=" + complementary + ", "
                        + "mode=" + mode
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Secondary) {
                Secondary that = (Secondary) o;
                // All three fields besides __typename are optional, so each uses the null-safe
                // test. For mode this compares enum constants.
                return this.__typename.equals(that.__typename)
                        && (this.main == null ? that.main == null : this.main.equals(that.main))
                        && (this.complementary == null ? that.complementary == null : this.complementary.equals(that.complementary))
                        && (this.mode == null ? that.mode == null : this.mode.equals(that.mode));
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
                h ^= (main == null) ? 0 : main.hashCode();
                h *= 1000003;
                h ^= (complementary == null) ? 0 : complementary.hashCode();
                h *= 1000003;
                // An enum's hashCode is Object's identity hash. The final hash of a Secondary with
                // a mode set can therefore differ between JVM runs and should not be stored or
                // compared across runs.
                h ^= (mode == null) ? 0 : mode.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Secondary> {
            @Override
            public Secondary map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String main = reader.readString($responseFields[1]);
                final String complementary = reader.readString($responseFields[2]);
                // The string is read first and converted only when present, so safeValueOf never
                // receives null. An absent mode stays null and does not become an enum constant.
                final ColorMode mode;
                final String modeValue = reader.readString($responseFields[3]);
                if (modeValue != null) {
                    mode = ColorMode.safeValueOf(modeValue);
                } else {
                    mode = null;
                }
                return new Secondary(__typename, main, complementary, mode);
            }
        }
    }

    /**
     * Holds a school's loyalty selection: three required flags and two optional logo strings.
     */
    public static class Loyalty {
        /**
         * Indices 1 to 3 are required booleans and indices 4 and 5 are optional strings.
         * marshaller() and Mapper.map() use these same positions.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("baristaType", "baristaType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("selfServedType", "selfServedType", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("logoFilename", "logoFilename", null, true, Collections.<ResponseField.Condition>emptyList())};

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
         * Only __typename gets a null check. The booleans are primitives, and the two logo strings
         * may be null.
         */
        public Loyalty(@Nonnull String __typename, boolean isActive, boolean baristaType, boolean selfServedType,
                       @Nullable String logoUrl, @Nullable String logoFilename) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isActive = isActive;
            this.baristaType = baristaType;
            this.selfServedType = selfServedType;
            this.logoUrl = logoUrl;
            this.logoFilename = logoFilename;
        }

        public @Nonnull
        String __typename() {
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

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Loyalty.this.__typename);
                    writer.writeBoolean($responseFields[1], Loyalty.this.isActive);
                    writer.writeBoolean($responseFields[2], Loyalty.this.baristaType);
                    writer.writeBoolean($responseFields[3], Loyalty.this.selfServedType);
                    writer.writeString($responseFields[4], Loyalty.this.logoUrl);
                    writer.writeString($responseFields[5], Loyalty.this.logoFilename);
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
                // The three primitive flags are compared with ==. Only the two logo strings need
                // the null-safe test.
                return this.__typename.equals(that.__typename)
                        && this.isActive == that.isActive
                        && this.baristaType == that.baristaType
                        && this.selfServedType == that.selfServedType
                        && (this.logoUrl == null ? that.logoUrl == null : this.logoUrl.equals(that.logoUrl))
                        && (this.logoFilename == null ? that.logoFilename == null : this.logoFilename.equals(that.logoFilename));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds six fields, and each flag adds 1231 or 1237 at its own step. A flag's position
            // matters because every earlier value is multiplied again at each later step.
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

        public static final class Mapper implements ResponseFieldMapper<Loyalty> {
            @Override
            public Loyalty map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Like the next two reads, this unboxes a Boolean into a primitive. The field is
                // required, so a null would throw at the assignment.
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
     * Holds a school's feedback selection: a required isActive flag and an optional
     * minDaysBetweenPrompts count. The count is a boxed Integer so that an absent value stays
     * different from 0.
     */
    public static class Feedback {
        /**
         * The count is described with forInt and marked optional (true). That is why the field is
         * Integer and not int.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("minDaysBetweenPrompts", "minDaysBetweenPrompts", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final boolean isActive;

        final Integer minDaysBetweenPrompts;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Feedback(@Nonnull String __typename, boolean isActive, @Nullable Integer minDaysBetweenPrompts) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isActive = isActive;
            this.minDaysBetweenPrompts = minDaysBetweenPrompts;
        }

        public @Nonnull
        String __typename() {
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
                    writer.writeString($responseFields[0], Feedback.this.__typename);
                    writer.writeBoolean($responseFields[1], Feedback.this.isActive);
                    // writeInt takes an Integer, so a null count passes through unchanged and is
                    // written as null.
                    writer.writeInt($responseFields[2], Feedback.this.minDaysBetweenPrompts);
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
                // The Integer is compared with equals, not ==. Boxed values outside the small
                // cached range are separate objects even when their values match.
                return this.__typename.equals(that.__typename)
                        && this.isActive == that.isActive
                        && (this.minDaysBetweenPrompts == null ? that.minDaysBetweenPrompts == null : this.minDaysBetweenPrompts.equals(that.minDaysBetweenPrompts));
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
                // Integer.hashCode is the value itself, so a count of 7 XORs in 7. A null count
                // contributes 0, the same as a count of 0, even though equals() treats those two
                // cases as different.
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
                // The readInt result is kept boxed, so a null stays null. School.region, by
                // contrast, is unboxed.
                final Integer minDaysBetweenPrompts = reader.readInt($responseFields[2]);
                return new Feedback(__typename, isActive, minDaysBetweenPrompts);
            }
        }
    }

    /**
     * Root of the response: the single required me object. Data implements Operation.Data, and its
     * overriding marshaller() writes the whole tree by recursing into Me.
     */
    public static class Data implements Operation.Data {
        /**
         * me is required (optional flag false). A response without it makes the Data constructor's
         * check fail.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("me", "me", null, false, Collections.<ResponseField.Condition>emptyList())};

        final Me me;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Parsing cannot produce a Data without a user; checkNotNull rejects a null me here.
         */
        public Data(@Nonnull Me me) {
            this.me = Utils.checkNotNull(me, "me == null");
        }

        public @Nonnull
        Me me() {
            return this.me;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // No null test on me: the constructor guarantees it, so me.marshaller() is
                    // called directly.
                    writer.writeObject($responseFields[0], Data.this.me.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "me=" + me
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
                // Deep comparison: it goes through Me into the schools list and every nested
                // object.
                return this.me.equals(that.me);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // The hash depends only on me, whose own hash already covers the full tree.
                h ^= me.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once with this Data.Mapper. It builds the School.Mapper, and through that
             * every deeper mapper.
             */
            final Me.Mapper meFieldMapper = new Me.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                final Me me = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Me>() {
                    @Override
                    public Me read(ResponseReader reader) {
                        return meFieldMapper.map(reader);
                    }
                });
                // A null from readObject reaches the constructor, which rejects it.
                return new Data(me);
            }
        }
    }

    /**
     * Holds colors.primary, with the same four fields and handling as Secondary and School1.
     * Because it is a separate class, its equals() returns false for a Secondary or School1 even
     * when all values match.
     */
    public static class Primary {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String main;

        final String complementary;

        final ColorMode mode;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Primary(@Nonnull String __typename, @Nullable String main, @Nullable String complementary, @Nullable ColorMode mode) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.main = main;
            this.complementary = complementary;
            this.mode = mode;
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public @Nullable String main() {
            return this.main;
        }

        public @Nullable String complementary() {
            return this.complementary;
        }

        public @Nullable ColorMode mode() {
            return this.mode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Primary.this.__typename);
                    writer.writeString($responseFields[1], Primary.this.main);
                    writer.writeString($responseFields[2], Primary.this.complementary);
                    // Turns the enum back into its raw string for writing, the reverse of
                    // safeValueOf in Mapper.map(). A null mode is written as null.
                    writer.writeString($responseFields[3], Primary.this.mode != null ? Primary.this.mode.rawValue() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Primary{"
                        + "__typename=" + __typename + ", "
                        + "main=" + main + ", "
                        + "complementary=" + complementary + ", "
                        + "mode=" + mode
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Primary) {
                Primary that = (Primary) o;
                return this.__typename.equals(that.__typename)
                        && (this.main == null ? that.main == null : this.main.equals(that.main))
                        && (this.complementary == null ? that.complementary == null : this.complementary.equals(that.complementary))
                        && (this.mode == null ? that.mode == null : this.mode.equals(that.mode));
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
                h ^= (main == null) ? 0 : main.hashCode();
                h *= 1000003;
                h ^= (complementary == null) ? 0 : complementary.hashCode();
                h *= 1000003;
                // mode adds its enum identity hash, so the final value can change between JVM
                // runs.
                h ^= (mode == null) ? 0 : mode.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Primary> {
            @Override
            public Primary map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String main = reader.readString($responseFields[1]);
                final String complementary = reader.readString($responseFields[2]);
                final ColorMode mode;
                final String modeValue = reader.readString($responseFields[3]);
                // safeValueOf is reached only with a non-null string. A missing mode is stored as
                // null.
                if (modeValue != null) {
                    mode = ColorMode.safeValueOf(modeValue);
                } else {
                    mode = null;
                }
                return new Primary(__typename, main, complementary, mode);
            }
        }
    }

    /**
     * Holds a school's theme selection: a required primaryColorHex plus an optional logo URL and
     * filename.
     */
    public static class Theme {
        /**
         * Besides __typename, primaryColorHex is the only required entry (flag false). The two
         * logo fields are optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("primaryColorHex", "primaryColorHex", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("logoFilename", "logoFilename", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String primaryColorHex;

        final String logoUrl;

        final String logoFilename;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Theme(@Nonnull String __typename, @Nonnull String primaryColorHex, @Nullable String logoUrl,
                     @Nullable String logoFilename) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            // The second required check in this constructor. A response that has no
            // primaryColorHex fails here during parsing.
            this.primaryColorHex = Utils.checkNotNull(primaryColorHex, "primaryColorHex == null");
            this.logoUrl = logoUrl;
            this.logoFilename = logoFilename;
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public @Nonnull
        String primaryColorHex() {
            return this.primaryColorHex;
        }

        public @Nullable String logoUrl() {
            return this.logoUrl;
        }

        public @Nullable String logoFilename() {
            return this.logoFilename;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Theme.this.__typename);
                    // primaryColorHex is never null here, unlike the two logo fields written after
                    // it.
                    writer.writeString($responseFields[1], Theme.this.primaryColorHex);
                    writer.writeString($responseFields[2], Theme.this.logoUrl);
                    writer.writeString($responseFields[3], Theme.this.logoFilename);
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

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Theme) {
                Theme that = (Theme) o;
                // primaryColorHex is compared directly because the constructor guarantees it. The
                // logo fields use the null-safe test.
                return this.__typename.equals(that.__typename)
                        && this.primaryColorHex.equals(that.primaryColorHex)
                        && (this.logoUrl == null ? that.logoUrl == null : this.logoUrl.equals(that.logoUrl))
                        && (this.logoFilename == null ? that.logoFilename == null : this.logoFilename.equals(that.logoFilename));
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
     * Holds the current user: type name, id, email, signup date and the list of schools, all
     * required.
     */
    public static class Me {
        /**
         * _id is declared with forCustomType and CustomType.ID, so reading and writing it go
         * through the scalar adapters. schools is a list descriptor whose elements are read one at
         * a time.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("email", "email", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("schools", "schools", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("signupDate", "signupDate", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String _id;

        final String email;

        /**
         * A required list, which may still be empty. Each element is a School.
         */
        final List<School> schools;

        final String signupDate;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Every parameter is required, so each one goes through checkNotNull. A user with no
         * schools needs an empty list, not null.
         */
        public Me(@Nonnull String __typename, @Nonnull String _id, @Nonnull String email, @Nonnull List<School> schools,
                  @Nonnull String signupDate) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this._id = Utils.checkNotNull(_id, "_id == null");
            this.email = Utils.checkNotNull(email, "email == null");
            this.schools = Utils.checkNotNull(schools, "schools == null");
            this.signupDate = Utils.checkNotNull(signupDate, "signupDate == null");
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public @Nonnull
        String _id() {
            return this._id;
        }

        public @Nonnull
        String email() {
            return this.email;
        }

        public @Nonnull
        List<School> schools() {
            return this.schools;
        }

        public @Nonnull
        String signupDate() {
            return this.signupDate;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], Me.this.__typename);
                    // The cast is needed because the array holds the general ResponseField type.
                    // forCustomType built this entry as a CustomTypeField, which writeCustom needs
                    // in order to choose an adapter.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Me.this._id);
                    writer.writeString($responseFields[2], Me.this.email);
                    // The ListWriter receives the raw list. The loop casts it back to List<School>
                    // and writes each element as a nested object through that element's own
                    // marshaller.
                    writer.writeList($responseFields[3], Me.this.schools, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            // Writes the schools in list order, so a round trip keeps the order
                            // they arrived in.
                            for (School item : (List<School>) items) {
                                listItemWriter.writeObject(item.marshaller());
                            }
                        }
                    });
                    writer.writeString($responseFields[4], Me.this.signupDate);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                // The schools part uses the list's own toString, which calls each School's cached
                // toString. The text for a user with many schools can be long.
                $toString = "Me{"
                        + "__typename=" + __typename + ", "
                        + "_id=" + _id + ", "
                        + "email=" + email + ", "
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
            if (o instanceof Me) {
                Me that = (Me) o;
                // Compares schools element by element in order through School.equals. The same
                // schools in a different order are not equal.
                return this.__typename.equals(that.__typename)
                        && this._id.equals(that._id)
                        && this.email.equals(that.email)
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
                // List.hashCode combines element hashes in order under the List contract. It
                // includes each School's hash, which walks that school's whole nested tree the
                // first time.
                h ^= schools.hashCode();
                h *= 1000003;
                h ^= signupDate.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Me> {
            /**
             * One School.Mapper shared by all elements of the list. It is reused for every school
             * in the response.
             */
            final School.Mapper schoolFieldMapper = new School.Mapper();

            @Override
            public Me map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Goes through the scalar adapters for the ID type. The result is assigned to a
                // String, so the adapter in use must produce a String for this to succeed.
                final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String email = reader.readString($responseFields[2]);
                // readList calls the ListReader once per array element, and each element is read
                // as an object by the shared schoolFieldMapper. A user with three schools runs
                // School.Mapper.map three times, and the list keeps the response order.
                final List<School> schools = reader.readList($responseFields[3], new ResponseReader.ListReader<School>() {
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
                // Read after the list because it comes after schools in $responseFields.
                final String signupDate = reader.readString($responseFields[4]);
                return new Me(__typename, _id, email, schools, signupDate);
            }
        }
    }

    /**
     * Holds colors.school, the school palette entry inside themeV2. It is separate from School,
     * which is one element of Me.schools, and it has the same four fields as Primary and
     * Secondary.
     */
    public static class School1 {
        /**
         * Same descriptor layout as Primary and Secondary: only __typename is required, and mode
         * is read as text.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String main;

        final String complementary;

        final ColorMode mode;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public School1(@Nonnull String __typename, @Nullable String main, @Nullable String complementary,
                       @Nullable ColorMode mode) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.main = main;
            this.complementary = complementary;
            this.mode = mode;
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public @Nullable String main() {
            return this.main;
        }

        public @Nullable String complementary() {
            return this.complementary;
        }

        public @Nullable ColorMode mode() {
            return this.mode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], School1.this.__typename);
                    writer.writeString($responseFields[1], School1.this.main);
                    writer.writeString($responseFields[2], School1.this.complementary);
                    writer.writeString($responseFields[3], School1.this.mode != null ? School1.this.mode.rawValue() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "School1{"
                        + "__typename=" + __typename + ", "
                        + "main=" + main + ", "
                        + "complementary=" + complementary + ", "
                        + "mode=" + mode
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
                // Being a separate class, it never equals a Primary or Secondary with identical
                // values, because the instanceof test fails first.
                return this.__typename.equals(that.__typename)
                        && (this.main == null ? that.main == null : this.main.equals(that.main))
                        && (this.complementary == null ? that.complementary == null : this.complementary.equals(that.complementary))
                        && (this.mode == null ? that.mode == null : this.mode.equals(that.mode));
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
                h ^= (main == null) ? 0 : main.hashCode();
                h *= 1000003;
                h ^= (complementary == null) ? 0 : complementary.hashCode();
                h *= 1000003;
                // mode contributes an enum identity hash, so this value is not stable across JVM
                // runs.
                h ^= (mode == null) ? 0 : mode.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<School1> {
            @Override
            public School1 map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final String main = reader.readString($responseFields[1]);
                final String complementary = reader.readString($responseFields[2]);
                final ColorMode mode;
                final String modeValue = reader.readString($responseFields[3]);
                if (modeValue != null) {
                    // Runs only for a non-null string. An absent mode stays null.
                    mode = ColorMode.safeValueOf(modeValue);
                } else {
                    mode = null;
                }
                return new School1(__typename, main, complementary, mode);
            }
        }
    }

    /**
     * Holds a school's LIS selection with a required isActive flag. Its shape and behavior match
     * HideTextbooks, but the two types never compare equal to each other.
     */
    public static class LIS {
        /**
         * Both entries are required. The value read for isActive is unboxed in Mapper.map().
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final boolean isActive;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public LIS(@Nonnull String __typename, boolean isActive) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.isActive = isActive;
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public boolean isActive() {
            return this.isActive;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], LIS.this.__typename);
                    writer.writeBoolean($responseFields[1], LIS.this.isActive);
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
                // Primitive comparison for isActive. Only __typename needs equals().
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

        public static final class Mapper implements ResponseFieldMapper<LIS> {
            @Override
            public LIS map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // A null for the required flag would throw on unboxing before the LIS is built.
                final boolean isActive = reader.readBoolean($responseFields[1]);
                return new LIS(__typename, isActive);
            }
        }
    }

    /**
     * Holds one element of Me.schools: identity, names, store links and location data, six
     * required nested objects (theme, feedback, LIS, loyalty, hideTextbooks, themeV2), and a mix
     * of required and optional scalars.
     */
    public static class School {
        /**
         * 22 descriptors in query order. The optional (true) entries are storeId, apparelUrl,
         * textBooksUrl, territory and referralEnabled; all others are required, which is why only
         * those five are nullable in the constructor.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("titleShort", "titleShort", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("schoolNumber", "schoolNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("theme", "theme", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("feedback", "feedback", null, false, Collections.<ResponseField.Condition>emptyList()),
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
                ResponseField.forBoolean("activityFeedEnabled", "activityFeedEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forBoolean("referralEnabled", "referralEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("themeV2", "themeV2", null, false, Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        final String _id;

        final String title;

        final String titleShort;

        final String schoolNumber;

        final Theme theme;

        final Feedback feedback;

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
         * A primitive, because the region descriptor is required. Mapper.map() unboxes it.
         */
        final int region;

        /**
         * Boxed because territory is optional, so an absent territory stays null and is not turned
         * into 0.
         */
        final Integer territory;

        final HideTextbooks hideTextbooks;

        /**
         * A primitive for a required flag, unlike referralEnabled below, which is optional and
         * boxed.
         */
        final boolean activityFeedEnabled;

        /**
         * Can be null as well as true or false, so code reading it must handle three states.
         */
        final Boolean referralEnabled;

        final ThemeV2 themeV2;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * checkNotNull runs on every required reference. The five optional references and the two
         * primitives are stored without checks. Mapper.map() calls this constructor by position,
         * and many neighbouring parameters are Strings, so reordering parameters would silently
         * mix up values.
         */
        public School(@Nonnull String __typename, @Nonnull String _id, @Nonnull String title,
                      @Nonnull String titleShort, @Nonnull String schoolNumber, @Nonnull Theme theme,
                      @Nonnull Feedback feedback, @Nonnull LIS LIS, @Nonnull Loyalty loyalty,
                      @Nullable String storeId, @Nonnull String storeName, @Nonnull String storeFrontUrl,
                      @Nullable String apparelUrl, @Nullable String textBooksUrl, @Nonnull String faqUrl,
                      @Nonnull String state, int region, @Nullable Integer territory,
                      @Nonnull HideTextbooks hideTextbooks, boolean activityFeedEnabled,
                      @Nullable Boolean referralEnabled, @Nonnull ThemeV2 themeV2) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this._id = Utils.checkNotNull(_id, "_id == null");
            this.title = Utils.checkNotNull(title, "title == null");
            this.titleShort = Utils.checkNotNull(titleShort, "titleShort == null");
            this.schoolNumber = Utils.checkNotNull(schoolNumber, "schoolNumber == null");
            this.theme = Utils.checkNotNull(theme, "theme == null");
            this.feedback = Utils.checkNotNull(feedback, "feedback == null");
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
            this.activityFeedEnabled = activityFeedEnabled;
            this.referralEnabled = referralEnabled;
            this.themeV2 = Utils.checkNotNull(themeV2, "themeV2 == null");
        }

        public @Nonnull
        String __typename() {
            return this.__typename;
        }

        public @Nonnull
        String _id() {
            return this._id;
        }

        public @Nonnull
        String title() {
            return this.title;
        }

        public @Nonnull
        String titleShort() {
            return this.titleShort;
        }

        public @Nonnull
        String schoolNumber() {
            return this.schoolNumber;
        }

        public @Nonnull
        Theme theme() {
            return this.theme;
        }

        public @Nonnull
        Feedback feedback() {
            return this.feedback;
        }

        public @Nonnull
        LIS LIS() {
            return this.LIS;
        }

        public @Nonnull
        Loyalty loyalty() {
            return this.loyalty;
        }

        public @Nullable String storeId() {
            return this.storeId;
        }

        public @Nonnull
        String storeName() {
            return this.storeName;
        }

        public @Nonnull
        String storeFrontUrl() {
            return this.storeFrontUrl;
        }

        public @Nullable String apparelUrl() {
            return this.apparelUrl;
        }

        public @Nullable String textBooksUrl() {
            return this.textBooksUrl;
        }

        public @Nonnull
        String faqUrl() {
            return this.faqUrl;
        }

        public @Nonnull
        String state() {
            return this.state;
        }

        public int region() {
            return this.region;
        }

        public @Nullable Integer territory() {
            return this.territory;
        }

        public @Nonnull
        HideTextbooks hideTextbooks() {
            return this.hideTextbooks;
        }

        public boolean activityFeedEnabled() {
            return this.activityFeedEnabled;
        }

        public @Nullable Boolean referralEnabled() {
            return this.referralEnabled;
        }

        public @Nonnull
        ThemeV2 themeV2() {
            return this.themeV2;
        }

        /**
         * Writes all 22 fields in descriptor order. Required nested objects call marshaller()
         * directly, and scalars are written as stored, nulls included.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], School.this.__typename);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], School.this._id);
                    writer.writeString($responseFields[2], School.this.title);
                    writer.writeString($responseFields[3], School.this.titleShort);
                    writer.writeString($responseFields[4], School.this.schoolNumber);
                    // theme and the other required children cannot be null after construction.
                    // Their marshallers are requested without a null test.
                    writer.writeObject($responseFields[5], School.this.theme.marshaller());
                    writer.writeObject($responseFields[6], School.this.feedback.marshaller());
                    writer.writeObject($responseFields[7], School.this.LIS.marshaller());
                    writer.writeObject($responseFields[8], School.this.loyalty.marshaller());
                    writer.writeString($responseFields[9], School.this.storeId);
                    writer.writeString($responseFields[10], School.this.storeName);
                    writer.writeString($responseFields[11], School.this.storeFrontUrl);
                    writer.writeString($responseFields[12], School.this.apparelUrl);
                    writer.writeString($responseFields[13], School.this.textBooksUrl);
                    writer.writeString($responseFields[14], School.this.faqUrl);
                    writer.writeString($responseFields[15], School.this.state);
                    // The primitive region is autoboxed for writeInt.
                    writer.writeInt($responseFields[16], School.this.region);
                    // territory may be null, and it is passed to writeInt as a null Integer.
                    writer.writeInt($responseFields[17], School.this.territory);
                    writer.writeObject($responseFields[18], School.this.hideTextbooks.marshaller());
                    writer.writeBoolean($responseFields[19], School.this.activityFeedEnabled);
                    // referralEnabled may be null, and it is passed to writeBoolean as a null
                    // Boolean.
                    writer.writeBoolean($responseFields[20], School.this.referralEnabled);
                    writer.writeObject($responseFields[21], School.this.themeV2.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            // A cached dump of every field, with each nested object's own cached text included.
            // Absent optional values print as null.
            if ($toString == null) {
                $toString = "School{"
                        + "__typename=" + __typename + ", "
                        + "_id=" + _id + ", "
                        + "title=" + title + ", "
                        + "titleShort=" + titleShort + ", "
                        + "schoolNumber=" + schoolNumber + ", "
                        + "theme=" + theme + ", "
                        + "feedback=" + feedback + ", "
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
                        + "activityFeedEnabled=" + activityFeedEnabled + ", "
                        + "referralEnabled=" + referralEnabled + ", "
                        + "themeV2=" + themeV2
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
                // The && chain stops at the first mismatch, so the order of the comparisons
                // affects cost but not the result. Nested objects compare deeply, and optional
                // fields use the null-safe test.
                return this.__typename.equals(that.__typename)
                        && this._id.equals(that._id)
                        && this.title.equals(that.title)
                        && this.titleShort.equals(that.titleShort)
                        && this.schoolNumber.equals(that.schoolNumber)
                        && this.theme.equals(that.theme)
                        && this.feedback.equals(that.feedback)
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
                        && this.activityFeedEnabled == that.activityFeedEnabled
                        && (this.referralEnabled == null ? that.referralEnabled == null : this.referralEnabled.equals(that.referralEnabled))
                        && this.themeV2.equals(that.themeV2);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds 22 fields in the same order as equals, the same way as the other classes. The
            // nested hashes are themselves cached, so later calls on child objects cost nothing.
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
                h ^= feedback.hashCode();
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
                // region is an int, so its value goes in directly; region 5 XORs in 5.
                h ^= region;
                h *= 1000003;
                // Integer.hashCode equals the value, so territory 0 and an absent territory
                // contribute the same 0. equals() still tells the two apart.
                h ^= (territory == null) ? 0 : territory.hashCode();
                h *= 1000003;
                h ^= hideTextbooks.hashCode();
                h *= 1000003;
                h ^= Boolean.valueOf(activityFeedEnabled).hashCode();
                h *= 1000003;
                // An absent referralEnabled contributes 0, while true or false contribute 1231 or
                // 1237.
                h ^= (referralEnabled == null) ? 0 : referralEnabled.hashCode();
                h *= 1000003;
                h ^= themeV2.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Holds six child mappers, one for each nested object field. They are created once per
         * School.Mapper and reused for every school in the list.
         */
        public static final class Mapper implements ResponseFieldMapper<School> {
            final Theme.Mapper themeFieldMapper = new Theme.Mapper();

            final Feedback.Mapper feedbackFieldMapper = new Feedback.Mapper();

            final LIS.Mapper lISFieldMapper = new LIS.Mapper();

            final Loyalty.Mapper loyaltyFieldMapper = new Loyalty.Mapper();

            final HideTextbooks.Mapper hideTextbooksFieldMapper = new HideTextbooks.Mapper();

            final ThemeV2.Mapper themeV2FieldMapper = new ThemeV2.Mapper();

            @Override
            public School map(ResponseReader reader) {
                // Every read follows $responseFields order, from index 0 to index 21.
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
                final Feedback feedback = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Feedback>() {
                    @Override
                    public Feedback read(ResponseReader reader) {
                        return feedbackFieldMapper.map(reader);
                    }
                });
                final LIS LIS = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<LIS>() {
                    @Override
                    public LIS read(ResponseReader reader) {
                        return lISFieldMapper.map(reader);
                    }
                });
                final Loyalty loyalty = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Loyalty>() {
                    @Override
                    public Loyalty read(ResponseReader reader) {
                        return loyaltyFieldMapper.map(reader);
                    }
                });
                final String storeId = reader.readString($responseFields[9]);
                final String storeName = reader.readString($responseFields[10]);
                final String storeFrontUrl = reader.readString($responseFields[11]);
                final String apparelUrl = reader.readString($responseFields[12]);
                final String textBooksUrl = reader.readString($responseFields[13]);
                final String faqUrl = reader.readString($responseFields[14]);
                final String state = reader.readString($responseFields[15]);
                // readInt returns an Integer, which is unboxed into the primitive here. The field
                // is required, and a null value would throw NullPointerException at this line.
                final int region = reader.readInt($responseFields[16]);
                // Kept boxed, so a null territory reaches the constructor as null.
                final Integer territory = reader.readInt($responseFields[17]);
                final HideTextbooks hideTextbooks = reader.readObject($responseFields[18], new ResponseReader.ObjectReader<HideTextbooks>() {
                    @Override
                    public HideTextbooks read(ResponseReader reader) {
                        return hideTextbooksFieldMapper.map(reader);
                    }
                });
                // Unboxed for the required flag; a null here would also throw on unboxing.
                final boolean activityFeedEnabled = reader.readBoolean($responseFields[19]);
                // Kept as a Boolean, so an absent value passes through as null.
                final Boolean referralEnabled = reader.readBoolean($responseFields[20]);
                final ThemeV2 themeV2 = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<ThemeV2>() {
                    @Override
                    public ThemeV2 read(ResponseReader reader) {
                        return themeV2FieldMapper.map(reader);
                    }
                });
                // Arguments are given in the same order as the constructor parameters. The
                // required checks in the constructor are the final test that the response supplied
                // every non-null field.
                return new School(__typename, _id, title, titleShort, schoolNumber, theme, feedback, LIS, loyalty,
                        storeId, storeName, storeFrontUrl, apparelUrl, textBooksUrl, faqUrl, state, region, territory,
                        hideTextbooks, activityFeedEnabled, referralEnabled, themeV2);
            }
        }
    }
}

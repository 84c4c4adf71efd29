/*
 * Describes one GraphQL query for the Apollo runtime: the query text, its single optional params
 * variable, and a tree of immutable value classes that mirror the selection set. Requests go out
 * through composeRequestBody, which gives this object and the marshaller of its Variables to
 * OperationRequestBodyComposer. Responses come back through parse, where
 * SimpleOperationResponseParser drives Data.Mapper, which calls the Mapper of each nested class
 * down to the color entries. Each value class keeps a static $responseFields array whose index
 * order its marshaller and its Mapper share, so both must change together with the query text.
 * Each value class also caches its toString and hashCode results lazily in volatile fields.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.ColorMode;
import type.CustomType;
import type.SchoolSearchInput;
import type.StoreType;

public final class SchoolDetailQuery implements Query<SchoolDetailQuery.Data, SchoolDetailQuery.Data, SchoolDetailQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request composer can send it in place of the
   * query text when automatic persisted queries are turned on. It is tied to this exact query
   * text, so editing QUERY_DOCUMENT without replacing this value leaves the two out of step.
   */
  public static final String OPERATION_ID = "2a8163c26fb9e5e694cce8ed72f70bf41ef94c649c31d97f68bdb49039614486";

  /**
   * Query text sent to the server, minified once when the class loads. Every field named here must
   * have a matching entry in the $responseFields array of the class that reads it, in the same
   * nesting. For example, the location block selects __typename, latitude and longitude, and
   * Location.$responseFields lists exactly those three. Each object level asks for __typename
   * because every value class below requires a non-null __typename and its constructor throws
   * without one.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SchoolDetail($params: SchoolSearchInput) {\n"
        + "  schools(params: $params) {\n"
        + "    __typename\n"
        + "    results {\n"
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
        + "      curbsideDelayedSettings {\n"
        + "        __typename\n"
        + "        content\n"
        + "        delayMark\n"
        + "        expirationDate\n"
        + "        type\n"
        + "      }\n"
        + "      curbsideDisabledSettings {\n"
        + "        __typename\n"
        + "        expirationDate\n"
        + "        content\n"
        + "        curbsideDisabled\n"
        + "      }\n"
        + "      activityFeedEnabled\n"
        + "      referralEnabled\n"
        + "      storeType\n"
        + "      themeV2 {\n"
        + "        __typename\n"
        + "        logoUrl\n"
        + "        colors {\n"
        + "          __typename\n"
        + "          primary {\n"
        + "            __typename\n"
        + "            main\n"
        + "            complementary\n"
        + "            mode\n"
        + "          }\n"
        + "          secondary {\n"
        + "            __typename\n"
        + "            main\n"
        + "            complementary\n"
        + "            mode\n"
        + "          }\n"
        + "          school {\n"
        + "            __typename\n"
        + "            main\n"
        + "            complementary\n"
        + "            mode\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Operation name, returned by name(). It matches the name after the query keyword in
   * QUERY_DOCUMENT, so the server and the client log the same label.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      // Must stay equal to the name declared in QUERY_DOCUMENT, or the name sent with a request
      // will not match the operation in the document.
      return "SchoolDetail";
    }
  };

  /**
   * Holds the only variable of this query. It is fixed at construction, so a query object never
   * changes the params it sends.
   */
  private final SchoolDetailQuery.Variables variables;

  /**
   * Requires a non-null Input wrapper. Whether the value inside is defined or absent decides
   * whether params is sent at all, as the Variables class shows. The Builder is the usual way to
   * get here: it starts from an absent Input, so building without setting params gives a query
   * with no variables.
   */
  public SchoolDetailQuery(@NotNull Input<SchoolSearchInput> params) {
    // Rejects a null wrapper early with the message "params == null". A null value inside a
    // defined Input is still accepted.
    Utils.checkNotNull(params, "params == null");
    variables = new SchoolDetailQuery.Variables(params);
  }

  @Override
  public String queryDocument() {
    // Returns the minified text, not the multi-line source, so callers see the
    // whitespace-collapsed form that goes into request bodies.
    return QUERY_DOCUMENT;
  }

  @Override
  public SchoolDetailQuery.Variables variables() {
    return variables;
  }

  /**
   * Builds a fresh Data.Mapper on each call. That mapper creates its nested Schools.Mapper, which
   * in turn creates the Result.Mapper and its child mappers, so one call yields the full reader
   * tree for a response.
   */
  @Override
  public ResponseFieldMapper<SchoolDetailQuery.Data> responseFieldMapper() {
    return new SchoolDetailQuery.Data.Mapper();
  }

  /**
   * Entry point for building the query; the Builder constructor is package-private, so outside
   * code gets a Builder only through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parse path; the other three overloads end here. The response parser reads the JSON from
   * source, builds Data through responseFieldMapper(), and uses scalarTypeAdapters to turn custom
   * scalars such as the _id field of each Result into Java values.
   */
  @Override
  public Response<SchoolDetailQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
   */
  @Override
  public Response<SchoolDetailQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SchoolDetailQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters. Those must be able to produce a String for the ID custom
    // type, because Result.Mapper assigns readCustomType's result to a String.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SchoolDetailQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Composes a body that carries the full query document and does not try automatic persisted
    // queries: the second argument (false) turns persisted queries off and the third (true)
    // includes the document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above but with the default scalar adapters, so a request body built
    // here is identical to calling composeRequestBody(ScalarTypeAdapters.DEFAULT).
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose persisted-query mode and whether to include the query text. For
   * example, autoPersistQueries true with withQueryDocument false asks the composer to rely on
   * OPERATION_ID alone.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public SchoolDetailQuery.Data wrapData(SchoolDetailQuery.Data data) {
    // Returns the argument unchanged, because the wrapped and unwrapped data types of this query
    // are the same Data class.
    return data;
  }

  /**
   * Collects the optional params input before building a query. Each setter returns this so calls
   * can be chained, and build() may be called more than once to get separate query objects with
   * the same params.
   */
  public static final class Builder {
    /**
     * Starts absent. A query built without calling params or paramsInput sends no params variable
     * at all, since Variables adds the key only when the Input is defined.
     */
    private @NotNull Input<SchoolSearchInput> params = Input.absent();

    Builder() {
    }

    /**
     * Accepts a plain, possibly null, value and wraps it with Input.fromNullable. Callers who need
     * to choose between absent and an explicit null should build the Input themselves and use
     * paramsInput instead.
     */
    public Builder params(@Nullable SchoolSearchInput params) {
      this.params = Input.fromNullable(params);
      return this;
    }

    /**
     * Takes a caller-built Input as is. A null wrapper throws right here rather than later in the
     * query constructor.
     */
    public Builder paramsInput(@NotNull Input<SchoolSearchInput> params) {
      this.params = Utils.checkNotNull(params, "params == null");
      return this;
    }

    public SchoolDetailQuery build() {
      // Passes the stored Input to the public constructor, which null-checks it again and builds
      // the Variables.
      return new SchoolDetailQuery(params);
    }
  }

  /**
   * Holds the params Input and exposes it two ways: valueMap for code that reads variables as a
   * map, and marshaller for writing the variables JSON. Both include params only when the Input is
   * defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Kept as the full Input, not just its value, so params() can still tell an absent variable
     * apart from a defined null one.
     */
    private final Input<SchoolSearchInput> params;

    /**
     * Insertion-ordered map built once in the constructor. It is transient, so Java serialization
     * of a Variables object does not carry this map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so Variables objects come only from the query constructor.
     */
    Variables(Input<SchoolSearchInput> params) {
      this.params = params;
      // Absent inputs leave the map empty. A defined input adds the "params" key even when its
      // value is null, so an explicit null stays visible to valueMap readers.
      if (params.defined) {
        this.valueMap.put("params", params.value);
      }
    }

    public Input<SchoolSearchInput> params() {
      return params;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the internal map. Callers cannot add or remove entries through
      // it, and the map holds one entry at most.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Builds a new marshaller on each call. It reads the params field when marshal runs, not
      // when the marshaller is created.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Skips the key entirely when the input is absent. For example, a Builder with no params
          // set produces an empty variables object.
          if (params.defined) {
            // A defined input with a null value passes a null marshaller, which writes params as
            // an explicit null. A non-null SchoolSearchInput writes itself through its own
            // marshaller.
            writer.writeObject("params", params.value != null ? params.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response tree. It holds the required schools object and is what parse returns
   * inside a Response.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("schools", "schools", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required. The constructor null-check makes sure every Data has a schools object, so code
     * reading Data.schools() need not check for null.
     */
    final @NotNull Schools schools;

    /**
     * Lazily built toString result. If two threads race, each may build the string, but both build
     * equal strings from the same final fields, so either stored value is correct.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, meaningful only after $hashCodeMemoized is true. A separate flag is needed
     * because a computed hash of 0 would otherwise look like "not yet computed".
     */
    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Both fields are volatile, so a thread that sees
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Schools schools) {
      // Fails with "schools == null" if the response lacked the field or a caller passed null,
      // rather than building a Data object with a hole in it.
      this.schools = Utils.checkNotNull(schools, "schools == null");
    }

    public @NotNull Schools schools() {
      return this.schools;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      // Writes the schools object under the response field at index 0, delegating the nested
      // content to the Schools marshaller. This gives the same shape that Data.Mapper reads back.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], schools.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built only on first use. Later calls return the cached string even though the nested
        // objects also cache their own strings.
        $toString = "Data{"
          + "schools=" + schools
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // A reference check first avoids walking the nested tree when comparing an object with
      // itself.
      if (o == this) {
        return true;
      }
      // Compares only schools, the one data field. The cached string and hash fields are left out,
      // so cache state never affects equality.
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.schools.equals(that.schools);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Follows the same pattern as every hashCode in this file: start at 1, then for each field
      // multiply by 1000003 and XOR in that field's hash. Here, with one field, h becomes 1000003
      // ^ schools.hashCode(), with int overflow simply wrapping.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= schools.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the root response object into Data by handing the schools field to a Schools.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each read, since these mappers keep no
       * per-read state.
       */
      final Schools.Mapper schoolsFieldMapper = new Schools.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject positions the reader on the schools JSON object and then calls the callback
        // with a reader scoped to that object; the callback hands it to the nested mapper.
        final Schools schools = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Schools>() {
          @Override
          public Schools read(ResponseReader reader) {
            return schoolsFieldMapper.map(reader);
          }
        });
        // Throws through the Data constructor if the schools object came back null.
        return new Data(schools);
      }
    }
  }

  /**
   * Wrapper returned by the schools field. It holds the required __typename and the required list
   * of results, with one Result per entry.
   */
  public static class Schools {
    /**
     * Index 0 is __typename and index 1 is results. The marshaller and Mapper below refer to them
     * by these positions, so reordering this array means changing both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * The list reference itself is required, but an empty list is allowed and simply means the
     * search returned no results.
     */
    final @NotNull java.util.List<Result> results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null-checks both arguments. The list is stored as given, not copied, so a caller that later
     * changes its own list also changes what results() returns.
     */
    public Schools(@NotNull String __typename, @NotNull java.util.List<Result> results) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull java.util.List<Result> results() {
      return this.results;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList hands the stored list to the ListWriter callback, which writes each element
          // as an object.
          writer.writeList($responseFields[1], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Items arrive as a raw List, so each one is cast back to Result before taking its
              // marshaller. A list holding anything else would fail with a ClassCastException
              // here.
              for (final Object $item : items) {
                listItemWriter.writeObject(((Result) $item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Includes the whole results list, so the first call formats every Result. Later calls
        // reuse the cached string.
        $toString = "Schools{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Schools) {
        Schools that = (Schools) o;
        // List equality is element by element and order-sensitive. The same results in a different
        // order make two Schools objects unequal.
        return this.__typename.equals(that.__typename)
         && this.results.equals(that.results);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Data: h = ((1000003 ^ typenameHash) * 1000003) ^
      // results.hashCode(), where the list hash combines each Result's own cached hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= results.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Schools> {
      /**
       * One Result.Mapper is reused for every list element, and it owns the child mappers for all
       * the nested objects.
       */
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Schools map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per JSON array element. Each call reads that element
        // as an object and maps it with the shared Result mapper.
        final java.util.List<Result> results = reader.readList($responseFields[1], new ResponseReader.ListReader<Result>() {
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
        // The Schools constructor rejects a missing __typename or a missing results list.
        return new Schools(__typename, results);
      }
    }
  }

  /**
   * One search hit, holding 29 response fields. Scalars are kept as Java types, nested objects as
   * the small value classes below, and storeType as the StoreType enum.
   */
  public static class Result {
    static final ResponseField[] $responseFields = {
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
      ResponseField.forObject("curbsideDelayedSettings", "curbsideDelayedSettings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("curbsideDisabledSettings", "curbsideDisabledSettings", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("activityFeedEnabled", "activityFeedEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("referralEnabled", "referralEnabled", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storeType", "storeType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("themeV2", "themeV2", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Declared as the ID custom type in $responseFields, so its value passes through the scalar
     * adapters. It is stored as a String.
     */
    final @NotNull String _id;

    final @NotNull String title;

    final @NotNull String titleShort;

    final @NotNull String schoolNumber;

    final @NotNull Location location;

    final @NotNull Theme theme;

    final @NotNull Feedback feedback;

    final @NotNull Geotargeting geotargeting;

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
     * Required, so it is kept as a primitive int. Contrast territory, which is nullable and
     * therefore boxed.
     */
    final int region;

    /**
     * Boxed so that a missing or null territory stays null instead of turning into 0.
     */
    final @Nullable Integer territory;

    final @NotNull HideTextbooks hideTextbooks;

    /**
     * Primitive, because the field is marked required. Nullable flags such as
     * curbsidePickupEnabled use Boolean instead.
     */
    final boolean smsEnabled;

    final @Nullable Boolean curbsidePickupEnabled;

    final @Nullable CurbsideDelayedSettings curbsideDelayedSettings;

    final @Nullable CurbsideDisabledSettings curbsideDisabledSettings;

    final boolean activityFeedEnabled;

    final @Nullable Boolean referralEnabled;

    /**
     * Held as the enum, not the raw string. The marshaller turns it back into a raw string with
     * rawValue().
     */
    final @NotNull StoreType storeType;

    final @NotNull ThemeV2 themeV2;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Parameter order matches $responseFields order. Mapper.map passes its locals positionally, so
     * inserting a field means changing the array, this signature and that call together.
     */
    public Result(@NotNull String __typename, @NotNull String _id, @NotNull String title,
        @NotNull String titleShort, @NotNull String schoolNumber, @NotNull Location location,
        @NotNull Theme theme, @NotNull Feedback feedback, @NotNull Geotargeting geotargeting,
        @NotNull LIS LIS, @NotNull Loyalty loyalty, @Nullable String storeId,
        @NotNull String storeName, @NotNull String storeFrontUrl, @Nullable String apparelUrl,
        @Nullable String textBooksUrl, @NotNull String faqUrl, @NotNull String state, int region,
        @Nullable Integer territory, @NotNull HideTextbooks hideTextbooks, boolean smsEnabled,
        @Nullable Boolean curbsidePickupEnabled,
        @Nullable CurbsideDelayedSettings curbsideDelayedSettings,
        @Nullable CurbsideDisabledSettings curbsideDisabledSettings, boolean activityFeedEnabled,
        @Nullable Boolean referralEnabled, @NotNull StoreType storeType,
        @NotNull ThemeV2 themeV2) {
      // Every reference marked @NotNull is checked here. A null throws with a message naming the
      // field, such as "_id == null", so a partial response fails at construction rather than on
      // later use.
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
      // Nullable fields are stored without a check; storeId, apparelUrl, textBooksUrl, territory,
      // the two curbside settings and the two nullable flags follow the same rule.
      this.storeId = storeId;
      this.storeName = Utils.checkNotNull(storeName, "storeName == null");
      this.storeFrontUrl = Utils.checkNotNull(storeFrontUrl, "storeFrontUrl == null");
      this.apparelUrl = apparelUrl;
      this.textBooksUrl = textBooksUrl;
      this.faqUrl = Utils.checkNotNull(faqUrl, "faqUrl == null");
      this.state = Utils.checkNotNull(state, "state == null");
      // Primitive parameters cannot be null, so region and the required booleans need no check.
      this.region = region;
      this.territory = territory;
      this.hideTextbooks = Utils.checkNotNull(hideTextbooks, "hideTextbooks == null");
      this.smsEnabled = smsEnabled;
      this.curbsidePickupEnabled = curbsidePickupEnabled;
      this.curbsideDelayedSettings = curbsideDelayedSettings;
      this.curbsideDisabledSettings = curbsideDisabledSettings;
      this.activityFeedEnabled = activityFeedEnabled;
      this.referralEnabled = referralEnabled;
      this.storeType = Utils.checkNotNull(storeType, "storeType == null");
      this.themeV2 = Utils.checkNotNull(themeV2, "themeV2 == null");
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

    public @Nullable CurbsideDelayedSettings curbsideDelayedSettings() {
      return this.curbsideDelayedSettings;
    }

    public @Nullable CurbsideDisabledSettings curbsideDisabledSettings() {
      return this.curbsideDisabledSettings;
    }

    public boolean activityFeedEnabled() {
      return this.activityFeedEnabled;
    }

    public @Nullable Boolean referralEnabled() {
      return this.referralEnabled;
    }

    public @NotNull StoreType storeType() {
      return this.storeType;
    }

    public @NotNull ThemeV2 themeV2() {
      return this.themeV2;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the fields in the same index order as $responseFields, so the output has the shape
      // Mapper.map reads.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField. forCustomType builds
          // that kind of field, so the cast holds for index 1.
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
          writer.writeInt($responseFields[18], region);
          // territory is an Integer and may be null. Required ints like region go through the same
          // writeInt call after boxing.
          writer.writeInt($responseFields[19], territory);
          writer.writeObject($responseFields[20], hideTextbooks.marshaller());
          writer.writeBoolean($responseFields[21], smsEnabled);
          writer.writeBoolean($responseFields[22], curbsidePickupEnabled);
          // A null settings object becomes a null marshaller, which writes the field as JSON null
          // instead of calling marshaller() on null.
          writer.writeObject($responseFields[23], curbsideDelayedSettings != null ? curbsideDelayedSettings.marshaller() : null);
          writer.writeObject($responseFields[24], curbsideDisabledSettings != null ? curbsideDisabledSettings.marshaller() : null);
          writer.writeBoolean($responseFields[25], activityFeedEnabled);
          writer.writeBoolean($responseFields[26], referralEnabled);
          // Written as its raw string value. No null check is needed because the constructor
          // rejects a null storeType.
          writer.writeString($responseFields[27], storeType.rawValue());
          writer.writeObject($responseFields[28], themeV2.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Builds one string of all 29 fields. The nested objects contribute their own cached
        // toString output, so the first call walks the whole subtree once.
        $toString = "Result{"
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
          + "curbsideDelayedSettings=" + curbsideDelayedSettings + ", "
          + "curbsideDisabledSettings=" + curbsideDisabledSettings + ", "
          + "activityFeedEnabled=" + activityFeedEnabled + ", "
          + "referralEnabled=" + referralEnabled + ", "
          + "storeType=" + storeType + ", "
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
      if (o instanceof Result) {
        Result that = (Result) o;
        // Compares every field in declaration order. Nullable references use a null-aware ternary,
        // so two null storeId values count as equal, while primitives like region and smsEnabled
        // use ==.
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
         && this.smsEnabled == that.smsEnabled
         && (this.curbsidePickupEnabled == null ? that.curbsidePickupEnabled == null : this.curbsidePickupEnabled.equals(that.curbsidePickupEnabled))
         && (this.curbsideDelayedSettings == null ? that.curbsideDelayedSettings == null : this.curbsideDelayedSettings.equals(that.curbsideDelayedSettings))
         && (this.curbsideDisabledSettings == null ? that.curbsideDisabledSettings == null : this.curbsideDisabledSettings.equals(that.curbsideDisabledSettings))
         && this.activityFeedEnabled == that.activityFeedEnabled
         && (this.referralEnabled == null ? that.referralEnabled == null : this.referralEnabled.equals(that.referralEnabled))
         && this.storeType.equals(that.storeType)
         && this.themeV2.equals(that.themeV2);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes all 29 fields with the multiply-by-1000003-then-XOR step. Null nullable fields
      // contribute 0, and booleans contribute Boolean's hash, 1231 for true and 1237 for false.
      // Equal Results therefore get equal hashes, matching equals.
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
        // region is XORed in directly as its int value, since an int is its own hash.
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
        h ^= (curbsideDelayedSettings == null) ? 0 : curbsideDelayedSettings.hashCode();
        h *= 1000003;
        h ^= (curbsideDisabledSettings == null) ? 0 : curbsideDisabledSettings.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(activityFeedEnabled).hashCode();
        h *= 1000003;
        h ^= (referralEnabled == null) ? 0 : referralEnabled.hashCode();
        h *= 1000003;
        h ^= storeType.hashCode();
        h *= 1000003;
        h ^= themeV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper for each nested object field: ten in all, including the two nullable
     * curbside settings. Each is created once with this mapper and reused for every Result it
     * reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Location.Mapper locationFieldMapper = new Location.Mapper();

      final Theme.Mapper themeFieldMapper = new Theme.Mapper();

      final Feedback.Mapper feedbackFieldMapper = new Feedback.Mapper();

      final Geotargeting.Mapper geotargetingFieldMapper = new Geotargeting.Mapper();

      final LIS.Mapper lISFieldMapper = new LIS.Mapper();

      final Loyalty.Mapper loyaltyFieldMapper = new Loyalty.Mapper();

      final HideTextbooks.Mapper hideTextbooksFieldMapper = new HideTextbooks.Mapper();

      final CurbsideDelayedSettings.Mapper curbsideDelayedSettingsFieldMapper = new CurbsideDelayedSettings.Mapper();

      final CurbsideDisabledSettings.Mapper curbsideDisabledSettingsFieldMapper = new CurbsideDisabledSettings.Mapper();

      final ThemeV2.Mapper themeV2FieldMapper = new ThemeV2.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        // Reads each field by its $responseFields index, in array order, and then passes the
        // locals to the constructor in that same order.
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns a generic value, which is assigned to String here. The scalar
        // adapter for the ID type must therefore produce a String, or this assignment fails at run
        // time.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String titleShort = reader.readString($responseFields[3]);
        final String schoolNumber = reader.readString($responseFields[4]);
        // readObject calls the callback with a reader scoped to the location object, and the
        // Location mapper reads the three location fields from it.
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
        // storeId is nullable, so a null from readString is kept and passed on as is.
        final String storeId = reader.readString($responseFields[11]);
        final String storeName = reader.readString($responseFields[12]);
        final String storeFrontUrl = reader.readString($responseFields[13]);
        final String apparelUrl = reader.readString($responseFields[14]);
        final String textBooksUrl = reader.readString($responseFields[15]);
        final String faqUrl = reader.readString($responseFields[16]);
        final String state = reader.readString($responseFields[17]);
        // Assigned straight to a primitive int because the field is marked required.
        final int region = reader.readInt($responseFields[18]);
        // Kept as an Integer so a null territory passes through unchanged.
        final Integer territory = reader.readInt($responseFields[19]);
        final HideTextbooks hideTextbooks = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<HideTextbooks>() {
          @Override
          public HideTextbooks read(ResponseReader reader) {
            return hideTextbooksFieldMapper.map(reader);
          }
        });
        // Unboxed into a primitive because smsEnabled is required, unlike curbsidePickupEnabled on
        // the next line.
        final boolean smsEnabled = reader.readBoolean($responseFields[21]);
        final Boolean curbsidePickupEnabled = reader.readBoolean($responseFields[22]);
        // For a nullable object field the callback may not run, and the local can be null; the
        // constructor accepts that for both curbside settings objects.
        final CurbsideDelayedSettings curbsideDelayedSettings = reader.readObject($responseFields[23], new ResponseReader.ObjectReader<CurbsideDelayedSettings>() {
          @Override
          public CurbsideDelayedSettings read(ResponseReader reader) {
            return curbsideDelayedSettingsFieldMapper.map(reader);
          }
        });
        final CurbsideDisabledSettings curbsideDisabledSettings = reader.readObject($responseFields[24], new ResponseReader.ObjectReader<CurbsideDisabledSettings>() {
          @Override
          public CurbsideDisabledSettings read(ResponseReader reader) {
            return curbsideDisabledSettingsFieldMapper.map(reader);
          }
        });
        final boolean activityFeedEnabled = reader.readBoolean($responseFields[25]);
        final Boolean referralEnabled = reader.readBoolean($responseFields[26]);
        final StoreType storeType;
        // The enum is read as a plain string first, because the JSON carries the raw value.
        final String $storeType = reader.readString($responseFields[27]);
        // A null raw value gives a null storeType, which the Result constructor then rejects with
        // "storeType == null". Any non-null string is converted by StoreType.safeValueOf.
        storeType = $storeType == null ? null : StoreType.safeValueOf($storeType);
        final ThemeV2 themeV2 = reader.readObject($responseFields[28], new ResponseReader.ObjectReader<ThemeV2>() {
          @Override
          public ThemeV2 read(ResponseReader reader) {
            return themeV2FieldMapper.map(reader);
          }
        });
        // Positional call whose argument order must match the constructor's parameter order
        // exactly. Several neighbours share a type, such as the run of Strings from storeName to
        // state, so swapping two of them would still compile.
        return new Result(__typename, _id, title, titleShort, schoolNumber, location, theme, feedback, geotargeting, LIS, loyalty, storeId, storeName, storeFrontUrl, apparelUrl, textBooksUrl, faqUrl, state, region, territory, hideTextbooks, smsEnabled, curbsidePickupEnabled, curbsideDelayedSettings, curbsideDisabledSettings, activityFeedEnabled, referralEnabled, storeType, themeV2);
      }
    }
  }

  /**
   * Second-generation theme block: a required __typename, an optional logo URL and an optional
   * Colors group. Its logoUrl is separate from the one in Theme and the one in Loyalty.
   */
  public static class ThemeV2 {
    /**
     * Both logoUrl and colors are marked nullable, unlike Theme, where primaryColorHex is
     * required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("colors", "colors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String logoUrl;

    final @Nullable Colors colors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ThemeV2(@NotNull String __typename, @Nullable String logoUrl,
        @Nullable Colors colors) {
      // Only __typename is checked; logoUrl and colors may be null, matching their optional flags.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.logoUrl = logoUrl;
      this.colors = colors;
    }

    public @NotNull String __typename() {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], logoUrl);
          // A null colors group is written as JSON null rather than skipped, so the key still
          // appears in the marshalled output.
          writer.writeObject($responseFields[2], colors != null ? colors.marshaller() : null);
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
        // Both nullable fields use null-aware comparison, so two themes with no colors group and
        // the same logo URL compare equal.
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
        // A null logoUrl adds 0 after the multiply, keeping the hash consistent with the
        // null-aware equals.
        h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
        h *= 1000003;
        h ^= (colors == null) ? 0 : colors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ThemeV2> {
      /**
       * Created once and reused, and it carries the mappers for the primary, secondary and school
       * entries.
       */
      final Colors.Mapper colorsFieldMapper = new Colors.Mapper();

      @Override
      public ThemeV2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String logoUrl = reader.readString($responseFields[1]);
        // Colors is nullable, so colors may stay null when the JSON value is null.
        final Colors colors = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Colors>() {
          @Override
          public Colors read(ResponseReader reader) {
            return colorsFieldMapper.map(reader);
          }
        });
        // Only a missing __typename makes this constructor throw.
        return new ThemeV2(__typename, logoUrl, colors);
      }
    }
  }

  /**
   * Groups three optional color entries with the same shape. Each has its own class (Primary,
   * Secondary, School), so the types are not interchangeable even though their fields match.
   */
  public static class Colors {
    /**
     * Indexes 1 to 3 are all nullable objects; a theme may carry any subset of the three entries.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("primary", "primary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("secondary", "secondary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Primary primary;

    final @Nullable Secondary secondary;

    final @Nullable School school;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Colors(@NotNull String __typename, @Nullable Primary primary,
        @Nullable Secondary secondary, @Nullable School school) {
      // Only __typename is required here; any of the three entries may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.primary = primary;
      this.secondary = secondary;
      this.school = school;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Primary primary() {
      return this.primary;
    }

    public @Nullable Secondary secondary() {
      return this.secondary;
    }

    public @Nullable School school() {
      return this.school;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each absent entry is written as JSON null through a null marshaller, in the same index
          // order as the array above.
          writer.writeObject($responseFields[1], primary != null ? primary.marshaller() : null);
          writer.writeObject($responseFields[2], secondary != null ? secondary.marshaller() : null);
          writer.writeObject($responseFields[3], school != null ? school.marshaller() : null);
        }
      };
    }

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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Colors) {
        Colors that = (Colors) o;
        // Every entry is compared null-aware, so a group with only a primary entry equals another
        // group whose primary entry is equal and whose other two entries are also null.
        return this.__typename.equals(that.__typename)
         && (this.primary == null ? that.primary == null : this.primary.equals(that.primary))
         && (this.secondary == null ? that.secondary == null : this.secondary.equals(that.secondary))
         && (this.school == null ? that.school == null : this.school.equals(that.school));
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
        // Null entries contribute 0. For example, with all three entries null, h reduces to
        // ((1000003 ^ typenameHash) * 1000003 * 1000003 * 1000003) with wrapping, XORed with
        // zeros.
        h ^= (primary == null) ? 0 : primary.hashCode();
        h *= 1000003;
        h ^= (secondary == null) ? 0 : secondary.hashCode();
        h *= 1000003;
        h ^= (school == null) ? 0 : school.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Colors> {
      /**
       * Three separate child mappers, one per entry type, each created once with this mapper.
       */
      final Primary.Mapper primaryFieldMapper = new Primary.Mapper();

      final Secondary.Mapper secondaryFieldMapper = new Secondary.Mapper();

      final School.Mapper schoolFieldMapper = new School.Mapper();

      @Override
      public Colors map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each readObject callback runs only for a present object, so a missing entry leaves its
        // local null.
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
        final School school = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<School>() {
          @Override
          public School read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        // Passes the three entries in array order, and the constructor checks only __typename.
        return new Colors(__typename, primary, secondary, school);
      }
    }
  }

  /**
   * One color entry: optional main and complementary strings and an optional ColorMode. The
   * strings are kept exactly as received, with no parsing.
   */
  public static class Primary {
    /**
     * Every field except __typename is nullable, so an entry can exist with all of its color
     * values missing.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String main;

    final @Nullable String complementary;

    final @Nullable ColorMode mode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Primary(@NotNull String __typename, @Nullable String main,
        @Nullable String complementary, @Nullable ColorMode mode) {
      // Only __typename is checked; the other three may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.complementary = complementary;
      this.mode = mode;
    }

    public @NotNull String __typename() {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], main);
          writer.writeString($responseFields[2], complementary);
          // The enum is written back as its raw string. A null mode is written as null instead of
          // calling rawValue() on it.
          writer.writeString($responseFields[3], mode != null ? mode.rawValue() : null);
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
        // The mode comparison uses the enum's equals, so two entries match only when they hold the
        // same constant or both hold null.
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
        // A null mode adds 0. A non-null mode uses the enum constant's identity-based hash, so the
        // hash is stable within one run but may differ between runs.
        h ^= (mode == null) ? 0 : mode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in index order and turns the raw mode string into an enum.
     */
    public static final class Mapper implements ResponseFieldMapper<Primary> {
      @Override
      public Primary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String main = reader.readString($responseFields[1]);
        final String complementary = reader.readString($responseFields[2]);
        final ColorMode mode;
        // Read as text first because the JSON carries the raw enum value.
        final String $mode = reader.readString($responseFields[3]);
        // A missing mode stays null. Any present string goes through ColorMode.safeValueOf, and
        // the result is stored as is because mode is nullable.
        mode = $mode == null ? null : ColorMode.safeValueOf($mode);
        return new Primary(__typename, main, complementary, mode);
      }
    }
  }

  /**
   * Same shape and rules as Primary, but a distinct type, so code that handles all three entries
   * must handle each class on its own.
   */
  public static class Secondary {
    /**
     * Same four fields and optional flags as Primary.$responseFields; the two arrays must change
     * together if the query's entry shape changes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String main;

    final @Nullable String complementary;

    final @Nullable ColorMode mode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Secondary(@NotNull String __typename, @Nullable String main,
        @Nullable String complementary, @Nullable ColorMode mode) {
      // Only __typename is required, as in Primary.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.complementary = complementary;
      this.mode = mode;
    }

    public @NotNull String __typename() {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], main);
          writer.writeString($responseFields[2], complementary);
          // Null-guarded rawValue, same as in Primary.
          writer.writeString($responseFields[3], mode != null ? mode.rawValue() : null);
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
        // Null-aware comparison for the three optional fields, as in Primary.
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
        // Same combining steps as Primary, so Primary and Secondary objects with equal fields also
        // have equal hashes, though equals still tells them apart by class.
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
        final ColorMode mode;
        final String $mode = reader.readString($responseFields[3]);
        // Same null-preserving enum conversion as in Primary.
        mode = $mode == null ? null : ColorMode.safeValueOf($mode);
        return new Secondary(__typename, main, complementary, mode);
      }
    }
  }

  /**
   * Third color entry, again with the same shape as Primary and Secondary but as its own type.
   */
  public static class School {
    /**
     * Mirrors the other two entry arrays; the school block in QUERY_DOCUMENT selects the same four
     * fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String main;

    final @Nullable String complementary;

    final @Nullable ColorMode mode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public School(@NotNull String __typename, @Nullable String main,
        @Nullable String complementary, @Nullable ColorMode mode) {
      // Only __typename is checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.complementary = complementary;
      this.mode = mode;
    }

    public @NotNull String __typename() {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], main);
          writer.writeString($responseFields[2], complementary);
          // A null mode is written as null; a non-null one is written as its raw value.
          writer.writeString($responseFields[3], mode != null ? mode.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School{"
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
      if (o instanceof School) {
        School that = (School) o;
        // Same null-aware field comparison as the other two entry classes.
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
        // Null mode contributes 0, as in the sibling entry classes.
        h ^= (mode == null) ? 0 : mode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<School> {
      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String main = reader.readString($responseFields[1]);
        final String complementary = reader.readString($responseFields[2]);
        final ColorMode mode;
        final String $mode = reader.readString($responseFields[3]);
        // A missing mode stays null rather than going through the enum lookup.
        mode = $mode == null ? null : ColorMode.safeValueOf($mode);
        return new School(__typename, main, complementary, mode);
      }
    }
  }

  /**
   * Coordinates of a result. Both values are required doubles, so a Location always carries
   * numbers and never nulls.
   */
  public static class Location {
    /**
     * Both coordinates are marked required, which is why the fields below are primitive doubles
     * and not boxed Doubles.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final double latitude;

    final double longitude;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Location(@NotNull String __typename, double latitude, double longitude) {
      // No range check is made on the coordinates; any double, including values outside normal
      // latitude or longitude ranges, is stored as given.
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
          // Written as plain doubles in the same order as the array: latitude first, then
          // longitude.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        // Compares bit patterns rather than using ==, so NaN equals NaN while 0.0 and -0.0 count
        // as different. This keeps equals consistent with the Double-based hash below.
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
         && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude);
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
        // Double.hashCode folds the 64-bit pattern into an int, so values that differ only in low
        // bits can still share a hash contribution.
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(longitude).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as primitives because both fields are required.
        final double latitude = reader.readDouble($responseFields[1]);
        final double longitude = reader.readDouble($responseFields[2]);
        return new Location(__typename, latitude, longitude);
      }
    }
  }

  /**
   * First-generation theme: a required primary color string and optional logo URL and file name.
   * The hex string is stored as received, with no parsing or validation.
   */
  public static class Theme {
    /**
     * Only primaryColorHex among the data fields is marked required; the two logo fields are
     * nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("primaryColorHex", "primaryColorHex", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoFilename", "logoFilename", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String primaryColorHex;

    final @Nullable String logoUrl;

    final @Nullable String logoFilename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Theme(@NotNull String __typename, @NotNull String primaryColorHex,
        @Nullable String logoUrl, @Nullable String logoFilename) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Besides __typename, primaryColorHex is the one string this constructor insists on.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], primaryColorHex);
          // Nullable strings are passed straight to writeString, which receives null for a missing
          // logo.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Theme) {
        Theme that = (Theme) o;
        // primaryColorHex is compared directly since it cannot be null, while the logo fields use
        // the null-aware form.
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
        // A null logoUrl contributes 0, as does a null logoFilename two steps later.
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
        // Assigned without a null check here; a missing value makes the constructor throw
        // "primaryColorHex == null".
        final String primaryColorHex = reader.readString($responseFields[1]);
        final String logoUrl = reader.readString($responseFields[2]);
        final String logoFilename = reader.readString($responseFields[3]);
        return new Theme(__typename, primaryColorHex, logoUrl, logoFilename);
      }
    }
  }

  /**
   * Feedback prompt settings: a required isActive flag and an optional minimum number of days
   * between prompts. The day count is stored without any bounds check, so zero or negative values
   * pass through.
   */
  public static class Feedback {
    /**
     * isActive is required and minDaysBetweenPrompts is nullable, which is why one is a primitive
     * and the other an Integer below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("minDaysBetweenPrompts", "minDaysBetweenPrompts", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isActive;

    /**
     * Boxed so that "no value" stays distinct from 0 days.
     */
    final @Nullable Integer minDaysBetweenPrompts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
          // Passes the possibly null Integer to writeInt, so a missing value is written as JSON
          // null rather than 0.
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
        // The boolean is compared with ==; the Integer is compared null-aware with equals, so two
        // equal boxed values outside the Integer cache still match.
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
        // true contributes 1231 and false 1237 through Boolean.hashCode, so the flag always
        // changes the hash.
        h ^= Boolean.valueOf(isActive).hashCode();
        h *= 1000003;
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
        // Kept as an Integer; a missing value stays null through the constructor.
        final Integer minDaysBetweenPrompts = reader.readInt($responseFields[2]);
        return new Feedback(__typename, isActive, minDaysBetweenPrompts);
      }
    }
  }

  /**
   * Carries one required flag next to __typename. Its shape matches LIS and HideTextbooks, but
   * each is a separate type read from its own field.
   */
  public static class Geotargeting {
    /**
     * Both fields are required, so the constructor and mapper below never see a null flag.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isActive;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Geotargeting(@NotNull String __typename, boolean isActive) {
      // Only the string needs a null check; the primitive flag cannot be null.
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
        // Equal only when both the type name and the flag match.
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
        // For example, with typename hash t and isActive true, h = ((1000003 ^ t) * 1000003) ^
        // 1231, with int overflow wrapping.
        h ^= Boolean.valueOf(isActive).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Geotargeting> {
      @Override
      public Geotargeting map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read straight into a primitive because the field is marked required.
        final boolean isActive = reader.readBoolean($responseFields[1]);
        return new Geotargeting(__typename, isActive);
      }
    }
  }

  /**
   * Same shape as Geotargeting: a required __typename and a required isActive flag, read from the
   * LIS field of a result.
   */
  public static class LIS {
    /**
     * Mirrors the selection of the LIS block in QUERY_DOCUMENT, which asks for __typename and
     * isActive only.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isActive;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public LIS(@NotNull String __typename, boolean isActive) {
      // Rejects a missing __typename; the flag is a primitive and needs no check.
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
        // Compares the type name and the flag; the cached string and hash do not take part.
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
        // The flag contributes 1231 or 1237 through Boolean.hashCode.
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
        // Unboxed into a primitive since the field is required.
        final boolean isActive = reader.readBoolean($responseFields[1]);
        return new LIS(__typename, isActive);
      }
    }
  }

  /**
   * Loyalty settings: three required flags and an optional logo URL, read from the loyalty block
   * of each result.
   */
  public static class Loyalty {
    /**
     * Indexes 1 to 3 are required booleans and index 4 is the one nullable field, which is why
     * only logoUrl is a reference type below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("baristaType", "baristaType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("selfServedType", "selfServedType", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isActive;

    final boolean baristaType;

    final boolean selfServedType;

    final @Nullable String logoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Loyalty(@NotNull String __typename, boolean isActive, boolean baristaType,
        boolean selfServedType, @Nullable String logoUrl) {
      // Only __typename is checked; the three flags are primitives and logoUrl may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.isActive = isActive;
      this.baristaType = baristaType;
      this.selfServedType = selfServedType;
      this.logoUrl = logoUrl;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the five fields in array order so that the Mapper below can read them back by
          // the same indexes.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], isActive);
          writer.writeBoolean($responseFields[2], baristaType);
          writer.writeBoolean($responseFields[3], selfServedType);
          writer.writeString($responseFields[4], logoUrl);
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
      if (o instanceof Loyalty) {
        Loyalty that = (Loyalty) o;
        // The three flags are compared with ==, and the nullable logo URL with the null-aware
        // form.
        return this.__typename.equals(that.__typename)
         && this.isActive == that.isActive
         && this.baristaType == that.baristaType
         && this.selfServedType == that.selfServedType
         && (this.logoUrl == null ? that.logoUrl == null : this.logoUrl.equals(that.logoUrl));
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
        // Each flag adds 1231 or 1237, and each is multiplied in at its own position, so swapping
        // baristaType and selfServedType values usually changes the hash.
        h ^= Boolean.valueOf(isActive).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(baristaType).hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(selfServedType).hashCode();
        h *= 1000003;
        h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Loyalty> {
      @Override
      public Loyalty map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final boolean isActive = reader.readBoolean($responseFields[1]);
        // Read in index order; baristaType and selfServedType must not be swapped here, since both
        // are booleans and the compiler would accept either order.
        final boolean baristaType = reader.readBoolean($responseFields[2]);
        final boolean selfServedType = reader.readBoolean($responseFields[3]);
        final String logoUrl = reader.readString($responseFields[4]);
        return new Loyalty(__typename, isActive, baristaType, selfServedType, logoUrl);
      }
    }
  }

  /**
   * Wraps a single required isActive flag, with the same two-field shape as Geotargeting and LIS.
   */
  public static class HideTextbooks {
    /**
     * Both entries are required, matching the non-null field on Result and the hideTextbooks block
     * in the query.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isActive", "isActive", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean isActive;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public HideTextbooks(@NotNull String __typename, boolean isActive) {
      // Only __typename can fail this check, with the message "__typename == null".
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
        // Compares the type name and flag only.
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
        // The flag contributes 1231 for true or 1237 for false after the multiply step.
        h ^= Boolean.valueOf(isActive).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<HideTextbooks> {
      @Override
      public HideTextbooks map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read into a primitive because the flag is required.
        final boolean isActive = reader.readBoolean($responseFields[1]);
        return new HideTextbooks(__typename, isActive);
      }
    }
  }

  /**
   * Curbside delay details: apart from __typename, all four fields are optional, and the whole
   * object is itself optional on Result. expirationDate is kept as an unparsed string.
   */
  public static class CurbsideDelayedSettings {
    /**
     * Every data field here is nullable, so a present object may still carry only __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("delayMark", "delayMark", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("expirationDate", "expirationDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String content;

    /**
     * Boxed so a missing delayMark stays null rather than defaulting to false.
     */
    final @Nullable Boolean delayMark;

    final @Nullable String expirationDate;

    final @Nullable String type;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CurbsideDelayedSettings(@NotNull String __typename, @Nullable String content,
        @Nullable Boolean delayMark, @Nullable String expirationDate, @Nullable String type) {
      // Only __typename is checked, so a settings object with all four values null is accepted.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.content = content;
      this.delayMark = delayMark;
      this.expirationDate = expirationDate;
      this.type = type;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable Boolean delayMark() {
      return this.delayMark;
    }

    public @Nullable String expirationDate() {
      return this.expirationDate;
    }

    public @Nullable String type() {
      return this.type;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], content);
          // Passes the possibly null Boolean to writeBoolean, so a missing delayMark is written as
          // JSON null.
          writer.writeBoolean($responseFields[2], delayMark);
          writer.writeString($responseFields[3], expirationDate);
          writer.writeString($responseFields[4], type);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurbsideDelayedSettings{"
          + "__typename=" + __typename + ", "
          + "content=" + content + ", "
          + "delayMark=" + delayMark + ", "
          + "expirationDate=" + expirationDate + ", "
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
      if (o instanceof CurbsideDelayedSettings) {
        CurbsideDelayedSettings that = (CurbsideDelayedSettings) o;
        // All four optional fields use null-aware comparison; a null field matches only another
        // null.
        return this.__typename.equals(that.__typename)
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && (this.delayMark == null ? that.delayMark == null : this.delayMark.equals(that.delayMark))
         && (this.expirationDate == null ? that.expirationDate == null : this.expirationDate.equals(that.expirationDate))
         && (this.type == null ? that.type == null : this.type.equals(that.type));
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
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        // A null delayMark adds 0, while true and false add 1231 and 1237, so all three states
        // give different contributions.
        h ^= (delayMark == null) ? 0 : delayMark.hashCode();
        h *= 1000003;
        h ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CurbsideDelayedSettings> {
      @Override
      public CurbsideDelayedSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String content = reader.readString($responseFields[1]);
        // Kept as a Boolean so the null case survives into the constructor.
        final Boolean delayMark = reader.readBoolean($responseFields[2]);
        final String expirationDate = reader.readString($responseFields[3]);
        final String type = reader.readString($responseFields[4]);
        return new CurbsideDelayedSettings(__typename, content, delayMark, expirationDate, type);
      }
    }
  }

  /**
   * Curbside disabled details, with an optional object and all-optional fields as in
   * CurbsideDelayedSettings. The field order differs, expirationDate before content, following the
   * order in QUERY_DOCUMENT.
   */
  public static class CurbsideDisabledSettings {
    /**
     * Index order here is expirationDate, content, curbsideDisabled, which differs from the
     * delayed settings; the marshaller and Mapper below follow this array, not the other class.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("expirationDate", "expirationDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("curbsideDisabled", "curbsideDisabled", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String expirationDate;

    final @Nullable String content;

    /**
     * Boxed, so a missing flag stays null and is not treated as false.
     */
    final @Nullable Boolean curbsideDisabled;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CurbsideDisabledSettings(@NotNull String __typename, @Nullable String expirationDate,
        @Nullable String content, @Nullable Boolean curbsideDisabled) {
      // Only __typename is required; the three data fields may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.expirationDate = expirationDate;
      this.content = content;
      this.curbsideDisabled = curbsideDisabled;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String expirationDate() {
      return this.expirationDate;
    }

    public @Nullable String content() {
      return this.content;
    }

    public @Nullable Boolean curbsideDisabled() {
      return this.curbsideDisabled;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes expirationDate before content to match this class's array order.
          writer.writeString($responseFields[1], expirationDate);
          writer.writeString($responseFields[2], content);
          writer.writeBoolean($responseFields[3], curbsideDisabled);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CurbsideDisabledSettings{"
          + "__typename=" + __typename + ", "
          + "expirationDate=" + expirationDate + ", "
          + "content=" + content + ", "
          + "curbsideDisabled=" + curbsideDisabled
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CurbsideDisabledSettings) {
        CurbsideDisabledSettings that = (CurbsideDisabledSettings) o;
        // Null-aware comparison for all three optional fields.
        return this.__typename.equals(that.__typename)
         && (this.expirationDate == null ? that.expirationDate == null : this.expirationDate.equals(that.expirationDate))
         && (this.content == null ? that.content == null : this.content.equals(that.content))
         && (this.curbsideDisabled == null ? that.curbsideDisabled == null : this.curbsideDisabled.equals(that.curbsideDisabled));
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
        h ^= (expirationDate == null) ? 0 : expirationDate.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        // A null curbsideDisabled contributes 0; true and false contribute 1231 and 1237.
        h ^= (curbsideDisabled == null) ? 0 : curbsideDisabled.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CurbsideDisabledSettings> {
      @Override
      public CurbsideDisabledSettings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // expirationDate is read from index 1 and content from index 2; the constructor takes them
        // in that same order, so the two String arguments must not be swapped.
        final String expirationDate = reader.readString($responseFields[1]);
        final String content = reader.readString($responseFields[2]);
        final Boolean curbsideDisabled = reader.readBoolean($responseFields[3]);
        // Passes the locals in array order; the constructor throws only when __typename is
        // missing.
        return new CurbsideDisabledSettings(__typename, expirationDate, content, curbsideDisabled);
      }
    }
  }
}

/*
 * Defines a GraphQL query for a school search, returning a count and a list of schools with their
 * legacy and newer theme data, plus the immutable classes that hold the response tree. A caller
 * builds the query with Builder or the constructor, and the optional search input is kept in
 * Variables. The Apollo runtime composes the request body from QUERY_DOCUMENT, OPERATION_ID and
 * the Variables marshaller. For the response, parse hands the bytes to
 * SimpleOperationResponseParser, which runs Data.Mapper; each Mapper reads its $responseFields in
 * index order and passes nested objects to child Mappers. Every value class also has a marshaller
 * that writes the same fields back in that order.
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

/**
 * Data fills both the raw data and the wrapped data type parameters, so wrapData can return its
 * argument unchanged and no conversion step happens after parsing.
 */
public final class SchoolsQuery implements Query<SchoolsQuery.Data, SchoolsQuery.Data, SchoolsQuery.Variables> {
  /**
   * Fixed operation id returned by operationId(); the request body composer can send it in place
   * of, or alongside, the query text, depending on the flags passed to composeRequestBody.
   */
  public static final String OPERATION_ID = "b625d1b5fa45ace7983336d90d54f6b68de3e0fe9e292529f000817746adcb51";

  /**
   * Query text is minified once, when the class loads, and every request reuses the result. The
   * selection set here must match the $responseFields arrays and the Mapper read order below,
   * field for field; adding a field here without a matching ResponseField and Mapper read means it
   * is never mapped.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query Schools($params: SchoolSearchInput) {\n"
        + "  schools(params: $params) {\n"
        + "    __typename\n"
        + "    count\n"
        + "    results {\n"
        + "      __typename\n"
        + "      _id\n"
        + "      schoolNumber\n"
        + "      title\n"
        + "      titleShort\n"
        + "      theme {\n"
        + "        __typename\n"
        + "        primaryColorHex\n"
        + "        logoUrl\n"
        + "      }\n"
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
   * Single shared name instance; name() returns it, so every query built from this class reports
   * the same operation name.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Schools";
    }
  };

  /**
   * Built once in the constructor and never replaced, so the query's variables cannot change after
   * construction.
   */
  private final SchoolsQuery.Variables variables;

  /**
   * The Input wrapper itself must be non-null even though the annotation says Nullable; to leave
   * the variable out, pass Input.absent(), as Builder does by default.
   */
  public SchoolsQuery(@Nullable Input<SchoolSearchInput> params) {
    // Fails fast with a NullPointerException carrying this message when the wrapper is null,
    // before any Variables object exists.
    Utils.checkNotNull(params, "params == null");
    variables = new SchoolsQuery.Variables(params);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SchoolsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Mapper on each call; the child mappers it holds are created with it and have no
   * state that carries over between responses.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Preferred entry point; it starts with params absent, so build() with no setters sends a query
   * with no variables.
   */
  public static Builder builder() {
    return new Builder();
  }
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Core parse path. The other three parse overloads end here, either by wrapping a ByteString in
   * an okio Buffer or by supplying ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a fresh Buffer so that the BufferedSource overload can read them; the
   * ByteString itself is not consumed.
   */
  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters; a custom adapter for the ID type would only apply through
   * the overload that takes adapters.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Defaults to no automatic persisted queries (false) and to including the full query text
   * (true), so the server receives the whole document on every call.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller pick both flags; for example, autoPersistQueries true with withQueryDocument
   * false gives a body that relies on the server already knowing OPERATION_ID.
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

  /**
   * Identity, because Data already is the type callers receive.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Mutable helper that collects the single optional variable; each setter returns this for
   * chaining, and build() can be called more than once to make separate queries.
   */
  public static final class Builder {
    /**
     * Starts absent, which differs from an explicit null: when absent, Variables neither adds the
     * key to valueMap nor writes it to the request.
     */
    private Input<SchoolSearchInput> params = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so params(null) sends
     * "params": null explicitly instead of leaving the variable out.
     */
    public Builder params(@Nullable SchoolSearchInput params) {
      this.params = Input.fromNullable(params);
      return this;
    }

    /**
     * Takes a prepared Input, for example Input.absent() to reset a value set earlier; the wrapper
     * itself must not be null.
     */
    public Builder paramsInput(@NotNull Input<SchoolSearchInput> params) {
      this.params = Utils.checkNotNull(params, "params == null");
      return this;
    }

    public SchoolsQuery build() {
      return new SchoolsQuery(params);
    }
  }

  /**
   * Holds the one query variable in two forms: the Input for typed access and an ordered map for
   * generic access through valueMap(). The marshaller reads the Input, not the map.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<SchoolSearchInput> params;

    /**
     * Transient and filled only in the constructor; LinkedHashMap keeps insertion order, which
     * matters only if more keys are ever added.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable Input<SchoolSearchInput> params) {
      this.params = params;
      // Only a defined Input adds an entry. A defined null stores the key with a null value, while
      // an absent Input leaves the map empty.
      if (params.defined) {
        this.valueMap.put("params", params.value);
      }
    }

    public Input<SchoolSearchInput> params() {
      return params;
    }

    /**
     * Read-only view over the internal map, so callers cannot add or remove variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variable into the request's variables object each time marshal runs; nothing is
     * cached between calls.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as the map: an absent Input writes nothing, so the key is left out of the
          // JSON entirely.
          if (params.defined) {
            // A defined null is written as a null object; otherwise the input type's own
            // marshaller writes its nested fields.
            writer.writeObject("params", params.value != null ? params.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response tree; it holds only the required schools object returned by the single
   * top-level field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map ties the field's params argument to the query variable named params; a kind
     * of Variable means the value comes from Variables at runtime instead of a literal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("schools", "schools", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor throws if it is missing, so a Data object always has a non-null
     * schools.
     */
    final @NotNull Schools schools;

    /**
     * Lazily built string cache. Volatile makes a value written by one thread visible to others,
     * and a race only means the same string is built twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Separate flag because a computed hash of 0 cannot be told apart from an unset int. hashCode
     * writes $hashCode before setting this volatile flag, so a thread that sees the flag true also
     * sees the stored value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull Schools schools) {
      this.schools = Utils.checkNotNull(schools, "schools == null");
    }

    public @NotNull Schools schools() {
      return this.schools;
    }

    /**
     * Writes schools under field index 0 by passing on its nested marshaller, which mirrors how
     * Mapper reads it.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], schools.marshaller());
        }
      };
    }

    /**
     * Built on the first call and reused after that; nested objects contribute their own cached
     * strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "schools=" + schools
          + "}";
      }
      return $toString;
    }

    /**
     * Equality is structural and goes through the whole tree, because each nested class compares
     * its fields the same way.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.schools.equals(that.schools);
      }
      return false;
    }

    /**
     * Multiply-then-xor scheme used by every class in this file: h starts at 1, and for each field
     * h is multiplied by 1000003 and then xored with that field's hash. With schools hashing to 5,
     * the result is 1000003 ^ 5 = 1000006. Overflow simply wraps around in int arithmetic.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.schools.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reader's view of the top-level object into Data by delegating the schools subtree
     * to one reusable Schools.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Schools.Mapper schoolsFieldMapper = new Schools.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader with a reader scoped to the nested object; the result
        // is handed straight to the Data constructor, which rejects null.
        final Schools schools = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Schools>() {
          @Override
          public Schools read(ResponseReader reader) {
            return schoolsFieldMapper.map(reader);
          }
        });
        return new Data(schools);
      }
    }
  }

  /**
   * Search result wrapper holding the typename, an optional count and the required list of
   * results.
   */
  public static class Schools {
    /**
     * Index order here is the order the marshaller writes and the Mapper reads; the fourth
     * argument marks the field as optional, so only count may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Nullable boxed Integer, so a missing count stays null instead of turning into 0.
     */
    final @Nullable Integer count;

    final @NotNull List<Result> results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Typename and results are checked for null, while count is stored as given; an empty results
     * list is allowed.
     */
    public Schools(@NotNull String __typename, @Nullable Integer count, @NotNull List<Result> results) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer count() {
      return this.count;
    }

    public @NotNull List<Result> results() {
      return this.results;
    }

    /**
     * The list writer goes through results in order and lets each Result write itself as a nested
     * object.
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
              // Unchecked cast from the raw List the writer passes in; it is sound only because
              // the list given to writeList is results, a List of Result.
              for (final Result $item : (List<Result>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * The cached string embeds results.toString() from the first call, so it reflects the list as
     * it was at that moment.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Schools{"
          + "__typename=" + __typename + ", "
          + "count=" + count + ", "
          + "results=" + results
          + "}";
      }
      return $toString;
    }

    /**
     * count is compared with a null guard, so two objects that both have a null count are equal;
     * List.equals compares results element by element, in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Schools) {
        Schools that = (Schools) o;
        return this.__typename.equals(that.__typename)
         && (this.count == null ? that.count == null : this.count.equals(that.count))
         && this.results.equals(that.results);
      }
      return false;
    }

    /**
     * A null count adds 0 to the hash, matching how equals treats two null counts as equal.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.count == null ? 0 : this.count.hashCode();
        h *= 1000003;
        h ^= this.results.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Result.Mapper and reuses it for every list element, so mapping N results builds no
     * extra mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Schools> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Schools map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer count = reader.readInt($responseFields[1]);
        // The ListReader is called once per array element, and each element is read as a nested
        // object through the shared Result mapper.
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
        return new Schools(__typename, count, results);
      }
    }
  }

  /**
   * One school entry. Every field, including both theme objects, is required, so the constructor
   * rejects any null.
   */
  public static class Result {
    /**
     * _id is declared as a custom scalar, CustomType.ID, so it is read and written through the
     * scalar adapters and not as a plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("schoolNumber", "schoolNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("titleShort", "titleShort", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("theme", "theme", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("themeV2", "themeV2", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String _id;

    final @NotNull String schoolNumber;

    final @NotNull String title;

    final @NotNull String titleShort;

    final @NotNull Theme theme;

    final @NotNull ThemeV2 themeV2;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws NullPointerException naming the first missing field, checked in parameter order from
     * __typename to themeV2.
     */
    public Result(@NotNull String __typename, @NotNull String _id, @NotNull String schoolNumber, @NotNull String title, @NotNull String titleShort, @NotNull Theme theme, @NotNull ThemeV2 themeV2) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.schoolNumber = Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      this.title = Utils.checkNotNull(title, "title == null");
      this.titleShort = Utils.checkNotNull(titleShort, "titleShort == null");
      this.theme = Utils.checkNotNull(theme, "theme == null");
      this.themeV2 = Utils.checkNotNull(themeV2, "themeV2 == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String _id() {
      return this._id;
    }

    public @NotNull String schoolNumber() {
      return this.schoolNumber;
    }

    public @NotNull String title() {
      return this.title;
    }

    public @NotNull String titleShort() {
      return this.titleShort;
    }

    public @NotNull Theme theme() {
      return this.theme;
    }

    public @NotNull ThemeV2 themeV2() {
      return this.themeV2;
    }

    /**
     * Writes the seven fields by index, with _id going through writeCustom and the two themes
     * written as nested objects.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast to CustomTypeField is needed to reach writeCustom, and it holds because index
          // 1 was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], schoolNumber);
          writer.writeString($responseFields[3], title);
          writer.writeString($responseFields[4], titleShort);
          writer.writeObject($responseFields[5], theme.marshaller());
          writer.writeObject($responseFields[6], themeV2.marshaller());
        }
      };
    }

    /**
     * Cached on first use like the other classes; it includes the nested Theme and ThemeV2
     * strings.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "schoolNumber=" + schoolNumber + ", "
          + "title=" + title + ", "
          + "titleShort=" + titleShort + ", "
          + "theme=" + theme + ", "
          + "themeV2=" + themeV2
          + "}";
      }
      return $toString;
    }

    /**
     * All seven fields are compared directly without null guards, which relies on the constructor
     * having rejected nulls.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Result) {
        Result that = (Result) o;
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.schoolNumber.equals(that.schoolNumber)
         && this.title.equals(that.title)
         && this.titleShort.equals(that.titleShort)
         && this.theme.equals(that.theme)
         && this.themeV2.equals(that.themeV2);
      }
      return false;
    }

    /**
     * Seven rounds of the multiply-and-xor step, one per field, in declaration order; changing the
     * order changes the hash but not equality.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this._id.hashCode();
        h *= 1000003;
        h ^= this.schoolNumber.hashCode();
        h *= 1000003;
        h ^= this.title.hashCode();
        h *= 1000003;
        h ^= this.titleShort.hashCode();
        h *= 1000003;
        h ^= this.theme.hashCode();
        h *= 1000003;
        h ^= this.themeV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each theme kind and reuses both for every Result it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Theme.Mapper themeFieldMapper = new Theme.Mapper();

      final ThemeV2.Mapper themeV2FieldMapper = new ThemeV2.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the raw value through the scalar adapter registered for
        // CustomType.ID; the result is assigned to a String here.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String schoolNumber = reader.readString($responseFields[2]);
        final String title = reader.readString($responseFields[3]);
        final String titleShort = reader.readString($responseFields[4]);
        // Nested objects are read through their own mappers, and a missing theme reaches the
        // constructor as null, which then throws.
        final Theme theme = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Theme>() {
          @Override
          public Theme read(ResponseReader reader) {
            return themeFieldMapper.map(reader);
          }
        });
        final ThemeV2 themeV2 = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<ThemeV2>() {
          @Override
          public ThemeV2 read(ResponseReader reader) {
            return themeV2FieldMapper.map(reader);
          }
        });
        return new Result(__typename, _id, schoolNumber, title, titleShort, theme, themeV2);
      }
    }
  }

  /**
   * Legacy theme with a required primary color string and an optional logo.
   */
  public static class Theme {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("primaryColorHex", "primaryColorHex", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String primaryColorHex;

    /**
     * The only optional field here; equals and hashCode guard it against null.
     */
    final @Nullable String logoUrl;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only typename and primaryColorHex, and logoUrl may be null.
     */
    public Theme(@NotNull String __typename, @NotNull String primaryColorHex, @Nullable String logoUrl) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.primaryColorHex = Utils.checkNotNull(primaryColorHex, "primaryColorHex == null");
      this.logoUrl = logoUrl;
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

    /**
     * writeString is called for the nullable logoUrl as well, so a null logo is written as a field
     * with a null value.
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
      if (o instanceof Theme) {
        Theme that = (Theme) o;
        return this.__typename.equals(that.__typename)
         && this.primaryColorHex.equals(that.primaryColorHex)
         && (this.logoUrl == null ? that.logoUrl == null : this.logoUrl.equals(that.logoUrl));
      }
      return false;
    }

    /**
     * With logoUrl null, the last round xors in 0, so h equals the earlier rounds multiplied by
     * 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.primaryColorHex.hashCode();
        h *= 1000003;
        h ^= this.logoUrl == null ? 0 : this.logoUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * No child mappers are needed because all three fields are scalar strings read in index order.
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
   * Newer theme where both the logo and the whole colors block are optional.
   */
  public static class ThemeV2 {
    /**
     * colors is an optional object, so its Mapper result and its marshaller are both guarded
     * against null.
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

    /**
     * Only __typename is required; a ThemeV2 with no logo and no colors is valid.
     */
    public ThemeV2(@NotNull String __typename, @Nullable String logoUrl, @Nullable Colors colors) {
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
          // A null colors is written as a null object instead of calling a marshaller on null.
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
        return this.__typename.equals(that.__typename)
         && (this.logoUrl == null ? that.logoUrl == null : this.logoUrl.equals(that.logoUrl))
         && (this.colors == null ? that.colors == null : this.colors.equals(that.colors));
      }
      return false;
    }

    /**
     * Null logoUrl and null colors each add 0, so two themes that lack both compare and hash the
     * same when their typenames match.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.logoUrl == null ? 0 : this.logoUrl.hashCode();
        h *= 1000003;
        h ^= this.colors == null ? 0 : this.colors.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Colors.Mapper for reuse across every ThemeV2 read by this mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<ThemeV2> {
      final Colors.Mapper colorsFieldMapper = new Colors.Mapper();

      @Override
      public ThemeV2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String logoUrl = reader.readString($responseFields[1]);
        // The ObjectReader is invoked only when the nested object is present; otherwise colors
        // ends up null and is stored as is.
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
   * Groups three optional palettes that share the same shape but have separate types: Primary,
   * Secondary and School.
   */
  public static class Colors {
    /**
     * Indices 1 to 3 are the palettes in the order the query lists them, and the marshaller and
     * Mapper depend on that order.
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

    /**
     * Only the typename is checked, so any or all palettes may be absent.
     */
    public Colors(@NotNull String __typename, @Nullable Primary primary, @Nullable Secondary secondary, @Nullable School school) {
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

    /**
     * Each palette is written through its own marshaller when present, or as null when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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
        return this.__typename.equals(that.__typename)
         && (this.primary == null ? that.primary == null : this.primary.equals(that.primary))
         && (this.secondary == null ? that.secondary == null : this.secondary.equals(that.secondary))
         && (this.school == null ? that.school == null : this.school.equals(that.school));
      }
      return false;
    }

    /**
     * Four rounds of multiply and xor, where each missing palette adds 0 in its slot.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.primary == null ? 0 : this.primary.hashCode();
        h *= 1000003;
        h ^= this.secondary == null ? 0 : this.secondary.hashCode();
        h *= 1000003;
        h ^= this.school == null ? 0 : this.school.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One mapper for each palette type, all created with this mapper and reused.
     */
    public static final class Mapper implements ResponseFieldMapper<Colors> {
      final Primary.Mapper primaryFieldMapper = new Primary.Mapper();

      final Secondary.Mapper secondaryFieldMapper = new Secondary.Mapper();

      final School.Mapper schoolFieldMapper = new School.Mapper();

      /**
       * Reads the typename, then each palette object by index; a palette missing from the response
       * becomes null.
       */
      @Override
      public Colors map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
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
        return new Colors(__typename, primary, secondary, school);
      }
    }
  }

  /**
   * One color entry holding main and complementary strings and an optional mode enum.
   */
  public static class Primary {
    /**
     * mode is declared as a string field on the wire and is converted to the ColorMode enum only
     * in Java.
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

    /**
     * Enum form of the wire string; the Mapper converts it and the marshaller writes it back
     * through rawValue().
     */
    final @Nullable ColorMode mode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the typename is required; the color strings and the mode may all be null.
     */
    public Primary(@NotNull String __typename, @Nullable String main, @Nullable String complementary,
        @Nullable ColorMode mode) {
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
          // Converts the enum back to its raw string for output, and a null mode is written as a
          // null string.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.main == null ? 0 : this.main.hashCode();
        h *= 1000003;
        h ^= this.complementary == null ? 0 : this.complementary.hashCode();
        h *= 1000003;
        // Uses the enum's own hashCode for mode, with 0 when it is null.
        h ^= this.mode == null ? 0 : this.mode.hashCode();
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
        // The mode is first read as plain text, because the response field is declared as a
        // string.
        final String modeStr = reader.readString($responseFields[3]);
        // ColorMode.safeValueOf runs only for a non-null string, so a missing mode stays null
        // without calling the enum lookup.
        final ColorMode mode = modeStr != null ? ColorMode.safeValueOf(modeStr) : null;
        return new Primary(__typename, main, complementary, mode);
      }
    }
  }

  /**
   * Same shape and mapping rules as Primary, kept as a separate type so that each palette position
   * has its own class.
   */
  public static class Secondary {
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

    public Secondary(@NotNull String __typename, @Nullable String main, @Nullable String complementary,
        @Nullable ColorMode mode) {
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
          // Writes the enum through its raw value, the same as Primary, so that a marshalled
          // response can be read back by this Mapper.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.main == null ? 0 : this.main.hashCode();
        h *= 1000003;
        h ^= this.complementary == null ? 0 : this.complementary.hashCode();
        h *= 1000003;
        h ^= this.mode == null ? 0 : this.mode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in index order and converts the mode string only when it is present.
     */
    public static final class Mapper implements ResponseFieldMapper<Secondary> {
      @Override
      public Secondary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String main = reader.readString($responseFields[1]);
        final String complementary = reader.readString($responseFields[2]);
        final String modeStr = reader.readString($responseFields[3]);
        final ColorMode mode = modeStr != null ? ColorMode.safeValueOf(modeStr) : null;
        return new Secondary(__typename, main, complementary, mode);
      }
    }
  }

  /**
   * Third palette, with the same fields and rules as Primary and Secondary.
   */
  public static class School {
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

    public School(@NotNull String __typename, @Nullable String main, @Nullable String complementary,
        @Nullable ColorMode mode) {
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
          // A null mode is written as null, otherwise its raw string, which keeps the output
          // readable by the Mapper below.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.main == null ? 0 : this.main.hashCode();
        h *= 1000003;
        h ^= this.complementary == null ? 0 : this.complementary.hashCode();
        h *= 1000003;
        h ^= this.mode == null ? 0 : this.mode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reuses the same string-to-enum conversion as the other palette mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<School> {
      @Override
      public School map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String main = reader.readString($responseFields[1]);
        final String complementary = reader.readString($responseFields[2]);
        // The raw mode string is kept separate from the enum so that the null check can happen
        // before conversion.
        final String modeStr = reader.readString($responseFields[3]);
        final ColorMode mode = modeStr != null ? ColorMode.safeValueOf(modeStr) : null;
        return new School(__typename, main, complementary, mode);
      }
    }
  }
}

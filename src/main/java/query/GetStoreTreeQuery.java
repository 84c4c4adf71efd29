/*
 * Defines one GraphQL read operation for the Apollo client that fetches a store-section tree three
 * levels deep and turns the JSON reply into immutable value objects. A caller builds it through
 * Builder or the constructor, which wrap the optional params input in Variables; the
 * composeRequestBody overloads hand the operation, its document and those variables to
 * OperationRequestBodyComposer. On the way back every parse overload ends in
 * SimpleOperationResponseParser, which drives Data.Mapper, and each mapper hands nested objects to
 * the next level: GetStoreSectionsTree, Result, Child, then Child1. Each level's marshaller and
 * mapper index the same $responseFields array of that class, and each value class lazily caches
 * its toString and hashCode.
 */
package query;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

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

import type.StoreSectionTreeInput;

public final class GetStoreTreeQuery implements Query<GetStoreTreeQuery.Data, GetStoreTreeQuery.Data, GetStoreTreeQuery.Variables> {
  /**
   * Opaque fixed identifier returned by operationId(). Nothing here derives it from QUERY_DOCUMENT
   * at runtime, so editing the document text leaves this constant as it is.
   */
  public static final String OPERATION_ID = "1871bed090e36b3b1ae89811086dabe47d126e1a4bd809aacda2104eb908ca18";

  /**
   * Built once at class load: the readable multi-line query is passed through
   * QueryDocumentMinifier so the whitespace-heavy layout is compacted before it is sent. The
   * selection nests results, children and children again, which is why the value types stop at
   * Child1; adding a deeper level here needs a matching class, mapper and field table.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query GetStoreTree($params: StoreSectionTreeInput) {\n"
        + "  getStoreSectionsTree(params: $params) {\n"
        + "    __typename\n"
        + "    results {\n"
        + "      __typename\n"
        + "      code\n"
        + "      description\n"
        + "      level\n"
        + "      parent\n"
        + "      storeSectionUrl\n"
        + "      imageUrl\n"
        + "      iconUrl\n"
        + "      isSpirit\n"
        + "      children {\n"
        + "        __typename\n"
        + "        code\n"
        + "        description\n"
        + "        level\n"
        + "        parent\n"
        + "        storeSectionUrl\n"
        + "        imageUrl\n"
        + "        iconUrl\n"
        + "        isSpirit\n"
        + "        children {\n"
        + "          __typename\n"
        + "          code\n"
        + "          description\n"
        + "          level\n"
        + "          parent\n"
        + "          storeSectionUrl\n"
        + "          imageUrl\n"
        + "          iconUrl\n"
        + "          isSpirit\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous constant, so every instance returns the same OperationName object from name(); the
   * string matches the name after the query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetStoreTree";
    }
  };

  /**
   * Fixed at construction; the query has no setters, so changing params means building a new
   * query.
   */
  private final GetStoreTreeQuery.Variables variables;

  /**
   * Rejects a null Input with the message "params == null"; an absent Input is still accepted and
   * leaves the variable out of the request, as Variables shows.
   */
  public GetStoreTreeQuery(@NotNull Input<StoreSectionTreeInput> params) {
    checkNotNull(params, "params == null");
    variables = new GetStoreTreeQuery.Variables(params);
  }

  @Override
  public String queryDocument() {
    // Returns the minified text, not the multi-line source above.
    return QUERY_DOCUMENT;
  }

  @Override
  public GetStoreTreeQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetStoreTreeQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper per call; that mapper creates its nested mapper once and reuses it
    // for every object it reads.
    return new GetStoreTreeQuery.Data.Mapper();
  }

  /**
   * Entry point for callers that may leave params unset: a fresh Builder holds Input.absent()
   * until a setter replaces it.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload funnels into this one, which lets the library parser read the JSON
   * and use responseFieldMapper() for the data part.
   */
  @Override
  public Response<GetStoreTreeQuery.Data> parse(
      @NotNull final BufferedSource source, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetStoreTreeQuery.Data> parse(
      @NotNull final ByteString byteString, @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into a new okio Buffer so the BufferedSource overload is reused
    // instead of a second parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetStoreTreeQuery.Data> parse(
      @NotNull final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT; this query's own mappers read only String and Boolean
    // fields.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetStoreTreeQuery.Data> parse(
      final @NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags false and true: not in persisted-query mode, and the full QUERY_DOCUMENT is
    // included, matching the parameter names of the three-argument overload below.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {

    // Same flags as the overload above but with ScalarTypeAdapters.DEFAULT, so both produce the
    // same body when the default adapters are passed.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      final boolean autoPersistQueries,
      final boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload that passes the caller's flags through unchanged; the other two fix them
    // to false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public GetStoreTreeQuery.Data wrapData(final GetStoreTreeQuery.Data data) {
    // Identity, because this operation's Data type is also its wrapped result type, as the Query
    // type arguments declare.
    return data;
  }

  /**
   * Holds the single optional variable and serves it twice, as a map through valueMap() and as
   * writer calls through marshaller(); both check params.defined, so they agree on whether the
   * variable exists.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it; it is filled once in the constructor and not
     * changed afterwards.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<StoreSectionTreeInput> params;

    /**
     * Package-private: outside this package instances come only from the query constructor,
     * reached directly or through Builder.build().
     */
    Variables(@NotNull Input<StoreSectionTreeInput> params) {
      this.params = params;
      // An absent Input adds no key, giving an empty map; a defined Input adds the key even when
      // its value is null, so an explicit null and a missing value stay distinguishable.
      if (params.defined) {
        this.valueMap.put("params", params.value);
      }
    }

    public Input<StoreSectionTreeInput> params() {
      // Returns the Input wrapper itself, so callers can inspect defined as well as value.
      return params;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the internal map, so callers can not add or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull final InputFieldWriter writer) throws IOException {
          // Mirrors the constructor check: nothing is written for an absent Input.
          if (params.defined) {
            // A defined null value is written as a null object, while a present value delegates to
            // the input type's own marshaller for its fields.
            writer.writeObject("params", params.value != null ? params.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Top of the response tree; it wraps the one required root field and is the data object parse
   * returns inside the Response.
   */
  public static class Data implements Operation.Data {
    /**
     * Table shared by marshaller and Mapper through index 0. The argument map tells the library
     * that the field's params argument comes from the variable named params rather than a literal,
     * and the false flag marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getStoreSectionsTree", "getStoreSectionsTree", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null: the constructor rejects null, so a reply whose root field is null fails while
     * mapping.
     */
    final @NotNull GetStoreSectionsTree getStoreSectionsTree;

    /**
     * Cache for toString; null until the first call.
     */
    private transient volatile String $toString;

    /**
     * Cache for hashCode, valid only once $hashCodeMemoized is true; a computed hash of 0 is still
     * a real value, which is why a separate flag is used.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull GetStoreSectionsTree getStoreSectionsTree) {
      // The null check runs before the field is set, so a Data object can not be built around a
      // missing tree.
      this.getStoreSectionsTree = checkNotNull(getStoreSectionsTree, "getStoreSectionsTree == null");
    }

    public @NotNull GetStoreSectionsTree getStoreSectionsTree() {
      return this.getStoreSectionsTree;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object under the same ResponseField the Mapper reads, delegating its
          // contents to the GetStoreSectionsTree marshaller.
          writer.writeObject($responseFields[0], getStoreSectionsTree.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built lazily; two threads calling at once may both build the string, but both produce the
      // same text from the same final field.
      if ($toString == null) {
        $toString = "Data{"
          + "getStoreSectionsTree=" + getStoreSectionsTree
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity shortcut before the field comparison; any non-Data argument, including null,
      // falls through to false.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.getStoreSectionsTree.equals(that.getStoreSectionsTree);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The memo flag is written after $hashCode, and both are volatile, so a thread that sees the
      // flag as true also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same multiply-by-1000003-then-xor scheme used by every value class here. Example: with a
        // tree hash of 5, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006.
        h *= 1000003;
        h ^= getStoreSectionsTree.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reader positioned on the data object into Data; it owns one GetStoreSectionsTree
     * mapper and reuses it for each read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetStoreSectionsTree.Mapper getStoreSectionsTreeFieldMapper = new GetStoreSectionsTree.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a sub-reader for the nested object to the callback, which delegates to
        // the field mapper.
        final GetStoreSectionsTree getStoreSectionsTree = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetStoreSectionsTree>() {
          @Override
          public GetStoreSectionsTree read(ResponseReader reader) {
            return getStoreSectionsTreeFieldMapper.map(reader);
          }
        });
        // A null getStoreSectionsTree is rejected here by the Data constructor, so a missing root
        // field surfaces at this point.
        return new Data(getStoreSectionsTree);
      }
    }
  }

  /**
   * Middle wrapper: a type name plus an optional list of top-level sections.
   */
  public static class GetStoreSectionsTree {
    /**
     * Index 0 is the required type name and index 1 the optional results list (true marks it
     * optional); marshaller and Mapper both depend on this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * May be null, unlike __typename; equals, hashCode and toString each handle the null case.
     */
    final @Nullable List<Result> results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; results is stored as the given reference, so the caller's list
     * is shared with this object.
     */
    public GetStoreSectionsTree(@NotNull String __typename, @Nullable List<Result> results) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.results = results;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Result> results() {
      return this.results;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeList receives the results reference together with a ListWriter callback that the
          // library calls with the items.
          writer.writeList($responseFields[1], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the callback is cast to List<Result>; each item writes itself
              // through its own marshaller.
              for (Result $item : (List<Result>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetStoreSectionsTree{"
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
      if (o instanceof GetStoreSectionsTree) {
        GetStoreSectionsTree that = (GetStoreSectionsTree) o;
        // results is compared null-aware: both null counts as equal, exactly one null does not.
        return this.__typename.equals(that.__typename)
         && (this.results == null ? that.results == null : this.results.equals(that.results));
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
        // A null list contributes 0. Example: h = (1000003 ^ typenameHash) * 1000003, wrapping in
        // int arithmetic, and the final ^ 0 leaves it unchanged.
        h ^= (results == null) ? 0 : results.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetStoreSectionsTree> {
      /**
       * Created once per GetStoreSectionsTree.Mapper and shared by every list item it maps.
       */
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public GetStoreSectionsTree map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped by Result.Mapper, so a list of n JSON
        // objects becomes a list of n Result values in the same order.
        final List<Result> results = reader.readList($responseFields[1], new ResponseReader.ListReader<Result>() {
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
        // A null __typename from the reply makes this constructor throw with "__typename == null".
        return new GetStoreSectionsTree(__typename, results);
      }
    }
  }

  /**
   * Top-level section node: six required strings, two optional strings, an optional Boolean and an
   * optional list of Child nodes one level down.
   */
  public static class Result {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("level", "level", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parent", "parent", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storeSectionUrl", "storeSectionUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSpirit", "isSpirit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("children", "children", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final @NotNull String description;

    final @NotNull String level;

    final @NotNull String parent;

    final @NotNull String storeSectionUrl;

    final @Nullable String imageUrl;

    final @Nullable String iconUrl;

    /**
     * Boxed Boolean so a missing or null value stays null instead of becoming false.
     */
    final @Nullable Boolean isSpirit;

    /**
     * Elements are Child rather than Result because each nesting level has its own class whose
     * children list type differs, ending at Child1, which has none.
     */
    final @Nullable List<Child> children;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws on the first null among the six required strings, checked in field order; the four
     * optional values, including the children list reference, are stored as given.
     */
    public Result(@NotNull String __typename, @NotNull String code, @NotNull String description, @NotNull String level, @NotNull String parent, @NotNull String storeSectionUrl, @Nullable String imageUrl, @Nullable String iconUrl, @Nullable Boolean isSpirit, @Nullable List<Child> children) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.code = checkNotNull(code, "code == null");
      this.description = checkNotNull(description, "description == null");
      this.level = checkNotNull(level, "level == null");
      this.parent = checkNotNull(parent, "parent == null");
      this.storeSectionUrl = checkNotNull(storeSectionUrl, "storeSectionUrl == null");
      this.imageUrl = imageUrl;
      this.iconUrl = iconUrl;
      this.isSpirit = isSpirit;
      this.children = children;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String code() {
      return this.code;
    }

    public @NotNull String description() {
      return this.description;
    }

    public @NotNull String level() {
      return this.level;
    }

    public @NotNull String parent() {
      return this.parent;
    }

    public @NotNull String storeSectionUrl() {
      return this.storeSectionUrl;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable String iconUrl() {
      return this.iconUrl;
    }

    public @Nullable Boolean isSpirit() {
      return this.isSpirit;
    }

    public @Nullable List<Child> children() {
      return this.children;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in table order, each value under the ResponseField at the same index the Mapper
          // reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], level);
          writer.writeString($responseFields[4], parent);
          writer.writeString($responseFields[5], storeSectionUrl);
          // Optional strings are passed as they are, null included; how a null is emitted is left
          // to the ResponseWriter.
          writer.writeString($responseFields[6], imageUrl);
          writer.writeString($responseFields[7], iconUrl);
          writer.writeBoolean($responseFields[8], isSpirit);
          // children goes through a ListWriter that lets each Child marshal itself, so the whole
          // subtree below this node is written from this one call.
          writer.writeList($responseFields[9], children, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Child $item : (List<Child>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "description=" + description + ", "
          + "level=" + level + ", "
          + "parent=" + parent + ", "
          + "storeSectionUrl=" + storeSectionUrl + ", "
          + "imageUrl=" + imageUrl + ", "
          + "iconUrl=" + iconUrl + ", "
          + "isSpirit=" + isSpirit + ", "
          + "children=" + children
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
        // The six required fields compare directly because the constructor ruled out null; the
        // four optional ones use null-aware checks, and children equality relies on Child.equals
        // through List.equals.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.description.equals(that.description)
         && this.level.equals(that.level)
         && this.parent.equals(that.parent)
         && this.storeSectionUrl.equals(that.storeSectionUrl)
         && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
         && (this.iconUrl == null ? that.iconUrl == null : this.iconUrl.equals(that.iconUrl))
         && (this.isSpirit == null ? that.isSpirit == null : this.isSpirit.equals(that.isSpirit))
         && (this.children == null ? that.children == null : this.children.equals(that.children));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Ten rounds of multiply by 1000003 then xor, one per field in table order, with 0 for each
      // null optional field, so objects equal under equals get equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= level.hashCode();
        h *= 1000003;
        h ^= parent.hashCode();
        h *= 1000003;
        h ^= storeSectionUrl.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (isSpirit == null) ? 0 : isSpirit.hashCode();
        h *= 1000003;
        h ^= (children == null) ? 0 : children.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      /**
       * One Child mapper per Result mapper, reused for every child of every result it maps.
       */
      final Child.Mapper childFieldMapper = new Child.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        // Plain reads in table order; required fields are not checked here, the Result constructor
        // below does that.
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String level = reader.readString($responseFields[3]);
        final String parent = reader.readString($responseFields[4]);
        final String storeSectionUrl = reader.readString($responseFields[5]);
        final String imageUrl = reader.readString($responseFields[6]);
        final String iconUrl = reader.readString($responseFields[7]);
        final Boolean isSpirit = reader.readBoolean($responseFields[8]);
        // Same list pattern as results: each JSON element becomes one Child through the shared
        // child mapper.
        final List<Child> children = reader.readList($responseFields[9], new ResponseReader.ListReader<Child>() {
          @Override
          public Child read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Child>() {
              @Override
              public Child read(ResponseReader reader) {
                return childFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments follow the constructor's parameter order, which matches the table's index
        // order.
        return new Result(__typename, code, description, level, parent, storeSectionUrl, imageUrl, iconUrl, isSpirit, children);
      }
    }
  }

  /**
   * Second-level node: the same fields as Result, but its children list holds Child1 leaves.
   */
  public static class Child {
    /**
     * Same ten entries and flags as Result's table; this class's marshaller and Mapper index this
     * array, not Result's.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("level", "level", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parent", "parent", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storeSectionUrl", "storeSectionUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSpirit", "isSpirit", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("children", "children", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final @NotNull String description;

    final @NotNull String level;

    final @NotNull String parent;

    final @NotNull String storeSectionUrl;

    final @Nullable String imageUrl;

    final @Nullable String iconUrl;

    final @Nullable Boolean isSpirit;

    /**
     * Deepest list in the tree; Child1 has no children field, matching the innermost selection in
     * QUERY_DOCUMENT.
     */
    final @Nullable List<Child1> children;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same rules as the Result constructor: the six required strings throw on null in field order,
     * the rest are stored as given.
     */
    public Child(@NotNull String __typename, @NotNull String code, @NotNull String description, @NotNull String level, @NotNull String parent, @NotNull String storeSectionUrl, @Nullable String imageUrl, @Nullable String iconUrl, @Nullable Boolean isSpirit, @Nullable List<Child1> children) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.code = checkNotNull(code, "code == null");
      this.description = checkNotNull(description, "description == null");
      this.level = checkNotNull(level, "level == null");
      this.parent = checkNotNull(parent, "parent == null");
      this.storeSectionUrl = checkNotNull(storeSectionUrl, "storeSectionUrl == null");
      this.imageUrl = imageUrl;
      this.iconUrl = iconUrl;
      this.isSpirit = isSpirit;
      this.children = children;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String code() {
      return this.code;
    }

    public @NotNull String description() {
      return this.description;
    }

    public @NotNull String level() {
      return this.level;
    }

    public @NotNull String parent() {
      return this.parent;
    }

    public @NotNull String storeSectionUrl() {
      return this.storeSectionUrl;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable String iconUrl() {
      return this.iconUrl;
    }

    public @Nullable Boolean isSpirit() {
      return this.isSpirit;
    }

    public @Nullable List<Child1> children() {
      return this.children;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], level);
          writer.writeString($responseFields[4], parent);
          writer.writeString($responseFields[5], storeSectionUrl);
          writer.writeString($responseFields[6], imageUrl);
          writer.writeString($responseFields[7], iconUrl);
          writer.writeBoolean($responseFields[8], isSpirit);
          // Each Child1 marshals itself; there is no further list below it.
          writer.writeList($responseFields[9], children, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Child1 $item : (List<Child1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Child{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "description=" + description + ", "
          + "level=" + level + ", "
          + "parent=" + parent + ", "
          + "storeSectionUrl=" + storeSectionUrl + ", "
          + "imageUrl=" + imageUrl + ", "
          + "iconUrl=" + iconUrl + ", "
          + "isSpirit=" + isSpirit + ", "
          + "children=" + children
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Child) {
        Child that = (Child) o;
        // Null-aware only for the four optional fields; children equality relies on Child1.equals
        // through List.equals.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.description.equals(that.description)
         && this.level.equals(that.level)
         && this.parent.equals(that.parent)
         && this.storeSectionUrl.equals(that.storeSectionUrl)
         && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
         && (this.iconUrl == null ? that.iconUrl == null : this.iconUrl.equals(that.iconUrl))
         && (this.isSpirit == null ? that.isSpirit == null : this.isSpirit.equals(that.isSpirit))
         && (this.children == null ? that.children == null : this.children.equals(that.children));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same ten-round scheme as Result.hashCode, so a Result and a Child with identical field
      // values get the same hash, though equals still tells them apart by type.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= level.hashCode();
        h *= 1000003;
        h ^= parent.hashCode();
        h *= 1000003;
        h ^= storeSectionUrl.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (isSpirit == null) ? 0 : isSpirit.hashCode();
        h *= 1000003;
        h ^= (children == null) ? 0 : children.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Child> {
      /**
       * Leaf mapper created once here and reused for every Child1 in every children list this
       * mapper reads.
       */
      final Child1.Mapper child1FieldMapper = new Child1.Mapper();

      @Override
      public Child map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String level = reader.readString($responseFields[3]);
        final String parent = reader.readString($responseFields[4]);
        final String storeSectionUrl = reader.readString($responseFields[5]);
        final String imageUrl = reader.readString($responseFields[6]);
        final String iconUrl = reader.readString($responseFields[7]);
        final Boolean isSpirit = reader.readBoolean($responseFields[8]);
        // Each JSON element of the innermost list becomes one Child1; a null list stays null
        // because the constructor accepts it.
        final List<Child1> children = reader.readList($responseFields[9], new ResponseReader.ListReader<Child1>() {
          @Override
          public Child1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Child1>() {
              @Override
              public Child1 read(ResponseReader reader) {
                return child1FieldMapper.map(reader);
              }
            });
          }
        });
        // Required fields are enforced by the Child constructor, not by the reads above.
        return new Child(__typename, code, description, level, parent, storeSectionUrl, imageUrl, iconUrl, isSpirit, children);
      }
    }
  }

  /**
   * Leaf level: nine fields and no children, so its marshaller writes no lists and its Mapper
   * creates no nested mapper.
   */
  public static class Child1 {
    /**
     * Nine entries: the first nine of Child's table, without children.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("level", "level", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parent", "parent", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storeSectionUrl", "storeSectionUrl", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("iconUrl", "iconUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isSpirit", "isSpirit", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final @NotNull String description;

    final @NotNull String level;

    final @NotNull String parent;

    final @NotNull String storeSectionUrl;

    final @Nullable String imageUrl;

    final @Nullable String iconUrl;

    final @Nullable Boolean isSpirit;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Same required-field checks as the upper levels; there is no list to store at this level.
     */
    public Child1(@NotNull String __typename, @NotNull String code, @NotNull String description, @NotNull String level, @NotNull String parent, @NotNull String storeSectionUrl, @Nullable String imageUrl, @Nullable String iconUrl, @Nullable Boolean isSpirit) {
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.code = checkNotNull(code, "code == null");
      this.description = checkNotNull(description, "description == null");
      this.level = checkNotNull(level, "level == null");
      this.parent = checkNotNull(parent, "parent == null");
      this.storeSectionUrl = checkNotNull(storeSectionUrl, "storeSectionUrl == null");
      this.imageUrl = imageUrl;
      this.iconUrl = iconUrl;
      this.isSpirit = isSpirit;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String code() {
      return this.code;
    }

    public @NotNull String description() {
      return this.description;
    }

    public @NotNull String level() {
      return this.level;
    }

    public @NotNull String parent() {
      return this.parent;
    }

    public @NotNull String storeSectionUrl() {
      return this.storeSectionUrl;
    }

    public @Nullable String imageUrl() {
      return this.imageUrl;
    }

    public @Nullable String iconUrl() {
      return this.iconUrl;
    }

    public @Nullable Boolean isSpirit() {
      return this.isSpirit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nine fields in table order; nothing nested follows.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], level);
          writer.writeString($responseFields[4], parent);
          writer.writeString($responseFields[5], storeSectionUrl);
          writer.writeString($responseFields[6], imageUrl);
          writer.writeString($responseFields[7], iconUrl);
          writer.writeBoolean($responseFields[8], isSpirit);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Child1{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "description=" + description + ", "
          + "level=" + level + ", "
          + "parent=" + parent + ", "
          + "storeSectionUrl=" + storeSectionUrl + ", "
          + "imageUrl=" + imageUrl + ", "
          + "iconUrl=" + iconUrl + ", "
          + "isSpirit=" + isSpirit
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Child1) {
        Child1 that = (Child1) o;
        // Same comparison rules as the upper levels, ending with isSpirit since there is no list
        // to compare.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.description.equals(that.description)
         && this.level.equals(that.level)
         && this.parent.equals(that.parent)
         && this.storeSectionUrl.equals(that.storeSectionUrl)
         && (this.imageUrl == null ? that.imageUrl == null : this.imageUrl.equals(that.imageUrl))
         && (this.iconUrl == null ? that.iconUrl == null : this.iconUrl.equals(that.iconUrl))
         && (this.isSpirit == null ? that.isSpirit == null : this.isSpirit.equals(that.isSpirit));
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
        h ^= description.hashCode();
        h *= 1000003;
        h ^= level.hashCode();
        h *= 1000003;
        h ^= parent.hashCode();
        h *= 1000003;
        h ^= storeSectionUrl.hashCode();
        h *= 1000003;
        h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
        h *= 1000003;
        h ^= (iconUrl == null) ? 0 : iconUrl.hashCode();
        h *= 1000003;
        h ^= (isSpirit == null) ? 0 : isSpirit.hashCode();
        // The chain ends after isSpirit, nine rounds in all, since there is no children field at
        // this level.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless: it holds no nested mapper because this level has no list.
     */
    public static final class Mapper implements ResponseFieldMapper<Child1> {
      @Override
      public Child1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String level = reader.readString($responseFields[3]);
        final String parent = reader.readString($responseFields[4]);
        final String storeSectionUrl = reader.readString($responseFields[5]);
        final String imageUrl = reader.readString($responseFields[6]);
        final String iconUrl = reader.readString($responseFields[7]);
        final Boolean isSpirit = reader.readBoolean($responseFields[8]);
        // A null in any of the six required strings throws here, inside the innermost mapping
        // step.
        return new Child1(__typename, code, description, level, parent, storeSectionUrl, imageUrl, iconUrl, isSpirit);
      }
    }
  }

  /**
   * Mutable helper that collects params and produces an immutable query; outside this package it
   * is reached only through GetStoreTreeQuery.builder(), since its constructor is package-private.
   */
  public static final class Builder {
    /**
     * Defaults to absent, so build() without a setter yields a query whose variables map is empty
     * and whose marshaller writes nothing.
     */
    private @NotNull Input<StoreSectionTreeInput> params = Input.absent();

    Builder() {
    }

    public Builder params(@Nullable StoreSectionTreeInput params) {
      // Wraps the plain value through Input.fromNullable; a later call to either setter replaces
      // the earlier one.
      this.params = Input.fromNullable(params);
      return this;
    }

    public Builder paramsInput(@NotNull Input<StoreSectionTreeInput> params) {
      // Takes a ready Input so the caller chooses absent or defined directly; a null Input is
      // rejected here rather than at build().
      this.params = checkNotNull(params, "params == null");
      return this;
    }

    public GetStoreTreeQuery build() {
      // Each call makes a new query from the current params, so one builder can produce several
      // queries.
      return new GetStoreTreeQuery(params);
    }
  }
}

/*
 * Defines one GraphQL query that fetches counts grouped by brand, by sport and by category, along
 * with the types that carry its single variable and that read or write its result. A caller builds
 * the query through Builder or the constructor, which wraps the optional params input in
 * Variables; the client then takes the document, name, id and a request body composed from those
 * variables. On the way back, parse hands the response to Data.Mapper, which descends through
 * PreferenceCount.Mapper into one mapper per count kind, so each level builds its immutable value
 * object from the fields listed in its own $responseFields. Every value class has a marshaller
 * that writes the same fields back out, and each computes its hashCode and toString once per
 * instance and caches them.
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
import type.PromotionPreferenceCountInput;
import type.Sport;

/**
 * The raw data type and the wrapped data type are both Data, which is why wrapData can return its
 * argument unchanged.
 */
public final class PreferenceCountQuery implements Query<PreferenceCountQuery.Data, PreferenceCountQuery.Data, PreferenceCountQuery.Variables> {
  /**
   * Minified once when the class loads. The selections here must stay in step with the names in
   * each nested $responseFields array, because the mappers look up response keys by those names;
   * every level also selects __typename, which the value classes require to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query PreferenceCount($params: PromotionPreferenceCountInput) {\n"
      + "  preferenceCount(params: $params) {\n"
      + "    __typename\n"
      + "    brandsCounts {\n"
      + "      __typename\n"
      + "      name\n"
      + "      displayName\n"
      + "      count\n"
      + "    }\n"
      + "    sportsCounts {\n"
      + "      __typename\n"
      + "      name\n"
      + "      displayName\n"
      + "      count\n"
      + "    }\n"
      + "    categoriesCounts {\n"
      + "      __typename\n"
      + "      name\n"
      + "      displayName\n"
      + "      count\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * Returns the same name as the operation declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PreferenceCount";
    }
  };

  /**
   * Returned unchanged by operationId(); it is a constant and does not change when QUERY_DOCUMENT
   * is edited.
   */
  public static final String OPERATION_ID = "c1dfb8cfbfe28b001514098ca39845971966e4f792179f21e46c2a538a924ad7";

  private final PreferenceCountQuery.Variables variables;

  /**
   * Only the Input wrapper must be non-null; to leave the variable out, pass Input.absent() rather
   * than null.
   */
  public PreferenceCountQuery(Input<PromotionPreferenceCountInput> params) {
    Utils.checkNotNull(params, "params == null");
    variables = new PreferenceCountQuery.Variables(params);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public PreferenceCountQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<PreferenceCountQuery.Data> responseFieldMapper() {
    return new PreferenceCountQuery.Data.Mapper();
  }

  @Override
  public PreferenceCountQuery.Data wrapData(PreferenceCountQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<PreferenceCountQuery.Data> parse(BufferedSource source, ScalarTypeAdapters adapters)
      throws IOException {
    // All parse overloads end here, handing this query, and therefore responseFieldMapper(), to
    // the library parser.
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  @Override
  public Response<PreferenceCountQuery.Data> parse(ByteString byteString, ScalarTypeAdapters adapters)
      throws IOException {
    // An okio Buffer is a BufferedSource, so writing the bytes into one lets this overload reuse
    // the stream-based path.
    return parse(new Buffer().write(byteString), adapters);
  }

  /**
   * The overloads without adapters use ScalarTypeAdapters.DEFAULT, so custom scalar mappings apply
   * only through the adapter-taking forms.
   */
  @Override
  public Response<PreferenceCountQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PreferenceCountQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    // Default body: automatic persisted queries off and the full query document included, the same
    // as the no-argument overload below.
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters adapters) {
    // Lets the caller choose whether to send the document text and whether to use persisted
    // queries; both flags are passed through as given.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a params call omits the variable from both valueMap and
     * the marshalled request.
     */
    private Input<PromotionPreferenceCountInput> params = Input.absent();

    Builder() {
    }

    public Builder params(PromotionPreferenceCountInput params) {
      // Input.fromNullable marks the input as defined even for a null argument, so params(null)
      // sends an explicit null, unlike the absent default.
      this.params = Input.fromNullable(params);
      return this;
    }

    public Builder paramsInput(Input<PromotionPreferenceCountInput> params) {
      // Accepts a ready-made Input, which is how a caller chooses between absent and defined
      // directly; the wrapper itself may not be null.
      this.params = Utils.checkNotNull(params, "params == null");
      return this;
    }

    public PreferenceCountQuery build() {
      return new PreferenceCountQuery(params);
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization skips it; it holds at most the one key "params" and is
     * filled only in the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<PromotionPreferenceCountInput> params;

    Variables(Input<PromotionPreferenceCountInput> params) {
      this.params = params;
      // Only a defined input enters the map: absent gives an empty map, while params(null) gives
      // {"params": null}.
      if (params.defined) {
        this.valueMap.put("params", params.value);
      }
    }

    public Input<PromotionPreferenceCountInput> params() {
      return this.params;
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (params.defined) {
            // Mirrors the valueMap rule: nothing is written for an absent input, and a defined
            // null passes a null marshaller instead of calling marshaller() on a null value.
            writer.writeObject("params", params.value != null ? params.value.marshaller() : null);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so callers cannot change what this object will marshal.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  @SuppressWarnings("unused")
  public static class Data implements Operation.Data {
    /**
     * One required object field whose argument map binds the field's params argument to the
     * operation variable named params; the false flag marks the field as not optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("preferenceCount", "preferenceCount",
        new UnmodifiableMapBuilder<String, Object>(1)
        .put("params",
                 new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable")
                 .put("variableName", "params").build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final PreferenceCount preferenceCount;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(PreferenceCount preferenceCount) {
      // The root field is required, so a Data without preferenceCount cannot be built and hashCode
      // and equals can skip null checks on it.
      this.preferenceCount = Utils.checkNotNull(preferenceCount, "preferenceCount == null");
    }

    public PreferenceCount preferenceCount() {
      return preferenceCount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates the nested object to PreferenceCount's own marshaller under the single
          // response field.
          writer.writeObject($responseFields[0], preferenceCount.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused; the field is volatile, so a race at most builds the same
      // string twice from the final fields.
      if ($toString == null) {
        $toString = "Data{"
          + "preferenceCount=" + preferenceCount
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PreferenceCountQuery.Data) {
        PreferenceCountQuery.Data that = (PreferenceCountQuery.Data) o;
        // No null check is needed because the constructor rejects a null preferenceCount.
        return this.preferenceCount.equals(that.preferenceCount);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: h starts at 1, becomes 1000003 after the multiply, then XORs the child hash;
      // a child hash of 0 would give 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= preferenceCount.hashCode();
        // The hash is stored before the flag is set, so a thread that sees the volatile flag true
        // also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PreferenceCountQuery.Data> {
      /**
       * Created once per Mapper and reused for every map call instead of being allocated per
       * response.
       */
      final PreferenceCount.Mapper preferenceCountFieldMapper = new PreferenceCount.Mapper();

      @Override
      public PreferenceCountQuery.Data map(ResponseReader reader) {
        // The object reader callback receives a reader scoped to the nested object and passes it
        // to the shared child mapper.
        final PreferenceCount preferenceCount = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<PreferenceCount>() {
          @Override
          public PreferenceCount read(ResponseReader reader) {
            return preferenceCountFieldMapper.map(reader);
          }
        });
        return new PreferenceCountQuery.Data(preferenceCount);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class PreferenceCount {
    /**
     * The __typename field is required, while the three lists carry the optional flag true; this
     * matches the constructor, which checks only __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("brandsCounts", "brandsCounts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sportsCounts", "sportsCounts", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categoriesCounts", "categoriesCounts", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<BrandsCount> brandsCounts;

    final List<SportsCount> sportsCounts;

    final List<CategoriesCount> categoriesCounts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PreferenceCount(String __typename, List<BrandsCount> brandsCounts,
        List<SportsCount> sportsCounts, List<CategoriesCount> categoriesCounts) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The lists are kept as passed and may be null when the response omits them; accessors,
      // equals, hashCode and toString all allow for that.
      this.brandsCounts = brandsCounts;
      this.sportsCounts = sportsCounts;
      this.categoriesCounts = categoriesCounts;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<BrandsCount> brandsCounts() {
      return this.brandsCounts;
    }

    public List<SportsCount> sportsCounts() {
      return this.sportsCounts;
    }

    public List<CategoriesCount> categoriesCounts() {
      return this.categoriesCounts;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list gets its own writer that casts every item to the element class and writes it
          // through that element's marshaller.
          writer.writeList($responseFields[1], brandsCounts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((BrandsCount) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[2], sportsCounts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((SportsCount) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[3], categoriesCounts, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((CategoriesCount) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PreferenceCount{"
          + "__typename=" + __typename + ", "
          + "brandsCounts=" + brandsCounts + ", "
          + "sportsCounts=" + sportsCounts + ", "
          + "categoriesCounts=" + categoriesCounts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PreferenceCountQuery.PreferenceCount) {
        PreferenceCountQuery.PreferenceCount that = (PreferenceCountQuery.PreferenceCount) o;
        // The __typename field is compared directly because it is never null; each list is
        // compared null-safely, so two null lists count as equal.
        return this.__typename.equals(that.__typename)
         && (this.brandsCounts == null ? that.brandsCounts == null : this.brandsCounts.equals(that.brandsCounts))
         && (this.sportsCounts == null ? that.sportsCounts == null : this.sportsCounts.equals(that.sportsCounts))
         && (this.categoriesCounts == null ? that.categoriesCounts == null : this.categoriesCounts.equals(that.categoriesCounts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 with int overflow wrapping, then XORs the next field; a
      // null list XORs 0 but the multiply still runs, so a field's position still affects the
      // result.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (brandsCounts == null) ? 0 : brandsCounts.hashCode();
        h *= 1000003;
        h ^= (sportsCounts == null) ? 0 : sportsCounts.hashCode();
        h *= 1000003;
        h ^= (categoriesCounts == null) ? 0 : categoriesCounts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PreferenceCountQuery.PreferenceCount> {
      /**
       * One mapper per element kind, shared by every list item this Mapper reads.
       */
      final PreferenceCountQuery.BrandsCount.Mapper brandsCountFieldMapper = new PreferenceCountQuery.BrandsCount.Mapper();

      final PreferenceCountQuery.SportsCount.Mapper sportsCountFieldMapper = new PreferenceCountQuery.SportsCount.Mapper();

      final PreferenceCountQuery.CategoriesCount.Mapper categoriesCountFieldMapper = new PreferenceCountQuery.CategoriesCount.Mapper();

      @Override
      public PreferenceCountQuery.PreferenceCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as a nested object and built by the shared BrandsCount mapper;
        // the two lists that follow use the same pattern with their own mappers.
        final List<BrandsCount> brandsCounts = reader.readList($responseFields[1], new ResponseReader.ListReader<BrandsCount>() {
          @Override
          public BrandsCount read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BrandsCount>() {
              @Override
              public BrandsCount read(ResponseReader reader) {
                return brandsCountFieldMapper.map(reader);
              }
            });
          }
        });
        final List<SportsCount> sportsCounts = reader.readList($responseFields[2], new ResponseReader.ListReader<SportsCount>() {
          @Override
          public SportsCount read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SportsCount>() {
              @Override
              public SportsCount read(ResponseReader reader) {
                return sportsCountFieldMapper.map(reader);
              }
            });
          }
        });
        final List<CategoriesCount> categoriesCounts = reader.readList($responseFields[3], new ResponseReader.ListReader<CategoriesCount>() {
          @Override
          public CategoriesCount read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<CategoriesCount>() {
              @Override
              public CategoriesCount read(ResponseReader reader) {
                return categoriesCountFieldMapper.map(reader);
              }
            });
          }
        });
        // A missing __typename in the response surfaces here as a NullPointerException from the
        // constructor.
        return new PreferenceCountQuery.PreferenceCount(__typename, brandsCounts, sportsCounts, categoriesCounts);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class BrandsCount {
    /**
     * The __typename and name fields are required and displayName and count optional; name travels
     * as a string and is turned into a Brand value only in the mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Brand name;

    final String displayName;

    final Integer count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BrandsCount(String __typename, Brand name, String displayName,
        Integer count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Rejects a null name, so a response whose name is missing fails construction instead of
      // yielding a count without a brand.
      this.name = Utils.checkNotNull(name, "name == null");
      this.displayName = displayName;
      // Integer rather than int so a missing count stays null instead of becoming 0.
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public Brand name() {
      return this.name;
    }

    public String displayName() {
      return this.displayName;
    }

    public Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes the enum's raw string form, the reverse of the safeValueOf conversion in the
          // mapper; name is never null here thanks to the constructor check.
          writer.writeString($responseFields[1], name.rawValue());
          writer.writeString($responseFields[2], displayName);
          writer.writeInt($responseFields[3], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BrandsCount{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "displayName=" + displayName + ", "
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
      if (o instanceof PreferenceCountQuery.BrandsCount) {
        PreferenceCountQuery.BrandsCount that = (PreferenceCountQuery.BrandsCount) o;
        // The required fields are compared directly and the nullable displayName and count
        // null-safely, so null equals null but not an empty string or 0.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName))
         && (this.count == null ? that.count == null : this.count.equals(that.count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same chaining as PreferenceCount: four multiply-and-XOR rounds, with 0 standing in for a
      // null displayName or count.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PreferenceCountQuery.BrandsCount> {
      @Override
      public PreferenceCountQuery.BrandsCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Brand name;
        String nameStr = reader.readString($responseFields[1]);
        // A null string is passed through as null without calling safeValueOf, and the constructor
        // then throws with "name == null".
        name = nameStr != null ? Brand.safeValueOf(nameStr) : null;
        final String displayName = reader.readString($responseFields[2]);
        // Yields null when the response holds no count, which the Integer field accepts.
        final Integer count = reader.readInt($responseFields[3]);
        return new PreferenceCountQuery.BrandsCount(__typename, name, displayName, count);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class SportsCount {
    /**
     * Same field layout as BrandsCount, but name is converted to a Sport value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Sport name;

    final String displayName;

    final Integer count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SportsCount(String __typename, Sport name, String displayName,
        Integer count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A missing or null sport name fails here, just as the brand name does in BrandsCount.
      this.name = Utils.checkNotNull(name, "name == null");
      this.displayName = displayName;
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public Sport name() {
      return this.name;
    }

    public String displayName() {
      return this.displayName;
    }

    public Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The rawValue call writes the Sport back as the string the mapper parsed.
          writer.writeString($responseFields[1], name.rawValue());
          writer.writeString($responseFields[2], displayName);
          writer.writeInt($responseFields[3], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SportsCount{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "displayName=" + displayName + ", "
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
      if (o instanceof PreferenceCountQuery.SportsCount) {
        PreferenceCountQuery.SportsCount that = (PreferenceCountQuery.SportsCount) o;
        // The null-safe checks cover only the two optional fields; __typename and name are
        // guaranteed non-null by the constructor.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName))
         && (this.count == null ? that.count == null : this.count.equals(that.count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached, with the hash stored before the volatile flag is set.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PreferenceCountQuery.SportsCount> {
      @Override
      public PreferenceCountQuery.SportsCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Sport name;
        String nameStr = reader.readString($responseFields[1]);
        // Converts through Sport.safeValueOf only for a non-null string; a null string reaches the
        // constructor and is rejected there.
        name = nameStr != null ? Sport.safeValueOf(nameStr) : null;
        final String displayName = reader.readString($responseFields[2]);
        final Integer count = reader.readInt($responseFields[3]);
        return new PreferenceCountQuery.SportsCount(__typename, name, displayName, count);
      }
    }
  }

  @SuppressWarnings("unused")
  public static class CategoriesCount {
    /**
     * Same field layout again, with name converted to a Category value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Category name;

    final String displayName;

    final Integer count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public CategoriesCount(String __typename, Category name,
        String displayName, Integer count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // As with the other two count types, name is mandatory while displayName and count may be
      // null.
      this.name = Utils.checkNotNull(name, "name == null");
      this.displayName = displayName;
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public Category name() {
      return this.name;
    }

    public String displayName() {
      return this.displayName;
    }

    public Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Category is written as its raw string, so a round trip through mapper and marshaller
          // keeps the same name text.
          writer.writeString($responseFields[1], name.rawValue());
          writer.writeString($responseFields[2], displayName);
          writer.writeInt($responseFields[3], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CategoriesCount{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "displayName=" + displayName + ", "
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
      if (o instanceof PreferenceCountQuery.CategoriesCount) {
        PreferenceCountQuery.CategoriesCount that = (PreferenceCountQuery.CategoriesCount) o;
        // Equality covers all four fields, so two categories with the same name but different
        // counts are unequal.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName))
         && (this.count == null ? that.count == null : this.count.equals(that.count));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call; every instance is immutable, so the value never needs
      // recomputing.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PreferenceCountQuery.CategoriesCount> {
      @Override
      public PreferenceCountQuery.CategoriesCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Category name;
        String nameStr = reader.readString($responseFields[1]);
        // Only a non-null string is converted; a null one makes the constructor throw rather than
        // produce a nameless category.
        name = nameStr != null ? Category.safeValueOf(nameStr) : null;
        final String displayName = reader.readString($responseFields[2]);
        final Integer count = reader.readInt($responseFields[3]);
        // All four fields are read first, so constructor checks run only once the whole object has
        // been read.
        return new PreferenceCountQuery.CategoriesCount(__typename, name, displayName, count);
      }
    }
  }
}

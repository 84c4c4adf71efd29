/*
 * Wraps the addOnePreference GraphQL mutation for the Apollo client: it carries a schoolNumber
 * string and a SubscriberPreferencesInput as variables, and maps the reply into immutable value
 * objects. A caller builds an instance with the constructor or Builder, which store both arguments
 * in Variables. composeRequestBody serializes the document and Variables.marshaller output into a
 * request. parse hands the reply to SimpleOperationResponseParser, which walks Data.Mapper, then
 * AddOnePreference.Mapper, then Preferences.Mapper. Each mapper reads fields in the order of its
 * $responseFields array, and each marshaller writes them back in that same order. The value
 * classes lazily cache toString and hashCode in volatile transient fields.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.Brand;
import type.Category;
import type.Sport;
import type.SubscriberPreferencesInput;

public final class AddPreferenceMutation implements Mutation<AddPreferenceMutation.Data, AddPreferenceMutation.Data, AddPreferenceMutation.Variables> {
  /**
   * Constant identifier that operationId() reports for this operation; it is passed along with the
   * document whenever OperationRequestBodyComposer builds a request body.
   */
  public static final String OPERATION_ID = "f7f136ae97003a1566f894c9a164082024705431630d6aacf561e6958c19760b";

  /**
   * Minified once, when the class loads. The selection set here must stay in step with the
   * $responseFields arrays of Data, AddOnePreference and Preferences, because the mappers read
   * exactly those fields and no others.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddPreferenceMutation($schoolNumber: String!, $params: SubscriberPreferencesInput!) {\n"
        + "  addOnePreference(schoolNumber: $schoolNumber, preferences: $params) {\n"
        + "    __typename\n"
        + "    code\n"
        + "    success\n"
        + "    message\n"
        + "    preferences {\n"
        + "      __typename\n"
        + "      categories\n"
        + "      brands\n"
        + "      sports\n"
        + "    }\n"
        + "  }\n"
        + "}"
    );

  /**
   * Single shared instance returned by name(), so every call yields the same object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddPreferenceMutation";
    }
  };

  /**
   * Set once by the constructor and never replaced, so variables() always returns the same
   * arguments for the life of the mutation.
   */
  private final AddPreferenceMutation.Variables variables;

  /**
   * Both arguments are checked before Variables is built, so a Variables object created here never
   * holds null.
   */
  public AddPreferenceMutation(@NotNull String schoolNumber, @NotNull SubscriberPreferencesInput params) {
    Utils.checkNotNull(schoolNumber, "schoolNumber == null");
    Utils.checkNotNull(params, "params == null");
    variables = new AddPreferenceMutation.Variables(schoolNumber, params);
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
  public AddPreferenceMutation.Data wrapData(AddPreferenceMutation.Data data) {
    return data;
  }

  @Override
  public AddPreferenceMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddPreferenceMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AddPreferenceMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end up here, with ScalarTypeAdapters.DEFAULT filled in
    // when the caller gives none.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddPreferenceMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString is copied into an okio Buffer so it can be read through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddPreferenceMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddPreferenceMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults are autoPersistQueries false and withQueryDocument true, so the body carries the
    // full QUERY_DOCUMENT text; the three-argument overload lets the caller choose both flags.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      boolean autoPersistQueries,
      boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Fluent alternative to the constructor. Both fields start as null despite their annotations,
   * and the setters accept anything; the checks only happen in build().
   */
  public static final class Builder {
    private @NotNull String schoolNumber;

    private @NotNull SubscriberPreferencesInput params;

    Builder() {
    }

    public Builder schoolNumber(@NotNull String schoolNumber) {
      this.schoolNumber = schoolNumber;
      return this;
    }

    public Builder params(@NotNull SubscriberPreferencesInput params) {
      this.params = params;
      return this;
    }

    /**
     * A builder that never had schoolNumber or params set fails here with the matching "== null"
     * message instead of producing a mutation. The constructor then repeats the same checks.
     */
    public AddPreferenceMutation build() {
      Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      Utils.checkNotNull(params, "params == null");
      return new AddPreferenceMutation(schoolNumber, params);
    }
  }

  /**
   * Holds the two operation arguments in two forms: as typed fields for the marshaller, and as a
   * name-keyed map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull String schoolNumber;

    private final @NotNull SubscriberPreferencesInput params;

    /**
     * LinkedHashMap keeps insertion order, so valueMap lists schoolNumber before params. It is
     * transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String schoolNumber, @NotNull SubscriberPreferencesInput params) {
      this.schoolNumber = schoolNumber;
      this.params = params;
      this.valueMap.put("schoolNumber", schoolNumber);
      this.valueMap.put("params", params);
    }

    public @NotNull String schoolNumber() {
      return schoolNumber;
    }

    public @NotNull SubscriberPreferencesInput params() {
      return params;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view. The backing map is only filled in the constructor, so the view
      // never changes afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // The keys written here must match the variable names $schoolNumber and $params declared in
      // QUERY_DOCUMENT. params is written as a nested object through its own marshaller rather
      // than as a string.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("schoolNumber", schoolNumber);
          writer.writeObject("params", params.marshaller());
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The only root field. Its argument map binds the schoolNumber argument to the $schoolNumber
     * variable and the preferences argument to the $params variable. The true flag marks the field
     * optional, which is why addOnePreference may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addOnePreference", "addOnePreference", new UnmodifiableMapBuilder<String, Object>(2)
      .put("schoolNumber", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "schoolNumber")
      .build())
      .put("preferences", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "params")
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable AddOnePreference addOnePreference;

    /**
     * Caches for toString and hashCode. They are volatile so other threads see the cached value
     * once it is set, and transient so serialization skips them. If two threads race, both compute
     * the same result from the final fields.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddOnePreference addOnePreference) {
      this.addOnePreference = addOnePreference;
    }

    public @Nullable AddOnePreference addOnePreference() {
      return this.addOnePreference;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null addOnePreference is written as a null object, not skipped, so the output always
          // contains the field.
          writer.writeObject($responseFields[0], addOnePreference != null ? addOnePreference.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; this stays correct only because every field
      // it prints is final.
      if ($toString == null) {
        $toString = "Data{"
          + "addOnePreference=" + addOnePreference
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
        // Null-aware comparison: two Data objects with null addOnePreference are equal.
        return (this.addOnePreference == null) ? (that.addOnePreference == null) : this.addOnePreference.equals(that.addOnePreference);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing the field's hash. With
        // a null addOnePreference the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (addOnePreference == null) ? 0 : addOnePreference.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AddOnePreference.Mapper addOnePreferenceFieldMapper = new AddOnePreference.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader only runs when the response holds an object for the field. Data
        // accepts a null result because the field is declared optional.
        final AddOnePreference addOnePreference = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddOnePreference>() {
          @Override
          public AddOnePreference read(ResponseReader reader) {
            return addOnePreferenceFieldMapper.map(reader);
          }
        });
        return new Data(addOnePreference);
      }
    }
  }

  public static class AddOnePreference {
    /**
     * Indices 0 to 4 are used by position in both the marshaller and the mapper, so reordering
     * this array changes which value each read or write targets. Only preferences is optional; the
     * other four are required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("preferences", "preferences", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String code;

    final boolean success;

    final @NotNull String message;

    final @Nullable Preferences preferences;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AddOnePreference(@NotNull String __typename, @NotNull String code, boolean success, @NotNull String message, @Nullable Preferences preferences) {
      // checkNotNull throws on null, so a reply missing __typename, code or message fails here
      // rather than producing a partly filled object. preferences alone may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
      this.preferences = preferences;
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

    public @Nullable Preferences preferences() {
      return this.preferences;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          writer.writeBoolean($responseFields[2], success);
          writer.writeString($responseFields[3], message);
          writer.writeObject($responseFields[4], preferences != null ? preferences.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddOnePreference{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "preferences=" + preferences
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddOnePreference) {
        AddOnePreference that = (AddOnePreference) o;
        // All four required fields are compared directly. Only preferences needs a null check,
        // because the constructor guarantees the others are non-null.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message)
         && ((this.preferences == null) ? (that.preferences == null) : this.preferences.equals(that.preferences));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same 1000003 multiply-then-XOR pattern as Data, applied to five fields in declaration
        // order, so swapping two fields changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so success alone changes the
        // final mix.
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (preferences == null) ? 0 : preferences.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddOnePreference> {
      final Preferences.Mapper preferencesFieldMapper = new Preferences.Mapper();

      @Override
      public AddOnePreference map(ResponseReader reader) {
        // Reads follow the order of $responseFields, and each read uses its entry to locate the
        // field in the reply.
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        final boolean success = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // The same Preferences.Mapper instance is reused for every read made by this mapper.
        final Preferences preferences = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Preferences>() {
          @Override
          public Preferences read(ResponseReader reader) {
            return preferencesFieldMapper.map(reader);
          }
        });
        return new AddOnePreference(__typename, code, success, message, preferences);
      }
    }
  }

  public static class Preferences {
    /**
     * All three lists are declared required, matching the non-null checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("categories", "categories", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("brands", "brands", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("sports", "sports", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Category> categories;

    final @NotNull List<Brand> brands;

    final @NotNull List<Sport> sports;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Preferences(@NotNull String __typename, @NotNull List<Category> categories,
        @NotNull List<Brand> brands, @NotNull List<Sport> sports) {
      // An absent list in the reply throws here. An empty list is accepted and kept as is.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.categories = Utils.checkNotNull(categories, "categories == null");
      this.brands = Utils.checkNotNull(brands, "brands == null");
      this.sports = Utils.checkNotNull(sports, "sports == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Category> categories() {
      return this.categories;
    }

    public @NotNull List<Brand> brands() {
      return this.brands;
    }

    public @NotNull List<Sport> sports() {
      return this.sports;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each enum element is written as its rawValue() string, in list order. The cast is
          // unchecked, but the lists are typed by the constructor.
          writer.writeList($responseFields[1], categories, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Category $item : (List<Category>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[2], brands, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Brand $item : (List<Brand>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
          writer.writeList($responseFields[3], sports, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Sport $item : (List<Sport>) items) {
                listItemWriter.writeString($item.rawValue());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Preferences{"
          + "__typename=" + __typename + ", "
          + "categories=" + categories + ", "
          + "brands=" + brands + ", "
          + "sports=" + sports
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Preferences) {
        Preferences that = (Preferences) o;
        // List.equals compares element by element, so the same preferences in a different order
        // are not equal.
        return this.__typename.equals(that.__typename)
         && this.categories.equals(that.categories)
         && this.brands.equals(that.brands)
         && this.sports.equals(that.sports);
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
        h ^= categories.hashCode();
        h *= 1000003;
        h ^= brands.hashCode();
        h *= 1000003;
        h ^= sports.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Preferences> {
      @Override
      public Preferences map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list item is read as a string and turned back into an enum through
        // Category.safeValueOf, the reverse of the rawValue() call in the marshaller. brands and
        // sports follow the same pattern with their own enums.
        final List<Category> categories = reader.readList($responseFields[1], new ResponseReader.ListReader<Category>() {
          @Override
          public Category read(ResponseReader.ListItemReader listItemReader) {
            return Category.safeValueOf(listItemReader.readString());
          }
        });
        final List<Brand> brands = reader.readList($responseFields[2], new ResponseReader.ListReader<Brand>() {
          @Override
          public Brand read(ResponseReader.ListItemReader listItemReader) {
            return Brand.safeValueOf(listItemReader.readString());
          }
        });
        final List<Sport> sports = reader.readList($responseFields[3], new ResponseReader.ListReader<Sport>() {
          @Override
          public Sport read(ResponseReader.ListItemReader listItemReader) {
            return Sport.safeValueOf(listItemReader.readString());
          }
        });
        // The constructor re-checks every value, so a null list returned by the reader is rejected
        // here.
        return new Preferences(__typename, categories, brands, sports);
      }
    }
  }
}

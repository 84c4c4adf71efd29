/*
 * Defines one GraphQL query that asks for suggested orders for a single SuggestedOrdersInput and
 * turns the reply into a tree of immutable value classes: Data, SuggestedOrder, Description,
 * School, Curbside, Location, Agenda, Hours, Range, ThemeV2, Colors and three color sets. A caller
 * builds the query with the constructor or Builder, which both wrap the input in Variables.
 * composeRequestBody then serializes the query, and parse runs the response through Data.Mapper,
 * which calls the nested mappers depth first. Every value class pairs a static $responseFields
 * table with a Mapper that reads entries by index and a marshaller that writes them back in the
 * same index order. Each constructor validates the fields that may not be null, and each class
 * lazily caches its toString and hashCode in volatile fields.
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

import org.jetbrains.annotations.NotNull;

import type.ColorMode;
import type.CustomType;
import type.OrderCarryTypes;
import type.OrderState;
import type.OrderVehicleTypes;
import type.StoreDayState;
import type.SuggestedOrdersInput;

public final class SuggestedOrdersQuery implements Query<SuggestedOrdersQuery.Data, SuggestedOrdersQuery.Data, SuggestedOrdersQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(). Nothing here computes it from
   * QUERY_DOCUMENT at run time, so editing the query text does not change this value by itself.
   */
  public static final String OPERATION_ID = "e32b6b6c2e32dd4b9b8f52b7dadbef5f724052e9d7525bc208c52e30af51f06d";

  /**
   * The readable query text is minified once, when the class loads. The result is what
   * queryDocument() returns and what the request body carries when the document is included. Every
   * selected field must have a matching entry in some $responseFields table below. For example,
   * the fromUTC and toUTC aliases here are the response names that Range.Mapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SuggestedOrdersQuery($params: SuggestedOrdersInput!) {\n"
      + "  suggestedOrders(params: $params) {\n"
      + "    __typename\n"
      + "    _id\n"
      + "    number\n"
      + "    boxNumber\n"
      + "    state\n"
      + "    date\n"
      + "    description {\n"
      + "      __typename\n"
      + "      typeCarry\n"
      + "      typeVehicle\n"
      + "      firstColor\n"
      + "      secondaryColor\n"
      + "      notes\n"
      + "    }\n"
      + "    school {\n"
      + "      __typename\n"
      + "      schoolNumber\n"
      + "      storeName\n"
      + "      city\n"
      + "      stateCode\n"
      + "      zip\n"
      + "      curbside {\n"
      + "        __typename\n"
      + "        address\n"
      + "        description\n"
      + "        phoneNumber\n"
      + "        location {\n"
      + "          __typename\n"
      + "          latitude\n"
      + "          longitude\n"
      + "        }\n"
      + "        locationPhotosUrls\n"
      + "      }\n"
      + "      storeHoursEnabled\n"
      + "      agenda {\n"
      + "        __typename\n"
      + "        date\n"
      + "        hours {\n"
      + "          __typename\n"
      + "          ranges {\n"
      + "            __typename\n"
      + "            from\n"
      + "            fromUTC:from(format: utc)\n"
      + "            to\n"
      + "            toUTC:to(format: utc)\n"
      + "          }\n"
      + "          state\n"
      + "        }\n"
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
   * One shared instance whose name() matches the operation name declared in QUERY_DOCUMENT. name()
   * hands back this object rather than creating a new one on each call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "SuggestedOrdersQuery";
    }
  };

  /**
   * Set once in the constructor and never reassigned. The query object therefore carries exactly
   * one set of variables for its whole life.
   */
  private final SuggestedOrdersQuery.Variables variables;

  public SuggestedOrdersQuery(SuggestedOrdersInput params) {
    // Rejects a null input before Variables exists. The Variables constructor does no check of its
    // own, so this line guards both direct construction and the Builder.build path.
    Utils.checkNotNull(params, "params == null");
    // Wraps the input so that variables() and composeRequestBody see it under the key "params".
    variables = new SuggestedOrdersQuery.Variables(params);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SuggestedOrdersQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SuggestedOrdersQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on every call. Each mapper creates its nested mappers as fields,
    // so every call builds a fresh tree of mappers, down to the Range and color mappers.
    return new SuggestedOrdersQuery.Data.Mapper();
  }

  /**
   * Alternative to the constructor. The Builder holds params until build() validates it and
   * creates the query.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SuggestedOrdersQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. SimpleOperationResponseParser receives this operation together
    // with the adapters, which gives it access to responseFieldMapper() for turning the response
    // body into Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SuggestedOrdersQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. With no custom adapters registered, the ID-typed
    // _id field is read with the default adapter.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SuggestedOrdersQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into a new okio Buffer so it can be consumed as a BufferedSource by
    // the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SuggestedOrdersQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries = false and withQueryDocument = true, in the parameter order of
    // the three-argument overload below. This form therefore always includes the full query text
    // in the body.
    return   OperationRequestBodyComposer.compose(this, false, true,
          scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, with the default scalar adapters.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Caller-controlled variant. Both flags go straight to OperationRequestBodyComposer, so a
    // caller can choose whether to include the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // Always returns the constant defined above, regardless of the variables.
    return OPERATION_ID;
  }

  @Override
  public SuggestedOrdersQuery.Data wrapData(SuggestedOrdersQuery.Data data) {
    // Data is both the raw and the wrapped data type in the Query signature, so the parsed data is
    // returned unchanged.
    return data;
  }

  /**
   * Root of the parsed response: holds the required suggestedOrders list. Mapper.map and
   * marshaller both address the field through $responseFields[0], so this table is the single link
   * between reading and writing.
   */
  public static class Data implements Operation.Data {
    /**
     * The single entry reads suggestedOrders with one argument, params. Its value is a map of kind
     * "Variable" and variableName "params", so it points at the operation variable instead of
     * holding a literal. The false optional flag marks the list as non-nullable, which matches the
     * checkNotNull in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("suggestedOrders", "suggestedOrders", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stores the reference it was given, without copying or wrapping it. Whoever supplied the list
     * can still change it, and equals and hashCode see those changes except for a hash already
     * cached.
     */
    final  List<SuggestedOrder> suggestedOrders;

    /**
     * Cache for toString. It is null until the first call, transient so Java serialization skips
     * it, and volatile so a string built by one thread is visible to others.
     */
    private transient volatile String $toString;

    /**
     * Holds a valid hash only once $hashCodeMemoized is true. A value of zero here does not by
     * itself mean "not computed".
     */
    private transient volatile int $hashCode;

    /**
     * hashCode writes $hashCode before setting this flag. Because both fields are volatile, a
     * thread that reads the flag as true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@NotNull List<SuggestedOrder> suggestedOrders) {
      // A null list fails checkNotNull, while an empty list is accepted and simply yields no
      // orders.
      this.suggestedOrders = Utils.checkNotNull(suggestedOrders, "suggestedOrders == null");
    }

    public @NotNull List<SuggestedOrder> suggestedOrders() {
      return this.suggestedOrders;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under entry 0 and marshals each order through its own marshaller. The
          // nested writers then run recursively down to Range and the color classes.
          writer.writeList($responseFields[0], suggestedOrders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The untyped List handed to the callback is cast back to SuggestedOrder. It is the
              // same suggestedOrders list passed to writeList above, so every element is a
              // SuggestedOrder.
              for (SuggestedOrder item : (List<SuggestedOrder>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both see null here and each build the string. The results are equal, so
      // the race only costs repeated work, never a wrong value.
      if ($toString == null) {
        $toString = "Data{"
          + "suggestedOrders=" + suggestedOrders
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuggestedOrdersQuery.Data) {
        SuggestedOrdersQuery.Data that = (SuggestedOrdersQuery.Data) o;
        // Compares the lists by content, so order matters and every nested value down the tree
        // must be equal.
        return this.suggestedOrders.equals(that.suggestedOrders);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines hashes by starting at 1, then for each field multiplying by 1000003 and XORing in
      // that field's hash, with int overflow wrapping silently. For an empty list, whose hashCode
      // is 1 by the List contract, the result is 1 * 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= suggestedOrders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point for parsing: turns the top-level reader into Data by reading the one list field.
     */
    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      final SuggestedOrdersQuery.SuggestedOrder.Mapper suggestedOrderFieldMapper = new SuggestedOrdersQuery.SuggestedOrder.Mapper();

      @Override
      public SuggestedOrdersQuery.Data map(ResponseReader reader) {
        // readList calls the ListReader once per element. Each element is opened as an object and
        // handed to suggestedOrderFieldMapper, so the orders come out in response order.
        final List<SuggestedOrder> suggestedOrders = reader.readList($responseFields[0], new ResponseReader.ListReader<SuggestedOrder>() {
          @Override
          public SuggestedOrder read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SuggestedOrder>() {
              @Override
              public SuggestedOrder read(ResponseReader reader) {
                return suggestedOrderFieldMapper.map(reader);
              }
            });
          }
        });
        // If the list came back null, the constructor's checkNotNull rejects it instead of
        // building an empty Data.
        return new SuggestedOrdersQuery.Data(suggestedOrders);
      }
    }
  }

  /**
   * Carries the single params input twice: as a typed field for params(), and inside valueMap
   * under the key the query declares as $params.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps keys in insertion order. The map is transient, so Java serialization
     * excludes it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final  SuggestedOrdersInput params;

    /**
     * Package-private and unchecked. Both creation paths in this file validate params before
     * calling it.
     */
    Variables(@NotNull SuggestedOrdersInput params) {
      this.params = params;
      // The key "params" matches the variable referenced by Data.$responseFields and declared in
      // QUERY_DOCUMENT. Renaming one without the others breaks that link.
      this.valueMap.put("params", params);

    }

    public @NotNull SuggestedOrdersInput params() {
      return this.params;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, not a copy. Callers cannot add or replace
      // variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Delegates serialization of the input object to SuggestedOrdersInput's own marshaller,
          // under the same "params" name used in valueMap.
          writer.writeObject("params", params.marshaller());
        }
      };
    }
  }

  /**
   * Collects params before building. The setter stores any value it is given, including null, and
   * only build() validates it.
   */
  public static final class Builder {
    private  SuggestedOrdersInput params;

    Builder() {
    }

    public Builder params(@NotNull SuggestedOrdersInput params) {
      // Returns this so the setter can be chained before build().
      this.params = params;
      return this;
    }

    public SuggestedOrdersQuery build() {
      // A null params fails here with the same message the constructor would give. The constructor
      // then checks again, so no query ever exists without params.
      Utils.checkNotNull(params, "params == null");
      return new SuggestedOrdersQuery(params);
    }
  }

  /**
   * One element of the suggestedOrders list, with nested Description and School objects that may
   * each be absent.
   */
  public static class SuggestedOrder {
    /**
     * Index positions matter: Mapper.map and marshaller both address these entries by index 0 to
     * 7, so reordering entries without updating both sides mismatches fields. state is declared as
     * a string field because the OrderState enum travels as its raw string, and _id uses the ID
     * custom type. description and school are the only entries with the optional flag set to true.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("number", "number", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("boxNumber", "boxNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * The GraphQL type name reported by the server. It is required and compared in equals like any
     * other field.
     */
    final @NotNull String __typename;

    /**
     * Read through the ID custom type but stored as a String.
     */
    final @NotNull String _id;

    final @NotNull String number;

    final @NotNull String boxNumber;

    /**
     * Enum form of the string at index 4. Mapper.map converts it, and marshaller converts it back
     * with rawValue.
     */
    final @NotNull OrderState state;

    final @NotNull String date;

    /**
     * Nullable. marshaller, equals and hashCode each test for null before using it.
     */
    final Description description;

    final School school;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SuggestedOrder(@NotNull String __typename, @NotNull String _id, @NotNull String number,
        @NotNull String boxNumber, @NotNull OrderState state, @NotNull String date,
        Description description, School school) {
      // Six fields are required and checked in declaration order, so the first null among them is
      // the one named in the failure message. description and school are stored as given, null
      // included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.number = Utils.checkNotNull(number, "number == null");
      this.boxNumber = Utils.checkNotNull(boxNumber, "boxNumber == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.description = description;
      this.school = school;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String _id() {
      return this._id;
    }

    public @NotNull String number() {
      return this.number;
    }

    public @NotNull String boxNumber() {
      return this.boxNumber;
    }

    public @NotNull OrderState state() {
      return this.state;
    }

    public @NotNull String date() {
      return this.date;
    }

    public Description description() {
      return this.description;
    }

    public School school() {
      return this.school;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is what
          // forCustomType produced for index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], number);
          writer.writeString($responseFields[3], boxNumber);
          // Writes the enum back as its rawValue string, the reverse of OrderState.safeValueOf in
          // Mapper.map.
          writer.writeString($responseFields[4], state.rawValue());
          writer.writeString($responseFields[5], date);
          // A null nested object is written as null without calling marshaller() on it. The same
          // guard is applied to school on the next line.
          writer.writeObject($responseFields[6], description != null ? description.marshaller() : null);
          writer.writeObject($responseFields[7], school != null ? school.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SuggestedOrder{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "number=" + number + ", "
          + "boxNumber=" + boxNumber + ", "
          + "state=" + state + ", "
          + "date=" + date + ", "
          + "description=" + description + ", "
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
      if (o instanceof SuggestedOrdersQuery.SuggestedOrder) {
        SuggestedOrdersQuery.SuggestedOrder that = (SuggestedOrdersQuery.SuggestedOrder) o;
        // Required fields are compared directly. Nullable ones use the conditional form, so two
        // orders that both lack a description or a school still count as equal.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.number.equals(that.number)
         && this.boxNumber.equals(that.boxNumber)
         && this.state.equals(that.state)
         && this.date.equals(that.date)
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.school == null ? that.school == null : this.school.equals(that.school));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as Data.hashCode, over eight fields. A null description or
      // school XORs in 0, so at that step a null field leaves the same mark as a field whose
      // hashCode is 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= number.hashCode();
        h *= 1000003;
        h ^= boxNumber.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        h *= 1000003;
        h ^= date.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (school == null) ? 0 : school.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one SuggestedOrder from an object reader positioned on a single list element.
     */
    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.SuggestedOrder> {
      /**
       * Nested mappers are fields, so a single instance serves every order parsed by this mapper.
       */
      final SuggestedOrdersQuery.Description.Mapper descriptionFieldMapper = new SuggestedOrdersQuery.Description.Mapper();

      final SuggestedOrdersQuery.School.Mapper schoolFieldMapper = new SuggestedOrdersQuery.School.Mapper();

      @Override
      public SuggestedOrdersQuery.SuggestedOrder map(ResponseReader reader) {
        // Reads fields in the same index order as $responseFields, each by its table entry rather
        // than by a literal name.
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType applies the adapter registered for CustomType.ID in the
        // ScalarTypeAdapters given to parse, and the result is taken as a String.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String number = reader.readString($responseFields[2]);
        final String boxNumber = reader.readString($responseFields[3]);
        final OrderState state;
        final String stateStr = reader.readString($responseFields[4]);
        // A missing state string stays null and then fails the constructor's state check. Any
        // present string is converted by OrderState.safeValueOf.
        state = stateStr != null ? OrderState.safeValueOf(stateStr) : null;
        final String date = reader.readString($responseFields[5]);
        // The anonymous ObjectReader forwards the nested reader to the shared
        // descriptionFieldMapper, so the Description fields are read from the object under index
        // 6.
        final Description description = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Description>() {
          @Override
          public Description read(ResponseReader reader) {
            return descriptionFieldMapper.map(reader);
          }
        });
        // Same pattern for the school object at index 7, through the School mapper and its own
        // nested mappers.
        final School school = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<School>() {
          @Override
          public School read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        // Construction runs the null checks last, after all fields have been read.
        return new SuggestedOrdersQuery.SuggestedOrder(__typename, _id, number, boxNumber, state, date, description, school);
      }
    }
  }

  /**
   * Details attached to an order. Only __typename is required; every other field may be null.
   */
  public static class Description {
    /**
     * typeCarry and typeVehicle hold enums but are declared as string fields, because they travel
     * as raw strings and are converted in Mapper.map and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeCarry", "typeCarry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeVehicle", "typeVehicle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstColor", "firstColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("secondaryColor", "secondaryColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notes", "notes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Enum form of the string at index 1. It stays null when the response omits it.
     */
    final OrderCarryTypes typeCarry;

    final OrderVehicleTypes typeVehicle;

    final String firstColor;

    final String secondaryColor;

    final String notes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Description(@NotNull String __typename, OrderCarryTypes typeCarry,
        OrderVehicleTypes typeVehicle, String firstColor, String secondaryColor, String notes) {
      // Only __typename is validated. The five other values are stored as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.typeCarry = typeCarry;
      this.typeVehicle = typeVehicle;
      this.firstColor = firstColor;
      this.secondaryColor = secondaryColor;
      this.notes = notes;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public OrderCarryTypes typeCarry() {
      return this.typeCarry;
    }

    public OrderVehicleTypes typeVehicle() {
      return this.typeVehicle;
    }

    public String firstColor() {
      return this.firstColor;
    }

    public String secondaryColor() {
      return this.secondaryColor;
    }

    public String notes() {
      return this.notes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Null enums are written as null instead of calling rawValue on them. The next line
          // applies the same guard to typeVehicle.
          writer.writeString($responseFields[1], typeCarry != null ? typeCarry.rawValue() : null);
          writer.writeString($responseFields[2], typeVehicle != null ? typeVehicle.rawValue() : null);
          writer.writeString($responseFields[3], firstColor);
          writer.writeString($responseFields[4], secondaryColor);
          writer.writeString($responseFields[5], notes);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Description{"
          + "__typename=" + __typename + ", "
          + "typeCarry=" + typeCarry + ", "
          + "typeVehicle=" + typeVehicle + ", "
          + "firstColor=" + firstColor + ", "
          + "secondaryColor=" + secondaryColor + ", "
          + "notes=" + notes
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuggestedOrdersQuery.Description) {
        SuggestedOrdersQuery.Description that = (SuggestedOrdersQuery.Description) o;
        // Every field except __typename can be null, so each uses the null-safe comparison. Two
        // descriptions that lack the same fields are equal.
        return this.__typename.equals(that.__typename)
         && (this.typeCarry == null ? that.typeCarry == null : this.typeCarry.equals(that.typeCarry))
         && (this.typeVehicle == null ? that.typeVehicle == null : this.typeVehicle.equals(that.typeVehicle))
         && (this.firstColor == null ? that.firstColor == null : this.firstColor.equals(that.firstColor))
         && (this.secondaryColor == null ? that.secondaryColor == null : this.secondaryColor.equals(that.secondaryColor))
         && (this.notes == null ? that.notes == null : this.notes.equals(that.notes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six-step multiply-and-XOR hash, where each null field contributes 0 at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (typeCarry == null) ? 0 : typeCarry.hashCode();
        h *= 1000003;
        h ^= (typeVehicle == null) ? 0 : typeVehicle.hashCode();
        h *= 1000003;
        h ^= (firstColor == null) ? 0 : firstColor.hashCode();
        h *= 1000003;
        h ^= (secondaryColor == null) ? 0 : secondaryColor.hashCode();
        h *= 1000003;
        h ^= (notes == null) ? 0 : notes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.Description> {
      @Override
      public SuggestedOrdersQuery.Description map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final OrderCarryTypes typeCarry;
        final String typeCarryStr = reader.readString($responseFields[1]);
        // A missing string stays null. Unlike SuggestedOrder.state, a null here is accepted,
        // because typeCarry is optional in the constructor.
        typeCarry = typeCarryStr != null ? OrderCarryTypes.safeValueOf(typeCarryStr) : null;
        final OrderVehicleTypes typeVehicle;
        final String typeVehicleStr = reader.readString($responseFields[2]);
        // Same conversion for the vehicle type, through OrderVehicleTypes.safeValueOf.
        typeVehicle = typeVehicleStr != null ? OrderVehicleTypes.safeValueOf(typeVehicleStr) : null;
        final String firstColor = reader.readString($responseFields[3]);
        final String secondaryColor = reader.readString($responseFields[4]);
        final String notes = reader.readString($responseFields[5]);
        // Only a null __typename can make this constructor call fail.
        return new SuggestedOrdersQuery.Description(__typename, typeCarry, typeVehicle, firstColor, secondaryColor, notes);
      }
    }
  }

  /**
   * School data for an order. schoolNumber, storeName, storeHoursEnabled, agenda and themeV2 are
   * required, while location details and curbside may be absent.
   */
  public static class School {
    /**
     * Mixes field kinds: six strings, one optional nested object (curbside), one required boolean,
     * one required list (agenda) and one required object (themeV2). The index of each entry is
     * used by both Mapper.map and marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("schoolNumber", "schoolNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storeName", "storeName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("city", "city", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("stateCode", "stateCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("zip", "zip", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("curbside", "curbside", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("storeHoursEnabled", "storeHoursEnabled", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("agenda", "agenda", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("themeV2", "themeV2", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String schoolNumber;

    final @NotNull String storeName;

    final String city;

    final String stateCode;

    final String zip;

    final Curbside curbside;

    /**
     * Primitive boolean, so it can never hold null and needs no constructor check.
     */
    final boolean storeHoursEnabled;

    /**
     * Required list of Agenda entries. It may be empty but not null.
     */
    final @NotNull List<Agenda> agenda;

    final @NotNull ThemeV2 themeV2;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public School(@NotNull String __typename, @NotNull String schoolNumber,
        @NotNull String storeName, String city, String stateCode, String zip, Curbside curbside,
        boolean storeHoursEnabled, @NotNull List<Agenda> agenda, @NotNull ThemeV2 themeV2) {
      // Five checks cover the required reference fields. city, stateCode, zip and curbside are
      // stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.schoolNumber = Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      this.storeName = Utils.checkNotNull(storeName, "storeName == null");
      this.city = city;
      this.stateCode = stateCode;
      this.zip = zip;
      this.curbside = curbside;
      this.storeHoursEnabled = storeHoursEnabled;
      this.agenda = Utils.checkNotNull(agenda, "agenda == null");
      this.themeV2 = Utils.checkNotNull(themeV2, "themeV2 == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String schoolNumber() {
      return this.schoolNumber;
    }

    public @NotNull String storeName() {
      return this.storeName;
    }

    public String city() {
      return this.city;
    }

    public String stateCode() {
      return this.stateCode;
    }

    public String zip() {
      return this.zip;
    }

    public Curbside curbside() {
      return this.curbside;
    }

    public boolean storeHoursEnabled() {
      return this.storeHoursEnabled;
    }

    public @NotNull List<Agenda> agenda() {
      return this.agenda;
    }

    public @NotNull ThemeV2 themeV2() {
      return this.themeV2;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], schoolNumber);
          writer.writeString($responseFields[2], storeName);
          writer.writeString($responseFields[3], city);
          writer.writeString($responseFields[4], stateCode);
          writer.writeString($responseFields[5], zip);
          // curbside is optional, so the guard avoids calling marshaller() on null.
          writer.writeObject($responseFields[6], curbside != null ? curbside.marshaller() : null);
          writer.writeBoolean($responseFields[7], storeHoursEnabled);
          // agenda is non-null, so no guard is needed here, unlike curbside. Each entry is written
          // through its own marshaller.
          writer.writeList($responseFields[8], agenda, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Agenda item : (List<Agenda>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // themeV2 is required and checked in the constructor, so marshaller() is called without
          // a null test.
          writer.writeObject($responseFields[9], themeV2.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "School{"
          + "__typename=" + __typename + ", "
          + "schoolNumber=" + schoolNumber + ", "
          + "storeName=" + storeName + ", "
          + "city=" + city + ", "
          + "stateCode=" + stateCode + ", "
          + "zip=" + zip + ", "
          + "curbside=" + curbside + ", "
          + "storeHoursEnabled=" + storeHoursEnabled + ", "
          + "agenda=" + agenda + ", "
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
      if (o instanceof SuggestedOrdersQuery.School) {
        SuggestedOrdersQuery.School that = (SuggestedOrdersQuery.School) o;
        return this.__typename.equals(that.__typename)
         && this.schoolNumber.equals(that.schoolNumber)
         && this.storeName.equals(that.storeName)
         && (this.city == null ? that.city == null : this.city.equals(that.city))
         && (this.stateCode == null ? that.stateCode == null : this.stateCode.equals(that.stateCode))
         && (this.zip == null ? that.zip == null : this.zip.equals(that.zip))
         && (this.curbside == null ? that.curbside == null : this.curbside.equals(that.curbside))
         && this.storeHoursEnabled == that.storeHoursEnabled
         && this.agenda.equals(that.agenda)
         && this.themeV2.equals(that.themeV2);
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
        h ^= schoolNumber.hashCode();
        h *= 1000003;
        h ^= storeName.hashCode();
        h *= 1000003;
        h ^= (city == null) ? 0 : city.hashCode();
        h *= 1000003;
        h ^= (stateCode == null) ? 0 : stateCode.hashCode();
        h *= 1000003;
        h ^= (zip == null) ? 0 : zip.hashCode();
        h *= 1000003;
        h ^= (curbside == null) ? 0 : curbside.hashCode();
        h *= 1000003;
        // Boolean.valueOf(true).hashCode() is 1231 and false gives 1237, so the flag always
        // contributes a non-zero value, and the two states hash differently.
        h ^= Boolean.valueOf(storeHoursEnabled).hashCode();
        h *= 1000003;
        h ^= agenda.hashCode();
        h *= 1000003;
        h ^= themeV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a School from the nested object reader supplied by SuggestedOrder.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.School> {
      /**
       * The three nested mappers are created once per School.Mapper and reused across all orders
       * and agenda entries it parses.
       */
      final SuggestedOrdersQuery.Curbside.Mapper curbsideFieldMapper = new SuggestedOrdersQuery.Curbside.Mapper();

      final SuggestedOrdersQuery.Agenda.Mapper agendaFieldMapper = new SuggestedOrdersQuery.Agenda.Mapper();

      final SuggestedOrdersQuery.ThemeV2.Mapper themeV2FieldMapper = new SuggestedOrdersQuery.ThemeV2.Mapper();

      @Override
      public SuggestedOrdersQuery.School map(ResponseReader reader) {
        // Reads the scalar fields at indices 0 to 5 first, then the nested objects and the list,
        // following the table order.
        final String __typename = reader.readString($responseFields[0]);
        final String schoolNumber = reader.readString($responseFields[1]);
        final String storeName = reader.readString($responseFields[2]);
        final String city = reader.readString($responseFields[3]);
        final String stateCode = reader.readString($responseFields[4]);
        final String zip = reader.readString($responseFields[5]);
        final Curbside curbside = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Curbside>() {
          @Override
          public Curbside read(ResponseReader reader) {
            return curbsideFieldMapper.map(reader);
          }
        });
        // Stored in a primitive boolean, matching the non-optional flag at index 7.
        final boolean storeHoursEnabled = reader.readBoolean($responseFields[7]);
        // Agenda entries are read in response order, each opened as an object and mapped by the
        // shared agendaFieldMapper.
        final List<Agenda> agenda = reader.readList($responseFields[8], new ResponseReader.ListReader<Agenda>() {
          @Override
          public Agenda read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Agenda>() {
              @Override
              public Agenda read(ResponseReader reader) {
                return agendaFieldMapper.map(reader);
              }
            });
          }
        });
        // themeV2 is required. If the reader yields null, the constructor's checkNotNull rejects
        // the whole School.
        final ThemeV2 themeV2 = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<ThemeV2>() {
          @Override
          public ThemeV2 read(ResponseReader reader) {
            return themeV2FieldMapper.map(reader);
          }
        });
        return new SuggestedOrdersQuery.School(__typename, schoolNumber, storeName, city, stateCode, zip, curbside, storeHoursEnabled, agenda, themeV2);
      }
    }
  }

  /**
   * Curbside pickup details. Every field except __typename is optional, including the nested
   * Location and a list of plain strings.
   */
  public static class Curbside {
    /**
     * Entry 5 is a list of scalars, so Mapper.map reads its items as strings and no element mapper
     * is needed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("locationPhotosUrls", "locationPhotosUrls", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final String address;

    final String description;

    final String phoneNumber;

    /**
     * Optional nested coordinates. marshaller, equals and hashCode each test for null before using
     * it.
     */
    final Location location;

    /**
     * Holds whatever list the mapper produced, or null, without copying it.
     */
    final List<String> locationPhotosUrls;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Curbside(@NotNull String __typename, String address, String description,
        String phoneNumber, Location location, List<String> locationPhotosUrls) {
      // Only __typename is checked. The other five values may all be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.address = address;
      this.description = description;
      this.phoneNumber = phoneNumber;
      this.location = location;
      this.locationPhotosUrls = locationPhotosUrls;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String address() {
      return this.address;
    }

    public String description() {
      return this.description;
    }

    public String phoneNumber() {
      return this.phoneNumber;
    }

    public Location location() {
      return this.location;
    }

    public List<String> locationPhotosUrls() {
      return this.locationPhotosUrls;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], address);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], phoneNumber);
          // A null location is written as null without calling its marshaller.
          writer.writeObject($responseFields[4], location != null ? location.marshaller() : null);
          writer.writeList($responseFields[5], locationPhotosUrls, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each URL is written as a plain string item, so the list needs no nested
              // marshaller.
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
        $toString = "Curbside{"
          + "__typename=" + __typename + ", "
          + "address=" + address + ", "
          + "description=" + description + ", "
          + "phoneNumber=" + phoneNumber + ", "
          + "location=" + location + ", "
          + "locationPhotosUrls=" + locationPhotosUrls
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuggestedOrdersQuery.Curbside) {
        SuggestedOrdersQuery.Curbside that = (SuggestedOrdersQuery.Curbside) o;
        // Five of the six fields are nullable and use the null-safe comparison. The list is
        // compared by content.
        return this.__typename.equals(that.__typename)
         && (this.address == null ? that.address == null : this.address.equals(that.address))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.phoneNumber == null ? that.phoneNumber == null : this.phoneNumber.equals(that.phoneNumber))
         && (this.location == null ? that.location == null : this.location.equals(that.location))
         && (this.locationPhotosUrls == null ? that.locationPhotosUrls == null : this.locationPhotosUrls.equals(that.locationPhotosUrls));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-and-XOR hash over six fields. A null list and a null location each contribute 0
      // at their step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        h *= 1000003;
        h ^= (location == null) ? 0 : location.hashCode();
        h *= 1000003;
        h ^= (locationPhotosUrls == null) ? 0 : locationPhotosUrls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.Curbside> {
      /**
       * Created once per Curbside.Mapper and reused for every curbside it reads.
       */
      final SuggestedOrdersQuery.Location.Mapper locationFieldMapper = new SuggestedOrdersQuery.Location.Mapper();

      @Override
      public SuggestedOrdersQuery.Curbside map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String address = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String phoneNumber = reader.readString($responseFields[3]);
        // Reads the nested location object through locationFieldMapper.
        final Location location = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // Scalar list: each item is read directly as a string, with no nested mapper involved.
        final List<String> locationPhotosUrls = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new SuggestedOrdersQuery.Curbside(__typename, address, description, phoneNumber, location, locationPhotosUrls);
      }
    }
  }

  /**
   * A pair of required coordinates read as doubles.
   */
  public static class Location {
    /**
     * latitude and longitude are non-optional doubles, read with readDouble and written with
     * writeDouble.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Primitive doubles hold whatever readDouble returned. No range check limits them to valid
     * latitudes or longitudes.
     */
    final double latitude;

    final double longitude;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Location(@NotNull String __typename, double latitude, double longitude) {
      // Only __typename needs a null check. Primitives cannot be null.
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
      if (o instanceof SuggestedOrdersQuery.Location) {
        SuggestedOrdersQuery.Location that = (SuggestedOrdersQuery.Location) o;
        // doubleToLongBits compares exact bit patterns, so NaN equals NaN while 0.0 and -0.0
        // differ. This keeps equals consistent with the Double.hashCode values used below.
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
        // Double.hashCode XORs the upper and lower 32 bits of the 64-bit pattern. For 0.0 that
        // gives 0, and for -0.0 it gives a different, non-zero value.
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(longitude).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.Location> {
      @Override
      public SuggestedOrdersQuery.Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double latitude = reader.readDouble($responseFields[1]);
        final double longitude = reader.readDouble($responseFields[2]);
        // Builds the Location from the three values just read. The constructor checks only
        // __typename.
        return new SuggestedOrdersQuery.Location(__typename, latitude, longitude);
      }
    }
  }

  /**
   * One dated entry of a school's agenda, pairing a date string with the Hours for that entry. All
   * three fields are required.
   */
  public static class Agenda {
    /**
     * hours is a required nested object, so the constructor checks it and the marshaller calls it
     * without a guard.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("hours", "hours", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String date;

    final @NotNull Hours hours;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are checked in declaration order, so the first null named in a failure is
     * the earliest missing field.
     */
    public Agenda(@NotNull String __typename, @NotNull String date, @NotNull Hours hours) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.hours = Utils.checkNotNull(hours, "hours == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String date() {
      return this.date;
    }

    public @NotNull Hours hours() {
      return this.hours;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
          // hours cannot be null here because the constructor rejected null, so its marshaller is
          // invoked directly.
          writer.writeObject($responseFields[2], hours.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agenda{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "hours=" + hours
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuggestedOrdersQuery.Agenda) {
        SuggestedOrdersQuery.Agenda that = (SuggestedOrdersQuery.Agenda) o;
        // All fields are required, so plain equals calls are enough and no null handling is
        // needed.
        return this.__typename.equals(that.__typename)
         && this.date.equals(that.date)
         && this.hours.equals(that.hours);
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
        h ^= date.hashCode();
        h *= 1000003;
        h ^= hours.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.Agenda> {
      /**
       * Shared by every Agenda this mapper reads. It in turn holds one Range mapper.
       */
      final SuggestedOrdersQuery.Hours.Mapper hoursFieldMapper = new SuggestedOrdersQuery.Hours.Mapper();

      @Override
      public SuggestedOrdersQuery.Agenda map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        // Reads the nested hours object. A null result is rejected when the Agenda is constructed.
        final Hours hours = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Hours>() {
          @Override
          public Hours read(ResponseReader reader) {
            return hoursFieldMapper.map(reader);
          }
        });
        return new SuggestedOrdersQuery.Agenda(__typename, date, hours);
      }
    }
  }

  /**
   * Hours for one agenda entry: a list of Range entries plus a StoreDayState, all required.
   */
  public static class Hours {
    /**
     * state is an enum carried as a string at index 2, and ranges is a list of objects at index 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("ranges", "ranges", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * May be empty, which the constructor accepts. Only null is rejected.
     */
    final @NotNull List<Range> ranges;

    /**
     * Enum form of the string at index 2, produced by StoreDayState.safeValueOf.
     */
    final @NotNull StoreDayState state;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Hours(@NotNull String __typename, @NotNull List<Range> ranges,
        @NotNull StoreDayState state) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ranges = Utils.checkNotNull(ranges, "ranges == null");
      this.state = Utils.checkNotNull(state, "state == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Range> ranges() {
      return this.ranges;
    }

    public @NotNull StoreDayState state() {
      return this.state;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each Range is written through its own marshaller, in list order.
          writer.writeList($responseFields[1], ranges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Range item : (List<Range>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          // Writes the enum back as its raw string, the reverse of the safeValueOf conversion in
          // Mapper.map.
          writer.writeString($responseFields[2], state.rawValue());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Hours{"
          + "__typename=" + __typename + ", "
          + "ranges=" + ranges + ", "
          + "state=" + state
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuggestedOrdersQuery.Hours) {
        SuggestedOrdersQuery.Hours that = (SuggestedOrdersQuery.Hours) o;
        // Compares the ranges list by content and order, together with the enum and the type name.
        return this.__typename.equals(that.__typename)
         && this.ranges.equals(that.ranges)
         && this.state.equals(that.state);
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
        h ^= ranges.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.Hours> {
      /**
       * Reused for every Range in every Hours this mapper reads.
       */
      final SuggestedOrdersQuery.Range.Mapper rangeFieldMapper = new SuggestedOrdersQuery.Range.Mapper();

      @Override
      public SuggestedOrdersQuery.Hours map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads each element as an object and maps it through rangeFieldMapper, keeping response
        // order.
        final List<Range> ranges = reader.readList($responseFields[1], new ResponseReader.ListReader<Range>() {
          @Override
          public Range read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Range>() {
              @Override
              public Range read(ResponseReader reader) {
                return rangeFieldMapper.map(reader);
              }
            });
          }
        });
        final StoreDayState state;
        final String stateStr = reader.readString($responseFields[2]);
        // A missing state string stays null and then fails the constructor's state check.
        state = stateStr != null ? StoreDayState.safeValueOf(stateStr) : null;
        return new SuggestedOrdersQuery.Hours(__typename, ranges, state);
      }
    }
  }

  /**
   * One time range, holding both the plain and the UTC-formatted forms of its start and end as
   * returned by the server.
   */
  public static class Range {
    /**
     * fromUTC and toUTC ask for the server fields from and to with the argument format: utc. The
     * first argument of each entry is the response name the reader looks up and the second is the
     * schema field name, so two entries can share a field name without clashing. The values stay
     * strings; nothing here parses them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("from", "from", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fromUTC", "from", new UnmodifiableMapBuilder<String, Object>(1)
        .put("format", "utc")
        .build(), false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("to", "to", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("toUTC", "to", new UnmodifiableMapBuilder<String, Object>(1)
        .put("format", "utc")
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String from;

    /**
     * The aliased form of from, read from the response key fromUTC.
     */
    final @NotNull String fromUTC;

    final @NotNull String to;

    /**
     * The aliased form of to, read from the response key toUTC.
     */
    final @NotNull String toUTC;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Range(@NotNull String __typename, @NotNull String from, @NotNull String fromUTC,
        @NotNull String to, @NotNull String toUTC) {
      // All five values are required. The first null in declaration order is the one reported.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.from = Utils.checkNotNull(from, "from == null");
      this.fromUTC = Utils.checkNotNull(fromUTC, "fromUTC == null");
      this.to = Utils.checkNotNull(to, "to == null");
      this.toUTC = Utils.checkNotNull(toUTC, "toUTC == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String from() {
      return this.from;
    }

    public @NotNull String fromUTC() {
      return this.fromUTC;
    }

    public @NotNull String to() {
      return this.to;
    }

    public @NotNull String toUTC() {
      return this.toUTC;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], from);
          // Written under the alias entry, so the output carries both the from and fromUTC keys.
          writer.writeString($responseFields[2], fromUTC);
          writer.writeString($responseFields[3], to);
          writer.writeString($responseFields[4], toUTC);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Range{"
          + "__typename=" + __typename + ", "
          + "from=" + from + ", "
          + "fromUTC=" + fromUTC + ", "
          + "to=" + to + ", "
          + "toUTC=" + toUTC
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SuggestedOrdersQuery.Range) {
        SuggestedOrdersQuery.Range that = (SuggestedOrdersQuery.Range) o;
        // All fields are non-null, so plain equals comparisons suffice. Two ranges are equal only
        // if all four time strings match.
        return this.__typename.equals(that.__typename)
         && this.from.equals(that.from)
         && this.fromUTC.equals(that.fromUTC)
         && this.to.equals(that.to)
         && this.toUTC.equals(that.toUTC);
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
        h ^= from.hashCode();
        h *= 1000003;
        h ^= fromUTC.hashCode();
        h *= 1000003;
        h ^= to.hashCode();
        h *= 1000003;
        h ^= toUTC.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.Range> {
      @Override
      public SuggestedOrdersQuery.Range map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Reads the unaliased value. The next read targets a different response key, even though
        // both come from the same schema field.
        final String from = reader.readString($responseFields[1]);
        // Read by its alias fromUTC, which is distinct from the from value at index 1.
        final String fromUTC = reader.readString($responseFields[2]);
        final String to = reader.readString($responseFields[3]);
        final String toUTC = reader.readString($responseFields[4]);
        return new SuggestedOrdersQuery.Range(__typename, from, fromUTC, to, toUTC);
      }
    }
  }

  /**
   * A school's theme: an optional logo URL and an optional Colors object.
   */
  public static class ThemeV2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("colors", "colors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final String logoUrl;

    final Colors colors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Both other values may be null.
     */
    public ThemeV2(@NotNull String __typename, String logoUrl, Colors colors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.logoUrl = logoUrl;
      this.colors = colors;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String logoUrl() {
      return this.logoUrl;
    }

    public Colors colors() {
      return this.colors;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], logoUrl);
          // A null colors is written as null without calling its marshaller.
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
      if (o instanceof SuggestedOrdersQuery.ThemeV2) {
        SuggestedOrdersQuery.ThemeV2 that = (SuggestedOrdersQuery.ThemeV2) o;
        // Both optional fields use the null-safe comparison.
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

    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.ThemeV2> {
      /**
       * Created once per ThemeV2.Mapper. It holds three color-set mappers.
       */
      final SuggestedOrdersQuery.Colors.Mapper colorsFieldMapper = new SuggestedOrdersQuery.Colors.Mapper();

      @Override
      public SuggestedOrdersQuery.ThemeV2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String logoUrl = reader.readString($responseFields[1]);
        // Reads the nested colors object through colorsFieldMapper.
        final Colors colors = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Colors>() {
          @Override
          public Colors read(ResponseReader reader) {
            return colorsFieldMapper.map(reader);
          }
        });
        return new SuggestedOrdersQuery.ThemeV2(__typename, logoUrl, colors);
      }
    }
  }

  /**
   * Three optional color sets, each with the same shape but its own class.
   */
  public static class Colors {
    /**
     * Entry 3 has the response name school, the same name as the order's school field, but it is
     * mapped to School1 and not to School.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("primary", "primary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("secondary", "secondary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final Primary primary;

    final Secondary secondary;

    /**
     * Typed School1 so it does not collide with the School class used for an order's school, even
     * though both come from fields named school.
     */
    final School1 school;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Colors(@NotNull String __typename, Primary primary, Secondary secondary,
        School1 school) {
      // Only __typename is required. Any color set may be missing.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.primary = primary;
      this.secondary = secondary;
      this.school = school;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Primary primary() {
      return this.primary;
    }

    public Secondary secondary() {
      return this.secondary;
    }

    public School1 school() {
      return this.school;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each optional set is guarded so marshaller() is never called on null. The next two
          // lines apply the same guard.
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
      if (o instanceof SuggestedOrdersQuery.Colors) {
        SuggestedOrdersQuery.Colors that = (SuggestedOrdersQuery.Colors) o;
        // All three sets are optional and compared null-safely, so a missing primary equals
        // another missing primary.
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

    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.Colors> {
      final SuggestedOrdersQuery.Primary.Mapper primaryFieldMapper = new SuggestedOrdersQuery.Primary.Mapper();

      final SuggestedOrdersQuery.Secondary.Mapper secondaryFieldMapper = new SuggestedOrdersQuery.Secondary.Mapper();

      /**
       * Named school1FieldMapper to match the School1 class it feeds.
       */
      final SuggestedOrdersQuery.School1.Mapper school1FieldMapper = new SuggestedOrdersQuery.School1.Mapper();

      @Override
      public SuggestedOrdersQuery.Colors map(ResponseReader reader) {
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
        // Reads the object under the response name school into a School1.
        final School1 school = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<School1>() {
          @Override
          public School1 read(ResponseReader reader) {
            return school1FieldMapper.map(reader);
          }
        });
        return new SuggestedOrdersQuery.Colors(__typename, primary, secondary, school);
      }
    }
  }

  /**
   * The primary color set: main and complementary as raw strings, plus an optional ColorMode.
   * Secondary and School1 have the same shape.
   */
  public static class Primary {
    /**
     * mode is an enum carried as a string at index 3. All fields except __typename are optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final String main;

    final String complementary;

    /**
     * Enum form of the string at index 3. It stays null when absent.
     */
    final ColorMode mode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Primary(@NotNull String __typename, String main, String complementary, ColorMode mode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.complementary = complementary;
      this.mode = mode;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String main() {
      return this.main;
    }

    public String complementary() {
      return this.complementary;
    }

    public ColorMode mode() {
      return this.mode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], main);
          writer.writeString($responseFields[2], complementary);
          // A null mode is written as null instead of calling rawValue on it.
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
      if (o instanceof SuggestedOrdersQuery.Primary) {
        SuggestedOrdersQuery.Primary that = (SuggestedOrdersQuery.Primary) o;
        // Every field except __typename is nullable and compared null-safely.
        return this.__typename.equals(that.__typename)
         && (this.main == null ? that.main == null : this.main.equals(that.main))
         && (this.complementary == null ? that.complementary == null : this.complementary.equals(that.complementary))
         && (this.mode == null ? that.mode == null : this.mode.equals(that.mode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-step multiply-and-XOR hash. Each null field contributes 0 at its step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (main == null) ? 0 : main.hashCode();
        h *= 1000003;
        h ^= (complementary == null) ? 0 : complementary.hashCode();
        h *= 1000003;
        h ^= (mode == null) ? 0 : mode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.Primary> {
      @Override
      public SuggestedOrdersQuery.Primary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String main = reader.readString($responseFields[1]);
        final String complementary = reader.readString($responseFields[2]);
        final ColorMode mode;
        final String modeStr = reader.readString($responseFields[3]);
        // A null mode string stays null. That is accepted here, because mode is optional in the
        // constructor.
        mode = modeStr != null ? ColorMode.safeValueOf(modeStr) : null;
        return new SuggestedOrdersQuery.Primary(__typename, main, complementary, mode);
      }
    }
  }

  /**
   * The secondary color set, with the same fields and handling as Primary.
   */
  public static class Secondary {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final String main;

    final String complementary;

    final ColorMode mode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Secondary(@NotNull String __typename, String main, String complementary,
        ColorMode mode) {
      // Only __typename is checked. The color strings and mode may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.complementary = complementary;
      this.mode = mode;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String main() {
      return this.main;
    }

    public String complementary() {
      return this.complementary;
    }

    public ColorMode mode() {
      return this.mode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], main);
          writer.writeString($responseFields[2], complementary);
          // Null-safe rawValue, as in Primary.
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
      if (o instanceof SuggestedOrdersQuery.Secondary) {
        SuggestedOrdersQuery.Secondary that = (SuggestedOrdersQuery.Secondary) o;
        // Null-safe comparison for the three optional fields.
        return this.__typename.equals(that.__typename)
         && (this.main == null ? that.main == null : this.main.equals(that.main))
         && (this.complementary == null ? that.complementary == null : this.complementary.equals(that.complementary))
         && (this.mode == null ? that.mode == null : this.mode.equals(that.mode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same four-step hash as Primary. Because the values in the hash do not include the class, a
      // Primary and a Secondary with equal fields hash alike, although equals still tells them
      // apart by type.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (main == null) ? 0 : main.hashCode();
        h *= 1000003;
        h ^= (complementary == null) ? 0 : complementary.hashCode();
        h *= 1000003;
        h ^= (mode == null) ? 0 : mode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.Secondary> {
      @Override
      public SuggestedOrdersQuery.Secondary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String main = reader.readString($responseFields[1]);
        final String complementary = reader.readString($responseFields[2]);
        final ColorMode mode;
        final String modeStr = reader.readString($responseFields[3]);
        // Converts a present mode string through ColorMode.safeValueOf and keeps null as null.
        mode = modeStr != null ? ColorMode.safeValueOf(modeStr) : null;
        return new SuggestedOrdersQuery.Secondary(__typename, main, complementary, mode);
      }
    }
  }

  /**
   * The color set read from the colors object's school field, with the same fields and handling as
   * Primary and Secondary.
   */
  public static class School1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final String main;

    final String complementary;

    final ColorMode mode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public School1(@NotNull String __typename, String main, String complementary, ColorMode mode) {
      // Only __typename is checked. The other three values may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.complementary = complementary;
      this.mode = mode;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public String main() {
      return this.main;
    }

    public String complementary() {
      return this.complementary;
    }

    public ColorMode mode() {
      return this.mode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], main);
          writer.writeString($responseFields[2], complementary);
          // Null-safe rawValue, as in the other two color sets.
          writer.writeString($responseFields[3], mode != null ? mode.rawValue() : null);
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
      if (o instanceof SuggestedOrdersQuery.School1) {
        SuggestedOrdersQuery.School1 that = (SuggestedOrdersQuery.School1) o;
        // instanceof School1 keeps a School1 from ever equaling a Primary or Secondary with
        // identical fields.
        return this.__typename.equals(that.__typename)
         && (this.main == null ? that.main == null : this.main.equals(that.main))
         && (this.complementary == null ? that.complementary == null : this.complementary.equals(that.complementary))
         && (this.mode == null ? that.mode == null : this.mode.equals(that.mode));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four-step multiply-and-XOR hash, cached after the first call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (main == null) ? 0 : main.hashCode();
        h *= 1000003;
        h ^= (complementary == null) ? 0 : complementary.hashCode();
        h *= 1000003;
        h ^= (mode == null) ? 0 : mode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SuggestedOrdersQuery.School1> {
      @Override
      public SuggestedOrdersQuery.School1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String main = reader.readString($responseFields[1]);
        final String complementary = reader.readString($responseFields[2]);
        final ColorMode mode;
        final String modeStr = reader.readString($responseFields[3]);
        // Converts a present mode string through ColorMode.safeValueOf and keeps null as null.
        mode = modeStr != null ? ColorMode.safeValueOf(modeStr) : null;
        return new SuggestedOrdersQuery.School1(__typename, main, complementary, mode);
      }
    }
  }
}

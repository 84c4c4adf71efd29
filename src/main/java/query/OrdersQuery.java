/*
 * Defines one GraphQL query that searches orders with an OrderSearchInput and turns the reply into
 * a tree of immutable value objects. OrdersQuery gives the Apollo runtime the query text, an
 * operation id, a name and the Variables, and it composes request bodies through
 * OperationRequestBodyComposer. parse hands a reply to SimpleOperationResponseParser together with
 * this query, and responseFieldMapper supplies the Data.Mapper that builds the tree. Each response
 * class pairs a $responseFields table with a Mapper and a marshaller. The Mapper reads the fields
 * and the marshaller writes them back, both in table order, so the table, the mapper, the
 * marshaller and the query text must change together.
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

import type.ColorMode;
import type.CustomType;
import type.OrderCarryTypes;
import type.OrderSearchInput;
import type.OrderState;
import type.OrderVehicleTypes;
import type.StoreDayState;

/**
 * Query whose data type and wrapped data type are both Data, so wrapData hands back its argument
 * unchanged. The only per-instance state is the Variables object built in the constructor;
 * everything else is static and shared by all instances.
 */
public final class OrdersQuery implements Query<OrdersQuery.Data, OrdersQuery.Data, OrdersQuery.Variables> {
  /**
   * Fixed identifier string that operationId returns to the runtime for this operation, alongside
   * the text in QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "556aff77ec6529b378e03e8dfb5fc42723f4ce92827febdb073baea8ea3f3a88";

  /**
   * Minified once, when the class loads. Every field selected here must have an entry in a
   * $responseFields table below, or the mappers will not read it. Each level asks for __typename,
   * which each constructor requires to be non-null. The aliases fromUTC and toUTC select from and
   * to a second time with format: utc, so one Range carries both forms of each bound.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query OrdersQuery($params: OrderSearchInput!) {\n"
        + "  orders(params: $params) {\n"
        + "    __typename\n"
        + "    results {\n"
        + "      __typename\n"
        + "      _id\n"
        + "      number\n"
        + "      boxNumber\n"
        + "      state\n"
        + "      date\n"
        + "      description {\n"
        + "        __typename\n"
        + "        typeCarry\n"
        + "        typeVehicle\n"
        + "        firstColor\n"
        + "        secondaryColor\n"
        + "        notes\n"
        + "      }\n"
        + "      school {\n"
        + "        __typename\n"
        + "        schoolNumber\n"
        + "        storeName\n"
        + "        city\n"
        + "        stateCode\n"
        + "        zip\n"
        + "        curbside {\n"
        + "          __typename\n"
        + "          address\n"
        + "          description\n"
        + "          phoneNumber\n"
        + "          location {\n"
        + "            __typename\n"
        + "            latitude\n"
        + "            longitude\n"
        + "          }\n"
        + "          locationPhotosUrls\n"
        + "        }\n"
        + "        storeHoursEnabled\n"
        + "        agenda {\n"
        + "          __typename\n"
        + "          date\n"
        + "          hours {\n"
        + "            __typename\n"
        + "            ranges {\n"
        + "              __typename\n"
        + "              from\n"
        + "              fromUTC:from(format: utc)\n"
        + "              to\n"
        + "              toUTC:to(format: utc)\n"
        + "            }\n"
        + "            state\n"
        + "          }\n"
        + "        }\n"
        + "        themeV2 {\n"
        + "          __typename\n"
        + "          logoUrl\n"
        + "          colors {\n"
        + "            __typename\n"
        + "            primary {\n"
        + "              __typename\n"
        + "              main\n"
        + "              complementary\n"
        + "              mode\n"
        + "            }\n"
        + "            secondary {\n"
        + "              __typename\n"
        + "              main\n"
        + "              complementary\n"
        + "              mode\n"
        + "            }\n"
        + "            school {\n"
        + "              __typename\n"
        + "              main\n"
        + "              complementary\n"
        + "              mode\n"
        + "            }\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous constant whose name() always returns the same string as the name written after the
   * query keyword in QUERY_DOCUMENT; keep the two equal when renaming.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "OrdersQuery";
    }
  };

  /**
   * Built once in the constructor and then returned as the same instance by every variables()
   * call, so a query object cannot have its input swapped after creation.
   */
  private final OrdersQuery.Variables variables;

  /**
   * Rejects a null params before Variables is built, so variables().params() and the marshaller
   * inside Variables never meet a null input.
   */
  public OrdersQuery(OrderSearchInput params) {
    Utils.checkNotNull(params, "params == null");
    variables = new OrdersQuery.Variables(params);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type here, so the identity return is all that wrapping
   * needs.
   */
  @Override
  public OrdersQuery.Data wrapData(OrdersQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public OrdersQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That mapper creates an Orders.Mapper in its field
   * initialiser, which creates a Result.Mapper, and so on down the tree, so each call builds a
   * fresh chain of mappers.
   */
  @Override
  public ResponseFieldMapper<OrdersQuery.Data> responseFieldMapper() {
    return new OrdersQuery.Data.Mapper();
  }

  /**
   * All four parse overloads end here. The scalar adapters given decide how custom scalars, such
   * as the _id field of type CustomType.ID, are turned into Java values while reading.
   */
  @Override
  public Response<OrdersQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Writes the bytes into a new okio Buffer so that the BufferedSource overload can do the
   * parsing; the buffer is local to this call.
   */
  @Override
  public Response<OrdersQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT. Callers that registered their own adapters for custom scalars
   * need the overload that takes adapters.
   */
  @Override
  public Response<OrdersQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<OrdersQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes the two flags: false for autoPersistQueries and true for withQueryDocument. For example,
   * composeRequestBody(adapters) is the same as composeRequestBody(false, true, adapters).
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true,
        scalarTypeAdapters);
  }

  /**
   * Same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT for writing variables.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload that lets the caller choose both flags. The other two delegate to the same
   * composer with false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Returns a Builder with no params set. params must be set before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable helper with one field. Each build call creates a new OrdersQuery from the current
   * params, so one builder can yield several queries.
   */
  public static final class Builder {
    private OrderSearchInput params;

    Builder() {
    }

    /**
     * Accepts any value, null included. The null check is left to build, so a later call can still
     * correct a null.
     */
    public Builder params(OrderSearchInput params) {
      this.params = params;
      return this;
    }

    /**
     * Fails at once with the message "params == null" when params was never set or was set to
     * null, before the constructor makes the same check.
     */
    public OrdersQuery build() {
      Utils.checkNotNull(params, "params == null");
      return new OrdersQuery(params);
    }
  }

  /**
   * Holds the single operation input twice: as a typed field for params() and in an ordered map
   * under the key "params", the name used by $params in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Transient, so Java serialization leaves it out. LinkedHashMap keeps insertion order, so
     * valueMap iterates in the order entries were put; here there is only the one entry.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final OrderSearchInput params;

    /**
     * Package-private, so only code in this package, such as the OrdersQuery constructor, creates
     * it. It stores the same reference in the field and in the map.
     */
    Variables(OrderSearchInput params) {
      this.params = params;
      this.valueMap.put("params", params);
    }

    public OrderSearchInput params() {
      return params;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables, while the view still
     * reflects the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that writes one object named "params" and leaves its
     * inner fields to OrderSearchInput's own marshaller. The key must match the variable name
     * declared in QUERY_DOCUMENT.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("params", params.marshaller());
        }
      };
    }
  }

  /**
   * Root of the response tree. It has exactly one required field, orders, and the constructor
   * refuses a null one.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry for the orders field. Its arguments map binds the field's params argument to the
     * operation variable named params (kind Variable, variableName params) rather than to a
     * literal value. The false marks the field as not optional, and the empty list means it has no
     * conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("orders", "orders", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
        .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required root payload. Because the constructor rejects null, equals and hashCode use it
     * without null guards.
     */
    final Orders orders;

    /**
     * Cached result of toString, null until the first call. Volatile makes a value stored by one
     * thread visible to the others.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true. Both fields are volatile and the
     * hash is stored before the flag, so a thread that sees the flag set also sees the hash.
     */
    private transient volatile int $hashCode;

    /**
     * False until hashCode first runs. While false, the hash is recomputed.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * The only way to build Data. The mapper calls it with the object read from the reply, and a
     * null there fails the check.
     */
    public Data(Orders orders) {
      this.orders = Utils.checkNotNull(orders, "orders == null");
    }

    public Orders orders() {
      return this.orders;
    }

    /**
     * Each call returns a new marshaller that reads the final fields only when marshal runs. It
     * writes the single orders entry through the nested Orders marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], orders.marshaller());
        }
      };
    }

    /**
     * Built once from the orders string. Two threads racing here may each build an equal string;
     * the last store wins, and either result is the same text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "orders=" + orders
          + "}";
      }
      return $toString;
    }

    /**
     * Identity first, then a field comparison. orders is never null, so calling equals on it
     * cannot throw.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.orders.equals(that.orders);
      }
      return false;
    }

    /**
     * Memoized multiply-and-xor hash. With one field: h starts at 1, becomes 1000003 after the
     * multiply, and is then xored with orders.hashCode(). The result is stored before the flag is
     * set.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= orders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the reply's top-level object into Data by reading the orders object and passing its
     * contents to an Orders.Mapper created once per Data.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Orders.Mapper ordersFieldMapper = new Orders.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader is called on the nested orders object. If the reader yields null here,
        // the Data constructor's null check throws instead of building a partial tree.
        final Orders orders = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Orders>() {
          @Override
          public Orders read(ResponseReader reader) {
            return ordersFieldMapper.map(reader);
          }
        });
        return new Data(orders);
      }
    }
  }

  /**
   * Wrapper around the search results: the required __typename and a required list of Result, one
   * per order found.
   */
  public static class Orders {
    /**
     * Index 0 is __typename and index 1 is the results list. Both the mapper and the marshaller
     * use these indices by position.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Stored as the reference the constructor receives, so equality and hashing follow List.equals
     * and List.hashCode, element by element.
     */
    final List<Result> results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null. A null results list throws with "results == null" rather
     * than being replaced by an empty list.
     */
    public Orders(String __typename, List<Result> results) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Result> results() {
      return this.results;
    }

    /**
     * Writes __typename first and then the results list. The ListWriter casts the raw item list
     * back to Result and writes each item through its own marshaller, in list order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Result result : (List<Result>) items) {
                listItemWriter.writeObject(result.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached like Data.toString. The text includes every Result's toString, so the first call on a
     * large result list builds one long string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Orders{"
          + "__typename=" + __typename + ", "
          + "results=" + results
          + "}";
      }
      return $toString;
    }

    /**
     * Requires equal __typename and an equal results list. List equality is ordered, so the same
     * orders in another order compare unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Orders) {
        Orders that = (Orders) o;
        return this.__typename.equals(that.__typename)
         && this.results.equals(that.results);
      }
      return false;
    }

    /**
     * Two rounds of multiply then xor. Products wrap on int overflow: with both field hashes 0, h
     * = 1000003 * 1000003 = 1000006000009, which wraps to -721379959.
     */
    @Override
    public int hashCode() {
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

    /**
     * Holds one Result.Mapper, reused for every element of the results array instead of being
     * created per item.
     */
    public static final class Mapper implements ResponseFieldMapper<Orders> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Orders map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per array element. Each element is read as an object and
        // handed to the shared resultFieldMapper, and the items are collected into the list.
        final List<Result> results = reader.readList($responseFields[1], new ResponseReader.ListReader<Result>() {
          @Override
          public Result read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Result>() {
              @Override
              public Result read(ResponseReader reader) {
                return resultFieldMapper.map(reader);
              }
            });
          }
        });
        return new Orders(__typename, results);
      }
    }
  }

  /**
   * One order: six required scalars (__typename, _id, number, boxNumber, state, date) and two
   * optional objects, description and school.
   */
  public static class Result {
    /**
     * Indices 0 to 7 are used by position in the Mapper and the marshaller. _id is a custom scalar
     * of CustomType.ID. state is declared as a string here but is held as an OrderState enum. Only
     * description and school are marked optional (true).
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

    final String __typename;

    final String _id;

    final String number;

    final String boxNumber;

    /**
     * Enum form of the reply's string. The mapper converts it with OrderState.safeValueOf, and the
     * marshaller writes it back with rawValue().
     */
    final OrderState state;

    final String date;

    final Description description;

    final School school;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The six scalar arguments are checked for null in order, and the first null throws with its
     * field name. description and school are stored even when null.
     */
    public Result(String __typename, String _id, String number,
        String boxNumber, OrderState state, String date,
        Description description, School school) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.number = Utils.checkNotNull(number, "number == null");
      this.boxNumber = Utils.checkNotNull(boxNumber, "boxNumber == null");
      this.state = Utils.checkNotNull(state, "state == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.description = description;
      this.school = school;
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public String number() {
      return this.number;
    }

    public String boxNumber() {
      return this.boxNumber;
    }

    public OrderState state() {
      return this.state;
    }

    public String date() {
      return this.date;
    }

    public Description description() {
      return this.description;
    }

    public School school() {
      return this.school;
    }

    /**
     * Writes the fields in table order. state goes out as its raw string, and _id goes through
     * writeCustom so the custom-scalar adapters handle it.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the table is typed as ResponseField[]. Index 1 holds the
          // CustomTypeField that forCustomType built.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], number);
          writer.writeString($responseFields[3], boxNumber);
          writer.writeString($responseFields[4], state.rawValue());
          writer.writeString($responseFields[5], date);
          // The optional objects pass null instead of a marshaller when absent, so the writer gets
          // an explicit null for that key.
          writer.writeObject($responseFields[6], description != null ? description.marshaller() : null);
          writer.writeObject($responseFields[7], school != null ? school.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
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

    /**
     * Required fields are compared directly. The two optional objects use null-aware checks, so
     * two Results that both lack a school still match on that field.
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
         && this.number.equals(that.number)
         && this.boxNumber.equals(that.boxNumber)
         && this.state.equals(that.state)
         && this.date.equals(that.date)
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.school == null ? that.school == null : this.school.equals(that.school));
      }
      return false;
    }

    /**
     * Eight multiply-xor rounds, one per field in declaration order. A null description or school
     * contributes 0, which keeps equal objects, including both-null cases, at equal hashes.
     */
    @Override
    public int hashCode() {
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
     * Holds the nested Description and School mappers, created once and reused for every Result
     * this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Description.Mapper descriptionFieldMapper = new Description.Mapper();

      final School.Mapper schoolFieldMapper = new School.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns whatever the scalar adapter for CustomType.ID produces. The cast
        // requires that value to be a String, or a ClassCastException is thrown.
        final String _id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String number = reader.readString($responseFields[2]);
        final String boxNumber = reader.readString($responseFields[3]);
        final OrderState state;
        // A missing state string stays null and then fails the constructor's check. A present one
        // is mapped to an OrderState by safeValueOf.
        String stateStr = reader.readString($responseFields[4]);
        state = stateStr != null ? OrderState.safeValueOf(stateStr) : null;
        final String date = reader.readString($responseFields[5]);
        // Optional object. Whatever readObject returns, null included, goes straight to the
        // constructor, which accepts null for this field.
        final Description description = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Description>() {
          @Override
          public Description read(ResponseReader reader) {
            return descriptionFieldMapper.map(reader);
          }
        });
        final School school = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<School>() {
          @Override
          public School read(ResponseReader reader) {
            return schoolFieldMapper.map(reader);
          }
        });
        // Arguments are passed in declaration order. Swapping two String arguments, such as number
        // and boxNumber, would compile silently, so the order must match the constructor.
        return new Result(__typename, _id, number, boxNumber, state, date, description, school);
      }
    }
  }

  /**
   * Free-form details of an order. Only __typename is required; the two enum fields and the three
   * strings may all be null.
   */
  public static class Description {
    /**
     * All entries except __typename are marked optional. Indices 1 and 2 are read as strings and
     * then converted to OrderCarryTypes and OrderVehicleTypes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeCarry", "typeCarry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeVehicle", "typeVehicle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstColor", "firstColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("secondaryColor", "secondaryColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notes", "notes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null when the reply omits it. Otherwise it is the value of OrderCarryTypes.safeValueOf for
     * the reply's string.
     */
    final OrderCarryTypes typeCarry;

    /**
     * Same conversion as typeCarry, using OrderVehicleTypes.safeValueOf.
     */
    final OrderVehicleTypes typeVehicle;

    final String firstColor;

    final String secondaryColor;

    final String notes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The other five are stored as given, nulls included.
     */
    public Description(String __typename, OrderCarryTypes typeCarry,
        OrderVehicleTypes typeVehicle, String firstColor,
        String secondaryColor, String notes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.typeCarry = typeCarry;
      this.typeVehicle = typeVehicle;
      this.firstColor = firstColor;
      this.secondaryColor = secondaryColor;
      this.notes = notes;
    }

    public String __typename() {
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

    /**
     * Enums go out as their raw strings and null stays null, so a Description read from a reply is
     * written back with the same keys.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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

    /**
     * Each optional field is compared null-aware: both null counts as equal, and one null against
     * one value does not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Description) {
        Description that = (Description) o;
        return this.__typename.equals(that.__typename)
         && (this.typeCarry == null ? that.typeCarry == null : this.typeCarry.equals(that.typeCarry))
         && (this.typeVehicle == null ? that.typeVehicle == null : this.typeVehicle.equals(that.typeVehicle))
         && (this.firstColor == null ? that.firstColor == null : this.firstColor.equals(that.firstColor))
         && (this.secondaryColor == null ? that.secondaryColor == null : this.secondaryColor.equals(that.secondaryColor))
         && (this.notes == null ? that.notes == null : this.notes.equals(that.notes));
      }
      return false;
    }

    /**
     * Six rounds. A null field xors 0 into h, so a Description with only __typename set hashes
     * purely from the multiplications and __typename.hashCode().
     */
    @Override
    public int hashCode() {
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

    /**
     * Needs no child mappers, since every field is a scalar or an enum read from a string.
     */
    public static final class Mapper implements ResponseFieldMapper<Description> {
      @Override
      public Description map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Unlike Result.state, a missing value here stays null and the constructor accepts it.
        final OrderCarryTypes typeCarry;
        String typeCarryStr = reader.readString($responseFields[1]);
        typeCarry = typeCarryStr != null ? OrderCarryTypes.safeValueOf(typeCarryStr) : null;
        final OrderVehicleTypes typeVehicle;
        String typeVehicleStr = reader.readString($responseFields[2]);
        typeVehicle = typeVehicleStr != null ? OrderVehicleTypes.safeValueOf(typeVehicleStr) : null;
        final String firstColor = reader.readString($responseFields[3]);
        final String secondaryColor = reader.readString($responseFields[4]);
        final String notes = reader.readString($responseFields[5]);
        return new Description(__typename, typeCarry, typeVehicle, firstColor, secondaryColor, notes);
      }
    }
  }

  /**
   * Store details for an order. schoolNumber, storeName, storeHoursEnabled, agenda and themeV2 are
   * required; city, stateCode, zip and curbside are optional.
   */
  public static class School {
    /**
     * Index 6 is the optional curbside object, 7 the required boolean, 8 the required agenda list
     * and 9 the required themeV2 object. The mapper and marshaller below use these positions.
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

    final String __typename;

    final String schoolNumber;

    final String storeName;

    final String city;

    final String stateCode;

    final String zip;

    final Curbside curbside;

    /**
     * Primitive boolean, so it always has a value and needs no null check in equals or hashCode.
     */
    final boolean storeHoursEnabled;

    /**
     * Required list of per-day schedules, one Agenda per element of the reply array, in reply
     * order.
     */
    final List<Agenda> agenda;

    final ThemeV2 themeV2;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Five reference fields are null-checked: __typename, schoolNumber, storeName, agenda and
     * themeV2. The remaining reference fields may be null.
     */
    public School(String __typename, String schoolNumber,
        String storeName, String city, String stateCode,
        String zip, Curbside curbside, boolean storeHoursEnabled,
        List<Agenda> agenda, ThemeV2 themeV2) {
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

    public String __typename() {
      return this.__typename;
    }

    public String schoolNumber() {
      return this.schoolNumber;
    }

    public String storeName() {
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

    public List<Agenda> agenda() {
      return this.agenda;
    }

    public ThemeV2 themeV2() {
      return this.themeV2;
    }

    /**
     * curbside is guarded against null because it is optional. themeV2 is called directly because
     * the constructor guarantees it is set. Agenda items are written in list order through their
     * own marshallers.
     */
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
          writer.writeObject($responseFields[6], curbside != null ? curbside.marshaller() : null);
          writer.writeBoolean($responseFields[7], storeHoursEnabled);
          writer.writeList($responseFields[8], agenda, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Agenda agenda : (List<Agenda>) items) {
                listItemWriter.writeObject(agenda.marshaller());
              }
            }
          });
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

    /**
     * The primitive storeHoursEnabled is compared with ==. The two required references, agenda and
     * themeV2, are compared without null guards.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof School) {
        School that = (School) o;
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

    /**
     * Ten rounds. The boolean contributes Boolean.hashCode, which is 1231 for true and 1237 for
     * false, so toggling storeHoursEnabled alone changes the hash.
     */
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
     * Creates the Curbside, Agenda and ThemeV2 mappers once. The Agenda mapper is reused for every
     * day in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<School> {
      final Curbside.Mapper curbsideFieldMapper = new Curbside.Mapper();

      final Agenda.Mapper agendaFieldMapper = new Agenda.Mapper();

      final ThemeV2.Mapper themeV2FieldMapper = new ThemeV2.Mapper();

      @Override
      public School map(ResponseReader reader) {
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
        // Read in table position 7, between curbside and agenda, which matches the order the
        // marshaller writes in.
        final boolean storeHoursEnabled = reader.readBoolean($responseFields[7]);
        // Each array element is read as an object and mapped by the shared agendaFieldMapper into
        // one Agenda.
        final List<Agenda> agenda = reader.readList($responseFields[8], new ResponseReader.ListReader<Agenda>() {
          @Override
          public Agenda read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Agenda>() {
              @Override
              public Agenda read(ResponseReader reader) {
                return agendaFieldMapper.map(reader);
              }
            });
          }
        });
        // Required object. A null result here fails the School constructor's themeV2 check.
        final ThemeV2 themeV2 = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<ThemeV2>() {
          @Override
          public ThemeV2 read(ResponseReader reader) {
            return themeV2FieldMapper.map(reader);
          }
        });
        return new School(__typename, schoolNumber, storeName, city, stateCode, zip, curbside, storeHoursEnabled, agenda, themeV2);
      }
    }
  }

  /**
   * Pickup-point details for a store. Only __typename is required; address, description,
   * phoneNumber, location and the photo URL list may be null.
   */
  public static class Curbside {
    /**
     * Index 4 is an optional Location object and index 5 an optional list of plain strings, both
     * marked true.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("location", "location", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("locationPhotosUrls", "locationPhotosUrls", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String address;

    final String description;

    final String phoneNumber;

    final Location location;

    /**
     * List of URL strings read one per element. It is null when the reply gives no list.
     */
    final List<String> locationPhotosUrls;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. location and locationPhotosUrls are stored as given, so callers
     * must handle null for both.
     */
    public Curbside(String __typename, String address,
        String description, String phoneNumber, Location location,
        List<String> locationPhotosUrls) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.address = address;
      this.description = description;
      this.phoneNumber = phoneNumber;
      this.location = location;
      this.locationPhotosUrls = locationPhotosUrls;
    }

    public String __typename() {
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

    /**
     * The photo list is written through a ListWriter that writes each URL as a plain string item,
     * in list order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], address);
          writer.writeString($responseFields[2], description);
          writer.writeString($responseFields[3], phoneNumber);
          writer.writeObject($responseFields[4], location != null ? location.marshaller() : null);
          writer.writeList($responseFields[5], locationPhotosUrls, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw list passed back by the writer is cast to List<String>, matching the
              // declared type of locationPhotosUrls.
              for (String locationPhotosUrl : (List<String>) items) {
                listItemWriter.writeString(locationPhotosUrl);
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

    /**
     * All five optional fields are null-aware. The photo lists compare by List.equals, so the same
     * URLs in another order are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Curbside) {
        Curbside that = (Curbside) o;
        return this.__typename.equals(that.__typename)
         && (this.address == null ? that.address == null : this.address.equals(that.address))
         && (this.description == null ? that.description == null : this.description.equals(that.description))
         && (this.phoneNumber == null ? that.phoneNumber == null : this.phoneNumber.equals(that.phoneNumber))
         && (this.location == null ? that.location == null : this.location.equals(that.location))
         && (this.locationPhotosUrls == null ? that.locationPhotosUrls == null : this.locationPhotosUrls.equals(that.locationPhotosUrls));
      }
      return false;
    }

    /**
     * Six rounds. A null location or photo list contributes 0 in its round.
     */
    @Override
    public int hashCode() {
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

    /**
     * Holds a single Location mapper for the optional location object.
     */
    public static final class Mapper implements ResponseFieldMapper<Curbside> {
      final Location.Mapper locationFieldMapper = new Location.Mapper();

      @Override
      public Curbside map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String address = reader.readString($responseFields[1]);
        final String description = reader.readString($responseFields[2]);
        final String phoneNumber = reader.readString($responseFields[3]);
        final Location location = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Location>() {
          @Override
          public Location read(ResponseReader reader) {
            return locationFieldMapper.map(reader);
          }
        });
        // Each element is read with readString and collected in reply order.
        final List<String> locationPhotosUrls = reader.readList($responseFields[5], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader reader) {
            return reader.readString();
          }
        });
        return new Curbside(__typename, address, description, phoneNumber, location, locationPhotosUrls);
      }
    }
  }

  /**
   * A latitude and longitude pair. Both are required primitive doubles, so neither can be null.
   */
  public static class Location {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final double latitude;

    final double longitude;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The doubles are stored as given, with no range check. Any value, NaN included, is accepted.
     */
    public Location(String __typename, double latitude, double longitude) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.latitude = latitude;
      this.longitude = longitude;
    }

    public String __typename() {
      return this.__typename;
    }

    public double latitude() {
      return this.latitude;
    }

    public double longitude() {
      return this.longitude;
    }

    /**
     * Writes __typename and then the two doubles in table order through writeDouble.
     */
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

    /**
     * Compares bit patterns via doubleToLongBits rather than ==. So NaN equals NaN, while 0.0 and
     * -0.0 are unequal, which matches the Double.hashCode used below.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Location) {
        Location that = (Location) o;
        return this.__typename.equals(that.__typename)
         && Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude)
         && Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude);
      }
      return false;
    }

    /**
     * Double.hashCode xors the high and low halves of the bit pattern. For example, 0.0 hashes to
     * 0, while -0.0, whose bits hold only the sign, hashes to Integer.MIN_VALUE.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Double.valueOf(latitude).hashCode();
        h *= 1000003;
        h ^= Double.valueOf(longitude).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the two doubles straight into primitives and builds the Location in one step.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final double latitude = reader.readDouble($responseFields[1]);
        final double longitude = reader.readDouble($responseFields[2]);
        return new Location(__typename, latitude, longitude);
      }
    }
  }

  /**
   * One day in a store's schedule: a required date string and a required Hours object.
   */
  public static class Agenda {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("hours", "hours", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String date;

    final Hours hours;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields are required, and a null hours throws with "hours == null".
     */
    public Agenda(String __typename, String date, Hours hours) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = Utils.checkNotNull(date, "date == null");
      this.hours = Utils.checkNotNull(hours, "hours == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String date() {
      return this.date;
    }

    public Hours hours() {
      return this.hours;
    }

    /**
     * hours is required, so its marshaller is called without a null guard.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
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

    /**
     * Compares all three required fields directly, with no null guards.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Agenda) {
        Agenda that = (Agenda) o;
        return this.__typename.equals(that.__typename)
         && this.date.equals(that.date)
         && this.hours.equals(that.hours);
      }
      return false;
    }

    /**
     * Three rounds, one per field, in declaration order.
     */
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

    /**
     * Holds one Hours mapper, reused across every Agenda that this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Agenda> {
      final Hours.Mapper hoursFieldMapper = new Hours.Mapper();

      @Override
      public Agenda map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        // Required nested object. The Agenda constructor rejects a null from the reader.
        final Hours hours = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Hours>() {
          @Override
          public Hours read(ResponseReader reader) {
            return hoursFieldMapper.map(reader);
          }
        });
        return new Agenda(__typename, date, hours);
      }
    }
  }

  /**
   * The opening state for one day: a required list of time ranges and a required StoreDayState.
   */
  public static class Hours {
    /**
     * Index 1 is the ranges list and index 2 the state string that becomes a StoreDayState.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("ranges", "ranges", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Range> ranges;

    /**
     * Enum form of the reply's state string. It is written back with rawValue().
     */
    final StoreDayState state;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three are checked, so a day with no ranges must come as an empty list, not null.
     */
    public Hours(String __typename, List<Range> ranges,
        StoreDayState state) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ranges = Utils.checkNotNull(ranges, "ranges == null");
      this.state = Utils.checkNotNull(state, "state == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Range> ranges() {
      return this.ranges;
    }

    public StoreDayState state() {
      return this.state;
    }

    /**
     * state is written after the ranges, as its raw string. The constructor guarantees it is
     * non-null, so no guard is needed.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], ranges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Range range : (List<Range>) items) {
                listItemWriter.writeObject(range.marshaller());
              }
            }
          });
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
      // The ranges lists compare element by element in order, then the states compare by enum
      // equality.
      if (o instanceof Hours) {
        Hours that = (Hours) o;
        return this.__typename.equals(that.__typename)
         && this.ranges.equals(that.ranges)
         && this.state.equals(that.state);
      }
      return false;
    }

    /**
     * Three rounds. The ranges list hash depends on the order of its elements.
     */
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

    /**
     * Holds one Range mapper, shared by every element of the ranges array.
     */
    public static final class Mapper implements ResponseFieldMapper<Hours> {
      final Range.Mapper rangeFieldMapper = new Range.Mapper();

      @Override
      public Hours map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each array element becomes one Range through the shared rangeFieldMapper.
        final List<Range> ranges = reader.readList($responseFields[1], new ResponseReader.ListReader<Range>() {
          @Override
          public Range read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Range>() {
              @Override
              public Range read(ResponseReader reader) {
                return rangeFieldMapper.map(reader);
              }
            });
          }
        });
        // A missing state string stays null and then fails the constructor check. A present one is
        // mapped by StoreDayState.safeValueOf.
        final StoreDayState state;
        String stateStr = reader.readString($responseFields[2]);
        state = stateStr != null ? StoreDayState.safeValueOf(stateStr) : null;
        return new Hours(__typename, ranges, state);
      }
    }
  }

  /**
   * One opening interval. from and to hold the values selected without an argument; fromUTC and
   * toUTC hold the same fields selected with format utc.
   */
  public static class Range {
    /**
     * Index 2 has response name fromUTC but field name from, with arguments {format: utc}. Index 4
     * pairs toUTC with to in the same way. For example, a reply {"from": a, "fromUTC": b} gives a
     * Range with from a and fromUTC b.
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

    final String __typename;

    final String from;

    final String fromUTC;

    final String to;

    final String toUTC;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All five strings are required, so a reply missing either alias fails with "fromUTC == null"
     * or "toUTC == null".
     */
    public Range(String __typename, String from, String fromUTC,
        String to, String toUTC) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.from = Utils.checkNotNull(from, "from == null");
      this.fromUTC = Utils.checkNotNull(fromUTC, "fromUTC == null");
      this.to = Utils.checkNotNull(to, "to == null");
      this.toUTC = Utils.checkNotNull(toUTC, "toUTC == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String from() {
      return this.from;
    }

    public String fromUTC() {
      return this.fromUTC;
    }

    public String to() {
      return this.to;
    }

    public String toUTC() {
      return this.toUTC;
    }

    /**
     * Writes each alias under its own table entry, so fromUTC goes out under the response name
     * fromUTC and not under from.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], from);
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
      // All five strings must match, so two ranges with the same local times but different UTC
      // values are unequal.
      if (o instanceof Range) {
        Range that = (Range) o;
        return this.__typename.equals(that.__typename)
         && this.from.equals(that.from)
         && this.fromUTC.equals(that.fromUTC)
         && this.to.equals(that.to)
         && this.toUTC.equals(that.toUTC);
      }
      return false;
    }

    /**
     * Five rounds over the five required strings.
     */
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

    /**
     * Reads the five strings by table position. Indices 2 and 4 are the aliased entries.
     */
    public static final class Mapper implements ResponseFieldMapper<Range> {
      @Override
      public Range map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String from = reader.readString($responseFields[1]);
        final String fromUTC = reader.readString($responseFields[2]);
        final String to = reader.readString($responseFields[3]);
        final String toUTC = reader.readString($responseFields[4]);
        return new Range(__typename, from, fromUTC, to, toUTC);
      }
    }
  }

  /**
   * Branding for a store: the required __typename, with an optional logo URL and an optional
   * Colors object.
   */
  public static class ThemeV2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("colors", "colors", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String logoUrl;

    final Colors colors;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. logoUrl and colors may be null.
     */
    public ThemeV2(String __typename, String logoUrl, Colors colors) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.logoUrl = logoUrl;
      this.colors = colors;
    }

    public String __typename() {
      return this.__typename;
    }

    public String logoUrl() {
      return this.logoUrl;
    }

    public Colors colors() {
      return this.colors;
    }

    /**
     * colors is optional, so the writer gets null rather than a marshaller when it is absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], logoUrl);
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
      // logoUrl and colors are compared null-aware, so both-null counts as a match.
      if (o instanceof ThemeV2) {
        ThemeV2 that = (ThemeV2) o;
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
     * Holds one Colors mapper for the nested colors object.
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
   * Three optional colour slots. The school slot uses School1, a type apart from the School store
   * class, because its fields are main, complementary and mode.
   */
  public static class Colors {
    /**
     * Indices 1 to 3 are the primary, secondary and school slot objects, all marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("primary", "primary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("secondary", "secondary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("school", "school", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Primary primary;

    final Secondary secondary;

    /**
     * Typed School1, not School, even though the key and the accessor are both named school.
     */
    final School1 school;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Any of the three slots may be null.
     */
    public Colors(String __typename, Primary primary, Secondary secondary,
        School1 school) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.primary = primary;
      this.secondary = secondary;
      this.school = school;
    }

    public String __typename() {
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

    /**
     * Each slot is written through its own marshaller when present, and as null otherwise.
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
      // Slots are compared null-aware and by their own equals, which requires the same class. A
      // Primary and a School1 holding the same values never match.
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
     * Four rounds. An absent slot contributes 0 in its round.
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
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Three separate mappers, because each slot is read into its own class even though the three
     * classes hold the same fields.
     */
    public static final class Mapper implements ResponseFieldMapper<Colors> {
      final Primary.Mapper primaryFieldMapper = new Primary.Mapper();

      final Secondary.Mapper secondaryFieldMapper = new Secondary.Mapper();

      /**
       * Named for the colour slot, keeping it apart from the schoolFieldMapper that Result.Mapper
       * uses for the store.
       */
      final School1.Mapper schoolColorsFieldMapper = new School1.Mapper();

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
        // Reads the school colour slot into a School1 through schoolColorsFieldMapper.
        final School1 school = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<School1>() {
          @Override
          public School1 read(ResponseReader reader) {
            return schoolColorsFieldMapper.map(reader);
          }
        });
        return new Colors(__typename, primary, secondary, school);
      }
    }
  }

  /**
   * Colours for the secondary slot: main and complementary strings and a ColorMode, all optional.
   */
  public static class Secondary {
    /**
     * Index 3 is read as a string and then converted to ColorMode. All three value entries are
     * marked optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String main;

    final String complementary;

    final ColorMode mode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. A missing mode stays null.
     */
    public Secondary(String __typename, String main,
        String complementary, ColorMode mode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.complementary = complementary;
      this.mode = mode;
    }

    public String __typename() {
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

    /**
     * mode is written as its raw string, or as null when absent.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], main);
          writer.writeString($responseFields[2], complementary);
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

    /**
     * Uses instanceof Secondary, so a Primary or School1 with identical values is still unequal to
     * this object.
     */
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

    /**
     * Four rounds. A null main, complementary or mode contributes 0 in its round.
     */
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
        h ^= (mode == null) ? 0 : mode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A missing mode string stays null, and the constructor accepts it.
     */
    public static final class Mapper implements ResponseFieldMapper<Secondary> {
      @Override
      public Secondary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String main = reader.readString($responseFields[1]);
        final String complementary = reader.readString($responseFields[2]);
        final ColorMode mode;
        String modeStr = reader.readString($responseFields[3]);
        mode = modeStr != null ? ColorMode.safeValueOf(modeStr) : null;
        return new Secondary(__typename, main, complementary, mode);
      }
    }
  }

  /**
   * Colours for the primary slot, with the same fields, optionality and conversion rules as
   * Secondary.
   */
  public static class Primary {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String main;

    final String complementary;

    final ColorMode mode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. main, complementary and mode may be null.
     */
    public Primary(String __typename, String main,
        String complementary, ColorMode mode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.complementary = complementary;
      this.mode = mode;
    }

    public String __typename() {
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

    /**
     * Same writing order as the table: __typename, main, complementary, then mode as its raw
     * string.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], main);
          writer.writeString($responseFields[2], complementary);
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

    /**
     * Null-aware comparison of the three optional fields, limited to other Primary objects.
     */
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

    /**
     * Same four-round scheme. With every optional field null, h is ((1000003 ^ t) * 1000003) *
     * 1000003 * 1000003, wrapped to int, where t is __typename.hashCode().
     */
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
        h ^= (mode == null) ? 0 : mode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The mode string is converted with ColorMode.safeValueOf only when present; otherwise mode
     * stays null.
     */
    public static final class Mapper implements ResponseFieldMapper<Primary> {
      @Override
      public Primary map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String main = reader.readString($responseFields[1]);
        final String complementary = reader.readString($responseFields[2]);
        final ColorMode mode;
        String modeStr = reader.readString($responseFields[3]);
        mode = modeStr != null ? ColorMode.safeValueOf(modeStr) : null;
        return new Primary(__typename, main, complementary, mode);
      }
    }
  }

  /**
   * Colours for the school slot inside Colors, with the same fields and rules as Primary and
   * Secondary.
   */
  public static class School1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("main", "main", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("complementary", "complementary", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mode", "mode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String main;

    final String complementary;

    final ColorMode mode;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. The three colour values may be null.
     */
    public School1(String __typename, String main,
        String complementary, ColorMode mode) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.main = main;
      this.complementary = complementary;
      this.mode = mode;
    }

    public String __typename() {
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

    /**
     * Writes the four fields in table order, with mode turned back into its raw string.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], main);
          writer.writeString($responseFields[2], complementary);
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

    /**
     * Compares only against other School1 objects, null-aware on the three optional fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof School1) {
        School1 that = (School1) o;
        return this.__typename.equals(that.__typename)
         && (this.main == null ? that.main == null : this.main.equals(that.main))
         && (this.complementary == null ? that.complementary == null : this.complementary.equals(that.complementary))
         && (this.mode == null ? that.mode == null : this.mode.equals(that.mode));
      }
      return false;
    }

    /**
     * Four rounds. Null fields contribute 0 in their rounds.
     */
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
        h ^= (mode == null) ? 0 : mode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the school slot's fields in table order and converts mode the same way as the other
     * two slot mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<School1> {
      @Override
      public School1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String main = reader.readString($responseFields[1]);
        final String complementary = reader.readString($responseFields[2]);
        final ColorMode mode;
        // A null string skips conversion, so mode is null and the constructor accepts it.
        String modeStr = reader.readString($responseFields[3]);
        mode = modeStr != null ? ColorMode.safeValueOf(modeStr) : null;
        return new School1(__typename, main, complementary, mode);
      }
    }
  }
}

/*
 * Describes one GraphQL mutation that sends a list of MultipleOrdersStateInput values as its only
 * variable, params, and reads back a success flag plus the affected orders with their
 * descriptions. A caller builds the operation through the constructor or the Builder. The Apollo
 * runtime then asks it for the query text, operation id, variables and request body, and later
 * hands the response to parse or to responseFieldMapper. Reading runs top down: Data.Mapper reads
 * setMultipleOrdersState, whose mapper reads each Order, whose mapper reads its Description.
 * Writing follows the same chain through each class's marshaller, and every mapper and marshaller
 * picks fields by position in its class's $responseFields array.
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

import type.MultipleOrdersStateInput;
import type.OrderCarryTypes;
import type.OrderState;
import type.OrderVehicleTypes;

public final class SetMultipleOrdersStateMutation implements Mutation<SetMultipleOrdersStateMutation.Data, SetMultipleOrdersStateMutation.Data, SetMultipleOrdersStateMutation.Variables> {
  /**
   * Opaque identifier returned by operationId(); the request composer gets it through this
   * operation object, not from this constant directly.
   */
  public static final String OPERATION_ID = "e043cc31bc7a0bb43c10a3cdc5e8f797d26cecb2ab2e4109718a8d5f1351bc7b";

  /**
   * Minified once when the class loads. Each field selected here is read back through a matching
   * $responseFields entry in Data, SetMultipleOrdersState, Order or Description, so adding or
   * removing a field means changing both places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetMultipleOrdersStateMutation($params: [MultipleOrdersStateInput!]!) {\n"
      + "  setMultipleOrdersState(params: $params) {\n"
      + "    __typename\n"
      + "    success\n"
      + "    orders {\n"
      + "      __typename\n"
      + "      state\n"
      + "      description {\n"
      + "        __typename\n"
      + "        typeCarry\n"
      + "        typeVehicle\n"
      + "        firstColor\n"
      + "        secondaryColor\n"
      + "        notes\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  /**
   * One shared name object returned by name(); it matches the operation name written in the query
   * text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetMultipleOrdersStateMutation";
    }
  };

  /**
   * Built once in the constructor and returned as is by variables(), so every request body
   * composed from this instance uses the same params list.
   */
  private final SetMultipleOrdersStateMutation.Variables variables;

  /**
   * A null list is rejected up front. The list is handed to Variables without copying, so later
   * changes the caller makes to it show up in any request body composed afterwards.
   */
  public SetMultipleOrdersStateMutation(@NotNull List<MultipleOrdersStateInput> params) {
    Utils.checkNotNull(params, "params == null");
    variables = new SetMultipleOrdersStateMutation.Variables(params);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SetMultipleOrdersStateMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SetMultipleOrdersStateMutation.Data> responseFieldMapper() {
    // A fresh Data.Mapper on each call; it creates its nested mapper once and reuses it for every
    // read.
    return new Data.Mapper();
  }

  public static SetMultipleOrdersStateMutation.Builder builder() {
    return new SetMultipleOrdersStateMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parse path: the other three overloads end here, and SimpleOperationResponseParser drives
   * the Data.Mapper from responseFieldMapper() over the response.
   */
  @Override
  public Response<SetMultipleOrdersStateMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetMultipleOrdersStateMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetMultipleOrdersStateMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no custom scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetMultipleOrdersStateMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Always includes the full query text and leaves automatic persisted queries off; the
    // three-argument overload lets a caller choose otherwise.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's two flags and adapters straight through to the composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public SetMultipleOrdersStateMutation.Data wrapData(SetMultipleOrdersStateMutation.Data data) {
    // Data is already the type callers receive, so the data is returned unchanged.
    return data;
  }

  /**
   * Holds the operation's only variable in two forms: the typed params field and a name-to-value
   * map that the runtime reads.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps variables in insertion order; transient keeps the map out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final List<MultipleOrdersStateInput> params;

    Variables(List<MultipleOrdersStateInput> params) {
      this.params = params;
      // The key must equal the $params name in the query text and the variableName in
      // Data.$responseFields, or the argument would not resolve.
      this.valueMap.put("params", params);
    }

    public List<MultipleOrdersStateInput> params() {
      return params;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or drop variables; the list stored inside it is
      // still the caller's list.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes params as a list. A null list is written as null, and each item writes its own
          // fields through its marshaller, while null items are written as null objects.
          writer.writeList("params", params != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (MultipleOrdersStateInput $item : params) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      };
    }
  }

  /**
   * Root of the response; it holds only the setMultipleOrdersState field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map marks params as a Variable reference named params, so the field's argument
     * comes from the operation's variables rather than a literal; the true flag marks the field as
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("setMultipleOrdersState", "setMultipleOrdersState", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable SetMultipleOrdersState setMultipleOrdersState;

    /**
     * Cached text built on the first toString call and reused after that, which is sound because
     * the field is final.
     */
    private transient volatile String $toString;

    /**
     * $hashCode is read only after $hashCodeMemoized is set. Both are volatile, so two threads
     * making the first call may each compute the hash, but they always store the same value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SetMultipleOrdersState setMultipleOrdersState) {
      this.setMultipleOrdersState = setMultipleOrdersState;
    }

    public @Nullable SetMultipleOrdersState setMultipleOrdersState() {
      return this.setMultipleOrdersState;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field writes a null object instead of calling a marshaller.
          writer.writeObject($responseFields[0], Data.this.setMultipleOrdersState != null ? Data.this.setMultipleOrdersState.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "setMultipleOrdersState=" + setMultipleOrdersState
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
        // Null-safe comparison: two Data objects whose setMultipleOrdersState is null are equal.
        return ((this.setMultipleOrdersState == null) ? (that.setMultipleOrdersState == null) : this.setMultipleOrdersState.equals(that.setMultipleOrdersState));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null field, h becomes 1 * 1000003 = 1000003, then XOR 0 leaves 1000003,
      // which agrees with equals treating two null fields as equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (setMultipleOrdersState == null) ? 0 : setMultipleOrdersState.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every object it reads.
       */
      final SetMultipleOrdersState.Mapper setMultipleOrdersStateFieldMapper = new SetMultipleOrdersState.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader hands the object's fields to the shared SetMultipleOrdersState mapper,
        // and the result goes into Data as is.
        final SetMultipleOrdersState setMultipleOrdersState = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SetMultipleOrdersState>() {
          @Override
          public SetMultipleOrdersState read(ResponseReader reader) {
            return setMultipleOrdersStateFieldMapper.map(reader);
          }
        });
        return new Data(setMultipleOrdersState);
      }
    }
  }

  /**
   * Payload of the mutation: a non-null __typename, a boolean success flag and an optional list of
   * orders.
   */
  public static class SetMultipleOrdersState {
    /**
     * Positions here are fixed: the marshaller and mapper use index 0 for __typename, 1 for
     * success and 2 for orders.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("orders", "orders", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean success;

    final @Nullable List<Order> orders;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SetMultipleOrdersState(@NotNull String __typename, boolean success, @Nullable List<Order> orders) {
      // A null __typename is rejected here, so every instance carries its GraphQL type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.orders = orders;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean success() {
      return this.success;
    }

    public @Nullable List<Order> orders() {
      return this.orders;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], SetMultipleOrdersState.this.__typename);
          writer.writeBoolean($responseFields[1], SetMultipleOrdersState.this.success);
          // The list writer receives orders and writes each Order through that order's own
          // marshaller, keeping the element order.
          writer.writeList($responseFields[2], SetMultipleOrdersState.this.orders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Order item : (List<Order>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SetMultipleOrdersState{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "orders=" + orders
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetMultipleOrdersState) {
        SetMultipleOrdersState that = (SetMultipleOrdersState) o;
        // __typename is compared directly because the constructor guarantees it is non-null.
        // orders uses list equality, so both element order and element equality count.
        return this.__typename.equals(that.__typename)
         && this.success == that.success
         && ((this.orders == null) ? (that.orders == null) : this.orders.equals(that.orders));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same mixing as Data: multiply by 1000003, then XOR each field's hash in field order. The
      // boolean adds Boolean.hashCode, which is 1231 for true and 1237 for false.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= (orders == null) ? 0 : orders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetMultipleOrdersState> {
      /**
       * One Order mapper shared by every element of every orders list this mapper reads.
       */
      final Order.Mapper ordersFieldMapper = new Order.Mapper();

      @Override
      public SetMultipleOrdersState map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
        // Each list element is read as an object and mapped by the shared Order mapper.
        final List<Order> orders = reader.readList($responseFields[2], new ResponseReader.ListReader<Order>() {
          @Override
          public Order read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Order>() {
              @Override
              public Order read(ResponseReader reader) {
                return ordersFieldMapper.map(reader);
              }
            });
          }
        });
        return new SetMultipleOrdersState(__typename, success, orders);
      }
    }
  }

  /**
   * One order in the response: its type name, a required state and an optional description.
   */
  public static class Order {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull OrderState state;

    final @Nullable Description description;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Order(@NotNull String __typename, @NotNull OrderState state, @Nullable Description description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Both __typename and state are checked for null, so a constructed Order always has a state.
      this.state = Utils.checkNotNull(state, "state == null");
      this.description = description;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull OrderState state() {
      return this.state;
    }

    public @Nullable Description description() {
      return this.description;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Order.this.__typename);
          // state is written as its rawValue string, the same string form that the mapper parses
          // back.
          writer.writeString($responseFields[1], Order.this.state.rawValue());
          writer.writeObject($responseFields[2], Order.this.description != null ? Order.this.description.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Order{"
          + "__typename=" + __typename + ", "
          + "state=" + state + ", "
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
      if (o instanceof Order) {
        Order that = (Order) o;
        return this.__typename.equals(that.__typename)
         && this.state.equals(that.state)
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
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
        h ^= state.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Order> {
      /**
       * Shares one Description mapper across every order this mapper reads.
       */
      final Description.Mapper descriptionFieldMapper = new Description.Mapper();

      @Override
      public Order map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final OrderState state;
        final String stateStr = reader.readString($responseFields[1]);
        // The string is converted through OrderState.safeValueOf only when it is present.
        if (stateStr != null) {
          state = OrderState.safeValueOf(stateStr);
        } else {
          state = null;
        }
        // The description object is handed to the shared Description mapper.
        final Description description = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Description>() {
          @Override
          public Description read(ResponseReader reader) {
            return descriptionFieldMapper.map(reader);
          }
        });
        return new Order(__typename, state, description);
      }
    }
  }

  /**
   * Descriptive details of an order; every field except __typename may be null.
   */
  public static class Description {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeCarry", "typeCarry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("typeVehicle", "typeVehicle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstColor", "firstColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("secondaryColor", "secondaryColor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notes", "notes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable OrderCarryTypes typeCarry;

    final @Nullable OrderVehicleTypes typeVehicle;

    final @Nullable String firstColor;

    final @Nullable String secondaryColor;

    final @Nullable String notes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Description(@NotNull String __typename, @Nullable OrderCarryTypes typeCarry, @Nullable OrderVehicleTypes typeVehicle, @Nullable String firstColor, @Nullable String secondaryColor, @Nullable String notes) {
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

    public @Nullable OrderCarryTypes typeCarry() {
      return this.typeCarry;
    }

    public @Nullable OrderVehicleTypes typeVehicle() {
      return this.typeVehicle;
    }

    public @Nullable String firstColor() {
      return this.firstColor;
    }

    public @Nullable String secondaryColor() {
      return this.secondaryColor;
    }

    public @Nullable String notes() {
      return this.notes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Description.this.__typename);
          // Enum fields are written as their raw string values, and a null enum is written as null
          // rather than dereferenced.
          writer.writeString($responseFields[1], Description.this.typeCarry != null ? Description.this.typeCarry.rawValue() : null);
          writer.writeString($responseFields[2], Description.this.typeVehicle != null ? Description.this.typeVehicle.rawValue() : null);
          writer.writeString($responseFields[3], Description.this.firstColor);
          writer.writeString($responseFields[4], Description.this.secondaryColor);
          writer.writeString($responseFields[5], Description.this.notes);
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
      if (o instanceof Description) {
        Description that = (Description) o;
        // Each nullable field is compared null-safely, so two descriptions with the same fields
        // absent and the rest equal are equal.
        return this.__typename.equals(that.__typename)
         && ((this.typeCarry == null) ? (that.typeCarry == null) : this.typeCarry.equals(that.typeCarry))
         && ((this.typeVehicle == null) ? (that.typeVehicle == null) : this.typeVehicle.equals(that.typeVehicle))
         && ((this.firstColor == null) ? (that.firstColor == null) : this.firstColor.equals(that.firstColor))
         && ((this.secondaryColor == null) ? (that.secondaryColor == null) : this.secondaryColor.equals(that.secondaryColor))
         && ((this.notes == null) ? (that.notes == null) : this.notes.equals(that.notes));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six fields are folded in declaration order; a null field adds 0 before the next multiply
      // by 1000003.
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

    public static final class Mapper implements ResponseFieldMapper<Description> {
      @Override
      public Description map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final OrderCarryTypes typeCarry;
        final String typeCarryStr = reader.readString($responseFields[1]);
        // Enum strings are converted with safeValueOf only when present; a missing value stays
        // null.
        if (typeCarryStr != null) {
          typeCarry = OrderCarryTypes.safeValueOf(typeCarryStr);
        } else {
          typeCarry = null;
        }
        final OrderVehicleTypes typeVehicle;
        final String typeVehicleStr = reader.readString($responseFields[2]);
        if (typeVehicleStr != null) {
          typeVehicle = OrderVehicleTypes.safeValueOf(typeVehicleStr);
        } else {
          typeVehicle = null;
        }
        // The color and note fields are plain strings and pass through unchanged.
        final String firstColor = reader.readString($responseFields[3]);
        final String secondaryColor = reader.readString($responseFields[4]);
        final String notes = reader.readString($responseFields[5]);
        return new Description(__typename, typeCarry, typeVehicle, firstColor, secondaryColor, notes);
      }
    }
  }

  /**
   * Alternative to the public constructor; params must be set before build() is called.
   */
  public static final class Builder {
    private List<MultipleOrdersStateInput> params;

    Builder() {
    }

    /**
     * Stores the list without checking it; the null test happens in build().
     */
    public Builder params(@NotNull List<MultipleOrdersStateInput> params) {
      this.params = params;
      return this;
    }

    public SetMultipleOrdersStateMutation build() {
      // Fails with the same message as the constructor when params was never set or was set to
      // null.
      Utils.checkNotNull(params, "params == null");
      return new SetMultipleOrdersStateMutation(params);
    }
  }
}

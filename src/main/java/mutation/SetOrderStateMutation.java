/*
 * Defines a GraphQL mutation that sets an order's state and reads back a status code, a success
 * flag, a message and the updated order. Callers create it through the constructor or Builder with
 * an order ID and an OrderStateInput, which Variables keeps and marshals into the request body
 * alongside the query text. On the response side, Data.Mapper reads the setOrderState object and
 * hands nested objects down to SetOrderState.Mapper, then Order.Mapper, then Description.Mapper.
 * Each mapper reads fields in the order of its own class's responseFields array. Each response
 * class can write itself back out through marshaller() using the same arrays, and caches its
 * hashCode and toString because all its data fields are final.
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
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.OrderCarryTypes;
import type.OrderState;
import type.OrderStateInput;
import type.OrderVehicleTypes;

/**
 * Uses Data as both the raw and the wrapped data type, which is why wrapData below can return its
 * argument as is.
 */
public final class SetOrderStateMutation implements Mutation<SetOrderStateMutation.Data, SetOrderStateMutation.Data, SetOrderStateMutation.Variables> {
  /**
   * Returned by operationId(), which the request composer uses when a persisted-query body is
   * requested.
   */
  public static final String OPERATION_ID = "a42cf9b05c7f31e5a86613f1ed679b82a43b5e80af2fae3793d96ed2c813d85f";

  /**
   * Query text, minified once at class load. Its selection sets decide which fields the
   * responseFields arrays below must list, and in what order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation SetOrderStateMutation($orderId: ID!, $params: OrderStateInput!) {\n"
        + "  setOrderState(orderId: $orderId, orderStateInfo: $params) {\n"
        + "    __typename\n"
        + "    code\n"
        + "    success\n"
        + "    message\n"
        + "    order {\n"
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
   * A single shared instance, returned by name() for every mutation of this type.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SetOrderStateMutation";
    }
  };

  private final SetOrderStateMutation.Variables variables;

  /**
   * Both arguments are checked here, so a mutation never holds null variables; Builder.build runs
   * the same checks before it calls in.
   */
  public SetOrderStateMutation(@NotNull String orderId, @NotNull OrderStateInput params) {
    Utils.checkNotNull(orderId, "orderId == null");
    Utils.checkNotNull(params, "params == null");
    variables = new SetOrderStateMutation.Variables(orderId, params);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the same Variables instance each time; the constructor creates it once and nothing
   * replaces it.
   */
  @Override
  public SetOrderStateMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. That mapper builds its nested mappers once, in its
   * fields, and reuses them for every nested object it reads.
   */
  @Override
  public ResponseFieldMapper<SetOrderStateMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Starts an empty Builder; build() fails unless both orderId and params have been set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SetOrderStateMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The library parser reads the JSON response and builds Data
    // through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SetOrderStateMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SetOrderStateMutation.Data> parse(@NotNull BufferedSource source) throws
      IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so no caller-supplied scalar adapters apply.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SetOrderStateMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // The false and true are autoPersistQueries and withQueryDocument, as named in the
    // three-argument overload below: the body carries the full query text and does not ask for a
    // persisted query.
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(
      this,
      false,
      true,
      ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's choices straight to the composer, which decides from them whether the
    // query text, the operation ID or both go into the body.
    return OperationRequestBodyComposer.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public SetOrderStateMutation.Data wrapData(SetOrderStateMutation.Data data) {
    // Raw and wrapped data are the same type, so the value passes through unchanged.
    return data;
  }

  /**
   * Holds the two operation variables both as typed fields and in valueMap. The valueMap keys are
   * the GraphQL variable names used in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps orderId ahead of params in iteration order; transient keeps the map out
     * of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String orderId;

    private final @NotNull OrderStateInput params;

    Variables(@NotNull String orderId, @NotNull OrderStateInput params) {
      this.orderId = orderId;
      this.params = params;
      this.valueMap.put("orderId", orderId);
      this.valueMap.put("params", params);
    }

    public @NotNull String orderId() {
      return orderId;
    }

    public @NotNull OrderStateInput params() {
      return params;
    }

    /**
     * Returns a read-only view, so callers cannot add, replace or remove variables through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // orderId is written as the ID custom scalar, and params as a nested object through
          // OrderStateInput's own marshaller. These names must match $orderId and $params in the
          // query text.
          writer.writeCustom("orderId", CustomType.ID, orderId);
          writer.writeObject("params", params.marshaller());
        }
      };
    }
  }

  /**
   * The setOrderState payload: a status code, a success flag, a message and an optional order.
   */
  public static class SetOrderState {
    /**
     * marshal and Mapper.map both address these entries by index, so their order is a contract.
     * The fourth argument marks a field as optional, and here only order is optional.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forObject("order", "order", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * The response code
     */
    final @NotNull String code;

    /**
     * If the response was successful or not
     */
    final boolean success;

    /**
     * The response message
     */
    final @NotNull String message;

    final @Nullable Order order;

    /**
     * These three transient volatile fields cache hashCode and toString. The cached values stay
     * valid because every data field is final.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

    public SetOrderState(@NotNull String __typename, @NotNull String code, boolean success,
        @NotNull String message, @Nullable Order order) {
      // Required values are rejected here if they are null, so a response that lacks code or
      // message fails when this object is built.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
      this.order = order;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * The response code
     */
    public @NotNull String code() {
      return this.code;
    }

    /**
     * If the response was successful or not
     */
    public boolean success() {
      return this.success;
    }

    /**
     * The response message
     */
    public @NotNull String message() {
      return this.message;
    }

    public @Nullable Order order() {
      return this.order;
    }

    public ResponseFieldMarshaller marshaller() {
      // Writes the fields in responseFields order, so the output has the same shape the mapper
      // reads.
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeString(responseFields[1], code);
          writer.writeBoolean(responseFields[2], success);
          writer.writeString(responseFields[3], message);
          // A null order is written as an explicit null object; the field is not skipped.
          writer.writeObject(responseFields[4], order != null ? order.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that. If two threads race, both build equal
      // strings and either one may be kept.
      if (cachedToString == null) {
        cachedToString = "SetOrderState{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "order=" + order
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetOrderState) {
        SetOrderState that = (SetOrderState) o;
        // The primitive success is compared with ==. The optional order is compared null-aware, so
        // two null orders count as equal.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash,
      // with null counting as 0. cachedHashCode is written before the volatile flag, so a thread
      // that sees hashCodeMemoized as true also sees the stored value.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        // Boolean.valueOf(success).hashCode() is 1231 for true and 1237 for false.
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetOrderState> {
      /**
       * Created once per SetOrderState.Mapper and reused for every order object this mapper reads.
       */
      final Order.Mapper orderFieldMapper = new Order.Mapper();

      @Override
      public SetOrderState map(ResponseReader reader) {
        // Reads follow the responseFields indexes, in the same order the query selects these
        // fields.
        final String __typename = reader.readString(responseFields[0]);
        final String code = reader.readString(responseFields[1]);
        final boolean success = reader.readBoolean(responseFields[2]);
        final String message = reader.readString(responseFields[3]);
        // The ObjectReader is called only when the order value is present; a null value leaves
        // order null.
        final Order order = reader.readObject(responseFields[4], new ResponseReader.ObjectReader<Order>() {
          @Override
          public Order read(ResponseReader reader) {
            return orderFieldMapper.map(reader);
          }
        });
        return new SetOrderState(__typename, code, success, message, order);
      }
    }
  }

  /**
   * The updated order: its state and an optional description.
   */
  public static class Order {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forString("state", "state", null, false, Collections.<ResponseField.Condition>emptyList()),

      ResponseField.forObject("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull OrderState state;

    final @Nullable Description description;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

    public Order(@NotNull String __typename, @NotNull OrderState state,
        @Nullable Description description) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // state is required, so a null value throws here.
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
          writer.writeString(responseFields[0], __typename);
          // The enum is written back as its raw string, which is the form Order.Mapper reads.
          writer.writeString(responseFields[1], state.rawValue());
          writer.writeObject(responseFields[2], description != null ? description.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Order{"
          + "__typename=" + __typename + ", "
          + "state=" + state + ", "
          + "description=" + description
          + "}";
      }
      return cachedToString;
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
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= state.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Order> {
      final Description.Mapper descriptionFieldMapper = new Description.Mapper();

      @Override
      public Order map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // state arrives as a string and is converted by safeValueOf. If the string is null, state
        // becomes null and the Order constructor throws on it.
        final String stateStr = reader.readString(responseFields[1]);
        final OrderState state = stateStr != null ? OrderState.safeValueOf(stateStr) : null;
        // A null description skips descriptionFieldMapper and stays null.
        final Description description = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<Description>() {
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
   * Optional descriptive details of an order; only __typename is required.
   */
  public static class Description {
    static final ResponseField[] responseFields = {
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

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

    public Description(@NotNull String __typename, @Nullable OrderCarryTypes typeCarry,
        @Nullable OrderVehicleTypes typeVehicle, @Nullable String firstColor,
        @Nullable String secondaryColor, @Nullable String notes) {
      // Only __typename is checked; every other value may be null.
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
          writer.writeString(responseFields[0], __typename);
          // Enums are written as their raw values, and nulls are written as null.
          writer.writeString(responseFields[1], typeCarry != null ? typeCarry.rawValue() : null);
          writer.writeString(responseFields[2], typeVehicle != null ? typeVehicle.rawValue() : null);
          writer.writeString(responseFields[3], firstColor);
          writer.writeString(responseFields[4], secondaryColor);
          writer.writeString(responseFields[5], notes);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Description{"
          + "__typename=" + __typename + ", "
          + "typeCarry=" + typeCarry + ", "
          + "typeVehicle=" + typeVehicle + ", "
          + "firstColor=" + firstColor + ", "
          + "secondaryColor=" + secondaryColor + ", "
          + "notes=" + notes
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Description) {
        Description that = (Description) o;
        // Each optional field is compared null-aware: two nulls count as equal, while a null and a
        // value do not.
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
      // Uses the same fold as the other classes. Example: with only __typename set, whose hash is
      // t, h is (1000003 ^ t) multiplied by 1000003 five more times, with int overflow wrapping.
      // Each null field adds XOR 0.
      if (!hashCodeMemoized) {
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
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Description> {
      @Override
      public Description map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The two enum fields are read as strings and converted only when present, so an absent
        // value stays null and never reaches safeValueOf.
        final String typeCarryStr = reader.readString(responseFields[1]);
        final OrderCarryTypes typeCarry = typeCarryStr != null ? OrderCarryTypes.safeValueOf(typeCarryStr) : null;
        final String typeVehicleStr = reader.readString(responseFields[2]);
        final OrderVehicleTypes typeVehicle = typeVehicleStr != null ? OrderVehicleTypes.safeValueOf(typeVehicleStr) : null;
        final String firstColor = reader.readString(responseFields[3]);
        final String secondaryColor = reader.readString(responseFields[4]);
        final String notes = reader.readString(responseFields[5]);
        return new Description(__typename, typeCarry, typeVehicle, firstColor, secondaryColor, notes);
      }
    }
  }

  /**
   * Root of the response; it holds the setOrderState result, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map ties the setOrderState field's orderId argument to the $orderId variable
     * and its orderStateInfo argument to $params, as in the query text. Each inner map gives the
     * kind Variable and the variable name.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("setOrderState", "setOrderState", new UnmodifiableMapBuilder<String, Object>(2)
        .put("orderId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderId")
        .build())
        .put("orderStateInfo", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable SetOrderState setOrderState;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeMemoized;

    private transient volatile String cachedToString;

    public Data(@Nullable SetOrderState setOrderState) {
      this.setOrderState = setOrderState;
    }

    public @Nullable SetOrderState setOrderState() {
      return this.setOrderState;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object.
          writer.writeObject(responseFields[0], setOrderState != null ? setOrderState.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "setOrderState=" + setOrderState
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetOrderStateMutation.Data) {
        SetOrderStateMutation.Data that = (SetOrderStateMutation.Data) o;
        // Equality depends only on setOrderState, compared null-aware.
        return ((this.setOrderState == null) ? (that.setOrderState == null) : this.setOrderState.equals(that.setOrderState));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Example: when setOrderState is null, h goes from 1 to 1 * 1000003 = 1000003, then
        // 1000003 ^ 0 = 1000003. So every Data with a null result hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (setOrderState == null) ? 0 : setOrderState.hashCode();
        cachedHashCode = h;
        hashCodeMemoized = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetOrderStateMutation.Data> {
      /**
       * Created once per Data.Mapper; it in turn holds the Order mapper, which holds the
       * Description mapper.
       */
      final SetOrderState.Mapper setOrderStateFieldMapper = new SetOrderState.Mapper();

      @Override
      public SetOrderStateMutation.Data map(ResponseReader reader) {
        // Entry point of the mapping chain: Data reads setOrderState, which reads order, which
        // reads description, each through a nested mapper kept in a field.
        final SetOrderState setOrderState = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<SetOrderState>() {
          @Override
          public SetOrderState read(ResponseReader reader) {
            return setOrderStateFieldMapper.map(reader);
          }
        });
        return new SetOrderStateMutation.Data(setOrderState);
      }
    }
  }

  /**
   * A fluent alternative to the constructor. The setters accept any value, including null, and
   * nulls are rejected only in build().
   */
  public static final class Builder {
    private @NotNull String orderId;

    private @NotNull OrderStateInput params;

    Builder() {
    }

    public SetOrderStateMutation.Builder orderId(@NotNull String orderId) {
      this.orderId = orderId;
      return this;
    }

    public SetOrderStateMutation.Builder params(@NotNull OrderStateInput params) {
      this.params = params;
      return this;
    }

    /**
     * These checks give the same messages as the constructor, so a missing orderId or params fails
     * at build time, before any request is made.
     */
    public SetOrderStateMutation build() {
      Utils.checkNotNull(orderId, "orderId == null");
      Utils.checkNotNull(params, "params == null");
      return new SetOrderStateMutation(orderId, params);
    }
  }
}

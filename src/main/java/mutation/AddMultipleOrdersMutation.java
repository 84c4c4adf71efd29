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

import type.CustomType;
import type.OrderInput;

public final class AddMultipleOrdersMutation implements Mutation<AddMultipleOrdersMutation.Data, AddMultipleOrdersMutation.Data, AddMultipleOrdersMutation.Variables> {
  public static final String OPERATION_ID = "441a3804088b082b5d8fbca46afc99af7328045098b87cfc24656a23a256fab1";

  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation AddMultipleOrdersMutation($params: [OrderInput!]!) {\n"
      + "  addMultipleOrders(params: $params) {\n"
      + "    __typename\n"
      + "    success\n"
      + "    orders {\n"
      + "      __typename\n"
      + "      _id\n"
      + "      number\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "AddMultipleOrdersMutation";
    }
  };

  private final AddMultipleOrdersMutation.Variables variables;

  public AddMultipleOrdersMutation(@NotNull List<OrderInput> params) {
    Utils.checkNotNull(params, "params == null");
    variables = new AddMultipleOrdersMutation.Variables(params);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddMultipleOrdersMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddMultipleOrdersMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static AddMultipleOrdersMutation.Builder builder() {
    return new AddMultipleOrdersMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AddMultipleOrdersMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddMultipleOrdersMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddMultipleOrdersMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddMultipleOrdersMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public AddMultipleOrdersMutation.Data wrapData(AddMultipleOrdersMutation.Data data) {
    return data;
  }

  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final List<OrderInput> params;

    Variables(List<OrderInput> params) {
      this.params = params;
      this.valueMap.put("params", params);
    }

    public List<OrderInput> params() {
      return params;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeList("params", params != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (OrderInput $item : params) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addMultipleOrders", "addMultipleOrders", new UnmodifiableMapBuilder<String, Object>(1)
        .put("params", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "params")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable AddMultipleOrders addMultipleOrders;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable AddMultipleOrders addMultipleOrders) {
      this.addMultipleOrders = addMultipleOrders;
    }

    public @Nullable AddMultipleOrders addMultipleOrders() {
      return this.addMultipleOrders;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], Data.this.addMultipleOrders != null ? Data.this.addMultipleOrders.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addMultipleOrders=" + addMultipleOrders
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
        return ((this.addMultipleOrders == null) ? (that.addMultipleOrders == null) : this.addMultipleOrders.equals(that.addMultipleOrders));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addMultipleOrders == null) ? 0 : addMultipleOrders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final AddMultipleOrders.Mapper addMultipleOrdersFieldMapper = new AddMultipleOrders.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final AddMultipleOrders addMultipleOrders = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddMultipleOrders>() {
          @Override
          public AddMultipleOrders read(ResponseReader reader) {
            return addMultipleOrdersFieldMapper.map(reader);
          }
        });
        return new Data(addMultipleOrders);
      }
    }
  }

  public static class AddMultipleOrders {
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

    public AddMultipleOrders(@NotNull String __typename, boolean success, @Nullable List<Order> orders) {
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
          writer.writeString($responseFields[0], AddMultipleOrders.this.__typename);
          writer.writeBoolean($responseFields[1], AddMultipleOrders.this.success);
          writer.writeList($responseFields[2], AddMultipleOrders.this.orders, new ResponseWriter.ListWriter() {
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
        $toString = "AddMultipleOrders{"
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
      if (o instanceof AddMultipleOrders) {
        AddMultipleOrders that = (AddMultipleOrders) o;
        return this.__typename.equals(that.__typename)
         && this.success == that.success
         && ((this.orders == null) ? (that.orders == null) : this.orders.equals(that.orders));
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
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= (orders == null) ? 0 : orders.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<AddMultipleOrders> {
      final Order.Mapper ordersFieldMapper = new Order.Mapper();

      @Override
      public AddMultipleOrders map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean success = reader.readBoolean($responseFields[1]);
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
        return new AddMultipleOrders(__typename, success, orders);
      }
    }
  }

  public static class Order {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("number", "number", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String _id;

    final @NotNull String number;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Order(@NotNull String __typename, @NotNull String _id, @NotNull String number) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.number = Utils.checkNotNull(number, "number == null");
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Order.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Order.this._id);
          writer.writeString($responseFields[2], Order.this.number);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Order{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "number=" + number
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
         && this._id.equals(that._id)
         && this.number.equals(that.number);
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
        h ^= number.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Order> {
      @Override
      public Order map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String number = reader.readString($responseFields[2]);
        return new Order(__typename, _id, number);
      }
    }
  }

  public static final class Builder {
    private List<OrderInput> params;

    Builder() {
    }

    public Builder params(@NotNull List<OrderInput> params) {
      this.params = params;
      return this;
    }

    public AddMultipleOrdersMutation build() {
      Utils.checkNotNull(params, "params == null");
      return new AddMultipleOrdersMutation(params);
    }
  }
}

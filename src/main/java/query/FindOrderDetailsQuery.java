/*
 * Defines a single GraphQL query for the Apollo runtime, plus the read-only response model that
 * its result is parsed into. A caller supplies a TransactionSearchInput, either through the
 * constructor or through Builder. It is wrapped in Variables, and composeRequestBody serialises it
 * alongside the minified QUERY_DOCUMENT. A response goes through one of the parse overloads into
 * Data.Mapper. That mapper walks a chain of nested mappers: FindOrderDetails, Transaction,
 * Customer, OrderDetail, and under OrderDetail the Order, Delivery and five item-list types, each
 * reading the fields its class lists in $responseFields. Every model class can write itself back
 * out through marshaller() using that same field table. Each also caches its toString and hashCode
 * after the first call.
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

import type.CustomType;
import type.TransactionSearchInput;

/**
 * Implements Query with Data as both the parsed type and the wrapped type, so no conversion step
 * exists between them. After construction the instance holds only its Variables. The document,
 * operation name, identifier and every field table are static and shared by all instances. Two
 * queries built with different params therefore differ only in what variables() returns.
 */
public final class FindOrderDetailsQuery implements Query<FindOrderDetailsQuery.Data, FindOrderDetailsQuery.Data, FindOrderDetailsQuery.Variables> {
  /**
   * Constant identifier returned by operationId() for every instance, whatever variables it was
   * built with.
   */
  public static final String OPERATION_ID = "fba61f333c78d41c6c0ad5b127f448109d34e254e2e2be5adc63e342726f3e5e";

  /**
   * Minified once, when the class is initialised, so the indentation and newlines below exist only
   * for reading and the stored value is the compact form. Each nested selection here has a
   * matching nested class. A selected field reaches the model only if that class also lists it in
   * $responseFields and its Mapper reads it. Every selection requests __typename because every
   * model constructor rejects a null __typename.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query FindOrderDetailsQuery($params: TransactionSearchInput!) {\n"
        + "  findOrderDetails(params: $params) {\n"
        + "    __typename\n"
        + "    code\n"
        + "    success\n"
        + "    message\n"
        + "    transaction {\n"
        + "      __typename\n"
        + "      _id\n"
        + "      createdAt\n"
        + "      bncTransactionId\n"
        + "      bncbStoreNbr\n"
        + "      notificationId\n"
        + "      notificationName\n"
        + "      customer {\n"
        + "        __typename\n"
        + "        email\n"
        + "        firstName\n"
        + "        lastName\n"
        + "        phoneNumber\n"
        + "      }\n"
        + "      orderDetails {\n"
        + "        __typename\n"
        + "        order {\n"
        + "          __typename\n"
        + "          boxNumber\n"
        + "          orderDate\n"
        + "          orderNumber\n"
        + "          shipCost\n"
        + "          subTotal\n"
        + "          tax\n"
        + "          totalDiscount\n"
        + "          totalPrice\n"
        + "          bncbStoreNbr\n"
        + "          rentalCheckInURL\n"
        + "          rentalExpressCheckInId\n"
        + "          barCode\n"
        + "        }\n"
        + "        delivery {\n"
        + "          __typename\n"
        + "          deliveryMethod\n"
        + "          pickDate\n"
        + "          pickLocation\n"
        + "          pickLocationAddr1\n"
        + "          pickLocationAddr2\n"
        + "          pickLocationCity\n"
        + "          pickLocationState\n"
        + "          pickLocationZip\n"
        + "          pickupMessage\n"
        + "          shipAddress1\n"
        + "          shipAddress2\n"
        + "          shipCity\n"
        + "          shipCountry\n"
        + "          shipPhone\n"
        + "          shipState\n"
        + "          shipZip\n"
        + "          shipCarrier\n"
        + "          shipMethod\n"
        + "          trackingNumber\n"
        + "        }\n"
        + "        tbItems {\n"
        + "          __typename\n"
        + "          name\n"
        + "          quantity\n"
        + "          price\n"
        + "          total\n"
        + "          purchaseOption\n"
        + "          condition\n"
        + "          dueDate\n"
        + "          accessCode\n"
        + "          downloadLink\n"
        + "        }\n"
        + "        gmItems {\n"
        + "          __typename\n"
        + "          name\n"
        + "          price\n"
        + "          quantity\n"
        + "          total\n"
        + "        }\n"
        + "        rentalItems {\n"
        + "          __typename\n"
        + "          name\n"
        + "          quantity\n"
        + "          rentalPrice\n"
        + "          reason\n"
        + "          optionChosen\n"
        + "          dueDate\n"
        + "          lateFee\n"
        + "          replacementFee\n"
        + "          buyoutURL\n"
        + "          buyoutPrice\n"
        + "        }\n"
        + "        refundItems {\n"
        + "          __typename\n"
        + "          name\n"
        + "          price\n"
        + "          quantity\n"
        + "          total\n"
        + "        }\n"
        + "        exchangedGMItems {\n"
        + "          __typename\n"
        + "          name\n"
        + "          price\n"
        + "          quantity\n"
        + "          total\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The name that name() reports, the same text as the operation name declared at the start of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindOrderDetailsQuery";
    }
  };

  /**
   * Built once in the constructor and returned as-is by variables(). That single instance supplies
   * both the request body and the variable values that Data.$responseFields refers to by name.
   */
  private final FindOrderDetailsQuery.Variables variables;

  /**
   * Rejects a null params before wrapping it. Variables and its marshaller can therefore
   * dereference params without checking again. Builder.build performs the same check one step
   * earlier.
   */
  public FindOrderDetailsQuery(TransactionSearchInput params) {
    Utils.checkNotNull(params, "params == null");
    variables = new FindOrderDetailsQuery.Variables(params);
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
  public FindOrderDetailsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call. Constructing it also builds the whole mapper chain
   * underneath: FindOrderDetails, Transaction, then Customer and OrderDetail, and finally the
   * seven mappers that OrderDetail owns for its objects and lists.
   */
  @Override
  public ResponseFieldMapper<FindOrderDetailsQuery.Data> responseFieldMapper() {
    return new FindOrderDetailsQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped result type in this class's Query signature, so the data
   * is returned untouched.
   */
  @Override
  public FindOrderDetailsQuery.Data wrapData(FindOrderDetailsQuery.Data data) {
    return data;
  }

  /**
   * Static entry point to Builder, for callers that want to set params before constructing the
   * query.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Main parse path. The other three overloads all end here. SimpleOperationResponseParser reads
   * the GraphQL response from the source and maps its data through the Mapper this operation
   * supplies. Any IOException raised while reading propagates to the caller.
   */
  @Override
  public Response<FindOrderDetailsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<FindOrderDetailsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an in-memory Okio Buffer. The ByteString overloads can then reuse the
    // BufferedSource path instead of carrying a second parser call.
    Buffer buffer = new Buffer().write(byteString);
    return parse(buffer, scalarTypeAdapters);
  }

  @Override
  public Response<FindOrderDetailsQuery.Data> parse(BufferedSource source) throws IOException {
    // Supplies ScalarTypeAdapters.DEFAULT. The custom scalar field _id is then decoded by whatever
    // adapter that default set provides for CustomType.ID.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<FindOrderDetailsQuery.Data> parse(ByteString byteString) throws IOException {
    // Defaults the adapters for raw bytes, then goes through the ByteString overload above. That
    // overload wraps the bytes in a Buffer and reaches the main parse.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(
      ScalarTypeAdapters scalarTypeAdapters) {
    // Going by the parameter names of the three-argument overload below, this passes
    // autoPersistQueries as false and withQueryDocument as true. The body built here therefore
    // always carries the full query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags as the overload above, with variables serialised using
    // ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The only overload where the caller picks both flags. The two shorter overloads fix them to
    // false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Holds the operation's single variable and exposes it in two forms. valueMap offers it by name,
   * and the marshaller writes it into the request body. Both draw on the same params value
   * captured at construction.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Keyed by GraphQL variable name. Its only key, params, matches both $params in QUERY_DOCUMENT
     * and the variableName in Data.$responseFields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final TransactionSearchInput params;

    /**
     * Package-private, so instances come from the query's constructor, which has already rejected
     * a null params.
     */
    Variables(TransactionSearchInput params) {
      this.params = params;
      this.valueMap.put("params", params);
    }

    public TransactionSearchInput params() {
      return params;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Gives callers a read-only view, so they cannot add or remove variables. The view is backed
      // by the internal map rather than being a snapshot of it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the name params as a nested object whose contents come from
          // TransactionSearchInput's own marshaller. A fresh marshaller is built per call, but it
          // holds nothing beyond the captured params.
          writer.writeObject("params", params.marshaller());
        }
      };
    }
  }

  /**
   * Read-only model of the transaction selection. Seven of the nine fields are required and
   * checked in the constructor. equals and hashCode can therefore call methods on those seven
   * directly, while the two optional fields, bncbStoreNbr and notificationId, get explicit null
   * branches.
   */
  public static class Transaction {
    /**
     * Field table shared by Mapper and marshaller. Entry i is the field read at position i in map
     * and written at position i in marshal. Reordering entries without updating both would shift
     * values into the wrong fields. The fourth argument marks a field optional. It is true only
     * for bncbStoreNbr and notificationId, the two fields the constructor leaves unchecked.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("_id", "_id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bncTransactionId", "bncTransactionId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bncbStoreNbr", "bncbStoreNbr", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notificationId", "notificationId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("notificationName", "notificationName", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("customer", "customer", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("orderDetails", "orderDetails", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String _id;

    final String createdAt;

    final String bncTransactionId;

    final String bncbStoreNbr;

    final String notificationId;

    final String notificationName;

    final Customer customer;

    final List<OrderDetail> orderDetails;

    public Transaction(String __typename, String _id, String createdAt,
        String bncTransactionId, String bncbStoreNbr,
        String notificationId, String notificationName,
        Customer customer, List<OrderDetail> orderDetails) {
      // Each checkNotNull throws a NullPointerException carrying the given message when a required
      // value is missing. For example, a response without createdAt fails here with createdAt ==
      // null, rather than later inside equals or marshal.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.bncTransactionId = Utils.checkNotNull(bncTransactionId, "bncTransactionId == null");
      // These two may stay null. Note that Order declares its own bncbStoreNbr as required, so the
      // same name carries a different rule there.
      this.bncbStoreNbr = bncbStoreNbr;
      this.notificationId = notificationId;
      this.notificationName = Utils.checkNotNull(notificationName, "notificationName == null");
      this.customer = Utils.checkNotNull(customer, "customer == null");
      // Only the list reference must be non-null. An empty orderDetails list passes this check and
      // produces a Transaction with no order details.
      this.orderDetails = Utils.checkNotNull(orderDetails, "orderDetails == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String _id() {
      return this._id;
    }

    public String createdAt() {
      return this.createdAt;
    }

    public String bncTransactionId() {
      return this.bncTransactionId;
    }

    public String bncbStoreNbr() {
      return this.bncbStoreNbr;
    }

    public String notificationId() {
      return this.notificationId;
    }

    public String notificationName() {
      return this.notificationName;
    }

    public Customer customer() {
      return this.customer;
    }

    public List<OrderDetail> orderDetails() {
      return this.orderDetails;
    }

    /**
     * Writes the fields in table order. customer is dereferenced with no null test because the
     * constructor guarantees it. Optional nested objects elsewhere in this file use a conditional
     * instead.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // _id is a custom scalar, so its entry must be cast to CustomTypeField. writeCustom can
          // then pick the adapter registered for CustomType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], createdAt);
          writer.writeString($responseFields[3], bncTransactionId);
          writer.writeString($responseFields[4], bncbStoreNbr);
          writer.writeString($responseFields[5], notificationId);
          writer.writeString($responseFields[6], notificationName);
          writer.writeObject($responseFields[7], customer.marshaller());
          // The list is handed over whole, and the ListWriter callback then visits it element by
          // element. Each raw item is cast back to OrderDetail so that the item can supply its own
          // marshaller.
          writer.writeList($responseFields[8], orderDetails, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((OrderDetail) item).marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Lazily built text form. Because the field is volatile, a string built by one thread is seen
     * complete by another. Every field it reads is final, so the cached value is not rebuilt.
     */
    private transient volatile String $toString;

    @Override
    public String toString() {
      // The first call builds the string and later calls return it. Two threads arriving together
      // may both build it, which repeats the work but yields the same text.
      if ($toString == null) {
        $toString = "Transaction{"
          + "__typename=" + __typename + ", "
          + "_id=" + _id + ", "
          + "createdAt=" + createdAt + ", "
          + "bncTransactionId=" + bncTransactionId + ", "
          + "bncbStoreNbr=" + bncbStoreNbr + ", "
          + "notificationId=" + notificationId + ", "
          + "notificationName=" + notificationName + ", "
          + "customer=" + customer + ", "
          + "orderDetails=" + orderDetails
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Transaction) {
        Transaction that = (Transaction) o;
        // Required fields compare with equals directly. The optional ones use the null-aware form,
        // so two transactions that both lack notificationId still match, while one with null and
        // one with a value do not.
        return this.__typename.equals(that.__typename)
         && this._id.equals(that._id)
         && this.createdAt.equals(that.createdAt)
         && this.bncTransactionId.equals(that.bncTransactionId)
         && ((this.bncbStoreNbr == null) ? (that.bncbStoreNbr == null) : this.bncbStoreNbr.equals(that.bncbStoreNbr))
         && ((this.notificationId == null) ? (that.notificationId == null) : this.notificationId.equals(that.notificationId))
         && this.notificationName.equals(that.notificationName)
         && this.customer.equals(that.customer)
         && this.orderDetails.equals(that.orderDetails);
      }
      return false;
    }

    /**
     * Holds the cached hash. It is meaningful only once the flag below is true.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag, rather than treating 0 as not yet computed, lets a hash that happens to be
     * 0 still count as cached.
     */
    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, and for each field in declaration order multiplies by 1000003 and then XORs
        // in that field's hash. The first step gives 1 * 1000003 = 1000003 before the __typename
        // hash is mixed in. Later multiplications overflow and wrap as ordinary int arithmetic,
        // and that wrapped value is part of the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= _id.hashCode();
        h *= 1000003;
        h ^= createdAt.hashCode();
        h *= 1000003;
        h ^= bncTransactionId.hashCode();
        h *= 1000003;
        // A null optional field contributes 0, consistent with equals treating two nulls as equal.
        h ^= (bncbStoreNbr == null) ? 0 : bncbStoreNbr.hashCode();
        h *= 1000003;
        h ^= (notificationId == null) ? 0 : notificationId.hashCode();
        h *= 1000003;
        h ^= notificationName.hashCode();
        h *= 1000003;
        h ^= customer.hashCode();
        h *= 1000003;
        h ^= orderDetails.hashCode();
        // The hash is stored before the flag is set. Both are volatile, so a thread that reads the
        // flag as true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one Customer.Mapper and one OrderDetail.Mapper together with this mapper. Both are
     * reused for every transaction this mapper reads and for every element of its list.
     */
    public static final class Mapper implements ResponseFieldMapper<Transaction> {
      final Customer.Mapper customerFieldMapper = new Customer.Mapper();

      final OrderDetail.Mapper orderDetailFieldMapper = new OrderDetail.Mapper();

      @Override
      public Transaction map(ResponseReader reader) {
        // Reads fields in table order. A missing or null value reaches the constructor as null.
        // The constructor rejects it for required fields, so a null createdAt surfaces as a
        // NullPointerException from new Transaction.
        final String __typename = reader.readString($responseFields[0]);
        // Decoded through the adapter for CustomType.ID. The result is assigned to a String, so
        // that adapter must produce a String.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String createdAt = reader.readString($responseFields[2]);
        final String bncTransactionId = reader.readString($responseFields[3]);
        final String bncbStoreNbr = reader.readString($responseFields[4]);
        final String notificationId = reader.readString($responseFields[5]);
        final String notificationName = reader.readString($responseFields[6]);
        // The nested object is handed to the shared customerFieldMapper. customer is required, so
        // a null here ends in the constructor's check.
        final Customer customer = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Customer>() {
          @Override
          public Customer read(ResponseReader reader) {
            return customerFieldMapper.map(reader);
          }
        });
        // Two layers of callbacks. The ListReader runs once per array element. Inside it,
        // readObject maps that element with the single shared orderDetailFieldMapper, producing
        // one OrderDetail per element.
        final List<OrderDetail> orderDetails = reader.readList($responseFields[8], new ResponseReader.ListReader<OrderDetail>() {
          @Override
          public OrderDetail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<OrderDetail>() {
              @Override
              public OrderDetail read(ResponseReader reader) {
                return orderDetailFieldMapper.map(reader);
              }
            });
          }
        });
        // Arguments are positional and seven of them are Strings. Swapping two string arguments
        // would still compile but would store each value under the other's name.
        return new Transaction(__typename, _id, createdAt, bncTransactionId, bncbStoreNbr, notificationId, notificationName, customer, orderDetails);
      }
    }
  }

  /**
   * One element of the tbItems list. Only __typename and name are required, and the other eight
   * fields may be null. Every value, including quantity, price and total, is kept as the String
   * the server sent, and nothing here parses or cross-checks them.
   */
  public static class TbItem {
    /**
     * Ten entries, indexed 0 to 9, all plain strings, so no custom scalar adapter is involved in
     * reading or writing them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("quantity", "quantity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("purchaseOption", "purchaseOption", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("condition", "condition", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dueDate", "dueDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accessCode", "accessCode", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("downloadLink", "downloadLink", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String quantity;

    final String price;

    final String total;

    final String purchaseOption;

    final String condition;

    final String dueDate;

    final String accessCode;

    final String downloadLink;

    public TbItem(String __typename, String name, String quantity,
        String price, String total, String purchaseOption,
        String condition, String dueDate, String accessCode,
        String downloadLink) {
      // Only the first two are checked. The remaining eight are stored as given, null included,
      // and equals and hashCode cope with null for each of them.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.quantity = quantity;
      this.price = price;
      this.total = total;
      this.purchaseOption = purchaseOption;
      this.condition = condition;
      this.dueDate = dueDate;
      this.accessCode = accessCode;
      this.downloadLink = downloadLink;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String quantity() {
      return this.quantity;
    }

    public String price() {
      return this.price;
    }

    public String total() {
      return this.total;
    }

    public String purchaseOption() {
      return this.purchaseOption;
    }

    public String condition() {
      return this.condition;
    }

    public String dueDate() {
      return this.dueDate;
    }

    public String accessCode() {
      return this.accessCode;
    }

    public String downloadLink() {
      return this.downloadLink;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indexes 0 to 9 in order. Optional values that are null are passed straight to
          // writeString.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], quantity);
          writer.writeString($responseFields[3], price);
          writer.writeString($responseFields[4], total);
          writer.writeString($responseFields[5], purchaseOption);
          writer.writeString($responseFields[6], condition);
          writer.writeString($responseFields[7], dueDate);
          writer.writeString($responseFields[8], accessCode);
          writer.writeString($responseFields[9], downloadLink);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Concatenation prints a null optional field as the text null, so a missing dueDate shows
        // as dueDate=null.
        $toString = "TbItem{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "quantity=" + quantity + ", "
          + "price=" + price + ", "
          + "total=" + total + ", "
          + "purchaseOption=" + purchaseOption + ", "
          + "condition=" + condition + ", "
          + "dueDate=" + dueDate + ", "
          + "accessCode=" + accessCode + ", "
          + "downloadLink=" + downloadLink
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TbItem) {
        TbItem that = (TbItem) o;
        // The eight optional fields go through the null-aware form. For example, a TbItem whose
        // price is null equals another only if that one's price is also null.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && ((this.quantity == null) ? (that.quantity == null) : this.quantity.equals(that.quantity))
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.purchaseOption == null) ? (that.purchaseOption == null) : this.purchaseOption.equals(that.purchaseOption))
         && ((this.condition == null) ? (that.condition == null) : this.condition.equals(that.condition))
         && ((this.dueDate == null) ? (that.dueDate == null) : this.dueDate.equals(that.dueDate))
         && ((this.accessCode == null) ? (that.accessCode == null) : this.accessCode.equals(that.accessCode))
         && ((this.downloadLink == null) ? (that.downloadLink == null) : this.downloadLink.equals(that.downloadLink));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same multiply-then-XOR scheme as the other model classes, here over ten fields. Swapping
        // two fields in the sequence generally changes the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (quantity == null) ? 0 : quantity.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (purchaseOption == null) ? 0 : purchaseOption.hashCode();
        h *= 1000003;
        h ^= (condition == null) ? 0 : condition.hashCode();
        h *= 1000003;
        h ^= (dueDate == null) ? 0 : dueDate.hashCode();
        h *= 1000003;
        h ^= (accessCode == null) ? 0 : accessCode.hashCode();
        h *= 1000003;
        h ^= (downloadLink == null) ? 0 : downloadLink.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no nested mappers because every field is a flat string. It reads ten values and builds
     * the item.
     */
    public static final class Mapper implements ResponseFieldMapper<TbItem> {
      @Override
      public TbItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String quantity = reader.readString($responseFields[2]);
        final String price = reader.readString($responseFields[3]);
        final String total = reader.readString($responseFields[4]);
        final String purchaseOption = reader.readString($responseFields[5]);
        final String condition = reader.readString($responseFields[6]);
        final String dueDate = reader.readString($responseFields[7]);
        final String accessCode = reader.readString($responseFields[8]);
        final String downloadLink = reader.readString($responseFields[9]);
        return new TbItem(__typename, name, quantity, price, total, purchaseOption, condition, dueDate, accessCode, downloadLink);
      }
    }
  }

  /**
   * One element of rentalItems. Unlike TbItem, quantity here is required alongside name and
   * rentalPrice. A rental row without a quantity fails construction, whereas a TbItem without one
   * is accepted.
   */
  public static class RentalItem {
    /**
     * Eleven entries. The first four have the optional flag false, matching the four checkNotNull
     * calls in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rentalPrice", "rentalPrice", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reason", "reason", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("optionChosen", "optionChosen", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("dueDate", "dueDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lateFee", "lateFee", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("replacementFee", "replacementFee", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("buyoutURL", "buyoutURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("buyoutPrice", "buyoutPrice", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String quantity;

    final String rentalPrice;

    final String reason;

    final String optionChosen;

    final String dueDate;

    final String lateFee;

    final String replacementFee;

    final String buyoutURL;

    final String buyoutPrice;

    public RentalItem(String __typename, String name, String quantity,
        String rentalPrice, String reason, String optionChosen,
        String dueDate, String lateFee, String replacementFee,
        String buyoutURL, String buyoutPrice) {
      // Required values are checked in this order, so when several are missing the exception names
      // the first. A row lacking both name and quantity reports name == null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.quantity = Utils.checkNotNull(quantity, "quantity == null");
      this.rentalPrice = Utils.checkNotNull(rentalPrice, "rentalPrice == null");
      this.reason = reason;
      this.optionChosen = optionChosen;
      this.dueDate = dueDate;
      this.lateFee = lateFee;
      this.replacementFee = replacementFee;
      this.buyoutURL = buyoutURL;
      this.buyoutPrice = buyoutPrice;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String quantity() {
      return this.quantity;
    }

    public String rentalPrice() {
      return this.rentalPrice;
    }

    public String reason() {
      return this.reason;
    }

    public String optionChosen() {
      return this.optionChosen;
    }

    public String dueDate() {
      return this.dueDate;
    }

    public String lateFee() {
      return this.lateFee;
    }

    public String replacementFee() {
      return this.replacementFee;
    }

    public String buyoutURL() {
      return this.buyoutURL;
    }

    public String buyoutPrice() {
      return this.buyoutPrice;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indexes 0 to 10. buyoutPrice is the last entry, so a new field would be
          // appended at index 11, and map would have to read that same index.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], quantity);
          writer.writeString($responseFields[3], rentalPrice);
          writer.writeString($responseFields[4], reason);
          writer.writeString($responseFields[5], optionChosen);
          writer.writeString($responseFields[6], dueDate);
          writer.writeString($responseFields[7], lateFee);
          writer.writeString($responseFields[8], replacementFee);
          writer.writeString($responseFields[9], buyoutURL);
          writer.writeString($responseFields[10], buyoutPrice);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Builds the string once, covering all eleven fields, including any optional ones that are
        // null.
        $toString = "RentalItem{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "quantity=" + quantity + ", "
          + "rentalPrice=" + rentalPrice + ", "
          + "reason=" + reason + ", "
          + "optionChosen=" + optionChosen + ", "
          + "dueDate=" + dueDate + ", "
          + "lateFee=" + lateFee + ", "
          + "replacementFee=" + replacementFee + ", "
          + "buyoutURL=" + buyoutURL + ", "
          + "buyoutPrice=" + buyoutPrice
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RentalItem) {
        RentalItem that = (RentalItem) o;
        // The four required fields compare directly and the other seven through the null-aware
        // form.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.quantity.equals(that.quantity)
         && this.rentalPrice.equals(that.rentalPrice)
         && ((this.reason == null) ? (that.reason == null) : this.reason.equals(that.reason))
         && ((this.optionChosen == null) ? (that.optionChosen == null) : this.optionChosen.equals(that.optionChosen))
         && ((this.dueDate == null) ? (that.dueDate == null) : this.dueDate.equals(that.dueDate))
         && ((this.lateFee == null) ? (that.lateFee == null) : this.lateFee.equals(that.lateFee))
         && ((this.replacementFee == null) ? (that.replacementFee == null) : this.replacementFee.equals(that.replacementFee))
         && ((this.buyoutURL == null) ? (that.buyoutURL == null) : this.buyoutURL.equals(that.buyoutURL))
         && ((this.buyoutPrice == null) ? (that.buyoutPrice == null) : this.buyoutPrice.equals(that.buyoutPrice));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Required fields are hashed directly. The seven optional ones fall back to 0 when null.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= quantity.hashCode();
        h *= 1000003;
        h ^= rentalPrice.hashCode();
        h *= 1000003;
        h ^= (reason == null) ? 0 : reason.hashCode();
        h *= 1000003;
        h ^= (optionChosen == null) ? 0 : optionChosen.hashCode();
        h *= 1000003;
        h ^= (dueDate == null) ? 0 : dueDate.hashCode();
        h *= 1000003;
        h ^= (lateFee == null) ? 0 : lateFee.hashCode();
        h *= 1000003;
        h ^= (replacementFee == null) ? 0 : replacementFee.hashCode();
        h *= 1000003;
        h ^= (buyoutURL == null) ? 0 : buyoutURL.hashCode();
        h *= 1000003;
        h ^= (buyoutPrice == null) ? 0 : buyoutPrice.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads eleven strings by index and passes them positionally. Keeping both orders matched to
     * the table is what keeps the values aligned.
     */
    public static final class Mapper implements ResponseFieldMapper<RentalItem> {
      @Override
      public RentalItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String quantity = reader.readString($responseFields[2]);
        final String rentalPrice = reader.readString($responseFields[3]);
        final String reason = reader.readString($responseFields[4]);
        final String optionChosen = reader.readString($responseFields[5]);
        final String dueDate = reader.readString($responseFields[6]);
        final String lateFee = reader.readString($responseFields[7]);
        final String replacementFee = reader.readString($responseFields[8]);
        final String buyoutURL = reader.readString($responseFields[9]);
        final String buyoutPrice = reader.readString($responseFields[10]);
        return new RentalItem(__typename, name, quantity, rentalPrice, reason, optionChosen, dueDate, lateFee, replacementFee, buyoutURL, buyoutPrice);
      }
    }
  }

  /**
   * One element of refundItems. All five fields are required, so equals and hashCode need no null
   * branches. Although GmItem and ExchangedGMItem carry the same five fields, equals checks the
   * exact class via instanceof, so a RefundItem never equals either of them.
   */
  public static class RefundItem {
    /**
     * Five entries, none optional. Any missing value from the server is caught by the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("total", "total", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String price;

    final String quantity;

    final String total;

    public RefundItem(String __typename, String name, String price,
        String quantity, String total) {
      // Every argument is checked. For example, a refund row that lacks total fails here with
      // total == null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.price = Utils.checkNotNull(price, "price == null");
      this.quantity = Utils.checkNotNull(quantity, "quantity == null");
      this.total = Utils.checkNotNull(total, "total == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String price() {
      return this.price;
    }

    public String quantity() {
      return this.quantity;
    }

    public String total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the five values in table order, with no conditionals since none can be null.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], price);
          writer.writeString($responseFields[3], quantity);
          writer.writeString($responseFields[4], total);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RefundItem{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "price=" + price + ", "
          + "quantity=" + quantity + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RefundItem) {
        RefundItem that = (RefundItem) o;
        // All five comparisons are direct equals calls, which relies on the constructor having
        // rejected every null.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.price.equals(that.price)
         && this.quantity.equals(that.quantity)
         && this.total.equals(that.total);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Five rounds of multiply by 1000003 then XOR, with no null fallbacks because every field
        // is required.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= quantity.hashCode();
        h *= 1000003;
        h ^= total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five strings in table order and builds the item.
     */
    public static final class Mapper implements ResponseFieldMapper<RefundItem> {
      @Override
      public RefundItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String price = reader.readString($responseFields[2]);
        final String quantity = reader.readString($responseFields[3]);
        final String total = reader.readString($responseFields[4]);
        return new RefundItem(__typename, name, price, quantity, total);
      }
    }
  }

  /**
   * One entry of Transaction.orderDetails. Besides __typename, everything is optional: the order
   * and delivery objects and all five lists may be null. A null list and an empty list are
   * different states here. equals tells them apart, and hashCode gives 0 for null but 1 for an
   * empty list.
   */
  public static class OrderDetail {
    /**
     * Two object entries followed by five list entries. forObject and forList tell the reader to
     * expect a nested object or an array at that key.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("delivery", "delivery", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tbItems", "tbItems", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("gmItems", "gmItems", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("rentalItems", "rentalItems", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("refundItems", "refundItems", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("exchangedGMItems", "exchangedGMItems", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Order order;

    final Delivery delivery;

    final List<TbItem> tbItems;

    final List<GmItem> gmItems;

    final List<RentalItem> rentalItems;

    final List<RefundItem> refundItems;

    final List<ExchangedGMItem> exchangedGMItems;

    public OrderDetail(String __typename, Order order,
        Delivery delivery, List<TbItem> tbItems,
        List<GmItem> gmItems, List<RentalItem> rentalItems,
        List<RefundItem> refundItems, List<ExchangedGMItem> exchangedGMItems) {
      // Only __typename is checked. The lists are stored as the references passed in, so later
      // changes made through those references would be visible through the getters.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.order = order;
      this.delivery = delivery;
      this.tbItems = tbItems;
      this.gmItems = gmItems;
      this.rentalItems = rentalItems;
      this.refundItems = refundItems;
      this.exchangedGMItems = exchangedGMItems;
    }

    public String __typename() {
      return this.__typename;
    }

    public Order order() {
      return this.order;
    }

    public Delivery delivery() {
      return this.delivery;
    }

    public List<TbItem> tbItems() {
      return this.tbItems;
    }

    public List<GmItem> gmItems() {
      return this.gmItems;
    }

    public List<RentalItem> rentalItems() {
      return this.rentalItems;
    }

    public List<RefundItem> refundItems() {
      return this.refundItems;
    }

    public List<ExchangedGMItem> exchangedGMItems() {
      return this.exchangedGMItems;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // order and delivery may be null, so their marshallers are requested only when present,
          // and null is written otherwise.
          writer.writeObject($responseFields[1], order != null ? order.marshaller() : null);
          writer.writeObject($responseFields[2], delivery != null ? delivery.marshaller() : null);
          // Each list gets its own ListWriter. The five blocks differ only in the element type
          // they cast to before asking each item for its marshaller.
          writer.writeList($responseFields[3], tbItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((TbItem) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[4], gmItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((GmItem) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], rentalItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((RentalItem) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[6], refundItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((RefundItem) item).marshaller());
              }
            }
          });
          writer.writeList($responseFields[7], exchangedGMItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((ExchangedGMItem) item).marshaller());
              }
            }
          });
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Nested objects and lists contribute their own toString output, so this string contains
        // the text of every order, delivery and item under this entry.
        $toString = "OrderDetail{"
          + "__typename=" + __typename + ", "
          + "order=" + order + ", "
          + "delivery=" + delivery + ", "
          + "tbItems=" + tbItems + ", "
          + "gmItems=" + gmItems + ", "
          + "rentalItems=" + rentalItems + ", "
          + "refundItems=" + refundItems + ", "
          + "exchangedGMItems=" + exchangedGMItems
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderDetail) {
        OrderDetail that = (OrderDetail) o;
        // Apart from __typename, every field goes through the null-aware comparison. List fields
        // compare element by element through List.equals and each item's equals.
        return this.__typename.equals(that.__typename)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.delivery == null) ? (that.delivery == null) : this.delivery.equals(that.delivery))
         && ((this.tbItems == null) ? (that.tbItems == null) : this.tbItems.equals(that.tbItems))
         && ((this.gmItems == null) ? (that.gmItems == null) : this.gmItems.equals(that.gmItems))
         && ((this.rentalItems == null) ? (that.rentalItems == null) : this.rentalItems.equals(that.rentalItems))
         && ((this.refundItems == null) ? (that.refundItems == null) : this.refundItems.equals(that.refundItems))
         && ((this.exchangedGMItems == null) ? (that.exchangedGMItems == null) : this.exchangedGMItems.equals(that.exchangedGMItems));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Nested objects and lists contribute their own hash, or 0 when null. Each item's cached
        // hash feeds into the list's hash.
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (delivery == null) ? 0 : delivery.hashCode();
        h *= 1000003;
        h ^= (tbItems == null) ? 0 : tbItems.hashCode();
        h *= 1000003;
        h ^= (gmItems == null) ? 0 : gmItems.hashCode();
        h *= 1000003;
        h ^= (rentalItems == null) ? 0 : rentalItems.hashCode();
        h *= 1000003;
        h ^= (refundItems == null) ? 0 : refundItems.hashCode();
        h *= 1000003;
        h ^= (exchangedGMItems == null) ? 0 : exchangedGMItems.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The seven mappers are created once along with this mapper and shared by every OrderDetail it
     * maps.
     */
    public static final class Mapper implements ResponseFieldMapper<OrderDetail> {
      final Order.Mapper orderFieldMapper = new Order.Mapper();

      final Delivery.Mapper deliveryFieldMapper = new Delivery.Mapper();

      final TbItem.Mapper tbItemFieldMapper = new TbItem.Mapper();

      final GmItem.Mapper gmItemFieldMapper = new GmItem.Mapper();

      final RentalItem.Mapper rentalItemFieldMapper = new RentalItem.Mapper();

      final RefundItem.Mapper refundItemFieldMapper = new RefundItem.Mapper();

      final ExchangedGMItem.Mapper exchangedGMItemFieldMapper = new ExchangedGMItem.Mapper();

      @Override
      public OrderDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Optional nested object. When present it is mapped by the shared orderFieldMapper, and
        // the value is stored even when it is null.
        final Order order = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Order>() {
          @Override
          public Order read(ResponseReader reader) {
            return orderFieldMapper.map(reader);
          }
        });
        final Delivery delivery = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Delivery>() {
          @Override
          public Delivery read(ResponseReader reader) {
            return deliveryFieldMapper.map(reader);
          }
        });
        // Each list repeats the two-level pattern used for Transaction.orderDetails: a ListReader
        // per element, then readObject with the shared element mapper.
        final List<TbItem> tbItems = reader.readList($responseFields[3], new ResponseReader.ListReader<TbItem>() {
          @Override
          public TbItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TbItem>() {
              @Override
              public TbItem read(ResponseReader reader) {
                return tbItemFieldMapper.map(reader);
              }
            });
          }
        });
        final List<GmItem> gmItems = reader.readList($responseFields[4], new ResponseReader.ListReader<GmItem>() {
          @Override
          public GmItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GmItem>() {
              @Override
              public GmItem read(ResponseReader reader) {
                return gmItemFieldMapper.map(reader);
              }
            });
          }
        });
        final List<RentalItem> rentalItems = reader.readList($responseFields[5], new ResponseReader.ListReader<RentalItem>() {
          @Override
          public RentalItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RentalItem>() {
              @Override
              public RentalItem read(ResponseReader reader) {
                return rentalItemFieldMapper.map(reader);
              }
            });
          }
        });
        final List<RefundItem> refundItems = reader.readList($responseFields[6], new ResponseReader.ListReader<RefundItem>() {
          @Override
          public RefundItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<RefundItem>() {
              @Override
              public RefundItem read(ResponseReader reader) {
                return refundItemFieldMapper.map(reader);
              }
            });
          }
        });
        final List<ExchangedGMItem> exchangedGMItems = reader.readList($responseFields[7], new ResponseReader.ListReader<ExchangedGMItem>() {
          @Override
          public ExchangedGMItem read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ExchangedGMItem>() {
              @Override
              public ExchangedGMItem read(ResponseReader reader) {
                return exchangedGMItemFieldMapper.map(reader);
              }
            });
          }
        });
        // All seven nested values may be null at this point, and the constructor accepts them.
        return new OrderDetail(__typename, order, delivery, tbItems, gmItems, rentalItems, refundItems, exchangedGMItems);
      }
    }
  }

  /**
   * Fields of the order selection. orderNumber and bncbStoreNbr are required alongside __typename.
   * The amounts shipCost, subTotal, tax, totalDiscount and totalPrice are optional Strings that
   * are never parsed or summed here. totalPrice is whatever the server sent, not a value derived
   * from the others.
   */
  public static class Order {
    /**
     * Thirteen entries, index 0 to 12. orderNumber at 3 and bncbStoreNbr at 9 are the only
     * non-optional entries after __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("boxNumber", "boxNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("orderDate", "orderDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("orderNumber", "orderNumber", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipCost", "shipCost", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subTotal", "subTotal", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tax", "tax", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("totalDiscount", "totalDiscount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("totalPrice", "totalPrice", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bncbStoreNbr", "bncbStoreNbr", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rentalCheckInURL", "rentalCheckInURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("rentalExpressCheckInId", "rentalExpressCheckInId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("barCode", "barCode", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String boxNumber;

    final String orderDate;

    final String orderNumber;

    final String shipCost;

    final String subTotal;

    final String tax;

    final String totalDiscount;

    final String totalPrice;

    final String bncbStoreNbr;

    final String rentalCheckInURL;

    final String rentalExpressCheckInId;

    final String barCode;

    public Order(String __typename, String boxNumber, String orderDate,
        String orderNumber, String shipCost, String subTotal,
        String tax, String totalDiscount, String totalPrice,
        String bncbStoreNbr, String rentalCheckInURL,
        String rentalExpressCheckInId, String barCode) {
      // The three checks match the three entries marked non-optional in the table. The other ten
      // values are stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.boxNumber = boxNumber;
      this.orderDate = orderDate;
      this.orderNumber = Utils.checkNotNull(orderNumber, "orderNumber == null");
      this.shipCost = shipCost;
      this.subTotal = subTotal;
      this.tax = tax;
      this.totalDiscount = totalDiscount;
      this.totalPrice = totalPrice;
      this.bncbStoreNbr = Utils.checkNotNull(bncbStoreNbr, "bncbStoreNbr == null");
      this.rentalCheckInURL = rentalCheckInURL;
      this.rentalExpressCheckInId = rentalExpressCheckInId;
      this.barCode = barCode;
    }

    public String __typename() {
      return this.__typename;
    }

    public String boxNumber() {
      return this.boxNumber;
    }

    public String orderDate() {
      return this.orderDate;
    }

    public String orderNumber() {
      return this.orderNumber;
    }

    public String shipCost() {
      return this.shipCost;
    }

    public String subTotal() {
      return this.subTotal;
    }

    public String tax() {
      return this.tax;
    }

    public String totalDiscount() {
      return this.totalDiscount;
    }

    public String totalPrice() {
      return this.totalPrice;
    }

    public String bncbStoreNbr() {
      return this.bncbStoreNbr;
    }

    public String rentalCheckInURL() {
      return this.rentalCheckInURL;
    }

    public String rentalExpressCheckInId() {
      return this.rentalExpressCheckInId;
    }

    public String barCode() {
      return this.barCode;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indexes 0 to 12. The position in this sequence, not the variable name, decides
          // which table entry a value goes under.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], boxNumber);
          writer.writeString($responseFields[2], orderDate);
          writer.writeString($responseFields[3], orderNumber);
          writer.writeString($responseFields[4], shipCost);
          writer.writeString($responseFields[5], subTotal);
          writer.writeString($responseFields[6], tax);
          writer.writeString($responseFields[7], totalDiscount);
          writer.writeString($responseFields[8], totalPrice);
          writer.writeString($responseFields[9], bncbStoreNbr);
          writer.writeString($responseFields[10], rentalCheckInURL);
          writer.writeString($responseFields[11], rentalExpressCheckInId);
          writer.writeString($responseFields[12], barCode);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Order{"
          + "__typename=" + __typename + ", "
          + "boxNumber=" + boxNumber + ", "
          + "orderDate=" + orderDate + ", "
          + "orderNumber=" + orderNumber + ", "
          + "shipCost=" + shipCost + ", "
          + "subTotal=" + subTotal + ", "
          + "tax=" + tax + ", "
          + "totalDiscount=" + totalDiscount + ", "
          + "totalPrice=" + totalPrice + ", "
          + "bncbStoreNbr=" + bncbStoreNbr + ", "
          + "rentalCheckInURL=" + rentalCheckInURL + ", "
          + "rentalExpressCheckInId=" + rentalExpressCheckInId + ", "
          + "barCode=" + barCode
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
        // Three direct comparisons for the required fields and null-aware ones for the other ten.
        return this.__typename.equals(that.__typename)
         && ((this.boxNumber == null) ? (that.boxNumber == null) : this.boxNumber.equals(that.boxNumber))
         && ((this.orderDate == null) ? (that.orderDate == null) : this.orderDate.equals(that.orderDate))
         && this.orderNumber.equals(that.orderNumber)
         && ((this.shipCost == null) ? (that.shipCost == null) : this.shipCost.equals(that.shipCost))
         && ((this.subTotal == null) ? (that.subTotal == null) : this.subTotal.equals(that.subTotal))
         && ((this.tax == null) ? (that.tax == null) : this.tax.equals(that.tax))
         && ((this.totalDiscount == null) ? (that.totalDiscount == null) : this.totalDiscount.equals(that.totalDiscount))
         && ((this.totalPrice == null) ? (that.totalPrice == null) : this.totalPrice.equals(that.totalPrice))
         && this.bncbStoreNbr.equals(that.bncbStoreNbr)
         && ((this.rentalCheckInURL == null) ? (that.rentalCheckInURL == null) : this.rentalCheckInURL.equals(that.rentalCheckInURL))
         && ((this.rentalExpressCheckInId == null) ? (that.rentalExpressCheckInId == null) : this.rentalExpressCheckInId.equals(that.rentalExpressCheckInId))
         && ((this.barCode == null) ? (that.barCode == null) : this.barCode.equals(that.barCode));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (boxNumber == null) ? 0 : boxNumber.hashCode();
        h *= 1000003;
        h ^= (orderDate == null) ? 0 : orderDate.hashCode();
        h *= 1000003;
        // orderNumber is required, so it is hashed without the null fallback used by its optional
        // neighbours.
        h ^= orderNumber.hashCode();
        h *= 1000003;
        h ^= (shipCost == null) ? 0 : shipCost.hashCode();
        h *= 1000003;
        h ^= (subTotal == null) ? 0 : subTotal.hashCode();
        h *= 1000003;
        h ^= (tax == null) ? 0 : tax.hashCode();
        h *= 1000003;
        h ^= (totalDiscount == null) ? 0 : totalDiscount.hashCode();
        h *= 1000003;
        h ^= (totalPrice == null) ? 0 : totalPrice.hashCode();
        h *= 1000003;
        h ^= bncbStoreNbr.hashCode();
        h *= 1000003;
        h ^= (rentalCheckInURL == null) ? 0 : rentalCheckInURL.hashCode();
        h *= 1000003;
        h ^= (rentalExpressCheckInId == null) ? 0 : rentalExpressCheckInId.hashCode();
        h *= 1000003;
        h ^= (barCode == null) ? 0 : barCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Order> {
      @Override
      public Order map(ResponseReader reader) {
        // Reads the thirteen values by table index. Required ones that are missing are rejected
        // only when the constructor runs.
        final String __typename = reader.readString($responseFields[0]);
        final String boxNumber = reader.readString($responseFields[1]);
        final String orderDate = reader.readString($responseFields[2]);
        final String orderNumber = reader.readString($responseFields[3]);
        final String shipCost = reader.readString($responseFields[4]);
        final String subTotal = reader.readString($responseFields[5]);
        final String tax = reader.readString($responseFields[6]);
        final String totalDiscount = reader.readString($responseFields[7]);
        final String totalPrice = reader.readString($responseFields[8]);
        final String bncbStoreNbr = reader.readString($responseFields[9]);
        final String rentalCheckInURL = reader.readString($responseFields[10]);
        final String rentalExpressCheckInId = reader.readString($responseFields[11]);
        final String barCode = reader.readString($responseFields[12]);
        return new Order(__typename, boxNumber, orderDate, orderNumber, shipCost, subTotal, tax, totalDiscount, totalPrice, bncbStoreNbr, rentalCheckInURL, rentalExpressCheckInId, barCode);
      }
    }
  }

  /**
   * One element of gmItems. It has the same five required fields as RefundItem and
   * ExchangedGMItem, but is a separate class and never equal to either.
   */
  public static class GmItem {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("total", "total", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String price;

    final String quantity;

    final String total;

    public GmItem(String __typename, String name, String price,
        String quantity, String total) {
      // All five are required, so none of the later methods needs a null branch.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.price = Utils.checkNotNull(price, "price == null");
      this.quantity = Utils.checkNotNull(quantity, "quantity == null");
      this.total = Utils.checkNotNull(total, "total == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String price() {
      return this.price;
    }

    public String quantity() {
      return this.quantity;
    }

    public String total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], price);
          writer.writeString($responseFields[3], quantity);
          writer.writeString($responseFields[4], total);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GmItem{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "price=" + price + ", "
          + "quantity=" + quantity + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GmItem) {
        GmItem that = (GmItem) o;
        // Direct comparisons of all five fields, which relies on the constructor's checks.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.price.equals(that.price)
         && this.quantity.equals(that.quantity)
         && this.total.equals(that.total);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= quantity.hashCode();
        h *= 1000003;
        h ^= total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads five strings and builds the item. It has no nested mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<GmItem> {
      @Override
      public GmItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String price = reader.readString($responseFields[2]);
        final String quantity = reader.readString($responseFields[3]);
        final String total = reader.readString($responseFields[4]);
        return new GmItem(__typename, name, price, quantity, total);
      }
    }
  }

  /**
   * Envelope for the findOrderDetails field. code, success and message are always present, while
   * transaction is optional. A response carrying the first three and no transaction therefore
   * still maps, and callers must handle a null from transaction().
   */
  public static class FindOrderDetails {
    /**
     * success is the only boolean entry in the query, declared with forBoolean. transaction is the
     * only optional entry here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("code", "code", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("transaction", "transaction", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String code;

    /**
     * A primitive, so it has no null state. For what a null in the response does, see Mapper.map.
     */
    final boolean success;

    final String message;

    final Transaction transaction;

    public FindOrderDetails(String __typename, String code, boolean success,
        String message, Transaction transaction) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.code = Utils.checkNotNull(code, "code == null");
      // No check is needed, since a primitive cannot be null.
      this.success = success;
      this.message = Utils.checkNotNull(message, "message == null");
      this.transaction = transaction;
    }

    public String __typename() {
      return this.__typename;
    }

    public String code() {
      return this.code;
    }

    public boolean success() {
      return this.success;
    }

    public String message() {
      return this.message;
    }

    public Transaction transaction() {
      return this.transaction;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], code);
          // Written with writeBoolean to match the forBoolean entry at index 2.
          writer.writeBoolean($responseFields[2], success);
          writer.writeString($responseFields[3], message);
          // transaction may be null, so its marshaller is requested only when one is present.
          writer.writeObject($responseFields[4], transaction != null ? transaction.marshaller() : null);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindOrderDetails{"
          + "__typename=" + __typename + ", "
          + "code=" + code + ", "
          + "success=" + success + ", "
          + "message=" + message + ", "
          + "transaction=" + transaction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FindOrderDetails) {
        FindOrderDetails that = (FindOrderDetails) o;
        // success is a primitive and compares with ==. transaction uses the null-aware form
        // because it is optional.
        return this.__typename.equals(that.__typename)
         && this.code.equals(that.code)
         && this.success == that.success
         && this.message.equals(that.message)
         && ((this.transaction == null) ? (that.transaction == null) : this.transaction.equals(that.transaction));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= code.hashCode();
        h *= 1000003;
        // Boolean.hashCode is 1231 for true and 1237 for false, so success mixes in one of those
        // two values.
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= message.hashCode();
        h *= 1000003;
        h ^= (transaction == null) ? 0 : transaction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindOrderDetails> {
      /**
       * Created with this mapper and reused for each envelope that contains a transaction.
       */
      final Transaction.Mapper transactionFieldMapper = new Transaction.Mapper();

      @Override
      public FindOrderDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String code = reader.readString($responseFields[1]);
        // readBoolean yields a Boolean, which is unboxed into this primitive. A null success
        // therefore throws a NullPointerException on this line, before the constructor runs.
        final boolean success = reader.readBoolean($responseFields[2]);
        final String message = reader.readString($responseFields[3]);
        // Optional. A null transaction is passed through and stored as null.
        final Transaction transaction = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Transaction>() {
          @Override
          public Transaction read(ResponseReader reader) {
            return transactionFieldMapper.map(reader);
          }
        });
        return new FindOrderDetails(__typename, code, success, message, transaction);
      }
    }
  }

  /**
   * One element of exchangedGMItems. It has the same five required fields and the same logic as
   * GmItem, and is kept as its own class, so instances of the two never compare equal.
   */
  public static class ExchangedGMItem {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price", "price", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("quantity", "quantity", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("total", "total", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String price;

    final String quantity;

    final String total;

    public ExchangedGMItem(String __typename, String name, String price,
        String quantity, String total) {
      // Every value is required, so a partially filled exchanged item fails here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.price = Utils.checkNotNull(price, "price == null");
      this.quantity = Utils.checkNotNull(quantity, "quantity == null");
      this.total = Utils.checkNotNull(total, "total == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String price() {
      return this.price;
    }

    public String quantity() {
      return this.quantity;
    }

    public String total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], price);
          writer.writeString($responseFields[3], quantity);
          writer.writeString($responseFields[4], total);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ExchangedGMItem{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "price=" + price + ", "
          + "quantity=" + quantity + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ExchangedGMItem) {
        ExchangedGMItem that = (ExchangedGMItem) o;
        // All five fields are compared directly with no null handling.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.price.equals(that.price)
         && this.quantity.equals(that.quantity)
         && this.total.equals(that.total);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= price.hashCode();
        h *= 1000003;
        h ^= quantity.hashCode();
        h *= 1000003;
        h ^= total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five strings by index and passes them in the same order to the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<ExchangedGMItem> {
      @Override
      public ExchangedGMItem map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String price = reader.readString($responseFields[2]);
        final String quantity = reader.readString($responseFields[3]);
        final String total = reader.readString($responseFields[4]);
        return new ExchangedGMItem(__typename, name, price, quantity, total);
      }
    }
  }

  /**
   * Delivery data with twenty fields. __typename and deliveryMethod are required. The eight
   * pick-prefixed fields, the nine ship-prefixed fields and trackingNumber are all optional. No
   * code here ties either group to deliveryMethod, so both groups may be filled or empty whatever
   * its value.
   */
  public static class Delivery {
    /**
     * Twenty entries, index 0 to 19. With this many same-typed neighbours, the index used in
     * marshal and map is the only thing keeping shipZip (16) from landing in shipState (15).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deliveryMethod", "deliveryMethod", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pickDate", "pickDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pickLocation", "pickLocation", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pickLocationAddr1", "pickLocationAddr1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pickLocationAddr2", "pickLocationAddr2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pickLocationCity", "pickLocationCity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pickLocationState", "pickLocationState", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pickLocationZip", "pickLocationZip", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pickupMessage", "pickupMessage", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipAddress1", "shipAddress1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipAddress2", "shipAddress2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipCity", "shipCity", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipCountry", "shipCountry", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipPhone", "shipPhone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipState", "shipState", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipZip", "shipZip", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipCarrier", "shipCarrier", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shipMethod", "shipMethod", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("trackingNumber", "trackingNumber", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String deliveryMethod;

    final String pickDate;

    final String pickLocation;

    final String pickLocationAddr1;

    final String pickLocationAddr2;

    final String pickLocationCity;

    final String pickLocationState;

    final String pickLocationZip;

    final String pickupMessage;

    final String shipAddress1;

    final String shipAddress2;

    final String shipCity;

    final String shipCountry;

    final String shipPhone;

    final String shipState;

    final String shipZip;

    final String shipCarrier;

    final String shipMethod;

    final String trackingNumber;

    public Delivery(String __typename, String deliveryMethod,
        String pickDate, String pickLocation, String pickLocationAddr1,
        String pickLocationAddr2, String pickLocationCity,
        String pickLocationState, String pickLocationZip,
        String pickupMessage, String shipAddress1,
        String shipAddress2, String shipCity, String shipCountry,
        String shipPhone, String shipState, String shipZip,
        String shipCarrier, String shipMethod,
        String trackingNumber) {
      // Only the first two arguments are checked. The other eighteen may be null and are stored as
      // given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.deliveryMethod = Utils.checkNotNull(deliveryMethod, "deliveryMethod == null");
      this.pickDate = pickDate;
      this.pickLocation = pickLocation;
      this.pickLocationAddr1 = pickLocationAddr1;
      this.pickLocationAddr2 = pickLocationAddr2;
      this.pickLocationCity = pickLocationCity;
      this.pickLocationState = pickLocationState;
      this.pickLocationZip = pickLocationZip;
      this.pickupMessage = pickupMessage;
      this.shipAddress1 = shipAddress1;
      this.shipAddress2 = shipAddress2;
      this.shipCity = shipCity;
      this.shipCountry = shipCountry;
      this.shipPhone = shipPhone;
      this.shipState = shipState;
      this.shipZip = shipZip;
      this.shipCarrier = shipCarrier;
      this.shipMethod = shipMethod;
      this.trackingNumber = trackingNumber;
    }

    public String __typename() {
      return this.__typename;
    }

    public String deliveryMethod() {
      return this.deliveryMethod;
    }

    public String pickDate() {
      return this.pickDate;
    }

    public String pickLocation() {
      return this.pickLocation;
    }

    public String pickLocationAddr1() {
      return this.pickLocationAddr1;
    }

    public String pickLocationAddr2() {
      return this.pickLocationAddr2;
    }

    public String pickLocationCity() {
      return this.pickLocationCity;
    }

    public String pickLocationState() {
      return this.pickLocationState;
    }

    public String pickLocationZip() {
      return this.pickLocationZip;
    }

    public String pickupMessage() {
      return this.pickupMessage;
    }

    public String shipAddress1() {
      return this.shipAddress1;
    }

    public String shipAddress2() {
      return this.shipAddress2;
    }

    public String shipCity() {
      return this.shipCity;
    }

    public String shipCountry() {
      return this.shipCountry;
    }

    public String shipPhone() {
      return this.shipPhone;
    }

    public String shipState() {
      return this.shipState;
    }

    public String shipZip() {
      return this.shipZip;
    }

    public String shipCarrier() {
      return this.shipCarrier;
    }

    public String shipMethod() {
      return this.shipMethod;
    }

    public String trackingNumber() {
      return this.trackingNumber;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes indexes 0 to 19 in one straight sequence. Inserting a field means renumbering
          // every later index here and in map.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], deliveryMethod);
          writer.writeString($responseFields[2], pickDate);
          writer.writeString($responseFields[3], pickLocation);
          writer.writeString($responseFields[4], pickLocationAddr1);
          writer.writeString($responseFields[5], pickLocationAddr2);
          writer.writeString($responseFields[6], pickLocationCity);
          writer.writeString($responseFields[7], pickLocationState);
          writer.writeString($responseFields[8], pickLocationZip);
          writer.writeString($responseFields[9], pickupMessage);
          writer.writeString($responseFields[10], shipAddress1);
          writer.writeString($responseFields[11], shipAddress2);
          writer.writeString($responseFields[12], shipCity);
          writer.writeString($responseFields[13], shipCountry);
          writer.writeString($responseFields[14], shipPhone);
          writer.writeString($responseFields[15], shipState);
          writer.writeString($responseFields[16], shipZip);
          writer.writeString($responseFields[17], shipCarrier);
          writer.writeString($responseFields[18], shipMethod);
          writer.writeString($responseFields[19], trackingNumber);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Delivery{"
          + "__typename=" + __typename + ", "
          + "deliveryMethod=" + deliveryMethod + ", "
          + "pickDate=" + pickDate + ", "
          + "pickLocation=" + pickLocation + ", "
          + "pickLocationAddr1=" + pickLocationAddr1 + ", "
          + "pickLocationAddr2=" + pickLocationAddr2 + ", "
          + "pickLocationCity=" + pickLocationCity + ", "
          + "pickLocationState=" + pickLocationState + ", "
          + "pickLocationZip=" + pickLocationZip + ", "
          + "pickupMessage=" + pickupMessage + ", "
          + "shipAddress1=" + shipAddress1 + ", "
          + "shipAddress2=" + shipAddress2 + ", "
          + "shipCity=" + shipCity + ", "
          + "shipCountry=" + shipCountry + ", "
          + "shipPhone=" + shipPhone + ", "
          + "shipState=" + shipState + ", "
          + "shipZip=" + shipZip + ", "
          + "shipCarrier=" + shipCarrier + ", "
          + "shipMethod=" + shipMethod + ", "
          + "trackingNumber=" + trackingNumber
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Delivery) {
        Delivery that = (Delivery) o;
        // Two direct comparisons, then eighteen null-aware ones. A delivery with only
        // deliveryMethod set equals another only if all eighteen optional fields are null in both.
        return this.__typename.equals(that.__typename)
         && this.deliveryMethod.equals(that.deliveryMethod)
         && ((this.pickDate == null) ? (that.pickDate == null) : this.pickDate.equals(that.pickDate))
         && ((this.pickLocation == null) ? (that.pickLocation == null) : this.pickLocation.equals(that.pickLocation))
         && ((this.pickLocationAddr1 == null) ? (that.pickLocationAddr1 == null) : this.pickLocationAddr1.equals(that.pickLocationAddr1))
         && ((this.pickLocationAddr2 == null) ? (that.pickLocationAddr2 == null) : this.pickLocationAddr2.equals(that.pickLocationAddr2))
         && ((this.pickLocationCity == null) ? (that.pickLocationCity == null) : this.pickLocationCity.equals(that.pickLocationCity))
         && ((this.pickLocationState == null) ? (that.pickLocationState == null) : this.pickLocationState.equals(that.pickLocationState))
         && ((this.pickLocationZip == null) ? (that.pickLocationZip == null) : this.pickLocationZip.equals(that.pickLocationZip))
         && ((this.pickupMessage == null) ? (that.pickupMessage == null) : this.pickupMessage.equals(that.pickupMessage))
         && ((this.shipAddress1 == null) ? (that.shipAddress1 == null) : this.shipAddress1.equals(that.shipAddress1))
         && ((this.shipAddress2 == null) ? (that.shipAddress2 == null) : this.shipAddress2.equals(that.shipAddress2))
         && ((this.shipCity == null) ? (that.shipCity == null) : this.shipCity.equals(that.shipCity))
         && ((this.shipCountry == null) ? (that.shipCountry == null) : this.shipCountry.equals(that.shipCountry))
         && ((this.shipPhone == null) ? (that.shipPhone == null) : this.shipPhone.equals(that.shipPhone))
         && ((this.shipState == null) ? (that.shipState == null) : this.shipState.equals(that.shipState))
         && ((this.shipZip == null) ? (that.shipZip == null) : this.shipZip.equals(that.shipZip))
         && ((this.shipCarrier == null) ? (that.shipCarrier == null) : this.shipCarrier.equals(that.shipCarrier))
         && ((this.shipMethod == null) ? (that.shipMethod == null) : this.shipMethod.equals(that.shipMethod))
         && ((this.trackingNumber == null) ? (that.trackingNumber == null) : this.trackingNumber.equals(that.trackingNumber));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Two required hashes, then eighteen optional fields that each contribute 0 when null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= deliveryMethod.hashCode();
        h *= 1000003;
        h ^= (pickDate == null) ? 0 : pickDate.hashCode();
        h *= 1000003;
        h ^= (pickLocation == null) ? 0 : pickLocation.hashCode();
        h *= 1000003;
        h ^= (pickLocationAddr1 == null) ? 0 : pickLocationAddr1.hashCode();
        h *= 1000003;
        h ^= (pickLocationAddr2 == null) ? 0 : pickLocationAddr2.hashCode();
        h *= 1000003;
        h ^= (pickLocationCity == null) ? 0 : pickLocationCity.hashCode();
        h *= 1000003;
        h ^= (pickLocationState == null) ? 0 : pickLocationState.hashCode();
        h *= 1000003;
        h ^= (pickLocationZip == null) ? 0 : pickLocationZip.hashCode();
        h *= 1000003;
        h ^= (pickupMessage == null) ? 0 : pickupMessage.hashCode();
        h *= 1000003;
        h ^= (shipAddress1 == null) ? 0 : shipAddress1.hashCode();
        h *= 1000003;
        h ^= (shipAddress2 == null) ? 0 : shipAddress2.hashCode();
        h *= 1000003;
        h ^= (shipCity == null) ? 0 : shipCity.hashCode();
        h *= 1000003;
        h ^= (shipCountry == null) ? 0 : shipCountry.hashCode();
        h *= 1000003;
        h ^= (shipPhone == null) ? 0 : shipPhone.hashCode();
        h *= 1000003;
        h ^= (shipState == null) ? 0 : shipState.hashCode();
        h *= 1000003;
        h ^= (shipZip == null) ? 0 : shipZip.hashCode();
        h *= 1000003;
        h ^= (shipCarrier == null) ? 0 : shipCarrier.hashCode();
        h *= 1000003;
        h ^= (shipMethod == null) ? 0 : shipMethod.hashCode();
        h *= 1000003;
        h ^= (trackingNumber == null) ? 0 : trackingNumber.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Delivery> {
      @Override
      public Delivery map(ResponseReader reader) {
        // Reads all twenty values by index. Only the first two can cause the constructor to fail.
        final String __typename = reader.readString($responseFields[0]);
        final String deliveryMethod = reader.readString($responseFields[1]);
        final String pickDate = reader.readString($responseFields[2]);
        final String pickLocation = reader.readString($responseFields[3]);
        final String pickLocationAddr1 = reader.readString($responseFields[4]);
        final String pickLocationAddr2 = reader.readString($responseFields[5]);
        final String pickLocationCity = reader.readString($responseFields[6]);
        final String pickLocationState = reader.readString($responseFields[7]);
        final String pickLocationZip = reader.readString($responseFields[8]);
        final String pickupMessage = reader.readString($responseFields[9]);
        final String shipAddress1 = reader.readString($responseFields[10]);
        final String shipAddress2 = reader.readString($responseFields[11]);
        final String shipCity = reader.readString($responseFields[12]);
        final String shipCountry = reader.readString($responseFields[13]);
        final String shipPhone = reader.readString($responseFields[14]);
        final String shipState = reader.readString($responseFields[15]);
        final String shipZip = reader.readString($responseFields[16]);
        final String shipCarrier = reader.readString($responseFields[17]);
        final String shipMethod = reader.readString($responseFields[18]);
        final String trackingNumber = reader.readString($responseFields[19]);
        // Twenty positional String arguments. The order here must match the constructor's
        // parameter list, or values will be stored under the wrong names without any error.
        return new Delivery(__typename, deliveryMethod, pickDate, pickLocation, pickLocationAddr1, pickLocationAddr2, pickLocationCity, pickLocationState, pickLocationZip, pickupMessage, shipAddress1, shipAddress2, shipCity, shipCountry, shipPhone, shipState, shipZip, shipCarrier, shipMethod, trackingNumber);
      }
    }
  }

  /**
   * Root of the response model, holding a single required findOrderDetails object. Its marshaller
   * writes the whole tree back, since each nested marshaller calls those of its children in turn.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map records that findOrderDetails takes its params argument from the operation
     * variable named params (kind Variable), not from a literal value. That name is matched
     * against the operation's variables, whose only key, set in Variables, is also params.
     * Renaming the variable would require changing this map, Variables and QUERY_DOCUMENT
     * together.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("findOrderDetails", "findOrderDetails", new UnmodifiableMapBuilder<String, Object>(1)
      .put("params", new UnmodifiableMapBuilder<String, Object>(2)
              .put("kind", "Variable")
              .put("variableName", "params")
        .build())
         .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final FindOrderDetails findOrderDetails;

    public Data(FindOrderDetails findOrderDetails) {
      // A response whose findOrderDetails is null cannot be represented. Construction fails here,
      // even though the envelope itself tolerates a missing transaction.
      this.findOrderDetails = Utils.checkNotNull(findOrderDetails, "findOrderDetails == null");
    }

    public FindOrderDetails findOrderDetails() {
      return this.findOrderDetails;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // findOrderDetails is guaranteed non-null, so its marshaller is requested without a
          // conditional.
          writer.writeObject($responseFields[0], findOrderDetails.marshaller());
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "findOrderDetails=" + findOrderDetails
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
        // Compared without a null check, since the constructor guarantees a value.
        return this.findOrderDetails.equals(that.findOrderDetails);
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the result is 1000003 XOR that field's hash. If
        // findOrderDetails.hashCode() were 5, the cached value would be 1000003 ^ 5 = 1000006. The
        // low bits 011 XOR 101 give 110, turning the trailing 3 into 6.
        int h = 1;
        h *= 1000003;
        h ^= findOrderDetails.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper. Through it, the whole chain of nested mappers is built when
       * responseFieldMapper() is called.
       */
      final FindOrderDetails.Mapper findOrderDetailsFieldMapper = new FindOrderDetails.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Maps the single root object. A null here ends in the constructor's check rather than in
        // a Data with nothing inside.
        final FindOrderDetails findOrderDetails = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindOrderDetails>() {
          @Override
          public FindOrderDetails read(ResponseReader reader) {
            return findOrderDetailsFieldMapper.map(reader);
          }
        });
        return new Data(findOrderDetails);
      }
    }
  }

  /**
   * Only __typename is required. email, firstName, lastName and phoneNumber may each be null, so
   * code reading them must expect missing contact details.
   */
  public static class Customer {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("firstName", "firstName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastName", "lastName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phoneNumber", "phoneNumber", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String email;

    final String firstName;

    final String lastName;

    final String phoneNumber;

    public Customer(String __typename, String email, String firstName,
        String lastName, String phoneNumber) {
      // The one required field. Each of the remaining four is stored even when null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = email;
      this.firstName = firstName;
      this.lastName = lastName;
      this.phoneNumber = phoneNumber;
    }

    public String __typename() {
      return this.__typename;
    }

    public String email() {
      return this.email;
    }

    public String firstName() {
      return this.firstName;
    }

    public String lastName() {
      return this.lastName;
    }

    public String phoneNumber() {
      return this.phoneNumber;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], email);
          writer.writeString($responseFields[2], firstName);
          writer.writeString($responseFields[3], lastName);
          writer.writeString($responseFields[4], phoneNumber);
        }
      };
    }

    private transient volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Customer{"
          + "__typename=" + __typename + ", "
          + "email=" + email + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "phoneNumber=" + phoneNumber
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Customer) {
        Customer that = (Customer) o;
        // The four optional fields go through the null-aware form, so two customers with no email
        // and matching names compare equal.
        return this.__typename.equals(that.__typename)
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.phoneNumber == null) ? (that.phoneNumber == null) : this.phoneNumber.equals(that.phoneNumber));
      }
      return false;
    }

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (firstName == null) ? 0 : firstName.hashCode();
        h *= 1000003;
        h ^= (lastName == null) ? 0 : lastName.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Customer> {
      @Override
      public Customer map(ResponseReader reader) {
        // Reads five strings by index. Any of the last four may come back null and are accepted.
        final String __typename = reader.readString($responseFields[0]);
        final String email = reader.readString($responseFields[1]);
        final String firstName = reader.readString($responseFields[2]);
        final String lastName = reader.readString($responseFields[3]);
        final String phoneNumber = reader.readString($responseFields[4]);
        return new Customer(__typename, email, firstName, lastName, phoneNumber);
      }
    }
  }

  /**
   * Collects params before the query is built. It can be set any number of times, the last call
   * wins, and nothing is checked until build.
   */
  public static final class Builder {
    private TransactionSearchInput params;

    /**
     * Package-private, so outside code obtains a Builder through FindOrderDetailsQuery.builder().
     */
    Builder() {
    }

    /**
     * Returns this so calls can chain, as in
     * FindOrderDetailsQuery.builder().params(input).build(). A null argument is accepted at this
     * point.
     */
    public Builder params(TransactionSearchInput params) {
      this.params = params;
      return this;
    }

    public FindOrderDetailsQuery build() {
      // Checks before constructing. A missing params fails with params == null here, and the
      // constructor then repeats the same check on the value it receives.
      Utils.checkNotNull(params, "params == null");
      return new FindOrderDetailsQuery(params);
    }
  }
}

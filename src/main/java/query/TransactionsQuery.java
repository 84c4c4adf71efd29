/*
 * Builds a GraphQL query that fetches a transaction search for one required TransactionSearchInput
 * variable, plus immutable value classes for each level of the response. It also holds the Apollo
 * mappers and marshallers that convert those classes to and from the wire format. A caller creates
 * the query through the constructor or Builder, and Apollo composes a request body from
 * QUERY_DOCUMENT, OPERATION_ID and the Variables. The reply is parsed back through Data.Mapper,
 * which descends through Transactions, Result, Customer, OrderDetail and the item classes. Each
 * response class has a static $responseFields array whose order its constructor, mapper and
 * marshaller all follow, and it lazily caches its toString and hashCode results.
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

public final class TransactionsQuery implements Query<TransactionsQuery.Data, TransactionsQuery.Data, TransactionsQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId(). Nothing in this class derives it from
   * QUERY_DOCUMENT, so editing the query text leaves this value unchanged unless it is replaced by
   * hand at the same time.
   */
  public static final String OPERATION_ID = "65a82a74ec0a8a9cfda8f4cbbe5f7c58693a14376311eee1eeaa677238ff0fb5";

  /**
   * Query text sent to the server, minified once when the class loads. Each selection matches one
   * entry in a nested class's $responseFields, in the same order. Every object selection asks for
   * __typename because every class treats that field as required. Adding, removing or reordering a
   * selection means changing the document together with the matching field array, constructor,
   * mapper, marshaller, equals, hashCode and toString.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query TransactionsQuery($params: TransactionSearchInput!) {\n"
        + "  transactions(params: $params) {\n"
        + "    __typename\n"
        + "    count\n"
        + "    results {\n"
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
   * One shared OperationName instance whose value equals the name declared after the query keyword
   * in QUERY_DOCUMENT. Every TransactionsQuery returns this same object from name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TransactionsQuery";
    }
  };

  /**
   * The query's only variable holder, set once in the constructor and never replaced, so
   * variables() returns the same instance on every call.
   */
  private final TransactionsQuery.Variables variables;

  /**
   * Rejects a null params before wrapping it, so Variables never has to deal with a missing value.
   * Builder.build applies the same check before it reaches this constructor.
   */
  public TransactionsQuery(TransactionSearchInput params) {
    Utils.checkNotNull(params, "params == null");
    // Variables keeps params both as a field and in its valueMap under the key params, matching
    // the $params variable declared in QUERY_DOCUMENT.
    variables = new TransactionsQuery.Variables(params);
  }

  @Override
  public String queryDocument() {
    // Returns the minified text computed at class load, shared by all instances rather than built
    // per query.
    return QUERY_DOCUMENT;
  }

  @Override
  public TransactionsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<TransactionsQuery.Data> responseFieldMapper() {
    // Creates a new Data.Mapper on each call. Each mapper builds its own tree of child mappers
    // through its field initializers, so separate calls share no mapper objects.
    return new TransactionsQuery.Data.Mapper();
  }

  /**
   * Starts with params unset. build() refuses to finish until params has been supplied, so a
   * half-filled builder cannot yield a query.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public Response<TransactionsQuery.Data> parse(final BufferedSource source,
          final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands the source, this query and the given adapters to Apollo's response parser, which maps
    // the data part through responseFieldMapper(). The adapters govern how custom scalars such as
    // the ID in Result._id are converted.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  public Response<TransactionsQuery.Data> parse(final ByteString byteString,
          final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer so that parsing follows the same path as the
    // BufferedSource overload. The buffer can be read as soon as write returns, because write
    // appends the bytes directly.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public Response<TransactionsQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT. Callers that registered their own scalar adapters must call
    // the overload that takes them, or those adapters are not applied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public Response<TransactionsQuery.Data> parse(final ByteString byteString) throws IOException {
    // Convenience form combining both defaults: the bytes are wrapped in a Buffer by the
    // ByteString overload, and DEFAULT adapters are used.
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Composes the request body with the fixed flag values false and true and the caller's
    // adapters. The no-argument overload below makes the identical call with DEFAULT adapters.
    return OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    // Same fixed flags as the overload above, with ScalarTypeAdapters.DEFAULT put in place of
    // caller-supplied adapters.
    return OperationRequestBodyComposer.compose(
            this,
            false,
            true,
            ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(boolean withQueryDocument, boolean autoPersistQueries,
          final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's two flags positionally as the composer's second and third arguments, in
    // the order this method declares them, followed by the adapters. No flag is fixed here.
    return OperationRequestBodyComposer.compose(
            this,
            withQueryDocument,
            autoPersistQueries,
            scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    // Returns the constant OPERATION_ID rather than computing an identifier from the document.
    return OPERATION_ID;
  }

  @Override
  public TransactionsQuery.Data wrapData(TransactionsQuery.Data data) {
    // Data is both the raw and the wrapped result type in this query's type parameters, so no
    // conversion is needed and the parsed object is returned unchanged.
    return data;
  }

  /**
   * Holds the query variables.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Ordered map of variable name to value, exposed read-only by valueMap(). It is marked
     * transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final TransactionSearchInput params;

    /**
     * Package-private. The TransactionsQuery constructor checks params for null before calling
     * this constructor, which does not repeat the check.
     */
    Variables(TransactionSearchInput params) {
      this.params = params;
      // The key must stay params, equal to the variable name in QUERY_DOCUMENT and to the
      // variableName recorded in Data's field arguments. Otherwise the argument would not be
      // matched to this value.
      this.valueMap.put("params", params);
    }

    public TransactionSearchInput params() {
      return params;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns an unmodifiable view over the live map, so callers can read the variables but
      // cannot add, remove or replace them.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Serializes the variables for the request body as a single object field named params. Its
      // contents are written by TransactionSearchInput's own marshaller. An IOException from the
      // writer propagates out of marshal.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("params", params.marshaller());
        }
      };
    }
  }


  public static class Transactions {
    /**
     * Field descriptors in the order the mapper reads and the marshaller writes. The boolean
     * argument is the optional flag, so only count may be absent. This matches the constructor,
     * which checks __typename and results but not count.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed Integer so that an absent count is kept as null instead of turning into zero.
     */
    final Integer count;

    /**
     * Never null after construction, but it may be empty when the server returns no results.
     */
    final List<Result> results;

    /**
     * Class constructor.
     *
     * @param __typename Transactions type name
     * @param count Number of transactions returned
     * @param results Array of transactions
     */
    public Transactions(String __typename, Integer count, List<Result> results) {
      // A null __typename or results list throws here with the given message. Any Transactions
      // that is built therefore holds both values.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
      this.results = Utils.checkNotNull(results, "results == null");
    }

    public String __typename() {
      return __typename;
    }

    public Integer count() {
      return count;
    }

    public List<Result> results() {
      return results;
    }

    /**
     * Writes this object back in $responseFields order. Each Result in the list is written by its
     * own marshaller, so the whole nested tree below is serialized recursively.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], count);
          // No null guard is needed for results, because the constructor rejected null.
          writer.writeList($responseFields[2], results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The writer passes the list back untyped, so the cast is needed. It holds because
              // the list given to writeList is this object's List<Result>.
              for (Result item : (List<Result>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cache for toString, volatile so a string built by one thread is visible to the others. Two
     * threads may both build it at once, but they produce equal strings, so either write is
     * acceptable.
     */
    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Built only on the first call. Later calls return the cached text, which embeds the
        // results list as rendered at that moment.
        $toString = "Transactions{"
          + "__typename=" + __typename + ", "
          + "count=" + count + ", "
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
      if (o instanceof Transactions) {
        Transactions that = (Transactions) o;
        // A null-tolerant comparison is used only for count, the one optional field. __typename
        // and results are known to be non-null from the constructor.
        return (this.__typename.equals(that.__typename))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count))
         && (this.results.equals(that.results));
      }
      return false;
    }

    /**
     * The hash is cached with a separate flag, so a computed hash of 0 is still recognised as
     * already cached and not recomputed.
     */
    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash, and
      // int overflow wraps silently. Starting from 1, the first multiply gives 1000003; a
      // __typename hash of 5 would then give 1000003 ^ 5 = 1000006 before the next multiply. A
      // null count contributes 0. The cached value assumes the results list is not changed after
      // the first call.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (count == null) ? 0 : count.hashCode();
        h$ *= 1000003;
        h$ ^= results.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns one transactions JSON object into a Transactions. It holds a single Result.Mapper,
     * created with this mapper, and reuses it for every element of the results list.
     */
    public static final class Mapper implements ResponseFieldMapper<Transactions> {
      final Result.Mapper resultFieldMapper = new Result.Mapper();

      @Override
      public Transactions map(ResponseReader reader) {
        // Reads go in $responseFields order. readInt yields null for an absent count, which the
        // constructor accepts.
        final String __typename = reader.readString($responseFields[0]);
        final Integer count = reader.readInt($responseFields[1]);
        // Each list element is read as a nested object and mapped by the shared resultFieldMapper.
        // The list keeps the elements in the order the response lists them.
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
        // The constructor's null checks run only now, after every field has been read.
        return new Transactions(__typename, count, results);
      }
    }
  }

  public static class TbItem {
    /**
     * Only __typename and name are required. The other eight entries are optional strings,
     * including quantity, price and total, which stay text and are never parsed as numbers.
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

    /**
     * Kept as the received text. Any arithmetic on quantity, price or total needs parsing by the
     * caller, which must also handle null.
     */
    final String quantity;

    final String price;

    final String total;

    final String purchaseOption;

    final String condition;

    final String dueDate;

    final String accessCode;

    final String downloadLink;

    /**
     * Class constructor.
     *
     * @param __typename Type name
     * @param name Item name
     * @param quantity Number of items
     * @param price Price per item
     * @param total Total price for all items
     * @param purchaseOption Purchase option selected
     * @param condition Item condition
     */
    public TbItem(String __typename, String name, String quantity, String price, String total, String purchaseOption,
            String condition, String dueDate, String accessCode, String downloadLink) {
      // name is the only field besides __typename that must be present. The remaining eight are
      // stored as given, null included.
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
      return __typename;
    }

    public String name() {
      return name;
    }

    public String quantity() {
      return quantity;
    }

    public String price() {
      return price;
    }

    public String total() {
      return total;
    }

    public String purchaseOption() {
      return purchaseOption;
    }

    public String condition() {
      return condition;
    }

    public String dueDate() {
      return dueDate;
    }

    public String accessCode() {
      return accessCode;
    }

    public String downloadLink() {
      return downloadLink;
    }

    /**
     * Writes all ten fields at indices 0 to 9 in declaration order. Null values of optional fields
     * are handed to the writer as they are.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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

    private volatile String $toString;

    @Override
    public String toString() {
      // Lazy, memoized rendering of all ten fields. A null field appears as the text null because
      // Java string concatenation converts it that way.
      if ($toString == null) {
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
        // Required fields are compared directly. Each optional field counts as equal only when
        // both sides are null or both hold equal strings.
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name))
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

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the other classes, run over all ten fields in declaration
      // order. Each null optional field contributes 0 at its own step.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= (quantity == null) ? 0 : quantity.hashCode();
        h$ *= 1000003;
        h$ ^= (price == null) ? 0 : price.hashCode();
        h$ *= 1000003;
        h$ ^= (total == null) ? 0 : total.hashCode();
        h$ *= 1000003;
        h$ ^= (purchaseOption == null) ? 0 : purchaseOption.hashCode();
        h$ *= 1000003;
        h$ ^= (condition == null) ? 0 : condition.hashCode();
        h$ *= 1000003;
        h$ ^= (dueDate == null) ? 0 : dueDate.hashCode();
        h$ *= 1000003;
        h$ ^= (accessCode == null) ? 0 : accessCode.hashCode();
        h$ *= 1000003;
        h$ ^= (downloadLink == null) ? 0 : downloadLink.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper. It reads ten strings in index order and leaves it to the constructor to
     * reject a missing __typename or name.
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
        // Arguments must follow the constructor's parameter order. All ten are Strings, so a
        // swapped pair would still compile and silently put values in the wrong fields.
        return new TbItem(__typename, name, quantity, price, total, purchaseOption, condition, dueDate, accessCode, downloadLink);
      }
    }
  }

  public static class Result {
    /**
     * Index 1 is a custom-scalar descriptor of type ID, which is why the mapper and marshaller
     * cast it to CustomTypeField. customer is a required nested object, and orderDetails is a
     * required list.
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

    /**
     * Declared as String although it is read through the custom ID scalar. The adapter in use must
     * therefore produce a String for the assignment to hold.
     */
    final String _id;

    final String createdAt;

    final String bncTransactionId;

    final String bncbStoreNbr;

    final String notificationId;

    final String notificationName;

    final Customer customer;

    final List<OrderDetail> orderDetails;

    /**
     * Class constructor.
     *
     * @param __typename Result type name
     * @param _id Unique identifier
     * @param createdAt Creation timestamp
     * @param bncTransactionId Transaction ID
     * @param bncbStoreNbr Store number
     * @param notificationId Notification ID
     * @param notificationName Name of the notification request
     * @param customer Customer information
     * @param orderDetails Order details
     */
    public Result(String __typename, String _id, String createdAt, String bncTransactionId, String bncbStoreNbr,
            String notificationId, String notificationName, Customer customer, List<OrderDetail> orderDetails) {
      // Seven of the nine values are checked here. Only bncbStoreNbr and notificationId may be
      // null in a built Result.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this._id = Utils.checkNotNull(_id, "_id == null");
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      this.bncTransactionId = Utils.checkNotNull(bncTransactionId, "bncTransactionId == null");
      this.bncbStoreNbr = bncbStoreNbr;
      this.notificationId = notificationId;
      this.notificationName = Utils.checkNotNull(notificationName, "notificationName == null");
      this.customer = Utils.checkNotNull(customer, "customer == null");
      this.orderDetails = Utils.checkNotNull(orderDetails, "orderDetails == null");
    }

    public String __typename() {
      return __typename;
    }

    public String _id() {
      return _id;
    }

    public String createdAt() {
      return createdAt;
    }

    public String bncTransactionId() {
      return bncTransactionId;
    }

    public String bncbStoreNbr() {
      return bncbStoreNbr;
    }

    public String notificationId() {
      return notificationId;
    }

    public String notificationName() {
      return notificationName;
    }

    public Customer customer() {
      return customer;
    }

    public List<OrderDetail> orderDetails() {
      return orderDetails;
    }

    /**
     * Writes the scalars first, then customer through its own marshaller, then each OrderDetail
     * through its marshaller. customer needs no null guard because the constructor rejects null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast relies on entry 1 having been built with forCustomType. Changing that
          // descriptor's factory would make this line throw.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], _id);
          writer.writeString($responseFields[2], createdAt);
          writer.writeString($responseFields[3], bncTransactionId);
          writer.writeString($responseFields[4], bncbStoreNbr);
          writer.writeString($responseFields[5], notificationId);
          writer.writeString($responseFields[6], notificationName);
          writer.writeObject($responseFields[7], customer.marshaller());
          writer.writeList($responseFields[8], orderDetails, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Same untyped-list cast as in Transactions, valid because orderDetails is declared
              // as List<OrderDetail>.
              for (OrderDetail item : (List<OrderDetail>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // The cached text embeds customer and orderDetails as rendered on the first call,
        // including their own cached toString output.
        $toString = "Result{"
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
      if (o instanceof Result) {
        Result that = (Result) o;
        // Compares every field, with null-tolerant checks only for the two optional strings.
        // customer and orderDetails use their own equals, so nested values are compared deeply.
        return (this.__typename.equals(that.__typename))
         && (this._id.equals(that._id))
         && (this.createdAt.equals(that.createdAt))
         && (this.bncTransactionId.equals(that.bncTransactionId))
         && ((this.bncbStoreNbr == null) ? (that.bncbStoreNbr == null) : this.bncbStoreNbr.equals(that.bncbStoreNbr))
         && ((this.notificationId == null) ? (that.notificationId == null) : this.notificationId.equals(that.notificationId))
         && (this.notificationName.equals(that.notificationName))
         && (this.customer.equals(that.customer))
         && (this.orderDetails.equals(that.orderDetails));
      }
      return false;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Nine-step hash in field order. customer contributes its own memoized hash and orderDetails
      // its list hash. The cache assumes orderDetails is not modified after the first call.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= _id.hashCode();
        h$ *= 1000003;
        h$ ^= createdAt.hashCode();
        h$ *= 1000003;
        h$ ^= bncTransactionId.hashCode();
        h$ *= 1000003;
        h$ ^= (bncbStoreNbr == null) ? 0 : bncbStoreNbr.hashCode();
        h$ *= 1000003;
        h$ ^= (notificationId == null) ? 0 : notificationId.hashCode();
        h$ *= 1000003;
        h$ ^= notificationName.hashCode();
        h$ *= 1000003;
        h$ ^= customer.hashCode();
        h$ *= 1000003;
        h$ ^= orderDetails.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Customer.Mapper and one OrderDetail.Mapper, created once and reused for every
     * Result this mapper handles.
     */
    public static final class Mapper implements ResponseFieldMapper<Result> {
      final Customer.Mapper customerFieldMapper = new Customer.Mapper();

      final OrderDetail.Mapper orderDetailFieldMapper = new OrderDetail.Mapper();

      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the ID value through the scalar adapters that were given to
        // parse.
        final String _id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String createdAt = reader.readString($responseFields[2]);
        final String bncTransactionId = reader.readString($responseFields[3]);
        final String bncbStoreNbr = reader.readString($responseFields[4]);
        final String notificationId = reader.readString($responseFields[5]);
        final String notificationName = reader.readString($responseFields[6]);
        // readObject hands the callback a reader scoped to the customer object, and the shared
        // customerFieldMapper builds the Customer from it. Whether or not the reader tolerates a
        // missing customer, the constructor's check keeps a null one out of any built Result.
        final Customer customer = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Customer>() {
          @Override
          public Customer read(ResponseReader reader) {
            return customerFieldMapper.map(reader);
          }
        });
        // Each element of the orderDetails array is mapped by the shared orderDetailFieldMapper,
        // keeping response order.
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
        // Arguments must match the constructor's parameter order. Seven of them are Strings, so
        // swapping two would compile and silently mislabel values.
        return new Result(__typename, _id, createdAt, bncTransactionId, bncbStoreNbr, notificationId, notificationName, customer, orderDetails);
      }
    }
  }

  public static class RentalItem {
    /**
     * Unlike TbItem, quantity and rentalPrice are required here in addition to __typename and
     * name. The last seven entries, from reason through buyoutPrice, are optional.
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

    /**
     * Class constructor.
     *
     * @param __typename Type name
     * @param name Rental item name
     * @param quantity Number of rental items
     * @param rentalPrice Rental price
     * @param reason Rental reason
     * @param optionChosen Rental option chosen
     * @param dueDate Rental due date
     * @param lateFee Rental late fee
     * @param replacementFee Rental replacement fee
     * @param buyoutURL Buyout URL
     * @param buyoutPrice Buyout price
     */
    public RentalItem(String __typename, String name, String quantity, String rentalPrice, String reason,
            String optionChosen, String dueDate, String lateFee, String replacementFee, String buyoutURL,
            String buyoutPrice) {
      // Four required values are checked: __typename, name, quantity and rentalPrice. The other
      // seven are stored as given, null included.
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
      return __typename;
    }

    public String name() {
      return name;
    }

    public String quantity() {
      return quantity;
    }

    public String rentalPrice() {
      return rentalPrice;
    }

    public String reason() {
      return reason;
    }

    public String optionChosen() {
      return optionChosen;
    }

    public String dueDate() {
      return dueDate;
    }

    public String lateFee() {
      return lateFee;
    }

    public String replacementFee() {
      return replacementFee;
    }

    public String buyoutURL() {
      return buyoutURL;
    }

    public String buyoutPrice() {
      return buyoutPrice;
    }

    /**
     * Eleven writes at indices 0 to 10, in the same order the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Memoized on the first call. Null optional fields render as the text null.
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
        // Direct comparisons for the four required fields, then null-tolerant ones for the seven
        // optional fields, all in declaration order.
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name))
         && (this.quantity.equals(that.quantity))
         && (this.rentalPrice.equals(that.rentalPrice))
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

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Eleven multiply-then-XOR steps. The four required fields always contribute their string
      // hash; each null optional field contributes 0.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= quantity.hashCode();
        h$ *= 1000003;
        h$ ^= rentalPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (reason == null) ? 0 : reason.hashCode();
        h$ *= 1000003;
        h$ ^= (optionChosen == null) ? 0 : optionChosen.hashCode();
        h$ *= 1000003;
        h$ ^= (dueDate == null) ? 0 : dueDate.hashCode();
        h$ *= 1000003;
        h$ ^= (lateFee == null) ? 0 : lateFee.hashCode();
        h$ *= 1000003;
        h$ ^= (replacementFee == null) ? 0 : replacementFee.hashCode();
        h$ *= 1000003;
        h$ ^= (buyoutURL == null) ? 0 : buyoutURL.hashCode();
        h$ *= 1000003;
        h$ ^= (buyoutPrice == null) ? 0 : buyoutPrice.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper that reads eleven strings in $responseFields order.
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
        // All eleven arguments are Strings, so their order must track the constructor parameters
        // exactly; the compiler cannot catch a swap.
        return new RentalItem(__typename, name, quantity, rentalPrice, reason, optionChosen, dueDate, lateFee, replacementFee, buyoutURL, buyoutPrice);
      }
    }
  }

  public static class RefundItem {
    /**
     * Every field is required. price comes before quantity here, unlike TbItem and RentalItem, and
     * the constructor, mapper and marshaller all follow this order.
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

    /**
     * Class constructor.
     *
     * @param __typename Type name
     * @param name Refund item name
     * @param price Refund item price
     * @param quantity Number of items
     * @param total Total price for all items
     */
    public RefundItem(String __typename, String name, String price, String quantity, String total) {
      // All five values are mandatory, so a RefundItem that is built never holds null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.price = Utils.checkNotNull(price, "price == null");
      this.quantity = Utils.checkNotNull(quantity, "quantity == null");
      this.total = Utils.checkNotNull(total, "total == null");
    }

    public String __typename() {
      return __typename;
    }

    public String name() {
      return name;
    }

    public String price() {
      return price;
    }

    public String quantity() {
      return quantity;
    }

    public String total() {
      return total;
    }

    /**
     * Writes the five fields in index order, matching the price-before-quantity layout of
     * $responseFields.
     */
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

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on the first call. Since no field can be null, the text always shows real values.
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
        // Plain equals on every field is enough, because the constructor ruled out null.
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name))
         && (this.price.equals(that.price))
         && (this.quantity.equals(that.quantity))
         && (this.total.equals(that.total));
      }
      return false;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // No null branches are needed. After the first step h equals 1000003 ^
      // __typename.hashCode(), and four more multiply-then-XOR steps follow.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= price.hashCode();
        h$ *= 1000003;
        h$ ^= quantity.hashCode();
        h$ *= 1000003;
        h$ ^= total.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads name, price, quantity and total in that order; the constructor rejects any that came
     * back null.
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

  public static class OrderDetail {
    /**
     * Only __typename is required. order and delivery are optional objects, and the five item
     * arrays are optional lists, so each may come back null rather than empty.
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

    /**
     * Class constructor.
     *
     * @param __typename Type name
     * @param order Order information
     * @param delivery Delivery information
     * @param tbItems Array of TB Items
     * @param gmItems Array of GM Items
     * @param rentalItems Array of Rental Items
     * @param refundItems Array of Refund Items
     * @param exchangedGMItems Array of exchanged GM Items
     */
    public OrderDetail(String __typename, Order order, Delivery delivery, List<TbItem> tbItems,
            List<GmItem> gmItems, List<RentalItem> rentalItems, List<RefundItem> refundItems,
            List<ExchangedGMItem> exchangedGMItems) {
      // Only __typename is checked. The seven nested values are stored as given, so every caller
      // must handle null for each of them.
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
      return __typename;
    }

    public Order order() {
      return order;
    }

    public Delivery delivery() {
      return delivery;
    }

    public List<TbItem> tbItems() {
      return tbItems;
    }

    public List<GmItem> gmItems() {
      return gmItems;
    }

    public List<RentalItem> rentalItems() {
      return rentalItems;
    }

    public List<RefundItem> refundItems() {
      return refundItems;
    }

    public List<ExchangedGMItem> exchangedGMItems() {
      return exchangedGMItems;
    }

    /**
     * Writes __typename, the two nested objects, then the five lists, in $responseFields order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Guards are needed for the nested objects because calling marshaller() on a null order
          // or delivery would throw. null is written in its place instead.
          writer.writeObject($responseFields[1], order != null ? order.marshaller() : null);
          writer.writeObject($responseFields[2], delivery != null ? delivery.marshaller() : null);
          // The lists are handed to the writer without a null guard. Each callback casts the
          // untyped list back to its element type and marshals the elements in order with their
          // own marshallers.
          writer.writeList($responseFields[3], tbItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (TbItem item : (List<TbItem>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[4], gmItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GmItem item : (List<GmItem>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[5], rentalItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RentalItem item : (List<RentalItem>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[6], refundItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (RefundItem item : (List<RefundItem>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeList($responseFields[7], exchangedGMItems, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ExchangedGMItem item : (List<ExchangedGMItem>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Memoized rendering. Nested objects and lists appear through their own toString, and
        // absent ones as null.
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
        // Null-tolerant comparisons for all seven nested values. Two OrderDetails are equal when
        // each value is null on both sides or equal on both.
        return (this.__typename.equals(that.__typename))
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

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Eight steps in field order. Each null nested object or list contributes 0; present ones
      // contribute their own hash.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (order == null) ? 0 : order.hashCode();
        h$ *= 1000003;
        h$ ^= (delivery == null) ? 0 : delivery.hashCode();
        h$ *= 1000003;
        h$ ^= (tbItems == null) ? 0 : tbItems.hashCode();
        h$ *= 1000003;
        h$ ^= (gmItems == null) ? 0 : gmItems.hashCode();
        h$ *= 1000003;
        h$ ^= (rentalItems == null) ? 0 : rentalItems.hashCode();
        h$ *= 1000003;
        h$ ^= (refundItems == null) ? 0 : refundItems.hashCode();
        h$ *= 1000003;
        h$ ^= (exchangedGMItems == null) ? 0 : exchangedGMItems.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Seven child mappers, one per nested type, created once with this mapper and reused for every
     * OrderDetail it maps.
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
        // readObject gives the callback a reader positioned on the order object. The result is
        // null when the response holds no order, which the constructor accepts.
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
        // The five list reads follow one pattern: each element is read as an object and passed to
        // the matching shared child mapper, keeping response order.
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
        // Arguments must follow the constructor's parameter order, which matches $responseFields.
        return new OrderDetail(__typename, order, delivery, tbItems, gmItems, rentalItems, refundItems, exchangedGMItems);
      }
    }
  }

  public static class Order {
    /**
     * orderNumber and bncbStoreNbr are required besides __typename. Money fields such as shipCost,
     * subTotal, tax, totalDiscount and totalPrice are optional strings.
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

    /**
     * Required on Order, while the bncbStoreNbr field on Result is optional. The two are read and
     * checked separately.
     */
    final String bncbStoreNbr;

    final String rentalCheckInURL;

    final String rentalExpressCheckInId;

    final String barCode;

    /**
     * Class constructor.
     *
     * @param __typename Type name
     * @param boxNumber Box number
     * @param orderDate Date of the order
     * @param orderNumber Order number
     * @param shipCost Shipping cost
     * @param subTotal Subtotal of order
     * @param tax Tax amount
     * @param totalDiscount Discount total on order
     * @param totalPrice Total price of order
     * @param bncbStoreNbr Store number
     * @param rentalCheckInURL Rental Check-In URL
     * @param rentalExpressCheckInId Express Check-In ID
     * @param barCode Barcode string
     */
    public Order(String __typename, String boxNumber, String orderDate, String orderNumber, String shipCost,
            String subTotal, String tax, String totalDiscount, String totalPrice, String bncbStoreNbr,
            String rentalCheckInURL, String rentalExpressCheckInId, String barCode) {
      // Checks the three required values: __typename, orderNumber and bncbStoreNbr. The other ten
      // are stored as given.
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
      return __typename;
    }

    public String boxNumber() {
      return boxNumber;
    }

    public String orderDate() {
      return orderDate;
    }

    public String orderNumber() {
      return orderNumber;
    }

    public String shipCost() {
      return shipCost;
    }

    public String subTotal() {
      return subTotal;
    }

    public String tax() {
      return tax;
    }

    public String totalDiscount() {
      return totalDiscount;
    }

    public String totalPrice() {
      return totalPrice;
    }

    public String bncbStoreNbr() {
      return bncbStoreNbr;
    }

    public String rentalCheckInURL() {
      return rentalCheckInURL;
    }

    public String rentalExpressCheckInId() {
      return rentalExpressCheckInId;
    }

    public String barCode() {
      return barCode;
    }

    /**
     * Thirteen writes at indices 0 to 12, mirroring the mapper's read order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached after the first call. Null optional fields appear as the text null.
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
        // Direct comparisons for __typename, orderNumber and bncbStoreNbr, and null-tolerant ones
        // for the ten optional strings.
        return (this.__typename.equals(that.__typename))
         && ((this.boxNumber == null) ? (that.boxNumber == null) : this.boxNumber.equals(that.boxNumber))
         && ((this.orderDate == null) ? (that.orderDate == null) : this.orderDate.equals(that.orderDate))
         && (this.orderNumber.equals(that.orderNumber))
         && ((this.shipCost == null) ? (that.shipCost == null) : this.shipCost.equals(that.shipCost))
         && ((this.subTotal == null) ? (that.subTotal == null) : this.subTotal.equals(that.subTotal))
         && ((this.tax == null) ? (that.tax == null) : this.tax.equals(that.tax))
         && ((this.totalDiscount == null) ? (that.totalDiscount == null) : this.totalDiscount.equals(that.totalDiscount))
         && ((this.totalPrice == null) ? (that.totalPrice == null) : this.totalPrice.equals(that.totalPrice))
         && (this.bncbStoreNbr.equals(that.bncbStoreNbr))
         && ((this.rentalCheckInURL == null) ? (that.rentalCheckInURL == null) : this.rentalCheckInURL.equals(that.rentalCheckInURL))
         && ((this.rentalExpressCheckInId == null) ? (that.rentalExpressCheckInId == null) : this.rentalExpressCheckInId.equals(that.rentalExpressCheckInId))
         && ((this.barCode == null) ? (that.barCode == null) : this.barCode.equals(that.barCode));
      }
      return false;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Thirteen steps in declaration order. Each null optional field contributes 0; the three
      // required fields always contribute their hash.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (boxNumber == null) ? 0 : boxNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (orderDate == null) ? 0 : orderDate.hashCode();
        h$ *= 1000003;
        h$ ^= orderNumber.hashCode();
        h$ *= 1000003;
        h$ ^= (shipCost == null) ? 0 : shipCost.hashCode();
        h$ *= 1000003;
        h$ ^= (subTotal == null) ? 0 : subTotal.hashCode();
        h$ *= 1000003;
        h$ ^= (tax == null) ? 0 : tax.hashCode();
        h$ *= 1000003;
        h$ ^= (totalDiscount == null) ? 0 : totalDiscount.hashCode();
        h$ *= 1000003;
        h$ ^= (totalPrice == null) ? 0 : totalPrice.hashCode();
        h$ *= 1000003;
        h$ ^= bncbStoreNbr.hashCode();
        h$ *= 1000003;
        h$ ^= (rentalCheckInURL == null) ? 0 : rentalCheckInURL.hashCode();
        h$ *= 1000003;
        h$ ^= (rentalExpressCheckInId == null) ? 0 : rentalExpressCheckInId.hashCode();
        h$ *= 1000003;
        h$ ^= (barCode == null) ? 0 : barCode.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper reading thirteen strings by index.
     */
    public static final class Mapper implements ResponseFieldMapper<Order> {
      @Override
      public Order map(ResponseReader reader) {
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
        // All thirteen arguments are Strings, so a misplaced one would compile and silently store
        // a value in the wrong field.
        return new Order(__typename, boxNumber, orderDate, orderNumber, shipCost, subTotal, tax, totalDiscount, totalPrice, bncbStoreNbr, rentalCheckInURL, rentalExpressCheckInId, barCode);
      }
    }
  }

  public static class GmItem {
    /**
     * All five fields are required, in the same name, price, quantity, total order used by
     * RefundItem and ExchangedGMItem.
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

    /**
     * Class constructor.
     *
     * @param __typename Type name
     * @param name GM Item name
     * @param price Price per item
     * @param quantity Number of items
     * @param total Total price for all items
     */
    public GmItem(String __typename, String name, String price, String quantity, String total) {
      // Each of the five values must be non-null, or construction throws with the given message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.price = Utils.checkNotNull(price, "price == null");
      this.quantity = Utils.checkNotNull(quantity, "quantity == null");
      this.total = Utils.checkNotNull(total, "total == null");
    }

    public String __typename() {
      return __typename;
    }

    public String name() {
      return name;
    }

    public String price() {
      return price;
    }

    public String quantity() {
      return quantity;
    }

    public String total() {
      return total;
    }

    /**
     * Writes the five fields at indices 0 to 4.
     */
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

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Memoized text; every field is non-null, so no null placeholders appear.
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
        // Plain equals suffices for every field because none can be null.
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name))
         && (this.price.equals(that.price))
         && (this.quantity.equals(that.quantity))
         && (this.total.equals(that.total));
      }
      return false;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Five multiply-then-XOR steps with no null branches.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= price.hashCode();
        h$ *= 1000003;
        h$ ^= quantity.hashCode();
        h$ *= 1000003;
        h$ ^= total.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the five fields in index order and relies on the constructor to reject missing values.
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

  public static class ExchangedGMItem {
    /**
     * Same layout as GmItem: every field is required, with price before quantity.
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

    /**
     * Class constructor.
     *
     * @param __typename Type name
     * @param name Exchanged GM Item name
     * @param price Exchanged GM Item price
     * @param quantity Number of GM items
     * @param total Total amount Exchanged GM items
     */
    public ExchangedGMItem(String __typename, String name, String price, String quantity, String total) {
      // All five values are checked, so an ExchangedGMItem never holds null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.price = Utils.checkNotNull(price, "price == null");
      this.quantity = Utils.checkNotNull(quantity, "quantity == null");
      this.total = Utils.checkNotNull(total, "total == null");
    }

    public String __typename() {
      return __typename;
    }

    public String name() {
      return name;
    }

    public String price() {
      return price;
    }

    public String quantity() {
      return quantity;
    }

    public String total() {
      return total;
    }

    /**
     * Writes the five fields at indices 0 to 4, matching $responseFields.
     */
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

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Memoized on the first call. Every field is non-null, so the text always shows real
        // values.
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
        // Field-by-field equals with no null handling, which the constructor's checks make
        // unnecessary.
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name))
         && (this.price.equals(that.price))
         && (this.quantity.equals(that.quantity))
         && (this.total.equals(that.total));
      }
      return false;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Five-step hash; every field contributes its string hash because none can be null.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= price.hashCode();
        h$ *= 1000003;
        h$ ^= quantity.hashCode();
        h$ *= 1000003;
        h$ ^= total.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper mirroring GmItem.Mapper for this type.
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

  public static class Delivery {
    /**
     * Twenty descriptors. deliveryMethod is the only required value besides __typename; the pickup
     * group at indices 2 to 9 and the shipping group at 10 to 19 are all optional.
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

    /**
     * Class constructor.
     *
     * @param __typename Type name
     * @param deliveryMethod Method of delivery
     * @param pickDate Pickup Date
     * @param pickLocation Pickup location
     * @param pickLocationAddr1 Address Line 1
     * @param pickLocationAddr2 Address Line 2
     * @param pickLocationCity City
     * @param pickLocationState State
     * @param pickLocationZip Zipcode
     * @param pickupMessage Pickup message
     * @param shipAddress1 Address Line 1
     * @param shipAddress2 Address Line 2
     * @param shipCity City
     * @param shipCountry Country
     * @param shipPhone Shipping Phone
     * @param shipState State
     * @param shipZip Zipcode
     * @param shipCarrier Name of Shipping Carrier
     * @param shipMethod Method of shipping selected
     * @param trackingNumber Tracking number
     */
    public Delivery(String __typename, String deliveryMethod, String pickDate, String pickLocation,
            String pickLocationAddr1, String pickLocationAddr2, String pickLocationCity, String pickLocationState,
            String pickLocationZip, String pickupMessage, String shipAddress1, String shipAddress2, String shipCity,
            String shipCountry, String shipPhone, String shipState, String shipZip, String shipCarrier,
            String shipMethod, String trackingNumber) {
      // Only __typename and deliveryMethod are checked. The eighteen pickup and shipping values
      // are stored as given, so any of them may be null.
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
      return __typename;
    }

    public String deliveryMethod() {
      return deliveryMethod;
    }

    public String pickDate() {
      return pickDate;
    }

    public String pickLocation() {
      return pickLocation;
    }

    public String pickLocationAddr1() {
      return pickLocationAddr1;
    }

    public String pickLocationAddr2() {
      return pickLocationAddr2;
    }

    public String pickLocationCity() {
      return pickLocationCity;
    }

    public String pickLocationState() {
      return pickLocationState;
    }

    public String pickLocationZip() {
      return pickLocationZip;
    }

    public String pickupMessage() {
      return pickupMessage;
    }

    public String shipAddress1() {
      return shipAddress1;
    }

    public String shipAddress2() {
      return shipAddress2;
    }

    public String shipCity() {
      return shipCity;
    }

    public String shipCountry() {
      return shipCountry;
    }

    public String shipPhone() {
      return shipPhone;
    }

    public String shipState() {
      return shipState;
    }

    public String shipZip() {
      return shipZip;
    }

    public String shipCarrier() {
      return shipCarrier;
    }

    public String shipMethod() {
      return shipMethod;
    }

    public String trackingNumber() {
      return trackingNumber;
    }

    /**
     * Twenty writes at indices 0 to 19, in the same order the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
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

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Memoized rendering of all twenty fields, with absent ones shown as null.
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
        // Direct comparisons for __typename and deliveryMethod, and null-tolerant ones for the
        // eighteen optional fields in declaration order.
        return (this.__typename.equals(that.__typename))
         && (this.deliveryMethod.equals(that.deliveryMethod))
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

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Twenty multiply-then-XOR steps. Each null optional field contributes 0 at its own step, so
      // the position of a value still affects the result.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= deliveryMethod.hashCode();
        h$ *= 1000003;
        h$ ^= (pickDate == null) ? 0 : pickDate.hashCode();
        h$ *= 1000003;
        h$ ^= (pickLocation == null) ? 0 : pickLocation.hashCode();
        h$ *= 1000003;
        h$ ^= (pickLocationAddr1 == null) ? 0 : pickLocationAddr1.hashCode();
        h$ *= 1000003;
        h$ ^= (pickLocationAddr2 == null) ? 0 : pickLocationAddr2.hashCode();
        h$ *= 1000003;
        h$ ^= (pickLocationCity == null) ? 0 : pickLocationCity.hashCode();
        h$ *= 1000003;
        h$ ^= (pickLocationState == null) ? 0 : pickLocationState.hashCode();
        h$ *= 1000003;
        h$ ^= (pickLocationZip == null) ? 0 : pickLocationZip.hashCode();
        h$ *= 1000003;
        h$ ^= (pickupMessage == null) ? 0 : pickupMessage.hashCode();
        h$ *= 1000003;
        h$ ^= (shipAddress1 == null) ? 0 : shipAddress1.hashCode();
        h$ *= 1000003;
        h$ ^= (shipAddress2 == null) ? 0 : shipAddress2.hashCode();
        h$ *= 1000003;
        h$ ^= (shipCity == null) ? 0 : shipCity.hashCode();
        h$ *= 1000003;
        h$ ^= (shipCountry == null) ? 0 : shipCountry.hashCode();
        h$ *= 1000003;
        h$ ^= (shipPhone == null) ? 0 : shipPhone.hashCode();
        h$ *= 1000003;
        h$ ^= (shipState == null) ? 0 : shipState.hashCode();
        h$ *= 1000003;
        h$ ^= (shipZip == null) ? 0 : shipZip.hashCode();
        h$ *= 1000003;
        h$ ^= (shipCarrier == null) ? 0 : shipCarrier.hashCode();
        h$ *= 1000003;
        h$ ^= (shipMethod == null) ? 0 : shipMethod.hashCode();
        h$ *= 1000003;
        h$ ^= (trackingNumber == null) ? 0 : trackingNumber.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper reading twenty strings by index.
     */
    public static final class Mapper implements ResponseFieldMapper<Delivery> {
      @Override
      public Delivery map(ResponseReader reader) {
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
        // Twenty String arguments in a row: the order here must match the constructor exactly,
        // since a swap such as shipCity with shipState would compile and silently mislabel data.
        return new Delivery(__typename, deliveryMethod, pickDate, pickLocation, pickLocationAddr1, pickLocationAddr2, pickLocationCity, pickLocationState, pickLocationZip, pickupMessage, shipAddress1, shipAddress2, shipCity, shipCountry, shipPhone, shipState, shipZip, shipCarrier, shipMethod, trackingNumber);
      }
    }
  }

  /**
   * Represents the transactions query response top level objects.
   */
  public static class Data implements Operation.Data {
    /**
     * The single top-level field carries an arguments map declaring the params argument as a
     * Variable named params. Its value is therefore looked up from Variables at run time rather
     * than stored here. The field is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("transactions", "transactions", new UnmodifiableMapBuilder<String, Object>(1)
      .put("params", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "params")
      .build())
      .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    final Transactions transactions;

    /**
     * Class constructor.
     *
     * @param transactions Transactions result
     */
    public Data(Transactions transactions) {
      // A response without a transactions object cannot produce a Data; construction throws with
      // this message.
      this.transactions = Utils.checkNotNull(transactions, "transactions == null");
    }

    public Transactions transactions() {
      return transactions;
    }

    /**
     * Root of marshalling: writes transactions through its own marshaller, which descends through
     * every nested class.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], transactions.marshaller());
        }
      };
    }

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Cached on the first call, embedding the cached text of the transactions tree.
        $toString = "Data{"
          + "transactions=" + transactions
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
        // Delegates to Transactions.equals, which compares the whole tree deeply.
        return (this.transactions.equals(that.transactions));
      }
      return false;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // With a single field the cached result is 1000003 ^ transactions.hashCode().
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= transactions.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Entry point of response mapping, returned by responseFieldMapper(). It reads the
     * transactions object and hands it to its Transactions.Mapper, which in turn descends through
     * every nested mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Transactions.Mapper transactionsFieldMapper = new Transactions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Transactions transactions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Transactions>() {
          @Override
          public Transactions read(ResponseReader reader) {
            return transactionsFieldMapper.map(reader);
          }
        });
        return new Data(transactions);
      }
    }
  }

  public static class Customer {
    /**
     * Only __typename is required. email, firstName, lastName and phoneNumber may each be absent.
     */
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

    /**
     * Class constructor.
     *
     * @param __typename Type name
     * @param email Customer email address
     * @param firstName Customer First Name
     * @param lastName Customer Last Name
     * @param phoneNumber Customer Phone Number
     */
    public Customer(String __typename, String email, String firstName, String lastName, String phoneNumber) {
      // Checks only __typename; the four contact fields are stored as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.email = email;
      this.firstName = firstName;
      this.lastName = lastName;
      this.phoneNumber = phoneNumber;
    }

    public String __typename() {
      return __typename;
    }

    public String email() {
      return email;
    }

    public String firstName() {
      return firstName;
    }

    public String lastName() {
      return lastName;
    }

    public String phoneNumber() {
      return phoneNumber;
    }

    /**
     * Writes the five fields in index order, passing null contact fields through unchanged.
     */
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

    private volatile String $toString;

    @Override
    public String toString() {
      if ($toString == null) {
        // Memoized text; absent contact fields render as null.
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
        // Null-tolerant comparisons for the four optional contact fields, and a direct one for
        // __typename.
        return (this.__typename.equals(that.__typename))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName))
         && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName))
         && ((this.phoneNumber == null) ? (that.phoneNumber == null) : this.phoneNumber.equals(that.phoneNumber));
      }
      return false;
    }

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    @Override
    public int hashCode() {
      // Five steps; each null contact field contributes 0.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= (email == null) ? 0 : email.hashCode();
        h$ *= 1000003;
        h$ ^= (firstName == null) ? 0 : firstName.hashCode();
        h$ *= 1000003;
        h$ ^= (lastName == null) ? 0 : lastName.hashCode();
        h$ *= 1000003;
        h$ ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper, reused by Result.Mapper for the customer of every Result it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Customer> {
      @Override
      public Customer map(ResponseReader reader) {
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
   * This builder class provides a convenient API for building a {@link TransactionsQuery}.
   */
  public static final class Builder {
    /**
     * Stays null until params() is called. The builder keeps only this one value.
     */
    private TransactionSearchInput params;

    Builder() {
    }

    /**
     * Sets the search parameters.
     */
    public Builder params(TransactionSearchInput params) {
      // Accepts null without complaint and defers the check to build(). Calling it again replaces
      // the earlier value.
      this.params = params;
      return this;
    }

    public TransactionsQuery build() {
      // Rejects a missing params here, with the same message the constructor would use, before any
      // query object is created.
      Utils.checkNotNull(params, "params == null");
      return new TransactionsQuery(params);
    }
  }
}

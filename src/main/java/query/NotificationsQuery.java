/*
 * Represents a GraphQL query with no variables that fetches an optional getNotifications object,
 * which holds an optional list of notification results. The query class supplies the minified
 * document and request body, and parses a response through Data.Mapper. That mapper delegates to
 * GetNotifications.Mapper, which calls Result.Mapper once per list element. Each response class
 * keeps a static $responseFields array; its marshaller writes and its Mapper reads by the same
 * indices. Nearly every field is nullable, and equals and hashCode are written to treat null as a
 * distinct value. hashCode and toString results are cached per instance.
 */
package query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.NotificationType;

/**
 * The variables type is the plain Operation.Variables because the document declares no variables.
 */
public final class NotificationsQuery implements Query<NotificationsQuery.Data, NotificationsQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId() for use by persisted-query requests.
   */
  public static final String OPERATION_ID = "330ed7180a136e2b5fa2668b8bee208e6ee1cfb6a91493b6f83a5a0d2822d030";

  /**
   * Minified at class load; the selection must match the $responseFields arrays in Data,
   * GetNotifications and Result.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query NotificationsQuery {\n"
      + "  getNotifications {\n"
      + "    __typename\n"
      + "    results {\n"
      + "      __typename\n"
      + "      date\n"
      + "      type\n"
      + "      title\n"
      + "      subtitle\n"
      + "      description\n"
      + "      button\n"
      + "      promotions\n"
      + "      orders\n"
      + "      promoExpirationDate\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NotificationsQuery";
    }
  };

  private final Operation.Variables variables;

  public NotificationsQuery() {
    // Every instance shares the library's empty variables object, so the request carries no
    // variable values.
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<NotificationsQuery.Data> responseFieldMapper() {
    // Builds a mapper chain of Data, then GetNotifications, then Result, with each level creating
    // its child mapper once.
    return new Data.Mapper();
  }

  public static NotificationsQuery.Builder builder() {
    return new NotificationsQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<NotificationsQuery.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload funnels into this call, which uses responseFieldMapper to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<NotificationsQuery.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer so this entry point shares the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<NotificationsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<NotificationsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to the full document without automatic persisted queries.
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
  public NotificationsQuery.Data wrapData(NotificationsQuery.Data data) {
    // Data is both the raw and the wrapped type, so it passes through unchanged.
    return data;
  }

  public static class Data implements Operation.Data {
    /**
     * Marked optional (true) and given no arguments, so a null getNotifications in the response is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getNotifications", "getNotifications", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable GetNotifications getNotifications;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetNotifications getNotifications) {
      // No null check, unlike the non-null fields elsewhere; a null getNotifications is a valid
      // Data.
      this.getNotifications = getNotifications;
    }

    public @Nullable GetNotifications getNotifications() {
      return this.getNotifications;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null rather than calling a marshaller on it.
          writer.writeObject($responseFields[0], Data.this.getNotifications != null ? Data.this.getNotifications.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getNotifications=" + getNotifications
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
        // Null-aware comparison: two Data with null getNotifications are equal.
        return ((this.getNotifications == null) ? (that.getNotifications == null) : this.getNotifications.equals(that.getNotifications));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null getNotifications contributes 0, so such a Data hashes to exactly 1000003.
        h ^= (getNotifications == null) ? 0 : getNotifications.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetNotifications.Mapper getNotificationsFieldMapper = new GetNotifications.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader lets the parser pass the nested JSON object to the shared
        // GetNotifications mapper.
        final GetNotifications getNotifications = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetNotifications>() {
          @Override
          public GetNotifications read(ResponseReader reader) {
            return getNotificationsFieldMapper.map(reader);
          }
        });
        return new Data(getNotifications);
      }
    }
  }

  public static class GetNotifications {
    /**
     * Index 0 is the required type name; index 1 is the optional results list, used by both
     * marshaller() and Mapper.map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("results", "results", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Null when the server omits or nulls the list, which is distinct from an empty list in equals
     * and hashCode.
     */
    final @Nullable List<Result> results;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetNotifications(@NotNull String __typename, @Nullable List<Result> results) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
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
          writer.writeString($responseFields[0], GetNotifications.this.__typename);
          // The ListWriter is given the list and writes each Result through its own marshaller, so
          // nesting is handled per element.
          writer.writeList($responseFields[1], GetNotifications.this.results, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Unchecked cast of the raw List; it relies on results holding only Result objects.
              for (Result item : (List<Result>) items) {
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
        $toString = "GetNotifications{"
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
      if (o instanceof GetNotifications) {
        GetNotifications that = (GetNotifications) o;
        return this.__typename.equals(that.__typename)
         && ((this.results == null) ? (that.results == null) : this.results.equals(that.results));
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
        // Null and empty lists hash differently: null adds 0, while an empty list adds
        // List.hashCode of 1.
        h ^= (results == null) ? 0 : results.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetNotifications> {
      /**
       * One Result mapper serves every element of the list.
       */
      final Result.Mapper resultsFieldMapper = new Result.Mapper();

      @Override
      public GetNotifications map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Two levels of readers: the ListReader handles each element, and the inner ObjectReader
        // opens that element as an object for Result.Mapper.
        final List<Result> results = reader.readList($responseFields[1], new ResponseReader.ListReader<Result>() {
          @Override
          public Result read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Result>() {
              @Override
              public Result read(ResponseReader reader) {
                return resultsFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetNotifications(__typename, results);
      }
    }
  }

  public static class Result {
    /**
     * Index order drives both marshaller() and Mapper.map; only __typename is required, and the
     * wire type of type is a String even though the field holds a NotificationType.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subtitle", "subtitle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("button", "button", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("promotions", "promotions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("orders", "orders", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promoExpirationDate", "promoExpirationDate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String date;

    /**
     * Stored as an enum, converted from its raw string when read and back to one when written.
     */
    final @Nullable NotificationType type;

    final @Nullable String title;

    final @Nullable String subtitle;

    final @Nullable String description;

    final @Nullable String button;

    final @Nullable List<String> promotions;

    final @Nullable List<String> orders;

    final @Nullable String promoExpirationDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Result(@NotNull String __typename, @Nullable String date, @Nullable NotificationType type, @Nullable String title, @Nullable String subtitle, @Nullable String description, @Nullable String button, @Nullable List<String> promotions, @Nullable List<String> orders, @Nullable String promoExpirationDate) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.type = type;
      this.title = title;
      this.subtitle = subtitle;
      this.description = description;
      this.button = button;
      this.promotions = promotions;
      this.orders = orders;
      this.promoExpirationDate = promoExpirationDate;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String date() {
      return this.date;
    }

    public @Nullable NotificationType type() {
      return this.type;
    }

    public @Nullable String title() {
      return this.title;
    }

    public @Nullable String subtitle() {
      return this.subtitle;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable String button() {
      return this.button;
    }

    public @Nullable List<String> promotions() {
      return this.promotions;
    }

    public @Nullable List<String> orders() {
      return this.orders;
    }

    public @Nullable String promoExpirationDate() {
      return this.promoExpirationDate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Result.this.__typename);
          writer.writeString($responseFields[1], Result.this.date);
          // Writes the enum's raw string, so the value round-trips through the same field that
          // Mapper.map parses.
          writer.writeString($responseFields[2], Result.this.type != null ? Result.this.type.rawValue() : null);
          writer.writeString($responseFields[3], Result.this.title);
          writer.writeString($responseFields[4], Result.this.subtitle);
          writer.writeString($responseFields[5], Result.this.description);
          writer.writeString($responseFields[6], Result.this.button);
          // Each element of promotions is written as a plain string; the same pattern follows for
          // orders.
          writer.writeList($responseFields[7], Result.this.promotions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeList($responseFields[8], Result.this.orders, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (String item : (List<String>) items) {
                listItemWriter.writeString(item);
              }
            }
          });
          writer.writeString($responseFields[9], Result.this.promoExpirationDate);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Result{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "type=" + type + ", "
          + "title=" + title + ", "
          + "subtitle=" + subtitle + ", "
          + "description=" + description + ", "
          + "button=" + button + ", "
          + "promotions=" + promotions + ", "
          + "orders=" + orders + ", "
          + "promoExpirationDate=" + promoExpirationDate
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
        // Every nullable field is compared null-safely, so two results match only when each field
        // is null in both or equal in both.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.subtitle == null) ? (that.subtitle == null) : this.subtitle.equals(that.subtitle))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.button == null) ? (that.button == null) : this.button.equals(that.button))
         && ((this.promotions == null) ? (that.promotions == null) : this.promotions.equals(that.promotions))
         && ((this.orders == null) ? (that.orders == null) : this.orders.equals(that.orders))
         && ((this.promoExpirationDate == null) ? (that.promoExpirationDate == null) : this.promoExpirationDate.equals(that.promoExpirationDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Ten fields are folded in order, each step multiplying by 1000003 with int wraparound and
        // XORing the field hash (0 for null); reordering fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (subtitle == null) ? 0 : subtitle.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (button == null) ? 0 : button.hashCode();
        h *= 1000003;
        h ^= (promotions == null) ? 0 : promotions.hashCode();
        h *= 1000003;
        h ^= (orders == null) ? 0 : orders.hashCode();
        h *= 1000003;
        h ^= (promoExpirationDate == null) ? 0 : promoExpirationDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Result> {
      @Override
      public Result map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        final NotificationType type;
        // The raw string is read first so a null value skips conversion and leaves type null.
        final String typeStr = reader.readString($responseFields[2]);
        if (typeStr != null) {
          // Conversion from the raw string is left to NotificationType.safeValueOf.
          type = NotificationType.safeValueOf(typeStr);
        } else {
          type = null;
        }
        final String title = reader.readString($responseFields[3]);
        final String subtitle = reader.readString($responseFields[4]);
        final String description = reader.readString($responseFields[5]);
        final String button = reader.readString($responseFields[6]);
        // Each list element is read as a plain string; orders below uses the same reader shape.
        final List<String> promotions = reader.readList($responseFields[7], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final List<String> orders = reader.readList($responseFields[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String promoExpirationDate = reader.readString($responseFields[9]);
        // Arguments follow the constructor's parameter order, which matches the field indices 0 to
        // 9.
        return new Result(__typename, date, type, title, subtitle, description, button, promotions, orders, promoExpirationDate);
      }
    }
  }

  public static final class Builder {
    Builder() {
    }

    public NotificationsQuery build() {
      // With no variables to collect, the builder only creates a new query.
      return new NotificationsQuery();
    }
  }
}

/*
 * Describes a GraphQL mutation that sends a list of promotion redemption inputs and reads back one
 * success flag. The constructor or Builder stores the list in Variables. composeRequestBody
 * serializes it through Variables.marshaller as a list of input objects. parse passes the response
 * to SimpleOperationResponseParser, which uses Data.Mapper and RedeemPromotions.Mapper to build
 * immutable results. Mappers and marshallers address fields by index in their $responseFields
 * arrays, and the result classes memoize toString and hashCode.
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

import type.RedeemPromotionInput;

public final class RedeemPromotionsMutation implements Mutation<RedeemPromotionsMutation.Data, RedeemPromotionsMutation.Data, RedeemPromotionsMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(), available to the body composer next to the query
   * text.
   */
  public static final String OPERATION_ID = "0c0227cd4ec23873e6e83eca5beb83c3fe78e1d7f4849df35195b0c567124fc7";

  /**
   * The variable type [RedeemPromotionInput!]! asks for a non-null list of non-null items, while
   * the Java side checks only that the list itself is not null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RedeemPromotionsMutation($redemptions: [RedeemPromotionInput!]!) {\n"
      + "  redeemPromotions(redemptions: $redemptions) {\n"
      + "    __typename\n"
      + "    success\n"
      + "  }\n"
      + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RedeemPromotionsMutation";
    }
  };

  private final RedeemPromotionsMutation.Variables variables;

  public RedeemPromotionsMutation(@NotNull List<RedeemPromotionInput> redemptions) {
    // Only the list reference is checked: an empty list passes, and its elements are not inspected
    // here.
    Utils.checkNotNull(redemptions, "redemptions == null");
    variables = new RedeemPromotionsMutation.Variables(redemptions);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public RedeemPromotionsMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<RedeemPromotionsMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static RedeemPromotionsMutation.Builder builder() {
    return new RedeemPromotionsMutation.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<RedeemPromotionsMutation.Data> parse(BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here; the others wrap a ByteString in a Buffer or supply
    // ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<RedeemPromotionsMutation.Data> parse(ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<RedeemPromotionsMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RedeemPromotionsMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Default body: the autoPersistQueries flag is off and the full query document is included.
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
  public RedeemPromotionsMutation.Data wrapData(RedeemPromotionsMutation.Data data) {
    // Data is already the result type, so it is returned as it is.
    return data;
  }

  /**
   * Holds the redemptions list as a typed field for marshaller() and in an insertion-ordered map
   * for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final List<RedeemPromotionInput> redemptions;

    Variables(List<RedeemPromotionInput> redemptions) {
      this.redemptions = redemptions;
      // The same list reference goes into both places and is not copied, so later changes the
      // caller makes to it appear in valueMap and in any body composed afterwards.
      this.valueMap.put("redemptions", redemptions);
    }

    public List<RedeemPromotionInput> redemptions() {
      return redemptions;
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
          // Each element is written as an input object through its own marshaller, in list order.
          // A null element is written as null, and a null list as a null value.
          writer.writeList("redemptions", redemptions != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (RedeemPromotionInput $item : redemptions) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The redeemPromotions argument refers to the redemptions variable (kind Variable) instead of
     * a literal value; true marks the field optional, so the result may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("redeemPromotions", "redeemPromotions", new UnmodifiableMapBuilder<String, Object>(1)
        .put("redemptions", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "redemptions")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable RedeemPromotions redeemPromotions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable RedeemPromotions redeemPromotions) {
      this.redeemPromotions = redeemPromotions;
    }

    public @Nullable RedeemPromotions redeemPromotions() {
      return this.redeemPromotions;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null payload is written as null in the slot the mapper reads.
          writer.writeObject($responseFields[0], Data.this.redeemPromotions != null ? Data.this.redeemPromotions.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "redeemPromotions=" + redeemPromotions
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
        return ((this.redeemPromotions == null) ? (that.redeemPromotions == null) : this.redeemPromotions.equals(that.redeemPromotions));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null redeemPromotions the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (redeemPromotions == null) ? 0 : redeemPromotions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once and reused for every response this Data mapper reads.
       */
      final RedeemPromotions.Mapper redeemPromotionsFieldMapper = new RedeemPromotions.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final RedeemPromotions redeemPromotions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RedeemPromotions>() {
          @Override
          public RedeemPromotions read(ResponseReader reader) {
            return redeemPromotionsFieldMapper.map(reader);
          }
        });
        return new Data(redeemPromotions);
      }
    }
  }

  /**
   * Payload of redeemPromotions: a required __typename and one required success flag for the whole
   * list of redemptions sent.
   */
  public static class RedeemPromotions {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean success;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RedeemPromotions(@NotNull String __typename, boolean success) {
      // A missing __typename fails here rather than producing an object with a null @NotNull
      // field.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean success() {
      return this.success;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RedeemPromotions.this.__typename);
          writer.writeBoolean($responseFields[1], RedeemPromotions.this.success);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RedeemPromotions{"
          + "__typename=" + __typename + ", "
          + "success=" + success
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedeemPromotions) {
        RedeemPromotions that = (RedeemPromotions) o;
        // Both fields are required, so a direct comparison is enough.
        return this.__typename.equals(that.__typename)
         && this.success == that.success;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two outcomes always hash
        // differently when __typename is the same.
        h ^= Boolean.valueOf(success).hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RedeemPromotions> {
      @Override
      public RedeemPromotions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read as Boolean in $responseFields order and unboxed by the constructor.
        final Boolean success = reader.readBoolean($responseFields[1]);
        return new RedeemPromotions(__typename, success);
      }
    }
  }

  /**
   * Mutable alternative to the constructor; the last list set is the one used.
   */
  public static final class Builder {
    private List<RedeemPromotionInput> redemptions;

    Builder() {
    }

    public Builder redemptions(@NotNull List<RedeemPromotionInput> redemptions) {
      this.redemptions = redemptions;
      return this;
    }

    public RedeemPromotionsMutation build() {
      // Checked at build time, so calling build without setting redemptions fails with the message
      // redemptions == null.
      Utils.checkNotNull(redemptions, "redemptions == null");
      return new RedeemPromotionsMutation(redemptions);
    }
  }
}

/*
 * Defines one GraphQL mutation for the Apollo client: it sends a single redeem input and reads
 * back a success flag plus a set of loyalty counters. A caller creates it through the constructor
 * or the Builder, and the input is kept in Variables, which writes it under the name redeemInput
 * that the query document declares. The parse overloads all lead to SimpleOperationResponseParser,
 * which receives this operation; the response is then read by Data.Mapper, then
 * RedeemLoyaltyReward.Mapper, then Loyalty.Mapper, each reading fields by index from its class's
 * static responseFields array. The three value classes are immutable, cache their toString and
 * hashCode after first use, and offer marshallers that write the same fields back in the same
 * order.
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

import type.RedeemLoyaltyRewardInput;

/**
 * Uses Data as both the raw and the wrapped data type, so wrapData needs no conversion; the only
 * per-instance state is the Variables object built in the constructor.
 */
public final class RedeemLoyaltyRewardMutation implements Mutation<RedeemLoyaltyRewardMutation.Data, RedeemLoyaltyRewardMutation.Data, RedeemLoyaltyRewardMutation.Variables> {
  /**
   * Fixed, opaque identifier returned by operationId(); it does not depend on the variables passed
   * in.
   */
  public static final String OPERATION_ID = "cf6d551acc03134c5668fef1fdf84419ce492b5414950eb5de665a0f40bd669a";

  /**
   * Minified once when the class loads. The $redeemInput name must match the key Variables writes,
   * and each selected field must appear in the responseFields arrays below, or the mappers will
   * not find it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation RedeemLoyaltyReward($redeemInput: RedeemLoyaltyRewardInput!) {\n"
        + "  redeemLoyaltyReward(redeemData: $redeemInput) {\n"
        + "    __typename\n"
        + "    success\n"
        + "    loyalty {\n"
        + "      __typename\n"
        + "      baristaCardScansCount\n"
        + "      baristaCafeRewardsCount\n"
        + "      baristaCardScansUntilReward\n"
        + "      selfServedCardScansCount\n"
        + "      selfServedCafeRewardsCount\n"
        + "      selfServedCardScansUntilReward\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared instance returned by name(); its string matches the operation name in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RedeemLoyaltyReward";
    }
  };

  private final RedeemLoyaltyRewardMutation.Variables variables;

  /**
   * A null input is rejected here, before Variables exists, so the Variables marshaller can call
   * redeemInput.marshaller() without its own null check.
   */
  public RedeemLoyaltyRewardMutation(@NotNull RedeemLoyaltyRewardInput redeemInput) {
    Utils.checkNotNull(redeemInput, "redeemInput == null");
    variables = new RedeemLoyaltyRewardMutation.Variables(redeemInput);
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
   * Returns its argument unchanged, since the raw and wrapped types are the same class.
   */
  @Override
  public RedeemLoyaltyRewardMutation.Data wrapData(RedeemLoyaltyRewardMutation.Data data) {
    return data;
  }

  @Override
  public RedeemLoyaltyRewardMutation.Variables variables() {
    return variables;
  }

  /**
   * Builds a new Data.Mapper on each call, and with it a new chain of nested mappers.
   */
  @Override
  public ResponseFieldMapper<RedeemLoyaltyRewardMutation.Data> responseFieldMapper() {
    return new RedeemLoyaltyRewardMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here. For example, parse(bytes) calls parse(bytes,
   * ScalarTypeAdapters.DEFAULT), which copies the bytes into a new okio Buffer and calls this
   * method with that buffer.
   */
  @Override
  public Response<RedeemLoyaltyRewardMutation.Data> parse(BufferedSource source, ScalarTypeAdapters adapters)
      throws IOException {
    return SimpleOperationResponseParser.parse(source, this, adapters);
  }

  /**
   * Wraps the ByteString in a fresh Buffer so it can be read as a BufferedSource.
   */
  @Override
  public Response<RedeemLoyaltyRewardMutation.Data> parse(ByteString string, ScalarTypeAdapters adapters)
      throws IOException {
    return parse(new Buffer().write(string), adapters);
  }

  @Override
  public Response<RedeemLoyaltyRewardMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<RedeemLoyaltyRewardMutation.Data> parse(ByteString string) throws IOException {
    return parse(string, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoPersistQueries to false and withQueryDocument to true, so the body carries the query
   * text.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, false, true, adapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes both flags through as given, unlike the two shorter overloads, which always use false
   * and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters adapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The setter accepts null without complaint; the check happens only in build(), which throws
   * with "redeemInput == null" when the input was never set or was set to null. The constructor is
   * package-private, so code outside this package starts from builder().
   */
  public static final class Builder {
    private RedeemLoyaltyRewardInput redeemInput;

    Builder() {
    }

    public Builder redeemInput(@NotNull RedeemLoyaltyRewardInput redeemInput) {
      this.redeemInput = redeemInput;
      return this;
    }

    public RedeemLoyaltyRewardMutation build() {
      Utils.checkNotNull(redeemInput, "redeemInput == null");
      return new RedeemLoyaltyRewardMutation(redeemInput);
    }
  }

  /**
   * Holds the operation's one variable. valueMap and marshaller expose the same value under the
   * key "redeemInput", the name QUERY_DOCUMENT declares for it.
   */
  public static final class Variables extends Operation.Variables {
    private final RedeemLoyaltyRewardInput redeemInput;

    /**
     * Filled once in the constructor and never changed afterwards; LinkedHashMap keeps the
     * insertion order of keys.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull RedeemLoyaltyRewardInput redeemInput) {
      this.redeemInput = redeemInput;
      this.valueMap.put("redeemInput", redeemInput);
    }

    public RedeemLoyaltyRewardInput redeemInput() {
      return redeemInput;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Hands out a read-only view, so callers can read the entry but cannot add, replace or
      // remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the input as a nested object by delegating to the input's own marshaller; this
      // relies on redeemInput being non-null, which the outer constructor enforces.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("redeemInput", redeemInput.marshaller());
        }
      };
    }

  }

  /**
   * Root of the response, holding the single redeemLoyaltyReward field, which may be null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] responseFields = {
      ResponseField.forObject("redeemLoyaltyReward", "redeemLoyaltyReward", new UnmodifiableMapBuilder<String, Object>(1)
        .put("redeemData", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "redeemInput")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable RedeemLoyaltyReward redeemLoyaltyReward;

    /**
     * The three caches are filled lazily. All other fields are final, so two threads that race
     * here compute equal values, and volatile makes a written value visible to other threads.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public Data(@Nullable RedeemLoyaltyReward redeemLoyaltyReward) {
      this.redeemLoyaltyReward = redeemLoyaltyReward;
    }

    public @Nullable RedeemLoyaltyReward redeemLoyaltyReward() {
      return this.redeemLoyaltyReward;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the object when no reward was returned, rather than asking a null
          // reference for its marshaller.
          writer.writeObject(responseFields[0], redeemLoyaltyReward != null ? redeemLoyaltyReward.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call; later calls return the same string.
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "redeemLoyaltyReward=" + redeemLoyaltyReward
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedeemLoyaltyRewardMutation.Data) {
        RedeemLoyaltyRewardMutation.Data that = (RedeemLoyaltyRewardMutation.Data) o;
        // Null-aware comparison: two Data objects that both hold a null reward are equal.
        return ((this.redeemLoyaltyReward == null) ? (that.redeemLoyaltyReward == null) : this.redeemLoyaltyReward.equals(that.redeemLoyaltyReward));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not the value, marks the cache as filled, so a hash that happens to be 0 is
      // still computed only once. hashCodeCache is written before hashCodeMemoized, and both are
      // volatile, so a thread that sees the flag set also sees the value. Example: a null reward
      // gives h = 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (redeemLoyaltyReward == null) ? 0 : redeemLoyaltyReward.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RedeemLoyaltyRewardMutation.Data> {
      /**
       * Created once per Data.Mapper and reused each time map reads the nested object.
       */
      final RedeemLoyaltyRewardMutation.RedeemLoyaltyReward.Mapper redeemLoyaltyRewardFieldMapper = new RedeemLoyaltyRewardMutation.RedeemLoyaltyReward.Mapper();

      @Override
      public RedeemLoyaltyRewardMutation.Data map(ResponseReader reader) {
        // The nested ObjectReader hands the child reader to RedeemLoyaltyReward.Mapper, which
        // reads the object's own fields; the result may be null because the field is optional.
        final RedeemLoyaltyReward redeemLoyaltyReward = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<RedeemLoyaltyReward>() {
          @Override
          public RedeemLoyaltyReward read(ResponseReader reader) {
            return redeemLoyaltyRewardFieldMapper.map(reader);
          }
        });
        return new RedeemLoyaltyRewardMutation.Data(redeemLoyaltyReward);
      }
    }
  }

  /**
   * Result of the mutation: the GraphQL type name, whether the redemption succeeded, and the
   * optional loyalty counters.
   */
  public static class RedeemLoyaltyReward {
    /**
     * Marshaller and Mapper address these fields by index 0 to 2, so reordering the array means
     * changing both in step.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("success", "success", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("loyalty", "loyalty", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final boolean success;

    final @Nullable Loyalty loyalty;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    public RedeemLoyaltyReward(@NotNull String __typename, boolean success,
        @Nullable Loyalty loyalty) {
      // A null type name, including one read from a response, fails here with "__typename ==
      // null".
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.success = success;
      this.loyalty = loyalty;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public boolean success() {
      return this.success;
    }

    public @Nullable Loyalty loyalty() {
      return this.loyalty;
    }

    @SuppressWarnings("WeakerAccess")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeBoolean(responseFields[1], success);
          // Same null handling as Data: no loyalty object means null is written.
          writer.writeObject(responseFields[2], loyalty != null? loyalty.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "RedeemLoyaltyReward{"
          + "__typename=" + __typename + ", "
          + "success=" + success + ", "
          + "loyalty=" + loyalty
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RedeemLoyaltyReward) {
        RedeemLoyaltyReward that = (RedeemLoyaltyReward) o;
        // Type name and flag are compared directly because neither can be null; loyalty is
        // compared null-aware.
        return this.__typename.equals(that.__typename)
          && this.success == that.success
          && ((this.loyalty == null) ? (that.loyalty == null) : this.loyalty.equals(that.loyalty));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs the next field's hash, with int overflow
      // wrapping as Java arithmetic does. Boolean.valueOf(true).hashCode() is 1231 and false gives
      // 1237, so two results differing only in success get different hashes.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(success).hashCode();
        h *= 1000003;
        h ^= (loyalty == null) ? 0 : loyalty.hashCode();
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RedeemLoyaltyReward> {
      final RedeemLoyaltyRewardMutation.Loyalty.Mapper loyaltyFieldMapper = new RedeemLoyaltyRewardMutation.Loyalty.Mapper();

      @Override
      public RedeemLoyaltyReward map(ResponseReader reader) {
        // Reads in the index order of responseFields; success is non-optional and kept as a
        // primitive boolean.
        final String __typename = reader.readString(responseFields[0]);
        final boolean success = reader.readBoolean(responseFields[1]);
        // Loyalty is optional, so this value may be null and is passed on as such.
        final Loyalty loyalty = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<Loyalty>() {
          @Override
          public Loyalty read(ResponseReader reader) {
            return loyaltyFieldMapper.map(reader);
          }
        });
        return new RedeemLoyaltyReward(__typename, success, loyalty);
      }
    }
  }

  /**
   * Snapshot of the loyalty counters returned with a redemption: a type name plus six int counts.
   */
  public static class Loyalty {
    /**
     * Index 0 is the type name, 1 to 3 the barista counters and 4 to 6 the self-served counters;
     * marshaller and Mapper both depend on these positions.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("baristaCardScansCount", "baristaCardScansCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("baristaCafeRewardsCount", "baristaCafeRewardsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("baristaCardScansUntilReward", "baristaCardScansUntilReward", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("selfServedCardScansCount", "selfServedCardScansCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("selfServedCafeRewardsCount", "selfServedCafeRewardsCount", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("selfServedCardScansUntilReward", "selfServedCardScansUntilReward", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final int baristaCardScansCount;

    final int baristaCafeRewardsCount;

    final int baristaCardScansUntilReward;

    final int selfServedCardScansCount;

    final int selfServedCafeRewardsCount;

    final int selfServedCardScansUntilReward;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Parameters follow the same order as responseFields; all six counts are plain ints, so
     * swapping two arguments still compiles and would silently mix up counters.
     */
    public Loyalty(@NotNull String __typename, int baristaCardScansCount,
        int baristaCafeRewardsCount, int baristaCardScansUntilReward, int selfServedCardScansCount,
        int selfServedCafeRewardsCount, int selfServedCardScansUntilReward) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.baristaCardScansCount = baristaCardScansCount;
      this.baristaCafeRewardsCount = baristaCafeRewardsCount;
      this.baristaCardScansUntilReward = baristaCardScansUntilReward;
      this.selfServedCardScansCount = selfServedCardScansCount;
      this.selfServedCafeRewardsCount = selfServedCafeRewardsCount;
      this.selfServedCardScansUntilReward = selfServedCardScansUntilReward;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int baristaCardScansCount() {
      return this.baristaCardScansCount;
    }

    public int baristaCafeRewardsCount() {
      return this.baristaCafeRewardsCount;
    }

    public int baristaCardScansUntilReward() {
      return this.baristaCardScansUntilReward;
    }

    public int selfServedCardScansCount() {
      return this.selfServedCardScansCount;
    }

    public int selfServedCafeRewardsCount() {
      return this.selfServedCafeRewardsCount;
    }

    public int selfServedCardScansUntilReward() {
      return this.selfServedCardScansUntilReward;
    }

    @SuppressWarnings("WeakerAccess")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes every field in array order; none is optional, so there are no null branches
          // here.
          writer.writeString(responseFields[0], __typename);
          writer.writeInt(responseFields[1], baristaCardScansCount);
          writer.writeInt(responseFields[2], baristaCafeRewardsCount);
          writer.writeInt(responseFields[3], baristaCardScansUntilReward);
          writer.writeInt(responseFields[4], selfServedCardScansCount);
          writer.writeInt(responseFields[5], selfServedCafeRewardsCount);
          writer.writeInt(responseFields[6], selfServedCardScansUntilReward);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Loyalty{"
          + "__typename=" + __typename + ", "
          + "baristaCardScansCount=" + baristaCardScansCount + ", "
          + "baristaCafeRewardsCount=" + baristaCafeRewardsCount + ", "
          + "baristaCardScansUntilReward=" + baristaCardScansUntilReward + ", "
          + "selfServedCardScansCount=" + selfServedCardScansCount + ", "
          + "selfServedCafeRewardsCount=" + selfServedCafeRewardsCount + ", "
          + "selfServedCardScansUntilReward=" + selfServedCardScansUntilReward
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Loyalty) {
        Loyalty that = (Loyalty) o;
        // Equal only when the type name and all six counters match.
        return this.__typename.equals(that.__typename)
          && this.baristaCardScansCount == that.baristaCardScansCount
          && this.baristaCafeRewardsCount == that.baristaCafeRewardsCount
          && this.baristaCardScansUntilReward == that.baristaCardScansUntilReward
          && this.selfServedCardScansCount == that.selfServedCardScansCount
          && this.selfServedCafeRewardsCount == that.selfServedCafeRewardsCount
          && this.selfServedCardScansUntilReward == that.selfServedCardScansUntilReward;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR chain as the other classes, with each counter XORed in directly.
      // Because every field is mixed in after a multiplication, swapping the values of two
      // counters usually changes the hash.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= baristaCardScansCount;
        h *= 1000003;
        h ^= baristaCafeRewardsCount;
        h *= 1000003;
        h ^= baristaCardScansUntilReward;
        h *= 1000003;
        h ^= selfServedCardScansCount;
        h *= 1000003;
        h ^= selfServedCafeRewardsCount;
        h *= 1000003;
        h ^= selfServedCardScansUntilReward;
        hashCodeCache = h;
        hashCodeMemoized = true;
      }
      return hashCodeCache;
    }

    /**
     * Holds no state of its own, unlike the two outer mappers, since Loyalty has no nested
     * objects.
     */
    public static final class Mapper implements ResponseFieldMapper<Loyalty> {
      @Override
      public Loyalty map(ResponseReader reader) {
        // Reads index 0 to 6 in order and passes the values positionally to the constructor in
        // that same order; reordering either side without the other would assign counts to the
        // wrong fields.
        final String __typename = reader.readString(responseFields[0]);
        final int baristaCardScansCount = reader.readInt(responseFields[1]);
        final int baristaCafeRewardsCount = reader.readInt(responseFields[2]);
        final int baristaCardScansUntilReward = reader.readInt(responseFields[3]);
        final int selfServedCardScansCount = reader.readInt(responseFields[4]);
        final int selfServedCafeRewardsCount = reader.readInt(responseFields[5]);
        final int selfServedCardScansUntilReward = reader.readInt(responseFields[6]);
        return new Loyalty(__typename, baristaCardScansCount, baristaCafeRewardsCount, baristaCardScansUntilReward, selfServedCardScansCount, selfServedCafeRewardsCount, selfServedCardScansUntilReward);
      }
    }
  }
}

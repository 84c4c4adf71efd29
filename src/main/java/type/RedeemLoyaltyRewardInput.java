/*
 * A single required field holding a LoyaltyCardType, sent as GraphQL input. Builder.build()
 * refuses a missing type, so the marshaller, hashCode and equals can use the field without null
 * checks, and the type is always written by its raw string.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RedeemLoyaltyRewardInput implements InputType {
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private final LoyaltyCardType type;

  RedeemLoyaltyRewardInput(LoyaltyCardType type) {
    this.type = type;
  }

  public LoyaltyCardType type() {
    return this.type;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Unlike the optional fields elsewhere, this is written unconditionally. That is safe from
        // null only because build() checked the field.
        writer.writeString("type", type.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Hash is 1000003 XOR the enum's identity hash, cached once. The cache is per instance, so the
    // value can differ between JVM runs.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= type.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RedeemLoyaltyRewardInput) {
      RedeemLoyaltyRewardInput that = (RedeemLoyaltyRewardInput) o;
      return this.type.equals(that.type);
    }
    return false;
  }

  public static final class Builder {
    private LoyaltyCardType type;

    Builder() {
    }

    public Builder type(LoyaltyCardType type) {
      this.type = type;
      return this;
    }

    public RedeemLoyaltyRewardInput build() {
      // This runs at build time, so a forgotten type fails here instead of later during
      // marshalling.
      Utils.checkNotNull(type, "type == null");
      return new RedeemLoyaltyRewardInput(type);
    }
  }
}

/*
 * Wraps one required promotion id string for a GraphQL input. The Builder checks the id is set
 * before constructing. The marshaller always writes it under "promotionId", and equality and the
 * cached hash follow the string alone.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class RedeemPromotionInput implements InputType {
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private final String promotionId;

  RedeemPromotionInput(String promotionId) {
    this.promotionId = promotionId;
  }

  public String promotionId() {
    return this.promotionId;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("promotionId", promotionId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Worked example: for promotionId "a" (hashCode 97), 1000003 ^ 97 = 999970, which is cached
      // and returned from then on.
      h ^= promotionId.hashCode();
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
    if (o instanceof RedeemPromotionInput) {
      RedeemPromotionInput that = (RedeemPromotionInput) o;
      // Two instances are equal exactly when their id strings are equal. No further null check is
      // needed because build() guarantees the id is present.
      return this.promotionId.equals(that.promotionId);
    }
    return false;
  }

  public static final class Builder {
    private String promotionId;

    Builder() {
    }

    public Builder promotionId(String promotionId) {
      this.promotionId = promotionId;
      return this;
    }

    public RedeemPromotionInput build() {
      // Without this check a null id would reach the constructor and later throw inside hashCode()
      // or equals().
      Utils.checkNotNull(promotionId, "promotionId == null");
      return new RedeemPromotionInput(promotionId);
    }
  }
}

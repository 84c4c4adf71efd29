/*
 * Holds the two required arguments of a loyalty-card scan: a card id string and a purchase count
 * kept as an untyped object. Callers fill a Builder, whose build rejects a missing value. They
 * then hand the instance's marshaller to a writer, which emits cardId as a string and
 * purchaseCount as a custom scalar through CustomType.CONSTRAINTNUMBER.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ScanLoyaltyCardInput implements InputType {
  private final String cardId;

  private final Object purchaseCount;

  /**
   * Cached hash, valid only after $hashCodeMemoized is set, which hashCode does right after
   * storing it here.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ScanLoyaltyCardInput(String cardId, Object purchaseCount) {
    this.cardId = cardId;
    this.purchaseCount = purchaseCount;
  }

  public String cardId() {
    return this.cardId;
  }

  public Object purchaseCount() {
    return this.purchaseCount;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("cardId", cardId);
        writer.writeCustom("purchaseCount", CustomType.CONSTRAINTNUMBER, purchaseCount);
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed on the first call and reused afterwards. Starting from h = 1, the result is
    // ((1000003 ^ cardId hash) * 1000003) ^ purchaseCount hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= cardId.hashCode();
      h *= 1000003;
      h ^= purchaseCount.hashCode();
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
    if (o instanceof ScanLoyaltyCardInput) {
      ScanLoyaltyCardInput that = (ScanLoyaltyCardInput) o;
      return this.cardId.equals(that.cardId)
       && this.purchaseCount.equals(that.purchaseCount);
    }
    return false;
  }

  public static final class Builder {
    private String cardId;

    private Object purchaseCount;

    Builder() {
    }

    public Builder cardId(String cardId) {
      this.cardId = cardId;
      return this;
    }

    public Builder purchaseCount(Object purchaseCount) {
      this.purchaseCount = purchaseCount;
      return this;
    }

    public ScanLoyaltyCardInput build() {
      // Both checks run before construction, so an instance made by build has no null field for
      // hashCode, equals or marshal to dereference.
      Utils.checkNotNull(cardId, "cardId == null");
      Utils.checkNotNull(purchaseCount, "purchaseCount == null");
      return new ScanLoyaltyCardInput(cardId, purchaseCount);
    }
  }
}

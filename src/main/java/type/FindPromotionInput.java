/*
 * GraphQL input object that carries one required promotion id, built through its Builder and
 * written by marshaller() as a single string field.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FindPromotionInput implements InputType {
  private final String promotionId;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeMemoized;

  FindPromotionInput(String promotionId) {
    this.promotionId = promotionId;
  }

  public String promotionId() {
    return this.promotionId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("promotionId", promotionId);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Example: promotionId "a" (String hash 97) gives 1 * 1000003 = 1000003, then 1000003 ^ 97 =
      // 999970, which is cached for later calls.
      h ^= promotionId.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FindPromotionInput) {
      FindPromotionInput that = (FindPromotionInput) o;
      // promotionId is known to be non-null here because build() checks it, so the call cannot
      // throw for a null field.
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

    public FindPromotionInput build() {
      // Fails when promotionId(...) was never called or was given null, so equals(), hashCode()
      // and marshal() can use the field without a check.
      Utils.checkNotNull(promotionId, "promotionId == null");
      return new FindPromotionInput(promotionId);
    }
  }
}

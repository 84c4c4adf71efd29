/*
 * Wraps the single required order number as a GraphQL input value. The Builder refuses to build
 * without it, and marshaller() always writes it as a custom-typed field under
 * CustomType.CONSTRAINTSTRING.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class OrderInput implements InputType {
  private final Object orderNumber;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  OrderInput(Object orderNumber) {
    this.orderNumber = orderNumber;
  }

  public Object orderNumber() {
    return this.orderNumber;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written with no defined or null check, since build() has already rejected a null order
        // number.
        writer.writeCustom("orderNumber", CustomType.CONSTRAINTSTRING, orderNumber);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Relies on build() having rejected null, otherwise this would throw. The value is cached
      // after the first call: h becomes 1000003, then is XORed with the order number's hash.
      h ^= orderNumber.hashCode();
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
    if (o instanceof OrderInput) {
      OrderInput that = (OrderInput) o;
      return this.orderNumber.equals(that.orderNumber);
    }
    return false;
  }

  public static final class Builder {
    private Object orderNumber;

    Builder() {
    }

    /**
     * The order number which is the identifier of our order
     */
    public Builder orderNumber(Object orderNumber) {
      this.orderNumber = orderNumber;
      return this;
    }

    public OrderInput build() {
      // Throws when orderNumber was never set or was set to null; this keeps hashCode and equals
      // free of null checks.
      Utils.checkNotNull(orderNumber, "orderNumber == null");
      return new OrderInput(orderNumber);
    }
  }
}

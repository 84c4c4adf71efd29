/*
 * GraphQL input object that pairs one order id with a target OrderState, plus optional clothing
 * text and an optional nested OrderDescriptionInput. The Builder requires orderId and state at
 * build time. The two optional fields are held as Input wrappers, so marshaller() can omit unset
 * ones and send explicit nulls for ones set to null. Equality and the cached hash cover all four
 * fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class MultipleOrdersStateInput implements InputType {
  private final String orderId;

  /**
   * Required; it is written through rawValue(), so it must be non-null, which build() guarantees.
   */
  private final OrderState state;

  private final Input<String> clothing;

  private final Input<OrderDescriptionInput> description;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeMemoized;

  MultipleOrdersStateInput(String orderId, OrderState state, Input<String> clothing,
      Input<OrderDescriptionInput> description) {
    this.orderId = orderId;
    this.state = state;
    this.clothing = clothing;
    this.description = description;
  }

  public String orderId() {
    return this.orderId;
  }

  public OrderState state() {
    return this.state;
  }

  public String clothing() {
    // Returns null both when clothing was never set and when it was set to null.
    return this.clothing.value;
  }

  public OrderDescriptionInput description() {
    return this.description.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // The two required fields are always written first; the optional ones follow only when
        // defined.
        writer.writeString("orderId", orderId);
        writer.writeString("state", state.rawValue());
        if (clothing.defined) {
          writer.writeString("clothing", clothing.value);
        }
        if (description.defined) {
          // A non-null description writes itself as a nested object through its own marshaller; a
          // defined null is written as a null object.
          writer.writeObject("description", description.value != null ? description.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Hash is built from orderId, state, clothing and description in that order, then cached, with
    // the value stored before the flag.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= orderId.hashCode();
      h *= 1000003;
      h ^= state.hashCode();
      h *= 1000003;
      h ^= clothing.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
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
    if (o instanceof MultipleOrdersStateInput) {
      MultipleOrdersStateInput that = (MultipleOrdersStateInput) o;
      return this.orderId.equals(that.orderId)
       && this.state.equals(that.state)
       && this.clothing.equals(that.clothing)
       && this.description.equals(that.description);
    }
    return false;
  }

  public static final class Builder {
    private String orderId;

    private OrderState state;

    /**
     * Absent by default, so a clothing setter that is never called leaves the field out of the
     * output.
     */
    private Input<String> clothing = Input.absent();

    private Input<OrderDescriptionInput> description = Input.absent();

    Builder() {
    }

    public Builder orderId(String orderId) {
      this.orderId = orderId;
      return this;
    }

    public Builder state(OrderState state) {
      this.state = state;
      return this;
    }

    public Builder clothing(String clothing) {
      // clothing(null) still marks the field defined and therefore sends an explicit null.
      this.clothing = Input.fromNullable(clothing);
      return this;
    }

    public Builder description(OrderDescriptionInput description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    public Builder clothingInput(Input<String> clothing) {
      this.clothing = Utils.checkNotNull(clothing, "clothing == null");
      return this;
    }

    /**
     * Description of order
     */
    public Builder descriptionInput(Input<OrderDescriptionInput> description) {
      // Passing Input.absent() drops a description set earlier; a null wrapper is rejected.
      this.description = Utils.checkNotNull(description, "description == null");
      return this;
    }

    public MultipleOrdersStateInput build() {
      // orderId is checked before state, so when both are missing the failure names orderId.
      Utils.checkNotNull(orderId, "orderId == null");
      Utils.checkNotNull(state, "state == null");
      return new MultipleOrdersStateInput(orderId, state, clothing, description);
    }
  }
}

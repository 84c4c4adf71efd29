/*
 * Describes a change of an order's state as a GraphQL input value. It holds a required state, an
 * optional clothing bag ID and an optional nested OrderDescriptionInput. The Builder demands the
 * state at build(). marshaller() always writes the state as its raw string and writes clothing and
 * description only when defined. The description is written by handing its own marshaller to
 * writeObject, so its fields follow OrderDescriptionInput's absent and null rules.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * State to order
 */
public final class OrderStateInput implements InputType {
  /**
   * A plain field rather than an Input, because the state is mandatory and is never left out.
   */
  private final OrderState state;

  private final Input<String> clothing;

  private final Input<OrderDescriptionInput> description;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  OrderStateInput(OrderState state, Input<String> clothing,
      Input<OrderDescriptionInput> description) {
    this.state = state;
    this.clothing = clothing;
    this.description = description;
  }

  /**
   * What state shall the order get
   */
  public OrderState state() {
    return this.state;
  }

  /**
   * Clothing bag ID
   */
  public String clothing() {
    return this.clothing.value;
  }

  /**
   * (Task-)specific description fields
   */
  public OrderDescriptionInput description() {
    return this.description.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // No null check is needed, because build() guarantees the state is set; ARRIVED, for
        // example, is written as "arrived".
        writer.writeString("state", state.rawValue());
        if (clothing.defined) {
          writer.writeString("clothing", clothing.value);
        }
        if (description.defined) {
          // A description explicitly set to null is sent as a null object. Otherwise the nested
          // input writes only its own defined fields.
          writer.writeObject("description", description.value != null ? description.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // An enum's hashCode is its identity hash, so this cached value can differ between JVM runs
      // and should not be persisted.
      h ^= state.hashCode();
      h *= 1000003;
      h ^= clothing.hashCode();
      h *= 1000003;
      h ^= description.hashCode();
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
    if (o instanceof OrderStateInput) {
      OrderStateInput that = (OrderStateInput) o;
      return this.state.equals(that.state)
       && this.clothing.equals(that.clothing)
       && this.description.equals(that.description);
    }
    return false;
  }

  public static final class Builder {
    private OrderState state;

    private Input<String> clothing = Input.absent();

    private Input<OrderDescriptionInput> description = Input.absent();

    Builder() {
    }

    /**
     * What state shall the order get
     */
    public Builder state(OrderState state) {
      this.state = state;
      return this;
    }

    /**
     * Clothing bag ID
     */
    public Builder clothing(String clothing) {
      this.clothing = Input.fromNullable(clothing);
      return this;
    }

    /**
     * (Task-)specific description fields
     */
    public Builder description(OrderDescriptionInput description) {
      this.description = Input.fromNullable(description);
      return this;
    }

    /**
    * Clothing bag ID
    */
    public Builder clothingInput(Input<String> clothing) {
      this.clothing = Utils.<Input<String>>checkNotNull(clothing, "clothing == null");
      return this;
    }

    /**
    * (Task-)specific description fields
    */
    public Builder descriptionInput(Input<OrderDescriptionInput> description) {
      this.description = Utils.<Input<OrderDescriptionInput>>checkNotNull(description, "description == null");
      return this;
    }

    public OrderStateInput build() {
      // Throws if the state was never set or was set to null; clothing and description may stay
      // absent.
      Utils.checkNotNull(state, "state == null");
      return new OrderStateInput(state, clothing, description);
    }
  }
}

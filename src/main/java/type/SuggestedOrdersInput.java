/*
 * Describes a suggested order by box number, order number and creation time, each optional, as an
 * immutable GraphQL input. The Builder stores each field as an Input that stays absent until set,
 * and build() passes them to the constructor without checks. marshaller() writes only defined
 * fields: boxNumber as a plain string, and the other two through the CONSTRAINTSTRING custom
 * scalar. equals and hashCode compare the three wrappers, and the hash is cached once it has been
 * computed.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SuggestedOrdersInput implements InputType {
  /**
   * An absent wrapper means the field is omitted from the request. A defined wrapper with a null
   * value means null is sent.
   */
  private final Input<String> boxNumber;

  private final Input<Object> orderNumber;

  private final Input<Object> createdAt;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SuggestedOrdersInput(Input<String> boxNumber, Input<Object> orderNumber, Input<Object> createdAt) {
    this.boxNumber = boxNumber;
    this.orderNumber = orderNumber;
    this.createdAt = createdAt;
  }

  /**
   * Returns null both for a field that was never set and for one set to null.
   */
  public String boxNumber() {
    return this.boxNumber.value;
  }

  public Object orderNumber() {
    return this.orderNumber.value;
  }

  public Object createdAt() {
    return this.createdAt.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped. A defined null still writes the key with a null value.
        if (SuggestedOrdersInput.this.boxNumber.defined) {
          writer.writeString("boxNumber", SuggestedOrdersInput.this.boxNumber.value);
        }
        if (SuggestedOrdersInput.this.orderNumber.defined) {
          writer.writeCustom("orderNumber", CustomType.CONSTRAINTSTRING, SuggestedOrdersInput.this.orderNumber.value != null ? SuggestedOrdersInput.this.orderNumber.value : null);
        }
        if (SuggestedOrdersInput.this.createdAt.defined) {
          writer.writeCustom("createdAt", CustomType.CONSTRAINTSTRING, SuggestedOrdersInput.this.createdAt.value != null ? SuggestedOrdersInput.this.createdAt.value : null);
        }
      }
    };
  }

  /**
   * Starts at 1 and, for boxNumber, orderNumber and createdAt in that order, multiplies by 1000003
   * and then XORs in the field's hash, with int overflow wrapping.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= boxNumber.hashCode();
      h *= 1000003;
      h ^= orderNumber.hashCode();
      h *= 1000003;
      h ^= createdAt.hashCode();
      // The hash is stored before the volatile flag is raised, so a thread that sees the flag also
      // sees the hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Equal only to another SuggestedOrdersInput with equal Input wrappers for all three fields.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuggestedOrdersInput) {
      SuggestedOrdersInput that = (SuggestedOrdersInput) o;
      return this.boxNumber.equals(that.boxNumber)
       && this.orderNumber.equals(that.orderNumber)
       && this.createdAt.equals(that.createdAt);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> boxNumber = Input.absent();

    private Input<Object> orderNumber = Input.absent();

    private Input<Object> createdAt = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable turns a null argument into a defined null, so the key is still sent.
     */
    public Builder boxNumber(String boxNumber) {
      this.boxNumber = Input.fromNullable(boxNumber);
      return this;
    }

    public Builder orderNumber(Object orderNumber) {
      this.orderNumber = Input.fromNullable(orderNumber);
      return this;
    }

    public Builder createdAt(Object createdAt) {
      this.createdAt = Input.fromNullable(createdAt);
      return this;
    }

    /**
     * The Input variants let a caller pass Input.absent() to omit a field that was set earlier. A
     * null reference throws.
     */
    public Builder boxNumberInput(Input<String> boxNumber) {
      this.boxNumber = Utils.checkNotNull(boxNumber, "boxNumber == null");
      return this;
    }

    public Builder orderNumberInput(Input<Object> orderNumber) {
      this.orderNumber = Utils.checkNotNull(orderNumber, "orderNumber == null");
      return this;
    }

    public Builder createdAtInput(Input<Object> createdAt) {
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      return this;
    }

    /**
     * There are no required fields, so an untouched builder gives three absent fields and a
     * marshaller that writes nothing.
     */
    public SuggestedOrdersInput build() {
      return new SuggestedOrdersInput(boxNumber, orderNumber, createdAt);
    }
  }
}

/*
 * Holds an order's optional description (carry type, vehicle type, two colors and notes) as an
 * immutable GraphQL input value. The nested Builder sets it up, and marshaller() turns it into
 * request fields. Each field is wrapped in an Apollo Input, which tells a field that was never set
 * apart from one set to null. The Builder starts every field absent, the plain setters mark a
 * field defined even for null, and the *Input setters store a caller-made Input as it is. marshal
 * writes only defined fields, so absent ones are left out while defined nulls are sent as explicit
 * nulls.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class OrderDescriptionInput implements InputType {
  private final Input<OrderCarryTypes> typeCarry;

  private final Input<OrderVehicleTypes> typeVehicle;

  private final Input<String> firstColor;

  private final Input<String> secondaryColor;

  private final Input<String> notes;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true; hashCode stores this value before
   * setting the flag, and both are volatile, so a thread that sees the flag also sees the hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  OrderDescriptionInput(Input<OrderCarryTypes> typeCarry, Input<OrderVehicleTypes> typeVehicle,
      Input<String> firstColor, Input<String> secondaryColor, Input<String> notes) {
    this.typeCarry = typeCarry;
    this.typeVehicle = typeVehicle;
    this.firstColor = firstColor;
    this.secondaryColor = secondaryColor;
    this.notes = notes;
  }

  /**
   * Type of carry bag
   */
  public OrderCarryTypes typeCarry() {
    // Returns null both when the field was never set and when it was set to null; only marshal,
    // equals and hashCode see that difference.
    return this.typeCarry.value;
  }

  /**
   * Type of vehicle
   */
  public OrderVehicleTypes typeVehicle() {
    return this.typeVehicle.value;
  }

  /**
   * First (or only) color of vehicle
   */
  public String firstColor() {
    return this.firstColor.value;
  }

  /**
   * Second color of vehicle, if any
   */
  public String secondaryColor() {
    return this.secondaryColor.value;
  }

  /**
   * Additional notes
   */
  public String notes() {
    return this.notes.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (typeCarry.defined) {
          // A non-null enum goes out as its rawValue string, and a defined null is written as an
          // explicit null rather than skipped.
          writer.writeString("typeCarry", typeCarry.value != null ? typeCarry.value.rawValue() : null);
        }
        if (typeVehicle.defined) {
          // For example VAN is written as "Van".
          writer.writeString("typeVehicle", typeVehicle.value != null ? typeVehicle.value.rawValue() : null);
        }
        if (firstColor.defined) {
          writer.writeString("firstColor", firstColor.value);
        }
        if (secondaryColor.defined) {
          writer.writeString("secondaryColor", secondaryColor.value);
        }
        if (notes.defined) {
          writer.writeString("notes", notes.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once, then cached. Starting from 1, each step multiplies by 1000003 and XORs in the
    // next field's hash in declaration order, so the first step gives 1000003 ^
    // typeCarry.hashCode(); int overflow simply wraps. Two threads racing here may both compute
    // it.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typeCarry.hashCode();
      h *= 1000003;
      h ^= typeVehicle.hashCode();
      h *= 1000003;
      h ^= firstColor.hashCode();
      h *= 1000003;
      h ^= secondaryColor.hashCode();
      h *= 1000003;
      h ^= notes.hashCode();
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
    if (o instanceof OrderDescriptionInput) {
      OrderDescriptionInput that = (OrderDescriptionInput) o;
      // An absent field and a field set to null have different Input wrappers, so they make two
      // otherwise matching instances unequal.
      return this.typeCarry.equals(that.typeCarry)
       && this.typeVehicle.equals(that.typeVehicle)
       && this.firstColor.equals(that.firstColor)
       && this.secondaryColor.equals(that.secondaryColor)
       && this.notes.equals(that.notes);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so build() with no setter calls gives an input whose marshal
     * writes nothing.
     */
    private Input<OrderCarryTypes> typeCarry = Input.absent();

    private Input<OrderVehicleTypes> typeVehicle = Input.absent();

    private Input<String> firstColor = Input.absent();

    private Input<String> secondaryColor = Input.absent();

    private Input<String> notes = Input.absent();

    Builder() {
    }

    /**
     * Type of carry bag
     */
    public Builder typeCarry(OrderCarryTypes typeCarry) {
      // fromNullable marks the field defined even when the argument is null, so typeCarry(null)
      // sends an explicit null instead of omitting the field.
      this.typeCarry = Input.fromNullable(typeCarry);
      return this;
    }

    /**
     * Type of vehicle
     */
    public Builder typeVehicle(OrderVehicleTypes typeVehicle) {
      this.typeVehicle = Input.fromNullable(typeVehicle);
      return this;
    }

    /**
     * First (or only) color of vehicle
     */
    public Builder firstColor(String firstColor) {
      this.firstColor = Input.fromNullable(firstColor);
      return this;
    }

    /**
     * Second color of vehicle, if any
     */
    public Builder secondaryColor(String secondaryColor) {
      this.secondaryColor = Input.fromNullable(secondaryColor);
      return this;
    }

    /**
     * Additional notes
     */
    public Builder notes(String notes) {
      this.notes = Input.fromNullable(notes);
      return this;
    }

    /**
    * Type of carry bag
    */
    public Builder typeCarryInput(Input<OrderCarryTypes> typeCarry) {
      // Stores the caller's Input unchanged, which is how a field is put back to absent with
      // Input.absent(). A null wrapper is rejected by checkNotNull.
      this.typeCarry = Utils.<Input<OrderCarryTypes>>checkNotNull(typeCarry, "typeCarry == null");
      return this;
    }

    /**
    * Type of vehicle
    */
    public Builder typeVehicleInput(Input<OrderVehicleTypes> typeVehicle) {
      this.typeVehicle = Utils.<Input<OrderVehicleTypes>>checkNotNull(typeVehicle, "typeVehicle == null");
      return this;
    }

    /**
    * First (or only) color of vehicle
    */
    public Builder firstColorInput(Input<String> firstColor) {
      this.firstColor = Utils.<Input<String>>checkNotNull(firstColor, "firstColor == null");
      return this;
    }

    /**
    * Second color of vehicle, if any
    */
    public Builder secondaryColorInput(Input<String> secondaryColor) {
      this.secondaryColor = Utils.<Input<String>>checkNotNull(secondaryColor, "secondaryColor == null");
      return this;
    }

    /**
    * Additional notes
    */
    public Builder notesInput(Input<String> notes) {
      this.notes = Utils.<Input<String>>checkNotNull(notes, "notes == null");
      return this;
    }

    /**
     * No field is required, so build never fails. Setters reassign the Builder's fields rather
     * than changing the ones already passed on, so later calls do not affect instances built
     * earlier.
     */
    public OrderDescriptionInput build() {
      return new OrderDescriptionInput(typeCarry, typeVehicle, firstColor, secondaryColor, notes);
    }
  }
}

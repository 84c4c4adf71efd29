/*
 * Carries a subscriber's name, user type and optional details as an immutable GraphQL input value
 * that Apollo serializes into request variables. Callers get a Builder from builder() and set
 * fields on it. build() rejects a null first name, last name or user type before calling the
 * package-private constructor. Each of the five optional fields is wrapped in an Input that
 * records whether it was set at all, so marshaller() can leave out unset fields while still
 * sending explicit nulls. equals and hashCode cover all eight fields, and the hash is computed
 * once and then cached.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SubscriberInput implements InputType {
  /**
   * Required field: build() rejects null, so marshal, equals and hashCode dereference it without a
   * check. It is written through the CONSTRAINTSTRING custom scalar.
   */
  private final Object firstName;

  private final Object lastName;

  private final UserType userType;

  /**
   * Optional fields hold Input wrappers rather than raw values. A wrapper with defined false means
   * the field is left out of the request, and defined true with a null value means null is sent.
   */
  private final Input<Object> gradYear;

  private final Input<Object> birthdate;

  private final Input<Boolean> smsOptIn;

  private final Input<Object> phoneNumber;

  private final Input<Boolean> smsStatusChanged;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true. Both fields are transient, so a
   * deserialized copy starts unmemoized and recomputes.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SubscriberInput(Object firstName, Object lastName, UserType userType, Input<Object> gradYear, Input<Object> birthdate, Input<Boolean> smsOptIn, Input<Object> phoneNumber, Input<Boolean> smsStatusChanged) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.userType = userType;
    this.gradYear = gradYear;
    this.birthdate = birthdate;
    this.smsOptIn = smsOptIn;
    this.phoneNumber = phoneNumber;
    this.smsStatusChanged = smsStatusChanged;
  }

  public Object firstName() {
    return this.firstName;
  }

  public Object lastName() {
    return this.lastName;
  }

  public UserType userType() {
    return this.userType;
  }

  /**
   * Returns only the wrapped value, so a field that was never set and one set to null both read as
   * null here.
   */
  public Object gradYear() {
    return this.gradYear.value;
  }

  public Object birthdate() {
    return this.birthdate.value;
  }

  public Boolean smsOptIn() {
    return this.smsOptIn.value;
  }

  public Object phoneNumber() {
    return this.phoneNumber.value;
  }

  public Boolean smsStatusChanged() {
    return this.smsStatusChanged.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The returned marshaller reads this object's fields each time it runs. Required fields are
   * always written, and optional ones only when their Input is defined.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("firstName", CustomType.CONSTRAINTSTRING, SubscriberInput.this.firstName);
        writer.writeCustom("lastName", CustomType.CONSTRAINTSTRING, SubscriberInput.this.lastName);
        // userType is sent as the string from rawValue(), not as the enum object itself.
        writer.writeString("userType", SubscriberInput.this.userType.rawValue());
        // An absent Input skips the key entirely, while a defined Input holding null writes the
        // key with a null value.
        if (SubscriberInput.this.gradYear.defined) {
          writer.writeCustom("gradYear", CustomType.CONSTRAINTNUMBER, SubscriberInput.this.gradYear.value != null ? SubscriberInput.this.gradYear.value : null);
        }
        if (SubscriberInput.this.birthdate.defined) {
          writer.writeCustom("birthdate", CustomType.CONSTRAINTSTRING, SubscriberInput.this.birthdate.value != null ? SubscriberInput.this.birthdate.value : null);
        }
        if (SubscriberInput.this.smsOptIn.defined) {
          // When smsOptIn was set to null, the null Boolean is passed straight through to
          // writeBoolean.
          writer.writeBoolean("smsOptIn", SubscriberInput.this.smsOptIn.value);
        }
        if (SubscriberInput.this.phoneNumber.defined) {
          writer.writeCustom("phoneNumber", CustomType.CONSTRAINTSTRING, SubscriberInput.this.phoneNumber.value != null ? SubscriberInput.this.phoneNumber.value : null);
        }
        if (SubscriberInput.this.smsStatusChanged.defined) {
          writer.writeBoolean("smsStatusChanged", SubscriberInput.this.smsStatusChanged.value);
        }
      }
    };
  }

  /**
   * Folds the field hashes in a fixed order by multiplying the running value by 1000003 and then
   * XORing in the next field's hash, letting int overflow wrap. For example, starting from 1 the
   * first step gives 1000003 ^ firstName.hashCode().
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= userType.hashCode();
      h *= 1000003;
      h ^= gradYear.hashCode();
      h *= 1000003;
      h ^= birthdate.hashCode();
      h *= 1000003;
      h ^= smsOptIn.hashCode();
      h *= 1000003;
      h ^= phoneNumber.hashCode();
      h *= 1000003;
      h ^= smsStatusChanged.hashCode();
      // The hash is stored before the flag is set. Because both are volatile, a thread that sees
      // the flag as true also sees the stored hash. Concurrent first calls may each compute it,
      // but they get the same value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Equal only to another SubscriberInput whose eight fields are all equal. Optional fields are
   * compared through their Input wrappers.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriberInput) {
      SubscriberInput that = (SubscriberInput) o;
      return this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.userType.equals(that.userType)
       && this.gradYear.equals(that.gradYear)
       && this.birthdate.equals(that.birthdate)
       && this.smsOptIn.equals(that.smsOptIn)
       && this.phoneNumber.equals(that.phoneNumber)
       && this.smsStatusChanged.equals(that.smsStatusChanged);
    }
    return false;
  }

  /**
   * Holds mutable field values until build(). Each setter returns this so calls can be chained.
   */
  public static final class Builder {
    private Object firstName;

    private Object lastName;

    private UserType userType;

    /**
     * Optional fields start absent, so any field never set is omitted when marshalled.
     */
    private Input<Object> gradYear = Input.absent();

    private Input<Object> birthdate = Input.absent();

    private Input<Boolean> smsOptIn = Input.absent();

    private Input<Object> phoneNumber = Input.absent();

    private Input<Boolean> smsStatusChanged = Input.absent();

    Builder() {
    }

    public Builder firstName(Object firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(Object lastName) {
      this.lastName = lastName;
      return this;
    }

    public Builder userType(UserType userType) {
      this.userType = userType;
      return this;
    }

    /**
     * Input.fromNullable marks the field as defined even when the argument is null, so passing
     * null sends an explicit null instead of omitting the field.
     */
    public Builder gradYear(Object gradYear) {
      this.gradYear = Input.fromNullable(gradYear);
      return this;
    }

    public Builder birthdate(Object birthdate) {
      this.birthdate = Input.fromNullable(birthdate);
      return this;
    }

    public Builder smsOptIn(Boolean smsOptIn) {
      this.smsOptIn = Input.fromNullable(smsOptIn);
      return this;
    }

    public Builder phoneNumber(Object phoneNumber) {
      this.phoneNumber = Input.fromNullable(phoneNumber);
      return this;
    }

    public Builder smsStatusChanged(Boolean smsStatusChanged) {
      this.smsStatusChanged = Input.fromNullable(smsStatusChanged);
      return this;
    }

    /**
     * Takes a ready-made Input, for example Input.absent() to undo an earlier setter call. A null
     * reference throws right away through checkNotNull.
     */
    public Builder gradYearInput(Input<Object> gradYear) {
      this.gradYear = Utils.checkNotNull(gradYear, "gradYear == null");
      return this;
    }

    public Builder birthdateInput(Input<Object> birthdate) {
      this.birthdate = Utils.checkNotNull(birthdate, "birthdate == null");
      return this;
    }

    public Builder smsOptInInput(Input<Boolean> smsOptIn) {
      this.smsOptIn = Utils.checkNotNull(smsOptIn, "smsOptIn == null");
      return this;
    }

    public Builder phoneNumberInput(Input<Object> phoneNumber) {
      this.phoneNumber = Utils.checkNotNull(phoneNumber, "phoneNumber == null");
      return this;
    }

    public Builder smsStatusChangedInput(Input<Boolean> smsStatusChanged) {
      this.smsStatusChanged = Utils.checkNotNull(smsStatusChanged, "smsStatusChanged == null");
      return this;
    }

    /**
     * Fails through checkNotNull if a required field is null. Optional fields need no check
     * because they always hold an Input, absent by default.
     */
    public SubscriberInput build() {
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      Utils.checkNotNull(userType, "userType == null");
      return new SubscriberInput(firstName, lastName, userType, gradYear, birthdate, smsOptIn, phoneNumber, smsStatusChanged);
    }
  }
}

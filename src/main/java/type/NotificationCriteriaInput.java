/*
 * GraphQL input object that selects which users a notification applies to: a required school
 * number and user relationship, plus an optional graduation year. The Builder enforces the two
 * required fields at build time. gradYear stays an Input so marshaller() can leave it out when it
 * was never set. The graduation year is held as a plain Object and written as a custom scalar
 * type, not as a fixed Java type.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class NotificationCriteriaInput implements InputType {
  /**
   * School number the notification applies to
   */
  private final String schoolNumber;

  /**
   * Notification-user relationship
   */
  private final UserType userType;

  /**
   * Optional graduation year
   */
  private final Input<Object> gradYear;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeMemoized;

  NotificationCriteriaInput(String schoolNumber, UserType userType, Input<Object> gradYear) {
    this.schoolNumber = schoolNumber;
    this.userType = userType;
    this.gradYear = gradYear;
  }

  /**
   * School number the notification applies to
   */
  public String schoolNumber() {
    return this.schoolNumber;
  }

  /**
   * Notification-user relationship
   */
  public UserType userType() {
    return this.userType;
  }

  /**
   * Optional graduation year
   */
  public Object gradYear() {
    return this.gradYear.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("schoolNumber", schoolNumber);
        // userType is sent as its rawValue() string; build() has already ensured it is non-null.
        writer.writeString("userType", userType.rawValue());
        if (gradYear.defined) {
          // Written with CustomType.CONSTRAINTNUMBER, so the writer treats the value as that
          // custom scalar rather than as a plain int or string; a defined null is passed through
          // as null.
          writer.writeCustom("gradYear", CustomType.CONSTRAINTNUMBER, gradYear.value != null ? gradYear.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= schoolNumber.hashCode();
      h *= 1000003;
      h ^= userType.hashCode();
      h *= 1000003;
      // Same multiply-then-XOR fold over the three fields, cached after the first call.
      h ^= gradYear.hashCode();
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
    if (o instanceof NotificationCriteriaInput) {
      NotificationCriteriaInput that = (NotificationCriteriaInput) o;
      return this.schoolNumber.equals(that.schoolNumber)
       && this.userType.equals(that.userType)
       && this.gradYear.equals(that.gradYear);
    }
    return false;
  }

  public static final class Builder {
    private String schoolNumber;

    private UserType userType;

    /**
     * Absent until a gradYear setter runs, so by default the field is not written at all.
     */
    private Input<Object> gradYear = Input.absent();

    Builder() {
    }

    /**
     * School number the notification applies to
     */
    public Builder schoolNumber(String schoolNumber) {
      this.schoolNumber = schoolNumber;
      return this;
    }

    /**
     * Notification-user relationship
     */
    public Builder userType(UserType userType) {
      this.userType = userType;
      return this;
    }

    /**
     * Optional graduation year
     */
    public Builder gradYear(Object gradYear) {
      // gradYear(null) marks the field defined and sends an explicit null, unlike never calling
      // this setter.
      this.gradYear = Input.fromNullable(gradYear);
      return this;
    }

    /**
     * Optional graduation year
     */
    public Builder gradYearInput(Input<Object> gradYear) {
      this.gradYear = Utils.checkNotNull(gradYear, "gradYear == null");
      return this;
    }

    public NotificationCriteriaInput build() {
      // schoolNumber is checked before userType, so when both are missing the error names
      // schoolNumber.
      Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      Utils.checkNotNull(userType, "userType == null");
      return new NotificationCriteriaInput(schoolNumber, userType, gradYear);
    }
  }
}

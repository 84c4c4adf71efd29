/*
 * Immutable GraphQL input object describing who submitted feedback, with three optional fields,
 * each kept as an Input so marshaller() writes only the ones that were set. Instances come only
 * from the nested Builder. Its build() has no required fields, so an untouched builder yields an
 * object that marshals to no fields at all. FeedbackInput embeds this object by calling its
 * marshaller().
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FeedbackSubmitterInput implements InputType {
  private final Input<String> email;

  private final Input<UserType> userType;

  private final Input<Integer> gradYear;

  /**
   * Cached result of hashCode(), valid only once hashCodeMemoized has been set to true.
   */
  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeMemoized;

  FeedbackSubmitterInput(Input<String> email, Input<UserType> userType, Input<Integer> gradYear) {
    this.email = email;
    this.userType = userType;
    this.gradYear = gradYear;
  }

  /**
   * Optional email. Can be null.
   */
  public String email() {
    // Returns null both when email was never set and when it was set to null.
    return this.email.value;
  }

  /**
   * Optional userType. Can be null.
   */
  public UserType userType() {
    return this.userType.value;
  }

  /**
   * Optional graduation year. Can be null.
   */
  public Integer gradYear() {
    return this.gradYear.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (userType.defined) {
          // The enum is sent as the string from rawValue(), not as its Java constant name; a
          // defined null is written as null.
          writer.writeString("userType", userType.value != null ? userType.value.rawValue() : null);
        }
        if (gradYear.defined) {
          // A defined gradYear may still be null here; it is passed to writeInt unchanged.
          writer.writeInt("gradYear", gradYear.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Same multiply-then-XOR scheme over the three wrappers, in field order; the result is stored
    // before the flag, so readers that see the flag also see the value.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= userType.hashCode();
      h *= 1000003;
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
    if (o instanceof FeedbackSubmitterInput) {
      FeedbackSubmitterInput that = (FeedbackSubmitterInput) o;
      // Compares the Input wrappers themselves, matching what hashCode() mixes in.
      return this.email.equals(that.email)
       && this.userType.equals(that.userType)
       && this.gradYear.equals(that.gradYear);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every field starts absent, which is why build() never has anything to reject.
     */
    private Input<String> email = Input.absent();

    private Input<UserType> userType = Input.absent();

    private Input<Integer> gradYear = Input.absent();

    Builder() {
    }

    /**
     * Optional email. Can be null.
     */
    public Builder email(String email) {
      // Marks email as defined even when the argument is null, so email(null) sends an explicit
      // null instead of leaving the field out.
      this.email = Input.fromNullable(email);
      return this;
    }

    /**
     * Optional userType. Can be null.
     */
    public Builder userType(UserType userType) {
      this.userType = Input.fromNullable(userType);
      return this;
    }

    /**
     * Optional graduation year. Can be null.
     */
    public Builder gradYear(Integer gradYear) {
      this.gradYear = Input.fromNullable(gradYear);
      return this;
    }

    /**
     * Optional email. Can be null.
     */
    public Builder emailInput(Input<String> email) {
      // Accepts a ready-made Input, for example Input.absent() to clear an earlier value; only a
      // null wrapper fails.
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    /**
     * Optional userType. Can be null.
     */
    public Builder userTypeInput(Input<UserType> userType) {
      this.userType = Utils.checkNotNull(userType, "userType == null");
      return this;
    }

    /**
     * Optional graduation year. Can be null.
     */
    public Builder gradYearInput(Input<Integer> gradYear) {
      this.gradYear = Utils.checkNotNull(gradYear, "gradYear == null");
      return this;
    }

    /**
     * No checks here: with every field defaulting to absent, build() cannot fail.
     */
    public FeedbackSubmitterInput build() {
      return new FeedbackSubmitterInput(email, userType, gradYear);
    }
  }
}

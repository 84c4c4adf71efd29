/*
 * Input for a password change: a required new password and an optional old password, both sent
 * through the CONSTRAINTSTRING custom scalar. The old password is held as an Input so the
 * marshaller can tell an unset value from one that was set. An unset value is left out of the
 * request, while a set value, null included, is written. Builder.build() checks only the new
 * password, since oldPassword defaults to Input.absent().
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ChangePasswordInput implements InputType {
  private final Object password;

  private final Input<Object> oldPassword;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ChangePasswordInput(Object password, Input<Object> oldPassword) {
    this.password = password;
    this.oldPassword = oldPassword;
  }

  public Object password() {
    return password;
  }

  /**
   * Returns the wrapped value, so an absent Input and an explicit null both read as null here;
   * only the marshaller sees the difference.
   */
  public Object oldPassword() {
    return oldPassword.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("password", CustomType.CONSTRAINTSTRING, password);
        // Skipped when absent; when defined, the value is written even if it is null.
        if (oldPassword.defined) {
          writer.writeCustom("oldPassword", CustomType.CONSTRAINTSTRING, oldPassword.value != null ? oldPassword.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1000003;
      h ^= password.hashCode();
      h *= 1000003;
      h ^= oldPassword.hashCode();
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
    if (o instanceof ChangePasswordInput) {
      ChangePasswordInput that = (ChangePasswordInput) o;
      return this.password.equals(that.password)
       && this.oldPassword.equals(that.oldPassword);
    }
    return false;
  }

  public static final class Builder {
    private Object password;

    private Input<Object> oldPassword = Input.absent();

    Builder() {
    }

    public Builder password(Object password) {
      this.password = password;
      return this;
    }

    public Builder oldPassword(Object oldPassword) {
      this.oldPassword = Input.fromNullable(oldPassword);
      return this;
    }

    public Builder oldPasswordInput(Input<Object> oldPassword) {
      // Lets a caller pass Input.absent() to undo an earlier oldPassword(...) call; a null Input
      // is rejected.
      this.oldPassword = Utils.checkNotNull(oldPassword, "oldPassword == null");
      return this;
    }

    public ChangePasswordInput build() {
      Utils.checkNotNull(password, "password == null");
      return new ChangePasswordInput(password, oldPassword);
    }
  }
}

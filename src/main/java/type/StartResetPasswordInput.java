/*
 * Carries the single required email for starting a password reset and writes it as a custom scalar
 * through CustomType.CONSTRAINTSTRING. A Builder must receive a non-null email before build
 * succeeds. The built instance then supplies a marshaller, equals and a cached hashCode, all over
 * that one field.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class StartResetPasswordInput implements InputType {
  private final Object email;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  StartResetPasswordInput(Object email) {
    this.email = email;
  }

  public Object email() {
    return this.email;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("email", CustomType.CONSTRAINTSTRING, email);
      }
    };
  }

  @Override
  public int hashCode() {
    // With one field the hash is 1000003 ^ email.hashCode(), so an email whose hash is 0 gives
    // 1000003. It is stored on the first call and reused.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= email.hashCode();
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
    if (o instanceof StartResetPasswordInput) {
      StartResetPasswordInput that = (StartResetPasswordInput) o;
      return this.email.equals(that.email);
    }
    return false;
  }

  public static final class Builder {
    private Object email;

    Builder() {
    }

    public Builder email(Object email) {
      this.email = email;
      return this;
    }

    public StartResetPasswordInput build() {
      // Fails fast here so that marshal and hashCode never receive a null email from an instance
      // made by build.
      Utils.checkNotNull(email, "email == null");
      return new StartResetPasswordInput(email);
    }
  }
}

/*
 * Immutable login input that pairs an email, written through the CONSTRAINTSTRING custom scalar
 * adapter, with a plain string password. Instances come only from Builder.build(), which rejects
 * null for either field, so equals and hashCode can dereference both fields directly.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class AuthLoginInput implements InputType {
  private final Object email;

  private final String password;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  AuthLoginInput(Object email, String password) {
    this.email = email;
    this.password = password;
  }

  public Object email() {
    return email;
  }

  public String password() {
    return password;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // email is typed Object because its serialization is left to whatever adapter is
        // registered for CustomType.CONSTRAINTSTRING.
        writer.writeCustom("email", CustomType.CONSTRAINTSTRING, email);
        writer.writeString("password", password);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Seed 1000003 is XORed with the email hash, multiplied by 1000003, then XORed with the
      // password hash, so swapping the two values generally changes the result.
      int h = 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= password.hashCode();
      // Stored before the flag is set, so readers that see the flag also see the value.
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
    if (o instanceof AuthLoginInput) {
      AuthLoginInput that = (AuthLoginInput) o;
      return this.email.equals(that.email)
       && this.password.equals(that.password);
    }
    return false;
  }

  public static final class Builder {
    private Object email;

    private String password;

    Builder() {
    }

    public Builder email(Object email) {
      this.email = email;
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    public AuthLoginInput build() {
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      return new AuthLoginInput(email, password);
    }
  }
}

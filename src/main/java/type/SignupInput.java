/*
 * Bundles a sign-up request: email and password as untyped custom scalar values, plus nested
 * subscriber and preferences inputs, all four required. A Builder collects the values, and build
 * refuses any that is null before calling the package-private constructor. The marshaller writes
 * email and password through CustomType.CONSTRAINTSTRING, then hands each nested input to its own
 * marshaller, so those objects are written inside this one. equals and hashCode compare and mix
 * all four fields in the same order.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class SignupInput implements InputType {
  private final Object email;

  private final Object password;

  private final SubscriberInput subscriber;

  private final SubscriberPreferencesInput preferences;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SignupInput(Object email, Object password, SubscriberInput subscriber,
      SubscriberPreferencesInput preferences) {
    this.email = email;
    this.password = password;
    this.subscriber = subscriber;
    this.preferences = preferences;
  }

  public Object email() {
    return this.email;
  }

  public Object password() {
    return this.password;
  }

  public SubscriberInput subscriber() {
    return this.subscriber;
  }

  public SubscriberPreferencesInput preferences() {
    return this.preferences;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeCustom("email", CustomType.CONSTRAINTSTRING, email);
        writer.writeCustom("password", CustomType.CONSTRAINTSTRING, password);
        // Nested objects are written by their own marshallers; a null subscriber or preferences
        // here would throw, which build prevents.
        writer.writeObject("subscriber", subscriber.marshaller());
        writer.writeObject("preferences", preferences.marshaller());
      }
    };
  }

  @Override
  public int hashCode() {
    // The hash is mixed once, field by field, with the multiplier 1000003 and then cached. Later
    // calls return the stored value even if a field's own hash would now differ.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= password.hashCode();
      h *= 1000003;
      h ^= subscriber.hashCode();
      h *= 1000003;
      h ^= preferences.hashCode();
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
    if (o instanceof SignupInput) {
      SignupInput that = (SignupInput) o;
      // Equality short-circuits in field order, so email is compared first and the nested inputs
      // last.
      return this.email.equals(that.email)
       && this.password.equals(that.password)
       && this.subscriber.equals(that.subscriber)
       && this.preferences.equals(that.preferences);
    }
    return false;
  }

  public static final class Builder {
    private Object email;

    private Object password;

    private SubscriberInput subscriber;

    private SubscriberPreferencesInput preferences;

    Builder() {
    }

    public Builder email(Object email) {
      this.email = email;
      return this;
    }

    public Builder password(Object password) {
      this.password = password;
      return this;
    }

    public Builder subscriber(SubscriberInput subscriber) {
      this.subscriber = subscriber;
      return this;
    }

    public Builder preferences(SubscriberPreferencesInput preferences) {
      this.preferences = preferences;
      return this;
    }

    /**
     * All four checks run before construction. Leaving any setter uncalled makes build fail rather
     * than yield an input that marshal cannot write.
     */
    public SignupInput build() {
      Utils.checkNotNull(email, "email == null");
      Utils.checkNotNull(password, "password == null");
      Utils.checkNotNull(subscriber, "subscriber == null");
      Utils.checkNotNull(preferences, "preferences == null");
      return new SignupInput(email, password, subscriber, preferences);
    }
  }
}

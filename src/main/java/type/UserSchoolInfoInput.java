/*
 * Carries three on/off settings for a user as a GraphQL input object and writes them through
 * Apollo's field writer. The settings are primitive booleans, so every key is sent on each marshal
 * and the Builder defaults each to false. Instances are immutable and cache their hash after the
 * first call.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class UserSchoolInfoInput implements InputType {
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private final boolean feedbackEnabled;

  private final boolean pushEnabled;

  private final boolean geofencingEnabled;

  UserSchoolInfoInput(boolean feedbackEnabled, boolean pushEnabled, boolean geofencingEnabled) {
    this.feedbackEnabled = feedbackEnabled;
    this.pushEnabled = pushEnabled;
    this.geofencingEnabled = geofencingEnabled;
  }

  public boolean feedbackEnabled() {
    return this.feedbackEnabled;
  }

  public boolean pushEnabled() {
    return this.pushEnabled;
  }

  public boolean geofencingEnabled() {
    return this.geofencingEnabled;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // There is no defined check here: all three flags are written every time, false included.
        writer.writeBoolean("feedbackEnabled", feedbackEnabled);
        writer.writeBoolean("pushEnabled", pushEnabled);
        writer.writeBoolean("geofencingEnabled", geofencingEnabled);
      }
    };
  }

  @Override
  public int hashCode() {
    // Same fold as in the other input types, over the boxed flags. Boolean.hashCode gives 1231 for
    // true and 1237 for false, so all-false and all-true inputs hash differently.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= Boolean.valueOf(feedbackEnabled).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(pushEnabled).hashCode();
      h *= 1000003;
      h ^= Boolean.valueOf(geofencingEnabled).hashCode();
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
    if (o instanceof UserSchoolInfoInput) {
      UserSchoolInfoInput o2 = (UserSchoolInfoInput)o;
      return this.feedbackEnabled == o2.feedbackEnabled
       && this.pushEnabled == o2.pushEnabled
       && this.geofencingEnabled == o2.geofencingEnabled;
    }
    return false;
  }

  public static final class Builder {
    /**
     * Java starts these at false, so build() without any setters sends all three settings as
     * false.
     */
    private boolean feedbackEnabled;

    private boolean pushEnabled;

    private boolean geofencingEnabled;

    Builder() {
    }

    public Builder feedbackEnabled(boolean feedbackEnabled) {
      this.feedbackEnabled = feedbackEnabled;
      return this;
    }

    public Builder pushEnabled(boolean pushEnabled) {
      this.pushEnabled = pushEnabled;
      return this;
    }

    public Builder geofencingEnabled(boolean geofencingEnabled) {
      this.geofencingEnabled = geofencingEnabled;
      return this;
    }

    public UserSchoolInfoInput build() {
      return new UserSchoolInfoInput(feedbackEnabled, pushEnabled, geofencingEnabled);
    }
  }
}

/*
 * Wraps an optional school id for a store section tree request. The Builder starts the id as
 * absent. schoolId(String) marks it defined even for null, and schoolIdInput accepts a prepared
 * Input but rejects a null wrapper. marshal writes schoolId only when it is defined, so an
 * untouched builder yields an input with no fields at all.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class StoreSectionTreeInput implements InputType {
  private final Input<String> schoolId;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  StoreSectionTreeInput(Input<String> schoolId) {
    this.schoolId = schoolId;
  }

  public String schoolId() {
    // Returns null both when the id is absent and when it was explicitly set to null; this getter
    // cannot tell the two cases apart.
    return this.schoolId.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (schoolId.defined) {
          writer.writeString("schoolId", schoolId.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // Hashes the Input wrapper rather than the raw value, once, then caches the result.
      h ^= schoolId.hashCode();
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
    if (o instanceof StoreSectionTreeInput) {
      StoreSectionTreeInput that = (StoreSectionTreeInput) o;
      return this.schoolId.equals(that.schoolId);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> schoolId = Input.absent();

    Builder() {
    }

    public Builder schoolId(String schoolId) {
      this.schoolId = Input.fromNullable(schoolId);
      return this;
    }

    public Builder schoolIdInput(Input<String> schoolId) {
      this.schoolId = Utils.checkNotNull(schoolId, "schoolId == null");
      return this;
    }

    public StoreSectionTreeInput build() {
      return new StoreSectionTreeInput(schoolId);
    }
  }
}

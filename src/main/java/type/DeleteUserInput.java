/*
 * Single boolean input, hard, that is always written to the request, since a primitive cannot be
 * absent. Builder starts with false, so build() without a call to hard(...) sends hard as false.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class DeleteUserInput implements InputType {
  private final boolean hard;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  DeleteUserInput(boolean hard) {
    this.hard = hard;
  }

  public boolean hard() {
    return hard;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeBoolean("hard", hard);
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1000003;
      // Uses Boolean's hash, 1231 for true and 1237 for false, so the result is 1000003 ^ 1231 =
      // 1001100 or 1000003 ^ 1237 = 1001110.
      h ^= Boolean.valueOf(hard).hashCode();
      // The value is stored before the flag, so a reader that sees the flag also sees the value.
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
    if (o instanceof DeleteUserInput) {
      DeleteUserInput that = (DeleteUserInput) o;
      return this.hard == that.hard;
    }
    return false;
  }

  public static final class Builder {
    private boolean hard;

    Builder() {
    }

    public Builder hard(boolean hard) {
      this.hard = hard;
      return this;
    }

    public DeleteUserInput build() {
      return new DeleteUserInput(hard);
    }
  }
}

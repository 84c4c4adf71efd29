/*
 * Holds a subscriber's preferred categories, brands and sports as an immutable GraphQL input in
 * which all three lists are optional. The Builder starts each list as absent, and a plain setter
 * makes the list defined even when it is given null. build() performs no checks. marshaller()
 * writes each defined list as a list of enum raw strings, or as null when the list was set to
 * null. equals and hashCode cover the three Input wrappers, and the hash is cached after the first
 * call.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class SubscriberPreferencesInput implements InputType {
  /**
   * Each wrapper tells an omitted list (absent) apart from an explicit null list (defined with a
   * null value).
   */
  private final Input<List<Category>> categories;

  private final Input<List<Brand>> brands;

  private final Input<List<Sport>> sports;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SubscriberPreferencesInput(Input<List<Category>> categories, Input<List<Brand>> brands, Input<List<Sport>> sports) {
    this.categories = categories;
    this.brands = brands;
    this.sports = sports;
  }

  /**
   * Returns null both when the list was never set and when it was set to null.
   */
  public List<Category> categories() {
    return this.categories.value;
  }

  public List<Brand> brands() {
    return this.brands.value;
  }

  public List<Sport> sports() {
    return this.sports.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        if (SubscriberPreferencesInput.this.categories.defined) {
          // A defined null list is written as a null value. Otherwise the writer receives a
          // ListWriter, which it calls back to emit the items.
          writer.writeList("categories", SubscriberPreferencesInput.this.categories.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order. A null element becomes a null string, and any
              // other element becomes its rawValue().
              for (Category $item : SubscriberPreferencesInput.this.categories.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (SubscriberPreferencesInput.this.brands.defined) {
          writer.writeList("brands", SubscriberPreferencesInput.this.brands.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Brand $item : SubscriberPreferencesInput.this.brands.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (SubscriberPreferencesInput.this.sports.defined) {
          writer.writeList("sports", SubscriberPreferencesInput.this.sports.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (Sport $item : SubscriberPreferencesInput.this.sports.value) {
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR fold over the three wrappers in a fixed order,
   * starting from 1.
   */
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= categories.hashCode();
      h *= 1000003;
      h ^= brands.hashCode();
      h *= 1000003;
      h ^= sports.hashCode();
      // The hash is stored before the volatile flag, so any reader that sees the flag as true also
      // reads the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Equal only to another SubscriberPreferencesInput whose three Input wrappers are all equal.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriberPreferencesInput) {
      SubscriberPreferencesInput that = (SubscriberPreferencesInput) o;
      return this.categories.equals(that.categories)
       && this.brands.equals(that.brands)
       && this.sports.equals(that.sports);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Absent by default, so lists that are never set are left out of the request.
     */
    private Input<List<Category>> categories = Input.absent();

    private Input<List<Brand>> brands = Input.absent();

    private Input<List<Sport>> sports = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable makes the field defined even for null, so categories(null) sends a null
     * value instead of omitting the key.
     */
    public Builder categories(List<Category> categories) {
      this.categories = Input.fromNullable(categories);
      return this;
    }

    public Builder brands(List<Brand> brands) {
      this.brands = Input.fromNullable(brands);
      return this;
    }

    public Builder sports(List<Sport> sports) {
      this.sports = Input.fromNullable(sports);
      return this;
    }

    /**
     * Accepts an Input directly, for example Input.absent() to clear an earlier setter call. A
     * null reference throws.
     */
    public Builder categoriesInput(Input<List<Category>> categories) {
      this.categories = Utils.checkNotNull(categories, "categories == null");
      return this;
    }

    public Builder brandsInput(Input<List<Brand>> brands) {
      this.brands = Utils.checkNotNull(brands, "brands == null");
      return this;
    }

    public Builder sportsInput(Input<List<Sport>> sports) {
      this.sports = Utils.checkNotNull(sports, "sports == null");
      return this;
    }

    /**
     * No validation is needed because every field is optional. An untouched builder yields an
     * input whose marshaller writes no fields.
     */
    public SubscriberPreferencesInput build() {
      return new SubscriberPreferencesInput(categories, brands, sports);
    }
  }
}

/*
 * Immutable GraphQL input object for one feedback submission, created only through its nested
 * Builder and written out by marshaller(). The Builder starts every optional field as
 * Input.absent(), and build() rejects a missing device. The built object keeps each optional field
 * as an Input, so marshaller() can tell a field that was never set from one set to null. The
 * nested submitter and device values are written through their own marshallers. hashCode() is
 * computed on first call and cached in two volatile fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class FeedbackInput implements InputType {
  /**
   * Held as an Input, not a bare value, so "never set" (left out of the output) and "set to null"
   * (written as null) stay distinct.
   */
  private final Input<FeedbackSubmitterInput> submitter;

  /**
   * Required and held bare: build() refuses a null device, so marshal() and hashCode() use it
   * without a null check.
   */
  private final FeedbackDeviceInput device;

  private final Input<Boolean> answered;

  private final Input<Integer> rating;

  private final Input<List<String>> answers;

  private final Input<String> comments;

  private volatile transient int hashCodeValue;

  private volatile transient boolean hashCodeMemoized;

  FeedbackInput(Input<FeedbackSubmitterInput> submitter, FeedbackDeviceInput device, Input<Boolean> answered,
      Input<Integer> rating, Input<List<String>> answers, Input<String> comments) {
    this.submitter = submitter;
    this.device = device;
    this.answered = answered;
    this.rating = rating;
    this.answers = answers;
    this.comments = comments;
  }

  /**
   * Optional submitter identification. Can be null.
   */
  public FeedbackSubmitterInput submitter() {
    // Returns null both when submitter was never set and when it was set to null; only the Input
    // field keeps that difference.
    return this.submitter.value;
  }

  /**
   * Required device identification
   */
  public FeedbackDeviceInput device() {
    return this.device;
  }

  /**
   * Optional boolean answer. Can be null.
   */
  public Boolean answered() {
    return this.answered.value;
  }

  /**
   * Optional integer rating. Can be null.
   */
  public Integer rating() {
    return this.rating.value;
  }

  /**
   * Optional list of answers. Can be null.
   */
  public List<String> answers() {
    return this.answers.value;
  }

  /**
   * Optional comments. Can be null.
   */
  public String comments() {
    return this.comments.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Fields that were never set are skipped entirely, while a field that is defined but null
        // is still written, as null.
        if (submitter.defined) {
          // A null submitter is written as a null object; a non-null one hands its nested fields
          // to FeedbackSubmitterInput's own marshaller.
          writer.writeObject("submitter", submitter.value != null ? submitter.value.marshaller() : null);
        }
        writer.writeObject("device", device.marshaller());
        if (answered.defined) {
          writer.writeBoolean("answered", answered.value);
        }
        if (rating.defined) {
          writer.writeInt("rating", rating.value);
        }
        if (answers.defined) {
          // For a defined list, the writer calls this ListWriter, which emits each element as a
          // string in list order; a defined null list is written as null instead.
          writer.writeList("answers", answers.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : answers.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (comments.defined) {
          writer.writeString("comments", comments.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Two threads may both compute the hash before either sets the flag; both get the same value,
    // so the race only repeats work.
    if (!hashCodeMemoized) {
      int h = 1;
      // Multiply-then-XOR folds in each field in a fixed order, and int overflow simply wraps;
      // swapping two fields' contributions changes the result.
      h *= 1000003;
      h ^= submitter.hashCode();
      h *= 1000003;
      h ^= device.hashCode();
      h *= 1000003;
      h ^= answered.hashCode();
      h *= 1000003;
      h ^= rating.hashCode();
      h *= 1000003;
      h ^= answers.hashCode();
      h *= 1000003;
      h ^= comments.hashCode();
      // The value is stored before the flag; because both fields are volatile, a thread that sees
      // hashCodeMemoized as true also sees the stored hash.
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
    if (o instanceof FeedbackInput) {
      FeedbackInput that = (FeedbackInput) o;
      // Compares the same Input wrappers that hashCode() mixes in, so equal objects also get equal
      // hashes.
      return this.submitter.equals(that.submitter)
       && this.device.equals(that.device)
       && this.answered.equals(that.answered)
       && this.rating.equals(that.rating)
       && this.answers.equals(that.answers)
       && this.comments.equals(that.comments);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Optional fields start absent, so a field whose setter is never called is left out of the
     * marshalled output.
     */
    private Input<FeedbackSubmitterInput> submitter = Input.absent();

    private FeedbackDeviceInput device;

    private Input<Boolean> answered = Input.absent();

    private Input<Integer> rating = Input.absent();

    private Input<List<String>> answers = Input.absent();

    private Input<String> comments = Input.absent();

    Builder() {
    }

    /**
     * Optional submitter identification. Can be null.
     */
    public Builder submitter(FeedbackSubmitterInput submitter) {
      // fromNullable marks the field defined even for null, so submitter(null) sends an explicit
      // null instead of omitting the field.
      this.submitter = Input.fromNullable(submitter);
      return this;
    }

    /**
     * Required device identification
     */
    public Builder device(FeedbackDeviceInput device) {
      this.device = device;
      return this;
    }

    /**
     * Optional boolean answer. Can be null.
     */
    public Builder answered(Boolean answered) {
      this.answered = Input.fromNullable(answered);
      return this;
    }

    /**
     * Optional integer rating. Can be null.
     */
    public Builder rating(Integer rating) {
      this.rating = Input.fromNullable(rating);
      return this;
    }

    /**
     * Optional list of answers. Can be null.
     */
    public Builder answers(List<String> answers) {
      this.answers = Input.fromNullable(answers);
      return this;
    }

    /**
     * Optional comments. Can be null.
     */
    public Builder comments(String comments) {
      this.comments = Input.fromNullable(comments);
      return this;
    }

    /**
     * Optional submitter identification. Can be null.
     */
    public Builder submitterInput(Input<FeedbackSubmitterInput> submitter) {
      // Stores the wrapper as given, so passing Input.absent() undoes an earlier submitter(...)
      // call; only a null wrapper is rejected.
      this.submitter = Utils.checkNotNull(submitter, "submitter == null");
      return this;
    }

    /**
     * Optional boolean answer. Can be null.
     */
    public Builder answeredInput(Input<Boolean> answered) {
      this.answered = Utils.checkNotNull(answered, "answered == null");
      return this;
    }

    /**
     * Optional integer rating. Can be null.
     */
    public Builder ratingInput(Input<Integer> rating) {
      this.rating = Utils.checkNotNull(rating, "rating == null");
      return this;
    }

    /**
     * Optional list of answers. Can be null.
     */
    public Builder answersInput(Input<List<String>> answers) {
      this.answers = Utils.checkNotNull(answers, "answers == null");
      return this;
    }

    /**
     * Optional comments. Can be null.
     */
    public Builder commentsInput(Input<String> comments) {
      this.comments = Utils.checkNotNull(comments, "comments == null");
      return this;
    }

    public FeedbackInput build() {
      // device is the only field without a default, so this check fails the build when device(...)
      // was never called or was given null.
      Utils.checkNotNull(device, "device == null");
      return new FeedbackInput(submitter, device, answered, rating, answers, comments);
    }
  }
}

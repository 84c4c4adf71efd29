/*
 * Immutable GraphQL input object that carries twelve optional filter values for a
 * promotion-preference count request, each wrapped in Apollo's Input so that "not set" stays
 * distinct from "set to null". Callers fill a Builder, which starts every field absent and either
 * wraps plain values with fromNullable or takes a ready-made Input, and build() hands all twelve
 * wrappers to the package-private constructor. marshaller() later writes only the defined fields
 * to an InputFieldWriter, turning the enum into its raw value and streaming the list item by item.
 * equals and hashCode compare the wrappers themselves, and the hash is computed once on first use
 * and cached.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PromotionPreferenceCountInput implements InputType {
  /**
   * Every field holds an Input wrapper rather than a bare value. The Builder never produces a null
   * wrapper, but the constructor does no checks, so any other caller in the package must pass
   * non-null wrappers or the accessors, marshal, equals and hashCode will throw.
   */
  private final Input<String> forProfile;

  private final Input<Boolean> noFilterGradYear;

  private final Input<String> schoolId;

  private final Input<Integer> gradYear;

  private final Input<UserType> userType;

  private final Input<List<String>> blacklist;

  private final Input<Boolean> isFeatured;

  private final Input<Boolean> isRedeemable;

  private final Input<Boolean> isStandard;

  private final Input<String> type;

  private final Input<String> promoCode;

  private final Input<Boolean> includeDeeplink;

  /**
   * Lazily cached hash; transient keeps it out of Java serialization, and volatile makes a cached
   * value written by one thread visible to others.
   */
  private transient volatile int hashCode;

  /**
   * Set only after hashCode has been stored, so a thread that reads true here also sees the
   * finished hash through the volatile ordering.
   */
  private transient volatile boolean hashCodeMemoized;

  PromotionPreferenceCountInput(Input<String> forProfile,
      Input<Boolean> noFilterGradYear, Input<String> schoolId,
      Input<Integer> gradYear, Input<UserType> userType,
      Input<List<String>> blacklist, Input<Boolean> isFeatured,
      Input<Boolean> isRedeemable, Input<Boolean> isStandard,
      Input<String> type, Input<String> promoCode,
      Input<Boolean> includeDeeplink) {
    this.forProfile = forProfile;
    this.noFilterGradYear = noFilterGradYear;
    this.schoolId = schoolId;
    this.gradYear = gradYear;
    this.userType = userType;
    this.blacklist = blacklist;
    this.isFeatured = isFeatured;
    this.isRedeemable = isRedeemable;
    this.isStandard = isStandard;
    this.type = type;
    this.promoCode = promoCode;
    this.includeDeeplink = includeDeeplink;
  }

  /**
   * Each accessor unwraps its Input, so an absent field and a field explicitly set to null both
   * come back as null and cannot be told apart here.
   */
  public String forProfile() {
    return this.forProfile.value;
  }

  public Boolean noFilterGradYear() {
    return this.noFilterGradYear.value;
  }

  public String schoolId() {
    return this.schoolId.value;
  }

  public Integer gradYear() {
    return this.gradYear.value;
  }

  public UserType userType() {
    return this.userType.value;
  }

  public List<String> blacklist() {
    return this.blacklist.value;
  }

  public Boolean isFeatured() {
    return this.isFeatured.value;
  }

  public Boolean isRedeemable() {
    return this.isRedeemable.value;
  }

  public Boolean isStandard() {
    return this.isStandard.value;
  }

  public String type() {
    return this.type.value;
  }

  public String promoCode() {
    return this.promoCode.value;
  }

  public Boolean includeDeeplink() {
    return this.includeDeeplink.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Runs when the request variables are serialized, reading the fields at that moment, in
    // declaration order.
    return new InputFieldMarshaller() {
      @Override
      @SuppressWarnings({ "unchecked", "rawtypes" })
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped so the key is left out entirely, while a field built from a
        // null plain value is defined and is written as an explicit null.
        if (PromotionPreferenceCountInput.this.forProfile.defined) {
          writer.writeString("forProfile", PromotionPreferenceCountInput.this.forProfile.value);
        }
        if (PromotionPreferenceCountInput.this.noFilterGradYear.defined) {
          writer.writeBoolean("noFilterGradYear", PromotionPreferenceCountInput.this.noFilterGradYear.value);
        }
        if (PromotionPreferenceCountInput.this.schoolId.defined) {
          writer.writeString("schoolId", PromotionPreferenceCountInput.this.schoolId.value);
        }
        if (PromotionPreferenceCountInput.this.gradYear.defined) {
          writer.writeInt("gradYear", PromotionPreferenceCountInput.this.gradYear.value);
        }
        if (PromotionPreferenceCountInput.this.userType.defined) {
          // The enum goes out as its raw string value, and a defined null enum is still written as
          // a null string rather than dropped.
          writer.writeString("userType", PromotionPreferenceCountInput.this.userType.value != null ? PromotionPreferenceCountInput.this.userType.value.rawValue() : null);
        }
        if (PromotionPreferenceCountInput.this.blacklist.defined) {
          // A defined null list passes null instead of a ListWriter; otherwise the anonymous
          // writer emits each string in list order, so an empty list is sent as an empty array.
          writer.writeList("blacklist", PromotionPreferenceCountInput.this.blacklist.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : PromotionPreferenceCountInput.this.blacklist.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (PromotionPreferenceCountInput.this.isFeatured.defined) {
          writer.writeBoolean("isFeatured", PromotionPreferenceCountInput.this.isFeatured.value);
        }
        if (PromotionPreferenceCountInput.this.isRedeemable.defined) {
          writer.writeBoolean("isRedeemable", PromotionPreferenceCountInput.this.isRedeemable.value);
        }
        if (PromotionPreferenceCountInput.this.isStandard.defined) {
          writer.writeBoolean("isStandard", PromotionPreferenceCountInput.this.isStandard.value);
        }
        if (PromotionPreferenceCountInput.this.type.defined) {
          writer.writeString("type", PromotionPreferenceCountInput.this.type.value);
        }
        if (PromotionPreferenceCountInput.this.promoCode.defined) {
          writer.writeString("promoCode", PromotionPreferenceCountInput.this.promoCode.value);
        }
        if (PromotionPreferenceCountInput.this.includeDeeplink.defined) {
          writer.writeBoolean("includeDeeplink", PromotionPreferenceCountInput.this.includeDeeplink.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over all twelve wrappers in a fixed order, starting from 1. For example,
    // the first round gives 1 * 1000003 = 1000003, which is then XORed with the forProfile
    // wrapper's hash; int overflow simply wraps. Two threads may both compute on first use, but
    // they store the same value.
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= forProfile.hashCode();
      h *= 1000003;
      h ^= noFilterGradYear.hashCode();
      h *= 1000003;
      h ^= schoolId.hashCode();
      h *= 1000003;
      h ^= gradYear.hashCode();
      h *= 1000003;
      h ^= userType.hashCode();
      h *= 1000003;
      h ^= blacklist.hashCode();
      h *= 1000003;
      h ^= isFeatured.hashCode();
      h *= 1000003;
      h ^= isRedeemable.hashCode();
      h *= 1000003;
      h ^= isStandard.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= promoCode.hashCode();
      h *= 1000003;
      h ^= includeDeeplink.hashCode();
      // The hash is stored before the flag is raised so that no reader can see the flag set while
      // the field still holds its default 0.
      hashCode = h;
      hashCodeMemoized = true;
    }
    return hashCode;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance is equal at once, without comparing any fields.
    if (o == this) {
      return true;
    }
    // Equality holds only when all twelve wrappers are equal, so an absent field and a defined
    // null field on the same key make two objects unequal even though both accessors return null.
    if (o instanceof PromotionPreferenceCountInput) {
      PromotionPreferenceCountInput that = (PromotionPreferenceCountInput) o;
      return this.forProfile.equals(that.forProfile)
       && this.noFilterGradYear.equals(that.noFilterGradYear)
       && this.schoolId.equals(that.schoolId)
       && this.gradYear.equals(that.gradYear)
       && this.userType.equals(that.userType)
       && this.blacklist.equals(that.blacklist)
       && this.isFeatured.equals(that.isFeatured)
       && this.isRedeemable.equals(that.isRedeemable)
       && this.isStandard.equals(that.isStandard)
       && this.type.equals(that.type)
       && this.promoCode.equals(that.promoCode)
       && this.includeDeeplink.equals(that.includeDeeplink);
    }
    // Covers null and objects of any other type.
    return false;
  }

  /**
   * Mutable, single-use-per-call assembler; each setter returns this so calls can be chained
   * before build().
   */
  public static final class Builder {
    /**
     * All fields default to absent, so anything never set is omitted from the marshalled output.
     */
    private Input<String> forProfile = Input.absent();

    private Input<Boolean> noFilterGradYear = Input.absent();

    private Input<String> schoolId = Input.absent();

    private Input<Integer> gradYear = Input.absent();

    private Input<UserType> userType = Input.absent();

    private Input<List<String>> blacklist = Input.absent();

    private Input<Boolean> isFeatured = Input.absent();

    private Input<Boolean> isRedeemable = Input.absent();

    private Input<Boolean> isStandard = Input.absent();

    private Input<String> type = Input.absent();

    private Input<String> promoCode = Input.absent();

    private Input<Boolean> includeDeeplink = Input.absent();

    Builder() {
    }

    /**
     * Plain-value setters always mark the field as defined, so passing null here sends an explicit
     * null instead of leaving the field out.
     */
    public Builder forProfile(String forProfile) {
      this.forProfile = Input.fromNullable(forProfile);
      return this;
    }

    public Builder noFilterGradYear(Boolean noFilterGradYear) {
      this.noFilterGradYear = Input.fromNullable(noFilterGradYear);
      return this;
    }

    public Builder schoolId(String schoolId) {
      this.schoolId = Input.fromNullable(schoolId);
      return this;
    }

    public Builder gradYear(Integer gradYear) {
      this.gradYear = Input.fromNullable(gradYear);
      return this;
    }

    public Builder userType(UserType userType) {
      this.userType = Input.fromNullable(userType);
      return this;
    }

    public Builder blacklist(List<String> blacklist) {
      this.blacklist = Input.fromNullable(blacklist);
      return this;
    }

    public Builder isFeatured(Boolean isFeatured) {
      this.isFeatured = Input.fromNullable(isFeatured);
      return this;
    }

    public Builder isRedeemable(Boolean isRedeemable) {
      this.isRedeemable = Input.fromNullable(isRedeemable);
      return this;
    }

    public Builder isStandard(Boolean isStandard) {
      this.isStandard = Input.fromNullable(isStandard);
      return this;
    }

    public Builder type(String type) {
      this.type = Input.fromNullable(type);
      return this;
    }

    public Builder promoCode(String promoCode) {
      this.promoCode = Input.fromNullable(promoCode);
      return this;
    }

    public Builder includeDeeplink(Boolean includeDeeplink) {
      this.includeDeeplink = Input.fromNullable(includeDeeplink);
      return this;
    }

    /**
     * Wrapper setters store the given Input as is, which lets a caller restore absence with
     * Input.absent(); a null wrapper fails fast in checkNotNull with the field name in the
     * message.
     */
    public Builder forProfileInput(Input<String> forProfile) {
      this.forProfile = Utils.<Input<String>>checkNotNull(forProfile, "forProfile == null");
      return this;
    }

    public Builder noFilterGradYearInput(Input<Boolean> noFilterGradYear) {
      this.noFilterGradYear = Utils.<Input<Boolean>>checkNotNull(noFilterGradYear, "noFilterGradYear == null");
      return this;
    }

    public Builder schoolIdInput(Input<String> schoolId) {
      this.schoolId = Utils.<Input<String>>checkNotNull(schoolId, "schoolId == null");
      return this;
    }

    public Builder gradYearInput(Input<Integer> gradYear) {
      this.gradYear = Utils.<Input<Integer>>checkNotNull(gradYear, "gradYear == null");
      return this;
    }

    public Builder userTypeInput(Input<UserType> userType) {
      this.userType = Utils.<Input<UserType>>checkNotNull(userType, "userType == null");
      return this;
    }

    public Builder blacklistInput(Input<List<String>> blacklist) {
      this.blacklist = Utils.<Input<List<String>>>checkNotNull(blacklist, "blacklist == null");
      return this;
    }

    public Builder isFeaturedInput(Input<Boolean> isFeatured) {
      this.isFeatured = Utils.<Input<Boolean>>checkNotNull(isFeatured, "isFeatured == null");
      return this;
    }

    public Builder isRedeemableInput(Input<Boolean> isRedeemable) {
      this.isRedeemable = Utils.<Input<Boolean>>checkNotNull(isRedeemable, "isRedeemable == null");
      return this;
    }

    public Builder isStandardInput(Input<Boolean> isStandard) {
      this.isStandard = Utils.<Input<Boolean>>checkNotNull(isStandard, "isStandard == null");
      return this;
    }

    public Builder typeInput(Input<String> type) {
      this.type = Utils.<Input<String>>checkNotNull(type, "type == null");
      return this;
    }

    public Builder promoCodeInput(Input<String> promoCode) {
      this.promoCode = Utils.<Input<String>>checkNotNull(promoCode, "promoCode == null");
      return this;
    }

    public Builder includeDeeplinkInput(Input<Boolean> includeDeeplink) {
      this.includeDeeplink = Utils.<Input<Boolean>>checkNotNull(includeDeeplink, "includeDeeplink == null");
      return this;
    }

    /**
     * Each call builds a new object from the current wrapper references; later setter calls only
     * reassign the Builder's own fields, so objects that were already built keep the wrappers they
     * were given.
     */
    public PromotionPreferenceCountInput build() {
      return new PromotionPreferenceCountInput(forProfile, noFilterGradYear, schoolId, gradYear, userType, blacklist, isFeatured, isRedeemable, isStandard, type, promoCode, includeDeeplink);
    }
  }
}

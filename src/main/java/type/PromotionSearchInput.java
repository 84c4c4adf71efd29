/*
 * An immutable set of up to twenty optional search parameters, sent as GraphQL input through
 * Apollo's InputType contract. Callers fill a Builder, whose fields all start as Input.absent(),
 * and call build() to get an instance. The instance exposes the raw values through accessors and
 * hands the Input wrappers to marshaller(). When marshalling, only fields whose wrapper is defined
 * are written, so "never set" stays apart from "set to null". Because equals and hashCode compare
 * the wrappers rather than the bare values, two inputs that differ only in which fields were set
 * are treated as different.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class PromotionSearchInput implements InputType {
  /**
   * Cached result of hashCode(). It is transient, so a deserialized copy starts with the flag
   * false and computes the hash again.
   */
  private transient volatile int $hashCode;

  /**
   * Set to true only after $hashCode has been written. Being volatile, a thread that reads true is
   * guaranteed to see the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every field holds an Input wrapper. Its defined flag decides whether marshal() emits the field
   * at all, and its value may be null even when defined.
   */
  private final Input<Integer> limit;

  private final Input<Integer> page;

  private final Input<String> sort;

  private final Input<SortDirection> sortDir;

  private final Input<String> forProfile;

  private final Input<Boolean> noFilterGradYear;

  private final Input<String> schoolId;

  private final Input<Integer> gradYear;

  private final Input<UserType> userType;

  private final Input<List<String>> blacklist;

  private final Input<String> q;

  private final Input<Boolean> isFeatured;

  private final Input<Boolean> isRedeemable;

  private final Input<Boolean> isStandard;

  private final Input<String> type;

  private final Input<String> includeExpired;

  private final Input<String> deleted;

  private final Input<String> fields;

  private final Input<String> promoCode;

  private final Input<Boolean> includeDeeplink;

  /**
   * Package-private, so outside code reaches it only through Builder.build(). That path never
   * hands in a null wrapper, which matters because marshal(), hashCode() and equals() dereference
   * every field without a check.
   */
  PromotionSearchInput(Input<Integer> limit, Input<Integer> page, Input<String> sort,
      Input<SortDirection> sortDir, Input<String> forProfile, Input<Boolean> noFilterGradYear,
      Input<String> schoolId, Input<Integer> gradYear, Input<UserType> userType,
      Input<List<String>> blacklist, Input<String> q, Input<Boolean> isFeatured,
      Input<Boolean> isRedeemable, Input<Boolean> isStandard, Input<String> type,
      Input<String> includeExpired, Input<String> deleted, Input<String> fields,
      Input<String> promoCode, Input<Boolean> includeDeeplink) {
    this.limit = limit;
    this.page = page;
    this.sort = sort;
    this.sortDir = sortDir;
    this.forProfile = forProfile;
    this.noFilterGradYear = noFilterGradYear;
    this.schoolId = schoolId;
    this.gradYear = gradYear;
    this.userType = userType;
    this.blacklist = blacklist;
    this.q = q;
    this.isFeatured = isFeatured;
    this.isRedeemable = isRedeemable;
    this.isStandard = isStandard;
    this.type = type;
    this.includeExpired = includeExpired;
    this.deleted = deleted;
    this.fields = fields;
    this.promoCode = promoCode;
    this.includeDeeplink = includeDeeplink;
  }

  /**
   * Each accessor unwraps its Input and returns value. A field that was never set and a field
   * explicitly set to null both read as null here, and only the marshaller tells them apart.
   */
  public Integer limit() {
    return this.limit.value;
  }

  public Integer page() {
    return this.page.value;
  }

  public String sort() {
    return this.sort.value;
  }

  public SortDirection sortDir() {
    return this.sortDir.value;
  }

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

  public String q() {
    return this.q.value;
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

  public String includeExpired() {
    return this.includeExpired.value;
  }

  public String deleted() {
    return this.deleted.value;
  }

  public String fields() {
    return this.fields.value;
  }

  public String promoCode() {
    return this.promoCode.value;
  }

  public Boolean includeDeeplink() {
    return this.includeDeeplink.value;
  }

  /**
   * The new Builder has every field absent, so building it at once yields an input whose
   * marshaller writes nothing.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The anonymous marshaller reads the enclosing instance's final fields when marshal() runs. It
   * writes the defined fields in declaration order. For example,
   * builder().limit(10).sort(null).build() writes limit = 10 and sort = null and skips the other
   * eighteen fields.
   */
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skipping undefined fields omits the key entirely, which is different from sending an
        // explicit null.
        if (PromotionSearchInput.this.limit.defined) {
          writer.writeInt("limit", PromotionSearchInput.this.limit.value);
        }
        if (PromotionSearchInput.this.page.defined) {
          writer.writeInt("page", PromotionSearchInput.this.page.value);
        }
        if (PromotionSearchInput.this.sort.defined) {
          writer.writeString("sort", PromotionSearchInput.this.sort.value);
        }
        if (PromotionSearchInput.this.sortDir.defined) {
          // Enums are sent by their rawValue string. The null check keeps an explicitly null
          // sortDir from throwing and sends null instead.
          writer.writeString("sortDir", PromotionSearchInput.this.sortDir.value != null ? PromotionSearchInput.this.sortDir.value.rawValue() : null);
        }
        if (PromotionSearchInput.this.forProfile.defined) {
          writer.writeString("forProfile", PromotionSearchInput.this.forProfile.value);
        }
        if (PromotionSearchInput.this.noFilterGradYear.defined) {
          writer.writeBoolean("noFilterGradYear", PromotionSearchInput.this.noFilterGradYear.value);
        }
        if (PromotionSearchInput.this.schoolId.defined) {
          writer.writeString("schoolId", PromotionSearchInput.this.schoolId.value);
        }
        if (PromotionSearchInput.this.gradYear.defined) {
          writer.writeInt("gradYear", PromotionSearchInput.this.gradYear.value);
        }
        if (PromotionSearchInput.this.userType.defined) {
          // The same null guard as sortDir, applied to the UserType enum.
          writer.writeString("userType", PromotionSearchInput.this.userType.value != null ? PromotionSearchInput.this.userType.value.rawValue() : null);
        }
        if (PromotionSearchInput.this.blacklist.defined) {
          // A null list is written as null. Otherwise the writer calls this ListWriter back, and
          // it writes each string in list order, passing any null element through to writeString.
          writer.writeList("blacklist", PromotionSearchInput.this.blacklist.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : PromotionSearchInput.this.blacklist.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (PromotionSearchInput.this.q.defined) {
          writer.writeString("q", PromotionSearchInput.this.q.value);
        }
        if (PromotionSearchInput.this.isFeatured.defined) {
          writer.writeBoolean("isFeatured", PromotionSearchInput.this.isFeatured.value);
        }
        if (PromotionSearchInput.this.isRedeemable.defined) {
          writer.writeBoolean("isRedeemable", PromotionSearchInput.this.isRedeemable.value);
        }
        if (PromotionSearchInput.this.isStandard.defined) {
          writer.writeBoolean("isStandard", PromotionSearchInput.this.isStandard.value);
        }
        if (PromotionSearchInput.this.type.defined) {
          writer.writeString("type", PromotionSearchInput.this.type.value);
        }
        if (PromotionSearchInput.this.includeExpired.defined) {
          writer.writeString("includeExpired", PromotionSearchInput.this.includeExpired.value);
        }
        if (PromotionSearchInput.this.deleted.defined) {
          writer.writeString("deleted", PromotionSearchInput.this.deleted.value);
        }
        if (PromotionSearchInput.this.fields.defined) {
          writer.writeString("fields", PromotionSearchInput.this.fields.value);
        }
        if (PromotionSearchInput.this.promoCode.defined) {
          writer.writeString("promoCode", PromotionSearchInput.this.promoCode.value);
        }
        if (PromotionSearchInput.this.includeDeeplink.defined) {
          writer.writeBoolean("includeDeeplink", PromotionSearchInput.this.includeDeeplink.value);
        }
      }
    };
  }

  /**
   * The hash is built by repeated multiply-and-XOR over the twenty wrappers in declaration order,
   * so equal inputs produce equal hashes. Int overflow simply wraps. Two inputs whose values are
   * swapped between fields usually hash differently.
   */
  @Override
  public int hashCode() {
    // If two threads race here, both compute the same value from the final fields, so the
    // duplicate work is harmless.
    if (!$hashCodeMemoized) {
      // Seed with 1 and multiply before each XOR. The first step gives 1 * 1000003 = 1000003
      // before XOR-ing in limit's hash.
      int h = 1;
      h *= 1000003;
      h ^= limit.hashCode();
      h *= 1000003;
      h ^= page.hashCode();
      h *= 1000003;
      h ^= sort.hashCode();
      h *= 1000003;
      h ^= sortDir.hashCode();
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
      h ^= q.hashCode();
      h *= 1000003;
      h ^= isFeatured.hashCode();
      h *= 1000003;
      h ^= isRedeemable.hashCode();
      h *= 1000003;
      h ^= isStandard.hashCode();
      h *= 1000003;
      h ^= type.hashCode();
      h *= 1000003;
      h ^= includeExpired.hashCode();
      h *= 1000003;
      h ^= deleted.hashCode();
      h *= 1000003;
      h ^= fields.hashCode();
      h *= 1000003;
      h ^= promoCode.hashCode();
      h *= 1000003;
      h ^= includeDeeplink.hashCode();
      // Store the hash before raising the flag. Reversing these two lines could let another thread
      // see the flag set and read a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Compares the Input wrappers themselves, so equality also depends on how each wrapper reports
   * definedness, not only on the values.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A null argument fails instanceof, so it reaches return false without any explicit null
    // check.
    if (o instanceof PromotionSearchInput) {
      PromotionSearchInput that = (PromotionSearchInput) o;
      return this.limit.equals(that.limit)
       && this.page.equals(that.page)
       && this.sort.equals(that.sort)
       && this.sortDir.equals(that.sortDir)
       && this.forProfile.equals(that.forProfile)
       && this.noFilterGradYear.equals(that.noFilterGradYear)
       && this.schoolId.equals(that.schoolId)
       && this.gradYear.equals(that.gradYear)
       && this.userType.equals(that.userType)
       && this.blacklist.equals(that.blacklist)
       && this.q.equals(that.q)
       && this.isFeatured.equals(that.isFeatured)
       && this.isRedeemable.equals(that.isRedeemable)
       && this.isStandard.equals(that.isStandard)
       && this.type.equals(that.type)
       && this.includeExpired.equals(that.includeExpired)
       && this.deleted.equals(that.deleted)
       && this.fields.equals(that.fields)
       && this.promoCode.equals(that.promoCode)
       && this.includeDeeplink.equals(that.includeDeeplink);
    }
    return false;
  }

  /**
   * A mutable, single-use-per-thread collector. Each field has two setters: one takes a plain
   * value and wraps it, the other takes a ready-made Input.
   */
  public static final class Builder {
    /**
     * Starting absent means any field the caller never touches is left out of the marshalled
     * request.
     */
    private Input<Integer> limit = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<String> sort = Input.absent();

    private Input<SortDirection> sortDir = Input.absent();

    private Input<String> forProfile = Input.absent();

    private Input<Boolean> noFilterGradYear = Input.absent();

    private Input<String> schoolId = Input.absent();

    private Input<Integer> gradYear = Input.absent();

    private Input<UserType> userType = Input.absent();

    private Input<List<String>> blacklist = Input.absent();

    private Input<String> q = Input.absent();

    private Input<Boolean> isFeatured = Input.absent();

    private Input<Boolean> isRedeemable = Input.absent();

    private Input<Boolean> isStandard = Input.absent();

    private Input<String> type = Input.absent();

    private Input<String> includeExpired = Input.absent();

    private Input<String> deleted = Input.absent();

    private Input<String> fields = Input.absent();

    private Input<String> promoCode = Input.absent();

    private Input<Boolean> includeDeeplink = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field as defined even when the argument is null, so limit(null)
     * sends an explicit null rather than omitting the key. The same holds for every plain-value
     * setter below.
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public Builder sort(String sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    public Builder sortDir(SortDirection sortDir) {
      this.sortDir = Input.fromNullable(sortDir);
      return this;
    }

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

    public Builder q(String q) {
      this.q = Input.fromNullable(q);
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

    public Builder includeExpired(String includeExpired) {
      this.includeExpired = Input.fromNullable(includeExpired);
      return this;
    }

    public Builder deleted(String deleted) {
      this.deleted = Input.fromNullable(deleted);
      return this;
    }

    public Builder fields(String fields) {
      this.fields = Input.fromNullable(fields);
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
     * These Input-taking setters accept the wrapper as given, which is the only way to reset a
     * field to Input.absent() after it was set. A null wrapper is rejected with the message shown,
     * so the class's invariant of non-null wrappers holds.
     */
    public Builder limitInput(Input<Integer> limit) {
      this.limit = Utils.<Input<Integer>>checkNotNull(limit, "limit == null");
      return this;
    }

    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.<Input<Integer>>checkNotNull(page, "page == null");
      return this;
    }

    public Builder sortInput(Input<String> sort) {
      this.sort = Utils.<Input<String>>checkNotNull(sort, "sort == null");
      return this;
    }

    public Builder sortDirInput(Input<SortDirection> sortDir) {
      this.sortDir = Utils.<Input<SortDirection>>checkNotNull(sortDir, "sortDir == null");
      return this;
    }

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

    /**
     * Same as the other Input setters, but the wrapper's list value, if present, is stored as
     * handed in.
     */
    public Builder blacklistInput(Input<List<String>> blacklist) {
      this.blacklist = Utils.<Input<List<String>>>checkNotNull(blacklist, "blacklist == null");
      return this;
    }

    public Builder qInput(Input<String> q) {
      this.q = Utils.<Input<String>>checkNotNull(q, "q == null");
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

    public Builder includeExpiredInput(Input<String> includeExpired) {
      this.includeExpired = Utils.<Input<String>>checkNotNull(includeExpired, "includeExpired == null");
      return this;
    }

    public Builder deletedInput(Input<String> deleted) {
      this.deleted = Utils.<Input<String>>checkNotNull(deleted, "deleted == null");
      return this;
    }

    public Builder fieldsInput(Input<String> fields) {
      this.fields = Utils.<Input<String>>checkNotNull(fields, "fields == null");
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
     * Nothing is validated beyond what the setters already enforced. Later setter calls reassign
     * the builder's fields rather than mutating the wrappers, so an instance built earlier is
     * unaffected and the builder can be reused.
     */
    public PromotionSearchInput build() {
      return new PromotionSearchInput(limit, page, sort, sortDir, forProfile, noFilterGradYear, schoolId, gradYear, userType, blacklist, q, isFeatured, isRedeemable, isStandard, type, includeExpired, deleted, fields, promoCode, includeDeeplink);
    }
  }
}

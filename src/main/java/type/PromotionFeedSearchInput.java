/*
 * Holds the search filters for a promotion feed request as an immutable GraphQL input object and
 * serializes them for an Apollo request. A caller gets a Builder from builder(), sets any of the
 * 21 optional filters, and calls build(). Each filter is stored as an Apollo Input, which keeps
 * apart a field that was never set (absent) and one set on purpose, possibly to null. marshaller()
 * later writes only the set fields to an InputFieldWriter, and equals and hashCode compare and
 * hash all 21 wrappers.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Instances are immutable after construction, so they can be shared between threads. hashCode is
 * memoized on that basis.
 */
public final class PromotionFeedSearchInput implements InputType {
  /**
   * Every field here must be a non-null Input, because the marshaller, hashCode and equals read
   * each one without a null check; an unset filter is represented by Input.absent(), not by null.
   */
  private final Input<String> getAll;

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
   * Cached result of hashCode(); it is meaningful only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written; both are volatile, so a thread that reads true also
   * sees the stored hash. Transient keeps the cache out of any Java serialization.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private and unchecked, so construction is meant to go through Builder.build(), whose
   * fields start as Input.absent() and whose Input setters reject null wrappers, which keeps the
   * non-null invariant above.
   */
  PromotionFeedSearchInput(Input<String> getAll, Input<Integer> limit, Input<Integer> page,
      Input<String> sort, Input<SortDirection> sortDir, Input<String> forProfile,
      Input<Boolean> noFilterGradYear, Input<String> schoolId, Input<Integer> gradYear,
      Input<UserType> userType, Input<List<String>> blacklist, Input<String> q,
      Input<Boolean> isFeatured, Input<Boolean> isRedeemable, Input<Boolean> isStandard,
      Input<String> type, Input<String> includeExpired, Input<String> deleted,
      Input<String> fields, Input<String> promoCode, Input<Boolean> includeDeeplink) {
    this.getAll = getAll;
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
   * Each accessor returns the wrapped value only, so an absent filter and one explicitly set to
   * null both read as null here; only the marshaller can tell them apart, through the defined
   * flag.
   */
  public String getAll() {
    return this.getAll.value;
  }

  public Integer limit() {
    return this.limit.value;
  }

  public Integer page() {
    return this.page.value;
  }

  public String sort() {
    return this.sort.value;
  }

  /**
   * Returns the enum itself; the string sent over the wire is its rawValue(), produced in the
   * marshaller.
   */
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

  /**
   * Returns the stored list reference as given to the builder, so changes the caller makes to that
   * list show up here and in later marshalling.
   */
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
   * Every filter in a new Builder starts absent, so build() on a fresh builder yields an input
   * that marshals to an empty object.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new anonymous marshaller on each call, bound to this instance. It reads the fields
   * when marshal runs, not when marshaller() is called.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each block is guarded by defined, so absent filters are left out of the output entirely,
        // while a defined filter whose value is null is written as an explicit null. The fields
        // are written in declaration order.
        if (PromotionFeedSearchInput.this.getAll.defined) {
          writer.writeString("getAll", PromotionFeedSearchInput.this.getAll.value);
        }
        if (PromotionFeedSearchInput.this.limit.defined) {
          writer.writeInt("limit", PromotionFeedSearchInput.this.limit.value);
        }
        if (PromotionFeedSearchInput.this.page.defined) {
          writer.writeInt("page", PromotionFeedSearchInput.this.page.value);
        }
        if (PromotionFeedSearchInput.this.sort.defined) {
          writer.writeString("sort", PromotionFeedSearchInput.this.sort.value);
        }
        // Enum-typed filters are written as strings via rawValue(); a defined null is passed
        // through as null instead of being dereferenced.
        if (PromotionFeedSearchInput.this.sortDir.defined) {
          writer.writeString("sortDir", 
              PromotionFeedSearchInput.this.sortDir.value != null ? PromotionFeedSearchInput.this.sortDir.value.rawValue() : null);
        }
        if (PromotionFeedSearchInput.this.forProfile.defined) {
          writer.writeString("forProfile", PromotionFeedSearchInput.this.forProfile.value);
        }
        if (PromotionFeedSearchInput.this.noFilterGradYear.defined) {
          // Boolean and Integer filters are passed as boxed values, so a defined null reaches the
          // writer as null, the same way as for the string filters.
          writer.writeBoolean("noFilterGradYear", PromotionFeedSearchInput.this.noFilterGradYear.value);
        }
        if (PromotionFeedSearchInput.this.schoolId.defined) {
          writer.writeString("schoolId", PromotionFeedSearchInput.this.schoolId.value);
        }
        if (PromotionFeedSearchInput.this.gradYear.defined) {
          writer.writeInt("gradYear", PromotionFeedSearchInput.this.gradYear.value);
        }
        if (PromotionFeedSearchInput.this.userType.defined) {
          writer.writeString("userType", 
              PromotionFeedSearchInput.this.userType.value != null ? PromotionFeedSearchInput.this.userType.value.rawValue() : null);
        }
        if (PromotionFeedSearchInput.this.blacklist.defined) {
          // A defined null list is written as null. Otherwise a ListWriter callback is handed
          // over, and the writer calls it to emit the items.
          writer.writeList("blacklist", PromotionFeedSearchInput.this.blacklist.value != null ? new InputFieldWriter.ListWriter() {
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // The list is iterated only when the writer invokes this callback, so its contents
              // at marshalling time are what gets sent. For example, a list of "a" and "b"
              // produces two writeString calls in that order.
              for (String $listItem : PromotionFeedSearchInput.this.blacklist.value) {
                listItemWriter.writeString($listItem);
              }
            }
          } : null);
        }
        if (PromotionFeedSearchInput.this.q.defined) {
          writer.writeString("q", PromotionFeedSearchInput.this.q.value);
        }
        if (PromotionFeedSearchInput.this.isFeatured.defined) {
          writer.writeBoolean("isFeatured", PromotionFeedSearchInput.this.isFeatured.value);
        }
        if (PromotionFeedSearchInput.this.isRedeemable.defined) {
          writer.writeBoolean("isRedeemable", PromotionFeedSearchInput.this.isRedeemable.value);
        }
        if (PromotionFeedSearchInput.this.isStandard.defined) {
          writer.writeBoolean("isStandard", PromotionFeedSearchInput.this.isStandard.value);
        }
        if (PromotionFeedSearchInput.this.type.defined) {
          writer.writeString("type", PromotionFeedSearchInput.this.type.value);
        }
        if (PromotionFeedSearchInput.this.includeExpired.defined) {
          writer.writeString("includeExpired", PromotionFeedSearchInput.this.includeExpired.value);
        }
        if (PromotionFeedSearchInput.this.deleted.defined) {
          writer.writeString("deleted", PromotionFeedSearchInput.this.deleted.value);
        }
        if (PromotionFeedSearchInput.this.fields.defined) {
          writer.writeString("fields", PromotionFeedSearchInput.this.fields.value);
        }
        if (PromotionFeedSearchInput.this.promoCode.defined) {
          writer.writeString("promoCode", PromotionFeedSearchInput.this.promoCode.value);
        }
        if (PromotionFeedSearchInput.this.includeDeeplink.defined) {
          writer.writeBoolean("includeDeeplink", PromotionFeedSearchInput.this.includeDeeplink.value);
        }
      }
    };
  }

  /**
   * Computes the hash once and caches it. Two threads may both compute it on first use; because
   * the fields are final they get the same value, so the duplicate write is harmless.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      // Same multiply-then-xor scheme for each of the 21 fields: h starts at 1, becomes 1000003
      // after the first multiply, then is xored with getAll's hash, multiplied again, and so on.
      // The field order therefore affects the result, and int overflow simply wraps.
      h *= 1000003;
      h ^= this.getAll.hashCode();
      h *= 1000003;
      h ^= this.limit.hashCode();
      h *= 1000003;
      h ^= this.page.hashCode();
      h *= 1000003;
      h ^= this.sort.hashCode();
      h *= 1000003;
      h ^= this.sortDir.hashCode();
      h *= 1000003;
      h ^= this.forProfile.hashCode();
      h *= 1000003;
      h ^= this.noFilterGradYear.hashCode();
      h *= 1000003;
      h ^= this.schoolId.hashCode();
      h *= 1000003;
      h ^= this.gradYear.hashCode();
      h *= 1000003;
      h ^= this.userType.hashCode();
      h *= 1000003;
      h ^= this.blacklist.hashCode();
      h *= 1000003;
      h ^= this.q.hashCode();
      h *= 1000003;
      h ^= this.isFeatured.hashCode();
      h *= 1000003;
      h ^= this.isRedeemable.hashCode();
      h *= 1000003;
      h ^= this.isStandard.hashCode();
      h *= 1000003;
      h ^= this.type.hashCode();
      h *= 1000003;
      h ^= this.includeExpired.hashCode();
      h *= 1000003;
      h ^= this.deleted.hashCode();
      h *= 1000003;
      h ^= this.fields.hashCode();
      h *= 1000003;
      h ^= this.promoCode.hashCode();
      h *= 1000003;
      h ^= this.includeDeeplink.hashCode();
      // The value is stored before the flag is raised; reversing these two lines would let another
      // thread see the flag and return a stale zero.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    }
    return this.$hashCode;
  }

  /**
   * Uses the same 21 wrappers as hashCode, so equal inputs always hash equally; whether an absent
   * filter equals one set to null is decided by Input's own equals.
   */
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof also rejects null, and because the class is final no subclass can break symmetry.
    if (o instanceof PromotionFeedSearchInput) {
      PromotionFeedSearchInput that = (PromotionFeedSearchInput) o;
      // Compares in declaration order and stops at the first mismatching filter.
      return this.getAll.equals(that.getAll)
       && this.limit.equals(that.limit)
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
   * Mutable and not synchronized, so a single builder should be used from one thread. It can be
   * reused: build() copies the current wrappers into a new immutable object, and later setter
   * calls replace the builder's references without touching objects already built.
   */
  public static final class Builder {
    /**
     * Every filter defaults to absent, which the marshaller omits from the request.
     */
    private Input<String> getAll = Input.absent();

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

    /**
     * Package-private, so builders are obtained through PromotionFeedSearchInput.builder().
     */
    Builder() {
    }

    /**
     * The plain-value setters wrap with Input.fromNullable, which marks the filter as defined even
     * when the argument is null. Calling getAll(null) therefore sends an explicit null rather than
     * omitting the field. The last call to any setter for a filter wins.
     */
    public Builder getAll(String getAll) {
      this.getAll = Input.fromNullable(getAll);
      return this;
    }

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

    /**
     * The list is kept by reference, not copied, so it should not be changed until the built input
     * has been marshalled.
     */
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
     * The Input-taking setters accept a ready-made wrapper, which is the way to reset a filter to
     * absent with Input.absent(). A null wrapper fails at once with a NullPointerException
     * carrying the given message, rather than later inside hashCode or marshal.
     */
    public Builder getAllInput(Input<String> getAll) {
      this.getAll = Utils.<Input<String>>checkNotNull(getAll, "getAll == null");
      return this;
    }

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
     * Passes the current wrappers positionally; the argument order must match the constructor's
     * parameter order exactly, because several neighbouring parameters share a type and a swap
     * would still compile.
     */
    public PromotionFeedSearchInput build() {
      return new PromotionFeedSearchInput(getAll, limit, page, sort, sortDir, forProfile, noFilterGradYear, schoolId, gradYear, userType, blacklist, q, isFeatured, isRedeemable, isStandard, type, includeExpired, deleted, fields, promoCode, includeDeeplink);
    }
  }
}

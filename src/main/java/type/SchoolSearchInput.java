package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Search filter in which every field is optional; absent fields are left out of the request
 * entirely.
 */
public final class SchoolSearchInput implements InputType {
  private final Input<Integer> limit;

  private final Input<Integer> page;

  private final Input<String> sort;

  private final Input<SortDirection> sortDir;

  private final Input<Integer> region;

  private final Input<Integer> territory;

  private final Input<String> schoolNumber;

  private final Input<List<String>> emails;

  private final Input<String> title;

  private final Input<String> titleShort;

  private final Input<Boolean> trueSpiritEnabled;

  private final Input<String> q;

  private final Input<Boolean> deleted;

  private final Input<String> fields;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  SchoolSearchInput(Input<Integer> limit, Input<Integer> page, Input<String> sort,
      Input<SortDirection> sortDir, Input<Integer> region, Input<Integer> territory,
      Input<String> schoolNumber, Input<List<String>> emails, Input<String> title,
      Input<String> titleShort, Input<Boolean> trueSpiritEnabled, Input<String> q,
      Input<Boolean> deleted, Input<String> fields) {
    this.limit = limit;
    this.page = page;
    this.sort = sort;
    this.sortDir = sortDir;
    this.region = region;
    this.territory = territory;
    this.schoolNumber = schoolNumber;
    this.emails = emails;
    this.title = title;
    this.titleShort = titleShort;
    this.trueSpiritEnabled = trueSpiritEnabled;
    this.q = q;
    this.deleted = deleted;
    this.fields = fields;
  }

  /**
   * Number of schools to return per page
   */
  public Integer limit() {
    // Returns null both when the field is absent and when it was explicitly set to null; check
    // limit.defined to tell the two apart.
    return this.limit.value;
  }

  /**
   * The page number
   */
  public Integer page() {
    return this.page.value;
  }

  /**
   * A field on which to sort the schools
   */
  public String sort() {
    return this.sort.value;
  }

  /**
   * Sort direction
   */
  public SortDirection sortDir() {
    return this.sortDir.value;
  }

  /**
   * A region on which to filter the schools
   */
  public Integer region() {
    return this.region.value;
  }

  /**
   * A territory on which to filter the schools
   */
  public Integer territory() {
    return this.territory.value;
  }

  /**
   * A schoolNumber on which to filter the schools
   */
  public String schoolNumber() {
    return this.schoolNumber.value;
  }

  /**
   * A list of school emails on which to filter the schools
   */
  public List<String> emails() {
    return this.emails.value;
  }

  /**
   * A title on which to filter the schools
   */
  public String title() {
    return this.title.value;
  }

  /**
   * A short name on which to filter the schools
   */
  public String titleShort() {
    return this.titleShort.value;
  }

  /**
   * If true, return only true spirits schools
   */
  public Boolean trueSpiritEnabled() {
    return this.trueSpiritEnabled.value;
  }

  /**
   * Text to be searched
   */
  public String q() {
    return this.q.value;
  }

  /**
   * If it should return only deleted, or undeleted schools
   */
  public Boolean deleted() {
    return this.deleted.value;
  }

  /**
   * School fields to return
   */
  public String fields() {
    return this.fields.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Only defined fields are written. An Input built with fromNullable(null) counts as absent
        // and is skipped, while a defined Input holding a null is sent as an explicit null.
        if (limit.defined) {
          writer.writeInt("limit", limit.value);
        }
        if (page.defined) {
          writer.writeInt("page", page.value);
        }
        if (sort.defined) {
          writer.writeString("sort", sort.value);
        }
        if (sortDir.defined) {
          // The enum is sent as its raw wire string, so ASC becomes "asc". A null value is still
          // written as null.
          writer.writeString("sortDir", sortDir.value != null ? sortDir.value.rawValue() : null);
        }
        if (region.defined) {
          writer.writeInt("region", region.value);
        }
        if (territory.defined) {
          writer.writeInt("territory", territory.value);
        }
        if (schoolNumber.defined) {
          writer.writeString("schoolNumber", schoolNumber.value);
        }
        if (emails.defined) {
          // A null list is written as a null list value, while a non-null empty list is written as
          // an empty list.
          writer.writeList("emails", emails.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : emails.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (title.defined) {
          writer.writeString("title", title.value);
        }
        if (titleShort.defined) {
          writer.writeString("titleShort", titleShort.value);
        }
        if (trueSpiritEnabled.defined) {
          writer.writeBoolean("trueSpiritEnabled", trueSpiritEnabled.value);
        }
        if (q.defined) {
          writer.writeString("q", q.value);
        }
        if (deleted.defined) {
          writer.writeBoolean("deleted", deleted.value);
        }
        if (fields.defined) {
          writer.writeString("fields", fields.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Cached after the first call, which is safe because every Input field is final. Equality
    // compares Input wrappers, so an absent field and a defined null can compare differently.
    if (!$hashCodeMemoized) {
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
      h ^= region.hashCode();
      h *= 1000003;
      h ^= territory.hashCode();
      h *= 1000003;
      h ^= schoolNumber.hashCode();
      h *= 1000003;
      h ^= emails.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= titleShort.hashCode();
      h *= 1000003;
      h ^= trueSpiritEnabled.hashCode();
      h *= 1000003;
      h ^= q.hashCode();
      h *= 1000003;
      h ^= deleted.hashCode();
      h *= 1000003;
      h ^= fields.hashCode();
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
    if (o instanceof SchoolSearchInput) {
      SchoolSearchInput that = (SchoolSearchInput) o;
      return this.limit.equals(that.limit)
       && this.page.equals(that.page)
       && this.sort.equals(that.sort)
       && this.sortDir.equals(that.sortDir)
       && this.region.equals(that.region)
       && this.territory.equals(that.territory)
       && this.schoolNumber.equals(that.schoolNumber)
       && this.emails.equals(that.emails)
       && this.title.equals(that.title)
       && this.titleShort.equals(that.titleShort)
       && this.trueSpiritEnabled.equals(that.trueSpiritEnabled)
       && this.q.equals(that.q)
       && this.deleted.equals(that.deleted)
       && this.fields.equals(that.fields);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so a bare builder().build() sends an empty object.
     */
    private Input<Integer> limit = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<String> sort = Input.absent();

    private Input<SortDirection> sortDir = Input.absent();

    private Input<Integer> region = Input.absent();

    private Input<Integer> territory = Input.absent();

    private Input<String> schoolNumber = Input.absent();

    private Input<List<String>> emails = Input.absent();

    private Input<String> title = Input.absent();

    private Input<String> titleShort = Input.absent();

    private Input<Boolean> trueSpiritEnabled = Input.absent();

    private Input<String> q = Input.absent();

    private Input<Boolean> deleted = Input.absent();

    private Input<String> fields = Input.absent();

    Builder() {
    }

    /**
     * Number of schools to return per page
     */
    public Builder limit(Integer limit) {
      // fromNullable maps null to absent, so passing null here omits the field rather than sending
      // null.
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * The page number
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    /**
     * A field on which to sort the schools
     */
    public Builder sort(String sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    /**
     * Sort direction
     */
    public Builder sortDir(SortDirection sortDir) {
      this.sortDir = Input.fromNullable(sortDir);
      return this;
    }

    /**
     * A region on which to filter the schools
     */
    public Builder region(Integer region) {
      this.region = Input.fromNullable(region);
      return this;
    }

    /**
     * A territory on which to filter the schools
     */
    public Builder territory(Integer territory) {
      this.territory = Input.fromNullable(territory);
      return this;
    }

    /**
     * A schoolNumber on which to filter the schools
     */
    public Builder schoolNumber(String schoolNumber) {
      this.schoolNumber = Input.fromNullable(schoolNumber);
      return this;
    }

    /**
     * A list of school emails on which to filter the schools
     */
    public Builder emails(List<String> emails) {
      this.emails = Input.fromNullable(emails);
      return this;
    }

    /**
     * A title on which to filter the schools
     */
    public Builder title(String title) {
      this.title = Input.fromNullable(title);
      return this;
    }

    /**
     * A short name on which to filter the schools
     */
    public Builder titleShort(String titleShort) {
      this.titleShort = Input.fromNullable(titleShort);
      return this;
    }

    /**
     * If true, return only true spirits schools
     */
    public Builder trueSpiritEnabled(Boolean trueSpiritEnabled) {
      this.trueSpiritEnabled = Input.fromNullable(trueSpiritEnabled);
      return this;
    }

    /**
     * Text to be searched
     */
    public Builder q(String q) {
      this.q = Input.fromNullable(q);
      return this;
    }

    /**
     * If it should return only deleted, or undeleted schools
     */
    public Builder deleted(Boolean deleted) {
      this.deleted = Input.fromNullable(deleted);
      return this;
    }

    /**
     * School fields to return
     */
    public Builder fields(String fields) {
      this.fields = Input.fromNullable(fields);
      return this;
    }

    /**
     * Number of schools to return per page
     */
    public Builder limitInput(Input<Integer> limit) {
      // Use the *Input setters to send a defined value, which can be an explicit null. The wrapper
      // itself must not be null.
      this.limit = Utils.checkNotNull(limit, "limit == null");
      return this;
    }

    /**
     * The page number
     */
    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    /**
     * A field on which to sort the schools
     */
    public Builder sortInput(Input<String> sort) {
      this.sort = Utils.checkNotNull(sort, "sort == null");
      return this;
    }

    /**
     * Sort direction
     */
    public Builder sortDirInput(Input<SortDirection> sortDir) {
      this.sortDir = Utils.checkNotNull(sortDir, "sortDir == null");
      return this;
    }

    /**
     * A region on which to filter the schools
     */
    public Builder regionInput(Input<Integer> region) {
      this.region = Utils.checkNotNull(region, "region == null");
      return this;
    }

    /**
     * A territory on which to filter the schools
     */
    public Builder territoryInput(Input<Integer> territory) {
      this.territory = Utils.checkNotNull(territory, "territory == null");
      return this;
    }

    /**
     * A schoolNumber on which to filter the schools
     */
    public Builder schoolNumberInput(Input<String> schoolNumber) {
      this.schoolNumber = Utils.checkNotNull(schoolNumber, "schoolNumber == null");
      return this;
    }

    /**
     * A list of school emails on which to filter the schools
     */
    public Builder emailsInput(Input<List<String>> emails) {
      this.emails = Utils.checkNotNull(emails, "emails == null");
      return this;
    }

    /**
     * A title on which to filter the schools
     */
    public Builder titleInput(Input<String> title) {
      this.title = Utils.checkNotNull(title, "title == null");
      return this;
    }

    /**
     * A short name on which to filter the schools
     */
    public Builder titleShortInput(Input<String> titleShort) {
      this.titleShort = Utils.checkNotNull(titleShort, "titleShort == null");
      return this;
    }

    /**
     * If true, return only true spirits schools
     */
    public Builder trueSpiritEnabledInput(Input<Boolean> trueSpiritEnabled) {
      this.trueSpiritEnabled = Utils.checkNotNull(trueSpiritEnabled, "trueSpiritEnabled == null");
      return this;
    }

    /**
     * Text to be searched
     */
    public Builder qInput(Input<String> q) {
      this.q = Utils.checkNotNull(q, "q == null");
      return this;
    }

    /**
     * If it should return only deleted, or undeleted schools
     */
    public Builder deletedInput(Input<Boolean> deleted) {
      this.deleted = Utils.checkNotNull(deleted, "deleted == null");
      return this;
    }

    /**
     * School fields to return
     */
    public Builder fieldsInput(Input<String> fields) {
      this.fields = Utils.checkNotNull(fields, "fields == null");
      return this;
    }

    /**
     * No field is required, so build() performs no null checks.
     */
    public SchoolSearchInput build() {
      return new SchoolSearchInput(limit, page, sort, sortDir, region, territory, schoolNumber,
          emails, title, titleShort, trueSpiritEnabled, q, deleted, fields);
    }
  }
}

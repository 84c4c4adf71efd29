/*
 * GraphQL search input in which all thirteen fields are optional, each held in an Input so it can
 * be absent, defined with a value, or defined as null. A Builder starts every field absent and
 * offers two setters per field: one takes a plain value, the other takes a ready-made Input.
 * build() performs no checks. marshaller() writes only the defined fields, turning enums into
 * their raw strings and renaming default_ to default. Equality and the cached hash cover every
 * wrapped field.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class FeedbackConfigSearchInput implements InputType {
    /**
     * Three states per field: absent (left out of the output), defined with a value, or defined as
     * null (written as a null value).
     */
    private final Input<Integer> limit;

    private final Input<Integer> page;

    private final Input<String> sort;

    /**
     * Enum-typed fields such as this one are sent as their rawValue strings, not their Java names.
     */
    private final Input<SortDirection> sortDir;

    private final Input<String> schoolId;

    private final Input<Integer> gradYear;

    private final Input<UserType> userType;

    /**
     * The trailing underscore avoids the Java keyword default; the marshaller writes this field
     * under the key "default".
     */
    private final Input<Boolean> default_;

    private final Input<Boolean> includeAll;

    private final Input<FeedbackConfigType> type;

    private final Input<Boolean> deleted;

    private final Input<String> fields;

    private final Input<Boolean> omitAnswered;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode, and both are volatile, so a reader that sees true also sees the
     * finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the Inputs as given, without null checks; the Builder guarantees that none of them is
     * a null reference.
     */
    FeedbackConfigSearchInput(Input<Integer> limit, Input<Integer> page,
            Input<String> sort, Input<SortDirection> sortDir,
            Input<String> schoolId, Input<Integer> gradYear,
            Input<UserType> userType, Input<Boolean> default_,
            Input<Boolean> includeAll, Input<FeedbackConfigType> type,
            Input<Boolean> deleted, Input<String> fields,
            Input<Boolean> omitAnswered) {
        this.limit = limit;
        this.page = page;
        this.sort = sort;
        this.sortDir = sortDir;
        this.schoolId = schoolId;
        this.gradYear = gradYear;
        this.userType = userType;
        this.default_ = default_;
        this.includeAll = includeAll;
        this.type = type;
        this.deleted = deleted;
        this.fields = fields;
        this.omitAnswered = omitAnswered;
    }

    /**
     * Like every accessor here, this unwraps the Input and returns null both for an absent field
     * and for one defined as null.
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

    public String schoolId() {
        return this.schoolId.value;
    }

    public Integer gradYear() {
        return this.gradYear.value;
    }

    public UserType userType() {
        return this.userType.value;
    }

    public Boolean default_() {
        return this.default_.value;
    }

    public Boolean includeAll() {
        return this.includeAll.value;
    }

    public FeedbackConfigType type() {
        return this.type.value;
    }

    public Boolean deleted() {
        return this.deleted.value;
    }

    public String fields() {
        return this.fields.value;
    }

    public Boolean omitAnswered() {
        return this.omitAnswered.value;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                if (FeedbackConfigSearchInput.this.limit.defined) {
                    // writeInt receives the boxed value, which is null when the field was defined
                    // as null.
                    writer.writeInt("limit", FeedbackConfigSearchInput.this.limit.value);
                }
                if (FeedbackConfigSearchInput.this.page.defined) {
                    writer.writeInt("page", FeedbackConfigSearchInput.this.page.value);
                }
                if (FeedbackConfigSearchInput.this.sort.defined) {
                    writer.writeString("sort", FeedbackConfigSearchInput.this.sort.value);
                }
                if (FeedbackConfigSearchInput.this.sortDir.defined) {
                    // Enum fields check for null before calling rawValue, because a defined field
                    // can still hold null.
                    writer.writeString("sortDir", FeedbackConfigSearchInput.this.sortDir.value != null ? FeedbackConfigSearchInput.this.sortDir.value.rawValue() : null);
                }
                if (FeedbackConfigSearchInput.this.schoolId.defined) {
                    writer.writeString("schoolId", FeedbackConfigSearchInput.this.schoolId.value);
                }
                if (FeedbackConfigSearchInput.this.gradYear.defined) {
                    writer.writeInt("gradYear", FeedbackConfigSearchInput.this.gradYear.value);
                }
                if (FeedbackConfigSearchInput.this.userType.defined) {
                    writer.writeString("userType", FeedbackConfigSearchInput.this.userType.value != null ? FeedbackConfigSearchInput.this.userType.value.rawValue() : null);
                }
                if (FeedbackConfigSearchInput.this.default_.defined) {
                    // The Java name default_ is mapped back to the wire key "default" here.
                    writer.writeBoolean("default", FeedbackConfigSearchInput.this.default_.value);
                }
                if (FeedbackConfigSearchInput.this.includeAll.defined) {
                    writer.writeBoolean("includeAll", FeedbackConfigSearchInput.this.includeAll.value);
                }
                if (FeedbackConfigSearchInput.this.type.defined) {
                    writer.writeString("type", FeedbackConfigSearchInput.this.type.value != null ? FeedbackConfigSearchInput.this.type.value.rawValue() : null);
                }
                if (FeedbackConfigSearchInput.this.deleted.defined) {
                    writer.writeBoolean("deleted", FeedbackConfigSearchInput.this.deleted.value);
                }
                if (FeedbackConfigSearchInput.this.fields.defined) {
                    writer.writeString("fields", FeedbackConfigSearchInput.this.fields.value);
                }
                if (FeedbackConfigSearchInput.this.omitAnswered.defined) {
                    writer.writeBoolean("omitAnswered", FeedbackConfigSearchInput.this.omitAnswered.value);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each of the thirteen field hashes in declaration
        // order. No field can be null, because every Input is non-null.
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
            h ^= schoolId.hashCode();
            h *= 1000003;
            h ^= gradYear.hashCode();
            h *= 1000003;
            h ^= userType.hashCode();
            h *= 1000003;
            h ^= default_.hashCode();
            h *= 1000003;
            h ^= includeAll.hashCode();
            h *= 1000003;
            h ^= type.hashCode();
            h *= 1000003;
            h ^= deleted.hashCode();
            h *= 1000003;
            h ^= fields.hashCode();
            h *= 1000003;
            h ^= omitAnswered.hashCode();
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
        // instanceof is false for null, so null falls through to false; the chain stops at the
        // first field whose Input differs.
        if (o instanceof FeedbackConfigSearchInput) {
            FeedbackConfigSearchInput that = (FeedbackConfigSearchInput) o;
            return this.limit.equals(that.limit)
             && this.page.equals(that.page)
             && this.sort.equals(that.sort)
             && this.sortDir.equals(that.sortDir)
             && this.schoolId.equals(that.schoolId)
             && this.gradYear.equals(that.gradYear)
             && this.userType.equals(that.userType)
             && this.default_.equals(that.default_)
             && this.includeAll.equals(that.includeAll)
             && this.type.equals(that.type)
             && this.deleted.equals(that.deleted)
             && this.fields.equals(that.fields)
             && this.omitAnswered.equals(that.omitAnswered);
        }
        return false;
    }

    /**
     * Every field starts absent, so calling builder().build() with no setters is valid and gives
     * an input that marshals to an empty object.
     */
    public static final class Builder {
        private Input<Integer> limit = Input.absent();

        private Input<Integer> page = Input.absent();

        private Input<String> sort = Input.absent();

        private Input<SortDirection> sortDir = Input.absent();

        private Input<String> schoolId = Input.absent();

        private Input<Integer> gradYear = Input.absent();

        private Input<UserType> userType = Input.absent();

        private Input<Boolean> default_ = Input.absent();

        private Input<Boolean> includeAll = Input.absent();

        private Input<FeedbackConfigType> type = Input.absent();

        private Input<Boolean> deleted = Input.absent();

        private Input<String> fields = Input.absent();

        private Input<Boolean> omitAnswered = Input.absent();

        Builder() {
        }

        /**
         * Input.fromNullable marks the field as defined even for null, so limit(null) sends an
         * explicit null rather than leaving limit out.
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
         * The setter keeps the underscore name, but the output key is still "default".
         */
        public Builder default_(Boolean default_) {
            this.default_ = Input.fromNullable(default_);
            return this;
        }

        public Builder includeAll(Boolean includeAll) {
            this.includeAll = Input.fromNullable(includeAll);
            return this;
        }

        public Builder type(FeedbackConfigType type) {
            this.type = Input.fromNullable(type);
            return this;
        }

        public Builder deleted(Boolean deleted) {
            this.deleted = Input.fromNullable(deleted);
            return this;
        }

        public Builder fields(String fields) {
            this.fields = Input.fromNullable(fields);
            return this;
        }

        public Builder omitAnswered(Boolean omitAnswered) {
            this.omitAnswered = Input.fromNullable(omitAnswered);
            return this;
        }

        /**
         * The *Input setters accept any Input, including Input.absent() to clear a field that was
         * set earlier; only a null Input reference fails, with the given message.
         */
        public Builder limitInput(Input<Integer> limit) {
            this.limit = Utils.checkNotNull(limit, "limit == null");
            return this;
        }

        public Builder pageInput(Input<Integer> page) {
            this.page = Utils.checkNotNull(page, "page == null");
            return this;
        }

        public Builder sortInput(Input<String> sort) {
            this.sort = Utils.checkNotNull(sort, "sort == null");
            return this;
        }

        public Builder sortDirInput(Input<SortDirection> sortDir) {
            this.sortDir = Utils.checkNotNull(sortDir, "sortDir == null");
            return this;
        }

        public Builder schoolIdInput(Input<String> schoolId) {
            this.schoolId = Utils.checkNotNull(schoolId, "schoolId == null");
            return this;
        }

        public Builder gradYearInput(Input<Integer> gradYear) {
            this.gradYear = Utils.checkNotNull(gradYear, "gradYear == null");
            return this;
        }

        public Builder userTypeInput(Input<UserType> userType) {
            this.userType = Utils.checkNotNull(userType, "userType == null");
            return this;
        }

        /**
         * Sets the same field as default_(Boolean), but from a caller-built Input.
         */
        public Builder default_Input(Input<Boolean> default_) {
            this.default_ = Utils.checkNotNull(default_, "default_ == null");
            return this;
        }

        public Builder includeAllInput(Input<Boolean> includeAll) {
            this.includeAll = Utils.checkNotNull(includeAll, "includeAll == null");
            return this;
        }

        public Builder typeInput(Input<FeedbackConfigType> type) {
            this.type = Utils.checkNotNull(type, "type == null");
            return this;
        }

        public Builder deletedInput(Input<Boolean> deleted) {
            this.deleted = Utils.checkNotNull(deleted, "deleted == null");
            return this;
        }

        public Builder fieldsInput(Input<String> fields) {
            this.fields = Utils.checkNotNull(fields, "fields == null");
            return this;
        }

        public Builder omitAnsweredInput(Input<Boolean> omitAnswered) {
            this.omitAnswered = Utils.checkNotNull(omitAnswered, "omitAnswered == null");
            return this;
        }

        /**
         * Has no required fields, so it passes every Input straight to the constructor without
         * checks.
         */
        public FeedbackConfigSearchInput build() {
            return new FeedbackConfigSearchInput(limit, page, sort, sortDir, schoolId, gradYear, userType, default_, includeAll, type, deleted, fields, omitAnswered);
        }
    }
}

/*
 * Holds the optional filters, paging and sort settings of a transaction search as a GraphQL input
 * object, and writes them out through Apollo's field writer. Callers get a Builder from builder(),
 * set only the fields they want, and call build(). The constructor is package-private, so the
 * Builder is the usual way in. Each field is an Input wrapper that separates "not set" from "set
 * to null", and marshaller writes only the set ones. Instances are immutable, and hashCode caches
 * its result after the first call.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class TransactionSearchInput implements InputType {
  /**
   * Cached hash, valid only once $hashCodeMemoized is true. Being transient, it is not serialized:
   * after deserialization both fields are back at zero and false, so the hash is computed again.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Each field below is an Input wrapper whose defined flag decides whether marshaller writes the
   * key. The Builder starts every one as absent.
   */
  private final Input<Integer> limit;

  private final Input<Integer> page;

  private final Input<String> sort;

  private final Input<SortDirection> sortDir;

  private final Input<Boolean> withAbandonedCart;

  private final Input<String> orderNumber;

  private final Input<String> storeNumber;

  private final Input<String> notificationName;

  private final Input<String> email;

  private final Input<String> boxNumber;

  private final Input<String> createdAt;

  TransactionSearchInput(Input<Integer> limit, Input<Integer> page, Input<String> sort,
      Input<SortDirection> sortDir, Input<Boolean> withAbandonedCart, Input<String> orderNumber,
      Input<String> storeNumber, Input<String> notificationName, Input<String> email,
      Input<String> boxNumber, Input<String> createdAt) {
    this.limit = limit;
    this.page = page;
    this.sort = sort;
    this.sortDir = sortDir;
    this.withAbandonedCart = withAbandonedCart;
    this.orderNumber = orderNumber;
    this.storeNumber = storeNumber;
    this.notificationName = notificationName;
    this.email = email;
    this.boxNumber = boxNumber;
    this.createdAt = createdAt;
  }

  /**
   * Returns the unwrapped value, so a field never set and a field set to null both give null here.
   * Only the Input wrapper tells them apart; the other accessors behave the same.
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

  public Boolean withAbandonedCart() {
    return this.withAbandonedCart.value;
  }

  public String orderNumber() {
    return this.orderNumber.value;
  }

  public String storeNumber() {
    return this.storeNumber.value;
  }

  public String notificationName() {
    return this.notificationName.value;
  }

  public String email() {
    return this.email.value;
  }

  public String boxNumber() {
    return this.boxNumber.value;
  }

  public String createdAt() {
    return this.createdAt.value;
  }

  /**
   * The returned Builder has every field absent until its setters are called.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Writing only defined fields keeps unset keys out of the output. A field set through the
        // Builder with null is still defined, so it is written as an explicit null. For example,
        // builder().email(null) writes email as null, while a Builder whose email setter is never
        // called writes no email key at all.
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
          // The enum is sent as its raw string. A defined but null sortDir is written as null
          // instead of calling rawValue() on null.
          writer.writeString("sortDir", sortDir.value != null ? sortDir.value.rawValue() : null);
        }
        if (withAbandonedCart.defined) {
          writer.writeBoolean("withAbandonedCart", withAbandonedCart.value);
        }
        if (orderNumber.defined) {
          writer.writeString("orderNumber", orderNumber.value);
        }
        if (storeNumber.defined) {
          writer.writeString("storeNumber", storeNumber.value);
        }
        if (notificationName.defined) {
          writer.writeString("notificationName", notificationName.value);
        }
        if (email.defined) {
          writer.writeString("email", email.value);
        }
        if (boxNumber.defined) {
          writer.writeString("boxNumber", boxNumber.value);
        }
        if (createdAt.defined) {
          writer.writeString("createdAt", createdAt.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The first call folds the hashes of all eleven wrappers in field order, multiplying by
    // 1000003 before each XOR, then stores the result and sets the flag. Later calls return the
    // stored value, which stays correct because every field is final. If two threads make the
    // first call together, each computes the same number.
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
      h ^= withAbandonedCart.hashCode();
      h *= 1000003;
      h ^= orderNumber.hashCode();
      h *= 1000003;
      h ^= storeNumber.hashCode();
      h *= 1000003;
      h ^= notificationName.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= boxNumber.hashCode();
      h *= 1000003;
      h ^= createdAt.hashCode();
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
    // Two searches are equal only when all eleven wrappers match pair by pair, so the outcome
    // follows Input.equals for each field. Any other type, null included, gives false.
    if (o instanceof TransactionSearchInput) {
      TransactionSearchInput o2 = (TransactionSearchInput)o;
      return this.limit.equals(o2.limit)
       && this.page.equals(o2.page)
       && this.sort.equals(o2.sort)
       && this.sortDir.equals(o2.sortDir)
       && this.withAbandonedCart.equals(o2.withAbandonedCart)
       && this.orderNumber.equals(o2.orderNumber)
       && this.storeNumber.equals(o2.storeNumber)
       && this.notificationName.equals(o2.notificationName)
       && this.email.equals(o2.email)
       && this.boxNumber.equals(o2.boxNumber)
       && this.createdAt.equals(o2.createdAt);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every field starts absent, so build() with no setters called yields an input that marshals
     * no keys.
     */
    private Input<Integer> limit = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<String> sort = Input.absent();

    private Input<SortDirection> sortDir = Input.absent();

    private Input<Boolean> withAbandonedCart = Input.absent();

    private Input<String> orderNumber = Input.absent();

    private Input<String> storeNumber = Input.absent();

    private Input<String> notificationName = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> boxNumber = Input.absent();

    private Input<String> createdAt = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field as set even when the argument is null, so that null is
     * later sent explicitly. The other plain setters below work the same way.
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

    public Builder withAbandonedCart(Boolean withAbandonedCart) {
      this.withAbandonedCart = Input.fromNullable(withAbandonedCart);
      return this;
    }

    public Builder orderNumber(String orderNumber) {
      this.orderNumber = Input.fromNullable(orderNumber);
      return this;
    }

    public Builder storeNumber(String storeNumber) {
      this.storeNumber = Input.fromNullable(storeNumber);
      return this;
    }

    public Builder notificationName(String notificationName) {
      this.notificationName = Input.fromNullable(notificationName);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder boxNumber(String boxNumber) {
      this.boxNumber = Input.fromNullable(boxNumber);
      return this;
    }

    public Builder createdAt(String createdAt) {
      this.createdAt = Input.fromNullable(createdAt);
      return this;
    }

    /**
     * Takes a ready-made wrapper, which lets a caller pass Input.absent() to unset a field again.
     * A null wrapper is rejected by checkNotNull with a NullPointerException instead of being
     * stored. The other setters ending in Input follow the same rule.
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

    public Builder withAbandonedCartInput(Input<Boolean> withAbandonedCart) {
      this.withAbandonedCart = Utils.checkNotNull(withAbandonedCart, "withAbandonedCart == null");
      return this;
    }

    public Builder orderNumberInput(Input<String> orderNumber) {
      this.orderNumber = Utils.checkNotNull(orderNumber, "orderNumber == null");
      return this;
    }

    public Builder storeNumberInput(Input<String> storeNumber) {
      this.storeNumber = Utils.checkNotNull(storeNumber, "storeNumber == null");
      return this;
    }

    public Builder notificationNameInput(Input<String> notificationName) {
      this.notificationName = Utils.checkNotNull(notificationName, "notificationName == null");
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder boxNumberInput(Input<String> boxNumber) {
      this.boxNumber = Utils.checkNotNull(boxNumber, "boxNumber == null");
      return this;
    }

    public Builder createdAtInput(Input<String> createdAt) {
      this.createdAt = Utils.checkNotNull(createdAt, "createdAt == null");
      return this;
    }

    /**
     * Hands the current wrappers to the constructor. The setters replace wrappers instead of
     * changing them, so the Builder can be reused after build() without altering instances already
     * built.
     */
    public TransactionSearchInput build() {
      return new TransactionSearchInput(limit, page, sort, sortDir, withAbandonedCart, orderNumber, storeNumber, notificationName, email, boxNumber, createdAt);
    }
  }
}

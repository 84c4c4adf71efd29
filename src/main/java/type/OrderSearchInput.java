/*
 * Carries the criteria for an order search as an immutable GraphQL input value. The criteria are
 * paging (limit, page), sorting (sort column and sortDir) and four optional filter lists. The
 * nested Builder collects each criterion as an Apollo Input that starts absent, and build() passes
 * them all to the constructor unchanged; no field is required. marshaller() writes each defined
 * field in declaration order and leaves absent ones out. Defined nulls are sent as explicit nulls,
 * enums as their raw strings, and lists item by item through a ListWriter. equals and hashCode
 * compare the Input wrappers, so an absent field and one set to null differ.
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
 * What criteria to search for orders
 */
public final class OrderSearchInput implements InputType {
  /**
   * Paging values are passed through without any range check, so a zero or negative limit or page
   * is sent as given.
   */
  private final Input<Integer> limit;

  private final Input<Integer> page;

  private final Input<String> sort;

  private final Input<SortDirection> sortDir;

  private final Input<List<String>> boxNumbers;

  private final Input<List<OrderState>> states;

  private final Input<List<String>> orderIds;

  private final Input<List<String>> pickupIds;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  OrderSearchInput(Input<Integer> limit, Input<Integer> page, Input<String> sort,
      Input<SortDirection> sortDir, Input<List<String>> boxNumbers, Input<List<OrderState>> states,
      Input<List<String>> orderIds, Input<List<String>> pickupIds) {
    this.limit = limit;
    this.page = page;
    this.sort = sort;
    this.sortDir = sortDir;
    this.boxNumbers = boxNumbers;
    this.states = states;
    this.orderIds = orderIds;
    this.pickupIds = pickupIds;
  }

  /**
   * Limit the result length
   */
  public Integer limit() {
    // Returns null both when the field was never set and when it was set to null; only marshal,
    // equals and hashCode distinguish these.
    return this.limit.value;
  }

  /**
   * Set the cursor to read from
   */
  public Integer page() {
    return this.page.value;
  }

  /**
   * What column we should sort by
   */
  public String sort() {
    return this.sort.value;
  }

  /**
   * What ascent we should sort by
   */
  public SortDirection sortDir() {
    return this.sortDir.value;
  }

  /**
   * Which boxes are we looking for?
   */
  public List<String> boxNumbers() {
    return this.boxNumbers.value;
  }

  /**
   * Which states are we looking for?
   */
  public List<OrderState> states() {
    return this.states.value;
  }

  /**
   * Which orders shall be included?
   */
  public List<String> orderIds() {
    return this.orderIds.value;
  }

  /**
   * Which pickups shall be included?
   */
  public List<String> pickupIds() {
    return this.pickupIds.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (limit.defined) {
          // writeInt takes the boxed Integer, so a limit explicitly set to null goes out as an
          // explicit null.
          writer.writeInt("limit", limit.value);
        }
        if (page.defined) {
          writer.writeInt("page", page.value);
        }
        if (sort.defined) {
          writer.writeString("sort", sort.value);
        }
        if (sortDir.defined) {
          // Sent as the direction's rawValue string, or as null when sortDir was explicitly set to
          // null.
          writer.writeString("sortDir", sortDir.value != null ? sortDir.value.rawValue() : null);
        }
        if (boxNumbers.defined) {
          // A defined null list is written by passing a null ListWriter, which gives an explicit
          // null. An empty list gets a ListWriter that emits no items. The list is read only when
          // the writer calls write().
          writer.writeList("boxNumbers", boxNumbers.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are passed to writeString unchanged, so ["A1", null] writes two items, the
              // second one null.
              for (String $item : boxNumbers.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (states.defined) {
          writer.writeList("states", states.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (OrderState $item : states.value) {
                // Each state goes out as its rawValue, e.g. [READY, ONROUTE] as "ready",
                // "onRoute"; null items are written as null.
                listItemWriter.writeString($item != null ? $item.rawValue() : null);
              }
            }
          } : null);
        }
        if (orderIds.defined) {
          writer.writeList("orderIds", orderIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : orderIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
        if (pickupIds.defined) {
          writer.writeList("pickupIds", pickupIds.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (String $item : pickupIds.value) {
                listItemWriter.writeString($item);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once and cached. Starting from 1, each step multiplies by 1000003 and XORs in the
    // next wrapper's hash in declaration order, so the first step gives 1000003 ^
    // limit.hashCode(); int overflow wraps. Racing threads may each compute it.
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
      h ^= boxNumbers.hashCode();
      h *= 1000003;
      h ^= states.hashCode();
      h *= 1000003;
      h ^= orderIds.hashCode();
      h *= 1000003;
      h ^= pickupIds.hashCode();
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
    if (o instanceof OrderSearchInput) {
      OrderSearchInput that = (OrderSearchInput) o;
      // Checks the eight wrappers in declaration order and stops at the first one that differs.
      return this.limit.equals(that.limit)
       && this.page.equals(that.page)
       && this.sort.equals(that.sort)
       && this.sortDir.equals(that.sortDir)
       && this.boxNumbers.equals(that.boxNumbers)
       && this.states.equals(that.states)
       && this.orderIds.equals(that.orderIds)
       && this.pickupIds.equals(that.pickupIds);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every criterion starts absent, so a Builder with no setter calls yields a search input that
     * marshals no fields.
     */
    private Input<Integer> limit = Input.absent();

    private Input<Integer> page = Input.absent();

    private Input<String> sort = Input.absent();

    private Input<SortDirection> sortDir = Input.absent();

    private Input<List<String>> boxNumbers = Input.absent();

    private Input<List<OrderState>> states = Input.absent();

    private Input<List<String>> orderIds = Input.absent();

    private Input<List<String>> pickupIds = Input.absent();

    Builder() {
    }

    /**
     * Limit the result length
     */
    public Builder limit(Integer limit) {
      this.limit = Input.fromNullable(limit);
      return this;
    }

    /**
     * Set the cursor to read from
     */
    public Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    /**
     * What column we should sort by
     */
    public Builder sort(String sort) {
      this.sort = Input.fromNullable(sort);
      return this;
    }

    /**
     * What ascent we should sort by
     */
    public Builder sortDir(SortDirection sortDir) {
      this.sortDir = Input.fromNullable(sortDir);
      return this;
    }

    /**
     * Which boxes are we looking for?
     */
    public Builder boxNumbers(List<String> boxNumbers) {
      // Passing null sends an explicit null for this filter, while never calling the setter leaves
      // boxNumbers out of the request entirely.
      this.boxNumbers = Input.fromNullable(boxNumbers);
      return this;
    }

    /**
     * Which states are we looking for?
     */
    public Builder states(List<OrderState> states) {
      this.states = Input.fromNullable(states);
      return this;
    }

    /**
     * Which orders shall be included?
     */
    public Builder orderIds(List<String> orderIds) {
      this.orderIds = Input.fromNullable(orderIds);
      return this;
    }

    /**
     * Which pickups shall be included?
     */
    public Builder pickupIds(List<String> pickupIds) {
      this.pickupIds = Input.fromNullable(pickupIds);
      return this;
    }

    /**
    * Limit the result length
    */
    public Builder limitInput(Input<Integer> limit) {
      // Stores the caller's Input unchanged, so Input.absent() resets the field to be omitted. A
      // null wrapper is rejected by checkNotNull.
      this.limit = Utils.<Input<Integer>>checkNotNull(limit, "limit == null");
      return this;
    }

    /**
    * Set the cursor to read from
    */
    public Builder pageInput(Input<Integer> page) {
      this.page = Utils.<Input<Integer>>checkNotNull(page, "page == null");
      return this;
    }

    /**
    * What column we should sort by
    */
    public Builder sortInput(Input<String> sort) {
      this.sort = Utils.<Input<String>>checkNotNull(sort, "sort == null");
      return this;
    }

    /**
    * What ascent we should sort by
    */
    public Builder sortDirInput(Input<SortDirection> sortDir) {
      this.sortDir = Utils.<Input<SortDirection>>checkNotNull(sortDir, "sortDir == null");
      return this;
    }

    /**
    * Which boxes are we looking for?
    */
    public Builder boxNumbersInput(Input<List<String>> boxNumbers) {
      this.boxNumbers = Utils.<Input<List<String>>>checkNotNull(boxNumbers, "boxNumbers == null");
      return this;
    }

    /**
    * Which states are we looking for?
    */
    public Builder statesInput(Input<List<OrderState>> states) {
      this.states = Utils.<Input<List<OrderState>>>checkNotNull(states, "states == null");
      return this;
    }

    /**
    * Which orders shall be included?
    */
    public Builder orderIdsInput(Input<List<String>> orderIds) {
      this.orderIds = Utils.<Input<List<String>>>checkNotNull(orderIds, "orderIds == null");
      return this;
    }

    /**
    * Which pickups shall be included?
    */
    public Builder pickupIdsInput(Input<List<String>> pickupIds) {
      this.pickupIds = Utils.<Input<List<String>>>checkNotNull(pickupIds, "pickupIds == null");
      return this;
    }

    /**
     * Never fails because no criterion is required; the Builder can be reused, and its later
     * setter calls do not change instances built earlier.
     */
    public OrderSearchInput build() {
      return new OrderSearchInput(limit, page, sort, sortDir, boxNumbers, states, orderIds, pickupIds);
    }
  }
}

/*
 * Maps the sort direction raw values asc and desc to constants, with $UNKNOWN catching any other
 * raw string.
 */
package type;

public enum SortDirection {
  ASC("asc"),
  DESC("desc"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  SortDirection(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is exact and case-sensitive, so "ASC" or null gives $UNKNOWN.
   */
  public static SortDirection safeValueOf(String rawValue) {
    for (SortDirection $enum : SortDirection.values()) {
      if ($enum.rawValue.equals(rawValue)) {
        return $enum;
      }
    }
    return $UNKNOWN;
  }
}

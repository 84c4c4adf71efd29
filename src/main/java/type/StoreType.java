/*
 * Names the two store types by their raw strings; any other raw value, or null, resolves to
 * $UNKNOWN in safeValueOf.
 */
package type;

public enum StoreType {
  WCS("WCS"),
  SAP("SAP"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  StoreType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * The scan is exact, so a lowercase spelling of either type also falls to $UNKNOWN.
   */
  public static StoreType safeValueOf(String rawValue) {
    for (StoreType $enum : StoreType.values()) {
      if ($enum.rawValue.equals(rawValue)) {
        return $enum;
      }
    }
    return $UNKNOWN;
  }
}

/*
 * Names a store day as open, closed or unknown; $UNKNOWN is a separate constant covering any raw
 * string outside those three.
 */
package type;

public enum StoreDayState {
  OPEN("open"),
  CLOSED("closed"),
  UNKNOWN("unknown"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  StoreDayState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * safeValueOf("unknown") gives UNKNOWN, while "Open" gives $UNKNOWN.
   */
  public static StoreDayState safeValueOf(String rawValue) {
    for (StoreDayState $enum : StoreDayState.values()) {
      if ($enum.rawValue.equals(rawValue)) {
        return $enum;
      }
    }
    return $UNKNOWN;
  }
}

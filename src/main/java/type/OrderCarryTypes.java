/*
 * Enum of FOOT and VEHICLE with their wire strings "Foot" and "Vehicle"; safeValueOf returns the
 * constant with an exactly matching string, or $UNKNOWN for null or anything else.
 */
package type;

public enum OrderCarryTypes {
  FOOT("Foot"),
  VEHICLE("Vehicle"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrderCarryTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static OrderCarryTypes safeValueOf(String rawValue) {
    for (OrderCarryTypes enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

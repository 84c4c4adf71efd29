/*
 * Lists the app variants a device may report, each with a raw string that differs from the
 * constant name in case. For example, safeValueOf("generic") matches GENERIC while "GENERIC"
 * returns $UNKNOWN, and unmatched or null input also gives $UNKNOWN.
 */
package type;

public enum DeviceApp {
  GENERIC("generic"),
  BOSTON("boston"),
  CHAPELHILL("chapelHill"),
  CONNECTICUT("connecticut"),
  GEORGEMASON("georgeMason"),
  GEORGIATECH("georgiaTech"),
  KENTUCKY("kentucky"),
  PENNSTATE("pennState"),
  SANTACLARA("santaClara"),
  TEXAS("texas"),
  TULANE("tulane"),
  VANDERBILT("vanderbilt"),
  NOTREDAME("notredame"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DeviceApp(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static DeviceApp safeValueOf(String rawValue) {
    for (DeviceApp enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

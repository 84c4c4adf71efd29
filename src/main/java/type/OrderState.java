/*
 * Lists the order states with their raw strings. safeValueOf maps a string back by exact,
 * case-sensitive match: "onRoute" gives ONROUTE, while "onroute" or null gives $UNKNOWN.
 */
package type;

public enum OrderState {
  READY("ready"),

  ONROUTE("onRoute"),

  ARRIVED("arrived"),

  DELIVERED("delivered"),

  ABANDONED("abandoned"),

  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  OrderState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static OrderState safeValueOf(String rawValue) {
    for (OrderState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

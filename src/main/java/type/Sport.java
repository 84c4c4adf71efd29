/*
 * Lists the sports as constants whose raw values equal their names, plus $UNKNOWN for raw strings
 * that match none.
 */
package type;

public enum Sport {
  FOOTBALL("FOOTBALL"),
  BASKETBALL("BASKETBALL"),
  BASEBALL("BASEBALL"),
  SOCCER("SOCCER"),
  HOCKEY("HOCKEY"),
  LACROSSE("LACROSSE"),
  SWIMMING("SWIMMING"),
  CROSS_COUNTRY("CROSS_COUNTRY"),
  OTHER("OTHER"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Sport(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear, case-sensitive scan of values(); "football" or null returns $UNKNOWN rather than
   * throwing.
   */
  public static Sport safeValueOf(String rawValue) {
    for (Sport $enum : Sport.values()) {
      if ($enum.rawValue.equals(rawValue)) {
        return $enum;
      }
    }
    return $UNKNOWN;
  }
}

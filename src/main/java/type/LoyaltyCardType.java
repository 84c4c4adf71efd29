/*
 * Enum of loyalty card kinds and their wire strings; safeValueOf needs an exact, case-sensitive
 * match, so "selfServed" gives SELFSERVED but "SelfServed" gives $UNKNOWN.
 */
package type;

public enum LoyaltyCardType {
  BARISTA("barista"),
  SELFSERVED("selfServed"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  LoyaltyCardType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static LoyaltyCardType safeValueOf(String rawValue) {
    for (LoyaltyCardType enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

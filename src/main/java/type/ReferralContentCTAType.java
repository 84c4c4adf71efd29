/*
 * Converts the referral content call-to-action kind to and from its wire string. Only "menu" is
 * recognised, and anything else, including null, becomes $UNKNOWN.
 */
package type;

public enum ReferralContentCTAType {
  MENU("menu"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ReferralContentCTAType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ReferralContentCTAType safeValueOf(String rawValue) {
    for (ReferralContentCTAType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

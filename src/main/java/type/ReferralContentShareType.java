/*
 * Converts the referral share channel to and from its lowercase wire string, with $UNKNOWN
 * standing for any value outside the three listed.
 */
package type;

public enum ReferralContentShareType {
  EMAIL("email"),

  SMS("sms"),

  SOCIAL("social"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ReferralContentShareType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ReferralContentShareType safeValueOf(String rawValue) {
    for (ReferralContentShareType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

/*
 * Converts the referral content link kind to and from its wire string. Only "terms_url" is
 * recognised, and any other string, or null, yields $UNKNOWN.
 */
package type;

public enum ReferralContentLinkType {
  TERMS_URL("terms_url"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ReferralContentLinkType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ReferralContentLinkType safeValueOf(String rawValue) {
    for (ReferralContentLinkType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

/*
 * Lists the referral reward value kinds, two named kinds followed by currency codes. Each raw wire
 * string equals its constant's name, and safeValueOf returns $UNKNOWN for anything unlisted.
 */
package type;

public enum ReferralRewardValueType {
  POINTS("POINTS"),

  PERCENT_OFF("PERCENT_OFF"),

  USD("USD"),

  GBP("GBP"),

  EUR("EUR"),

  INR("INR"),

  JPY("JPY"),

  CNY("CNY"),

  CAD("CAD"),

  AUD("AUD"),

  BRL("BRL"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  ReferralRewardValueType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive, so "usd" yields $UNKNOWN, not USD.
   */
  public static ReferralRewardValueType safeValueOf(String rawValue) {
    for (ReferralRewardValueType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

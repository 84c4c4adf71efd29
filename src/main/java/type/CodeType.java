package type;

/**
 * Types of discount codes that can be applied to purchases.
 */
public enum CodeType {
  /**
   * Coupon code
   */
  COUPON("coupon"),
  /**
   * Promotional code
   */
  PROMOTION("promotion"),
  /**
   * Web coupon code
   */
  WEBCOUPON("webCoupon"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Raw values are camel case and differ from the constant names, for example WEBCOUPON maps to
   * "webCoupon".
   */
  private final String rawValue;

  CodeType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching uses the raw value, so passing the constant name "WEBCOUPON" returns $UNKNOWN.
   */
  public static CodeType safeValueOf(String rawValue) {
    for (CodeType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

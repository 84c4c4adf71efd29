/*
 * Maps the promotion kinds to and from their lowercase wire strings, using $UNKNOWN for any string
 * that matches no known constant.
 */
package type;

public enum PromotionType {
  LINK_ONLY("link_only"),

  DETAILED("detailed"),

  GEOFENCING("geofencing"),

  /**
   * Constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN")
  ;

  private final String rawValue;

  PromotionType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * A linear scan in declaration order. A null or unrecognised string returns $UNKNOWN instead of
   * throwing, unlike valueOf.
   */
  public static PromotionType safeValueOf(String rawValue) {
    for (PromotionType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

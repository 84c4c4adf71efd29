/*
 * Product and feature categories, each carrying a raw string identical to its constant name.
 * safeValueOf compares case-sensitively against every raw value in declaration order, so "mens" or
 * null both give $UNKNOWN.
 */
package type;

public enum Category {
  MENS("MENS"),
  WOMENS("WOMENS"),
  KIDS("KIDS"),
  FITNESS("FITNESS"),
  FAN_GEAR("FAN_GEAR"),
  NEW_ARRIVALS("NEW_ARRIVALS"),
  TEXTBOOKS("TEXTBOOKS"),
  SUPPLIES("SUPPLIES"),
  TECH("TECH"),
  ACCESSORIES("ACCESSORIES"),
  STORE_EVENTS("STORE_EVENTS"),
  STUDY_TOOLS("STUDY_TOOLS"),
  GREEK_LIFE("GREEK_LIFE"),
  OFFERS_AND_DISCOUNTS("OFFERS_AND_DISCOUNTS"),
  SCHOLARSHIPS("SCHOLARSHIPS"),
  NEW_FEATURES("NEW_FEATURES"),
  DORM_ESSENTIALS("DORM_ESSENTIALS"),
  STUDENT_LOANS("STUDENT_LOANS"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Category(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear scan over all 19 constants; each call also allocates a new array from values().
   */
  public static Category safeValueOf(String rawValue) {
    for (Category enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

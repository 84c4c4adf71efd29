/*
 * Maps kinds of user to lowercase raw strings, with $UNKNOWN as a catch-all for raw values the
 * enum does not list.
 */
package type;

/**
 * The type of user
 */
public enum UserType {
  STUDENT("student"),

  ATHLETICS_FAN("athletics_fan"),

  PARENT("parent"),

  ALUMNI("alumni"),

  FACULTY("faculty"),

  OTHER("other"),

  /**
   * Fallback constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  UserType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans the constants in order, comparing raw strings. Null or unmatched input, such as
   * "teacher", returns $UNKNOWN instead of throwing.
   */
  public static UserType safeValueOf(String rawValue) {
    for (UserType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

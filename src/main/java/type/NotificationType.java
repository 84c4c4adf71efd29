/*
 * Enum of notification kinds with the exact strings used when writing and reading them, which
 * differ from the Java names in case. For that reason, conversion goes through rawValue() and
 * safeValueOf rather than name() and valueOf().
 */
package type;

public enum NotificationType {
  WELCOME("Welcome"),
  PROMOTION("Promotion"),
  PROMOTION_EXPIRING("Promotion_expiring"),
  PROMOTION_PUSH_NOTIFICATION("Promotion_push_notification"),
  ORDER("Order"),
  LOYALTY_FREE_BEVERAGE("Loyalty_free_beverage"),
  REWARD("Reward"),
  CURBSIDE_PICK_UP("Curbside_pick_up"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NotificationType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Linear match over all constants; null or an unlisted string, such as "welcome" in lower case,
   * yields $UNKNOWN instead of throwing.
   */
  public static NotificationType safeValueOf(String rawValue) {
    for (NotificationType enumValue: values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

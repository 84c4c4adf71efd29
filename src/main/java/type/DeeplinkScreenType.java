/*
 * Each screen constant carries the lower-snake-case string used on the wire, so the raw value
 * differs from the constant name, as with STORE_SECTION and "store_section". safeValueOf must
 * therefore be given the raw form: passing "STORE_SECTION" returns $UNKNOWN.
 */
package type;

/**
 * Screen types that deeplinks can navigate to within the app.
 */
public enum DeeplinkScreenType {
  MY_REWARDS("my_rewards"),
  REFER_AND_EARN("refer_and_earn"),
  SHOP_ONLINE("shop_online"),
  PRIVACY_POLICY("privacy_policy"),
  TERMS_OF_USE("terms_of_use"),
  ABOUT_US("about_us"),
  ACTIVITY_FEED("activity_feed"),
  CAFE_LOYALTY("cafe_loyalty"),
  CURBSIDE_PICKUP("curbside_pickup"),
  PROMO_FEED("promo_feed"),
  CHANGE_PASSWORD("change_password"),
  PROMOTION_PREFERENCES("promotion_preferences"),
  EDIT_PROFILE("edit_profile"),
  STORE_SECTION("store_section"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  DeeplinkScreenType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Matching is exact and case-sensitive; null also falls through to $UNKNOWN.
   */
  public static DeeplinkScreenType safeValueOf(String rawValue) {
    for (DeeplinkScreenType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

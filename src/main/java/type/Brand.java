/*
 * Holds each brand with its raw server string. safeValueOf scans every constant and returns
 * $UNKNOWN for any raw value it does not match, null included, rather than throwing as valueOf
 * would.
 */
package type;

/**
 * Brands of products sold in the store.
 */
public enum Brand {
  ADIDAS("ADIDAS"),
  CHAMPION("CHAMPION"),
  COLUMBIA("COLUMBIA"),
  EXCLUSIVES("EXCLUSIVES"),
  LEAGUE("LEAGUE"),
  NIKE("NIKE"),
  RETROBRAND("RETROBRAND"),
  SPIRIT_JERSEY("SPIRIT_JERSEY"),
  UNDER_ARMOR("UNDER_ARMOR"),
  VINEYARD("VINEYARD"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  Brand(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  public static Brand safeValueOf(String rawValue) {
    for (Brand enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

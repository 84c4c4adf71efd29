package type;

/**
 * Visual theme mode for the app interface, either dark or light.
 */
public enum ColorMode {
  /**
   * Use the dark color scheme
   */
  DARK("DARK"),
  /**
   * Use the light color scheme
   */
  LIGHT("LIGHT"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  /**
   * Theme mode sent to or read from the server; raw values equal the constant names.
   */
  private final String rawValue;

  ColorMode(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Any value other than "DARK" or "LIGHT" maps to $UNKNOWN.
   */
  public static ColorMode safeValueOf(String rawValue) {
    for (ColorMode enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

/*
 * Enumerates device platforms with the lower-case strings used on the wire, and maps incoming
 * strings back to constants.
 */
package type;

public enum DevicePlatform {
    IOS("ios"),
    ANDROID("android"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    DevicePlatform(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Case-sensitive scan, so "ios" gives IOS but "IOS" or null gives $UNKNOWN.
     */
    public static DevicePlatform safeValueOf(String rawValue) {
        for (DevicePlatform enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}

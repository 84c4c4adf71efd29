/*
 * Lists the notification service choices for a device, each paired with its wire string.
 */
package type;

public enum DeviceSns {
    AWS("aws"),
    AIRSHIP("airship"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    DeviceSns(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Exact-match lookup over values(); unmatched or null input gives $UNKNOWN instead of an
     * exception, and "aws" maps to AWS.
     */
    public static DeviceSns safeValueOf(String rawValue) {
        for (DeviceSns enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}

/*
 * Lists the actions a feedback config can take, each with the lower-case string used on the wire.
 */
package type;

public enum FeedbackConfigAction {
    DISMISS("dismiss"),
    FEEDBACK("feedback"),
    APPSTORE("appstore"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    FeedbackConfigAction(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Returns $UNKNOWN for any string that matches no raw value, such as "Dismiss" or null,
     * instead of throwing as valueOf does.
     */
    public static FeedbackConfigAction safeValueOf(String rawValue) {
        for (FeedbackConfigAction enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}

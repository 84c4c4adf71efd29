/*
 * Enumerates feedback config kinds with their lower-case wire strings, such as IN_STORE as
 * in_store.
 */
package type;

public enum FeedbackConfigType {
    IN_STORE("in_store"),
    MOBILE("mobile"),
    RENTAL("rental"),
    USER("user"),
    CURBSIDE("curbside"),
    DYNAMIC("dynamic"),
    /**
     * Constant for unknown enum values
     */
    $UNKNOWN("$UNKNOWN");

    private final String rawValue;

    FeedbackConfigType(String rawValue) {
        this.rawValue = rawValue;
    }

    public String rawValue() {
        return this.rawValue;
    }

    /**
     * Matches raw strings only, so "in_store" gives IN_STORE while the Java name "IN_STORE" gives
     * $UNKNOWN.
     */
    public static FeedbackConfigType safeValueOf(String rawValue) {
        for (FeedbackConfigType enumValue : values()) {
            if (enumValue.rawValue.equals(rawValue)) {
                return enumValue;
            }
        }
        return $UNKNOWN;
    }
}

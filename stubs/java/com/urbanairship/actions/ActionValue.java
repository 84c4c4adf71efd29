// Stand-in for Airship's com.urbanairship.actions.ActionValue (Airship SDK, not served by the
// registry): the value given to one action of a push message.
package com.urbanairship.actions;

public class ActionValue {
    private final Object value;

    public ActionValue(Object value) {
        this.value = value;
    }

    /** The value when it is a string, otherwise null. */
    public String getString() {
        return value instanceof String ? (String) value : null;
    }
}

/*
 * Holds a nullable on/off flag.
 */
package com.zalratra.bnc.webservice.responses;

public class CloudmineStatus {

    private Boolean on;

    /**
     * Returning the Boolean unboxes it, so on must be set before this is called.
     */
    public boolean isOn() {
        return on;
    }

    public void setOn(Boolean on) {
        this.on = on;
    }
}

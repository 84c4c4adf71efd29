/*
 * Result of scanning a cafe card: counts of redemptions and scans plus an optional error string.
 * The presence of that string alone decides hasError, and both counts stay 0 when never set.
 */
package com.zalratra.bnc.webservice.responses;

public class ScanCafeCardResponse {

    private int redemptions;
    private int scans;
    private String error;

    public int getRedemptions() {
        return redemptions;
    }

    public void setRedemptions(int redemptions) {
        this.redemptions = redemptions;
    }

    public int getScans() {
        return scans;
    }

    public void setScans(int scans) {
        this.scans = scans;
    }

    public void setError(String error) {
        this.error = error;
    }

    public boolean hasError() {
        if (error != null) {
            return true;
        }

        return false;
    }

    /**
     * Returns the error text unchanged, or null when there is none.
     */
    public String getErrorMessage() {
        if (error != null) {
            return error;
        }

        return null;
    }
}

/*
 * Reads a status reply whose fields sit under a "result" object and exposes its error and on flag.
 * When result is absent, the reply counts as having no error and no message, and as being on.
 */
package com.zalratra.bnc.webservice.responses;

public class CloudmineStatusResponse {

    private CloudmineStatusResponseResult result;

    private CloudmineStatusResponseResult getResult() {
        return result;
    }

    public boolean hasError() {
        if (getResult() != null) {
            return getResult().hasError();
        }

        return false;
    }

    public String getErrorMessage() {
        if (getResult() != null) {
            return getResult().getErrorMessage();
        }

        return null;
    }

    public boolean isOn() {
        if (getResult() != null) {
            return getResult().isOn();
        }

        // Defaulting to true means a reply with no result object is treated as on.
        return true;
    }

    public class CloudmineStatusResponseResult {

        private String error;
        private String exception;
        private boolean on;

        public boolean hasError() {
            return error != null || exception != null;
        }

        /**
         * error takes precedence over exception; for example, error "a" with exception "b" returns
         * "a", and null comes back only when both are null.
         */
        public String getErrorMessage() {
            if (error != null) {
                return error;
            }

            if (exception != null) {
                return exception;
            }

            return null;
        }

        public boolean isOn() {
            return on;
        }
    }
}

/*
 * Wraps replies that carry only an error under a "result" object. hasError and getErrorMessage
 * delegate to the nested result, and both report no error when it is missing.
 */
package com.zalratra.bnc.webservice.responses;

public class DefaultResponse {

    private DefaultResponseResult result;

    private DefaultResponseResult getResult() {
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


    public class DefaultResponseResult {

        private String error;
        private String exception;

        public boolean hasError() {
            return error != null || exception != null;
        }

        /**
         * The same precedence applies: error first, then exception, then null.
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
    }
}

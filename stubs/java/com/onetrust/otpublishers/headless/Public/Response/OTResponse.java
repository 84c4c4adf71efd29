// Stand-in for OneTrust's com.onetrust.otpublishers.headless.Public.Response.OTResponse (OneTrust
// SDK, not served by the registry): the answer passed to OTCallback.
package com.onetrust.otpublishers.headless.Public.Response;

/**
 * Immutable response; only code and message have getters here, while toString prints all four
 * fields.
 */
public class OTResponse {
    private final String responseType;
    private final int responseCode;
    private final String responseMessage;
    private final String responseData;

    public OTResponse(String responseType, int responseCode, String responseMessage, String responseData) {
        this.responseType = responseType;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.responseData = responseData;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    @Override
    public String toString() {
        return "OTResponse{type=" + responseType + ", code=" + responseCode
                + ", message=" + responseMessage + ", data=" + responseData + "}";
    }
}

// Stand-in for OneTrust's com.onetrust.otpublishers.headless.Public.OTCallback (OneTrust SDK, not
// served by the registry): the result of startSDK.
package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

public interface OTCallback {
    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}

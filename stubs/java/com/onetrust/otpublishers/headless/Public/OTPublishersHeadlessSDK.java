// Stand-in for OneTrust's com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
// (OneTrust SDK, not served by the registry). A plain local consent service: it downloads no
// consent data and collects no choices, so every group's consent is "not collected" (-1) and the
// banner counts as not shown until showBannerUI; the UI calls only notify the listeners.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.util.ArrayList;
import java.util.List;

public class OTPublishersHeadlessSDK {
    /** Consent status of a group whose consent has not been collected. */
    private static final int CONSENT_NOT_COLLECTED = -1;

    private final List<OTEventListener> listeners = new ArrayList<>();
    private boolean bannerShown;

    public OTPublishersHeadlessSDK(Context context) {
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    /** Answers on the main thread, as the SDK's download would. */
    public void startSDK(String storageLocation, String domainIdentifier, String languageCode,
                         OTSdkParams params, OTCallback callback) {
        // storageLocation, languageCode and params are ignored and onFailure is never called,
        // while the real SDK fetches consent data and reports a failed fetch through onFailure.
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onSuccess(new OTResponse("OneTrust", 200,
                        "Started without consent data for " + domainIdentifier, "")));
    }

    public int isBannerShown(Context context) {
        return bannerShown ? 1 : 0;
    }

    public int getConsentStatusForGroupId(String groupId) {
        return CONSENT_NOT_COLLECTED;
    }

    public void showBannerUI(AppCompatActivity activity) {
        bannerShown = true;
        for (OTEventListener listener : new ArrayList<>(listeners)) {
            listener.onShowBanner();
        }
    }

    public void showPreferenceCenterUI(AppCompatActivity activity) {
        for (OTEventListener listener : new ArrayList<>(listeners)) {
            listener.onShowPreferenceCenter();
        }
    }
}

// Stand-in for OneTrust's com.onetrust.otpublishers.headless.Public.OTEventListener (OneTrust SDK,
// not served by the registry): the consent UI events the app listens to.
package com.onetrust.otpublishers.headless.Public;

/**
 * Consent UI callbacks; purpose and vendor changes pass an id with the new status as an int.
 */
public interface OTEventListener {
    void onShowBanner();

    void onHideBanner();

    void onBannerClickedAcceptAll();

    void onBannerClickedRejectAll();

    void onShowPreferenceCenter();

    void onHidePreferenceCenter();

    void onPreferenceCenterAcceptAll();

    void onPreferenceCenterRejectAll();

    void onPreferenceCenterConfirmChoices();

    void onPreferenceCenterPurposeConsentChanged(String groupId, int consentStatus);

    void onPreferenceCenterPurposeLegitimateInterestChanged(String groupId, int legitInterest);

    void onShowVendorList();

    void onHideVendorList();

    void onVendorConfirmChoices();

    void onVendorListVendorConsentChanged(String vendorId, int consentStatus);

    void onVendorListVendorLegitimateInterestChanged(String vendorId, int legitInterest);

    void allSDKViewsDismissed(String adProviderIdentifier);
}

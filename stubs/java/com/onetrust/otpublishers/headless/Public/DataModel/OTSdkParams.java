// Stand-in for OneTrust's com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams (OneTrust
// SDK, not served by the registry): the optional settings passed to startSDK.
package com.onetrust.otpublishers.headless.Public.DataModel;

/**
 * build() copies the builder's profile-sync settings and create-profile string, null unless set,
 * into an immutable object.
 */
public class OTSdkParams {
    private final OTProfileSyncParams profileSyncParams;
    private final String createProfile;

    private OTSdkParams(SdkParamsBuilder builder) {
        profileSyncParams = builder.profileSyncParams;
        createProfile = builder.createProfile;
    }

    public static class SdkParamsBuilder {
        private OTProfileSyncParams profileSyncParams;
        private String createProfile;

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }

        public SdkParamsBuilder setProfileSyncParams(OTProfileSyncParams profileSyncParams) {
            this.profileSyncParams = profileSyncParams;
            return this;
        }

        public SdkParamsBuilder shouldCreateProfile(String createProfile) {
            this.createProfile = createProfile;
            return this;
        }

        public OTSdkParams build() {
            return new OTSdkParams(this);
        }
    }
}

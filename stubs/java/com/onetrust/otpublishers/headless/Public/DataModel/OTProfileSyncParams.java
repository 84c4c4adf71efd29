// Stand-in for OneTrust's com.onetrust.otpublishers.headless.Public.DataModel.OTProfileSyncParams
// (OneTrust SDK, not served by the registry): the settings for syncing a consent profile.
package com.onetrust.otpublishers.headless.Public.DataModel;

/**
 * A chained builder collects three strings, left null when unset, which build() copies into an
 * immutable object.
 */
public class OTProfileSyncParams {
    private final String syncProfile;
    private final String syncProfileAuth;
    private final String identifier;

    private OTProfileSyncParams(OTProfileSyncParamsBuilder builder) {
        syncProfile = builder.syncProfile;
        syncProfileAuth = builder.syncProfileAuth;
        identifier = builder.identifier;
    }

    public static class OTProfileSyncParamsBuilder {
        private String syncProfile;
        private String syncProfileAuth;
        private String identifier;

        public static OTProfileSyncParamsBuilder newInstance() {
            return new OTProfileSyncParamsBuilder();
        }

        public OTProfileSyncParamsBuilder setSyncProfile(String syncProfile) {
            this.syncProfile = syncProfile;
            return this;
        }

        public OTProfileSyncParamsBuilder setSyncProfileAuth(String syncProfileAuth) {
            this.syncProfileAuth = syncProfileAuth;
            return this;
        }

        public OTProfileSyncParamsBuilder setIdentifier(String identifier) {
            this.identifier = identifier;
            return this;
        }

        public OTProfileSyncParams build() {
            return new OTProfileSyncParams(this);
        }
    }
}

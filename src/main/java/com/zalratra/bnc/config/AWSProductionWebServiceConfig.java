/*
 * Builds the production base URL from BuildConfig.API_AUTHORITY with https and a trailing slash;
 * the dev and staging configs inherit it unchanged.
 */
package com.zalratra.bnc.config;

import com.zalratra.bnc.BuildConfig;

/**
 * Server of the production builds: the host BuildConfig.API_AUTHORITY names, unless the
 * {@link WebserviceConfig#API_URL_PROPERTY} setting points elsewhere.
 */
public class AWSProductionWebServiceConfig implements WebserviceConfig {

    @Override
    public String getEndpoint() {
        return WebserviceConfig.endpoint("https://" + BuildConfig.API_AUTHORITY + "/");
    }
}

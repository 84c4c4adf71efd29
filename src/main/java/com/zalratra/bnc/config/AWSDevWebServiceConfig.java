package com.zalratra.bnc.config;

/**
 * Server of the dev builds. The build names no separate dev host, so it is the production one (or
 * the {@link WebserviceConfig#API_URL_PROPERTY} setting).
 */
public class AWSDevWebServiceConfig extends AWSProductionWebServiceConfig {
}

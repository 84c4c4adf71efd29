package com.zalratra.bnc.config;

/**
 * Server of the staging builds. The build names no separate staging host, so it is the production one (or
 * the {@link WebserviceConfig#API_URL_PROPERTY} setting).
 */
public class AWSStagingWebServiceConfig extends AWSProductionWebServiceConfig {
}

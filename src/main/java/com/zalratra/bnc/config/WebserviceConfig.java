/*
 * Declares the contract every build's server config fulfils, plus a shared static helper that lets
 * a JVM system property override any config's default base URL.
 */
package com.zalratra.bnc.config;

/**
 * Where the app's servers are. Every config answers the base URL of both the REST endpoints and
 * the GraphQL endpoint ("graphql" under it).
 */
public interface WebserviceConfig {

    /**
     * Java system property that points the app at another server, for example
     * {@code -Dbnc.api.url=http://127.0.0.1:8080/} for tests and local runs. It must end in "/".
     */
    String API_URL_PROPERTY = "bnc.api.url";

    /**
     * Base URL ending in "/", as Retrofit requires.
     */
    String getEndpoint();

    /**
     * The {@link #API_URL_PROPERTY} setting when it is set, otherwise the given URL.
     */
    static String endpoint(String defaultUrl) {
        // The property is read on every call, so setting it at runtime affects the next
        // getEndpoint.
        return System.getProperty(API_URL_PROPERTY, defaultUrl);
    }
}

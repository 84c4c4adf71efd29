/*
 * Lazily creates and caches one Retrofit implementation of the classType interface, along with the
 * AwsWebClient that builds it, so later getService calls reuse it instead of building a new
 * Retrofit.
 */
package com.zalratra.bnc.webservice.base;

public class AwsService<T> {

    private AwsWebClient webClient;

    private T service;

    private Class<T> classType;

    public AwsService(Class<T> classType) {
        this.classType = classType;
    }

    protected AwsWebClient getWebClient() {
        if (webClient != null) {
            return webClient;
        }
        webClient = new AwsWebClient();
        return webClient;
    }

    public T getService() {
        if (service != null) {
            return service;
        }

        service = getWebClient().getRestAdapter().create(classType);
        return service;
    }
}

package com.zalratra.bnc.webservice.base;

/**
 * Callback pair for an asynchronous request; exactly which one fires, and on which thread, is up
 * to the implementation.
 */
public interface ServiceResult<T> {

    /**
     * Called when the request to the server has successfully finished.
     *
     * @param result Server response will be de-serialized into the generic type of your data model.
     */
    void onSuccess(T result);

    /**
     * Callback for when request failed.
     *
     * @param errorCode the error code.
     */
    void onFailure(Integer errorCode);
}

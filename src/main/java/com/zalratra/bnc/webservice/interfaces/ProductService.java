package com.zalratra.bnc.webservice.interfaces;

import com.zalratra.bnc.webservice.base.ServiceResult;

/**
 * Calls of the legacy REST ProductService; ProductServiceAws implements them over Retrofit.
 */
public interface ProductService {
    void getProductDetailsURL(String authorizationToken, String deviceId, String isbn, String schoolId, String errorTag, boolean scanned, ServiceResult<String> serviceResult);
}

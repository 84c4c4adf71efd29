package com.zalratra.bnc.webservice.interfaces;

import com.zalratra.bnc.webservice.base.ServiceResult;

/**
 * Calls of the legacy REST SuggestedSchoolService; SuggestedSchoolServiceAws implements them over Retrofit.
 */
public interface SuggestedSchoolService {
    void submitSchool(String title, String deviceId, String placeId, double longitude, double latitude, String requester, ServiceResult<Boolean> serviceResult);
}

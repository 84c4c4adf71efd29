package com.zalratra.bnc.webservice.interfaces;

import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.webservice.base.ServiceResult;
import java.util.List;

/**
 * Calls of the legacy REST SchoolService; SchoolServiceAws implements them over Retrofit.
 */
public interface SchoolService {
    void getSchools(ServiceResult<List<BNCSchool>> serviceResult);

    void getSchoolByNumber(String s, ServiceResult<BNCSchool> serviceResult);

    void getSchool(String schoolId, ServiceResult<BNCSchool> serviceResult);
}

package com.zalratra.bnc.webservice.interfaces;

import com.zalratra.bnc.entities.BNCPromotion;
import com.zalratra.bnc.model.UserType;
import com.zalratra.bnc.webservice.base.ServiceResult;
import com.zalratra.bnc.webservice.responses.DefaultResponse;
import java.util.ArrayList;
import java.util.List;

/**
 * Calls of the legacy REST PromotionService; PromotionServiceAws implements them over Retrofit.
 */
public interface PromotionService {
    void redeemPromotions(ArrayList<String> promotionIds, String userId, String notUsedPreviously2, boolean isLoggedIn, ServiceResult<DefaultResponse> serviceResult);

    void redeemPromotion(String redemption, String userId, String notUsedPreviously3, boolean isLoggedIn, ServiceResult<DefaultResponse> serviceResult);

    void promotions(String schoolId, UserType userType, Integer gradYear, String email, ArrayList<String> blacklist, boolean isLoggedIn, Integer interval, Integer limit, ServiceResult<List<BNCPromotion>> serviceResult);

    void geofencingPromotions(String schoolId, UserType userType, Integer gradYear, boolean isLoggedIn, ServiceResult<List<BNCPromotion>> serviceResult);

    void featuredPromotions(String schoolId, UserType userType, Integer gradYear, String notUsedPreviously, ArrayList<String> blacklist, boolean isLoggedIn, Integer interval, Integer limit, ServiceResult<List<BNCPromotion>> serviceResult);

    void promotionsV2(String accessToken, String schoolId, Integer page, Integer limit, ServiceResult<List<BNCPromotion>> serviceResult);
}

/*
 * Central place callers obtain the web service interfaces: each static getter returns the
 * getInstance result of the matching AWS-backed class, so calling code depends only on the
 * interface types and the backing implementation can be swapped here alone.
 */
package com.zalratra.bnc.webservice.base;

import com.zalratra.bnc.webservice.aws.ProductServiceAws;
import com.zalratra.bnc.webservice.aws.PromotionServiceAws;
import com.zalratra.bnc.webservice.aws.SuggestedSchoolServiceAws;
import com.zalratra.bnc.webservice.aws.TransactionServiceAws;
import com.zalratra.bnc.webservice.aws.UserServiceAws;
import com.zalratra.bnc.webservice.interfaces.ProductService;
import com.zalratra.bnc.webservice.interfaces.PromotionService;
import com.zalratra.bnc.webservice.interfaces.SuggestedSchoolService;
import com.zalratra.bnc.webservice.interfaces.TransactionService;
import com.zalratra.bnc.webservice.interfaces.UserService;

/**
 * Holds no state of its own; whether repeated calls return the same object depends on each backing
 * class's getInstance.
 */
public class ServiceFactory {

    public static SuggestedSchoolService getSuggestedSchoolService() {
        return SuggestedSchoolServiceAws.getInstance();
    }

    public static ProductService getProductService() {
        return ProductServiceAws.getInstance();
    }

    public static PromotionService getPromotionService() {
        return PromotionServiceAws.getInstance();
    }

    public static TransactionService getTransactionService() {
        return TransactionServiceAws.getInstance();
    }

    public static UserService getUserService() {
        return UserServiceAws.getInstance();
    }
}

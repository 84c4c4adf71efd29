package com.zalratra.bnc.webservice.interfaces;

import com.zalratra.bnc.model.Feed;
import com.zalratra.bnc.webservice.base.ServiceResult;
import java.util.List;

/**
 * Calls of the legacy REST TransactionService; TransactionServiceAws implements them over Retrofit.
 */
public interface TransactionService {
    void transactions(String notUsedPreviously, Integer interval, Integer limit, ServiceResult<List<Feed>> serviceResult);

    void deleteTransaction(String transactionId, ServiceResult<Boolean> serviceResult);
}

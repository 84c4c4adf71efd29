/*
 * Asks the subscriber repository to schedule a push notification on the Default dispatcher and
 * returns the repository's BasicResponse unchanged.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.subscriber.BasicResponse
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PromotionsViewModelSchedulePushNotification {
    suspend operator fun invoke(): BasicResponse = withContext(Dispatchers.Default) {
        Services.subscriberRepository.schedulePushNotification()
    }
}

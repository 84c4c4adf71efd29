/*
 * Sends a subscriber update, together with the user's school notification preferences, to the
 * subscriber repository's edit call on the Default dispatcher.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.SubscriberUpdate
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PromotionsViewModelUpdateSFMCInformation(
    private val subscriber: SubscriberUpdate,
    private val notificationsPreferences: UserSchoolNotificationsPreferences
) {
    /**
     * Returns whatever Subscriber the repository yields, which may be null.
     */
    suspend operator fun invoke(): Subscriber? = withContext(Dispatchers.Default) {
        Services.subscriberRepository.editSubscriberInformation(subscriber, notificationsPreferences)
    }
}

/*
 * Sends updated subscriber details together with notification preferences to the subscriber
 * repository in one call and returns the nullable Subscriber it yields.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.SubscriberUpdate
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateSFMCInformation(
    subscriber: SubscriberUpdate,
    notificationsPreferences: UserSchoolNotificationsPreferences
): Subscriber? {
    // Runs on the IO dispatcher and hands the repository's result back unchanged.
    return withContext(Dispatchers.IO) {
        Services.subscriberRepository.editSubscriberInformation(
            subscriber = subscriber,
            notificationsPreferences = notificationsPreferences
        )
    }
}

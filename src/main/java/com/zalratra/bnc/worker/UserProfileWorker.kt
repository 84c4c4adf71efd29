/*
 * Pushes the signed-in user's profile to the subscriber service as a coroutine background job. It
 * loads the user from the user repository and ends in success when there is none. Otherwise it
 * updates the subscriber with the first school's number and maps a null response to failure.
 */
package com.zalratra.bnc.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalratra.bnc.webservice.Services
import timber.log.Timber

class UserProfileWorker(appContext: Context, workerParams: WorkerParameters):
    CoroutineWorker(appContext, workerParams) {

    companion object {
        const val TAG = "UserProfileWorker"
    }

    override suspend fun doWork(): Result {
        Timber.d("%s starting", TAG)

        val user = Services.userRepository.getUserInformation()
        if (user == null) {
            // User is not logged in
            Timber.d("User not logged in, no update action taken")
            return Result.success()
        } else {
            // User is logged in
            val subscriber = Services.subscriberRepository.updateSubscriberInformation(user.schools[0].schoolNumber)

            return when {
                // A non-null subscriber is treated as a successful update; null becomes failure,
                // which WorkManager does not retry.
                subscriber != null -> {
                    Timber.d("User's profile information updated successfully")
                    Result.success()
                }
                else -> {
                    Timber.e("Failed to update user's profile information")
                    Result.failure()
                }
            }
        }
    }
}

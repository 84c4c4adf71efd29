/*
 * Refreshes the signed-in user's auth token as a coroutine background job. doWork first reads the
 * cached token straight from shared preferences, with a Moshi instance it builds for that read. An
 * absent or empty token means nobody is signed in, and the run ends in success without a network
 * call. Otherwise it calls the user repository's refresh and maps its result to success or
 * failure.
 */
package com.zalratra.bnc.worker

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.zalratra.bnc.cacheservice.MoshiCacheService
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.webservice.Services
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import timber.log.Timber

class RefreshTokenWorker(appContext: Context, workerParams: WorkerParameters):
    CoroutineWorker(appContext, workerParams) {

    companion object {
        const val TAG = "RefreshTokenWorker"
    }

    override suspend fun doWork(): Result {
        Timber.d("%s starting", TAG)

        val token = tokenCacheService(applicationContext)
        // A null or empty token counts as signed out; returning success keeps WorkManager from
        // marking the job failed.
        if (token == null || token.isEmpty()) {
            // No token stored in the cache
            Timber.d("Token does not exist. No refresh action taken.")
            return Result.success()
        } else {
            // User is logged in
            val result = Services.userRepository.refreshAuthToken()

            // Any result other than RefreshSuccess becomes failure; WorkManager does not retry a
            // failure result.
            return when(result) {
                is UserRepository.TokenRefreshResult.RefreshSuccess -> {
                    Timber.d("Token refreshed")
                    Result.success()
                }
                else -> {
                    Timber.e("Token refresh failed")
                    Result.failure()
                }
            }
        }
    }

    /**
     * Builds a new Moshi instance on each call, with Kotlin reflection support and a null-safe RFC
     * 3339 Date adapter, then reads the "UserToken" string.
     */
    private fun tokenCacheService(context: Context): String? {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .build()
        // The token is read from the private preferences file "bncsharedprefs".
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE)
        return MoshiCacheService(sharedPreferences, moshi).get("UserToken", String::class)
    }
}

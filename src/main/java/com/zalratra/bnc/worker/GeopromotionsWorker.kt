/*
 * Runs a background job that refreshes location-based promotions and their geofences through the
 * shared LocationController and PromotionManager singletons. If the location client is not yet
 * connected, a run only starts the connection, so the refresh waits for a later run. A failed
 * refresh cancels every job tagged with TAG.
 */
package com.zalratra.bnc.worker

import android.content.Context
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.zalratra.bnc.controller.LocationController
import com.zalratra.bnc.controller.PromotionManager
import timber.log.Timber

class GeopromotionsWorker(appContext: Context, workerParams: WorkerParameters)
    : Worker(appContext, workerParams) {

    companion object {
        const val TAG: String = "GeopromotionsRefresh"
    }

    override fun doWork(): Result {
        Timber.d("GeopromotionsWorker doWork")

        val googleApiClient = LocationController.getInstance().mGoogleApiClient
        // When the client is disconnected, this run only calls connect and does not refresh; it
        // still reports success below.
        if (!googleApiClient!!.isConnected) {
            LocationController.getInstance().mGoogleApiClient!!.connect()
        } else {
            // The listener may be called after doWork has already returned, so its outcome cannot
            // change this run's Result.
            PromotionManager.getInstance().refreshGeofencingPromotionsAndUpdateLocationGeofences(object : PromotionManager.DefaultListener() {
                override fun onRefreshPromotionsFailure() {
                    Timber.e("Error while refreshing Geopromotions")
                    // Cancel the periodic worker after a failed refresh.
                    WorkManager.getInstance().cancelAllWorkByTag(TAG)
                }
            })
        }

        Timber.d("GeopromotionWorker finished")
        // Returns success in every branch, so WorkManager never retries this worker; failures are
        // handled only by the tag cancellation.
        return Result.success()
    }
}

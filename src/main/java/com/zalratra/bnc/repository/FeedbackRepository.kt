package com.zalratra.bnc.repository

import android.os.Build
import com.bumptech.glide.Glide
import com.zalratra.bnc.application.BNCApplication
import com.zalratra.bnc.cacheservice.Cache
import com.zalratra.bnc.feedback.Feedback
import com.zalratra.bnc.feedback.FeedbackApiService
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.feedback.FeedbackConfigResponse
import com.zalratra.bnc.feedback.FeedbackResponse
import com.zalratra.bnc.subscriber.Subscriber
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import type.UserType

const val FEEDBACK_CONFIGS_CACHE = "FeedbackConfigs"

class FeedbackRepository(
    private val cacheService: Cache,
    private val graphQLApiService: FeedbackApiService,
) {
    /**
     * Returns the last saved configs, or an empty list when nothing is cached, so callers never
     * get null.
     */
    suspend fun loadFeedbackConfigs(): List<FeedbackConfig> = withContext(Dispatchers.IO) {
        // Moshi needs the full List<FeedbackConfig> type to read the list back; it must match the
        // type used when saving.
        val feedbackType = Types.newParameterizedType(List::class.java, FeedbackConfig::class.java)
        cacheService.getList<List<FeedbackConfig>>(FEEDBACK_CONFIGS_CACHE, feedbackType)
            ?: listOf()
    }

    suspend fun getFeedbackConfigs(
        schoolId: String,
        userType: UserType,
        gradYear: Int?,
    ) = withContext(Dispatchers.IO) {
        // Only a successful response overwrites the cache; on Error or Failed the cached list is
        // left untouched and null is returned.
        when (val response = graphQLApiService.getFeedbackConfigs(schoolId, userType, gradYear)) {
            is FeedbackConfigResponse.Success -> {
                val feedbackType = Types.newParameterizedType(List::class.java, FeedbackConfig::class.java)
                cacheService.saveList(FEEDBACK_CONFIGS_CACHE, response.feedbackConfigs, feedbackType)
                // Images are fetched after saving so they are in Glide's cache before a config is
                // shown.
                preLoadImages(response.feedbackConfigs)
                response.feedbackConfigs
            }

            is FeedbackConfigResponse.Error -> {
                Timber.e(response.message)
                null
            }

            is FeedbackConfigResponse.Failed -> {
                Timber.e(response.exception.message)
                null
            }
        }
    }

    private fun preLoadImages(feedbackConfigs: List<FeedbackConfig>) {
        feedbackConfigs.forEach {
            if (it.questionContent?.imageUrl != null) {
                // Smart cast works here because questionContent is read again without a null check
                // on a stable value.
                preloadStaticImage(it.questionContent.imageUrl)
            }
            if (it.feedbackProvidedContent?.imageUrl != null) {
                // The explicit non-null assertion is needed because imageUrl cannot be smart cast
                // here.
                preloadStaticImage(it.feedbackProvidedContent.imageUrl!!)
            }
        }
    }

    private fun preloadStaticImage(imageUrl: String) {
        // Downloads the image at its original size into Glide's cache.
        Glide.with(BNCApplication.application).downloadOnly().load(imageUrl)
            .submit(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    suspend fun submitFeedback(
        email: String,
        subscriber: Subscriber,
        feedback: Feedback,
        deviceId: String,
    ) = withContext(Dispatchers.IO) {
        when (val response = graphQLApiService.submitFeedback(email, subscriber, feedback, deviceId)) {
            is FeedbackResponse.Success -> {
                // If the feedback request allows multiple submissions from the user, then re-fetch the
                // feedback configs. Otherwise, remove this feedback config from the stored list, so it
                // doesn't display again to the user.
                if (response.feedbackConfig.multipleSubmissions == true) {
                    // Refreshing from the server replaces the whole cached list, and its result is
                    // discarded; the response config is still returned.
                    getFeedbackConfigs(
                        subscriber.school.id,
                        subscriber.userType,
                        subscriber.gradYear,
                    )
                } else {
                    // Removal works on the cached list, not on the server list, so other cached
                    // configs are kept as they were.
                    val newConfigs = removeConfig(feedback.feedbackConfig.id)
                    val feedbackType = Types.newParameterizedType(List::class.java, FeedbackConfig::class.java)
                    cacheService.saveList(FEEDBACK_CONFIGS_CACHE, newConfigs, feedbackType)
                }
                response.feedbackConfig
            }

            is FeedbackResponse.Error -> {
                Timber.e(response.message)

                // On a 400 status code, remove this feedback config from the local list so it
                // isn't shown to the user again.
                if (response.statusCode == 400) {
                    val newConfigs = removeConfig(feedback.feedbackConfig.id)
                    val feedbackType = Types.newParameterizedType(List::class.java, FeedbackConfig::class.java)
                    cacheService.saveList(FEEDBACK_CONFIGS_CACHE, newConfigs, feedbackType)
                }
                null
            }

            is FeedbackResponse.Failed -> {
                Timber.e(response.exception.message)
                null
            }
        }
    }

    /**
     * Returns a new list without every config whose id matches; an unknown id or empty cache gives
     * the cached list unchanged.
     */
    private suspend fun removeConfig(configId: String): MutableList<FeedbackConfig> {
        val configs = loadFeedbackConfigs()

        // removeIf is only available from API 24, so older versions filter manually.
        val newConfigs = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            val filteredConfigs = mutableListOf<FeedbackConfig>()
            configs.forEach {
                if (it.id != configId) {
                    filteredConfigs.add(it)
                }
            }
            filteredConfigs
        } else {
            configs.toMutableList().apply { removeIf { it.id == configId } }
        }

        return newConfigs
    }
}

package com.zalratra.bnc.webservice

import android.content.Context
import com.zalratra.bnc.cacheservice.Cache
import com.zalratra.bnc.cacheservice.MoshiCacheService
import com.zalratra.bnc.config.AWSProductionWebServiceConfig
import com.zalratra.bnc.feedback.FeedbackApi
import com.zalratra.bnc.loyalty.LoyaltyApi
import com.zalratra.bnc.promotions.PromotionsApi
import com.zalratra.bnc.referral.ReferralApi
import com.zalratra.bnc.repository.FeedbackRepository
import com.zalratra.bnc.repository.GuestRepository
import com.zalratra.bnc.repository.LoyaltyRepository
import com.zalratra.bnc.repository.PromotionsRepository
import com.zalratra.bnc.repository.ReferralRepository
import com.zalratra.bnc.repository.SchoolRepository
import com.zalratra.bnc.repository.SubscriberRepository
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.school.SchoolApi
import com.zalratra.bnc.subscriber.SubscriberApi
import com.zalratra.bnc.user.UserApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.Date
import okhttp3.OkHttpClient

/**
 * The app's repositories, built on first use over one OkHttp client (which sends the session
 * token), one Moshi and one cache. The cache is the "bncsharedprefs" preferences read with the
 * same Moshi set-up as RefreshTokenWorker, so workers and screens see the same entries.
 * BNCApplication.onCreate calls init(this) before anything here is used.
 */
object Services {

    private lateinit var context: Context

    /** Keeps the application context that the cache's preferences are opened from. */
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** REST base URL, ending in "/"; the GraphQL endpoint is "graphql" under it. */
    private val baseUrl: String by lazy { AWSProductionWebServiceConfig().endpoint }

    private val graphQlUrl: String by lazy { baseUrl + "graphql" }

    private val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .build()
    }

    private val cache: Cache by lazy {
        MoshiCacheService(
            context.getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE),
            moshi
        )
    }

    private val httpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                if (sessionToken().isEmpty()) {
                    chain.proceed(request)
                } else {
                    chain.proceed(request.newBuilder().header("Authorization", authorizationHeader()).build())
                }
            }
            .build()
    }

    val userRepository: UserRepository by lazy { UserRepository(cache, UserApi.create(graphQlUrl, httpClient)) }

    val subscriberRepository: SubscriberRepository by lazy {
        SubscriberRepository(cache, SubscriberApi.create(graphQlUrl, httpClient))
    }

    val schoolsRepository: SchoolRepository by lazy { SchoolRepository(cache, SchoolApi.create(graphQlUrl, httpClient)) }

    /** The same repository as schoolsRepository, under the name PromotionsViewModel uses. */
    val schoolRepository: SchoolRepository get() = schoolsRepository

    val guestRepository: GuestRepository by lazy { GuestRepository(cache) }

    val promotionsRepository: PromotionsRepository by lazy {
        PromotionsRepository(cache, PromotionsApi.create(graphQlUrl, httpClient))
    }

    val feedbackRepository: FeedbackRepository by lazy { FeedbackRepository(cache, FeedbackApi.create(graphQlUrl, httpClient)) }

    val loyaltyRepository: LoyaltyRepository by lazy {
        LoyaltyRepository(LoyaltyApi.create(graphQlUrl, baseUrl, httpClient, moshi))
    }

    val referralRepository: ReferralRepository by lazy { ReferralRepository(ReferralApi.create(graphQlUrl, httpClient)) }

    /** The session JWT saved under "UserToken" at login, sign-up and refresh; "" when logged out. */
    fun sessionToken(): String = cache.get("UserToken", String::class) ?: ""

    /** Value of the Authorization header for the session; "" when logged out. */
    fun authorizationHeader(): String {
        val token = sessionToken()
        return if (token.isEmpty()) "" else "Bearer $token"
    }
}

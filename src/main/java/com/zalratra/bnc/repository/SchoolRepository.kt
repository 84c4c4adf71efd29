/*
 * Wraps the school API service and a cache for the selected school. The single-school lookup and
 * the store section URL lookup reduce any failure to null after logging. The school list calls
 * instead return the service response unchanged, so callers branch on it themselves. getStoreTree
 * passes through with no logging. The three cache methods all read or write the one SCHOOL_CACHE
 * key.
 */
package com.zalratra.bnc.repository

import com.zalratra.bnc.cacheservice.Cache
import com.zalratra.bnc.school.SchoolApiService
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.school.SchoolResponse
import com.zalratra.bnc.school.SchoolsResponse
import com.zalratra.bnc.school.StoreSectionResponse
import com.zalratra.bnc.school.StoreTreeResponse

import timber.log.Timber

/**
 * Repository class to be used to communicate with the school api service and expose its data
 *
 * @param graphQLApiService the school api service
 *
 */

class SchoolRepository(
    private val cacheService: Cache,
    private val graphQLApiService: SchoolApiService,
) {
    /**
     * Returns null for both Error and Failed, so callers cannot tell a missing school from a
     * failed request.
     */
    suspend fun getSchoolByNumber(schoolNumber: String): SchoolDetail? {
        var school: SchoolDetail? = null
        when (val result = graphQLApiService.getSchoolByNumber(schoolNumber)) {
            is SchoolResponse.Success -> {
                school = result.school
            }
            is SchoolResponse.Error -> {
                Timber.e(result.message, " error encountered")
            }
            is SchoolResponse.Failed -> {
                Timber.e(result.exception.message)
            }
        }
        return school
    }
    /**
     * Logs Error and Failed but returns the same object in every branch, so the result always
     * equals what the service gave.
     */
    suspend fun getSchools(query: String?, page: Int): SchoolsResponse {
        return when (val result = graphQLApiService.getSchools(query, page)) {
            is SchoolsResponse.Success -> result
            is SchoolsResponse.Error -> {
                Timber.e(result.message, " error encountered")
                result
            }
            is SchoolsResponse.Failed -> {
                Timber.e(result.exception.message)
                result
            }
        }
    }

    suspend fun getSchoolsByEmail(email: String): SchoolsResponse {
        return when (val result = graphQLApiService.getSchoolsByEmail(email)) {
            is SchoolsResponse.Success -> result
            is SchoolsResponse.Error -> {
                Timber.e(result.message, " error encountered")
                result
            }
            is SchoolsResponse.Failed -> {
                Timber.e(result.exception.message)
                result
            }
        }
    }


    //caching
    fun cacheSchool(school: SchoolDetail): Boolean {
        // Passes the class token so that getCachedSchool can read back the same type; the Boolean
        // comes straight from the cache.
        return cacheService.save(SCHOOL_CACHE, school, SchoolDetail::class)
    }

    fun getCachedSchool(): SchoolDetail? {
        // An empty cache gives null rather than throwing.
        return cacheService.get(SCHOOL_CACHE, SchoolDetail::class)
    }

    /**
     * Clears the same key that cacheSchool writes and getCachedSchool reads.
     */
    fun removeCachedSchool(): Boolean = cacheService.delete(SCHOOL_CACHE)

    /**
     * deeplinkAnalytics may be null and is forwarded as given; any non-Success response gives a
     * null URL.
     */
    suspend fun getStoreSectionUrl(schoolNumber: String, storeSection: String, deeplinkAnalytics: String?): String? {

        var url: String? = null
        when (val result = graphQLApiService.getStoreSectionUrl(schoolNumber, storeSection, deeplinkAnalytics)) {
            is StoreSectionResponse.Success -> {
                url = result.url
            }
            is StoreSectionResponse.Error -> {
                Timber.e(result.message, " error encountered")
            }
            is StoreSectionResponse.Failed -> {
                Timber.e(result.exception.message)
            }
        }
        return url

    }

    /**
     * No logging or mapping here: callers receive the service's StoreTreeResponse unchanged.
     */
    suspend fun getStoreTree(schoolId: String): StoreTreeResponse {
        return graphQLApiService.getStoreTree(schoolId)
    }

}

package com.zalratra.bnc.school

/**
 * Every call suspends, so it must run inside a coroutine. Schools can be found by free-text query
 * with paging, by email, or by school number. Store section links also need the school number.
 */
interface SchoolApiService {

    /**
     * Retrieves the store tree of a school
     */
    suspend fun getStoreTree(schoolId: String): StoreTreeResponse

    /**
     * Retrieves schools
     */
    suspend fun getSchools(query: String, page: Int): SchoolsResponse

    /**
     * Get schools by email address
     */
    suspend fun getSchoolsByEmail(email: String): SchoolsResponse

    /**
     * Retrieves a specific school by number.
     */
    suspend fun getSchoolByNumber(schoolNumber: String): SchoolResponse

    /**
     * Retrieves store section url.
     */
    suspend fun getStoreSectionUrl(schoolNumber: String, storeSection: String, deeplinkAnalytics: String?): StoreSectionResponse
}

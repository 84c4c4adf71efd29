package com.zalratra.bnc.school

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import query.GetStoreTreeQuery
import query.SchoolDetailQuery
import query.SchoolsQuery
import query.StoreSectionQuery
import type.SchoolSearchInput
import type.SortDirection
import type.StoreSectionTreeInput

/**
 * Every call switches to Dispatchers.IO, so callers may suspend on these from the main thread.
 * Results come back as Success, Error or Failed and are never thrown, except for exceptions
 * outside ApolloException.
 */
class SchoolService(private val apolloClientApi: ApolloClient) : SchoolApiService {

    /**
     * Results are sorted by title, ascending. A null query is passed through to the search input
     * as is. page picks which slice of the sorted list to fetch.
     */
    override suspend fun getSchools(query: String, page: Int): SchoolsResponse {
        return withContext(Dispatchers.IO) {
            val searchInput = SchoolSearchInput.builder()
                .sort("title")
                .sortDir(SortDirection.ASC)
                .q(query)
                .page(page)
                .build()

            val schoolsQuery = SchoolsQuery.builder().params(searchInput).build()

            try {
                val response = apolloClientApi.query(schoolsQuery).await()
                response.data?.let { data ->
                    SchoolsResponse.Success(
                        schools = data.schools().results().map { search -> search.toData() },
                        count = data.schools().count() ?: 0
                    )
                } ?: run {
                    // A response that arrives but carries no data is reported with code 200, so
                    // callers cannot read an Error code as a failed HTTP status; it only separates
                    // transport errors from empty payloads.
                    SchoolsResponse.Error(HttpURLConnection.HTTP_OK, "Failed to retrieve schools detail.")
                }
            } catch (error: ApolloHttpException) {
                // The ApolloHttpException branch must stay above the ApolloException branch; the
                // HTTP exception is the narrower type, and a broader catch listed first would take
                // every failure as Failed.
                SchoolsResponse.Error(error.rawResponse()!!.code, error.message())
            } catch (error: ApolloException) {
                SchoolsResponse.Failed(error)
            }
        }
    }

    /**
     * Uses the same sort as getSchools, but matches on a single email and sets no page.
     */
    override suspend fun getSchoolsByEmail(email: String): SchoolsResponse {
        return withContext(Dispatchers.IO) {
            val searchInput = SchoolSearchInput.builder()
                .sort("title")
                .sortDir(SortDirection.ASC)
                .emails(listOf(email))
                .build()

            val schoolsQuery = SchoolsQuery.builder().params(searchInput).build()

            try {
                val response = apolloClientApi.query(schoolsQuery).await()
                response.data?.let { data ->
                    SchoolsResponse.Success(
                        schools = data.schools().results().map { search -> search.toData() },
                        count = data.schools().count() ?: 0
                    )
                } ?: run {
                    SchoolsResponse.Error(HttpURLConnection.HTTP_OK, "Failed to retrieve schools detail.")
                }
            } catch (error: ApolloHttpException) {
                SchoolsResponse.Error(error.rawResponse()!!.code, error.message())
            } catch (error: ApolloException) {
                SchoolsResponse.Failed(error)
            }
        }
    }

    /**
     * limit(1) fetches no more than one match, and firstOrNull then takes it.
     */
    override suspend fun getSchoolByNumber(schoolNumber: String): SchoolResponse {
        return withContext(Dispatchers.IO) {
            val searchInput = SchoolSearchInput.builder()
                .schoolNumber(schoolNumber)
                .limit(1)
                .build()

            val schoolsQuery = SchoolDetailQuery.builder().params(searchInput).build()

            try {
                val response = apolloClientApi.query(schoolsQuery).await()
                // Any missing link in the chain (no data, no schools, no results, or an empty
                // list) ends as the same Error, so "not found" cannot be told apart from an empty
                // response here.
                val school = response.data?.schools()?.results()?.firstOrNull()

                if (school == null) {
                    SchoolResponse.Error(HttpURLConnection.HTTP_OK, "Failed to retrieve school detail.")
                } else {
                    SchoolResponse.Success(school = school.toData())
                }
            } catch (error: ApolloHttpException) {
                SchoolResponse.Error(error.rawResponse()!!.code, error.message())
            } catch (error: ApolloException) {
                SchoolResponse.Failed(error)
            }
        }
    }

    /**
     * Success wraps whatever deeplinkStoreSection returns, with no check on its value.
     */
    override suspend fun getStoreSectionUrl(
        schoolNumber: String,
        storeSection: String,
        deeplinkAnalytics: String?
    ): StoreSectionResponse {
        return withContext(Dispatchers.IO) {
            val storeSectionQuery = StoreSectionQuery.builder()
                .schoolNumber(schoolNumber)
                .storeSection(storeSection)
                .deeplinkAnalytics(deeplinkAnalytics)
                .build()

            try {
                val response = apolloClientApi.query(storeSectionQuery).await()
                response.data?.let { data ->
                    StoreSectionResponse.Success(
                        url = data.deeplinkStoreSection()
                    )
                } ?: run {
                    StoreSectionResponse.Error(HttpURLConnection.HTTP_OK, "Failed to retrieve store section url.")
                }
            } catch (error: ApolloHttpException) {
                StoreSectionResponse.Error(error.rawResponse()!!.code, error.message())
            } catch (error: ApolloException) {
                StoreSectionResponse.Failed(exception = error)
            }
        }
    }

    /**
     * Only the schoolId is set in the tree input.
     */
    override suspend fun getStoreTree(schoolId: String): StoreTreeResponse {
        return withContext(Dispatchers.IO) {
            val storeSectionTreeInput = StoreSectionTreeInput.builder()
                .schoolId(schoolId)
                .build()

            val storeSectionTreeQuery: GetStoreTreeQuery = GetStoreTreeQuery.builder()
                .params(storeSectionTreeInput)
                .build()

            try {
                val response = apolloClientApi.query(storeSectionTreeQuery).await()
                response.data?.let { data ->
                    StoreTreeResponse.Success(
                            storeTree = data.getStoreSectionsTree().results()
                    )
                } ?: run {
                    StoreTreeResponse.Error(HttpURLConnection.HTTP_OK, "Failed to retrieve store tree.")
                }
            } catch (error: ApolloHttpException) {
                StoreTreeResponse.Error(error.rawResponse()!!.code, error.message())
            } catch (error: ApolloException) {
                StoreTreeResponse.Failed(exception = error)
            }

        }
    }
}

/*
 * Fetches schools one page at a time on a background dispatcher and publishes each result as a
 * SchoolsListView through LiveData. The page number and the counts persist between calls.
 * resetPage starts over at page one, incrementPage moves forward, and loadData uses the current
 * page.
 */
package com.zalratra.bnc.ui.fragments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.school.SchoolsResponse
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SchoolsViewModel : ViewModel() {
    private val mutableLiveData = MutableLiveData<SchoolsListView>()
    var canLoadMore: Boolean = true
    var query: String? = null
    private var page: Int = 1
    private var currentCount: Int = 0
    private var totalCount: Int = 0
    private var loadJob: Job? = null

    fun loadData() {
        // Only a first-page load cancels the previous job, so a new search replaces one still
        // running. Loads of later pages never cancel.
        if (page == 1) {
            loadJob?.cancel()
        }
        loadJob = viewModelScope.launch {
            if (page == 1) {
                mutableLiveData.value = SchoolsListView.Loading
            }
            val response = getSchools()
            if (response is SchoolsResponse.Success) {
                if (page == 1) {
                    totalCount = response.count
                    mutableLiveData.value = SchoolsListView.Success(response.schools)
                } else {
                    mutableLiveData.value = SchoolsListView.SuccessNextPage(response.schools)
                }
                // For example, with a count of 45 and pages of 20, three successful loads give 20,
                // 40 and 45, and canLoadMore turns false after the third.
                currentCount += response.schools.size
                canLoadMore = currentCount < totalCount
            } else {
                // Any non-Success response gives this fixed message and leaves the counters and
                // canLoadMore unchanged.
                mutableLiveData.value = SchoolsListView.Error("No Schools available")
            }
        }
    }

    private suspend fun getSchools(): SchoolsResponse {
        return withContext(Dispatchers.Default) {
            Services.schoolsRepository.getSchools(query, page)
        }
    }

    fun schoolsView(): LiveData<SchoolsListView> {
        return mutableLiveData
    }

    fun incrementPage() {
        page += 1
    }

    fun resetPage() {
        page = 1
        canLoadMore = true
        currentCount = 0
        totalCount = 0
    }
}

/*
 * Loads the current school's referral data and publishes each stage as a ReferFriendsStatus
 * through one LiveData. getReferralInformation posts Loading, reads the cached school and fetches
 * its referral content. It then hands the content's link to getAdvocateUrl, which posts the share
 * URL or an error. A missing-token result triggers a token refresh and one retry, and the
 * tokenRenewed flag is shared by both flows. getReferralMessage reads the content stored by the
 * first flow, so it returns null until that content has loaded.
 */
package com.zalratra.bnc.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.R
import com.zalratra.bnc.repository.ReferralContentResult
import com.zalratra.bnc.repository.ShareableUrlResult
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import query.ReferralContentQuery
import timber.log.Timber

class ReferFriendsViewModel : ViewModel() {

    /**
     * Backs referFriendsStatus(); it is only written from viewModelScope coroutines on the main
     * thread, so value is set directly.
     */
    private val mutableLiveData = MutableLiveData<ReferFriendsStatus>()
    /**
     * Set only when content loads successfully; on any failure it stays null and
     * getReferralMessage returns null.
     */
    private var referralContent: ReferralContentQuery.ReferralContent? = null
    private var school: SchoolDetail? = null
    /**
     * Never reset, so once either flow has retried, any later missing-token result ends in an
     * error instead of another retry.
     */
    private var tokenRenewed = false // flag to avoid refresh loop

    fun referFriendsStatus(): LiveData<ReferFriendsStatus> = mutableLiveData

    /**
     * Each of these wrappers runs its repository call on Dispatchers.Default and suspends the
     * caller until it returns.
     */
    private suspend fun getShareableUrl(baseUrl: String): ShareableUrlResult = withContext(Dispatchers.Default) {
        Services.referralRepository.getShareableUrl(baseUrl)
    }

    private suspend fun refreshToken(): UserRepository.TokenRefreshResult = withContext(Dispatchers.Default) {
        Services.userRepository.refreshAuthToken()
    }

    private suspend fun getCachedSchool(): SchoolDetail? = withContext(Dispatchers.Default) {
        Services.schoolsRepository.getCachedSchool()
    }

    private suspend fun getReferralContent(schoolNumber: String): ReferralContentResult = withContext(Dispatchers.Default) {
        Services.referralRepository.getReferralContent(schoolNumber)
    }

    /**
     * Launches its own coroutine, so callers return before the URL arrives and see the outcome
     * only through the LiveData.
     */
    private fun getAdvocateUrl(link: String) {
        viewModelScope.launch {
            when (val result = getShareableUrl(link)) {
                is ShareableUrlResult.Success -> mutableLiveData.value = ReferFriendsStatus.ShareUrlSuccess(result.url)
                is ShareableUrlResult.Error -> mutableLiveData.value = ReferFriendsStatus.Error("Failed to retrieve shareable url.")
                is ShareableUrlResult.MissingTokenError -> {
                    // A successful refresh retries only if no retry has happened yet; otherwise
                    // an error is posted.
                    when (refreshToken()) {
                        is UserRepository.TokenRefreshResult.RefreshSuccess -> {
                            Timber.d("Token renewed")
                            if (!tokenRenewed) {
                                tokenRenewed = true
                                getAdvocateUrl(link)
                            } else {
                                mutableLiveData.value = ReferFriendsStatus.Error("Failed to retrieve shareable url.")
                            }
                        }
                        else -> {
                            mutableLiveData.value = ReferFriendsStatus.Error("Failed to retrieve shareable url.")
                        }
                    }
                }
            }
        }
    }

    fun getReferralInformation() {
        viewModelScope.launch {
            mutableLiveData.value = ReferFriendsStatus.Loading
            school = getCachedSchool()
            // Without a cached school there is no school number to query, so the flow ends with an
            // error.
            if (school == null) {
                mutableLiveData.value = ReferFriendsStatus.Error("Failed to retrieve referral information.")
                return@launch
            }
            when (val result = getReferralContent(school!!.schoolNumber)) {
                is ReferralContentResult.Success -> {
                    referralContent = result.content
                    // Loading stays posted until getAdvocateUrl posts a URL or an error.
                    getAdvocateUrl(result.content.me().link())
                }
                is ReferralContentResult.Error -> {
                    mutableLiveData.value = ReferFriendsStatus.Error("Failed to retrieve referral information.")
                }
                is ReferralContentResult.MissingTokenError -> {
                    when (refreshToken()) {
                        is UserRepository.TokenRefreshResult.RefreshSuccess -> {
                            Timber.d("Token renewed")
                            if (!tokenRenewed) {
                                tokenRenewed = true
                                // Restarts from the top, so Loading is posted again and the cached
                                // school is read again.
                                getReferralInformation()
                            } else {
                                mutableLiveData.value = ReferFriendsStatus.Error("Failed to retrieve referral information.")
                            }
                        }
                        else -> {
                            mutableLiveData.value = ReferFriendsStatus.Error("Failed to retrieve referral information.")
                        }
                    }
                }
            }
        }
    }

    fun getReferralMessage(context: Context): String? {
        referralContent?.let {
            if (it.share().isNotEmpty()) {
                return it.share()[0]
                    .message()
                    .replace("[@app name]", context.getString(R.string.app_name))
            }
        }
        return null
    }
}

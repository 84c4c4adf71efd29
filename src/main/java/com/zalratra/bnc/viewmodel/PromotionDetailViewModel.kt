/*
 * Drives a promotion detail screen through one LiveData of PromotionDetailViewStatus. On creation
 * it loads the cached user and publishes Loading, then UserFetchFinished. redeemPromotion
 * publishes Loading and reloads the user. With no user it hands the redemption back to the screen;
 * otherwise it calls the promotions repository and reports success or an error. Both coroutines
 * run in viewModelScope and set LiveData values on the main thread, switching to
 * Dispatchers.Default only for repository calls.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalratra.bnc.promotions.RedeemResponse
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.user.User
import com.zalratra.bnc.webservice.Services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromotionDetailViewModel : ViewModel() {

    /**
     * Null until the init fetch returns. redeemPromotion replaces it only when its own fetch finds
     * a user.
     */
    var user: User? = null
    private val mutableLiveData = MutableLiveData<PromotionDetailViewStatus>()
    fun promotionsStatus(): MutableLiveData<PromotionDetailViewStatus> = mutableLiveData

    init {
        viewModelScope.launch {
            mutableLiveData.value = PromotionDetailViewStatus.Loading
            getCachedUser().also { user = it }
            mutableLiveData.value = PromotionDetailViewStatus.UserFetchFinished(user)
        }
    }

    /**
     * Read once, synchronously, when the view model is constructed, not on Dispatchers.Default
     * like the user lookup.
     */
    val school: SchoolDetail? = Services.schoolsRepository.getCachedSchool()

    private suspend fun getCachedUser(): User? = withContext(Dispatchers.Default) {
        Services.userRepository.getUserInformation()
    }

    fun redeemPromotion(promotionId: String) {
        viewModelScope.launch {
            mutableLiveData.value = PromotionDetailViewStatus.Loading
            val user = getCachedUser()
            // With no user there is no repository call: the screen gets the same promotionId back
            // to redeem locally.
            if (user == null) {
                mutableLiveData.value = PromotionDetailViewStatus.RedeemPromotionLocally(promotionId)
                return@launch

            }
            this@PromotionDetailViewModel.user = user
            val redeemResponse = redeem(promotionId)
            // Any response other than Success, whatever its kind, becomes the same fixed error
            // message.
            if(redeemResponse is RedeemResponse.Success) {
                mutableLiveData.value = PromotionDetailViewStatus.SuccessRedeem
            } else {
                mutableLiveData.value = PromotionDetailViewStatus.Error("Couldn't redeem promotion")
            }
        }
    }

    private suspend fun redeem(promotionId: String): RedeemResponse =
        withContext(Dispatchers.Default) {
            Services.promotionsRepository.redeemPromotion(promotionId = promotionId)
        }
}

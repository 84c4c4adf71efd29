/*
 * Reads the guest from the guest repository on a background dispatcher and publishes it through
 * LiveData: observers get Loading first, then a success state whose guest may be null.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuestViewModel() : ViewModel() {
    private val liveData = MutableLiveData<GuestViewStatus>()

    fun guestStatus(): LiveData<GuestViewStatus> {
        return liveData
    }

    /**
     * The read runs on Dispatchers.Default, so the main-thread coroutine that launches it suspends
     * here instead of blocking.
     */
    private suspend fun getGuestUser(): Guest? = withContext(Dispatchers.Default) {
        Services.guestRepository.get()
    }

    fun getCachedGuestUser() {
        viewModelScope.launch {
            // Setting value requires the main thread, which viewModelScope provides, so Loading is
            // delivered before the read resumes.
            liveData.value = GuestViewStatus.Loading
            liveData.value = GuestViewStatus.SuccessUserGuest(getGuestUser())
        }
    }


    sealed class GuestViewStatus {
        data class SuccessUserGuest(val guestUser: Guest?) : GuestViewStatus()
        object Loading : GuestViewStatus()
    }
}

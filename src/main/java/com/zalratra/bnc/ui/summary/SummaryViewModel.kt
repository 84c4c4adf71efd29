/*
 * Loads the cached subscriber on request and hands it to a collector through statesAsFlow,
 * switching the loading state on before the read and off after the send.
 */
package com.zalratra.bnc.ui.summary

import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.base.LoadingState
import com.zalratra.bnc.repository.SubscriberRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SummaryViewModel(
    private val repository: SubscriberRepository,
): BaseViewModel() {

    /**
     * The channel is rendezvous, so send waits for a collector, and OnIdle is reported only after
     * the state is taken.
     */
    private val statesChannel = Channel<SummaryState>()
    val statesAsFlow: Flow<SummaryState> = statesChannel.receiveAsFlow()

    fun getUser() {
        viewModelScope.launch {
            handleLoading(LoadingState.Loading)
            val user = repository.getCachedSubscriberInformation()
            statesChannel.send(SummaryState.OnUserReceived(user))
            handleLoading(LoadingState.OnIdle)
        }
    }
}

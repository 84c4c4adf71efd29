/*
 * Loads a school's store section tree through the repository and hands the outcome to the UI as
 * one-shot states. getStoreSectionsTree runs in viewModelScope. It reports loading first, then
 * sends either the converted section list or a failure into a channel, and reports idle last. The
 * UI reads the channel through statesAsFlow. The school property must be assigned before the call.
 */
package com.zalratra.bnc.ui.shop

import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.base.LoadingState
import com.zalratra.bnc.extensions.getStoreSectionsList
import com.zalratra.bnc.repository.SchoolRepository
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.school.StoreTreeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ShopSectionsViewModel(
    private val schoolRepository: SchoolRepository
) : BaseViewModel() {

    /**
     * A Channel built with no capacity is a rendezvous channel, so each send suspends until a
     * collector of statesAsFlow takes the state, and each state goes to one collector only.
     */
    private val statesChannel = Channel<ShopSectionsState>()

    val statesAsFlow: Flow<ShopSectionsState> = statesChannel.receiveAsFlow()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var school: SchoolDetail

    fun getStoreSectionsTree() {
        viewModelScope.launch {
            handleLoading(LoadingState.Loading)
            schoolRepository.getStoreTree(school.id)
                .let { responseSections ->
                    when (responseSections) {
                        is StoreTreeResponse.Success -> {
                            // A success whose storeTree is null is shown as an empty list. Every
                            // response that is not Success is reported as a failure.
                            statesChannel.send(
                                ShopSectionsState.OnStoreSectionsReceived(
                                    getStoreSectionsList(responseSections.storeTree ?: emptyList())
                                )
                            )
                        }
                        else -> statesChannel.send(ShopSectionsState.OnStoreSectionsFailed)
                    }
                }
            // This runs only after the send above has been received.
            handleLoading(LoadingState.OnIdle)
        }
    }
}

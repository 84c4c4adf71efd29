/*
 * Gives every view model two observable streams, one for loading state and one for error state.
 * Subclasses report changes through handleLoading or handleError, and observers read read-only
 * LiveData views of the private mutable fields.
 */
package com.zalratra.bnc.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base class for all View Models, to handle loading and error states
 */
abstract class BaseViewModel : ViewModel() {

    /* Handles all loading states */
    private val mutableLoadingState = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> get() = mutableLoadingState

    /* Observe error  */
    private val mutableErrorState = MutableLiveData<ErrorState>()
    val errorState: LiveData<ErrorState> get() = mutableErrorState

    /**
     * Uses postValue, so it may be called from a background thread. If several states are posted
     * before the main thread runs, observers see only the last one.
     */
    fun handleLoading(state: LoadingState) {
        when (state) {
            is LoadingState.OnIdle -> {
                mutableLoadingState.postValue(LoadingState.OnIdle)
            }
            is LoadingState.Loading -> {
                mutableLoadingState.postValue(LoadingState.Loading)
            }

        }
    }

    fun  handleError(state: ErrorState) {
        when (state) {
            is ErrorState.OnError -> {
                mutableErrorState.postValue(ErrorState.OnError(state.str))
            }
            is ErrorState.OnHttpError -> {
                mutableErrorState.postValue(ErrorState.OnHttpError)
            }

        }
    }
}

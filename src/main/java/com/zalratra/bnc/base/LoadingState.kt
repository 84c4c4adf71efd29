package com.zalratra.bnc.base

/**
 * Immutable loading states posted by view models
 */
sealed class LoadingState {
    /**
     * Objects, so states compare by identity and carry no data.
     */
    object OnIdle : LoadingState()
    object Loading : LoadingState()
}

package com.zalratra.bnc.base

/**
 * Immutable error states posted by view models
 */
sealed class ErrorState {
    /**
     * The message may be null when no text is available.
     */
    data class OnError(val str : String? = null) : ErrorState()
    /**
     * A singleton because it carries no data.
     */
    object OnHttpError : ErrorState()
}

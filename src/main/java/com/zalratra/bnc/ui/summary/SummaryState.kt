/*
 * Carries the cached subscriber, possibly null, from the view model.
 */
package com.zalratra.bnc.ui.summary

import com.zalratra.bnc.subscriber.Subscriber

sealed class SummaryState {
    data class OnUserReceived(val user: Subscriber?) : SummaryState()
}

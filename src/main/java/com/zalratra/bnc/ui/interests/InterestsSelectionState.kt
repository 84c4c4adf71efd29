/*
 * Outcomes for the interests screen: preference count data arrived, an update succeeded with an
 * optional Subscriber, or an update failed.
 */
package com.zalratra.bnc.ui.interests

import com.zalratra.bnc.subscriber.Subscriber

import query.PreferenceCountQuery

sealed class InterestsSelectionState {
    data class PreferenceCountReceived(val preferenceCount: PreferenceCountQuery.Data) : InterestsSelectionState()
    data class PreferenceUpdateSuccess(val preferenceCount: Subscriber?) : InterestsSelectionState()
    object PreferenceUpdateFailed : InterestsSelectionState()
}

/*
 * Signals, with no payload, that a preference selection changed.
 */
package com.zalratra.bnc.ui.adapters

sealed class PromotionPreferenceEvent {
    object SelectionUpdated : PromotionPreferenceEvent()
}

/*
 * Starts the model's own preference count fetch, returning nothing to the caller.
 */
package com.zalratra.bnc.viewmodel

suspend fun loadPreferenceCount(model: PromotionsViewModel) {
    model.fetchPreferenceCount()
}

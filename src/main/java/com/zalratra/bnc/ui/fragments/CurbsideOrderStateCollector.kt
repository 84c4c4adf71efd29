/*
 * Flow collector that passes each emitted CurbsideOrderDetailState to the fragment's
 * handleCurbsideOrderState, and returns from emit once that call has returned.
 */
package com.zalratra.bnc.ui.fragments

import com.zalratra.bnc.ui.curbside.CurbsideOrderDetailState
import kotlinx.coroutines.flow.FlowCollector

private class CurbsideOrderStateCollector(
	private val fragment: CurbsideOrderDetailFragment
) : FlowCollector<CurbsideOrderDetailState> {
	override suspend fun emit(value: CurbsideOrderDetailState) {
		fragment.handleCurbsideOrderState(value)
	}
}

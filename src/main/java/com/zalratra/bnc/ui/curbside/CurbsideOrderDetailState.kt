/*
 * Singleton outcomes the curbside order detail screen emits once an operation finishes.
 */
package com.zalratra.bnc.ui.curbside

sealed class CurbsideOrderDetailState {
    object SchoolAndColorsLoaded : CurbsideOrderDetailState()
    object UpdateOrderSuccess : CurbsideOrderDetailState()
}

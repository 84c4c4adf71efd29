/*
 * A function object that forwards each call to the fragment's onPickupClicked.
 */
package com.zalratra.bnc.ui.promotions

internal class PickupBottomSheetAction(private val fragment: PromotionsFragment) : () -> Unit {
    override fun invoke() {
        fragment.onPickupClicked()
    }
}

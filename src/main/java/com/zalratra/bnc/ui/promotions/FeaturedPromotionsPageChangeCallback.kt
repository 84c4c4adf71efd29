/*
 * Tells the featured promotions pager to call trackFeaturedPromotionsSwipe each time a page is
 * selected.
 */
package com.zalratra.bnc.ui.promotions

import androidx.viewpager2.widget.ViewPager2

internal class FeaturedPromotionsPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    /**
     * The position is ignored, so every page change makes the same call, whichever page is
     * reached.
     */
    override fun onPageSelected(position: Int) {
        trackFeaturedPromotionsSwipe()
    }
}

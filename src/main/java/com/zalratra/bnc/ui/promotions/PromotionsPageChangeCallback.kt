package com.zalratra.bnc.ui.promotions

import androidx.viewpager2.widget.ViewPager2

/**
 * Records a promotions swipe on each page selection.
 */
internal class PromotionsPageChangeCallback : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        trackPromotionsSwipe()
    }
}

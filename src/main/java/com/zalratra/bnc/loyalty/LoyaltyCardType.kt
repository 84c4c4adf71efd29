package com.zalratra.bnc.loyalty

import com.zalratra.bnc.R

/**
 * Loyalty card types the system supports.
 */
enum class LoyaltyCardType(val iconResId: Int) {
    /**
     * Enum constant names may be sent or parsed as-is, so renaming them can change wire values.
     */
    barista(R.drawable.ic_loyalty_tutorial_03),

    selfServed(R.drawable.ic_loyalty_tutorial_03_selfserve)
}

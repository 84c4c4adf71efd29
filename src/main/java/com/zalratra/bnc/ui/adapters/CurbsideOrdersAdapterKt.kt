/*
 * Tints a curbside order row's icon with the school's main color and the icon's backdrop with the
 * school's complementary color. The JvmName annotation fixes the class name that Java callers see
 * for this top-level function.
 */
@file:JvmName("CurbsideOrdersAdapterKt")

package com.zalratra.bnc.ui.adapters

import android.graphics.Color
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowCurbsideOrderBinding
import com.zalratra.bnc.ui.setImageTintColor
import query.SuggestedOrdersQuery.SuggestedOrder

// Falls back to the theme colors when the order's school has no colors of its own
internal fun setIconColor(
    binding: RowCurbsideOrderBinding,
    themeHelper: ThemeHelper,
    order: SuggestedOrder
) {
    val primaryHex = order.school()?.themeV2()?.colors()?.school()?.main() ?: ""
    // A missing value anywhere in the chain and an empty string are treated the same way. A
    // non-empty value goes through getColorString and then Color.parseColor, which throws
    // IllegalArgumentException on text it cannot parse.
    val primaryColor =
        if (primaryHex.isNotEmpty()) Color.parseColor(themeHelper.getColorString(primaryHex)) else themeHelper.primaryColor

    val complementaryHex = order.school()?.themeV2()?.colors()?.school()?.complementary() ?: ""
    val complementaryColor =
        if (complementaryHex.isNotEmpty()) Color.parseColor(
            themeHelper.getColorString(
                complementaryHex
            )
        ) else themeHelper.complementaryColor

    binding.iconBackground.setImageTintColor(complementaryColor)

    binding.icon.setImageTintColor(primaryColor)
}

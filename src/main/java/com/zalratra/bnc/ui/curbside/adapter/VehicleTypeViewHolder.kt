/*
 * Draws one vehicle type card: the label from rawValue(), the icon from getVehicleTypeImage in the
 * theme's primary color, and a color scheme chosen by isSelected. A tap passes layoutPosition to
 * the adapter's callback.
 */
package com.zalratra.bnc.ui.curbside.adapter

import androidx.core.content.ContextCompat
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowVehicleBinding
import com.zalratra.bnc.ui.setImageTintColor
import type.OrderVehicleTypes

class VehicleTypeViewHolder(
    private val themeHelper: ThemeHelper,
    private val callbackVehicleClicked: (position: Int) -> Unit,
    val binding: RowVehicleBinding
) : VehicleTypeAdapter.BaseViewHolder<OrderVehicleTypes>(binding.root) {

    override fun bind(item: OrderVehicleTypes, isSelected: Boolean) {
        binding.vehicleType.text = item.rawValue()
        binding.icon.setImageResource(getVehicleTypeImage(item))
        binding.icon.setImageTintColor(themeHelper.primaryColor)

        // Selected cards invert the scheme, with white text and icon backdrop on a primary-colored
        // card; unselected ones use the complementary backdrop, custom_black text and a white
        // card. Both branches set all three colors so a recycled view keeps nothing from its
        // previous item.
        if (isSelected) {
            binding.iconBackground.setImageTintColor(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.vehicleType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            binding.root.setCardBackgroundColor(themeHelper.primaryColor)
        } else {
            binding.iconBackground.setImageTintColor(themeHelper.complementaryColor)
            binding.vehicleType.setTextColor(ContextCompat.getColor(binding.root.context, R.color.custom_black))
            binding.root.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
        }

        binding.root.setOnClickListener {
            callbackVehicleClicked(layoutPosition)
        }
    }
}

/*
 * Fills one of three row layouts with a store section, choosing the behaviour from the concrete
 * type of the binding the adapter created. Every level sets the row name from the description and
 * sends row clicks to the callback. The first and second levels show an optional rounded,
 * centre-cropped image, and the second also shows two badges for spirit sections. The third level
 * shows an optional icon tinted with the theme colours. Holders are reused for other items, so
 * each branch sets visibility in both directions rather than relying on the layout default.
 */
package com.zalratra.bnc.ui.shop

import android.view.View
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowShopSectionFirstBinding
import com.zalratra.bnc.databinding.RowShopSectionSecondBinding
import com.zalratra.bnc.databinding.RowShopSectionThirdBinding
import com.zalratra.bnc.school.StoreSection
import com.zalratra.bnc.ui.setImageTintColor

class StoreSectionViewHolder(
    val callbackStoreSectionClicked: (StoreSection) -> Unit,
    val binding: ViewBinding,
    val themeHelper: ThemeHelper
) : StoreSectionsAdapter.BaseViewHolder<StoreSection>(binding.root) {

    /**
     * The binding's type picks the layout. A binding of any other type leaves the row untouched.
     */
    override fun bind(item: StoreSection) = when (binding) {
        is RowShopSectionFirstBinding -> bindFirstLevel(binding, item)
        is RowShopSectionSecondBinding -> bindSecondLevel(binding, item)
        is RowShopSectionThirdBinding -> bindThirdLevel(binding, item)
        else -> Unit
    }

    private fun bindFirstLevel(
        binding: RowShopSectionFirstBinding,
        item: StoreSection
    ) {
        // Both null and "" count as no image, and the view is hidden rather than left showing a
        // previous item's picture.
        if (item.image.isNullOrEmpty()) {
            binding.image.visibility = View.GONE
        } else {
            Glide.with(binding.root.context)
                .load(item.image)
                .transform(CenterCrop(), RoundedCorners(16))
                .into(binding.image)
            binding.image.visibility = View.VISIBLE
        }
        binding.name.text = item.description
        // The listener is replaced on every bind so that a reused row reports its current item.
        binding.root.setOnClickListener {
            callbackStoreSectionClicked.invoke(item)
        }
    }

    private fun bindSecondLevel(
        binding: RowShopSectionSecondBinding,
        item: StoreSection
    ) {
        if (item.image.isNullOrEmpty()) {
            binding.image.visibility = View.GONE
        } else {
            Glide.with(binding.root.context)
                .load(item.image)
                .transform(CenterCrop(), RoundedCorners(16))
                .into(binding.image)
            binding.image.visibility = View.VISIBLE
        }
        binding.name.text = item.description
        binding.root.setOnClickListener {
            callbackStoreSectionClicked.invoke(item)
        }

        // isSpirit is nullable, and null is treated as false, which hides both views.
        binding.poweredBy.visibility = if (item.isSpirit == true) View.VISIBLE else View.GONE
        binding.fanatics.visibility = if (item.isSpirit == true) View.VISIBLE else View.GONE

    }

    private fun bindThirdLevel(binding: RowShopSectionThirdBinding, item: StoreSection) {
        // Tinting happens on every bind, even when the icon is then hidden.
        binding.iconBackground.setImageTintColor(themeHelper.complementaryColor)
        binding.icon.setImageTintColor(themeHelper.primaryColor)

        // The icon and its background are always hidden or shown together.
        if (item.icon.isNullOrEmpty()) {
            binding.icon.visibility = View.GONE
            binding.iconBackground.visibility = View.GONE

        } else {
            Glide.with(binding.root.context)
                .load(item.icon)
                .into(binding.icon)
            binding.icon.visibility = View.VISIBLE
            binding.iconBackground.visibility = View.VISIBLE
        }
        binding.name.text = item.description
        binding.root.setOnClickListener {
            callbackStoreSectionClicked.invoke(item)
        }
    }
}

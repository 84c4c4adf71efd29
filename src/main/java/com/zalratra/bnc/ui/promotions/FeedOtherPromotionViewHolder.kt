/*
 * Binds an other-promotions row through the shared bindPromotion helper and routes its two taps to
 * the adapter's callbacks.
 */
package com.zalratra.bnc.ui.promotions

import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowFeedOtherPromotionBinding
import com.zalratra.bnc.promotions.FeedPromotion
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor

/**
 * An "other promotions" card, the featured card without brand and date: tapping the card opens
 * the promotion, the shop now button performs its action.
 */
class FeedOtherPromotionViewHolder(
    private val callbackPromotionClicked: (FeedPromotion) -> Unit,
    private val callbackPromotionActionClicked: (FeedPromotion) -> Unit,
    val binding: RowFeedOtherPromotionBinding,
    private val themeHelper: ThemeHelper
) : FeedPromotionsAdapter.BaseViewHolder<FeedPromotion>(binding.root) {

    /**
     * The icon, tints and button style depend only on the theme, so they are set once per holder
     * rather than on each bind.
     */
    init {
        binding.icon.setImageResource(R.drawable.ic_promo_codes)
        binding.iconBackground.setImageTintColor(themeHelper.complementaryColor)
        binding.icon.setImageTintColor(themeHelper.primaryColor)
        setActivePrimaryButtonForLightBackground(binding.root.context, themeHelper, binding.shopNow)
    }

    override fun bind(item: FeedPromotion, isListView: Boolean) {
        binding.apply {
            bindPromotion(item, title, description, category, image, partnerLogo, shopNow)
            // Listeners are replaced on every bind so a recycled row reports the promotion it now
            // shows, not its previous one.
            root.setOnClickListener { callbackPromotionClicked(item) }
            shopNow.setOnClickListener { callbackPromotionActionClicked(item) }
        }
    }
}

/*
 * Fills a promotion card from a FeedPromotion. The holder sets the brand and the expiry date.
 * bindPromotion fills the title, description, category, images and shop now button, which
 * FeedOtherPromotionViewHolder also uses. Every field with no value is hidden through
 * setTextOrHide and loadOrHide.
 */
package com.zalratra.bnc.ui.promotions

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowFeedPromotionBinding
import com.zalratra.bnc.promotions.FeedPromotion
import com.zalratra.bnc.ui.capitalizeString
import com.zalratra.bnc.ui.getListAsString
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A featured or my-deals promotion card: tapping the card opens the promotion, the shop now button
 * performs its action.
 */
class FeedPromotionViewHolder(
    private val callbackPromotionClicked: (FeedPromotion) -> Unit,
    private val callbackPromotionActionClicked: (FeedPromotion) -> Unit,
    val binding: RowFeedPromotionBinding,
    private val themeHelper: ThemeHelper
) : FeedPromotionsAdapter.BaseViewHolder<FeedPromotion>(binding.root) {

    /**
     * One formatter per holder, with the US locale so weekday and month names stay in English
     * whatever the device language.
     */
    private val dateFormatter = SimpleDateFormat("EEE, MMM d", Locale.US)

    init {
        binding.icon.setImageResource(R.drawable.ic_promo_codes)
        binding.iconBackground.setImageTintColor(themeHelper.complementaryColor)
        binding.icon.setImageTintColor(themeHelper.primaryColor)
        setActivePrimaryButtonForLightBackground(binding.root.context, themeHelper, binding.shopNow)
    }

    override fun bind(item: FeedPromotion, isListView: Boolean) {
        binding.apply {
            // Brand names are capitalized and joined with a comma and a space; a null or empty
            // brand list hides the view.
            brand.setTextOrHide(item.brands?.joinToString { capitalizeString(it.rawValue()) })
            // Shown only when the promotion asks for its expiration and has an end date.
            date.setTextOrHide(item.endDate?.takeIf { item.showExpiration }?.let {
                root.context.getString(R.string.expires_on_date, dateFormatter.format(it))
            })
            bindPromotion(item, title, description, category, image, partnerLogo, shopNow)
            root.setOnClickListener { callbackPromotionClicked(item) }
            shopNow.setOnClickListener { callbackPromotionActionClicked(item) }
        }
    }
}

/** Binds the views that the featured and the other promotion rows share. */
internal fun bindPromotion(
    item: FeedPromotion,
    title: TextView,
    description: TextView,
    category: TextView,
    image: ImageView,
    partnerLogo: ImageView,
    shopNow: TextView
) {
    // Falls back to the promotion's own title when there is no content or its title is null.
    title.text = item.content?.title ?: item.title
    description.setTextOrHide(item.content?.description)
    category.setTextOrHide(item.campaignCategories?.let { getListAsString(it) })
    image.loadOrHide(item.imageUrl, true)
    partnerLogo.loadOrHide(item.partnerLogoUrl, false)
    shopNow.isVisible = item.content?.hasButton == true
    // Uses the content's button label unless it is null or empty, and the shop now string
    // otherwise.
    shopNow.text = item.content?.button.takeUnless { it.isNullOrEmpty() }
        ?: shopNow.context.getString(R.string.refer_shop_now)
}

// Every view is set on each bind, because recycled rows keep the previous promotion's content.
private fun TextView.setTextOrHide(value: String?) {
    text = value
    // An empty string hides the view just as null does.
    isVisible = !value.isNullOrEmpty()
}

private fun ImageView.loadOrHide(url: String?, rounded: Boolean) {
    isVisible = !url.isNullOrEmpty()
    // Empty URLs stop here, before any image request is made.
    if (url.isNullOrEmpty()) return
    if (rounded) {
        // Cropped to fill first, then rounded with 16-pixel corners on the cropped image.
        Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(16)).into(this)
    } else {
        Glide.with(context).load(url).into(this)
    }
}

/*
 * Binds a fixed list of reward codes into rows, showing each code and its description, with the
 * description row hidden when empty. Theme colors are applied once when each view holder is
 * created, so binding only sets text, visibility and the click listener. A redeem tap logs an
 * analytics event, then 250 ms later posts a PromoCodeSelectedEvent carrying that row's code to
 * the default EventBus on the main thread.
 */
package com.zalratra.bnc.ui.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowPromoCodeBinding
import com.zalratra.bnc.ui.fragments.PromoCodeSelectedEvent
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.setImageTintColor
import org.greenrobot.eventbus.EventBus
import query.PromoCodesQuery

class PromoCodesAdapter(private val themeHelper: ThemeHelper,
                        private val promoCodes: List<PromoCodesQuery.RewardCode>)
    : RecyclerView.Adapter<PromoCodesAdapter.PromoCodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCodeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PromoCodeViewHolder(RowPromoCodeBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: PromoCodeViewHolder, position: Int) {
        val promoCode = promoCodes[position]

        // Visibility is set in both branches because holders are recycled; without the VISIBLE
        // branch, a row that once had an empty description would stay hidden.
        if (promoCode.description().isEmpty()) holder.binding.couponDescription.visibility = View.GONE
        else {
            holder.binding.couponDescription.visibility = View.VISIBLE
            holder.binding.couponDescription.text = promoCode.description()
        }

        holder.binding.couponCode.text = promoCode.code()
        // The listener is replaced on every bind, so a recycled row's closure captures the item
        // now at this position rather than a stale one.
        holder.binding.redeemButton.setOnClickListener {
            BNCAnalytics.instance.trackEvent(AnalyticsEvent.PROMO_REDEEM, hashMapOf(
                AnalyticsParams.Label to "Redeem earned promo code",
                AnalyticsParams.Category to AnalyticsCategory.Checkout.displayValue
            ))

            // Post the selection after a short delay on the main thread
            Handler(Looper.getMainLooper()).postDelayed({
                // The event carries only the code string, taken from the item captured when this
                // row was bound.
                EventBus.getDefault().post(PromoCodeSelectedEvent(promoCode.code()))
            }, 250)
        }
    }

    override fun getItemCount() = promoCodes.size

    /**
     * Declared inner so its init block can read the adapter's themeHelper.
     */
    inner class PromoCodeViewHolder(val binding: RowPromoCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * These tints do not depend on the row's data, so they run once per holder instead of on
         * every bind.
         */
        init {
            binding.redeemButton.setButtonTint(themeHelper.primaryColor)
            binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
            binding.icon.setImageTintColor(themeHelper.schoolColor)
        }
    }
}

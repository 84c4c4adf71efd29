/*
 * Shows a list of earned referral coupons as themed cards, and opens a coupon's detail screen when
 * the card or its use-now button is tapped. Each bind re-applies the theme, fills in the
 * description and builds a start-to-expiry date range from two timestamp strings. The parser and
 * the display formatter live in the companion object, so every adapter instance shares the same
 * two SimpleDateFormat objects. A tap converts the coupon at the holder's current position with
 * toData and passes the result to CouponDetailActivity.intent.
 */
package com.zalratra.bnc.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowRewardCouponBinding
import com.zalratra.bnc.ui.activities.CouponDetailActivity
import com.zalratra.bnc.ui.activities.toData
import com.zalratra.bnc.ui.setActivePrimaryButtonForCustomBackground
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.setImageTintColor
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import query.ReferralContentQuery

class RewardsCouponsAdapter(
    private val context: Context,
    private val themeHelper: ThemeHelper,
    val coupons: List<ReferralContentQuery.Earned1>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowRewardCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CouponViewHolder(binding)
    }

    override fun getItemCount(): Int = coupons.size

    /**
     * The cast holds because onCreateViewHolder only ever returns CouponViewHolder, even though
     * the adapter is typed with the base holder class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CouponViewHolder).bind(coupons[position])
    }

    /**
     * Runs on every bind, so a recycled row always picks up the current theme colors. The
     * expiration icon is loaded fresh each time, tinted with the text color and placed at the
     * start of the date label.
     */
    private fun setTheme(binding: RowRewardCouponBinding) {
        binding.couponContent.setCardBackgroundColor(themeHelper.primaryColor)
        binding.icon setImageTintColor themeHelper.primaryColor
        setActivePrimaryButtonForCustomBackground(binding.root.context, themeHelper, binding.useNowButton)
        binding.couponExpirationDate setButtonTint themeHelper.textColor
        binding.couponExpirationDate.setTextColor(themeHelper.textColor)
        val drawable =
            ContextCompat.getDrawable(context, R.drawable.ic_reward_expiration)!!
        DrawableCompat.setTint(DrawableCompat.wrap(drawable), themeHelper.textColor)
        binding.couponExpirationDate.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        binding.couponDescription.setTextColor(themeHelper.textColor)

    }

    inner class CouponViewHolder(val binding: RowRewardCouponBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(coupon: ReferralContentQuery.Earned1) {
            setTheme(binding)
            binding.couponDescription.text = coupon.description()
            // Both timestamps go through the UTC parser. The range is shown only when both results
            // are non-null; otherwise the label is hidden, so a recycled row never keeps an
            // earlier coupon's range.
            val expirationDate = dateParser.parse(coupon.expiracyDate())
            val couponDate = dateParser.parse(coupon.date())
            expirationDate?.let {
                if (couponDate != null) {
                    binding.couponExpirationDate.text =
                        dateFormatter.format(couponDate) + " - " + dateFormatter.format(expirationDate)
                    binding.couponExpirationDate.visibility = View.VISIBLE

                } else {
                    binding.couponExpirationDate.visibility = View.GONE
                }
            } ?: run { binding.couponExpirationDate.visibility = View.GONE }

            // The card and the button share one handler, so either tap opens the same detail
            // screen.
            binding.couponContent.setOnClickListener { onUseNowClicked() }
            binding.useNowButton.setOnClickListener { onUseNowClicked() }
        }

        private fun onUseNowClicked() {
            // The position is read when the tap happens, not captured at bind time. NO_POSITION
            // means the holder is no longer tied to an item, so the tap is ignored.
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION) return
            val couponDetail = coupons[position].toData()
            context.startActivity(CouponDetailActivity.intent(context, couponDetail))
        }
    }

    companion object {
        var dateParser: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

        init {
            // The pattern quotes Z as a literal, so it reads no zone from the text. Setting UTC
            // here makes the parser treat the timestamps as UTC rather than as times in the
            // device's zone.
            dateParser.timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * Formats the weekday, day of month and month abbreviation in English. It keeps the
         * default time zone, so the days shown follow the device's zone after the UTC parse.
         */
        private val dateFormatter = SimpleDateFormat("EEE d MMM", Locale.US)
    }
}

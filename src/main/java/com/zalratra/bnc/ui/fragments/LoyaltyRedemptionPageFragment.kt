/*
 * Shows the page for an earned loyalty reward. newInstance stores the card type, loyalty data and
 * config as arguments, and onCreate restores them. onCreateView picks the reward message for the
 * card type, and onViewCreated loads the logo and writes how many rewards can be redeemed. The
 * binding is assigned in onCreateView, so onViewCreated and updateRedemptionCountDisplay rely on
 * it having run first.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentLoyaltyRedemptionPageBinding
import com.zalratra.bnc.loyalty.LoyaltyCardType
import com.zalratra.bnc.loyalty.UserLoyalty
import com.zalratra.bnc.school.LoyaltyConfig
import java.util.Locale

class LoyaltyRedemptionPageFragment : Fragment() {

    private var cardType: LoyaltyCardType? = null
    var loyaltyInformation: UserLoyalty? = null
    private lateinit var binding: FragmentLoyaltyRedemptionPageBinding
    private var loyaltyConfig: LoyaltyConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is nullable, so missing arguments or a null stored type leave the property
        // null.
        cardType = arguments?.getSerializable(EXTRA_TYPE) as? LoyaltyCardType
        loyaltyInformation = arguments?.getSerializable(EXTRA_LOYALTY) as? UserLoyalty
        loyaltyConfig = arguments?.getSerializable(EXTRA_CONFIG) as? LoyaltyConfig
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoyaltyRedemptionPageBinding.inflate(inflater, container, false)

        // A null or unknown card type leaves the message text from the layout as it is.
        when (cardType) {
            LoyaltyCardType.barista -> binding.textMessage.setText(R.string.loyalty_handcrafted_beverage_earned)
            LoyaltyCardType.selfServed -> binding.textMessage.setText(R.string.loyalty_self_serve_beverage_earned)
            else -> { /* no-op */ }
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without a config the logo keeps the visibility set by the layout. An empty or null URL
        // hides it.
        loyaltyConfig?.let { config ->
            if (!config.logoUrl.isNullOrEmpty()) {
                Glide.with(requireContext())
                    .load(config.logoUrl)
                    .into(binding.loyaltyLogo)
                binding.loyaltyLogo.visibility = View.VISIBLE
            } else {
                binding.loyaltyLogo.visibility = View.GONE
            }
        }
        updateRedemptionCountDisplay()
    }

    private fun updateRedemptionCountDisplay() {
        // Formats with the device's default locale, so the digits follow that locale's number
        // formatting.
        binding.textRedemptionCount.text =
            String.format(
                Locale.getDefault(),
                "%d",
                getLoyaltyCafeRedeemableCount(cardType),
            )
    }

    private fun getLoyaltyCafeRedeemableCount(cardType: LoyaltyCardType?): Int {
        // Copies the property into a local so the when below reads one value.
        val loyaltyInformation = loyaltyInformation
        // Any null falls back to 0: an unknown type, missing loyalty data or a null count. For
        // example, a barista card with baristaCafeRewardsCount 3 shows "3".
        return when (cardType) {
            LoyaltyCardType.barista -> loyaltyInformation?.baristaCafeRewardsCount
            LoyaltyCardType.selfServed -> loyaltyInformation?.selfServedCafeRewardsCount
            else -> null
        } ?: 0
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_LOYALTY = "loyalty"
        private const val EXTRA_CONFIG = "config"

        fun newInstance(
            cardType: LoyaltyCardType?,
            loyaltyInformation: UserLoyalty?,
            loyaltyConfig: LoyaltyConfig?,
        ): LoyaltyRedemptionPageFragment {
            val fragment = LoyaltyRedemptionPageFragment()
            val args = Bundle()
            // These keys are the same constants onCreate reads, so renaming one side alone would
            // leave that property null.
            args.putSerializable(EXTRA_TYPE, cardType)
            args.putSerializable(EXTRA_LOYALTY, loyaltyInformation)
            args.putSerializable(EXTRA_CONFIG, loyaltyConfig)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows one page of a loyalty punch card. newInstance puts the card type, the user's loyalty data
 * and the loyalty config into the argument bundle, and onCreate reads them back into fields.
 * onCreateView assigns the binding and fills imageViews in punch order, so it must run before
 * onViewCreated, which loads the logo and marks the punched fields. The number of punched fields
 * is nine minus the scans still needed for a reward.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentLoyaltyPunchCardPageBinding
import com.zalratra.bnc.loyalty.LoyaltyCardType
import com.zalratra.bnc.loyalty.UserLoyalty
import com.zalratra.bnc.school.LoyaltyConfig
import com.zalratra.bnc.ui.setImageTintColor
import org.greenrobot.eventbus.EventBus

class LoyaltyPunchCardPageFragment : Fragment() {
    private var cardType: LoyaltyCardType? = null
    var loyaltyInformation: UserLoyalty? = null
    private lateinit var binding: FragmentLoyaltyPunchCardPageBinding
    /**
     * Slots 0 to 8 are filled in onCreateView and slot 9 stays null, so the safe calls in
     * updateRedemptionCountDisplay pass over it.
     */
    private val imageViews = Array<ImageView?>(10) { null }
    private var loyaltyConfig: LoyaltyConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // Reads the literal "type" key, which has the same value as EXTRA_TYPE. The cast
            // accepts a stored null, but a value of any other type under these keys would throw.
            cardType = arguments?.getSerializable("type") as LoyaltyCardType?
            loyaltyInformation = arguments?.getSerializable(EXTRA_LOYALTY) as UserLoyalty?
            loyaltyConfig = arguments?.getSerializable(EXTRA_CONFIG) as LoyaltyConfig?
        }
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoyaltyPunchCardPageBinding.inflate(inflater, container, false)
        // Punch order alternates between fields 1-5 and fields 6-9
        imageViews[0] = binding.imgPunchCardField1
        imageViews[1] = binding.imgPunchCardField6
        imageViews[2] = binding.imgPunchCardField2
        imageViews[3] = binding.imgPunchCardField7
        imageViews[4] = binding.imgPunchCardField3
        imageViews[5] = binding.imgPunchCardField8
        imageViews[6] = binding.imgPunchCardField4
        imageViews[7] = binding.imgPunchCardField9
        imageViews[8] = binding.imgPunchCardField5

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Without a config the logo keeps the visibility set by the layout. With a config, a null
        // or empty URL hides the logo and frees its space.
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
        // For example, 4 barista scans until reward gives a count of 5, which punches slots 0 to
        // 4: fields 1, 6, 2, 7 and 3.
        val count = getLoyaltyCafeScanCount(cardType)
        (0 until count).forEach {
            // Only the punched slots change, and the other fields keep the image and tint from the
            // layout.
            imageViews[it]?.setImageResource(R.drawable.ic_loyalty_scanned)
            imageViews[it]?.setImageTintColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_accent,
                ),
            )
        }
    }

    private fun getLoyaltyCafeScanCount(cardType: LoyaltyCardType?): Int {
        // Missing loyalty data, or a card type other than barista or selfServed, gives zero
        // punched fields.
        val loyaltyInformation = loyaltyInformation ?: return 0
        val untilReward =
            when (cardType) {
                LoyaltyCardType.barista -> loyaltyInformation.baristaCardScansUntilReward
                LoyaltyCardType.selfServed -> loyaltyInformation.selfServedCardScansUntilReward
                else -> return 0
            }
        // 9 scans left gives no punches, and 0 left punches all nine fields.
        return 9 - untilReward
    }

    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_LOYALTY = "loyalty"
        private const val EXTRA_CONFIG = "config"

        fun newInstance(
            cardType: LoyaltyCardType?,
            loyaltyInformation: UserLoyalty?,
            loyaltyConfig: LoyaltyConfig?,
        ): LoyaltyPunchCardPageFragment {
            val fragment = LoyaltyPunchCardPageFragment()
            val args = Bundle()
            // These keys must match the ones onCreate reads. A null argument is stored and read
            // back as null.
            args.putSerializable(EXTRA_TYPE, cardType)
            args.putSerializable(EXTRA_LOYALTY, loyaltyInformation)
            args.putSerializable(EXTRA_CONFIG, loyaltyConfig)
            fragment.arguments = args
            return fragment
        }
    }
}

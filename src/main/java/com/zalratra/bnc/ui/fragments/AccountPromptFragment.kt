/*
 * Shows a guest prompt that asks the user to sign up or log in, choosing one of four layouts by
 * the SourceType stored in the fragment arguments. A factory method stores the type, and
 * optionally a loyalty card type, in the arguments. onCreateView reads them, then inflates and
 * tints the matching binding, and onViewCreated casts that same binding back to wire its buttons.
 * Browse and sign-up taps log an analytics event chosen by the source type, then post OnLoginEvent
 * or OnSignUpEvent on the default EventBus. The loyalty layout also turns part of its browse text
 * into a tappable login link.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentAccountPromptBinding
import com.zalratra.bnc.databinding.FragmentAccountPromptCurbsideBinding
import com.zalratra.bnc.databinding.FragmentAccountPromptLoyaltyBinding
import com.zalratra.bnc.databinding.FragmentAccountPromptReferralBinding
import com.zalratra.bnc.loyalty.LoyaltyCardType
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.setImageTintColor
import org.greenrobot.eventbus.EventBus

/**
 * Holds the chosen source type between onCreateView and the click handlers, so that one value
 * decides both which binding class exists and which analytics event each tap records.
 */
class AccountPromptFragment : BNCFragment() {
    companion object {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_LOYALTY_CARD_TYPE = "card_type"

        /**
         * Builds a prompt with only the source type; with no card type in the arguments,
         * onCreateView falls back to LoyaltyCardType.barista.
         */
        fun newInstance(sourceType: SourceType) : AccountPromptFragment {
            val fragment = AccountPromptFragment()
            val args = Bundle().apply {
                this.putSerializable(EXTRA_TYPE, sourceType)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores the loyalty card type beside the source type, both as Serializable, so both come
         * back when the fragment is recreated from its arguments.
         */
        fun newInstance(sourceType: SourceType, cardType: LoyaltyCardType) : AccountPromptFragment {
            val fragment = AccountPromptFragment()
            val args = Bundle().apply {
                this.putSerializable(EXTRA_TYPE, sourceType)
                this.putSerializable(EXTRA_LOYALTY_CARD_TYPE, cardType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView from the arguments; reading it before then throws
     * UninitializedPropertyAccessException, so the click handlers rely on the view having been
     * created first.
     */
    private lateinit var sourceType: SourceType
    private lateinit var cardType: LoyaltyCardType
    /**
     * Typed as the base ViewBinding because its concrete class depends on sourceType;
     * onViewCreated casts it back to whichever class onCreateView inflated.
     */
    private lateinit var binding: ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A missing argument, or one of another type, makes as? yield null, so the prompt falls
        // back to the Activity layout instead of failing.
        sourceType = (arguments?.getSerializable(EXTRA_TYPE) as? SourceType) ?: SourceType.Activity
        cardType = (arguments?.getSerializable(EXTRA_LOYALTY_CARD_TYPE) as? LoyaltyCardType) ?: LoyaltyCardType.barista

        // Each branch tints the icon, its background and the sign-up button from themeHelper, then
        // picks the browse text color; the else branch handles Curbside and any other type not
        // listed here.
        when (sourceType) {
            SourceType.Loyalty -> {
                binding = FragmentAccountPromptLoyaltyBinding.inflate(inflater, container, false).apply {
                    icon.setImageTintColor(themeHelper.schoolColor)
                    iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                    buttonSignUp.setButtonTint(themeHelper.primaryColor)

                    // If it's not a branded app, we want to surface the custom primary color.
                    if (isBrandedApp()) {
                        buttonBrowse.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    } else {
                        buttonBrowse.setTextColor(themeHelper.primaryColor)
                    }
                }
            }

            SourceType.Activity -> {
                binding = FragmentAccountPromptBinding.inflate(inflater, container, false).apply {
                    icon.setImageTintColor(themeHelper.schoolColor)
                    iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                    buttonSignUp.setButtonTint(themeHelper.primaryColor)

                    // If it's not a branded app, we want to surface the custom primary color.
                    if (isBrandedApp()) {
                        buttonBrowse.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    } else {
                        buttonBrowse.setTextColor(themeHelper.primaryColor)
                    }
                }
            }
            SourceType.Referral -> {
                binding =
                    FragmentAccountPromptReferralBinding.inflate(inflater, container, false)
                        .apply {
                            icon.setImageTintColor(themeHelper.schoolColor)
                            iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                            buttonSignUp.setButtonTint(themeHelper.primaryColor)
                            buttonSignUp.setTextColor(themeHelper.textColor)
                            buttonBrowse.setTextColor(themeHelper.primaryColor)

                            // If it's not a branded app, we want to surface the custom primary color.
                            if (isBrandedApp()) {
                                buttonBrowse.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                            } else {
                                buttonBrowse.setTextColor(themeHelper.primaryColor)
                            }
                            buttonSignUp.setTextColor(themeHelper.textColor)
                        }
            }
            else -> {
                binding = FragmentAccountPromptCurbsideBinding.inflate(inflater, container, false).apply {
                    icon.setImageTintColor(themeHelper.schoolColor)
                    iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                    buttonSignUp.setButtonTint(themeHelper.primaryColor)
                    buttonSignUp.setTextColor(themeHelper.textColor)
                    buttonBrowse.setTextColor(themeHelper.primaryColor)

                    // If it's not a branded app, we want to surface the custom primary color.
                    if (isBrandedApp()) {
                        buttonBrowse.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                    } else {
                        buttonBrowse.setTextColor(themeHelper.primaryColor)
                    }

                    buttonSignUp.setTextColor(themeHelper.textColor)
                }
            }
        }

        // root is declared on the base ViewBinding, so no cast is needed here whichever layout was
        // inflated.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These casts hold only because sourceType is unchanged since onCreateView chose the
        // binding; changing the branches of one when without the other would raise a
        // ClassCastException.
        when (sourceType) {
            SourceType.Loyalty -> {
                with(binding as FragmentAccountPromptLoyaltyBinding) {
                    buttonBrowse.setOnClickListener { onBrowseTapped() }
                    buttonSignUp.setOnClickListener { onSignUpTapped() }
                    // Close finishes the whole host activity, not just this fragment, and posts no
                    // event.
                    closeButton.setOnClickListener { requireActivity().finish() }

                    val content = getString(R.string.btn_already_have_an_account)
                    val linkableText = getString(R.string.link_login)
                    val spannableString = SpannableString(content)

                    // The spans are added to spannableString in place before it becomes the button
                    // text; the button also keeps its own click listener to onBrowseTapped.
                    addLoginSpannableLink(spannableString, content, linkableText)
                    buttonBrowse.text = spannableString
                }
            }

            SourceType.Activity -> {
                with( binding as FragmentAccountPromptBinding ) {
                    closeButton.setOnClickListener { requireActivity().finish() }
                    buttonBrowse.setOnClickListener { onBrowseTapped() }
                    buttonSignUp.setOnClickListener { onSignUpTapped() }
                }
            }
            SourceType.Referral -> {
                with(binding as FragmentAccountPromptReferralBinding) {
                    closeButton.setOnClickListener { requireActivity().finish() }
                    buttonBrowse.setOnClickListener { onBrowseTapped() }
                    buttonSignUp.setOnClickListener { onSignUpTapped() }
                }
            }
            else -> {
                with(binding as FragmentAccountPromptCurbsideBinding) {
                    closeButton.setOnClickListener { requireActivity().finish() }
                    buttonBrowse.setOnClickListener { onBrowseTapped() }
                    buttonSignUp.setOnClickListener { onSignUpTapped() }
                }
            }
        }
    }

    /**
     * Marks only the first occurrence of linkableText inside content. For example, if content has
     * 30 characters and a 6-character linkableText starts at index 24, both spans cover 24 up to
     * 30, end exclusive, with flags 0.
     */
    private fun addLoginSpannableLink(
        spannableString: SpannableString,
        content : String,
        linkableText: String
    ) {
        val clickedLink = content.indexOf(linkableText)
        if (clickedLink < 0) {
            // If this hits it means the content does not contain the linkable text and the
            // button will not be clickable
            return
        }

        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // Uses the paint's link color and an underline so the range looks like a link; the
                // foreground span added below also colors the same range.
                ds.color = ds.linkColor
                ds.isUnderlineText = true
                //allow the underline for the clickable spans
            }

            override fun onClick(widget: View) {
                // Logs a generic Tap with its own label, then runs the same login path as the
                // browse button. This span exists only in the Loyalty layout, so one tap on the
                // link records two analytics events.
                BNCAnalytics.instance.trackEvent(
                    AnalyticsEvent.Tap,
                    hashMapOf(AnalyticsParams.Label to "Log In on Loyalty Screen")
                )

                onBrowseTapped()
            }
        }

        spannableString.setSpan(
            clickableSpan,
            clickedLink,
            clickedLink + linkableText.length,
            0
        )

        // color the login link
        spannableString.setSpan(
            ForegroundColorSpan(themeHelper.primaryColor),
            content.indexOf(linkableText),
            content.indexOf(linkableText) + linkableText.length,
            0
        )
    }

    /**
     * Records an analytics event for Loyalty, Activity or Curbside, then always posts
     * OnLoginEvent; Referral and any other unlisted type fall into else and post the event without
     * logging anything.
     */
    private fun onBrowseTapped() {
        when (sourceType) {
            SourceType.Loyalty -> {
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.LOYALTY_GUEST_CLICK_LOGIN,
                    hashMapOf(
                        AnalyticsParams.Label to "Log In from Guest",
                        AnalyticsParams.Category to AnalyticsCategory.GuestExperience.displayValue,
                    )
                )
            }
            SourceType.Activity -> {
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.ACTIVITY_GUEST_CLICK_LOGIN,
                    hashMapOf(
                        AnalyticsParams.Label to "Log In from Guest",
                        AnalyticsParams.Category to AnalyticsCategory.ActivityFeed.displayValue,
                    )
                )
            }
            SourceType.Curbside -> {
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.CURBSIDE_GUEST_LOGIN,
                    hashMapOf(
                        AnalyticsParams.Label to "Log In from Guest",
                        AnalyticsParams.Category to AnalyticsCategory.CurbsideGuest.displayValue,
                    )
                )
            }
            else -> Unit
        }
        // A fresh instance is posted on each tap; EventBus delivers it by class to subscribers
        // registered for OnLoginEvent.
        EventBus.getDefault().post(OnLoginEvent())
    }

    /**
     * Mirrors onBrowseTapped with sign-up events: Loyalty, Activity and Curbside each log their
     * own event and category, Referral logs nothing, and OnSignUpEvent is posted in every case.
     */
    private fun onSignUpTapped() {
        when (sourceType) {
            SourceType.Loyalty -> {
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.LOYALTY_GUEST_CLICK_SIGN_UP,
                    hashMapOf(
                        AnalyticsParams.Label to "Sign Up from Guest",
                        AnalyticsParams.Category to AnalyticsCategory.GuestExperience.displayValue,
                    )
                )
            }
            SourceType.Activity -> {
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.ACTIVITY_GUEST_CLICK_SIGN_UP,
                    hashMapOf(
                        AnalyticsParams.Label to "Sign Up from Guest",
                        AnalyticsParams.Category to AnalyticsCategory.ActivityFeed.displayValue,
                    )
                )
            }
            SourceType.Curbside -> {
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.CURBSIDE_GUEST_SIGN_UP,
                    hashMapOf(
                        AnalyticsParams.Label to "Sign Up from Guest",
                        AnalyticsParams.Category to AnalyticsCategory.CurbsideGuest.displayValue,
                    )
                )
            }
            else -> Unit
        }
        EventBus.getDefault().post(OnSignUpEvent())
    }

    /**
     * Empty marker types whose class alone tells EventBus subscribers what was tapped; being
     * inner, they can only be created from an AccountPromptFragment instance, and each holds a
     * reference to it.
     */
    inner class OnLoginEvent
    inner class OnSignUpEvent
}

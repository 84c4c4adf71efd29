/*
 * Shows a screen that lets the user go on to customize preferences or skip that step, and reports
 * the choice to the calling activity as a result code. Tapping Next returns RESULT_OK. Tapping
 * Skip first logs a signup analytics event and then returns SKIP_PREFERENCES. The theme step
 * colors the background, icon, texts and Next button from themeHelper, and then starts a looping
 * Lottie pulse animation tinted with the theme's complementary color.
 */
package com.zalratra.bnc.ui.skippreferences

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.databinding.ActivitySkipPreferencesBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForCustomBackground
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.activities.BNCKtActivity
import com.zalratra.bnc.util.TintManagerUtils

class SkipPreferencesActivity : BNCKtActivity(), IScreenName {

    private lateinit var binding: ActivitySkipPreferencesBinding
    private var viewModel: BaseViewModel? = null

    override fun getViewModel(): BaseViewModel? = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySkipPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        TintManagerUtils.setStatusBarTint(this, Color.TRANSPARENT)

        binding.buttonNext.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }

        binding.skipButton.setOnClickListener {
            val properties = hashMapOf(
                AnalyticsParams.Label to "Skip customize experience",
                AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue
            )
            BNCAnalytics.instance.trackEvent(AnalyticsEvent.SIGNUP_SKIP_CUSTOMIZE_PREFERENCES, properties)

            // Android's RESULT_OK is -1 and RESULT_CANCELED is 0, so the custom code 20 lets the
            // caller tell a skip apart from both Next and a plain back press.
            setResult(SKIP_PREFERENCES)
            finish()
        }

        // This has to run after inflation because setThemeColors reads views from binding, which
        // is lateinit.
        setThemeColors()
    }

    override fun setThemeColors() {
        binding.root.setBackgroundColor(themeHelper.primaryColor)
        binding.icon.setImageTintColor(themeHelper.primaryColor)
        setActivePrimaryButtonForCustomBackground(this, themeHelper, binding.buttonNext)
        binding.skipButton.setTextColor(themeHelper.textColor)
        binding.title.setTextColor(themeHelper.textColor)
        binding.message.setTextColor(themeHelper.textColor)
        setAnimations()
    }

    /**
     * Each call builds a new drawable and loads the composition asynchronously. The view only gets
     * the drawable inside the listener, so a null composition leaves the view as it was.
     */
    private fun setAnimations() {
        val drawable = LottieDrawable()
        LottieCompositionFactory.fromRawRes(this, R.raw.pulsecircle)
            .addListener { value: LottieComposition? ->
                value?.let { composition ->
                    drawable.composition = composition
                    drawable.playAnimation()
                    // A scale of 2.0 draws the composition at twice its intrinsic size.
                    drawable.scale = 2.0f
                    drawable.repeatCount = LottieDrawable.INFINITE
                    // The "**" segment matches every descendant of the layer. SRC_ATOP keeps each
                    // shape's alpha while replacing its color with the complementary color.
                    drawable.addValueCallback(KeyPath("circle 2", "**"), LottieProperty.COLOR_FILTER) {
                        PorterDuffColorFilter(
                            themeHelper.complementaryColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    // The same tint goes on the second layer, so both pulse circles match.
                    drawable.addValueCallback(KeyPath("circle", "**"), LottieProperty.COLOR_FILTER) {
                        PorterDuffColorFilter(
                            themeHelper.complementaryColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }
                    binding.circleAnimationView.setImageDrawable(drawable)
                }
            }
    }

    override val screenName: String get() = "Skip Preferences"

    companion object {
        const val SKIP_PREFERENCES = 20
    }
}

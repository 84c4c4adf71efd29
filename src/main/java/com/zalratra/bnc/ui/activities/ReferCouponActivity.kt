/*
 * Confirms a coupon with a pulsing circle animation tinted in the school color. onCreate inflates
 * the layout, sets up the toolbar and calls setThemeColors, which styles the Next button and
 * starts setAnimations. Both the Next button and the toolbar up arrow lead to onNextClicked, where
 * the caller's "is_onboarding" extra decides whether the flow continues to ReferFriendsActivity or
 * just closes.
 */
package com.zalratra.bnc.ui.activities

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.MenuItem
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityReferCouponBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground

class ReferCouponActivity : BNCActivity(), IScreenName {

    private lateinit var binding: ActivityReferCouponBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReferCouponBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Set toolbar
        setSupportActionBar(binding.toolbar)

        // Set back button
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
            setDisplayShowTitleEnabled(false)
        }

        setThemeColors()

        // On 'Next' button clicked
        binding.buttonNext.setOnClickListener { onNextClicked() }
    }

    /**
     * This activity finishes on every path. When "is_onboarding" is true, the referral screen is
     * started first so it takes this screen's place. Otherwise the user returns to the previous
     * screen.
     */
    private fun onNextClicked() {
        val newIntent: Intent

        if (intent.getBooleanExtra("is_onboarding", false)) {
            newIntent = Intent(this, ReferFriendsActivity::class.java)
            // Inside this branch the forwarded flag is always true, so the next screen also runs
            // in onboarding mode.
            newIntent.putExtra("is_onboarding", intent.getBooleanExtra("is_onboarding", false))
            startActivity(newIntent)
        }

        finish()
    }

    fun setThemeColors() {
        setActivePrimaryButtonForLightBackground(this, themeHelper, binding.buttonNext)

        setAnimations()
    }

    private fun setAnimations() {
        val animationDrawable = LottieDrawable()
        // The composition loads asynchronously. The drawable is only attached to
        // circleAnimationView inside the listener, so the view shows nothing until loading
        // finishes.
        LottieCompositionFactory.fromRawRes(this, R.raw.pulsecircle)
            .addListener { composition ->
                if (composition != null) {
                    animationDrawable.setComposition(composition)
                    animationDrawable.playAnimation()
                    animationDrawable.scale = 2f
                    animationDrawable.repeatCount = ValueAnimator.INFINITE
                    // The "circle 2" and "circle" layers and everything under them are recolored.
                    // SRC_ATOP keeps each shape's alpha, so the pulse still fades, only in the
                    // school color.
                    animationDrawable.addValueCallback(KeyPath("circle 2", "**"), LottieProperty.COLOR_FILTER) {
                        PorterDuffColorFilter(themeHelper.schoolColor, PorterDuff.Mode.SRC_ATOP)
                    }
                    animationDrawable.addValueCallback(KeyPath("circle", "**"), LottieProperty.COLOR_FILTER) {
                        PorterDuffColorFilter(themeHelper.schoolColor, PorterDuff.Mode.SRC_ATOP)
                    }
                    binding.circleAnimationView.setImageDrawable(animationDrawable)
                }
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow follows the same path as Next, so onboarding users still move
            // forward instead of going back.
            android.R.id.home -> {
                onNextClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override val screenName: String get() = "Coupon Success Screen"
}

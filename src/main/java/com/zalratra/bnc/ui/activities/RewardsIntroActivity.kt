/*
 * Introduces My Rewards. onCreate tints the icons and the primary button with school colors and
 * opens the shared preferences. onResume records that the intro was viewed, and either button
 * replaces this screen with MyRewardsActivity.
 */
package com.zalratra.bnc.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityRewardsIntroBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor

class RewardsIntroActivity : BNCActivity(), IScreenName {

    private lateinit var binding: ActivityRewardsIntroBinding
    /**
     * Assigned in onCreate, which the lifecycle runs before onResume, so the edit there always
     * finds it set.
     */
    private lateinit var preferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRewardsIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        binding.icon.setImageTintColor(themeHelper.schoolColor)
        setActivePrimaryButtonForLightBackground(this, themeHelper, binding.showMyRewardsButton)

        preferences = getSharedPreferences("bncsharedprefs", MODE_PRIVATE)

        binding.showMyRewardsButton.setOnClickListener { onShowMyRewardsClicked() }
        binding.closeButton.setOnClickListener { onShowMyRewardsClicked() }
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume, not just the first. apply saves in the background without
        // blocking the UI thread.
        with(preferences.edit()) {
            putBoolean("MyRewardsIntroViewed", true)
            apply()
        }
    }

    /**
     * Finishing after starting MyRewardsActivity drops the intro from the back stack, so pressing
     * Back there does not return here.
     */
    private fun onShowMyRewardsClicked() {
        startActivity(Intent(this, MyRewardsActivity::class.java))
        finish()
    }

    override val screenName: String get() = "My Rewards Intro Screen"
}

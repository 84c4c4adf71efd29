/*
 * Tells the user that rewards are unavailable and offers two buttons, both of which finish the
 * activity.
 */
package com.zalratra.bnc.ui.activities

import android.os.Bundle
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityRewardsDisabledBinding
import com.zalratra.bnc.helpers.ThemeHelper

class RewardsDisabledActivity : BNCActivity(), IScreenName {

    private lateinit var binding: ActivityRewardsDisabledBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRewardsDisabledBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener { finish() }

        binding.bottomCloseButton.setOnClickListener { finish() }
        // This color comes from the ThemeHelper singleton's primary color and is read once at
        // creation, unlike the school color the other screens use.
        binding.bottomCloseButton.setTextColor(ThemeHelper.getInstance().primaryColor)
    }

    override val screenName: String get() = "Can't find School Screen"
}

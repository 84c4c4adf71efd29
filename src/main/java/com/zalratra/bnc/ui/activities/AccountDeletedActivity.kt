/*
 * Shows a school-themed screen after an account is removed; its continue button opens
 * StartupActivity with a user-requested logout reason and closes this screen.
 */
package com.zalratra.bnc.ui.activities

import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.controller.UserManagerInterface
import com.zalratra.bnc.databinding.ActivityAccountDeletedBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.startup.StartupActivity

class AccountDeletedActivity : BNCActivity(), IScreenName {

    private lateinit var binding: ActivityAccountDeletedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountDeletedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The backing shape takes the complementary school colour and the icon the main one, so
        // the icon stands out against it.
        binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        binding.icon.setImageTintColor(themeHelper.schoolColor)

        setActivePrimaryButtonForLightBackground(this, themeHelper, binding.continueButton)

        // Without this movement method, links in the message text are drawn but do not respond to
        // taps.
        binding.message.movementMethod = LinkMovementMethod.getInstance()
        binding.continueButton.setOnClickListener { onContinueClicked() }
    }

    private fun onContinueClicked() {
        startActivity(StartupActivity.intent(this, UserManagerInterface.LogoutReason.UserRequested))
        // Finishing keeps Back from returning to this screen.
        finish()
    }

    override val screenName: String get() {
        return "Account Deleted Screen"
    }
}

/*
 * A static "check your email" screen. Both buttons close it, and its icon is tinted with the
 * school color from the theme helper.
 */
package com.zalratra.bnc.ui.activities

import android.os.Bundle
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.databinding.ActivityCheckYourEmailBinding
import com.zalratra.bnc.ui.setImageTintColor

class CheckYourEmailActivity : BNCKtActivity() {
    private lateinit var binding: ActivityCheckYourEmailBinding

    /**
     * The screen has no view model, so the base class gets null.
     */
    override fun getViewModel(): BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckYourEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener { finish() }
        binding.backButton.setOnClickListener { finish() }

        // This must run after binding is assigned, because setThemeColors reads the lateinit
        // binding.
        setThemeColors()
    }

    override fun setThemeColors() {
        binding.icon.setImageTintColor(themeHelper.schoolColor)
    }
}

/*
 * Shows a redeem-success screen. The close and back buttons both just finish the activity, and the
 * icon is tinted in the school color once the layout is inflated.
 */
package com.zalratra.bnc.ui.activities

import android.os.Bundle
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.databinding.ActivityRedeemSucessBinding
import com.zalratra.bnc.ui.setImageTintColor

class RedeemSuccessActivity : BNCKtActivity() {

    private lateinit var binding: ActivityRedeemSucessBinding
    /**
     * Never assigned, so getViewModel always returns null for this screen.
     */
    private val viewModel: BaseViewModel? = null

    override fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRedeemSucessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { finish() }
        binding.backButton.setOnClickListener { finish() }

        setThemeColors()
    }

    override fun setThemeColors() {
        binding.icon.setImageTintColor(themeHelper.schoolColor)
    }
}

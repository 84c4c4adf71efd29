/*
 * Lets a newly signed-up user type or accept a friend's referral code and redeem it through
 * EnterReferralCodeViewModel. When a "promo_code" extra is present, the view model is told a
 * referral link was used and the field is pre-filled with the code. Skip, Back, the up arrow and a
 * successful redemption all go through close, so the guest sign-up event is posted whichever way
 * the screen is left. A success also opens ReferCouponActivity in onboarding mode.
 */
package com.zalratra.bnc.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityEnterReferralCodeBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.viewmodel.EnterReferralCodeViewModel
import com.zalratra.bnc.viewmodel.ReferralCodeStatus
import com.zalratra.bnc.viewmodel.UserSignedUpEvent
import org.greenrobot.eventbus.EventBus

/**
 * Shown after sign-up: redeems a friend's referral code, filled in from a referral link
 * ("promo_code") when there was one. A redeemed code leads to the coupon screen.
 */
class EnterReferralCodeActivity : BNCActivity(), IScreenName {
    private lateinit var binding: ActivityEnterReferralCodeBinding
    private var loadingDialog: LoadingDialog? = null
    private val viewModel by lazy { ViewModelProvider(this)[EnterReferralCodeViewModel::class.java] }

    override val screenName: String get() = "Enter Referral Code Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterReferralCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
        }
        setActivePrimaryButtonForLightBackground(this, themeHelper, binding.buttonNext)

        // Next is enabled only while the code field holds something other than whitespace, and
        // this is re-checked after every edit.
        binding.codeInput.doAfterTextChanged { binding.buttonNext.isEnabled = !it.isNullOrBlank() }
        // The referral-link flag is set before the text, and setText fires the listener above, so
        // a pre-filled code enables Next at once.
        intent.getStringExtra(PROMO_CODE)?.let {
            viewModel.setHasReferralLink(true)
            binding.codeInput.setText(it)
        }
        // This covers the case with no extra, where the listener has not run yet and Next must
        // start disabled.
        binding.buttonNext.isEnabled = binding.codeInput.text.isNotBlank()

        binding.buttonNext.setOnClickListener {
            // The previous error is hidden before each new attempt.
            binding.error.visibility = View.GONE
            // Surrounding spaces are trimmed before the code is sent, so " ABC " is redeemed as
            // "ABC".
            viewModel.redeemReferralCode(binding.codeInput.text.toString().trim())
        }
        // Skip leaves exactly as Back does, including the sign-up event.
        binding.skipButton.setOnClickListener { close() }
        // The callback is registered with this activity as its lifecycle owner and is always
        // enabled, so Back never skips close.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                close()
            }
        })

        viewModel.redeemCodeStatus().observe(this) { status ->
            when (status) {
                is ReferralCodeStatus.Loading -> showLoadingDialog()
                is ReferralCodeStatus.RedeemCodeSuccess -> {
                    hideLoadingDialog()
                    // The coupon screen is started first, then close finishes this one, so the
                    // user lands on the coupon screen.
                    startActivity(Intent(this, ReferCouponActivity::class.java).putExtra("is_onboarding", true))
                    close()
                }
                is ReferralCodeStatus.Error -> {
                    hideLoadingDialog()
                    binding.error.text = status.message
                    binding.error.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * A guest who just signed up gets UserSignedUpEvent here, as SignUpPromptActivity posts it
     * itself when this screen is not shown.
     */
    private fun close() {
        // The flag defaults to false, so the event is posted only when the caller set the extra to
        // true.
        if (intent.getBooleanExtra(GUEST_SIGNUP, false)) {
            EventBus.getDefault().post(UserSignedUpEvent())
        }
        finish()
    }

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                close()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * These are the keys this activity reads from its launching intent.
         */
        private const val PROMO_CODE = "promo_code"
        private const val GUEST_SIGNUP = "guest_signup"
    }
}

/*
 * Lets the user enter the current password, a new one and a confirmation, and keeps Save disabled
 * until all three fit together. Every edit runs validateForm again. Save clears any earlier error
 * and hands both passwords to ChangePasswordViewModel. The view model's status LiveData then
 * drives the loading dialog, the inline error or, on success, a restart at StartupActivity as a
 * user-requested logout.
 */
package com.zalratra.bnc.ui.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.controller.UserManagerInterface
import com.zalratra.bnc.databinding.ActivityChangePasswordBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.startup.StartupActivity
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.util.validatePassword
import com.zalratra.bnc.viewmodel.ChangePasswordViewModel
import com.zalratra.bnc.viewmodel.ChangePasswordViewStatus

/**
 * Changes the signed-in user's password. A change ends the session, so success leads back to the
 * start screen.
 */
class ChangePasswordActivity : BNCActivity(), IScreenName {
    private lateinit var binding: ActivityChangePasswordBinding
    private var loadingDialog: LoadingDialog? = null
    /**
     * The view model is created on first use, and ViewModelProvider returns the same instance for
     * this activity across configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[ChangePasswordViewModel::class.java] }

    override val screenName: String get() = "Change Password Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
        }
        setActivePrimaryButtonForLightBackground(this, themeHelper, binding.saveButton)

        // One watcher serves all three fields, so editing any of them re-checks the whole form and
        // not just the field that changed.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = validateForm()
        }
        binding.currentPassword.addTextChangedListener(watcher)
        binding.newPassword.addTextChangedListener(watcher)
        binding.newPasswordValidation.addTextChangedListener(watcher)
        // This first run sets the Save state before the user types, so the button starts disabled
        // while the fields are empty.
        validateForm()

        binding.saveButton.setOnClickListener {
            // An error left over from an earlier attempt is hidden before the new request, so only
            // the latest failure shows.
            binding.errorView.visibility = View.GONE
            // The raw field texts are passed through as given, without trimming.
            viewModel.changePassword(binding.currentPassword.text, binding.newPassword.text)
        }

        // The observer is tied to this activity's lifecycle, so statuses only reach the views
        // while it is started.
        viewModel.viewStatus().observe(this) { status ->
            when (status) {
                is ChangePasswordViewStatus.Loading -> showLoadingDialog()
                is ChangePasswordViewStatus.SuccessGetUser -> hideLoadingDialog()
                is ChangePasswordViewStatus.SuccessChangePassword -> {
                    hideLoadingDialog()
                    // The user is sent to the start screen with the UserRequested logout reason,
                    // and finish removes this screen from the back stack.
                    startActivity(StartupActivity.intent(this, UserManagerInterface.LogoutReason.UserRequested))
                    finish()
                }
                is ChangePasswordViewStatus.Error -> {
                    hideLoadingDialog()
                    binding.errorView.text = status.message
                    binding.errorView.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Save is offered once the current password is given, the new one meets the policy and the
     * confirmation matches it.
     */
    private fun validateForm() {
        val newPassword = binding.newPassword.text
        // The confirmation is marked as wrong only once something is typed in it and it is not
        // equal to the new password, so an empty confirmation shows no error.
        binding.newPasswordValidation.setError(
            binding.newPasswordValidation.text.isNotEmpty() && binding.newPasswordValidation.text != newPassword
        )
        // All three conditions must hold. For example, a new password that passes validatePassword
        // still leaves Save disabled while the current password field is empty.
        binding.saveButton.isEnabled = binding.currentPassword.text.isNotEmpty() &&
            validatePassword(newPassword) && binding.newPasswordValidation.text == newPassword
    }

    private fun showLoadingDialog() {
        // A single dialog is created lazily and reused for every Loading status.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        // This does nothing if no Loading status ever created the dialog.
        loadingDialog?.dismiss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow only closes this screen and starts no other.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

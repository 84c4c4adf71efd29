/*
 * Lets the user edit a subscriber's first and last name and submit them through
 * EditProfileViewModel. onCreate inflates the binding, starts observing the view model's status,
 * reads the school and subscriber from the intent extras and, when a subscriber is present, fills
 * both name fields and attaches watchers that re-run validation on each edit. The save button is
 * enabled only while both names pass validation, and tapping it sends the trimmed values to
 * updateProfileInformation. Status updates then show a loading dialog, an error snackbar, or set
 * RESULT_OK and close the screen.
 */
package com.zalratra.bnc.ui.editprofile

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityEditNameBinding
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.ui.hideKeyboard
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.activities.BNCActivity
import com.zalratra.bnc.ui.widgets.AlertViewController
import com.zalratra.bnc.ui.widgets.LoadingDialog

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import org.koin.androidx.viewmodel.ext.android.viewModel

class EditFullNameActivity : BNCActivity(), IScreenName {

    private val viewModel: EditProfileViewModel by viewModel()

    private lateinit var binding: ActivityEditNameBinding
    private lateinit var alertViewController: AlertViewController
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()

        alertViewController = AlertViewController(this, binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
        }

        binding.saveButton.setOnClickListener {
            updateProfile()
        }

        viewModel.apply {
            // Both extras are cast to nullable types. If no subscriber is passed, neither field
            // gets text or a watcher, so the single validateForm call at the end of onCreate
            // leaves the save button disabled.
            school = intent.extras?.getSerializable("school") as SchoolDetail?
            subscriber = intent.extras?.getSerializable("subscriber") as Subscriber?
            subscriber?.let {
                setUpFirstNameEditText(it.firstName)
                setUpLastNameEditText(it.lastName)
            }
        }

        // Shrink the save button while the keyboard is shown, restore full width when hidden
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->
            val saveButtonLayoutParams = binding.saveButton.layoutParams as FrameLayout.LayoutParams

            if (isOpen) {
                saveButtonLayoutParams.width = resources.getDimensionPixelSize(R.dimen.keyboard_button_width)
                saveButtonLayoutParams.height = resources.getDimensionPixelSize(R.dimen.keyboard_button_height)
                binding.buttonContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
            } else {
                saveButtonLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                saveButtonLayoutParams.height = resources.getDimensionPixelSize(R.dimen.default_button_height)
                binding.buttonContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            }
            // Assigning the params back, rather than only mutating them, makes the button lay
            // itself out again with the new size.
            binding.saveButton.layoutParams = saveButtonLayoutParams
        }
        // Sets the initial enabled state and tint from the prefilled names, because the text
        // watchers are attached after setText and do not fire for that first fill.
        validateForm()
    }

    private fun initViewModel() {
        viewModel.userStatus().observe(
            this,
        ) { status ->
            when (status) {
                is EditProfileViewStatus.Error -> {
                    hideLoadingDialog()
                    alertViewController.showErrorSnackbarWithAction(
                        getString(R.string.profile_edit_error),
                        true,
                        R.string.dismiss,
                    ) {
                        alertViewController.dismissSnackBar()
                    }
                }
                is EditProfileViewStatus.Loading -> {
                    showLoadingDialog()
                }
                is EditProfileViewStatus.SuccessUserUpdate -> {
                    // The result is set before finish so the calling screen receives RESULT_OK and
                    // can react to the changed name.
                    setResult(RESULT_OK)
                    hideLoadingDialog()
                    finish()
                }
                else -> {}
            }
        }
    }

    private fun setUpFirstNameEditText(firstName: String?) {
        // Text is set before the watcher is added, so this fill does not trigger validation on its
        // own.
        binding.firstName.setText(firstName)
        binding.firstName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Re-runs validation on every edit, so the button's enabled state and tint track both
            // fields.
            override fun afterTextChanged(s: Editable) {
                validateForm()
            }
        })
    }

    private fun setUpLastNameEditText(lastName: String?) {
        binding.lastName.setText(lastName)
        binding.lastName.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            // Same revalidation as for the first name; both fields must pass for the button to be
            // enabled.
            override fun afterTextChanged(s: Editable) {
                validateForm()
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves exactly like the system back action.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()

        // Hides the keyboard for both fields so it does not stay open when the screen is paused.
        hideKeyboard(binding.firstName.editText)
        hideKeyboard(binding.lastName.editText)
    }

    private fun updateProfile() {
        hideKeyboard(binding.firstName.editText)
        hideKeyboard(binding.lastName.editText)
        // trim { it <= ' ' } strips leading and trailing spaces and control characters, e.g. "
        // Ann " is sent as "Ann".
        viewModel.updateProfileInformation(
            binding.firstName.text.trim { it <= ' ' }.toString(),
            binding.lastName.text.trim { it <= ' ' }.toString(),
        )
    }

    private fun showLoadingDialog() {
        // The dialog is created once on the first Loading status and reused on later ones.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        // Does nothing if no Loading status has arrived yet, since the dialog is still null.
        loadingDialog?.dismiss()
    }

    private fun isFormValid() = isNameValid(binding.firstName.text.toString()) && isNameValid(binding.lastName.text.toString())

    /**
     * Accepts any name of length two or more: "Al" passes, while "A" and "" fail.
     */
    private fun isNameValid(name: String) = !(name.length < 2)

    private fun validateForm() {
        // The enabled state is written first and then read back to choose the tint: the theme's
        // primary color when enabled, grey_2 when disabled.
        binding.saveButton.isEnabled = isFormValid()
        if (binding.saveButton.isEnabled) {
            binding.saveButton.setButtonTint(
                themeHelper.primaryColor,
            )
        } else {
            binding.saveButton.setButtonTint(
                ContextCompat.getColor(this, R.color.grey_2),
            )
        }
    }

    /**
     * Fixed name this screen reports through IScreenName.
     */
    override val screenName: String get() = "Edit Full Name Screen"
}

/*
 * Screen for editing a subscriber's phone number. onCreate reads the school and subscriber from
 * the intent extras into the shared view model and prefills the field. Two text watchers format
 * the input and then check it, showing the save button only while the field is empty or holds a
 * valid number. Saving sends the national digits to the view model. The status observer drives a
 * loading dialog and, on success, posts an account-updated event, returns the updated subscriber
 * as the result and finishes.
 */
package com.zalratra.bnc.ui.editprofile

import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityEditPhoneBinding
import com.zalratra.bnc.model.event.UserManagementEvent
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.activities.BNCActivity
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class EditPhoneActivity : BNCActivity(), IScreenName {

    private val viewModel: EditProfileViewModel by viewModel()
    private lateinit var binding: ActivityEditPhoneBinding
    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registers the observer before any save can be triggered, so no status from updateProfile
        // is missed.
        initViewModel()
        setThemeColors()

        with(binding) {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.run {
                setHomeButtonEnabled(true)
                setDisplayUseLogoEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
                setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
            }
            saveButton.setOnClickListener {
                updateProfile()
            }
            // Added before the validation watcher, so each edit is formatted in US style before
            // the check below sees it.
            phone.addTextChangedListener(PhoneNumberFormattingTextWatcher(Locale.US.country))
            phone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    // An empty field is allowed and never flagged. Any other text must parse and
                    // validate against the default region.
                    val hasError = s.toString().isNotEmpty() && !isPhoneNumberValid(s.toString(), DEFAULT_COUNTRY_CODE)
                    phone.setError(hasError)
                    validateForm()
                }
            })

            // The safe cast leaves school null when the extra is missing or of another type.
            viewModel.school = intent.extras?.getSerializable(KEY_SCHOOL) as? SchoolDetail

            viewModel.subscriber = intent.extras?.getSerializable(KEY_SUBSCRIBER) as? Subscriber
            viewModel.subscriber?.run {
                // setText fires both watchers, so the prefilled number is formatted and validated.
                phone.setText(this.phoneNumber)
            }

            // Sets the button state even when no subscriber was passed and the field stays empty,
            // which makes the button visible.
            validateForm()
        }
    }

    /**
     * Text without a leading + is read as a number of countryCode's region. A parse failure is
     * logged and reported as invalid instead of being thrown.
     */
    fun isPhoneNumberValid(phoneNumber: String?, countryCode: String): Boolean {
        return try {
            val numberProto = phoneUtil.parse(phoneNumber, countryCode)
            phoneUtil.isValidNumber(numberProto)
        } catch (e: NumberParseException) {
            Timber.e("NumberParseException was thrown: $e")
            false
        }
    }

    private fun setThemeColors() {
        // Branded builds use a fixed grey for the save text, other builds use the theme's primary
        // color.
        when (isBrandedApp()) {
            true -> binding.saveButton.setTextColor(ContextCompat.getColor(this, R.color.grey_1))
            false -> binding.saveButton.setTextColor(themeHelper.primaryColor)
        }
    }

    private fun initViewModel() {
        viewModel.userStatus().observe(this) { status ->
            when (status) {
                is EditProfileViewStatus.Loading -> showLoadingDialog()
                is EditProfileViewStatus.Error -> hideLoadingDialog()
                is EditProfileViewStatus.SuccessUserUpdate -> {
                    // Posted before finish so other screens listening on the bus can refresh the
                    // account.
                    EventBus.getDefault().post(UserManagementEvent.OnUserAccountUpdatedEvent)
                    val intent = Intent()
                    intent.putExtra(KEY_SUBSCRIBER, status.subscriber)
                    setResult(RESULT_OK, intent)
                    hideLoadingDialog()
                    finish()
                }
                else -> {}
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun updateProfile() {
        with(binding) {
            val phoneNumber = if (phone.text.isNotBlank()) {
                // Keeps only the national digits, dropping the country code and formatting. For
                // example, "(212) 555-0100" becomes "2125550100". A blank field sends an empty
                // string.
                phoneUtil.parse(phone.text, DEFAULT_COUNTRY_CODE).nationalNumber.toString()
            } else {
                ""
            }

            viewModel.updateProfileInformation(
                    phoneNumber = phoneNumber
            )
        }
    }

    /**
     * Created on the first Loading status and reused for later requests.
     */
    private var loadingDialog: LoadingDialog? = null

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun validateForm() {
        // An invalid form hides the save button entirely instead of disabling it.
        binding.saveButton.visibility = if (isFormValid()) View.VISIBLE else View.GONE
    }

    private fun isFormValid(): Boolean {
        var isValid = true

        with(binding) {
            // phone number can be empty, but if it is not empty, it must be valid
            if (phone.text.isNotEmpty() && !isPhoneNumberValid(phone.text.toString(), DEFAULT_COUNTRY_CODE)) {
                isValid = false
            }
        }

        return isValid
    }

    /**
     * Reported through IScreenName to identify this screen.
     */
    override val screenName: String = SCREEN_NAME

    companion object {
        private const val SCREEN_NAME = "Edit Profile Screen"
        /**
         * The region passed to every parse and check, so numbers typed without a + are treated as
         * US numbers.
         */
        private const val DEFAULT_COUNTRY_CODE = "US"
        private const val KEY_SCHOOL = "school"
        private const val KEY_SUBSCRIBER = "subscriber"
    }
}

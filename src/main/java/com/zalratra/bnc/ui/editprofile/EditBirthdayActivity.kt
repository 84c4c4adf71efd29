/*
 * Lets the user edit the month and day of their birthday and save it through EditProfileViewModel.
 * onCreate binds the layout, starts observing the view model's status, stores the school and
 * subscriber extras on the view model, then parses the stored birthdate into birthdayValue and
 * builds the picker dialog. Choosing a date in the picker rewrites both birthdayValue and the
 * shown text. The save button is visible only while the field has text. Saving sends birthdayValue
 * to the view model; Loading shows a dialog, and SuccessUserUpdate posts an account-updated event,
 * sets RESULT_OK and finishes.
 */
package com.zalratra.bnc.ui.editprofile

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityEditBirthdayBinding
import com.zalratra.bnc.model.event.UserManagementEvent
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.ui.activities.BNCActivity
import com.zalratra.bnc.ui.fragments.BirthdayCalendarDialogFragment
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.widgets.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EditBirthdayActivity : BNCActivity(), IScreenName {

    private val viewModel: EditProfileViewModel by viewModel()

    private lateinit var binding: ActivityEditBirthdayBinding
    private var loadingDialog: LoadingDialog? = null
    private lateinit var birthdatePicker: BirthdayCalendarDialogFragment

    /**
     * The date sent on save; it is null until a stored birthdate parses or the picker sets a day.
     */
    private var birthdayValue: Date? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditBirthdayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViewModel()
        setThemeColors()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
        }
        binding.saveButton.setOnClickListener { updateProfile() }

        // With the text field neither clickable nor focusable, taps reach birthdayClickArea, which
        // opens the picker instead of an editor.
        binding.birthday.editText.isClickable = false
        binding.birthday.editText.isFocusable = false
        binding.birthdayClickArea.setOnClickListener { showBirthDatePicker() }

        viewModel.school = intent.extras?.getSerializable("school") as SchoolDetail?
        viewModel.subscriber = intent.extras?.getSerializable("subscriber") as Subscriber?
        // Without a subscriber extra, setUpBirthday still runs with no birthdate, so
        // birthdatePicker is always assigned before the field can be tapped.
        setUpBirthday(viewModel.subscriber?.birthdate)

        // Runs after setUpBirthday, so the save button starts visible only if a stored birthday
        // was shown.
        validateForm()
    }

    private fun setThemeColors() {
        if (isBrandedApp()) {
            binding.saveButton.setTextColor(ContextCompat.getColor(this, R.color.grey_1))
        } else {
            binding.saveButton.setTextColor(themeHelper.primaryColor)
        }
    }

    override val screenName: String get() = "Edit Profile Screen"

    private fun initViewModel() {
        viewModel.userStatus().observe(
            this,
            Observer { status ->
                when (status) {
                    is EditProfileViewStatus.Error -> {
                        // An error only hides the dialog and leaves the user on this screen.
                        hideLoadingDialog()
                    }
                    is EditProfileViewStatus.Loading -> {
                        showLoadingDialog()
                    }
                    is EditProfileViewStatus.SuccessUserUpdate -> {
                        // Posted on the default EventBus before finishing, alongside RESULT_OK for
                        // the caller.
                        EventBus.getDefault().post(UserManagementEvent.OnUserAccountUpdatedEvent)
                        setResult(RESULT_OK)

                        hideLoadingDialog()
                        finish()
                    }
                    else -> {}
                }
            }
        )
    }

    /**
     * The same Calendar is handed to the picker's listener and then moved to the parsed birthday,
     * so a later pick keeps that birthday's year, or the current year when none was stored.
     */
    private fun setUpBirthday(birthdate: String?) {
        val cal = Calendar.getInstance()
        createBirthdayPicker(cal)

        try {
            // Reset first, so a failed parse leaves no stale date behind.
            birthdayValue = null

            if (!birthdate.isNullOrEmpty()) {
                val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                // The trailing 'Z' is matched as a literal, so the parser is set to UTC explicitly
                // to read the stored value as the UTC instant it is.
                parser.timeZone = TimeZone.getTimeZone("UTC")
                val date = parser.parse(birthdate) as Date

                birthdayValue = date
            }

            birthdayValue?.let {
                // Reading fields in UTC keeps the stored calendar day; for example,
                // 1990-05-20T03:00:00.000Z shown in a UTC-5 zone would otherwise read 19 May.
                cal.timeZone = TimeZone.getTimeZone("UTC")
                cal.time = it
                // Calendar.MONTH is zero-based, so +1 gives the displayed month; the example above
                // formats with 5 and 20.
                val month = getString(R.string.birthday_format).format(cal[Calendar.MONTH] + 1, cal[Calendar.DATE])
                binding.birthday.setText(month)
            }
        } catch (e: Exception) {
            // On failure the field stays empty and birthdayValue stays null, which keeps the save
            // button hidden.
            Timber.e("Error parsing user's birthday", e)
        }
    }

    private fun showBirthDatePicker() {
        val fragment = supportFragmentManager.findFragmentByTag("BIRTHDAY_FRAGMENT_TAG")
        // The single picker instance is shown only when no fragment with this tag is already
        // added, so repeated taps open one dialog.
        if (fragment == null || !fragment.isAdded) {
            birthdatePicker.show(supportFragmentManager, "BIRTHDAY_FRAGMENT_TAG")
        }
    }

    private fun createBirthdayPicker(cal: Calendar) {
        val fragment = BirthdayCalendarDialogFragment.newInstance()
        fragment.onDateSelectedListener = DialogInterface.OnClickListener { d, date ->
            val birthdate = birthdatePicker.selectedDate

            if (birthdate != null) {
                cal.timeZone = TimeZone.getTimeZone("UTC")
                // Pinning the time to 03:00:00.000 UTC makes each pick of a given day give the
                // same instant, whatever time the calendar held before.
                cal.set(Calendar.HOUR_OF_DAY, 3)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)
                cal.set(Calendar.MILLISECOND, 0)

                // The picker's month is one-based; picking 7 and 4 over the 1990 example yields
                // 1990-07-04T03:00Z.
                cal.set(Calendar.MONTH, birthdate.month - 1)
                cal.set(Calendar.DATE, birthdate.day)

                binding.birthday.setText(
                    fragment.getString(R.string.birthday_format).format(
                        cal[Calendar.MONTH] + 1,
                        cal[Calendar.DATE]
                    )
                )

                birthdayValue = cal.time

                // The field now has text, so this shows the save button.
                validateForm()
            }
        }
        birthdatePicker = fragment
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar arrow behaves like back and discards any unsaved pick.
            onBackPressed()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    private fun updateProfile() {
        // Only the birthday is passed; the other fields keep their defaults
        viewModel.updateProfileInformation(
            birthday = birthdayValue
        )
    }

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        // One dialog is created lazily and reused for later Loading states.
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun validateForm() {
        if (isFormValid()) {
            binding.saveButton.visibility = View.VISIBLE
        } else {
            binding.saveButton.visibility = View.GONE
        }
    }

    private fun isFormValid(): Boolean {
        // Only emptiness is checked.
        return binding.birthday.text.isNotEmpty()
    }
}

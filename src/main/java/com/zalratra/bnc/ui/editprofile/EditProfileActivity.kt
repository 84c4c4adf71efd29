/*
 * Shows the signed-in user's profile (email, name, school with graduation year, user type,
 * birthday and phone) and opens separate editors for the name, birthday and phone. The view
 * model's status LiveData drives the screen. Each status either toggles the loading dialog, fills
 * the views, or chooses between finishing and asking whether to discard changes. All three editors
 * launch through one shared result launcher. An OK result marks this screen's own result OK and
 * reloads the user, so edits show here and also reach whoever opened this screen.
 */
package com.zalratra.bnc.ui.editprofile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityEditProfileBinding
import com.zalratra.bnc.model.event.UserManagementEvent
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.ui.activities.BNCActivity
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.widgets.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import type.UserType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class EditProfileActivity : BNCActivity(), IScreenName {

  private lateinit var binding: ActivityEditProfileBinding

  private val viewModel by viewModel<EditProfileViewModel>()

  private var loadingDialog: LoadingDialog? = null

  /**
   * Registered as a property initializer so the launcher exists before the activity starts, which
   * the Activity Result API requires.
   */
  private val editProfileActivityResult =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, such as backing out of an editor, leaves this screen and its
        // result unchanged.
        if (it.resultCode == RESULT_OK) {
          setResult(Activity.RESULT_OK)
          viewModel.refreshUserInformation()
        }
      }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivityEditProfileBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // The observer is attached first; the refresh that follows then fills the views through the
    // statuses it emits.
    initViewModel()
    viewModel.refreshUserInformation()
    setThemeColors()

    setSupportActionBar(binding.toolbar)
    supportActionBar?.run {
      setHomeButtonEnabled(true)
      setDisplayUseLogoEnabled(false)
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
      setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
    }

    // Every editor gets the view model's current school and subscriber under the "school" and
    // "subscriber" extras.
    binding.nameView.setOnClickListener {
      val intent = Intent(this, EditFullNameActivity::class.java).apply {
        putExtra("school", viewModel.school)
        putExtra("subscriber", viewModel.subscriber)
      }
      editProfileActivityResult.launch(intent)
    }

    binding.birthdayView.setOnClickListener {
      val intent = Intent(this, EditBirthdayActivity::class.java).apply {
        putExtra("school", viewModel.school)
        putExtra("subscriber", viewModel.subscriber)
      }
      editProfileActivityResult.launch(intent)
    }

    binding.phoneView.setOnClickListener {
      val intent = Intent(this, EditPhoneActivity::class.java).apply {
        putExtra("school", viewModel.school)
        putExtra("subscriber", viewModel.subscriber)
      }
      editProfileActivityResult.launch(intent)
    }
  }

  private fun setThemeColors() {
    binding.birthdayIconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
    binding.birthdayIcon.setImageTintColor(themeHelper.schoolColor)

    binding.phoneIconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
    binding.phoneIcon.setImageTintColor(themeHelper.schoolColor)
  }

  private fun initViewModel() {
    viewModel.userStatus().observe(this) {
      // Error and SuccessUserUpdate only hide the loading dialog and do not touch the fields.
      // NoChangesMadeToProfile closes the screen directly, while ChangesMadeToProfile asks first.
      when (it) {
        is EditProfileViewStatus.Error -> {
          hideLoadingDialog()
        }
        is EditProfileViewStatus.Loading -> {
          showLoadingDialog()
        }
        is EditProfileViewStatus.SuccessUserLoggedIn -> {
          hideLoadingDialog()
          binding.email.text = it.userInformation.email
          binding.fullName.text = "${it.subscriber.firstName} ${it.subscriber.lastName}"
          // With a graduation year the line reads as the title, a comma, then the year. Without
          // one it is the school title alone.
          binding.school.text =
              if (it.subscriber.gradYear != null) {
                "${it.subscriber.school.title}, ${it.subscriber.gradYear}"
              } else {
                it.subscriber.school.title
              }
          binding.userType.text = getUserTypeDisplayValue(it.subscriber.userType)

          setUpBirthday(it.subscriber.birthdate)
          setPhoneSection(it.subscriber)
        }
        is EditProfileViewStatus.SuccessUserUpdate -> {
          // The EventBus post notifies any subscribers that the account changed, and RESULT_OK
          // tells the launching screen.
          EventBus.getDefault().post(UserManagementEvent.OnUserAccountUpdatedEvent)
          setResult(Activity.RESULT_OK)
          hideLoadingDialog()
        }
        is EditProfileViewStatus.ChangesMadeToProfile -> showDiscardChangesDialog()
        is EditProfileViewStatus.NoChangesMadeToProfile -> finish()
        else -> {}
      }
    }
  }

  private fun setPhoneSection(subscriber: Subscriber) {
    // A null or empty number counts as missing, so the dot, hint and alert appear with a grey
    // arrow. Otherwise the number shows with a green check.
    if (subscriber.phoneNumber.isNullOrEmpty().not()) {
      binding.phoneDot.visibility = View.GONE
      binding.addPhoneHint.visibility = View.GONE
      binding.phoneAlert.visibility = View.GONE
      binding.phone.visibility = View.VISIBLE

      binding.phoneCheck.setImageResource(R.drawable.ic_confirmation_green)
      binding.phone.text = subscriber.phoneNumber
    } else {
      binding.phoneDot.visibility = View.VISIBLE
      binding.addPhoneHint.visibility = View.VISIBLE
      binding.phoneAlert.visibility = View.VISIBLE
      binding.phone.visibility = View.GONE

      binding.phoneCheck.setImageResource(R.drawable.ic_arrow_right_grey)
    }
  }

  private fun setUpBirthday(birthdate: String?) {
    val calendar = Calendar.getInstance()
    try {
      val parsedDate: Date? = if (birthdate.isNullOrEmpty()) {
        null
      } else {
        // The 'Z' is quoted, so it matches only as a literal character. The time is read in the
        // formatter's default time zone, which is the same zone the Calendar uses, so the day
        // shown is the day written in the string.
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).parse(birthdate)
      }

      if (parsedDate != null) {
        binding.birthdayDot.visibility = View.GONE
        binding.addBirthdayHint.visibility = View.GONE
        binding.birthdayAlert.visibility = View.GONE
        binding.birthday.visibility = View.VISIBLE
        binding.birthdayCheck.setImageResource(R.drawable.ic_confirmation_green)
        calendar.time = parsedDate
        // Calendar.MONTH counts from zero. For "1990-07-04T00:00:00.000Z" it gives 6, so 7 and 4
        // are passed to the birthday_format string.
        val formattedBirthdate = String.format(
            getString(R.string.birthday_format),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        binding.birthday.text = formattedBirthdate
        // Making the row unclickable stops its click listener from opening the birthday editor
        // once a birthday is stored.
        binding.birthdayView.isClickable = false
        binding.birthdayView.isFocusable = false
      } else {
        binding.birthdayDot.visibility = View.VISIBLE
        binding.addBirthdayHint.visibility = View.VISIBLE
        binding.birthdayAlert.visibility = View.VISIBLE
        binding.birthday.visibility = View.GONE
        binding.birthdayCheck.setImageResource(R.drawable.ic_arrow_right_grey)
        binding.birthdayView.isClickable = true
        binding.birthdayView.isFocusable = true

        // This tap event is sent every time the missing-birthday state is drawn, which happens on
        // each logged-in status that has no birthday.
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.Tap,
            hashMapOf(
                AnalyticsParams.Label to "Set Birthday",
                AnalyticsParams.Category to AnalyticsCategory.Profile.displayValue
            )
        )
      }
    } catch (e: Exception) {
      // A string that does not match the pattern throws here and is only logged. The birthday
      // views keep whatever state they had before.
      Timber.e("Error parsing user birthday", e)
    }
  }

  /**
   * Any user type not listed, including values added later to the enum, is shown as "Other".
   */
  private fun getUserTypeDisplayValue(userType: UserType): String = when (userType) {
    UserType.FACULTY -> "Faculty or Staff"
    UserType.STUDENT -> "Student"
    UserType.PARENT -> "Parent"
    UserType.ALUMNI -> "Alumni"
    UserType.ATHLETICS_FAN -> "Athletics Fan"
    else -> "Other"
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    // The toolbar's up arrow takes the same path as the system back button.
    android.R.id.home -> {
      onBackPressed()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  private fun showDiscardChangesDialog() {
    AlertDialog.Builder(this)
        .setTitle(getString(R.string.modal_discard_changes_title))
        .setMessage(getString(R.string.modal_discard_changes_message))
        .setNegativeButton(getString(R.string.modal_discard_changes_negative_button)) { _, _ ->
          finish()
        }
        .setPositiveButton(getString(R.string.modal_discard_changes_positive_button)) { dialog, _ ->
          dialog.dismiss()
        }
        .show()
  }

  private fun showLoadingDialog() {
    // The dialog is created on first use and reused afterward. Hiding before it was ever shown
    // does nothing.
    if (loadingDialog == null) {
      loadingDialog = LoadingDialog(this)
    }
    loadingDialog?.show()
  }

  private fun hideLoadingDialog() {
    loadingDialog?.dismiss()
  }

  /**
   * The screen name is exposed through IScreenName.
   */
  override val screenName: String get() = "Edit Profile Screen"
}

/*
 * Wires each row of the profile tab to an activity, to HomeActivity through EventBus events, or to
 * a MoreViewModel action, and renders every ProfileStatus the view model emits. Actions never
 * update the screen themselves. Results come back through moreStatus, whose observer switches
 * between the signed-in and guest layouts, fills in the user's details and resets the switches.
 * onResume asks the view model to reload the user each time the tab returns, which drives the same
 * observer, so the screen follows changes made in other activities.
 */
package com.zalratra.bnc.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.BuildConfig
import com.zalratra.bnc.controller.UserManagerInterface
import com.zalratra.bnc.databinding.FragmentProfileBinding
import com.zalratra.bnc.ui.activities.AccountDeletedActivity
import com.zalratra.bnc.ui.activities.ChangePasswordActivity
import com.zalratra.bnc.ui.activities.EnterReferralCodeActivity
import com.zalratra.bnc.ui.activities.FeedbackLauncher
import com.zalratra.bnc.ui.activities.HomeActivity
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.activities.ProfilePromotionPreferencesActivity
import com.zalratra.bnc.ui.activities.SignUpPromptActivity
import com.zalratra.bnc.ui.capitalizeString
import com.zalratra.bnc.ui.dialog.DeleteAccountDialogFragment
import com.zalratra.bnc.ui.editprofile.EditPhoneActivity
import com.zalratra.bnc.ui.editprofile.EditProfileActivity
import com.zalratra.bnc.ui.startup.StartupActivity
import com.zalratra.bnc.util.areNotificationsEnabled
import com.zalratra.bnc.util.getAboutUsIntent
import com.zalratra.bnc.util.getNotificationSettingsIntent
import com.zalratra.bnc.viewmodel.MoreViewModel
import com.zalratra.bnc.viewmodel.ProfileStatus
import org.greenrobot.eventbus.EventBus
import type.DeeplinkScreenType

/**
 * The profile tab: who is signed in, the notification switches, and the way into every profile
 * job (edit profile, feed preferences, password, rewards, referral code, about, privacy, terms,
 * feedback, sign out, delete account). Guests get the sign-up card instead of the account parts.
 */
class ProfileFragment : TabFragment() {
    private lateinit var binding: FragmentProfileBinding
    /**
     * Created on first use and scoped to this fragment, so the first access must come after the
     * fragment is attached.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MoreViewModel::class.java] }

    override val screenName: String get() = "Profile Screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false)
        // Hands the layout's loading view to TabFragment, whose showLoadingDialog and
        // hideLoadingDialog the observer below uses.
        loadingDialog = binding.loading
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            textViewVersionNumber.text = BuildConfig.VERSION_NAME
            // The debug feedback row exists only in debug builds.
            viewDebugFeedback.isVisible = BuildConfig.DEBUG

            viewProfile.setOnClickListener { start(EditProfileActivity::class.java) }
            // The complete-profile card leads to the same editor as the profile row.
            completeProfileCard.profileCardButton.setOnClickListener { start(EditProfileActivity::class.java) }
            viewPersonalizeFeed.setOnClickListener { start(ProfilePromotionPreferencesActivity::class.java) }
            viewChangePassword.setOnClickListener { start(ChangePasswordActivity::class.java) }
            viewEnterCode.setOnClickListener { start(EnterReferralCodeActivity::class.java) }
            // These screens are opened through showScreen rather than started here.
            viewRewards.setOnClickListener { showScreen(DeeplinkScreenType.MY_REWARDS) }
            viewRefer.setOnClickListener { showScreen(DeeplinkScreenType.REFER_AND_EARN) }
            inviteFriendCard.referCardButton.setOnClickListener { showScreen(DeeplinkScreenType.REFER_AND_EARN) }
            viewPrivacyPolicy.setOnClickListener { showScreen(DeeplinkScreenType.PRIVACY_POLICY) }
            viewTerms.setOnClickListener { showScreen(DeeplinkScreenType.TERMS_OF_USE) }
            viewAbout.setOnClickListener { startActivity(getAboutUsIntent(requireContext())) }
            privacySettings.setOnClickListener { EventBus.getDefault().post(HomeActivity.ShowOTPreferencesCenterEvent()) }
            // The next four rows only ask the view model; what they lead to arrives as a status in
            // the observer below.
            viewSubmitFeedback.setOnClickListener { viewModel.getSubmitFeedbackConfig() }
            viewDebugFeedback.setOnClickListener { viewModel.getEnabledFeedbackConfigs() }
            viewSignOut.setOnClickListener { viewModel.signOutUser() }
            resetSchool.setOnClickListener { viewModel.clearUserInformation() }
            viewDelete.setOnClickListener {
                // Deletion starts only from the dialog's confirm callback, and its outcome arrives
                // as SuccessUserDelete.
                DeleteAccountDialogFragment { viewModel.deleteUserAccount() }.show(childFragmentManager, "DeleteAccountDialogFragment")
            }
            signUpCardButton.setOnClickListener {
                startActivity(SignUpPromptActivity.intentForType(requireContext(), SignUpPromptActivity.SignUpPromptType.Type.Activity, false))
            }
            loginCardButton.setOnClickListener { startActivity(LoginActivity.newIntent(requireContext())) }
            // Closing lasts only until the next guest status, since setLoggedIn shows the card
            // again for guests.
            signUpCardCloseButton.setOnClickListener { signUpCard.isVisible = false }
            enableNotificationsCard.enableNotificationsButton.setOnClickListener { openNotificationSettings() }
            // This card is shown again on the next onResume while notifications stay off.
            enableNotificationsCard.notificationsCardCloseButton.setOnClickListener { enableNotificationsCard.root.isVisible = false }

            // A click flips the switch at once, but updateToggles sets it back to the system value
            // whenever a success status arrives.
            toggles.settingsNotificationSwitch.setOnClickListener { openNotificationSettings() }
            toggles.settingsGeotargetingSwitch.setOnClickListener { viewModel.toggleGeotargetingNotifications() }
            toggles.settingsFeedbackSwitch.setOnClickListener { viewModel.toggleFeedback() }
            // Sends the state after the click; a SendToUpdatePhoneNumber answer turns the switch
            // off again.
            toggles.settingsSmsSwitch.setOnClickListener { viewModel.validateSmsToggleChanged(toggles.settingsSmsSwitch.isChecked) }
        }

        // Bound to the view's lifecycle, so no status touches the binding after onDestroyView.
        viewModel.moreStatus().observe(viewLifecycleOwner) { status ->
            when (status) {
                is ProfileStatus.Loading -> showLoadingDialog()
                is ProfileStatus.SchoolDetailLoaded -> binding.school.text = viewModel.school?.title
                is ProfileStatus.SuccessUserLoggedIn -> {
                    hideLoadingDialog()
                    // Must run before the lines below: it shows the SMS row for any signed-in
                    // user, and the school's smsEnabled flag then narrows that.
                    setLoggedIn(true)
                    val subscriber = status.subscriber
                    binding.name.text = "${subscriber.firstName} ${subscriber.lastName}"
                    binding.userType.text = capitalizeString(subscriber.userType.rawValue())
                    // For example, a user with a birth date but no phone number still sees the
                    // card.
                    binding.completeProfileCard.root.isVisible =
                        subscriber.birthdate.isNullOrEmpty() || subscriber.phoneNumber.isNullOrEmpty()
                    // Comparing with true makes a missing referral flag count as off.
                    binding.referAndEarnSection.isVisible = status.schoolDetail.referralEnabled == true
                    binding.toggles.viewSms.isVisible = subscriber.school.smsEnabled
                    binding.toggles.settingsSmsSwitch.isChecked = subscriber.smsOptIn == true
                    updateToggles()
                    // Asked after every user load; its UserFeedbackConfig answer shows or hides
                    // the feedback row.
                    viewModel.getUserFeedbackConfig()
                }
                is ProfileStatus.SuccessUserGuest -> {
                    hideLoadingDialog()
                    setLoggedIn(false)
                    // Cleared because this view may have shown a signed-in user before.
                    binding.name.text = null
                    binding.userType.text = null
                    updateToggles()
                    viewModel.getUserFeedbackConfig()
                }
                is ProfileStatus.SuccessReferralContent -> binding.rewardsDot.isVisible = status.coupons.earned().isNotEmpty()
                is ProfileStatus.SuccessGeofencingUpdate, is ProfileStatus.SuccessUserUpdate -> {
                    hideLoadingDialog()
                    updateToggles()
                }
                is ProfileStatus.SendToUpdatePhoneNumber -> {
                    // The switch goes back off while the phone editor opens with the school and
                    // subscriber the view model holds.
                    binding.toggles.settingsSmsSwitch.isChecked = false
                    startActivity(Intent(requireContext(), EditPhoneActivity::class.java)
                        .putExtra("school", viewModel.school)
                        .putExtra("subscriber", viewModel.subscriber))
                }
                is ProfileStatus.SuccessUserLogOut, is ProfileStatus.SuccessSilentUserLogOut -> {
                    hideLoadingDialog()
                    // Normal and silent sign-outs both go to the startup screen with the
                    // user-requested reason.
                    startActivity(StartupActivity.intent(requireContext(), UserManagerInterface.LogoutReason.UserRequested))
                }
                is ProfileStatus.SuccessUserDelete -> {
                    hideLoadingDialog()
                    // These flags clear the task, so back can't return to screens of the deleted
                    // account.
                    startActivity(Intent(requireContext(), AccountDeletedActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                }
                is ProfileStatus.UserFeedbackConfig -> binding.viewFeedback.isVisible = status.config != null
                is ProfileStatus.PromptForStoreFeedback ->
                    FeedbackLauncher.launchFeedback(requireContext(), status.config, childFragmentManager)
                is ProfileStatus.PromptDebugFeedback -> {
                    // Lists the configs by id; the tapped index picks the config at the same place
                    // in the list.
                    AlertDialog.Builder(requireContext())
                        .setItems(status.configs.map { it.id }.toTypedArray()) { _, which ->
                            FeedbackLauncher.launchFeedback(requireContext(), status.configs[which], childFragmentManager)
                        }
                        .show()
                }
                is ProfileStatus.Error -> {
                    hideLoadingDialog()
                    Toast.makeText(requireContext(), status.message, Toast.LENGTH_SHORT).show()
                }
                is ProfileStatus.SubscriberError -> hideLoadingDialog()
                is ProfileStatus.SuccessSubscriber -> Unit
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on each resume because the user may have changed notifications in the system
        // settings meanwhile.
        binding.enableNotificationsCard.root.isVisible = !areNotificationsEnabled(requireContext())
        // Reloading the user leads to a status that updates the layout and the switches.
        viewModel.refreshUserInformation()
    }

    /**
     * Guests keep the notification switches and the general rows; the account rows need a
     * signed-in user.
     */
    private fun setLoggedIn(loggedIn: Boolean) {
        binding.apply {
            signUpCard.isVisible = !loggedIn
            alreadyHaveAnAccount.isVisible = !loggedIn
            loginCardButton.isVisible = !loggedIn
            viewProfile.isVisible = loggedIn
            viewPersonalizeFeed.isVisible = loggedIn
            securitySection.isVisible = loggedIn
            viewEnterCode.isVisible = loggedIn
            viewDelete.isVisible = loggedIn
            toggles.viewSms.isVisible = loggedIn
            // A signed-in user keeps these cards as the status handler set them; only guests have
            // them forced off.
            if (!loggedIn) {
                completeProfileCard.root.isVisible = false
                referAndEarnSection.isVisible = false
            }
        }
    }

    private fun updateToggles() {
        // Only the notification switch follows the system setting; the other two take the view
        // model's stored values.
        binding.toggles.settingsNotificationSwitch.isChecked = areNotificationsEnabled(requireContext())
        binding.toggles.settingsGeotargetingSwitch.isChecked = viewModel.geofencingNotificationValue()
        binding.toggles.settingsFeedbackSwitch.isChecked = viewModel.feedbackNotificationValue()
    }

    /**
     * Push notifications are switched in the system settings; the switch is read again on resume.
     */
    private fun openNotificationSettings() {
        startActivity(getNotificationSettingsIntent(requireContext()))
    }

    private fun start(activity: Class<*>) {
        startActivity(Intent(requireContext(), activity))
    }

    /**
     * HomeActivity opens the screens that it also opens from deep links, with its guest checks.
     */
    private fun showScreen(screen: DeeplinkScreenType) {
        EventBus.getDefault().post(HomeActivity.NavigateToScreenEvent(screen))
    }
}

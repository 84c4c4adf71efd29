package com.zalratra.bnc.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentNotificationSettingsBinding
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.ui.fragments.BaseFragment
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.util.areNotificationsEnabled
import com.zalratra.bnc.util.getNotificationSettingsIntent
import com.urbanairship.UAirship
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber

class NotificationSettingsFragment : BaseFragment() {
    companion object {
        const val SUBSCRIBER = "subscriber"
    }

    private val viewModel: NotificationSettingsViewModel by sharedViewModel()
    private lateinit var binding: FragmentNotificationSettingsBinding

    /**
     * The result code is ignored; the real permission state is re-read from the system on return,
     * since the user may change it in system settings either way.
     */
    private val notificationSettingsActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val notificationEnabled = areNotificationsEnabled(requireContext())
            // track the turn-on event only when the switch was off
            // and notifications are now enabled
            if (!binding.toggles.settingsNotificationSwitch.isChecked &&
                notificationEnabled) {
                BNCAnalytics.instance.trackEvent(
                    AnalyticsEvent.ACTIVITY_NOTIFICATIONS_TURN_ON,
                    hashMapOf(
                        AnalyticsParams.Label to "Enable Push Notification",
                        AnalyticsParams.Category to AnalyticsCategory.ActivityFeed.displayValue,
                    ),
                )
            }
            // Sync the switch only after the turn-on check above, which relies on its old checked
            // state.
            binding.toggles.settingsNotificationSwitch.isChecked = notificationEnabled
            // Re-register or drop this device's channel so the backend matches the new system
            // setting.
            checkNotificationsSubscription()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The argument must hold a Subscriber under SUBSCRIBER, or this cast throws.
        viewModel.subscriber = requireArguments().getSerializable(SUBSCRIBER) as Subscriber

        setupView()

        // Preferences are redrawn each time the view model reports a successful update.
        lifecycleScope.launch {
            viewModel.statesAsFlow.collect { handleState(it) }
        }
    }

    private fun handleState(state: NotificationSettingsState?) {
        if (state is NotificationSettingsState.SuccessPreferencesUpdate) onPreferencesUpdated()
    }

    private fun onPreferencesUpdated() {
        // Preferences must be non-null here; the assertion throws otherwise.
        setPreferencesToggles(viewModel.subscriber.notificationsPreferences!!, viewModel.subscriber.smsOptIn)
    }

    private fun setupView() {
        binding.run {
            // The SMS row is shown only when the school has SMS enabled.
            toggles.viewSms.isVisible = viewModel.subscriber.school.smsEnabled
            toggles.settingsNotificationSwitch.isChecked =
                areNotificationsEnabled(requireContext())

            setPreferencesToggles(viewModel.subscriber.notificationsPreferences!!, viewModel.subscriber.smsOptIn)

            toggles.viewPushNotifications.setOnClickListener { onTogglePushNotifications() }
            backButton.setOnClickListener { onBackClicked() }

            toggles.pushIconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
            toggles.pushIcon.setImageTintColor(themeHelper.schoolColor)
            toggles.locationIconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
            toggles.locationIcon.setImageTintColor(themeHelper.schoolColor)
            toggles.feedbackIconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
            toggles.feedbackIcon.setImageTintColor(themeHelper.schoolColor)
            toggles.smsIconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
            toggles.smsIcon.setImageTintColor(themeHelper.schoolColor)
        }
    }

    private fun setPreferencesToggles(preferences: UserSchoolNotificationsPreferences, smsOptIn: Boolean?) {
        checkNotificationsSubscription()
        setupGeoTargetingSwitch(preferences.geofencingEnabled)
        setupFeedbackSwitch(preferences.feedbackEnabled)
        // A null opt-in counts as off.
        setupSmsSwitch(smsOptIn == true)
    }

    private fun onTogglePushNotifications() {
        val intent = requireContext().notificationSettingsIntent
        notificationSettingsActivityResult.launch(intent)
    }

    private fun onBackClicked() {
        requireActivity().onBackPressed()
    }

    /**
     * Without a channel id there is nothing to subscribe or unsubscribe, so the error is only
     * logged.
     */
    private fun checkNotificationsSubscription() {
        val isPushNotificationsEnabled = areNotificationsEnabled(requireContext())
        val deviceId = UAirship.shared().channel.id
        when {
            deviceId.isNullOrEmpty() -> Timber.e("Can't subscribe to notifications, device Id is null")
            isPushNotificationsEnabled -> viewModel.subscribeToNotifications(deviceId)
            else -> viewModel.unsubscribeFromNotifications(deviceId)
        }
    }

    private fun setupGeoTargetingSwitch(isEnabled: Boolean) {
        binding.toggles.settingsGeotargetingSwitch.run {
            // The listener is removed while setting the stored value so that this programmatic
            // change does not fire a toggle back to the view model.
            setOnCheckedChangeListener(null)
            isChecked = isEnabled
            setOnCheckedChangeListener { _, _ ->
                onToggleGeoTargeting()
            }
        }
    }

    private fun onToggleGeoTargeting() {
        viewModel.toggleGeoTargetingNotifications()
    }

    private fun setupFeedbackSwitch(isEnabled: Boolean) {
        binding.toggles.settingsFeedbackSwitch.run {
            setOnCheckedChangeListener(null)
            isChecked = isEnabled
            setOnCheckedChangeListener { _, _ ->
                onToggleFeedback()
            }
        }
    }

    private fun onToggleFeedback() {
        viewModel.toggleFeedback()
    }

    private fun setupSmsSwitch(isEnabled: Boolean) {
        binding.toggles.settingsSmsSwitch.run {
            setOnCheckedChangeListener(null)
            isChecked = isEnabled
            // Only the SMS handler receives the new checked value; the other switches just toggle.
            setOnCheckedChangeListener { _, value ->
                onToggleSms(value)
            }
        }
    }

    private fun onToggleSms(value: Boolean) {
        viewModel.validateSmsToggleChanged(value)
    }
}

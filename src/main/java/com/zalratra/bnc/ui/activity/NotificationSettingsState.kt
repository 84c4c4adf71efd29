/*
 * States the settings screen can receive; the fragment acts only on SuccessPreferencesUpdate.
 */
package com.zalratra.bnc.ui.activity

sealed class NotificationSettingsState {
    object SuccessPreferencesUpdate : NotificationSettingsState()
    data class Error(val message: String) : NotificationSettingsState()
    object SendToUpdatePhoneNumber : NotificationSettingsState()
}

/*
 * States a password-change screen can report; only Error carries data, a message for display.
 */
package com.zalratra.bnc.viewmodel

sealed class ChangePasswordViewStatus {
    object Loading : ChangePasswordViewStatus()
    object SuccessGetUser : ChangePasswordViewStatus()
    object SuccessChangePassword : ChangePasswordViewStatus()
    data class Error(val message: String) : ChangePasswordViewStatus()
}

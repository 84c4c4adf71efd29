/*
 * Signals user account changes; every case is a payload-free singleton except logout, which
 * carries the reason the session ended.
 */
package com.zalratra.bnc.model.event

import com.zalratra.bnc.controller.UserManagerInterface

sealed class UserManagementEvent {
    object OnUserRegisteredEvent : UserManagementEvent()
    object OnUserLoggedInEvent : UserManagementEvent()
    object OnUserSignedUpEvent : UserManagementEvent()
    object OnUserAccountUpdatedEvent : UserManagementEvent()
    object OnUserAccountResetEvent : UserManagementEvent()
    class OnUserLoggedOutEvent(val logoutReason: UserManagerInterface.LogoutReason) : UserManagementEvent()
}

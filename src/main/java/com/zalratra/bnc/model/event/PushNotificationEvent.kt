/*
 * Carries the device id reported by push registration, which may be null.
 */
package com.zalratra.bnc.model.event

sealed class PushNotificationEvent {
    class OnDeviceRegistrationEvent(val deviceId: String?) : PushNotificationEvent()
}

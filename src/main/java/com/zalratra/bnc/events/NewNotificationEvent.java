/*
 * Empty marker event that NotificationHelper posts after showing each notification.
 */
package com.zalratra.bnc.events;

public class NewNotificationEvent {
}

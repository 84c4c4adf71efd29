/*
 * Empty marker event with no fields; the event type is the whole message.
 */
package com.zalratra.bnc.events;

public class UserSignedUpEvent {
}

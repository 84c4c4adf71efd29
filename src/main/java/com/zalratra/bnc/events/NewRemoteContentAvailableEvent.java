/*
 * Field-free event; posting an instance is the whole signal it carries.
 */
package com.zalratra.bnc.events;

public class NewRemoteContentAvailableEvent {
}

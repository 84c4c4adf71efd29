/*
 * Empty marker event whose type alone carries its meaning to subscribers.
 */
package com.zalratra.bnc.events;

public class HideFullscreenOrderEvent {
}

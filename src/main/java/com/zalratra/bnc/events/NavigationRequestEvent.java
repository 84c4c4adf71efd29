/*
 * Event naming a destination from the nested enum plus an optional URL; the one-argument
 * constructor leaves url null, so subscribers must handle a missing URL for any destination.
 */
package com.zalratra.bnc.events;

public class NavigationRequestEvent {
    private Destination destination;
    private String url;

    public NavigationRequestEvent(Destination destination) {
        this.destination = destination;
    }

    public NavigationRequestEvent(Destination destination, String url) {
        this.destination = destination;
        this.url = url;
    }

    public Destination getDestination() {
        return destination;
    }

    public String getUrl() {
        return url;
    }

    public enum Destination {
        Homepage, Textbooks, Apparel, Custom
    }
}

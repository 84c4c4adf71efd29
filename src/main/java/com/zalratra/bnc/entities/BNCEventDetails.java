/*
 * Plain mutable holder for three strings: title, button title and description. Nothing is
 * validated, and each getter returns null until its setter has been called.
 */
package com.zalratra.bnc.entities;

/**
 * Texts for a geo event promotion ("geoEventContent").
 */
public class BNCEventDetails {
    private String title;
    private String buttonTitle;
    /**
     * Set and read only through this class's accessors; any value, including null or empty, is
     * kept as given.
     */
    private String eventDescription;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }
}

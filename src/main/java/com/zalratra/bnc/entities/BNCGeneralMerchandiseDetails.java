/*
 * Plain mutable holder for three strings: title, button title and summary. Nothing is checked, and
 * each getter returns null until its setter runs.
 */
package com.zalratra.bnc.entities;

/**
 * Texts for a geo general merchandise promotion ("geoGMContent").
 */
public class BNCGeneralMerchandiseDetails {
    private String title;
    private String buttonTitle;
    /**
     * Stored exactly as given, with null and empty values kept unchanged.
     */
    private String summary;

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

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}

package com.zalratra.bnc.entities;

/**
 * Holds the text of a promotion's details panel: title, summary, fine print and an optional
 * button. The has- methods let callers check before they show a part, because any of the strings
 * may be null.
 */
public class BNCPromotionDetails {
    private String title;
    private String buttonTitle;
    private String finePrint;
    private String summary;
    private boolean hasButton;

    /**
     * Offers an action only when the button is enabled and has a title. Example: hasButton true
     * with a null buttonTitle gives false.
     */
    public boolean hasAction() {
        return hasButton && buttonTitle != null;
    }

    /**
     * Checks only for null, so an empty fine print string still counts as present.
     */
    public boolean hasFinePrint() {
        return finePrint != null;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Get action link.
     *
     * @return action title which is displayed on the button
     */
    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public String getFinePrint() {
        return finePrint;
    }

    public void setFinePrint(String finePrint) {
        this.finePrint = finePrint;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Returns the raw flag; unlike hasAction it does not check whether a button title exists.
     */
    public boolean isHasButton() {
        return hasButton;
    }

    public void setHasButton(boolean hasButton) {
        this.hasButton = hasButton;
    }
}

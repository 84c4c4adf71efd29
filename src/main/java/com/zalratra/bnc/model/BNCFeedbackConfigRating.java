/*
 * Carries settings for a rating screen: titles, flags for showing the rating and the options list,
 * whether several options may be picked, three nullable numeric thresholds, and the options
 * themselves as a list of string maps. It only stores values, and no threshold is applied inside
 * the class.
 */
package com.zalratra.bnc.model;

import java.util.List;
import java.util.Map;

public class BNCFeedbackConfigRating {

    private String ratingTitle;

    private String optionsTitle;
    private String submitButtonTitle;

    private boolean showRating;
    private boolean showOptions;
    /**
     * False by default, which makes isSingleChoice true until it is set.
     */
    private boolean multipleChoice;

    /**
     * Boxed, so an unset threshold or length stays null and can be told apart from zero.
     */
    private Integer optionsRatingThreshold;
    private Integer requiredCommentThreshold;
    private Integer minimumCommentLength;

    /**
     * Each option is a map from string keys to string values; the key names are not fixed by this
     * class.
     */
    private List<Map<String, String>> options;

    public String getRatingTitle() {
        return ratingTitle;
    }

    public void setRatingTitle(String ratingTitle) {
        this.ratingTitle = ratingTitle;
    }

    public String getOptionsTitle() {
        return optionsTitle;
    }

    public void setOptionsTitle(String optionsTitle) {
        this.optionsTitle = optionsTitle;
    }

    public String getSubmitButtonTitle() {
        return submitButtonTitle;
    }

    public void setSubmitButtonTitle(String submitButtonTitle) {
        this.submitButtonTitle = submitButtonTitle;
    }

    /**
     * Negation of multipleChoice, so exactly one of isSingleChoice and isMultipleChoice is true.
     */
    public boolean isSingleChoice() {
        return !multipleChoice;
    }

    /**
     * Returns the stored list as a raw List, dropping the map element type that setOptions takes,
     * so callers must cast the elements.
     */
    public List getOptions() {
        return options;
    }

    public void setOptions(List<Map<String, String>> options) {
        this.options = options;
    }

    public boolean isShowRating() {
        return showRating;
    }

    public void setShowRating(boolean showRating) {
        this.showRating = showRating;
    }

    public boolean isShowOptions() {
        return showOptions;
    }

    public void setShowOptions(boolean showOptions) {
        this.showOptions = showOptions;
    }

    public Integer getOptionsRatingThreshold() {
        return optionsRatingThreshold;
    }

    public void setOptionsRatingThreshold(Integer optionsRatingThreshold) {
        this.optionsRatingThreshold = optionsRatingThreshold;
    }

    public Integer getRequiredCommentThreshold() {
        return requiredCommentThreshold;
    }

    public void setRequiredCommentThreshold(Integer requiredCommentThreshold) {
        this.requiredCommentThreshold = requiredCommentThreshold;
    }

    public Integer getMinimumCommentLength() {
        return minimumCommentLength;
    }

    public void setMinimumCommentLength(Integer minimumCommentLength) {
        this.minimumCommentLength = minimumCommentLength;
    }

    public boolean isMultipleChoice() {
        return multipleChoice;
    }

    public void setMultipleChoice(boolean multipleChoice) {
        this.multipleChoice = multipleChoice;
    }
}

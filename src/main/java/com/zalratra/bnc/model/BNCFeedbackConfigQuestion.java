/*
 * Holds the text, image URL and two answer options of a feedback question. Each option has display
 * text and an action name, and the name is decoded into a button action enum each time it is asked
 * for rather than stored as one.
 */
package com.zalratra.bnc.model;

public class BNCFeedbackConfigQuestion {

    /**
     * Actions a question button can take; Unknown covers any name not listed.
     */
    public enum FeedbackQuestionbuttonAction {
        Unknown, Dismiss, AppStore, Feedback;

        /**
         * Case-insensitive: "AppStore" and "appstore" both give AppStore, while unrecognized text
         * gives Unknown. The name must be non-null because equalsIgnoreCase is called on it.
         */
        public static FeedbackQuestionbuttonAction buttonActionByName(String name) {
            if (name.equalsIgnoreCase("dismiss")) {
                return Dismiss;
            } else if (name.equalsIgnoreCase("appstore")) {
                return AppStore;
            } else if (name.equalsIgnoreCase("feedback")) {
                return Feedback;
            }

            return Unknown;
        }
    }

    private String question;
    private String subTitle;
    private String negativeOptionText;
    private String positiveOptionText;
    /**
     * Raw action names; changing one through its setter changes what the matching option action
     * method returns next.
     */
    private String negativeOptionActionName;
    private String positiveOptionActionName;

    private String imageUrl;

    /**
     * Decodes negativeOptionActionName on every call; positiveOptionAction does the same for the
     * positive name.
     */
    public FeedbackQuestionbuttonAction negativeOptionAction() {
        return FeedbackQuestionbuttonAction.buttonActionByName(negativeOptionActionName);
    }

    public FeedbackQuestionbuttonAction positiveOptionAction() {
        return FeedbackQuestionbuttonAction.buttonActionByName(positiveOptionActionName);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getNegativeOptionText() {
        return negativeOptionText;
    }

    public void setNegativeOptionText(String negativeOptionText) {
        this.negativeOptionText = negativeOptionText;
    }

    public String getPositiveOptionText() {
        return positiveOptionText;
    }

    public void setPositiveOptionText(String positiveOptionText) {
        this.positiveOptionText = positiveOptionText;
    }

    public String getNegativeOptionActionName() {
        return negativeOptionActionName;
    }

    public void setNegativeOptionActionName(String negativeOptionActionName) {
        this.negativeOptionActionName = negativeOptionActionName;
    }

    public String getPositiveOptionActionName() {
        return positiveOptionActionName;
    }

    public void setPositiveOptionActionName(String positiveOptionActionName) {
        this.positiveOptionActionName = positiveOptionActionName;
    }
}

/*
 * Describes one feedback prompt: its name and id, a type decoded from a string, a priority, rules,
 * an optional trigger, and question, rating and provided content blocks. Getters add small
 * derivations on top of the raw fields. The type string is mapped to an enum, a missing priority
 * falls back to 1, and the trigger is narrowed to the activity subtype when it is one.
 */
package com.zalratra.bnc.model;

import java.util.Date;

public class BNCFeedbackConfig {

    /**
     * Priority reported whenever the priority field is null.
     */
    private static final int FEEDBACK_CONFIG_MIN_PRIORITY = 1;

    public enum FeedbackType {
        Unknown, InStore, User, Mobile, TransactionRental, Dynamic;

        /**
         * Matches case-insensitively, so "IN_STORE" and "in_store" both give InStore; "rental"
         * maps to TransactionRental and any other text gives Unknown. The name must be non-null
         * because equalsIgnoreCase is called on it.
         */
        public static FeedbackType typeByName(String name) {
            if (name.equalsIgnoreCase("in_store")) {
                return InStore;
            } else if (name.equalsIgnoreCase("mobile")) {
                return Mobile;
            } else if (name.equalsIgnoreCase("user")) {
                return User;
            } else if (name.equalsIgnoreCase("rental")) {
                return TransactionRental;
            } else if (name.equalsIgnoreCase("dynamic")) {
                return Dynamic;
            }

            return Unknown;
        }
    }

    private String name;
    private String objectId;
    private Date created;
    private boolean hasRating;
    private boolean multipleSubmissionsAllowed;
    private boolean sendResponseOnDismissal;

    private String typeName;
    private Integer priority;
    private BNCFeedbackConfigRules rules;
    private BNCFeedbackConfigTrigger trigger;
    private BNCFeedbackConfigQuestion questionContent;
    private BNCFeedbackConfigRating ratingContent;
    private BNCFeedbackConfigProvided providedContent;


    /**
     * Same value as getName; both read the name field.
     */
    public String getTitle() {
        return name;
    }

    public FeedbackType getType() {
        // Screens out null before typeByName, which calls a method on its argument; an unset type
        // reads as Unknown.
        if (typeName != null) {
            return FeedbackType.typeByName(typeName);
        }

        return FeedbackType.Unknown;
    }

    /**
     * A null priority reads as 1, so an unset config ranks as if it were 1; a stored 5 reads as 5.
     */
    public Integer getPriority() {
        return priority == null ? FEEDBACK_CONFIG_MIN_PRIORITY : priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public BNCFeedbackConfigRules getRules() {
        return rules;
    }

    public void setRules(BNCFeedbackConfigRules rules) {
        this.rules = rules;
    }

    public BNCFeedbackConfigTrigger getTrigger() {
        return trigger;
    }

    public void setTrigger(BNCFeedbackConfigTrigger trigger) {
        this.trigger = trigger;
    }

    /**
     * Reads the same field as isSendResponseOnDismissal; areMultipleSubmissionsAllowed likewise
     * mirrors isMultipleSubmissionsAllowed.
     */
    public boolean shouldSendResponseOnDismissal() {
        return sendResponseOnDismissal;
    }

    public boolean areMultipleSubmissionsAllowed() {
        return multipleSubmissionsAllowed;
    }

    /**
     * Returns the trigger only when it is a BNCFeedbackConfigTriggerActivity; a plain trigger or a
     * null one gives null, since instanceof is false for null.
     */
    public BNCFeedbackConfigTriggerActivity getActivityTrigger() {
        if (trigger instanceof BNCFeedbackConfigTriggerActivity) {
            return (BNCFeedbackConfigTriggerActivity) trigger;
        }

        return null;
    }

    ///////////////
    // Content //
    /////////////

    public boolean hasQuestionContent() {
        // A question block without question text counts as absent, whereas any non-null provided
        // block counts as present.
        return questionContent != null && questionContent.getQuestion() != null;
    }

    public boolean hasProvidedContent() {
        return providedContent != null;
    }

    public BNCFeedbackConfigQuestion getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(BNCFeedbackConfigQuestion questionContent) {
        this.questionContent = questionContent;
    }

    public BNCFeedbackConfigRating getRatingContent() {
        return ratingContent;
    }

    public void setRatingContent(BNCFeedbackConfigRating ratingContent) {
        this.ratingContent = ratingContent;
    }

    public BNCFeedbackConfigProvided getProvidedContent() {
        return providedContent;
    }

    public void setProvidedContent(BNCFeedbackConfigProvided providedContent) {
        this.providedContent = providedContent;
    }

    /**
     * Identical to getPriority: a null priority becomes 1.
     */
    public Integer weightedPriority() {
        return priority == null ? FEEDBACK_CONFIG_MIN_PRIORITY : priority;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public boolean isHasRating() {
        return hasRating;
    }

    public void setHasRating(boolean hasRating) {
        this.hasRating = hasRating;
    }

    public boolean isMultipleSubmissionsAllowed() {
        return multipleSubmissionsAllowed;
    }

    public void setMultipleSubmissionsAllowed(boolean multipleSubmissionsAllowed) {
        this.multipleSubmissionsAllowed = multipleSubmissionsAllowed;
    }

    public boolean isSendResponseOnDismissal() {
        return sendResponseOnDismissal;
    }

    public void setSendResponseOnDismissal(boolean sendResponseOnDismissal) {
        this.sendResponseOnDismissal = sendResponseOnDismissal;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}

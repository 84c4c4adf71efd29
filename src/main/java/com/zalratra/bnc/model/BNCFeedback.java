/*
 * Holds one user's response to a feedback prompt, the config that produced it and a snapshot of
 * who is answering. The constructor reads the cached school, user and subscriber from Services
 * once, so later changes in those repositories do not reach an existing instance. Rating, comments
 * and answers are filled in afterwards through setters, while answered and the attempt counter
 * track submission progress.
 */
package com.zalratra.bnc.model;

import com.zalratra.bnc.school.SchoolDetail;
import com.zalratra.bnc.subscriber.Subscriber;
import com.zalratra.bnc.user.User;
import com.zalratra.bnc.util.GraphQLUtilsKt;
import com.zalratra.bnc.webservice.Services;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BNCFeedback {

    private BNCFeedbackConfig feedbackConfig;
    private boolean answered;
    /**
     * Starts at zero; callers bump it once per submission try and can reset it to zero.
     */
    private int submissionAttemptCount;
    /**
     * Stamped when the object is constructed, not when the response is submitted.
     */
    private Date created = new Date();
    private BNCFeedbackSubmitter feedbackSubmitter;

    // Holding onto the user response
    private Integer rating;
    private String comments;
    /**
     * Raw list, empty by default; setAnswers replaces it outright with whatever list is given.
     */
    private List answers = new ArrayList<>();

    /**
     * When no user is returned, user type, graduation year and email are all null, but the cached
     * school is passed through either way.
     */
    public BNCFeedback(BNCFeedbackConfig feedbackConfig) {
        this.feedbackConfig = feedbackConfig;

        SchoolDetail school = Services.INSTANCE.getSchoolsRepository().getCachedSchool();
        User user = Services.INSTANCE.getUserRepository().getUserInformationSync();
        Subscriber subscriber = Services.INSTANCE.getSubscriberRepository().getCachedSubscriberInformationSync();

        this.feedbackSubmitter = new BNCFeedbackSubmitter(school,
                user != null ? GraphQLUtilsKt.getLibEquivalent(subscriber.getUserType()) : null,
                user != null ? subscriber.getGradYear() : null,
                user != null ? user.getEmail() : null);
    }

    private String getFeedbackConfigID() {
        return feedbackConfig.getObjectId();
    }

    public BNCFeedbackConfig getFeedbackConfig() {
        return feedbackConfig;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void resetSubmissionAttemptCount() {
        submissionAttemptCount = 0;
    }

    public void incrementAttemptCount() {
        submissionAttemptCount++;
    }

    public int getSubmissionAttemptCount() {
        return submissionAttemptCount;
    }

    public Date getCreated() {
        return created;
    }

    public BNCFeedbackSubmitter getFeedbackSubmitter() {
        return feedbackSubmitter;
    }

    /////////////////////
    // Data Being Set //
    ///////////////////

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public List getAnswers() {
        return answers;
    }

    public void setAnswers(List answers) {
        this.answers = answers;
    }
}

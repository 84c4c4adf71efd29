/*
 * Carries the image URL, message and title shown once feedback is given, as three plain settable
 * strings with no logic of their own.
 */
package com.zalratra.bnc.model;

/**
 * Content shown once feedback has been provided.
 */
public class BNCFeedbackConfigProvided {

    /**
     * All three fields stay null until set, and nothing here checks or defaults them.
     */
    private String imageUrl;
    private String message;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

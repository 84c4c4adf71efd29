/*
 * Fixed snapshot of the submitter's school, user type, class year and email, attached to a
 * feedback response; any of these may be null.
 */
package com.zalratra.bnc.model;

import com.zalratra.bnc.school.SchoolDetail;

public class BNCFeedbackSubmitter {

    private SchoolDetail school;
    private com.cyvotix.user.UserType userType;
    private Integer classYear;
    private String email;

    /**
     * Package-private, so only classes in this package, such as BNCFeedback, create it.
     */
    BNCFeedbackSubmitter(SchoolDetail school, com.cyvotix.user.UserType userType, Integer classYear, String email) {
        this.school = school;
        this.userType = userType;
        this.classYear = classYear;
        this.email = email;
    }

    public SchoolDetail getSchool() {
        return school;
    }

    public com.cyvotix.user.UserType getUserType() {
        return userType;
    }

    public Integer getClassYear() {
        return classYear;
    }

    public String getEmail() {
        return email;
    }
}

/*
 * Declares the contract for the current user's account: logging in, signing up, registering with a
 * school, finishing an incomplete account, password and profile changes, notification and
 * promotion settings, and logout. Operations that take a UserManagerListener hand their outcome to
 * that listener instead of returning it. The getters expose the current user's stored profile,
 * flags and session values. setApplication supplies the BNCApplication an implementation works
 * with. The nested enums carry the outcome of login and signup and the reason given for a logout.
 */
package com.zalratra.bnc.controller;

import com.zalratra.bnc.application.BNCApplication;
import com.zalratra.bnc.controller.listener.UserManagerListener;
import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.entities.User;
import com.zalratra.bnc.loyalty.LoyaltyCardType;
import com.zalratra.bnc.model.ApparelBrand;
import com.zalratra.bnc.model.FeedCategory;
import com.zalratra.bnc.model.Sport;
import com.zalratra.bnc.model.UserType;

import java.util.Date;
import java.util.List;

public interface UserManagerInterface {
    /**
     * Login outcome that UserManagerListener.onLoginUserResult receives; it has three success
     * values and one failure value.
     */
    enum ResultLogin {
        SuccessFeed,
        SuccessEmailVerificationSent,
        SuccessOnboarding,
        Failure,
    }

    /**
     * Signup outcome that onSignUpUserResult receives; it mirrors ResultLogin but adds
     * FailureAccountExists, which separates an existing account from other failures.
     */
    enum ResultSignUp {
        SuccessFeed,
        SuccessEmailVerificationSent,
        SuccessOnboarding,
        Failure,
        FailureAccountExists
    }

    /**
     * Reason passed to logoutUser, separate from its notifyServer flag.
     */
    enum LogoutReason {
        None,
        UserRequested,
        SessionInvalid,
        MigrationRequired
    }

    void loginUser(String username, String password, boolean deviceRegistration, UserManagerListener listener);

    void signupUser(String email, String password, String fname, String lname, UserManagerListener
            listener);

    void signupRegisteredUser(String email, String password, String fname, String lname, UserManagerListener
            listener);

    /**
     * Overload that also carries school, class year, user type and sports; classYear is a boxed
     * Integer and so may be null, unlike the int returned by getClassYear.
     */
    void signupUser(String email, String password, String fname, String lname, BNCSchool school,
            Integer classYear, UserType userType, List<Sport> sports, UserManagerListener listener);

    void registerUser(BNCSchool school, Integer classYear, UserType userType, List<Sport> sports,
            UserManagerListener listener);

    /**
     * Unlike the other listener-taking methods, the listener here comes before the trailing Date
     * argument, so check argument order at each call site.
     */
    void finishIncompleteAccount(BNCSchool school, Integer classYear, UserType userType,
            List<Sport> interests,
            List<FeedCategory> categories, List<ApparelBrand> brands, UserManagerListener listener, Date date);

    void changePassword(String email, UserManagerListener listener);

    void forgotPassword(String email, UserManagerListener listener);

    void updateUserProfile(String fname, String lname, Date date, UserManagerListener listener);

    /**
     * Takes no listener, so callers get no result callback for logout.
     */
    void logoutUser(LogoutReason logoutReason, boolean notifyServer);

    void enablePushNotifications(boolean enable, UserManagerListener listener);

    void enableGeotargeting(boolean enable, UserManagerListener listener);

    void enableFeedback(boolean enable, UserManagerListener listener);

    void setApplication(BNCApplication application);

    void refreshUserProfile(UserManagerListener listener);

    void updatePromotionPreferences(List<Sport> sports, List<FeedCategory> categories,
            List<ApparelBrand> brands, UserManagerListener listener);

    float getDistanceToSchool();

    boolean isLoggedIn();

    boolean isLoggedInWithIncompleteAccount();

    boolean hasOnboarded();

    boolean isRegistered();

    String getUserID();

    String getSchoolID();

    String getSessionToken();

    String getFirstName();

    String getLastName();

    Date getBirthday();

    boolean isFeedbackEnabled();

    boolean isPushEnabled();

    boolean isGeofencingEnabled();

    String getEmail();

    UserType getUserType();

    int getClassYear();

    List<ApparelBrand> getBrands();

    List<Sport> getFavoriteSports();

    List<FeedCategory> getCategories();

    BNCSchool getSchool();

    /**
     * Counts are kept per LoyaltyCardType, so each card type has to be queried separately.
     */
    int getLoyaltyCafeScanCount(LoyaltyCardType boloyaltyCardType);

    int getLoyaltyCafeRedeemableCount(LoyaltyCardType loyaltyCardType);

    void updateUserLoyaltyInfo(User user);

    String getLegacyEmail();

    String authorizationHeader();

    boolean isAccountVerified();
}

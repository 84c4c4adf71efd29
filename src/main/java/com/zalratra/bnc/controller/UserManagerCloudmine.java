/*
 * Answers user-state questions from two locally cached records. A CloudmineUser counts as logged
 * in when it is present and its own flag says so, and a RegisteredUser holds school, class year
 * and user type. setApplication must be called before any file work and loads both records from
 * JSON files in app-private storage. Many getters prefer the logged-in record and fall back to the
 * registered one, while school lookups start with the registered record. registerUser writes a new
 * registered record and announces it, and logoutUser deletes both files and clears both records.
 * Many account operations only log an error.
 */
package com.zalratra.bnc.controller;

import android.content.Context;

import com.zalratra.bnc.application.BNCApplication;
import com.zalratra.bnc.controller.listener.UserManagerListener;
import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.entities.CloudmineUser;
import com.zalratra.bnc.entities.CloudmineUserLocalDeserializer;
import com.zalratra.bnc.entities.RegisteredUser;
import com.zalratra.bnc.entities.User;
import com.zalratra.bnc.loyalty.LoyaltyCardType;
import com.zalratra.bnc.model.ApparelBrand;
import com.zalratra.bnc.model.FeedCategory;
import com.zalratra.bnc.model.Sport;
import com.zalratra.bnc.model.UserType;
import com.zalratra.bnc.model.event.UserManagementEvent;
import com.zalratra.bnc.util.UtilsKt;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * This class handles current user data and saves and retrieves any data necessary in the case user
 * is offline.
 */
public class UserManagerCloudmine implements UserManagerInterface {

    /**
     * This static instance is separate from the one UserManager creates through the
     * package-private constructor, and it holds cached records only once setApplication is called
     * on it.
     */
    private static final UserManagerCloudmine INSTANCE = new UserManagerCloudmine();

    private static final String FILENAME_CACHED_CLOUDMINE_USER = "cached_cloudmine_user.json";
    private static final String FILENAME_CACHED_REGISTERED_USER = "cached_registered_user.json";

    private CloudmineUser cloudmineUser;
    private RegisteredUser registeredUser;

    /**
     * Null until setApplication; every file read, write and delete goes through it.
     */
    private BNCApplication application;

    UserManagerCloudmine() {

    }

    public static UserManagerCloudmine getInstance() {
        return INSTANCE;
    }

    @Override
    public void setApplication(BNCApplication bncApplication) {
        // The application is stored first because both loaders open their files through it.
        this.application = bncApplication;
        loadRegisteredUser();
        loadLocalCloudmineUser();
    }

    private CloudmineUser getCloudmineUser() {
        return cloudmineUser;
    }

    private RegisteredUser getRegisteredUser() {
        return registeredUser;
    }

    @Override
    public boolean isRegistered() {
        // Being registered means only that a RegisteredUser record exists, whether or not anyone
        // is logged in.
        return (getRegisteredUser() != null);
    }

    @Override
    public boolean isLoggedIn() {
        // Requires both a cached Cloudmine record and that record's own logged-in flag.
        return getCloudmineUser() != null && getCloudmineUser().isLoggedIn();
    }

    @Override
    public boolean isLoggedInWithIncompleteAccount() {
        // An account is incomplete when someone is logged in but no registered school exists,
        // because getSchool reads only the registered record.
        return isLoggedIn() && getSchool() == null;
    }

    @Override
    public boolean isPushEnabled() {
        // The logged-in record wins over the registered one; with neither record, push counts as
        // off.
        if (isLoggedIn()) {
            return getCloudmineUser().isPushEnabled();
        } else if (isRegistered()) {
            return getRegisteredUser().isPushEnabled();
        }

        return false;
    }

    @Override
    public boolean isFeedbackEnabled() {
        if (isLoggedIn()) {
            return getCloudmineUser().isFeedbackEnabled();
        } else if (isRegistered()) {
            return getRegisteredUser().isFeedbackEnabled();
        }

        return false;
    }

    @Override
    public BNCSchool getSchool() {
        // Only the registered record is consulted, so a logged-in user without registration gets
        // null.
        if (isRegistered()) {
            return getRegisteredUser().getSchool();
        } else {
            return null;
        }
    }

    @Override
    public String getSchoolID() {
        // Here the registered record is checked first, and the Cloudmine record is used even when
        // its logged-in flag is false.
        if (getRegisteredUser() != null) {
            return getRegisteredUser().getSchoolID();
        } else if (getCloudmineUser() != null){
            return getCloudmineUser().getSchoolID();
        } else {
            return null;
        }
    }

    @Override
    public String getUserID() {
        // Returns the object id of any cached Cloudmine record, whatever its logged-in flag.
        if (getCloudmineUser() != null) {
            return getCloudmineUser().getObjectId();
        } else {
            return null;
        }
    }

    @Override
    public int getClassYear() {
        if (isLoggedIn()) {
            return getCloudmineUser().getClassYear();
        } else if (isRegistered()) {
            return getRegisteredUser().getClassYear();
        } else {
            // -1 is returned when neither record can supply a class year.
            return -1;
        }
    }

    @Override
    public UserType getUserType() {
        if (isLoggedIn()) {
            return getCloudmineUser().getUserType();
        } else if (isRegistered()) {
            return getRegisteredUser().getUserType();
        } else {
            // INVALID rather than null is returned when neither record is available.
            return UserType.INVALID;
        }
    }

    @Override
    public String getEmail() {
        // Only a logged-in record supplies email and names; registration alone yields null here
        // and in the two getters below.
        if (isLoggedIn()) {
            return getCloudmineUser().getEmail();
        }

        return null;
    }

    @Override
    public String getFirstName() {
        if (isLoggedIn()) {
            return getCloudmineUser().getFirstName();
        }

        return null;
    }

    @Override
    public String getLastName() {
        if (isLoggedIn()) {
            return getCloudmineUser().getLastName();
        }

        return null;
    }

    @Override
    public int getLoyaltyCafeScanCount(LoyaltyCardType type) {
        // Returns 0 when logged out or for any other card type, and also when the stored count for
        // the requested type is null, which falls through to the final return.
        if (!isLoggedIn()) {
            return 0;
        }

        if (type == LoyaltyCardType.barista) {
            if (getCloudmineUser().getCafeBaristaScanCount() != null) {
                return getCloudmineUser().getCafeBaristaScanCount();
            }
        } else if (type == LoyaltyCardType.selfServed) {
            if (getCloudmineUser().getCafeSelfServedScanCount() != null) {
                return getCloudmineUser().getCafeSelfServedScanCount();
            }
        } else {
            return 0;
        }

        return 0;
    }

    @Override
    public int getLoyaltyCafeRedeemableCount(LoyaltyCardType type) {
        // Uses the same fallbacks as the scan count: 0 when logged out, for another card type, or
        // when the stored count is null.
        if (!isLoggedIn()) {
            return 0;
        }

        if (type == LoyaltyCardType.barista) {
            if (getCloudmineUser().getCafeBaristaReedemableCount() != null) {
                return getCloudmineUser().getCafeBaristaReedemableCount();
            }
        } else if (type == LoyaltyCardType.selfServed) {
            if (getCloudmineUser().getCafeSelfServedRedeemableCount() != null) {
                return getCloudmineUser().getCafeSelfServedRedeemableCount();
            }
        } else {
            return 0;
        }

        return 0;
    }

    @Override
    public String getSessionToken() {
        if (isLoggedIn()) {
            // Unwraps the token string from the record's session token object.
            return getCloudmineUser().getSessionToken().getSessionToken();
        }

        return null;
    }

    @Override
    public float getDistanceToSchool() {
        // Without a registration or a location fix the result is Float.MAX_VALUE; otherwise
        // LocationController measures from the current position to the registered school.
        if (isRegistered()) {
            if (LocationController.getInstance().isLocationKnown(application)) {
                return LocationController.getInstance().currentDistanceToLocation(application, getSchool().getConvertedLocation());
            }
        }

        return Float.MAX_VALUE;
    }

    @Override
    public void registerUser(BNCSchool school, Integer classYear, UserType userType, List<Sport> sports, UserManagerListener listener) {
        // The new record is written to disk before the listener hears success, which is always
        // reported as true, and then the registered event is posted.
        registeredUser = new RegisteredUser(school, classYear, userType);
        saveRegisteredUser();

        if (listener != null) {
            listener.onRegisterUserResult(true);
        }
        EventBus.getDefault().post(UserManagementEvent.OnUserRegisteredEvent.INSTANCE);
    }

    @Override
    public void updateUserProfile(String firstName, String lastName, Date birthday, UserManagerListener listener) {
        Timber.e("updateUserProfile called for Cloudmine user");
    }

    @Override
    public void signupUser(String email, String password, String firstName, String lastName, BNCSchool school, Integer classYear, UserType userType, List<Sport> sports, UserManagerListener listener) {
        Timber.e("signupUser called for Cloudmine user");
    }

    @Override
    public void signupRegisteredUser(String email, String password, String firstName, String lastName, UserManagerListener listener) {
        Timber.e("signupRegisteredUser called for Cloudmine user");
    }

    @Override
    public void signupUser(String email, String password, String firstName, String lastName, UserManagerListener listener) {
        Timber.e("signupUser called for Cloudmine user");
    }

    @Override
    public void loginUser(String email, String password, boolean signinAfterRegistering, UserManagerListener listener) {

    }

    /**
     * Log out the user
     */
    @Override
    public void logoutUser(UserManagerInterface.LogoutReason reason, boolean isLogout) {
        // Both files are deleted and both records set to null, so afterwards isRegistered and
        // isLoggedIn return false.
        unsubscribeFromPushChannel(null);
        clearCloudmineUser();
        clearRegisteredUser();

        // The event is sticky, so subscribers that register later still receive it;
        // TrackedSchoolDistanceStore and TransactionManager clear their stores on it. With
        // isLogout false, the state is cleared without any event.
        if (isLogout) {
            EventBus.getDefault().postSticky(new UserManagementEvent.OnUserLoggedOutEvent(reason));
        }
    }

    private void loadLocalCloudmineUser() {
        try {
            FileInputStream fis = application.getApplicationContext().openFileInput(FILENAME_CACHED_CLOUDMINE_USER);
            String json = UtilsKt.convertStreamToString(fis);
            Gson gson;
            GsonBuilder gsonBuilder = new GsonBuilder();
            // The local deserializer is registered for CloudmineUser so the cached file is read
            // through it rather than by Gson's default field mapping.
            gsonBuilder.registerTypeAdapter(CloudmineUser.class, new CloudmineUserLocalDeserializer());
            gsonBuilder.setPrettyPrinting();
            gson = gsonBuilder.create();
            // An empty file yields null, which leaves no Cloudmine user.
            cloudmineUser = gson.fromJson(json, CloudmineUser.class);
            fis.close();
        } catch (IOException ioe) {
            // Nothing has been saved yet.
        } catch (JsonParseException jpe) {
            // A parse failure is logged and leaves the current record in place.
            Timber.e(jpe, "Unable to read CloudmineUser from cache");
        }
    }

    private void saveRegisteredUser() {
        // Nothing is written when no registered record exists, so any older file stays as it is.
        if (getRegisteredUser() == null) {
            return;
        }

        Gson gson = new Gson();
        String json = gson.toJson(getRegisteredUser());
        try {
            FileOutputStream fos = application.getApplicationContext().openFileOutput(FILENAME_CACHED_REGISTERED_USER, Context.MODE_PRIVATE);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fos);
            outputStreamWriter.write(json);
            outputStreamWriter.close();
        } catch (IOException e) {
            Timber.e(e, "Unable to save RegisteredUser to cache");
        }
    }

    private void loadRegisteredUser() {
        try {
            FileInputStream fis = application.getApplicationContext().openFileInput(FILENAME_CACHED_REGISTERED_USER);
            String json = UtilsKt.convertStreamToString(fis);
            Gson gson = new Gson();
            // An empty file yields null, which leaves the user unregistered.
            registeredUser = gson.fromJson(json, RegisteredUser.class);
            fis.close();
        } catch (IOException ioe) {
            // Nothing has been saved yet.
        } catch (JsonParseException jpe) {
            // A parse failure is logged and the field keeps its previous value.
            Timber.e(jpe, "Unable to read RegisteredUser from cache");
        }
    }

    private void clearCloudmineUser() {
        // The file is deleted before the field is cleared; deleteFile returns false when the file
        // is already absent.
        application.getApplicationContext().deleteFile(FILENAME_CACHED_CLOUDMINE_USER);
        cloudmineUser = null;
    }

    private void clearRegisteredUser() {
        application.getApplicationContext().deleteFile(FILENAME_CACHED_REGISTERED_USER);
        registeredUser = null;
    }

    @Override
    public void enablePushNotifications(boolean enablePushNotifications, UserManagerListener listener) {
        Timber.e("enablePushNotifications called for Cloudmine user");
    }

    @Override
    public void forgotPassword(String email, UserManagerListener listener) {
        Timber.e("forgotPassword called for Cloudmine user");
    }

    @Override
    public Date getBirthday() {
        Timber.e("getBirthday called for Cloudmine user");
        // Returns the current date after logging, not a stored birthday.
        return new Date();
    }

    @Override
    public void updateUserLoyaltyInfo(User user) {
        Timber.e("updateUserLoyaltyInfo called for Cloudmine user");
    }

    @Override
    public void updatePromotionPreferences(List<Sport> sports, List<FeedCategory> categories, List<ApparelBrand> brands, UserManagerListener listener) {
        Timber.e("Save User is not implemented for cloudmine.");
    }

    private void unsubscribeFromPushChannel(final UserManagerListener listener) {
        Timber.e("unsubscribeFromPushChannel called for Cloudmine user");
    }

    @Override
    public void enableFeedback(boolean enableFeedback, UserManagerListener listener) {
        Timber.e("enableFeedback called for Cloudmine user");
    }

    @Override
    public void enableGeotargeting(boolean enableGeotargeting, UserManagerListener listener) {
        Timber.e("enableGeotargeting called for Cloudmine user");
    }

    @Override
    public void changePassword(String password, UserManagerListener listener) {
        Timber.e("changePassword called for Cloudmine user");
    }

    @Override
    public synchronized void refreshUserProfile(UserManagerListener listener) {
        Timber.e("refreshUserProfile called for Cloudmine user");
    }

    @Override
    public void finishIncompleteAccount(BNCSchool school, Integer graduationYear, UserType userType, List<Sport> sports, List<FeedCategory> feedCategories, List<ApparelBrand> brands, UserManagerListener listener, Date birthday) {
        Timber.e("finishIncompleteAccount called for Cloudmine user");
    }

    // region Getters
    @Override
    public boolean isGeofencingEnabled() {
        // Same order as the other flags: the logged-in record first, then the registered one,
        // otherwise false.
        if (isLoggedIn()) {
            return getCloudmineUser().isGeofencingEnabled();
        } else if (isRegistered()) {
            return getRegisteredUser().isGeofencingEnabled();
        }

        return false;
    }
    // endregion

    @Override
    public List<ApparelBrand> getBrands() {
        // This and the following list and string getters return null, so callers must handle null.
        return null;
    }

    @Override
    public List<Sport> getFavoriteSports() {
        return null;
    }

    @Override
    public String getLegacyEmail() {
        return null;
    }

    @Override
    public List<FeedCategory> getCategories() {
        return null;
    }

    @Override
    public String authorizationHeader() {
        return null;
    }

    @Override
    public boolean hasOnboarded() {
        // Fixed answer: onboarding is never reported as done.
        return false;
    }

    @Override
    public boolean isAccountVerified() {
        // Fixed answer: the account is always reported as verified.
        return true;
    }
}

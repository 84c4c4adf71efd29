/*
 * Implements UserManagerInterface on top of cached JSON values and keeps no user state in fields.
 * Each getter builds a MoshiCacheService over shared preferences, reads one key (UserInfo,
 * Subscriber, GuestUser, School or UserToken), and maps it into the interface's older types such
 * as BNCSchool and UserType. The checks build on one another: isLoggedIn needs a token plus user
 * info, and registration, onboarding and school distance rest on it. Profile fields prefer the
 * signed-in subscriber and fall back to the guest. Every call reads storage again.
 */
package com.zalratra.bnc.controller;

import android.content.Context;

import com.zalratra.bnc.application.BNCApplication;
import com.zalratra.bnc.cacheservice.MoshiCacheService;
import com.zalratra.bnc.controller.listener.UserManagerListener;
import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.entities.User;
import com.zalratra.bnc.loyalty.LoyaltyCardType;
import com.zalratra.bnc.model.ApparelBrand;
import com.zalratra.bnc.model.FeedCategory;
import com.zalratra.bnc.model.Sport;
import com.zalratra.bnc.model.UserType;
import com.zalratra.bnc.repository.Guest;
import com.zalratra.bnc.school.SchoolDetail;
import com.zalratra.bnc.subscriber.Subscriber;
import com.zalratra.bnc.webservice.Services;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import timber.log.Timber;

/**
 * The current user manager. It reads the signed-in user, guest and school from the cache the
 * repositories write ("bncsharedprefs" through MoshiCacheService), so it always agrees with them.
 * Account operations go through the repositories; the legacy ones here only log.
 */
public class UserManagerAWS implements UserManagerInterface {

    /**
     * Stays null until setApplication is called, so cacheService falls back to the static
     * BNCApplication.application.
     */
    private BNCApplication application;

    /**
     * Package-private so that UserManager can create its own instance.
     */
    UserManagerAWS() {

    }

    @Override
    public void setApplication(BNCApplication bncApplication) {
        this.application = bncApplication;
    }

    /**
     * A new Moshi instance and cache service is built on every call. KotlinJsonAdapterFactory lets
     * Moshi read the cached Kotlin classes by reflection. The nullSafe Rfc3339 adapter keeps a
     * null Date as null instead of failing.
     */
    private MoshiCacheService cacheService() {
        Context context = application != null ? application : BNCApplication.application;
        Moshi moshi = new Moshi.Builder()
                .add(new KotlinJsonAdapterFactory())
                .add(Date.class, new Rfc3339DateJsonAdapter().nullSafe())
                .build();
        // MODE_PRIVATE limits the preferences file to this app; the name must match the one the
        // repositories write to.
        return new MoshiCacheService(context.getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE), moshi);
    }

    /**
     * MoshiCacheService.get takes a Kotlin KClass, so the Java Class is converted first. Callers
     * here treat a null result as "not cached".
     */
    private <T> T cached(String key, Class<T> clazz) {
        return cacheService().get(key, JvmClassMappingKt.getKotlinClass(clazz));
    }

    /**
     * Fully qualified because the imported User is com.zalratra.bnc.entities.User, a different
     * type used only by updateUserLoyaltyInfo.
     */
    private com.zalratra.bnc.user.User getUserInfo() {
        return cached("UserInfo", com.zalratra.bnc.user.User.class);
    }

    private Subscriber getSubscriber() {
        return cached("Subscriber", Subscriber.class);
    }

    private Guest getGuest() {
        return cached("GuestUser", Guest.class);
    }

    private SchoolDetail getSchoolDetail() {
        return cached("School", SchoolDetail.class);
    }

    @Override
    public String getSessionToken() {
        return cached("UserToken", String.class);
    }

    @Override
    public boolean isLoggedIn() {
        String token = getSessionToken();
        // All three parts are needed. An empty token gives false even when UserInfo is cached, and
        // a valid token without UserInfo also gives false.
        return token != null && !token.isEmpty() && getUserInfo() != null;
    }

    @Override
    public boolean isLoggedInWithIncompleteAccount() {
        // A signed-in user with no cached school counts as incomplete; a user who is not signed in
        // never does.
        return isLoggedIn() && getSchool() == null;
    }

    /**
     * A signed-in user or a guest who has chosen a school.
     */
    @Override
    public boolean isRegistered() {
        // A guest with no chosen school is not registered, and neither is a signed-in user without
        // a school. Because this requires getSchool() to be non-null, code guarded by it can
        // dereference the school.
        return (isLoggedIn() || getGuest() != null) && getSchool() != null;
    }

    @Override
    public boolean hasOnboarded() {
        // Onboarding has no separate flag, so it is exactly the registration check.
        return isRegistered();
    }

    @Override
    public BNCSchool getSchool() {
        SchoolDetail schoolDetail = getSchoolDetail();
        // No cached school means no school; nothing is built.
        if (schoolDetail == null) {
            return null;
        }

        // Copies the cached detail field by field. The location and geotargeting objects are
        // dereferenced directly, so the cached school is expected to carry both.
        BNCSchool school = new BNCSchool();
        school.setObjectId(schoolDetail.getId());
        school.setTitle(schoolDetail.getTitle());
        school.setTitleShort(schoolDetail.getTitleShort());
        school.setSchoolNumber(schoolDetail.getSchoolNumber());
        school.setStoreID(schoolDetail.getStoreId());
        school.setStoreName(schoolDetail.getStoreName());
        school.setStoreURL(schoolDetail.getStoreFrontUrl());
        school.setApparelURL(schoolDetail.getApparelUrl());
        school.setTextbooksURL(schoolDetail.getTextBooksUrl());
        school.setLatitude(schoolDetail.getLocation().getLatitude());
        school.setLongitude(schoolDetail.getLocation().getLongitude());

        // The feature reads the same "features" form as the server config.
        JsonObject geotargeting = new JsonObject();
        geotargeting.addProperty("key", "geotargeting");
        geotargeting.addProperty("isActive", schoolDetail.getGeotargeting().isActive());
        JsonArray features = new JsonArray();
        features.add(geotargeting);
        // For an active school this builds {"features":[{"key":"geotargeting","isActive":true}]},
        // which BNCGeofencingFeature then reads.
        JsonObject config = new JsonObject();
        config.add("features", features);
        school.setGeofencingFeature(new com.zalratra.bnc.entities.BNCGeofencingFeature(config));
        return school;
    }

    @Override
    public String getSchoolID() {
        // Reads only the id and skips building a BNCSchool, so it does not touch location or
        // geotargeting.
        SchoolDetail schoolDetail = getSchoolDetail();
        return schoolDetail != null ? schoolDetail.getId() : null;
    }

    @Override
    public String getUserID() {
        com.zalratra.bnc.user.User user = getUserInfo();
        return user != null ? user.getId() : null;
    }

    @Override
    public String getEmail() {
        com.zalratra.bnc.user.User user = getUserInfo();
        return user != null ? user.getEmail() : null;
    }

    @Override
    public String getFirstName() {
        Subscriber subscriber = getSubscriber();
        return subscriber != null ? subscriber.getFirstName() : null;
    }

    @Override
    public String getLastName() {
        Subscriber subscriber = getSubscriber();
        return subscriber != null ? subscriber.getLastName() : null;
    }

    /**
     * The signed-in subscriber's type, else the guest's, else INVALID.
     */
    @Override
    public UserType getUserType() {
        // The subscriber is used only when the user is signed in and a Subscriber is cached. The
        // enum name is passed through UserType.fromStringValue, so the two enums are matched by
        // constant name.
        if (isLoggedIn() && getSubscriber() != null) {
            return UserType.fromStringValue(getSubscriber().getUserType().name());
        }
        // This also covers a signed-in user whose Subscriber is missing; a cached guest then
        // supplies the type.
        Guest guest = getGuest();
        if (guest != null) {
            return UserType.fromStringValue(guest.getUserType().name());
        }
        return UserType.INVALID;
    }

    /**
     * The signed-in subscriber's graduation year, else the guest's; -1 when there is none.
     */
    @Override
    public int getClassYear() {
        Integer gradYear = null;
        if (isLoggedIn() && getSubscriber() != null) {
            gradYear = getSubscriber().getGradYear();
        } else if (getGuest() != null) {
            gradYear = getGuest().getGradYear();
        }
        // A missing year, whether from no profile or a null gradYear, becomes -1. For example, a
        // guest with a null gradYear yields -1.
        return gradYear != null ? gradYear : -1;
    }

    @Override
    public boolean isGeofencingEnabled() {
        // This method and the two that follow share the same precedence: the signed-in
        // subscriber's notification preferences, else the guest's preferences. With no
        // preferences, or no profile at all, the result is false.
        if (isLoggedIn() && getSubscriber() != null) {
            return getSubscriber().getNotificationsPreferences() != null
                    && getSubscriber().getNotificationsPreferences().getGeofencingEnabled();
        }
        Guest guest = getGuest();
        return guest != null && guest.getPreferences().getGeofencingEnabled();
    }

    @Override
    public boolean isPushEnabled() {
        if (isLoggedIn() && getSubscriber() != null) {
            return getSubscriber().getNotificationsPreferences() != null
                    && getSubscriber().getNotificationsPreferences().getPushEnabled();
        }
        Guest guest = getGuest();
        return guest != null && guest.getPreferences().getPushEnabled();
    }

    @Override
    public boolean isFeedbackEnabled() {
        if (isLoggedIn() && getSubscriber() != null) {
            return getSubscriber().getNotificationsPreferences() != null
                    && getSubscriber().getNotificationsPreferences().getFeedbackEnabled();
        }
        Guest guest = getGuest();
        return guest != null && guest.getPreferences().getFeedbackEnabled();
    }

    @Override
    public float getDistanceToSchool() {
        // Float.MAX_VALUE means the distance is unknown, as in UserManagerCloudmine.
        if (isRegistered()) {
            // A school is certain here because isRegistered requires one. Without a known
            // location, the code falls through to Float.MAX_VALUE.
            if (LocationController.getInstance().isLocationKnown(BNCApplication.application)) {
                return LocationController.getInstance().currentDistanceToLocation(BNCApplication.application, getSchool().getConvertedLocation());
            }
        }

        return Float.MAX_VALUE;
    }

    @Override
    public String authorizationHeader() {
        // The header comes from the shared Services object, not from the token cached here.
        return Services.INSTANCE.authorizationHeader();
    }

    @Override
    public boolean isAccountVerified() {
        // No separate verification state is read; any signed-in user counts as verified.
        return isLoggedIn();
    }

    @Override
    public Date getBirthday() {
        // Nothing is read for the birthday, brands, sports, categories or legacy email: callers
        // always get null and must handle it.
        return null;
    }

    @Override
    public List<ApparelBrand> getBrands() {
        return null;
    }

    @Override
    public List<Sport> getFavoriteSports() {
        return null;
    }

    @Override
    public List<FeedCategory> getCategories() {
        return null;
    }

    @Override
    public String getLegacyEmail() {
        return null;
    }

    @Override
    public int getLoyaltyCafeScanCount(LoyaltyCardType loyaltyCardType) {
        // Loyalty counts are always 0 here, whatever the card type.
        return 0;
    }

    @Override
    public int getLoyaltyCafeRedeemableCount(LoyaltyCardType loyaltyCardType) {
        return 0;
    }

    // region Legacy operations, done through the repositories
    @Override
    public void loginUser(String username, String password, boolean deviceRegistration, UserManagerListener listener) {
        // These legacy operations log an error and return. The listener is never invoked, so a
        // caller waiting on it gets no callback.
        Timber.e("loginUser called for AWS user manager");
    }

    @Override
    public void signupUser(String email, String password, String fname, String lname, UserManagerListener listener) {
        Timber.e("signupUser called for AWS user manager");
    }

    @Override
    public void signupRegisteredUser(String email, String password, String fname, String lname, UserManagerListener listener) {
        Timber.e("signupRegisteredUser called for AWS user manager");
    }

    @Override
    public void signupUser(String email, String password, String fname, String lname, BNCSchool school, Integer classYear, UserType userType, List<Sport> sports, UserManagerListener listener) {
        Timber.e("signupUser called for AWS user manager");
    }

    @Override
    public void registerUser(BNCSchool school, Integer classYear, UserType userType, List<Sport> sports, UserManagerListener listener) {
        Timber.e("registerUser called for AWS user manager");
    }

    @Override
    public void finishIncompleteAccount(BNCSchool school, Integer classYear, UserType userType, List<Sport> interests, List<FeedCategory> categories, List<ApparelBrand> brands, UserManagerListener listener, Date date) {
        Timber.e("finishIncompleteAccount called for AWS user manager");
    }

    @Override
    public void changePassword(String email, UserManagerListener listener) {
        Timber.e("changePassword called for AWS user manager");
    }

    @Override
    public void forgotPassword(String email, UserManagerListener listener) {
        Timber.e("forgotPassword called for AWS user manager");
    }

    @Override
    public void updateUserProfile(String fname, String lname, Date date, UserManagerListener listener) {
        Timber.e("updateUserProfile called for AWS user manager");
    }

    @Override
    public void logoutUser(LogoutReason logoutReason, boolean notifyServer) {
        // Logging out here changes nothing: the cached token, user, guest and school all stay in
        // preferences.
        Timber.e("logoutUser called for AWS user manager");
    }

    @Override
    public void enablePushNotifications(boolean enable, UserManagerListener listener) {
        Timber.e("enablePushNotifications called for AWS user manager");
    }

    @Override
    public void enableGeotargeting(boolean enable, UserManagerListener listener) {
        Timber.e("enableGeotargeting called for AWS user manager");
    }

    @Override
    public void enableFeedback(boolean enable, UserManagerListener listener) {
        Timber.e("enableFeedback called for AWS user manager");
    }

    @Override
    public void refreshUserProfile(UserManagerListener listener) {
        Timber.e("refreshUserProfile called for AWS user manager");
    }

    @Override
    public void updatePromotionPreferences(List<Sport> sports, List<FeedCategory> categories, List<ApparelBrand> brands, UserManagerListener listener) {
        Timber.e("updatePromotionPreferences called for AWS user manager");
    }

    @Override
    public void updateUserLoyaltyInfo(User user) {
        Timber.e("updateUserLoyaltyInfo called for AWS user manager");
    }
    // endregion
}

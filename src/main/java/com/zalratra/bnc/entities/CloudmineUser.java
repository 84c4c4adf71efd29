/*
 * Keeps a user's profile, session token, registered push devices, cafe card counters and a map of
 * on/off preferences. The push, feedback and geofencing settings are Boolean entries in that map
 * rather than fields, so anything that replaces the map also replaces these settings. The public
 * constructors stamp the creation time and turn push and feedback on. The package-private
 * constructor leaves everything empty, and CloudmineUserLocalDeserializer then fills it through
 * the setters. A user counts as logged in while a session token is set.
 */
package com.zalratra.bnc.entities;

import com.zalratra.bnc.model.UserType;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * User account data.
 */
public class CloudmineUser {

    private String email;
    private String objectId;
    private CMSessionToken sessionToken;
    private String userTypeKey;

    private String firstName;
    private String lastName;
    private String schoolID;
    private Integer classYear;

    private Date createdAt;
    private Date updatedAt;

    private RegisteredDevices devices = new RegisteredDevices();

    private Integer cafeBaristaReedemableCount;
    private Integer cafeBaristaScanCount;
    private Integer cafeSelfServedRedeemableCount;
    private Integer cafeSelfServedScanCount;

    /**
     * Holds Boolean flags under "pushEnabled", "feedbackEnabled" and "geofencingEnabled". The
     * is*Enabled getters cast these entries to boolean, so any other value type stored under those
     * keys throws ClassCastException.
     */
    private Map< String, Object > preferences = new HashMap<>();

    /**
     * Leaves preferences empty, so every is*Enabled check reads false until preferences are set.
     */
    CloudmineUser() {}

    public CloudmineUser( String email, String clearTextPassword ) {
        super();

        this.email = email;

        this.createdAt = new Date();
        // Seeds the preferences map so a new account starts with feedback and push on. Geofencing
        // stays off because its key is absent.
        this.setFeedbackEnabled( true );
        this.setPushEnabled( true );
    }

    public CloudmineUser( String firstname, String lastName, String email, String clearTextPassword ) {
        super();

        this.firstName = firstname;
        this.lastName = lastName;
        this.email = email;

        this.createdAt = new Date();
        this.setFeedbackEnabled( true );
        this.setPushEnabled( true );
    }

    public String getEmail() {
        return email;
    }

    public void setEmail( String email ) {
        this.email = email;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId( String objectId ) {
        this.objectId = objectId;
    }

    public CMSessionToken getSessionToken() {
        return sessionToken;
    }

    public void setSessionToken( CMSessionToken sessionToken ) {
        this.sessionToken = sessionToken;
    }

    public Map getPreferences() {
        return preferences;
    }

    /**
     * Stores the given map itself rather than a copy, so later flag setters write into the
     * caller's map. The map must not be null, because the is*Enabled checks call containsKey on
     * it.
     */
    public void setPreferences( Map preferences ) {
        this.preferences = preferences;
    }

    public ArrayList< Map< String, String > > getPushTokens() {
        return this.devices.getList();
    }

    /**
     * Replaces the whole device holder, dropping any devices already registered on this object.
     */
    void setPushTokens( ArrayList< Map< String, String > > pushTokens ) {
        this.devices = new RegisteredDevices( pushTokens );
    }

    public UserType getUserType() {
        return UserType.fromDisplayValue( userTypeKey );
    }

    public void setUserType( String userType ) {
        this.userTypeKey = userType;
    }

    /**
     * Stamps the current time. The Date overload below sets a given time instead.
     */
    public void setUpdatedAt() {
        this.updatedAt = new Date();
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName( String firstName ) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName( String lastName ) {
        this.lastName = lastName;
    }

    public Integer getClassYear() {
        return classYear;
    }

    public void setClassYear( Integer classYear ) {
        this.classYear = classYear;
    }

    public String getSchoolID() {
        return schoolID;
    }

    public void setSchoolID( String schoolID ) {
        this.schoolID = schoolID;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt( Date createdAt ) {
        this.createdAt = createdAt;
    }

    Date getUpdatedAt() {
        return updatedAt;
    }

    void setUpdatedAt( Date updatedAt ) {
        this.updatedAt = updatedAt;
    }

    public RegisteredDevices getDevices() {
        // Recreates an empty holder if the field is null, so this getter always returns an object.
        if ( this.devices == null ) this.devices = new RegisteredDevices();
        return this.devices;
    }

    public boolean isPushEnabled() {
        // The containsKey guard makes a missing key read false; without it, get would return null
        // and unboxing would throw.
        return preferences.containsKey( "pushEnabled" ) && (boolean) preferences.get( "pushEnabled" );
    }

    private void setPushEnabled( boolean enabled ) {
        preferences.put( "pushEnabled", enabled );
    }

    public boolean isFeedbackEnabled() {
        return preferences.containsKey( "feedbackEnabled" ) && (boolean) preferences.get( "feedbackEnabled" );
    }

    private void setFeedbackEnabled( boolean enabled ) {
        preferences.put( "feedbackEnabled", enabled );
    }

    public boolean isGeofencingEnabled() {
        return preferences.containsKey( "geofencingEnabled" ) && (boolean) preferences.get( "geofencingEnabled" );
    }

    public void setGeofencingEnabled( boolean geofencingEnabled ) {
        preferences.put( "geofencingEnabled", geofencingEnabled );
    }

    public Integer getCafeBaristaReedemableCount() {
        return cafeBaristaReedemableCount;
    }

    public void setCafeBaristaReedemableCount( Integer cafeBaristaReedemableCount ) {
        this.cafeBaristaReedemableCount = cafeBaristaReedemableCount;
    }

    public Integer getCafeBaristaScanCount() {
        return cafeBaristaScanCount;
    }

    public void setCafeBaristaScanCount( Integer cafeBaristaScanCount ) {
        this.cafeBaristaScanCount = cafeBaristaScanCount;
    }

    public Integer getCafeSelfServedRedeemableCount() {
        return cafeSelfServedRedeemableCount;
    }

    public void setCafeSelfServedRedeemableCount( Integer cafeSelfServedRedeemableCount ) {
        this.cafeSelfServedRedeemableCount = cafeSelfServedRedeemableCount;
    }

    public Integer getCafeSelfServedScanCount() {
        return cafeSelfServedScanCount;
    }

    public void setCafeSelfServedScanCount( Integer cafeSelfServedScanCount ) {
        this.cafeSelfServedScanCount = cafeSelfServedScanCount;
    }

    public boolean isLoggedIn() {
        // Only checks that a token is present.
        return sessionToken != null;
    }
}

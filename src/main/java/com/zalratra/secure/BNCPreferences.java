package com.zalratra.secure;

import android.content.SharedPreferences;

import com.zalratra.bnc.application.BNCApplication;
import com.zalratra.bnc.ui.NavigationTab;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Singleton class that wraps obscured SharedPreferences.
 * Use <b>getInstance()</b> to retrieve the object
 */
@Deprecated
public final class BNCPreferences {
    private static final String PREFERENCES_NAME = "bncprefs";
    /**
     * Created during class initialization, so INSTANCE is still null when the constructor runs;
     * any later reflective call to the constructor sees it set and throws.
     */
    private static final BNCPreferences INSTANCE = new BNCPreferences();
    /**
     * Stays null until init() runs, and every accessor below dereferences it, so init() must be
     * called once BNCApplication.application is set and before any other method.
     */
    private ObscuredSharedPreferences preferences;

    private BNCPreferences() {

        if (INSTANCE != null) {
            throw new IllegalStateException("Already instantiated");
        }
    }

    public void init() {

        // Mode 0 is Context.MODE_PRIVATE. Each call replaces the wrapper, so calling init() again
        // is allowed and rebinds to the same "bncprefs" file.
        preferences = new ObscuredSharedPreferences(BNCApplication.application, BNCApplication.application.getSharedPreferences(PREFERENCES_NAME, 0));
    }

    /**
     * Get the singleton instance.
     */
    public static BNCPreferences getInstance() {
        return INSTANCE;
    }

    public NavigationTab getLastSelectedTab() {

        // Promotions is returned both when nothing is stored and as the stored value's fallback
        // default, so a first launch opens on that tab.
        return NavigationTab.tabFromValue(preferences.getInt("LastSelectedTab", NavigationTab.Promotions.getValue()));
    }



    /**
     * @return true if user has seen Barcode Capture tutorial screen, otherwise false
     */
    public boolean hasSeenBarcodeCaptureTutorial() {
        return preferences.getBoolean("HasSeenBarcodeCaptureTutorial", false);
    }


    /**
     * @return true if user has NOT seen the zoom hint in the barcode capture page, otherwise false
     */
    public boolean hasNotSeenBarcodeCaptureZoomHint() {
        // Inverted on purpose: a missing key means the hint was never shown, so this returns true
        // on a fresh install.
        return !preferences.getBoolean("HasSeenBarcodeCaptureZoomHint", false);
    }


    /**
     * @return true if user has seen the Product Added prompt, otherwise false
     */
    public boolean hasSeenProductAddedToCartPrompt() {
        return preferences.getBoolean("HasSeenProductAddedToCartPrompt", false);
    }

    /**
     * @return true if user has seen a prompt to login with Loyalty account, otherwise false
     */
    public boolean hasSeenLoyaltyAccountPrompt() {
        return preferences.getBoolean("HasSeenLoyaltyAccountPrompt", false);
    }

    /**
     * @return true if user has seen the activity account prompt, otherwise false
     */
    public boolean hasSeenActivityAccountPrompt() {
        return preferences.getBoolean("HasSeenActivityAccountPrompt", false);
    }

    /**
     * @return the auth token of the currently logged in user, null if not logged in
     */
    public String getAuthToken() {

        return preferences.getString("AuthToken", null);
    }

    /**
     * Sets the user's auth token.
     * Also saves the last time the auth token was updated.
     */
    public void setAuthToken(final String authToken) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("AuthToken", authToken);
        // Written in the same editor as the token so both land in one apply(); a null token still
        // stamps the current time.
        editor.putLong("AuthTokenLastUpdated", new Date().getTime());
        editor.apply();
    }

    /**
     * @return The date and time when the last auth token update occurred.  Returns null if no update had occurred yet.
     */
    public Date getAuthTokenLastUpdated() {

        // Zero doubles as "never set", so a timestamp of exactly the epoch would also read as
        // null.
        long timeInMilliseconds = preferences.getLong("AuthTokenLastUpdated", 0);

        if (timeInMilliseconds == 0) {
            return null;
        }

        return new Date(timeInMilliseconds);
    }

    /**
     * @return The version code of the App the last time it was installed.  Returns 0 if this information wasn't stored.
     */
    public int getLastInstalledAppVersion() {

        // Zero means nothing was stored, so callers can treat it as a first install.
        return preferences.getInt("LastInstalledAppVersion", 0);
    }

    /**
     * Updates the app's last installed version.
     */
    public void setLastInstalledAppVersion(int appVersionCode) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("LastInstalledAppVersion", appVersionCode);
        editor.apply();
    }


    /**
     * @return The stored legacy email address, null if not set.
     */
    public String getLegacyEmail() {

        return preferences.getString("LegacyEmail", null);
    }

    /**
     * Sets the legacy email address.
     */
    public void setLegacyEmail(final String legacyEmail) {

        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("LegacyEmail", legacyEmail);
        editor.apply();
    }


    /**
     * Puts the given string value into SharedPreferences with the given key.
     */
    public void putString(final String key, final String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }


    /**
     * Puts the given integer value into SharedPreferences with the given key.
     */
    public void putInt(final String key, final int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }


    /**
     * Puts the given boolean value into SharedPreferences with the given key.
     */
    public void putBoolean(final String key, final boolean value) {
        // Same effect as the explicit editor form used elsewhere; apply() writes asynchronously
        // and reports no failure.
        preferences.edit().putBoolean(key, value).apply();
    }


    /**
     * Get a boolean.
     *
     * @param key key
     * @return boolean value. false if didn't find key.
     */
    public boolean getBoolean(final String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Get a boolean.
     *
     * @param key          key
     * @param defaultValue default value, in case the key is not found
     * @return boolean value. defaultValue if didn't find key.
     */
    public boolean getBooleanWithDefault(final String key, boolean defaultValue) {

        return preferences.getBoolean(key, defaultValue);
    }


    /**
     * Get a String.
     *
     * @param key key
     * @return String value. empty String if didn't find key.
     */
    public String getString(final String key) {
        // Returns "" rather than null for a missing key; use the two-argument overload when
        // absence must be told apart from a stored empty string.
        return preferences.getString(key, "");
    }

    public String getString(final String key, final String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /**
     * Get an Integer
     *
     * @param key key
     * @return Integer value. 0 if didn't find key.
     */
    public int getInt(final String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(final String key, final int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }


    /**
     * Get a Set of Strings.
     *
     * @param key key
     * @return Set of Strings. empty Set if didn't find key.
     */
    public Set<String> getStringSet(final String key) {

        // A fresh HashSet is passed on each call so callers may add to the default without sharing
        // state between calls.
        return preferences.getStringSet(key, new HashSet<String>());
    }


    /**
     * Adds a value to a Set of Strings.
     *
     * @param key   key
     * @param value String value
     */
    public void addStringSet(final String key, final String value) {
        // Read-modify-write is not atomic: two concurrent calls for the same key can each read the
        // old set and one addition is lost.
        SharedPreferences.Editor editor = preferences.edit();
        Set<String> values = getStringSet(key);
        // Adding a value already present leaves the set unchanged but still rewrites it.
        values.add(value);
        // The set from getStringSet may be the instance held by the preferences; storing the same
        // mutated instance can be ignored or persisted unpredictably by SharedPreferences, so a
        // new set is the documented way to change one.
        editor.putStringSet(key, values);
        editor.apply();
    }

    public boolean contains(final String key) {
        return preferences.contains(key);
    }

    public void remove(final String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    public void clearAll() {
        SharedPreferences.Editor editor = preferences.edit();
        // Removes every key in "bncprefs", including the auth token and all tutorial flags.
        editor.clear();
        editor.apply();
    }

}

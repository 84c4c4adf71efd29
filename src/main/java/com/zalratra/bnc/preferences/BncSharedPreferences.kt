/*
 * Reads and writes a few boolean flags in the app's private SharedPreferences file, and copies an
 * older preferences store into a new one. Each getter and setter opens the file by name on every
 * call, so they share state only through the stored values, and each getter supplies its own
 * default when a key is absent. migrate checks a flag in the old store, copies the typed entries
 * into the new store, and then sets that flag so later calls skip the copy.
 */
package com.zalratra.bnc.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.zalratra.bnc.preferences.BncSharedPrefKeys.FIRST_FEED_LOAD
import com.zalratra.bnc.preferences.BncSharedPrefKeys.PREFS_MIGRATED
import com.zalratra.bnc.preferences.BncSharedPrefKeys.REWARDS_ENABLED
import com.zalratra.bnc.preferences.BncSharedPrefKeys.SHARED_PREFERENCES_NAME
import com.zalratra.bnc.preferences.BncSharedPrefKeys.SUBSCRIBED_TO_CURBSIDE_NOTIFICATION

import timber.log.Timber

fun isPrefsMigrated(prefs: SharedPreferences): Boolean =
    prefs.getBoolean(PREFS_MIGRATED, false)

fun migrate(
    oldPrefs: SharedPreferences,
    newPrefs: SharedPreferences
) {
    // If the process stops before the flag is written, the next call copies everything again and
    // writes the same values over the earlier copy.
    if (!isPrefsMigrated(oldPrefs)) {
        Timber.d("Migrating shared prefs")
        val entries: Map<String, Any?> = oldPrefs.all
        // Each put is committed synchronously on its own, and entries of any other type are
        // skipped.
        entries.keys.forEach { key ->
            when (val value = entries[key]) {
                is String -> newPrefs.edit().putString(key, value).commit()
                is Set<*> -> newPrefs.edit().putStringSet(key, value as Set<String>).commit()
                is Int -> newPrefs.edit().putInt(key, value).commit()
                is Boolean -> newPrefs.edit().putBoolean(key, value).commit()
                is Long -> newPrefs.edit().putLong(key, value).commit()
                is Float -> newPrefs.edit().putFloat(key, value).commit()
                else -> {}
            }
        }
        oldPrefs.edit().putBoolean(PREFS_MIGRATED, true).commit()
    }
}

fun setRewardsEnabled(context: Context, enabled: Boolean) =
    context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    ).edit {
        putBoolean(
            REWARDS_ENABLED,
            enabled
        )
    }

/**
 * Defaults to true, so rewards count as enabled until false is stored.
 */
fun isRewardsEnabled(context: Context): Boolean =
    context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    ).getBoolean(REWARDS_ENABLED, true)

/**
 * Defaults to true, and saveFirstTimeFeedLoad only ever stores false.
 */
fun isFirstTimeFeedLoad(context: Context): Boolean =
    context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    ).getBoolean(FIRST_FEED_LOAD, true)

fun saveFirstTimeFeedLoad(context: Context) =
    context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    ).edit { putBoolean(FIRST_FEED_LOAD, false) }

fun isSubscribedToCurbsideNotification(context: Context): Boolean =
    context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    ).getBoolean(SUBSCRIBED_TO_CURBSIDE_NOTIFICATION, false)

fun saveSubscribedToCurbsideNotification(context: Context, subscribed: Boolean) =
    context.getSharedPreferences(
        SHARED_PREFERENCES_NAME,
        Context.MODE_PRIVATE
    ).edit { putBoolean(SUBSCRIBED_TO_CURBSIDE_NOTIFICATION, subscribed) }

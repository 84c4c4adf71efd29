/*
 * Keeps small UI flags, the last selected tab and string sets in the private SharedPreferences
 * file "bncsharedprefs". Construction runs the init blocks and property initializers in
 * declaration order: preferences is opened first, oldPreferences is fetched from BNCPreferences,
 * and only then does the one-time migration run, since it needs both. Every write uses its own
 * editor and apply(), so a change is visible in memory at once and written to disk asynchronously.
 */
package com.zalratra.bnc.repository

import android.content.Context
import android.content.SharedPreferences
import com.zalratra.bnc.ui.NavigationTab
import com.zalratra.secure.BNCPreferences
import java.util.HashSet

class ViewPromptService (context: Context) {

    /**
     * Assigned in the first init block, before the property initializer below and the migration
     * run.
     */
    private var preferences: SharedPreferences

    init {
        preferences = context.getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE)
    }

    /**
     * Source of the one-time migration; it is cleared once its values have been copied.
     */
    private val oldPreferences: BNCPreferences = BNCPreferences.getInstance()

    init {
        migrateObscuredPreferences()
    }


    /**
     * Copies the last tab, each flag and the redeemed-promotions set from the old store, marks the
     * migration done, then clears the old store. The "prefsMigrated" flag keeps this from running
     * again on later constructions.
     */
    private fun migrateObscuredPreferences() {
        if (!preferences.getBoolean("prefsMigrated", false)) {
            val lastSelectedTab = oldPreferences.getLastSelectedTab()
            setLastSelectedTab(lastSelectedTab)
            setHasSeenBarcodeCaptureTutorial(oldPreferences.hasSeenBarcodeCaptureTutorial())
            // The old store keeps this flag inverted as hasNotSeen, so it is negated before
            // saving.
            setHasSeenBarcodeCaptureZoomHint(!oldPreferences.hasNotSeenBarcodeCaptureZoomHint())
            setHasSeenProductAddedToCartPrompt(oldPreferences.hasSeenProductAddedToCartPrompt())
            setHasSeenLoyaltyAccountPrompt(oldPreferences.hasSeenLoyaltyAccountPrompt())
            setHasSeenActivityAccountPrompt(oldPreferences.hasSeenActivityAccountPrompt())
            val editor: SharedPreferences.Editor = preferences.edit()
            // The set is read under a lower-case key and stored under a new mixed-case key.
            editor.putStringSet("LocallyRedeemedPromotions",
                oldPreferences.getStringSet("locally_redeemed_promotions"))
            editor.apply()
            markPrefsAsMigrated()
            // Runs last, after every value has been copied and the marker set.
            oldPreferences.clearAll()
        }
    }

    private fun markPrefsAsMigrated() {
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putBoolean("prefsMigrated", true)
        editor.apply()
    }

    fun setLastSelectedTab(tab: NavigationTab) {
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putInt("LastSelectedTab", tab.value)
        editor.apply()
    }


    fun getLastSelectedTab(): NavigationTab {
        // Promotions is the default when no tab has been stored; tabFromValue turns the stored int
        // back into a tab.
        val navTab = preferences.getInt("LastSelectedTab",
            NavigationTab.Promotions.value)
        return NavigationTab.tabFromValue(navTab)
    }


    fun setHasSeenBarcodeCaptureTutorial(hasSeen:Boolean)   {
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putBoolean("HasSeenBarcodeCaptureTutorial", hasSeen)
        editor.apply()
    }

    /**
     * Each has-seen flag reads false until its setter stores true.
     */
    fun hasSeenBarcodeCaptureTutorial(): Boolean = preferences.getBoolean("HasSeenBarcodeCaptureTutorial", false)

    fun setHasSeenBarcodeCaptureZoomHint(hasSeen:Boolean)   {
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putBoolean("HasSeenBarcodeCaptureZoomHint", hasSeen)
        editor.apply()
    }

    /**
     * Inverted read: true until the hint has been marked seen, matching the old store's naming.
     */
    fun hasNotSeenBarcodeCaptureZoomHint(): Boolean = !preferences.getBoolean("HasSeenBarcodeCaptureZoomHint", false)

    fun hasSeenProductAddedToCartPrompt(): Boolean = preferences.getBoolean("HasSeenProductAddedToCartPrompt", false)

    fun setHasSeenProductAddedToCartPrompt(hasSeen: Boolean)  {
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putBoolean("HasSeenProductAddedToCartPrompt", hasSeen)
        editor.apply()
    }

    fun hasSeenLoyaltyAccountPrompt(): Boolean = preferences.getBoolean("HasSeenLoyaltyAccountPrompt", false)

    fun setHasSeenLoyaltyAccountPrompt(enable: Boolean)  {
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putBoolean("HasSeenLoyaltyAccountPrompt", enable)
        editor.apply()
    }

    fun hasSeenActivityAccountPrompt(): Boolean = preferences.getBoolean("HasSeenActivityAccountPrompt", false)

    fun setHasSeenActivityAccountPrompt(enable: Boolean)  {
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.putBoolean("HasSeenActivityAccountPrompt", enable)
        editor.apply()
    }

    fun addStringSet(key: String, value: String) {
        val editor: SharedPreferences.Editor = preferences.edit()
        // A copy is stored, since the set returned by SharedPreferences must not be modified
        val stringSet: MutableSet<String> = HashSet(getStringSet(key)!!)
        // Adding a value already present leaves the set unchanged. A missing key starts from the
        // empty default of getStringSet.
        stringSet.add(value)
        editor.putStringSet(key, stringSet)
        editor.apply()
    }

    fun remove(key: String) {
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * Returns an empty HashSet when the key is absent.
     */
    fun getStringSet(key: String): MutableSet<String>? {
        return this.preferences.getStringSet(key, HashSet())
    }

    /**
     * Removes every key, including "prefsMigrated", so the next construction of this service runs
     * the migration again.
     */
    fun clearAll() {
        val editor: SharedPreferences.Editor = preferences.edit()
        editor.clear()
        editor.apply()
    }

}

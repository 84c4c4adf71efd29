/*
 * Robolectric tests of two preference helpers: migrate must copy every SharedPreferences value
 * type from one store to another once and mark only the source as migrated, and the rewards
 * setting must read as on until it is set off.
 */
package com.zalratra.bnc.preferences

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BncSharedPreferencesTest {

    /**
     * A getter, so every use returns the application Robolectric set up for the test now running.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun migrateCopiesEachTypeOnceAndMarksTheOldStore() {
        val old = context.getSharedPreferences("old", Context.MODE_PRIVATE)
        val new = context.getSharedPreferences(BncSharedPrefKeys.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
        // One value of each SharedPreferences type, so a migrate that skipped any type fails one
        // of the checks below.
        old.edit().putString("UserToken", "t1").putInt("count", 3).putStringSet("set", setOf("a"))
            .putBoolean("flag", true).putLong("long", 9L).putFloat("float", 1.5f).commit()

        migrate(old, new)

        assertEquals("t1", new.getString("UserToken", null))
        assertEquals(3, new.getInt("count", 0))
        assertEquals(setOf("a"), new.getStringSet("set", null))
        assertTrue(new.getBoolean("flag", false))
        assertEquals(9L, new.getLong("long", 0))
        assertEquals(1.5f, new.getFloat("float", 0f))
        assertTrue(isPrefsMigrated(old))
        // The migrated marker goes into the old store only; the new store must not carry it.
        assertFalse(new.contains(BncSharedPrefKeys.PREFS_MIGRATED))

        // A second run copies nothing: the old store is already marked.
        old.edit().putString("UserToken", "t2").commit()
        migrate(old, new)
        assertEquals("t1", new.getString("UserToken", null))
    }

    @Test
    fun rewardsDefaultToEnabledUntilTurnedOff() {
        // Nothing in this test has set the value before this check, so true here is the default.
        assertTrue(isRewardsEnabled(context))
        setRewardsEnabled(context, false)
        assertFalse(isRewardsEnabled(context))
    }
}

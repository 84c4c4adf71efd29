/*
 * Base activity that resolves the shared ThemeHelper from Koin on first access and finishes any
 * open contextual action mode whenever the activity pauses.
 */
package com.zalratra.bnc.ui.activities

import android.view.ActionMode
import androidx.appcompat.app.AppCompatActivity
import com.zalratra.bnc.common.ThemeHelper
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getKoin

abstract class BNCActivity : AppCompatActivity() {
    val themeHelper: ThemeHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    protected var lastClickTime: Long = 0
    /**
     * Set by onActionModeStarted and cleared after finishing, so a later pause does not finish the
     * same mode twice.
     */
    private var actionMode: ActionMode? = null

    override fun onActionModeStarted(mode: ActionMode) {
        super.onActionModeStarted(mode)
        actionMode = mode
    }

    override fun onPause() {
        super.onPause()
        endActionMode()
    }

    private fun endActionMode() {
        actionMode?.finish()
        actionMode = null
    }

    private fun showDefaultError() {

    }
}

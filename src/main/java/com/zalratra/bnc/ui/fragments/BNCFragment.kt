package com.zalratra.bnc.ui.fragments

import androidx.fragment.app.Fragment
import com.zalratra.bnc.common.ThemeHelper
import org.koin.android.ext.android.inject

/**
 * Open base for app fragments, sharing click-time tracking and an injected theme helper.
 */
open class BNCFragment: Fragment() {

    /**
     * Used to track the last click time
     */
    protected var lastClickTime: Long = 0

    /**
     * Resolved lazily by Koin on first access, so a Koin context must be running.
     */
    protected val themeHelper: ThemeHelper by inject()


}

/*
 * Serves as a base for tab fragments that report a screen view to analytics when the tab is both
 * resumed and marked visible. It combines setUserVisibleHint with onResume and onPause. It also
 * offers a loading overlay that subclasses assign.
 */
package com.zalratra.bnc.ui.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.ui.widgets.LoadingLayer
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject

abstract class TabFragment : Fragment(), IScreenName {
    /**
     * Set by subclasses; both helpers do nothing while it is null.
     */
    protected var loadingDialog: LoadingLayer? = null
    protected val themeHelper by inject<ThemeHelper>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private var isFragmentVisible = false
    /**
     * Starts true, so a visibility hint that arrives before the first onResume does not track. For
     * example, hint(true) only records visibility, and the next onResume tracks once.
     */
    private var wasPaused = true

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onResume() {
        super.onResume()
        if (isFragmentVisible) {
            BNCAnalytics.instance.trackScreenWithName(requireActivity(), screenName)
        }
        wasPaused = false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && !wasPaused) {
            BNCAnalytics.instance.trackScreenWithName(requireActivity(), screenName)
        }

        isFragmentVisible = isVisibleToUser
    }

    protected fun showLoadingDialog() {
        loadingDialog?.setThemeColors(themeHelper)
        loadingDialog?.startAnimation()
        loadingDialog?.visibility = View.VISIBLE
    }

    protected fun hideLoadingDialog() {
        loadingDialog?.visibility = View.GONE
    }
}

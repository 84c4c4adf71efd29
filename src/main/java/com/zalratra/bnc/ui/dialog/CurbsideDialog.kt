/*
 * Base class for the curbside dialogs. It supplies a ThemeHelper resolved lazily from Koin. On
 * every resume it stretches the dialog window to full width with wrapped height and replaces the
 * window background with an inset transparent drawable.
 */
package com.zalratra.bnc.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.fragment.app.DialogFragment
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import org.koin.android.ext.android.getKoin

abstract class CurbsideDialog : DialogFragment() {

    /**
     * Resolved on first access, so subclasses reading it in onViewCreated need a ThemeHelper
     * registered with Koin by then.
     */
    protected val themeHelper: ThemeHelper by lazy { getKoin().get() }

    override fun onResume() {
        super.onResume()

        // Force the dialog to take the full width of the screen
        dialog!!.window!!.setLayout(MATCH_PARENT, WRAP_CONTENT)

        // Transparent background inset by the dialog margin
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // InsetDrawable applies this one pixel size as the margin on all four sides around the
        // transparent colour.
        val dialogMargin    = resources.getDimensionPixelSize(R.dimen.subtitle_top_margin)
        val inset = InsetDrawable(colorDrawable, dialogMargin)
        dialog!!.window!!.setBackgroundDrawable(inset)
    }
}

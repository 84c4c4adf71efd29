/*
 * Converts dp to pixels using system display metrics; for example, 8 at density 2 gives 16f.
 */
package com.zalratra.bnc.extensions

import android.content.res.Resources
import android.util.TypedValue

val Number.toPx: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )

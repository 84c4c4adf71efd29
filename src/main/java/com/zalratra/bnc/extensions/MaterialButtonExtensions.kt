/*
 * Adds tint helpers to MaterialButton. Color overloads convert to ARGB ints and pass them on.
 * Background tinting goes through DrawableCompat.
 */
package com.zalratra.bnc.extensions

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.button.MaterialButton

fun MaterialButton.tintBackground(color: Color) {
    tintBackground(color = color.toArgb())
}

fun MaterialButton.tintBackground(@ColorInt color: Int) {
    background?.let { drawable ->
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
    }
}


fun MaterialButton.tintForeground(color: Color) {
    tintForeground(color = color.toArgb())
}

fun MaterialButton.tintForeground(@ColorInt color: Int) {
    // Here "foreground" means the text color only; the button icon keeps its tint.
    setTextColor(color)
}

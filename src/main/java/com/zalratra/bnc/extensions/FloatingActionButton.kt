/*
 * Adds tint helpers to FloatingActionButton. Each Color overload converts to an ARGB int and hands
 * it to the Int overload. The Int overload tints the background or foreground drawable through
 * DrawableCompat.
 */
package com.zalratra.bnc.extensions

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton

fun FloatingActionButton.tintBackground(color: Color) {
    tintBackground(color = color.toArgb())
}

fun FloatingActionButton.tintBackground(@ColorInt color: Int) {
    background?.let { drawable ->
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
    }
}

fun FloatingActionButton.tintForeground(color: Color) {
    tintForeground(color = color.toArgb())
}

fun FloatingActionButton.tintForeground(@ColorInt color: Int) {
    // This tints the View's foreground layer, not the button's icon. Nothing happens when no
    // foreground is set.
    foreground?.let { drawable ->
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
    }
}

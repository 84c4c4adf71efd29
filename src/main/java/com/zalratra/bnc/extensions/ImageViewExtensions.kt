/*
 * Adds tint helpers to ImageView. Each Color overload converts to an ARGB int and passes it to the
 * Int overload. The Int overload tints the background or the image drawable through
 * DrawableCompat.
 */
package com.zalratra.bnc.extensions

import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

fun ImageView.tintBackground(color: Color) {
    tintBackground(color = color.toArgb())
}

fun ImageView.tintBackground(@ColorInt color: Int) {
    background?.let { drawable ->
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
    }
}

fun ImageView.tintForeground(color: Color) {
    tintForeground(color = color.toArgb())
}

fun ImageView.tintForeground(@ColorInt color: Int) {
    // This is the displayed image, not the background; a null image makes the call a no-op.
    drawable?.let { drawable ->
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
    }
}

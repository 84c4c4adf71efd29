/*
 * Adds tint helpers to AppCompatImageView. Each Color overload converts to an ARGB int and passes
 * it to the Int overload. The Int overload tints the background or the image drawable through
 * DrawableCompat.
 */
package com.zalratra.bnc.extensions

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat

fun AppCompatImageView.tintBackground(color: Color) {
    tintBackground(color = color.toArgb())
}

fun AppCompatImageView.tintBackground(@ColorInt color: Int) {
    // When no background is set, the call does nothing.
    background?.let { drawable ->
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
    }
}

fun AppCompatImageView.tintForeground(color: Color) {
    tintForeground(color = color.toArgb())
}

fun AppCompatImageView.tintForeground(@ColorInt color: Int) {
    // This is the image content, not the background; a null image leaves the call a no-op.
    drawable?.let { drawable ->
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, color)
    }
}

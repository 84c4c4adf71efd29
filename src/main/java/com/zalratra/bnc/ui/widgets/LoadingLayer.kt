/*
 * Inflates a spinner layout into this frame, tints its two images with either fixed colours or the
 * theme's, and starts the rotation only when startAnimation is called.
 */
package com.zalratra.bnc.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.WidgetLoadingLayerBinding
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setImageTintColor

/**
 * A spinner with an optional message, laid over a screen; callers show and hide it through its
 * visibility.
 */
class LoadingLayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Inflating with this as the parent attaches the layout's views directly to the frame.
     */
    private val binding = WidgetLoadingLayerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Branded apps use a fixed grey and black; others take the school's colours.
     */
    fun setThemeColors(themeHelper: ThemeHelper) {
        if (isBrandedApp()) {
            binding.loadingCircle.setImageTintColor(ContextCompat.getColor(context, R.color.grey_4))
            binding.loadingActive.setImageTintColor(ContextCompat.getColor(context, R.color.black))
        } else {
            // The circle takes the complementary colour and the moving part the primary one.
            binding.loadingCircle.setImageTintColor(themeHelper.complementaryColor)
            binding.loadingActive.setImageTintColor(themeHelper.primaryColor)
        }
    }

    fun startAnimation() {
        // Loads a fresh rotation on each call and applies it to the active image only, so the
        // circle behind it stays still.
        binding.loadingActive.startAnimation(AnimationUtils.loadAnimation(context, R.anim.loading_indicator_rotation))
    }

    /**
     * A null or empty message hides the text.
     */
    fun setMessage(message: String?) {
        binding.loadingMessage.text = message
        // GONE rather than invisible, so a spinner without text leaves no space for it.
        binding.loadingMessage.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

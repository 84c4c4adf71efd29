/*
 * Inflates the full-screen digital feed layout into this view and stores it as the binding, so the
 * FeedDigitalRow code that casts binding to FeedDigitalFullScreenBinding works once populate runs.
 */
package com.zalratra.bnc.ui.widgets.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalratra.bnc.databinding.FeedDigitalFullScreenBinding

class FeedDigitalFullScreenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FeedDigitalRow(context, attrs, defStyle) {

    init {
        init(context)
    }

    private fun init(context: Context) {
        binding = FeedDigitalFullScreenBinding.inflate(LayoutInflater.from(context), this)
    }
}

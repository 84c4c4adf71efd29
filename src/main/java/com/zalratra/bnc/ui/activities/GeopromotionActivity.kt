/*
 * Shows one promotion's general details full screen and returns a result to the fragment that
 * launched it. LaunchIntentForPromotion serializes the promotion into the intent. onCreate
 * deserializes it, loads the image, fills the title, summary and button text, and draws a gradient
 * scrim. The action button returns RESULT_OK with the promotion serialized again under
 * EXTRA_RESULT_SAVE_FOR_LATER_PROMOTION, and the close button returns RESULT_CANCELED. Both
 * buttons share lastClickTime to ignore taps within one second of the previous one, and back, home
 * and save replay the slide animation pair used on entry.
 */
package com.zalratra.bnc.ui.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityGeopromotionDetailsBinding
import com.zalratra.bnc.helpers.ThemeHelper
import com.zalratra.bnc.model.ActivityObjectSerializer
import com.zalratra.bnc.promotions.Promotion
import com.zalratra.bnc.ui.setAppCompatButtonTint

class GeopromotionActivity : BNCActivity(), IScreenName {
    companion object {
        private const val EXTRA_PROMOTION = "promotion"
        const val EXTRA_RESULT_SAVE_FOR_LATER_PROMOTION = "save_for_later_promotion"

        /**
         * Because the fragment starts the activity, the result comes back to that fragment's
         * onActivityResult with requestCode, where the saved promotion is read from
         * EXTRA_RESULT_SAVE_FOR_LATER_PROMOTION.
         */
        fun LaunchIntentForPromotion(
            fromFragment: Fragment,
            promotion: Promotion?,
            requestCode: Int
        ) {
            val intent = Intent(fromFragment.context, GeopromotionActivity::class.java).apply {
                putExtra(EXTRA_PROMOTION, ActivityObjectSerializer.serializePromotion(promotion))
            }
            fromFragment.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var binding: ActivityGeopromotionDetailsBinding
    private lateinit var promotion: Promotion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        overridePendingTransition(com.zalratra.bnc.R.anim.slide_in_up, com.zalratra.bnc.R.anim.slide_out_down)
        binding = ActivityGeopromotionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This sets the lateinit promotion before loadContent, the click handlers or the analytics
        // call read it.
        promotion = ActivityObjectSerializer.deserializePromotion(intent.getStringExtra(EXTRA_PROMOTION))

        // Load Images
        Glide.with(this).load(promotion.imageUrl).into(binding.imageView)

        // Disable Action Bar Navigation
        setSupportActionBar(binding.toolbar)
        // The toolbar shows no title or up arrow, so leaving the screen goes through closeButton,
        // the save button or back.
        supportActionBar?.let {
            it.setHomeButtonEnabled(false)
            it.setDisplayUseLogoEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
            it.title = ""
        }

        loadContent()
        applyScrim()

        binding.buttonAction.setAppCompatButtonTint(ThemeHelper.getInstance().primaryColor)
        binding.buttonAction.setOnClickListener {
            savePromotionForLater()
        }

        binding.closeButton.setOnClickListener {
            close()
        }
    }

    private fun loadContent() {
        val generalDetails = promotion.generalMerchandiseDetails
        // A promotion without general merchandise details throws here, during onCreate.
        binding.textViewTitle.text = generalDetails!!.title
        binding.textViewSummary.text = generalDetails.summary
        binding.buttonAction.text = generalDetails.buttonTitle
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                @Suppress("DEPRECATION")
                overridePendingTransition(com.zalratra.bnc.R.anim.slide_in_up, com.zalratra.bnc.R.anim.slide_out_down)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        @Suppress("DEPRECATION")
        overridePendingTransition(com.zalratra.bnc.R.anim.slide_in_up, com.zalratra.bnc.R.anim.slide_out_down)
    }


    private fun savePromotionForLater() {
        // Debounce: if lastClickTime is 5000 ms, a tap at 5600 gives 600 < 1000 and is ignored,
        // while a tap at 6100 proceeds, so a double tap cannot set the result or finish twice.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        // A null description throws here, before any result is set.
        BNCAnalytics.instance.trackEventWithCategory("Promotions", "Save Promotion", promotion.description!!)

        val intent = Intent().apply {
            putExtra(EXTRA_RESULT_SAVE_FOR_LATER_PROMOTION, ActivityObjectSerializer.serializePromotion(promotion))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(com.zalratra.bnc.R.anim.slide_in_up, com.zalratra.bnc.R.anim.slide_out_down)
    }

    private fun close() {
        // Because this shares lastClickTime with savePromotionForLater, a close tap within one
        // second of a save tap is ignored as well.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }

    private fun applyScrim() {
        val shaderFactory: ShapeDrawable.ShaderFactory =
            object : ShapeDrawable.ShaderFactory() {
                // The gradient runs top to bottom over the scrim's current height rather than the
                // given width and height. It fades from the first colour at the top to the second
                // by 30% of that height and holds the second below, so a 600 px scrim finishes
                // fading at y = 180.
                override fun resize(width: Int, height: Int): Shader {
                    return LinearGradient(0f, 0f, 0f, binding.viewScrim.height.toFloat(),
                        intArrayOf(Color.parseColor("#88000000"), Color.parseColor("#00000000")),
                        floatArrayOf(0f, 0.3f),
                        Shader.TileMode.REPEAT)
                }
            }
        val paint = PaintDrawable()
        paint.shape = RectShape()
        paint.shaderFactory = shaderFactory

        binding.viewScrim.background = paint
    }

    /**
     * This name is what the screen reports through IScreenName.
     */
    override val screenName: String get() {
        return "Geo-Promotion General Screen"
    }
}

/*
 * Shows one event promotion full-screen and lets the user add it to the device calendar, share it,
 * or close. A fragment starts it through LaunchIntentForPromotion, which serializes the promotion
 * into an extra that onCreate reads back before loadContent and applyScrim fill the layout. The
 * action, close and share buttons use one lastClickTime debounce, so an accepted tap on any of
 * them blocks all three for a second. Sharing captures the image view into a cached JPEG and falls
 * back to plain text when that fails.
 */
package com.zalratra.bnc.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.CalendarContract
import android.view.MenuItem
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityEventDetailsBinding
import com.zalratra.bnc.helpers.DateHelper.getDateWithTimezone
import com.zalratra.bnc.helpers.DateHelper.getEventDetailsDate
import com.zalratra.bnc.helpers.DateHelper.getEventDetailsTime
import com.zalratra.bnc.helpers.ThemeHelper
import com.zalratra.bnc.model.ActivityObjectSerializer
import com.zalratra.bnc.model.ActivityObjectSerializer.serializePromotion
import com.zalratra.bnc.promotions.EventDetail
import com.zalratra.bnc.promotions.Promotion
import com.zalratra.bnc.ui.setAppCompatButtonTint
import com.zalratra.bnc.webservice.Services
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class EventDetailsActivity: BNCActivity(), IScreenName {
    private lateinit var binding: ActivityEventDetailsBinding

    /**
     * Set once in onCreate from the launch extra. Later methods dereference it and its
     * geoEventContent with !!, so the extra must hold a promotion with event content.
     */
    private var promotion: Promotion? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)

        binding = ActivityEventDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        promotion = ActivityObjectSerializer.deserializePromotion(
            intent.getStringExtra(
                EXTRA_PROMOTION
            )
        )

        // shareItem later captures this same view's drawing cache, so a share uses whatever Glide
        // has drawn here by then.
        Glide.with(this).load(promotion!!.imageUrl).into(binding!!.imageView)

        setSupportActionBar(binding!!.toolbar)
        // The toolbar shows no title, logo or up arrow; closeButton is the visible way out.
        if (supportActionBar != null) {
            supportActionBar!!.setHomeButtonEnabled(false)
            supportActionBar!!.setDisplayUseLogoEnabled(false)
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
            supportActionBar!!.title = ""
        }

        loadContent()
        applyScrim()

        binding.buttonAction.setAppCompatButtonTint(ThemeHelper.getInstance().primaryColor)
        binding.buttonAction.setOnClickListener {
            performAction()
        }

        binding.closeButton.setOnClickListener {
            close()
        }

        binding.shareButton.setOnClickListener {
            share()
        }
    }

    /**
     * The date view appears only when both startDate and endDate are set; otherwise viewDate is
     * hidden. The button label falls back to "Add to Calendar" when buttonTitle is null.
     */
    private fun loadContent() {
        val geoEventContent = promotion!!.geoEventContent

        binding.textViewTitle.text = geoEventContent!!.title
        binding.textViewSummary.text = geoEventContent!!.eventDescription
        binding.buttonAction.text = geoEventContent.buttonTitle ?: "Add to Calendar"

        if (geoEventContent.startDate != null && geoEventContent.endDate != null) {
            // Builds two lines: the start date, then "<start time> - <end time> <zone>". Both
            // times are converted with the event timezone, or GMT when it is null, while the
            // trailing label falls back to CDT. Example: timezone "EST" ends the second line with
            // "EST".
            val dateAndTime = ("${getEventDetailsDate(
                getDateWithTimezone(geoEventContent.startDate, geoEventContent.timezone ?: "GMT")
            )}"
                    +"\n${getEventDetailsTime(
                getDateWithTimezone(geoEventContent.startDate, geoEventContent.timezone ?: "GMT")
            )}" +
                    " - ${getEventDetailsTime(
                getDateWithTimezone(geoEventContent.endDate, geoEventContent.timezone ?: "GMT")
            )}" +
                    " ${geoEventContent.timezone ?: "CDT"}")

            binding.textViewDateTime.text = dateAndTime

        } else {
            binding.viewDate.visibility = View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId === android.R.id.home) {
            finish()
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
    }

    override val screenName: String get() {
        return "Geo-Promotion Event Screen"
    }

    private fun performAction() {
        // Debounce shared with close and share. Example: an accepted tap at 5000 ms makes a tap at
        // 5600 ms return early, while one at 6000 ms passes, since 1000 is not below 1000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()

        BNCAnalytics.instance
            .trackEventWithCategory("Promotions", "Add to Calendar", promotion!!.description!!)

        val geoEventContent = promotion!!.geoEventContent

        // The calendar app receives a prefilled event to edit rather than one written directly.
        val calIntent = Intent(Intent.ACTION_EDIT)
        calIntent.type = "vnd.android.cursor.item/event"
        // Each date is passed only when present, since loadContent tolerates missing dates by
        // hiding the date view.
        geoEventContent!!.startDate?.let { calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.time) }
        geoEventContent.endDate?.let { calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.time) }
        calIntent.putExtra(CalendarContract.Events.TITLE, geoEventContent.title)
        calIntent.putExtra(
            CalendarContract.Events.DESCRIPTION,
            geoEventContent.eventDescription
        )

        // The event location is the cached school's title, or an empty string when no school is
        // cached.
        val cachedSchool = Services.schoolsRepository.getCachedSchool()
        calIntent.putExtra(
            CalendarContract.Events.EVENT_LOCATION,
            (if (cachedSchool != null) cachedSchool.title else "")
        )

        startActivity(calIntent)
    }

    private fun close() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()

        // The launching fragment gets RESULT_CANCELED with an empty intent under the requestCode
        // it used.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    private fun share() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }

        lastClickTime = SystemClock.elapsedRealtime()

        BNCAnalytics.instance
            .trackEventWithCategory("Promotions", "Share Event", promotion!!.description!!)

        shareItem()
    }

    /**
     * An image share is tried first. The drawing cache is enabled so the image view's bitmap can
     * be read, and when it becomes a content URI the intent carries the JPEG with read access
     * granted to the receiver. A null URI leads to a text-only share with the same subject and
     * message. Nothing starts when no app can handle the intent.
     */
    private fun shareItem() {
        val title = this.shareTitle
        val message = this.getShareMessage(promotion!!)
        val uri: Uri?
        var shareIntent: Intent
        binding.imageView.isDrawingCacheEnabled = true

        uri = createFileUriFromBitmap(binding.imageView.drawingCache)
        if (uri != null) {
            shareIntent = ShareCompat.IntentBuilder.from(this)
                .setType("image/jpeg")
                .setText(message)
                .setSubject(title)
                .addStream(uri)
                .intent
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            shareIntent = ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setSubject(title)
                .setText(message)
                .intent
        }
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(shareIntent)
        }
    }

    /**
     * Returns null for a null bitmap, a file that cannot be created, or an IOException. Each share
     * writes the same promotion.jpeg in the external cache at JPEG quality 50 and exposes it
     * through the FileProvider authority formed from the package name plus
     * ".provider.GenericFileProvider".
     */
    private fun createFileUriFromBitmap(bitmap: Bitmap?): Uri? {
        if (bitmap != null) {
            try {
                val file = File(externalCacheDir, "promotion.jpeg")
                // An existing promotion.jpeg is reused and overwritten below.
                if (!file.exists() && !file.createNewFile())
                    return null

                val byteArrayOutputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream)
                val byteArray = byteArrayOutputStream.toByteArray()

                val fileOutputStream = FileOutputStream(file)
                fileOutputStream.write(byteArray)
                fileOutputStream.flush()
                fileOutputStream.close()

                val packageName = packageName
                return FileProvider.getUriForFile(this, "$packageName.provider.GenericFileProvider", file)
            } catch (e: IOException) {
                return null
            }

        } else {
            return null
        }
    }

    private fun getShareMessage(promotion: Promotion): String {
        val geoEventContent: EventDetail? = promotion.geoEventContent
        val school = Services.schoolsRepository.getCachedSchool()

        // The host is omitted when no school is cached, as performAction falls back to an empty
        // location.
        val message = """
    I am attending ${geoEventContent!!.title}${if (school != null) ", hosted by ${school.title}" else ""}.


    """.trimIndent()
        // trimIndent drops the blank first and last lines of the raw string, so the sentence ends
        // with two newlines before whatever is appended next.
        val builder = StringBuilder(message)
        if (geoEventContent.eventDescription != null) {
            builder.append(geoEventContent.eventDescription)
            builder.append("\n\n")
        }
        builder.append("The event is on ")
        builder.append(getEventDetailsDate(geoEventContent.startDate))
        builder.append(" at ")
        builder.append(getEventDetailsTime(geoEventContent.startDate))
        builder.append(".")
        builder.append("\n\n")
        builder.append("I hope you can join!")

        // The subscriber's first name is added as a sign-off only when subscriber information is
        // cached.
        val subscriberInfo = Services.subscriberRepository.getCachedSubscriberInformationSync()
        subscriberInfo?.let {
            builder.append("\n\n")
            builder.append(subscriberInfo.firstName)
        }

        return builder.toString()
    }

    private val shareTitle: String
        get() = "Join the event!"

    /**
     * The gradient goes from semi-transparent black at the top of viewScrim to transparent at 30%
     * of its height and stays transparent below that. The shader is built in resize, which the
     * drawable calls when its bounds change, so it uses viewScrim's height at that moment.
     */
    private fun applyScrim() {
        val sf = object : ShapeDrawable.ShaderFactory() {
            override fun resize(p0: Int, p1: Int): Shader {
                return LinearGradient(0f, 0f, 0f, binding.viewScrim.height.toFloat(),
                    intArrayOf(Color.parseColor("#88000000"), Color.parseColor("#00000000")),
                    floatArrayOf(0f, .3f), Shader.TileMode.REPEAT)
            }
        }
        val p = PaintDrawable()
        p.shape = RectShape()
        p.shaderFactory = sf
        binding.viewScrim.background = p
    }

    companion object {
        private const val EXTRA_PROMOTION = "promotion"

        /**
         * The promotion is stored as a string under EXTRA_PROMOTION, the key onCreate reads.
         * Starting for a result sends close's RESULT_CANCELED back to this fragment.
         */
        fun LaunchIntentForPromotion(
            fromFragment: Fragment,
            promotion: Promotion?,
            requestCode: Int
        ) {
            val intent = Intent(fromFragment.context, EventDetailsActivity::class.java)
            intent.putExtra(EXTRA_PROMOTION, serializePromotion(promotion))
            fromFragment.startActivityForResult(intent, requestCode)
        }
    }
}

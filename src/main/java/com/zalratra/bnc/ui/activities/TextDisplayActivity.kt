/*
 * Shows a screen of title, subtitle and body text with an optional list, all taken from intent
 * extras written by the two companion Intent functions. The string builder stores texts and a view
 * title, while the resource builder stores string resource ids and no view title. onCreate tells
 * the two apart by the runtime type of the title extra and fills the views to match. The analytics
 * screen name from the extras is kept for screenName, and the up button closes the screen.
 */
package com.zalratra.bnc.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityTextDisplayBinding
import com.zalratra.bnc.ui.adapters.AboutUsAdapter

class TextDisplayActivity : BNCActivity(), IScreenName {
    private lateinit var binding: ActivityTextDisplayBinding

    /**
     * Read from the extras in onCreate; screenName throws if it is null, so callers must pass a
     * non-null analyticsScreenName.
     */
    private var trackingScreenName: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTextDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
        }

        // The runtime type of the title extra picks the mode. An Int title means all three texts
        // are read as string resource ids. Anything else means they are read as strings.
        binding.apply {
            // The resource builder writes no view title, so this stays empty in that mode.
            title.text = intent.getStringExtra(EXTRA_VIEW_TITLE)
            if (intent.extras!!.get(EXTRA_TITLE) !is Int) {
                val intentTitle = intent.getStringExtra(EXTRA_TITLE)
                val intentSubtitle = intent.getStringExtra(EXTRA_SUBTITLE)
                val intentBody = intent.getStringExtra(EXTRA_BODY)

                textTitle.text = intentTitle

                textSubtitle.text = intentSubtitle

                textBody.text = intentBody
            } else {
                textTitle.setText(intent.getIntExtra(EXTRA_TITLE, 0))

                textSubtitle.setText(intent.getIntExtra(EXTRA_SUBTITLE, 0))

                textBody.setText(intent.getIntExtra(EXTRA_BODY, 0))
            }


            // Only the string builder writes this key, so with resource ids the list keeps the
            // visibility the layout gives it.
            if(intent.hasExtra(EXTRA_LIST)){
                val list = intent.getStringArrayListExtra(EXTRA_LIST)
                val adapter = AboutUsAdapter()
                adapter.addItems(list)
                itemsList.adapter = adapter
                itemsList.visibility = View.VISIBLE
            }

            trackingScreenName = intent.getStringExtra(EXTRA_ANALYTICS_SCREEN_NAME)

            // Lets link spans in the body respond to taps; the title and subtitle get no such
            // handling.
            textBody.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow set up in onCreate finishes this activity instead of navigating to a
            // parent.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Reading this before onCreate has run, or when the screen name extra was null, throws.
     */
    override val screenName: String get() = trackingScreenName!!

    companion object {
        private const val EXTRA_VIEW_TITLE = "view_title"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SUBTITLE = "subtitle"
        private const val EXTRA_BODY = "body"
        private const val EXTRA_ANALYTICS_SCREEN_NAME = "screenname"
        private const val EXTRA_LIST = "list"


        /**
         * Builder for plain strings. A null title is shown as empty text, like any other null
         * text.
         */
        fun Intent(
            context: Context,
            viewTitle: String?,
            title: String?,
            subTitle: String?,
            body: String?,
            analyticsScreenName: String?,
            items: ArrayList<String>? = null
        ): Intent {
            val intent = Intent(context, TextDisplayActivity::class.java)
            intent.putExtra(EXTRA_VIEW_TITLE, viewTitle)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_SUBTITLE, subTitle)
            intent.putExtra(EXTRA_BODY, body)
            intent.putExtra(EXTRA_ANALYTICS_SCREEN_NAME, analyticsScreenName)
            intent.putExtra(EXTRA_LIST, items)

            return intent
        }

        /**
         * Builder for string resource ids; the Int title is what sends onCreate down the resource
         * branch. The inner Intent call resolves to the framework constructor, since its arguments
         * match neither builder.
         */
        fun Intent(
            context: Context,
            @StringRes title: Int,
            @StringRes subTitle: Int,
            @StringRes body: Int,
            analyticsScreenName: String?
        ): Intent {
            val intent = Intent(context, TextDisplayActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_SUBTITLE, subTitle)
            intent.putExtra(EXTRA_BODY, body)
            intent.putExtra(EXTRA_ANALYTICS_SCREEN_NAME, analyticsScreenName)
            return intent
        }
    }
}

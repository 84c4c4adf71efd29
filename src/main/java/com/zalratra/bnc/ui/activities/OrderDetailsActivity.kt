/*
 * Shows one order or digital access code feed entry in full screen. The companion launcher
 * serializes a FindOrderDetailsQuery transaction into a string extra and can add a shared-element
 * transition. onCreate reads that extra back as a TransactionsQuery.Result, finishes if the result
 * is null, and otherwise fills and reveals one of two FeedRowView widgets chosen by feed type.
 * Between onStart and onStop the activity is registered on the default EventBus, so a
 * HideFullscreenOrderEvent closes it.
 */
package com.zalratra.bnc.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityOrderDetailsBinding
import com.zalratra.bnc.events.HideFullscreenOrderEvent
import com.zalratra.bnc.model.ActivityObjectSerializer
import com.zalratra.bnc.model.FeedType
import com.zalratra.bnc.ui.widgets.feed.FeedRowView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import query.FindOrderDetailsQuery
import query.TransactionsQuery

class OrderDetailsActivity : BNCActivity(), IScreenName {

    /**
     * This is null until onCreate deserializes the extra, and setFeedInformation runs only after a
     * non-null check, so its non-null assertions hold.
     */
    private var feed: TransactionsQuery.Result? = null
    /**
     * This holds whichever of the two layout widgets was chosen for the feed type, and stays null
     * for unhandled types.
     */
    private var fullScreenView: FeedRowView? = null

    private lateinit var binding: ActivityOrderDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
            setDisplayShowTitleEnabled(false)
        }

        // Get the order
        feed = ActivityObjectSerializer.deserializeFeed(intent.getStringExtra(EXTRA_FEED))
        // When deserialization yields null, the activity closes at once and nothing is shown.
        if (feed != null) {
            setFeedInformation()
        } else {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> { // Back button was hit
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setFeedInformation() {
        // The type comes from the notification name. Six order-related types share the order
        // widget, and a digital access code uses the digital widget.
        when (FeedType.getTypeFor(feed!!.notificationName())) {
            FeedType.RENTAL_BUYOUT_CONFIRMATION,
            FeedType.ORDER_CONFIRMATION,
            FeedType.STORE_PICK_UP,
            FeedType.RENTAL_BUYOUT_PROCESSED,
            FeedType.EXCHANGE_ORDER_PICK_UP,
            FeedType.BACK_ORDER_CONFIRMATION -> {
                fullScreenView = binding.feedOrderFullscreen.apply {
                    populate(feed!!)
                }
            }
            FeedType.DIGITAL_ACCESS_CODE -> {
                fullScreenView = binding.feedDigitalFullscreen.apply {
                    populate(feed!!)
                }
            }
            else -> {
                // For any other feed type, neither widget is populated or made visible by this
                // method, and the activity stays open.
                return
            }
        }
        // Both handled branches assign the widget before this line, so the non-null assertion
        // holds here.
        fullScreenView!!.visibility = View.VISIBLE
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means events arrive only while the
        // activity is visible. The pairing also keeps registrations from doubling, which EventBus
        // rejects.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Finishes this activity when the fullscreen order should be hidden.
     */
    @Subscribe
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: HideFullscreenOrderEvent) {
        // The event's contents are ignored, and receiving any instance of it is enough to close
        // the screen.
        finish()
    }

    override val screenName: String get() = SCREEN_NAME

    companion object {
        private const val EXTRA_FEED = "feed"
        /**
         * This is the transition name paired with the shared view when a scene transition
         * animation is built.
         */
        private const val EXTRA_TRANSITION_VIEW = "OrderDetailsActivity.View:transition"
        private const val SCREEN_NAME = "FullScreen Activity Screen"

        /**
         * Factory method for launching this activity.
         *
         * @param fromActivity  used to launch the intent.
         * @param transitionView the shared element view used for the transition animation.
         * @param order  the order to display in this activity.
         */
        fun launchIntentForOrder(
            fromActivity: Activity,
            transitionView: View?,
            order: FindOrderDetailsQuery.Transaction
        ) {
            // With a view to share, the activity starts with a scene transition bundle. Without
            // one, it starts plainly. Both paths put the same serialized order under EXTRA_FEED.
            if (null != transitionView) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    fromActivity,
                    Pair.create(transitionView, EXTRA_TRANSITION_VIEW)
                )
                ActivityCompat.startActivity(
                    fromActivity,
                    Intent(fromActivity, OrderDetailsActivity::class.java).apply {
                        putExtra(EXTRA_FEED, ActivityObjectSerializer.serializeFeed(order))
                    },
                    options.toBundle()
                )
            } else {
                Intent(fromActivity, OrderDetailsActivity::class.java).apply {
                    putExtra(EXTRA_FEED, ActivityObjectSerializer.serializeFeed(order))
                    fromActivity.startActivity(this)
                }
            }
        }
    }
}

/*
 * Shows feed promotions in one of two row layouts and reports a promotion impression to analytics
 * the first time its row is seen. onBindViewHolder binds the holder, records which list position
 * the row's view now shows, and registers the view with VisibilityTracker. The tracker's callback
 * goes through handleVisibleViews. It maps each view back to its promotion, skips promotions whose
 * description is already a key in the "analyticsSession" preferences, sends PROMO_IMPRESSION, then
 * writes that key. setPromotionType and userType supply the section and user-type values in the
 * event. The view type applies to the whole adapter.
 */
package com.zalratra.bnc.ui.promotions

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.VisibilityTracker
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowFeedOtherPromotionBinding
import com.zalratra.bnc.databinding.RowFeedPromotionBinding
import com.zalratra.bnc.promotions.FeedPromotion
import com.zalratra.bnc.ui.getListAsString
import java.util.WeakHashMap

class FeedPromotionsAdapter(
    activity: Activity,
    private val callbackPromotionClicked: (FeedPromotion) -> Unit,
    private val callbackPromotionActionClicked: (FeedPromotion) -> Unit,
    val themeHelper: ThemeHelper
) : RecyclerView.Adapter<FeedPromotionsAdapter.BaseViewHolder<*>>() {

    companion object {
        private const val TYPE_FEATURED = 0
        private const val TYPE_OTHER = 1
    }

    /**
     * The tracker's listener is attached in init, so callbacks only start arriving after the first
     * bind registers a view.
     */
    private val mVisibilityTracker = VisibilityTracker(activity)

    /**
     * Keys are held weakly, so views the RecyclerView discards are not kept alive by this map.
     */
    private val mViewPositionMap = WeakHashMap<View, Int>()
    /**
     * Keys are promotion descriptions and a true value means the impression was already sent.
     * Because the data lives in a preferences file, it outlives this adapter.
     */
    private val sharedPreferences: SharedPreferences =
        activity.getSharedPreferences("analyticsSession", Context.MODE_PRIVATE)
    var list = arrayListOf<FeedPromotion>()
    var isListView = false
    /**
     * Holds either TYPE_FEATURED or TYPE_OTHER and is returned for every position.
     */
    private var promotionsViewType = 0
    /**
     * Raw key that getPromotionType turns into the label sent with each event.
     */
    private var promotionsType = "featured"
    var userType = ""

    init {
        mVisibilityTracker.setVisibilityTrackerListener(object :
                VisibilityTracker.VisibilityTrackerListener {
                override fun onVisibilityChanged(
                    visibleViews: List<View>, invisibleViews: List<View?>?
                ) {
                    // Only views that are now visible matter, so the invisible list is ignored.
                    handleVisibleViews(visibleViews)
                }
            })
    }

    // Each promotion's impression is tracked only once per analytics session.
    private fun handleVisibleViews(visibleViews: List<View?>) {
        for (view in visibleViews) {
            val position = mViewPositionMap[view] ?: continue
            // The stored position is the one recorded at the last bind, so it must still index the
            // current list; after clear() a stale view could point past its end and is skipped.
            val promotion = list.getOrNull(position) ?: continue
            if (sharedPreferences.contains(promotion.description)) {
                continue
            }
            BNCAnalytics.instance.trackEvent(
                AnalyticsEvent.PROMO_IMPRESSION,
                hashMapOf(
                    AnalyticsParams.PromoDescription to (promotion.description ?: ""),
                    AnalyticsParams.PromoCampaign to getListAsString(promotion.campaignCategories ?: emptyList()),
                    AnalyticsParams.PromoSection to getPromotionType(),
                    AnalyticsParams.PromoUsersType to userType
                )
            )
            // The key is written after trackEvent, so the event is sent on the first time the
            // promotion is seen and not again.
            markSessionImpression(promotion)
        }
    }

    private fun markSessionImpression(promotion: FeedPromotion) {
        // A promotion with a null description writes nothing here.
        promotion.description?.let {
            // The KTX edit block applies the change asynchronously by default.
            sharedPreferences.edit {
                putBoolean(it, true)
            }
        }
    }

    fun setPromotionType(type: String) {
        // An empty type keeps the previous value, which starts as "featured".
        if (type.isNotEmpty()) {
            promotionsType = type
        }
    }

    private fun getPromotionType(): String {
        // For example, "myDeals" gives "My Deals" and "other" gives "Other promotions". Any other
        // key, including the default "featured", falls back to "Featured".
        return when (promotionsType) {
            "myDeals" -> {
                "My Deals"
            }
            "other" -> {
                "Other promotions"
            }
            else -> {
                "Featured"
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_FEATURED -> {
                val binding = RowFeedPromotionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                FeedPromotionViewHolder(
                    callbackPromotionClicked,
                    callbackPromotionActionClicked,
                    binding,
                    themeHelper
                )
            }
            TYPE_OTHER -> {
                val binding = RowFeedOtherPromotionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                FeedOtherPromotionViewHolder(
                    callbackPromotionClicked,
                    callbackPromotionActionClicked,
                    binding,
                    themeHelper
                )
            }
            else -> {
                // promotionsViewType is only ever TYPE_FEATURED or TYPE_OTHER, so the setters in
                // this class never lead here.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is FeedPromotionViewHolder -> holder.bind(list[position], isListView)
            is FeedOtherPromotionViewHolder -> holder.bind(list[position], isListView)
        }

        // A recycled view is rebound often, and each bind overwrites its entry so the view maps to
        // the position it shows now.
        mViewPositionMap[holder.itemView] = position
        mVisibilityTracker.addView(holder.itemView, 50)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int = promotionsViewType

    /**
     * Call this before rows are created. Holders that already exist keep the layout they were
     * inflated with.
     */
    fun setOtherPromotionViewType() {
        promotionsViewType = TYPE_OTHER
    }

    fun addPromotions(promotions: List<FeedPromotion>) {
        val startPos = this.list.size
        list.addAll(promotions)
        // For example, adding 5 promotions to an empty list refreshes everything. With 10 already
        // present, it calls notifyItemRangeInserted(10, 5).
        if (startPos == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(startPos, promotions.size)
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * T is contravariant because holders only consume items. Both concrete holders are bound with
     * a FeedPromotion.
     */
    abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T, isListView: Boolean)
    }
}

/*
 * Builds one RecyclerView list of notifications with day headers between them. addNotifications
 * parses each notification's UTC timestamp and adds a formatted date string whenever the calendar
 * day changes, then the notification itself. getItemViewType tells the two kinds apart by runtime
 * type, onCreateViewHolder inflates the matching row, and onBindViewHolder casts the element back
 * before handing it to its holder. The click callbacks and theme helper are only passed through to
 * notification rows.
 */
package com.zalratra.bnc.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowFeedDateSeparatorBinding
import com.zalratra.bnc.databinding.RowNotificationBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import query.NotificationsQuery

class NotificationsAdapter(val clickPromotionCallback: (String) -> Unit,
                           val clickExpiringPromotionCallback: (String) -> Unit,
                           val clickOrderCallback: (String) -> Unit,
                           val clickLoyaltyCallback: () -> Unit,
                           private val themeHelper: ThemeHelper) : RecyclerView.Adapter<NotificationsAdapter.BaseViewHolder<*>>() {

    /**
     * Holds NotificationsQuery.Result rows and String headers, each header coming before the
     * notifications of its day.
     */
    private var list = ArrayList<Any>()
    /**
     * Reads server timestamps as UTC; the quoted 'Z' is matched as text, not read as a zone, so
     * the zone has to be set here.
     */
    private var dateParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Formats in the device's default time zone, so a header shows the local day as weekday, day
     * number and month name.
     */
    private val dateFormatter = SimpleDateFormat("EEEE, d MMMM", Locale.US)

    /**
     * The in variance lets a holder for a broader type bind narrower items; itemCount is the whole
     * list size, headers included.
     */
    abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T, itemCount: Int)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is NotificationViewHolder) {
            holder.bind(list[position] as NotificationsQuery.Result, list.size)
        } else if (holder is DateSeparatorViewHolder) {
            holder.bind(list[position] as String, list.size)
        }
    }

    override fun getItemCount() = list.size

    /**
     * Any element that is not a Result, which in practice means a header string, maps to the
     * separator type.
     */
    override fun getItemViewType(position: Int) = when (list[position]) {
        is NotificationsQuery.Result -> TYPE_NOTIFICATION
        else -> TYPE_DATE_SEPARATOR
    }

    /**
     * Only the two type constants are valid; any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when (viewType) {
        TYPE_NOTIFICATION -> NotificationViewHolder(
                clickPromotionCallback = clickPromotionCallback,
                clickExpiringPromotionCallback = clickExpiringPromotionCallback,
                clickOrderCallback = clickOrderCallback,
                clickLoyaltyCallback = clickLoyaltyCallback,
                themeHelper = themeHelper,
                binding = RowNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        TYPE_DATE_SEPARATOR -> DateSeparatorViewHolder(
                binding = RowFeedDateSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        else -> throw IllegalArgumentException("Invalid view type")
    }

    /**
     * Expects input in time order, because a header is added whenever a notification's day differs
     * from the previous one, so out-of-order input repeats headers.
     */
    fun addNotifications(notifications: List<NotificationsQuery.Result>) {
        if (notifications.isEmpty()) return

        // A null date on the first item drops the whole batch.
        val firstDateString = notifications.first().date() ?: return
        val firstDate = dateParser.parse(firstDateString)
        val firstDateCalendar = Calendar.getInstance().also { it.time = firstDate }

        // When the list already has items, the comparison starts from the last stored
        // notification, so a batch that continues the same day adds no header.
        val latestDate = if (list.isEmpty()) {
            list.add(dateFormatter.format(firstDate))
            firstDate
        } else {
            dateParser.parse((list.last() as NotificationsQuery.Result).date())
        }
        val latestDateCalendar = Calendar.getInstance().also { it.time = latestDate }
        notifications.forEach { notification ->
            val currentDateCalendar = firstDateCalendar.also {
                // firstDateCalendar is reused and overwritten for each item; a notification
                // without a date is skipped entirely.
                it.time = dateParser.parse(notification.date() ?: return@forEach)
            }
            // Year and day-of-year are compared in the default zone; for example, two items on one
            // day and a third on the next give header, item, item, header, item.
            if (currentDateCalendar[Calendar.YEAR] != latestDateCalendar[Calendar.YEAR] ||
                    currentDateCalendar[Calendar.DAY_OF_YEAR] != latestDateCalendar[Calendar.DAY_OF_YEAR]) {
                list.add(dateFormatter.format(currentDateCalendar.time))
                latestDateCalendar.time = currentDateCalendar.time
            }
            list.add(notification)
        }

        // Refreshes the whole list rather than reporting ranged inserts.
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    companion object {
        private const val TYPE_NOTIFICATION = 0
        private const val TYPE_DATE_SEPARATOR = 1
    }
}

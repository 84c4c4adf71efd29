/*
 * Lists store curbside pickup days, one row per agenda entry, in the order given. Each entry's
 * date string is parsed to get its weekday name and to check whether it is today, compared against
 * a calendar captured when the adapter is created. Open days show their first opening range, and
 * today's row is labelled as today in the theme's primary color. Closed days show the weekday name
 * and a closed message.
 */
package com.zalratra.bnc.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowCurbsideHoursBinding
import com.zalratra.bnc.subscriber.StoreAgenda
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import type.StoreDayState

class CurbsideHoursAdapter(
    private val context: Context,
    private val themeHelper: ThemeHelper,
    private val agendas: List<StoreAgenda>
) : RecyclerView.Adapter<CurbsideHoursAdapter.CurbsideHoursViewHolder>() {

    /**
     * Agenda dates are expected in this pattern. SimpleDateFormat.parse throws ParseException on
     * text it cannot read.
     */
    private val dateParser = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Produces the full weekday name, kept in English by Locale.US.
     */
    private val dayFormatter = SimpleDateFormat("EEEE", Locale.US)
    /**
     * Fixed at construction, so a list that stays on screen past midnight still treats the earlier
     * day as today.
     */
    private val today = Calendar.getInstance()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CurbsideHoursViewHolder =
        CurbsideHoursViewHolder(
            RowCurbsideHoursBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = agendas.size

    override fun onBindViewHolder(holder: CurbsideHoursViewHolder, position: Int) {
        val agenda = agendas[position]
        val date = dateParser.parse(agenda.date)
        val agendaDate = Calendar.getInstance().apply {
            time = date
        }
        // Only the day of the year is compared, not the year.
        val isToday = agendaDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)

        if (agenda.hours.state == StoreDayState.OPEN) {
            val text: String
            if (isToday) {
                holder.binding.day.setTextColor(themeHelper.primaryColor)
                holder.binding.hours.setTextColor(themeHelper.primaryColor)
                text = context.getString(R.string.today)
            } else {
                holder.binding.day.setTextColor(ContextCompat.getColor(context, R.color.custom_black))
                holder.binding.hours.setTextColor(ContextCompat.getColor(context, R.color.custom_black))
                text = dayFormatter.format(date)
            }

            // An open day is expected to carry at least one range. Only the first range is shown.
            val hours = agenda.hours.ranges[0]
            holder.binding.day.text = text
            // The times are lowercased with a fixed locale so the result does not depend on the
            // device language.
            holder.binding.hours.text = context.getString(R.string.curbside_day_hours, hours.from.toLowerCase(Locale.US), hours.to.toLowerCase(Locale.US))
        } else {
            holder.binding.day.text = dayFormatter.format(date)
            holder.binding.hours.text = context.getString(R.string.curbside_day_closed)
        }
    }

    inner class CurbsideHoursViewHolder(val binding: RowCurbsideHoursBinding) :
        RecyclerView.ViewHolder(binding.root)
}

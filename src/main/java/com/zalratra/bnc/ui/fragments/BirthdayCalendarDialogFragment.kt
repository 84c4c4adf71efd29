/*
 * A dialog for picking a month and day on a calendar limited to 1 January through 31 December
 * 1972. onCreateDialog inflates and configures the calendar. Its OK button copies the chosen day
 * into calendar and then notifies onDateSelectedListener, which can read selectedDate.
 */
package com.zalratra.bnc.ui.fragments

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import org.koin.android.ext.android.inject

import java.util.Calendar
import java.util.Locale

class BirthdayCalendarDialogFragment : AppCompatDialogFragment() {

    private val themeHelper: ThemeHelper by inject()

    /**
     * Holds today's month and day but in 1972. The calendar opens on and preselects this date.
     */
    private val calendar: Calendar = Calendar.getInstance().apply {
        set(Calendar.YEAR, 1972)
    }

    private lateinit var calendarView: MaterialCalendarView
    /**
     * Reads the live view, so it throws if read before onCreateDialog has initialized
     * calendarView.
     */
    val selectedDate: CalendarDay?
        get() = calendarView.selectedDate

    /**
     * CalendarDay months are 1-based here, unlike java.util.Calendar, hence the plus or minus 1
     * below.
     */
    private val minCalendarDate: CalendarDay = CalendarDay.from(1972, 1, 1)

    private val maxCalendarDate: CalendarDay = CalendarDay.from(1972, 12, 31)

    var onDateSelectedListener: DialogInterface.OnClickListener? = null

    @SuppressLint("CheckResult")
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
        val view = activity?.layoutInflater!!.inflate(R.layout.birthday_picker, null)
        calendarView = view.findViewById<MaterialCalendarView>(R.id.calendar_view)!!.also {
            // Settings take effect only on commit(). The min and max keep navigation within 1972.
            it.state()?.edit()?.apply {
                isCacheCalendarPositionEnabled(true)
                setMinimumDate(minCalendarDate)
                setMaximumDate(maxCalendarDate)
                commit()
            }

            // Example: Calendar.MONTH 2 (March) becomes CalendarDay month 3.
            val currentDay = CalendarDay.from(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            it.currentDate = currentDay
            it.selectedDate = currentDay
            it.selectionColor = themeHelper.schoolColor
            // Titles show only the month name in US English, with no year.
            it.setTitleFormatter { date ->
                Calendar.getInstance().apply { set(date.year, date.month - 1, 1) }
                    .getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.US)
            }
            // Hides days that belong to adjacent months.
            it.showOtherDates = MaterialCalendarView.SHOW_NONE
        }
        return AlertDialog.Builder(activity)
            .setTitle(R.string.title_birthday_picker)
            .setView(view)
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                selectedDate!!.run {
                    // Writes the selection back, converting the month to 0-based. For example,
                    // CalendarDay month 3 becomes 2.
                    calendar.set(Calendar.DATE, day)
                    calendar.set(Calendar.MONTH, month - 1)
                    calendar.set(Calendar.YEAR, year)
                }

                // Runs only after calendar has been updated, with the dialog and button id passed
                // through.
                onDateSelectedListener?.onClick(dialog, which)
            }
            .create()
    }

    companion object {

        const val FRAGMENT_TAG = "BIRTHDAY_FRAGMENT_TAG"

        /**
         * Gives an empty arguments bundle, since the dialog reads no parameters.
         */
        fun newInstance() = BirthdayCalendarDialogFragment().apply {
            arguments = Bundle()
        }
    }


}

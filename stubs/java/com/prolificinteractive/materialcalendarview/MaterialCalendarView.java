// Stand-in for material-calendarview's com.prolificinteractive.materialcalendarview.MaterialCalendarView
// (served only built on the old support library, which clashes with AndroidX): a month calendar
// with a title and arrows to page between months within the minimum and maximum dates; tapping a
// day selects it (drawn in the selection colour) and selectedDate reports it.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    /** showOtherDates: days of the previous and next months are left blank. */
    public static final int SHOW_NONE = 0;

    private static final int WEEKS = 6;
    private static final int DAYS_PER_WEEK = 7;

    private final TextView titleView;
    private final TextView previousView;
    private final TextView nextView;
    private final TextView[] dayViews = new TextView[WEEKS * DAYS_PER_WEEK];
    private final int textColor;
    private final int cellHeight;

    private State state = new State(null, null, false);
    private int shownYear;
    private int shownMonth;
    private CalendarDay selectedDate;
    private int selectionColor = Color.DKGRAY;
    private int showOtherDates = SHOW_NONE;
    private TitleFormatter titleFormatter;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        cellHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        previousView = cell(context, "\u2039");
        titleView = cell(context, "");
        nextView = cell(context, "\u203A");
        previousView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        nextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        // Months change only through these arrows here; the real view also pages between months by
        // swiping.
        previousView.setOnClickListener(v -> showMonth(shownYear, shownMonth - 1));
        nextView.setOnClickListener(v -> showMonth(shownYear, shownMonth + 1));
        header.addView(previousView, new LayoutParams(cellHeight, cellHeight));
        header.addView(titleView, new LayoutParams(0, cellHeight, 1));
        header.addView(nextView, new LayoutParams(cellHeight, cellHeight));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textColor = titleView.getCurrentTextColor();

        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        LinearLayout weekdayRow = new LinearLayout(context);
        // Weeks always start on Sunday here; the real view lets the first day of the week be set.
        for (int i = 0; i < DAYS_PER_WEEK; i++) {
            weekdayRow.addView(cell(context, weekdays[Calendar.SUNDAY + i]), new LayoutParams(0, cellHeight, 1));
        }
        addView(weekdayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int week = 0; week < WEEKS; week++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < DAYS_PER_WEEK; i++) {
                TextView dayView = cell(context, "");
                dayViews[week * DAYS_PER_WEEK + i] = dayView;
                row.addView(dayView, new LayoutParams(0, cellHeight, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        Calendar today = Calendar.getInstance();
        showMonth(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1);
    }

    private static TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    public State state() {
        return state;
    }

    /** The month shown, as its first day. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(shownYear, shownMonth, 1);
    }

    /** Shows the month of the given day. */
    public void setCurrentDate(CalendarDay day) {
        showMonth(day.getYear(), day.getMonth());
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(@Nullable CalendarDay day) {
        selectedDate = day;
        render();
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public int getShowOtherDates() {
        return showOtherDates;
    }

    /** SHOW_NONE leaves other months' days blank; any other value shows them greyed out. */
    public void setShowOtherDates(int showOtherDates) {
        // Any value but SHOW_NONE shows all other-month days greyed out here; the real view reads
        // the value as flags and shows other months, out-of-range days and disabled days each on
        // its own flag.
        this.showOtherDates = showOtherDates;
        render();
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter;
        render();
    }

    /** Shows the given month (month may run past 1..12), kept within the minimum and maximum. */
    private void showMonth(int year, int month) {
        int index = year * 12 + month - 1;
        if (state.minimumDate != null) {
            index = Math.max(index, monthIndex(state.minimumDate));
        }
        if (state.maximumDate != null) {
            index = Math.min(index, monthIndex(state.maximumDate));
        }
        shownYear = Math.floorDiv(index, 12);
        shownMonth = Math.floorMod(index, 12) + 1;
        render();
    }

    private static int monthIndex(CalendarDay day) {
        return day.getYear() * 12 + day.getMonth() - 1;
    }

    private boolean inRange(CalendarDay day) {
        return (state.minimumDate == null || day.compareTo(state.minimumDate) >= 0)
                && (state.maximumDate == null || day.compareTo(state.maximumDate) <= 0);
    }

    private void render() {
        CalendarDay firstDay = getCurrentDate();
        titleView.setText(titleFormatter != null ? titleFormatter.format(firstDay)
                : new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(toCalendar(firstDay).getTime()));
        int shownIndex = monthIndex(firstDay);
        boolean hasPrevious = state.minimumDate == null || shownIndex > monthIndex(state.minimumDate);
        boolean hasNext = state.maximumDate == null || shownIndex < monthIndex(state.maximumDate);
        previousView.setEnabled(hasPrevious);
        previousView.setVisibility(hasPrevious ? VISIBLE : INVISIBLE);
        nextView.setEnabled(hasNext);
        nextView.setVisibility(hasNext ? VISIBLE : INVISIBLE);

        Calendar calendar = toCalendar(firstDay);
        calendar.add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK));
        for (TextView dayView : dayViews) {
            CalendarDay day = CalendarDay.from(calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            boolean inShownMonth = day.getMonth() == shownMonth;
            boolean selectable = inShownMonth && inRange(day);
            boolean selected = selectable && day.equals(selectedDate);
            dayView.setText(inShownMonth || showOtherDates != SHOW_NONE ? String.valueOf(day.getDay()) : "");
            dayView.setTextColor(selected ? Color.WHITE : selectable ? textColor : Color.LTGRAY);
            if (selected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectionColor);
                circle.setSize(cellHeight, cellHeight);
                LayerDrawable centred = new LayerDrawable(new Drawable[] {circle});
                centred.setLayerGravity(0, Gravity.CENTER);
                dayView.setBackground(centred);
            } else {
                dayView.setBackground(null);
            }
            if (selectable) {
                // Tapping only records the selection here; the real view also tells its
                // date-selected listener, which this view has no way to set.
                dayView.setOnClickListener(v -> setSelectedDate(day));
            } else {
                dayView.setOnClickListener(null);
                dayView.setClickable(false);
            }
        }
    }

    private static Calendar toCalendar(CalendarDay day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(day.getYear(), day.getMonth() - 1, day.getDay());
        return calendar;
    }

    /** The calendar's limits; edit() gives a builder whose commit() applies new ones. */
    public class State {
        private final CalendarDay minimumDate;
        private final CalendarDay maximumDate;
        private final boolean cacheCurrentPosition;

        private State(CalendarDay minimumDate, CalendarDay maximumDate, boolean cacheCurrentPosition) {
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
            this.cacheCurrentPosition = cacheCurrentPosition;
        }

        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;
        private boolean cacheCurrentPosition;

        private StateBuilder(State state) {
            minimumDate = state.minimumDate;
            maximumDate = state.maximumDate;
            cacheCurrentPosition = state.cacheCurrentPosition;
        }

        /** When on, commit keeps the month shown; otherwise it shows the selected (or today's) month. */
        public StateBuilder isCacheCalendarPositionEnabled(boolean enabled) {
            cacheCurrentPosition = enabled;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimumDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximumDate = day;
            return this;
        }

        public void commit() {
            state = new State(minimumDate, maximumDate, cacheCurrentPosition);
            if (cacheCurrentPosition) {
                showMonth(shownYear, shownMonth);
            } else {
                CalendarDay day = selectedDate;
                if (day == null) {
                    Calendar today = Calendar.getInstance();
                    day = CalendarDay.from(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, 1);
                }
                showMonth(day.getYear(), day.getMonth());
            }
        }
    }
}

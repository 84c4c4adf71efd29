// Stand-in for material-calendarview's
// com.prolificinteractive.materialcalendarview.format.TitleFormatter (served only built on the
// old support library, which clashes with AndroidX): gives the title shown for a month.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter {
    /** day is the first day of the month shown. */
    CharSequence format(CalendarDay day);
}

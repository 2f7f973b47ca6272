// Stand-in for com.kizitonwose.calendarview.utils of kizitonwose CalendarView 1.x (not served by any registry).
package com.kizitonwose.calendarview.utils

import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)

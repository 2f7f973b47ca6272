// Stand-in for com.kizitonwose.calendarview.model.CalendarMonth of kizitonwose CalendarView 1.x (not served by any registry).
package com.kizitonwose.calendarview.model

import org.threeten.bp.YearMonth

/** A month with its days laid out in weeks (each week seven days, neighbours' days included). */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>) {
    val year: Int get() = yearMonth.year
    val month: Int get() = yearMonth.monthValue
}

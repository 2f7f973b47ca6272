// Stand-in for com.kizitonwose.calendarview.model.CalendarDay of kizitonwose CalendarView 1.x (not served by any registry).
package com.kizitonwose.calendarview.model

import org.threeten.bp.LocalDate

/** One day cell of a month: its date, and whether it belongs to the month shown or a neighbour. */
data class CalendarDay(val date: LocalDate, val owner: DayOwner) {
    val day: Int get() = date.dayOfMonth
}

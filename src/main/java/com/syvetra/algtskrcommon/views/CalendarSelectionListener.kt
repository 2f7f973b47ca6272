package com.syvetra.algtskrcommon.views

import java.util.Date

/**
 * Told by a CustomCalendarView when a check-in or check-out day is picked.
 */
interface CalendarSelectionListener {
    fun onCheckinDateSelected(date: Date?)
    fun onCheckoutDateSelected(date: Date?)
}

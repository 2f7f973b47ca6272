// Stand-in for com.kizitonwose.calendarview.model.DayOwner of kizitonwose CalendarView 1.x (not served by any registry).
package com.kizitonwose.calendarview.model

enum class DayOwner { PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH }

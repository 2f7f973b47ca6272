// Stand-in for com.kizitonwose.calendarview.ui.ViewContainer of kizitonwose CalendarView 1.x (not served by any registry).
package com.kizitonwose.calendarview.ui

import android.view.View

/** Holds the views of one day cell or month header, created once per inflated view. */
open class ViewContainer(val view: View)

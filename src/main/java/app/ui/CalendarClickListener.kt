/*
 * Sends a click on a calendar view either to the static day-click handler or to the calendar's
 * navigation handler, as fixed by the mode given at construction. Each branch opens a click trace
 * for the clicked view and closes it in a finally block, so the trace ends even when the handler
 * throws.
 */
package app.ui

import android.view.View

import com.syvetra.algtskrcommon.views.CustomCalendarView

import analytics.segment.ClickTracer
import analytics.segment.TraceEndTracer

// Mode 0 handles a day click, any other mode a navigation click.
internal class CalendarClickListener(
        private val calendar: CustomCalendarView,
        private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                ClickTracer.enter(view)
                try {
                    CustomCalendarView.onDayClicked(calendar, view)
                } finally {
                    TraceEndTracer.exit(1)
                }
                return
            }
            // Mode 1 and the else branch run the same navigation call, so any value other than 0
            // acts the same.
            1 -> {
                ClickTracer.enter(view)
                try {
                    calendar.onNavClick(view)
                } finally {
                    TraceEndTracer.exit(1)
                }
                return
            }
            else -> {
                ClickTracer.enter(view)
                try {
                    calendar.onNavClick(view)
                } finally {
                    TraceEndTracer.exit(1)
                }
            }
        }
    }
}

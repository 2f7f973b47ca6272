/*
 * Forwards a click on the flight card's container or label, as wired by AgendaCardView, to the
 * card's activity inside a click trace that a finally block always closes. The activity is read
 * when the click happens; if it is null, the handler is skipped but the trace still opens and
 * ends.
 */
package app.ui

import android.view.View

import analytics.segment.ClickTracer
import analytics.segment.TraceEndTracer

// Mode 0 removes the card, any other mode runs the card's call to action.
internal class CardSecondaryClickListener(
        private val card: AgendaCardView,
        private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                ClickTracer.enter(view)
                try {
                    card.activity?.onRemoveCardClick(view)
                } finally {
                    TraceEndTracer.exit(1)
                }
                return
            }
            else -> {
                ClickTracer.enter(view)
                try {
                    card.activity?.onCallToActionClick(view)
                } finally {
                    TraceEndTracer.exit(1)
                }
            }
        }
    }
}

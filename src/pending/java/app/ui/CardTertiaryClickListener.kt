/*
 * Forwards a click on the hotel card's container or panel, as wired by AgendaCardView, to the
 * card's activity inside a click trace that is closed in finally. The activity is looked up when
 * the click arrives; when it is null, no handler runs and only the trace is recorded.
 */
package app.ui

import android.view.View

import analytics.segment.ClickTracer
import analytics.segment.TraceEndTracer

// Mode 0 removes the card, any other mode runs the card's call to action.
internal class CardTertiaryClickListener(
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

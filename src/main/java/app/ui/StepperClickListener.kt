/*
 * Handles the stepper's plus and minus clicks inside a click trace that a finally block closes.
 */
package app.ui

import android.view.View

import com.syvetra.algtskrcommon.views.StepperView

import analytics.segment.ClickTracer
import analytics.segment.TraceEndTracer

// Mode 0 increments the stepper, any other mode decrements it down to its minimum.
internal class StepperClickListener(
        private val stepper: StepperView,
        private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                ClickTracer.enter(view)
                try {
                    // No bound is checked before raising the value; redraw and the increment
                    // callback follow each time.
                    stepper.currentValue++
                    stepper.updateDisplay()
                    stepper.listener?.onIncrement(stepper.id, stepper.currentValue)
                } finally {
                    TraceEndTracer.exit(1)
                }
                return
            }
            else -> {
                ClickTracer.enter(view)
                try {
                    var value = stepper.currentValue
                    if (value > stepper.maxValue) {
                        // Example: with currentValue 5 and maxValue 2 the value becomes 4 and the
                        // listener gets 4; with currentValue 2 nothing changes and no callback
                        // fires.
                        value--
                        stepper.currentValue = value
                        stepper.listener?.onDecrement(stepper.id, stepper.currentValue)
                    }
                    // The display is redrawn even when the value was left unchanged.
                    stepper.updateDisplay()
                } finally {
                    TraceEndTracer.exit(1)
                }
            }
        }
    }
}

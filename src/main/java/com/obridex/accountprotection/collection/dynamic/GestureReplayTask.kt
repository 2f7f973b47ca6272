package com.obridex.accountprotection.collection.dynamic

import android.view.MotionEvent
import gesture.GestureEvent
import unnamed.ResultMapper

/**
 * Runs shortly after a touch ends: when no view click took the touch meanwhile (the click removes
 * it from the pending events), the gesture is mapped by the collector and reported.
 */
class GestureReplayTask(
    private val tracker: InteractionProcessor,
    private val upEvent: MotionEvent,
    private val collector: ResultMapper?,
    private val gesture: GestureEvent?,
    private val isOverlayDetected: Boolean,
    private val keyboardHeight: Int,
) : Runnable {
    override fun run() {
        synchronized(tracker.pendingEvents) {
            if (!tracker.pendingEvents.containsKey(upEvent)) {
                return
            }
            tracker.pendingEvents.remove(upEvent)
        }
        val data = gesture?.let { collector?.map(it) }
        tracker.fallbackCollector.dispatch(data, isOverlayDetected, tracker.attached, keyboardHeight)
    }
}

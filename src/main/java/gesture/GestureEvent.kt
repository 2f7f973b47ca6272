package gesture

import android.view.MotionEvent

/**
 * One touch gesture as it is being tracked: its start time and the motion events seen so far.
 */
class GestureEvent(val timeStamp: Long) {
    val motionEvents: ArrayList<MotionEvent> = ArrayList()

    /** The same list as [motionEvents]. */
    val events: ArrayList<MotionEvent>
        get() = motionEvents
}

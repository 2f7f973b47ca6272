package com.obridex.accountprotection.collection.utils

import android.view.MotionEvent

/**
 * Reading what a touch event says about the window it reached.
 */
object TouchUtils {

    /** True when another window covered this one, wholly or partly, when the touch arrived. */
    @JvmStatic
    fun isOverlayDetected(event: MotionEvent): Boolean =
        event.flags and (MotionEvent.FLAG_WINDOW_IS_OBSCURED or MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) != 0
}

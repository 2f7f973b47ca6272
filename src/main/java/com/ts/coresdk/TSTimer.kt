/*
 * Holds at most one java.util.Timer; scheduleTask replaces it and cancel drops it.
 */
package com.ts.coresdk

import androidx.annotation.Keep
import timing.TimerCallback
import timing.TimerTaskAdapter
import java.util.Timer

@Keep
class TSTimer {

    private var timer: Timer? = null

    fun cancel() {
        try {
            timer?.let {
                it.cancel()
                timer = null
            }
        } catch (_: Throwable) {
        }
    }

    fun isInitialized(): Boolean = timer != null

    fun scheduleTask(delayMs: Long, callback: TimerCallback) {
        timer?.let { t ->
            t.cancel()
            timer = null
        }

        val newTimer = Timer()
        // With delayMs 500 the task runs at 500 ms, then every 500 ms. At 0 or below an idle timer
        // is still kept, so isInitialized returns true.
        if (delayMs > 0) {
            val task = TimerTaskAdapter(callback, 0)
            newTimer.schedule(task, delayMs, delayMs)
        }
        timer = newTimer
    }
}

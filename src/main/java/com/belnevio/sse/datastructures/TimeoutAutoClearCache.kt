/*
 * Holds one value that clears itself a set time after each non-null assignment, and also whenever
 * a memory clear is requested. Every assignment first cancels the previous countdown, so only the
 * newest value's timer can fire; the timer callback and the memory handler both clear through the
 * same synchronized setter.
 */
package com.belnevio.sse.datastructures

import com.belnevio.sse.core.events.MemoryUsageEvents
import com.belnevio.sse.logging.Bio
import java.util.Timer
import java.util.TimerTask

class TimeoutAutoClearCache<T>(timeout : Long, cachedVal: T?= null) : TimeoutCache<T>(timeout, cachedVal ) {
    private var timerTask: TimerTask? = null
    private var timer: Timer? = null

    // Drops the cached value whenever a memory clear is requested
    private val clearByMemRequest : (Int)-> Unit = { it : Int ->
        clearMemRequest(this, it)
    }

    init {
        MemoryUsageEvents.onClearMemoryRequest += clearByMemRequest
    }


    override var cachedValue: T?
    @Synchronized
    get() {
        return super.cachedValue
    }
    @Synchronized
    set(value) {
        // Cancelling first stops an older countdown from erasing a newer value.
        timerTask?.cancel()
        timer?.cancel()
        timerTask = null
        timer = null
        // A null value starts no timer, so a cleared cache keeps no timer thread.
        if (value != null) {
            val timer = Timer()
            val timeout = this.timeout
            val task = object : TimerTask() {
                override fun run() {
                    this@TimeoutAutoClearCache.cachedValue = null
                }
            }
            // The task fires once, after timeout milliseconds.
            timer.schedule(task, timeout)
            timerTask = task
            this.timer = timer
        }
        super.cachedValue = value
    }

    companion object {
        private fun clearMemRequest(self: TimeoutAutoClearCache<*>, level: Int) {
            Bio.d("TimeoutAutoClearCache clearMemRequest level: $level")
            self.timerTask?.cancel()
            self.timerTask = null
            self.cachedValue = null
        }
    }
}

package com.belnevio.sse.datastructures

import com.belnevio.sse.core.events.MemoryUsageEvents
import com.belnevio.sse.logging.Bio

// Holds a value that expires once the timeout has passed since it was last set,
// and that is dropped whenever a clear-memory request is raised.
open class TimeoutCache<T>(val timeout: Long, cachedVal: T? = null) {

    private var staleTime: Long = System.currentTimeMillis() + timeout

    private val clearMemFunc: (Int) -> Unit = { level -> clearMemRequest(this, level) }

    init {
        MemoryUsageEvents.onClearMemoryRequest.plusAssign(clearMemFunc)
    }

    open var cachedValue: T? = cachedVal
        get() {
            if (System.currentTimeMillis() > staleTime) field = null
            return field
        }
        set(value) {
            // A value set at 1000 ms with a timeout of 5000 is returned through 6000 ms and read
            // as null from 6001 on.
            staleTime = System.currentTimeMillis() + timeout
            field = value
        }

    companion object {
        private fun clearMemRequest(self: TimeoutCache<*>, level: Int) {
            Bio.d("TimeoutCache clearMemRequest level: " + level)
            // Going through the setter also pushes staleTime forward, which does no harm because
            // the value is null.
            self.cachedValue = null
        }
    }

}

package com.belnevio.sse.utilities

import com.belnevio.sse.ext.bio

object MemoryInfo {
    /**
     * @return the amount of heap remaining to the app in MB
     */
    internal val remainingHeapMb: Long
        get() {
            val runtime = Runtime.getRuntime()
            val usedInBytes = runtime.totalMemory() - runtime.freeMemory()
            val usedInKb = usedInBytes / 1048576L
            return heapSizeMb - usedInKb
        }

    /**
     * @return the amount of heap allocated to the app in MB, or 0 if unknown
     */
    internal var heapSizeMb: Long = 0
        private set

    init {
        heapSizeMb = try {
            Runtime.getRuntime().maxMemory() / 1048576L
        } catch (e: Exception) {
            e.bio()
            0
        }
    }
}

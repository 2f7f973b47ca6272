package com.belnevio.sse.utilities

import com.belnevio.sse.models.NameValuePair

/**
 * Counts the calls of each public API entry point; the counts go into the payload metadata.
 */
object ApiStats {
    private val counts = LinkedHashMap<String, Pair<String, Int>>()

    /** Counts one call of the entry point stored under [key], reported as [name]. */
    @JvmStatic
    @Synchronized
    fun store(key: String, name: String) {
        val count = counts[key]?.second ?: 0
        counts[key] = name to count + 1
    }

    /** The counts so far, one name-value pair per entry point. */
    @JvmStatic
    @Synchronized
    fun getStoredApiStats(): List<NameValuePair> =
        counts.values.map { (name, count) -> NameValuePair(name, count.toString()) }
}

package com.raltetia.data.api

interface RoktTimingsRepository {
    /**
     * Notes the time of a named step of an execute, in milliseconds.
     */
    fun setTiming(name: String, timeMillis: Long? = null)

    /**
     * Posts the timings noted since the last post for the page and plugin, then forgets them.
     */
    suspend fun postTimings(
        sessionId: String,
        pageId: String,
        pageInstanceGuid: String,
        pluginId: String?,
        pluginName: String?,
    )
}

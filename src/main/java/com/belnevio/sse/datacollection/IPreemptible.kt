package com.belnevio.sse.datacollection

/**
 * A source that does its slow work ahead of time, when the SDK starts.
 */
interface IPreemptible {
    suspend fun preempt()
}

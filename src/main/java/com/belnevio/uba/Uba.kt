package com.belnevio.uba

/**
 * The UBA (user behaviour) API: the recorded events are sent with [upload].
 */
interface Uba {
    /** Sends the events recorded so far to the server and starts a new batch. */
    @Throws(UbaUrlNotSetException::class)
    fun upload()
}

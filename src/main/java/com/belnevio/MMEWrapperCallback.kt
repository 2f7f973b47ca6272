package com.belnevio

/**
 * Receives the outcome of an [MMEWrapper] call: a status, the server response map and the error.
 */
fun interface MMEWrapperCallback {
    fun onComplete(status: Boolean, result: Map<*, *>?, error: InMobileException?)
}

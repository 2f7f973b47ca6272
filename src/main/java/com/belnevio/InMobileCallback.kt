package com.belnevio

/**
 * Receives the outcome of an SDK call: the data on success, the error otherwise.
 */
fun interface InMobileCallback<T> {
    fun onComplete(result: T?, error: InMobileException?)
}

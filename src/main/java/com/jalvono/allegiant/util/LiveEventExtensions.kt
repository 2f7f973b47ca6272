package com.jalvono.allegiant.util


/**
 * Resets a [SingleLiveEvent] by setting its value to null.
 */
fun <T> SingleLiveEvent<T>.call() {
    value = null
}

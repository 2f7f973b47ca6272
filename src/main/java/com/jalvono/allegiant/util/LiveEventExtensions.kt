package com.jalvono.allegiant.util


/**
 * Resets a [SingleLiveEvent] by setting its value to null.
 */
fun SingleLiveEvent<Any>.call() {
    // Applies only to SingleLiveEvent<Any>, not to other type arguments.
    value = null
}

/*
 * Callback the lifecycle observer runs when the app's process is destroyed.
 */
package com.raltetia.common.api

fun interface DestroyLifecycleHandler {
    fun destroy()
}

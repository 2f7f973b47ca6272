/*
 * Callback the lifecycle observer runs each time the app's process resumes.
 */
package com.raltetia.common.api

fun interface ResumeLifecycleHandler {
    fun resume()
}

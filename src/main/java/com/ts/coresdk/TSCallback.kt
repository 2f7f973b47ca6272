package com.ts.coresdk

/**
 * Receives the outcome of an enqueued [TSCall]: success with any response that came back, error
 * when none did.
 */
interface TSCallback {
    fun success(response: TSNetworkResponse)

    fun error(response: TSNetworkResponse)
}

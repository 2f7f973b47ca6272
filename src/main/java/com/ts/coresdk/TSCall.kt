package com.ts.coresdk

import okhttp3.Request

/**
 * A module network call whose outcome is a [TSNetworkResponse]; T is the body type.
 */
interface TSCall<T> {
    fun request(): Request

    fun enqueue(callback: TSCallback)

    fun clone(): TSCall<T>

    fun execute(): TSNetworkResponse

    fun cancel()

    fun isExecuted(): Boolean

    fun isCanceled(): Boolean
}

package com.belnevio.sse

import com.belnevio.InMobileException

/**
 * Outcome of an SDK call: a success flag, the value and the error, if any.
 */
class InMobileResult<out T>(
    success: Boolean = false,
    val result: T? = null,
    val error: InMobileException? = null
) {
    val isSuccess: Boolean = success

    /** The result; throws the error instead when there is one. */
    val resultOrThrow: T?
        get() {
            error?.let { throw it }
            return result
        }

    companion object {
        @JvmStatic
        fun <T> errorResult(errorType: String, errorCode: String, message: String): InMobileResult<T> =
            InMobileResult(false, null, InMobileException(errorType, errorCode, message))
    }
}

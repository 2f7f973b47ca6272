package com.raltetia.network

import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.math.pow
import kotlinx.coroutines.delay
import retrofit2.HttpException

internal suspend fun <T> retrying(
    fallbackValue: T?=null,
    maxAttempts: Int = 3,
    intervalMillis: (Int) -> Long = { (2.0.pow((it - 1).toDouble()) * 100).toLong() },
    retryCheck: (Throwable) -> Boolean = { throwable -> isRetirable(throwable) },
    block: suspend () -> T,
): T {
    try {
        // Makes maxAttempts minus one guarded tries; the last runs below, outside the loop, so its
        // error reaches the outer catch.
        repeat(maxAttempts - 1) { index ->
            try {
                return block()
            } catch (e: Exception) {
                if (e is CancellationException || !retryCheck(e)) {
                    throw e
                }
            }

            // Default delays double per retry: 100 ms, then 200 ms.
            delay(intervalMillis(index + 1))
        }

        return block()
    } catch (e: Exception) {
        // Cancellation always propagates; other failures yield the fallback value when one is given
        if (e is CancellationException) {
            throw e
        }
        // Non-retryable errors rethrown inside the loop also end up here.
        return fallbackValue ?: throw e
    }
}

internal fun isRetirable(throwable: Throwable): Boolean {
    // Only timeouts and HTTP 500, 502 or 503 are retried.
    if (throwable is TimeoutException) {
        return true
    }

    return throwable is HttpException && (throwable.code() == HTTP_ERROR_INTERNAL || throwable.code() == HTTP_ERROR_BAD_GATEWAY || throwable.code() == HTTP_ERROR_SERVER_NOT_AVAILABLE)
}

internal const val HTTP_ERROR_INTERNAL = 500
internal const val HTTP_ERROR_BAD_GATEWAY = 502
internal const val HTTP_ERROR_SERVER_NOT_AVAILABLE = 503

internal const val REAL_TIME_EVENTS_VERSION = "1.0"

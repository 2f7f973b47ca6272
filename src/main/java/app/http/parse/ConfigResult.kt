package app.http.parse

import kotlin.time.Duration

/**
 * The outcome of a request to the server.
 */
sealed class ConfigResult

/**
 * The server asked to wait retryAfter before the next request (HTTP 429).
 */
data class RetryResult(val retryAfter: Duration) : ConfigResult()

/**
 * The request failed or its response could not be used.
 */
object ErrorResult : ConfigResult()

/*
 * Each call in the class runs on the injected I/O dispatcher through RoktApi. getExperience and
 * init go through retrying, which repeats a failing call with doubling delays while isRetryable
 * accepts the error; the other calls are made once. getExperience also rejects unsuccessful or
 * empty responses and copies the experience-type header onto the parsed body. isRetryable and the
 * HTTP status constants decide which failures get another attempt.
 */
package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.api.RoktApi
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.setExperienceTypeHeader
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlin.math.pow
import kotlinx.coroutines.delay
import retrofit2.HttpException

/**
 * Implementation of [RoktNetworkDataSource].
 *
 * This class is responsible for making network requests using
 * a [RoktApi] instance and handling the results.
 *
 * @property roktApi The [RoktApi] instance for making network requests.
 */
class RoktNetworkDataSourceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val roktApi: RoktApi,
) : RoktNetworkDataSource {
    /**
     * Made once, with no retry; any failure goes straight to the caller.
     */
    override suspend fun getCustomFont(customFontUrl: String): ResponseBody =
        withContext(ioDispatcher) {
            roktApi.getCustomFont(customFontUrl = customFontUrl)
        }

    override suspend fun getExperience(
        layoutRequest: LayoutRequest,
        sessionId: String,
    ): NetworkExperienceResponse =
        withContext(ioDispatcher) {
            // Only thrown exceptions reach retrying. Retrofit returns a Response with an error
            // status rather than throwing it, so such a response is not retried and falls through
            // to the check below.
            retrying {
                roktApi.experience(
                    sessionId = sessionId,
                    layoutRequest = layoutRequest,
                )
            }.let { response ->
                val body = response.body()
                val rawResponse = response.raw()

                // A failed status and a missing body both become an IllegalStateException carrying
                // the HTTP status message, so a successful return always has a non-null body.
                if (!rawResponse.isSuccessful || body == null) {
                    throw IllegalStateException(rawResponse.message)
                }

                // If the header is absent, null is passed on to the body.
                body.setExperienceTypeHeader(rawResponse.headers.get(ROKT_EXPERIENCE_TYPE))
                body
            }
        }

    override suspend fun getRoktIcons(roktIconsUrl: String): Response<Void> =
        withContext(ioDispatcher) {
            roktApi.getRoktIcons(roktIconsUrl = roktIconsUrl)
        }

    override suspend fun init(): NetworkInitResponse =
        withContext(ioDispatcher) {
            // Uses the default three attempts with no fallback, so the last failure is rethrown.
            retrying {
                roktApi.init()
            }
        }

    override suspend fun postDiagnostics(
        diagnosticRequest: NetworkDiagnosticRequest,
        sessionId: String,
    ) = withContext(ioDispatcher) {
        roktApi.postDiagnostics(
            sessionId = sessionId,
            diagnosticRequest = diagnosticRequest,
        )
    }

    override suspend fun postEvents(
        eventRequests: List<NetworkEventRequest>,
        sessionId: String,
    ) = withContext(ioDispatcher) {
        roktApi.postEvents(
            sessionId = sessionId,
            eventRequests = eventRequests,
        )
    }

    override suspend fun postTimings(
        timingsRequest: TimingsRequest,
        sessionId: String,
        pageId: String,
        pageInstanceGuid: String,
    ) = withContext(ioDispatcher) {
        roktApi.postTimings(
            sessionId = sessionId,
            pageId = pageId,
            pageInstanceGuid = pageInstanceGuid,
            timingsRequest = timingsRequest,
        )
    }

    companion object {
        /**
         * Response header whose value getExperience attaches to the experience body.
         */
        private const val ROKT_EXPERIENCE_TYPE = "rokt-experience-type"
    }
}

/**
 * Calls block up to maxAttempts times: maxAttempts - 1 guarded tries, then one final try. With the
 * defaults that is three calls, with waits of 100 ms (2^0 * 100) and then 200 ms (2^1 * 100)
 * between them. A maxAttempts of 1 or less means a single call with no delay.
 */
internal suspend fun <T> retrying(
    fallbackValue: T?=null,
    maxAttempts: Int = 3,
    intervalMillis: (Int) -> Long = { (2.0.pow((it - 1).toDouble()) * 100).toLong() },
    retryCheck: (Throwable) -> Boolean = { throwable -> isRetryable(throwable) },
    block: suspend () -> T,
): T {
    try {
        repeat(maxAttempts - 1) { index ->
            try {
                return block()
            } catch (e: Exception) {
                // A non-retryable error leaves the loop at once and is handled by the outer catch,
                // so it can also resolve to fallbackValue.
                if (e is CancellationException || !retryCheck(e)) {
                    throw e
                }
            }

            delay(intervalMillis(index + 1))
        }

        return block()
    } catch (e: Exception) {
        // Cancellation always propagates; other failures yield the fallback value when one is given
        if (e is CancellationException) {
            throw e
        }
        // A null fallbackValue cannot be told apart from having no fallback, so the error is
        // rethrown.
        return fallbackValue ?: throw e
    }
}

/**
 * Only timeouts and HTTP 500, 502 and 503 count as retryable; any other status code, such as a 4xx
 * or 504, fails at once.
 */
internal fun isRetryable(throwable: Throwable): Boolean {
    if (throwable is TimeoutException || throwable is SocketTimeoutException) {
        return true
    }

    return throwable is HttpException && (throwable.code() == HTTP_ERROR_INTERNAL || throwable.code() == HTTP_ERROR_BAD_GATEWAY || throwable.code() == HTTP_ERROR_SERVER_NOT_AVAILABLE)
}

internal const val HTTP_ERROR_INTERNAL = 500
internal const val HTTP_ERROR_BAD_GATEWAY = 502
internal const val HTTP_ERROR_SERVER_NOT_AVAILABLE = 503

internal const val REAL_TIME_EVENTS_VERSION = "1.0"

package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.api.RoktApi
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.connection.ResponseBody
import retrofit2.Response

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
    override suspend fun getCustomFont(customFontUrl: String): ResponseBody =
        withContext(ioDispatcher) {
            roktApi.getCustomFont(url = customFontUrl)
        }

    override suspend fun getExperience(
        layoutRequest: LayoutRequest,
        sessionId: String,
    ): NetworkExperienceResponse =
        withContext(ioDispatcher) {
            // Only experience and init requests go through retrying; fonts, icons and posts are
            // sent once.
            retrying {
                roktApi.experience(
                    sessionId = sessionId,
                    layoutRequest = layoutRequest,
                )
            }.let { response ->
                val body = response.body()
                val rawResponse = response.raw()

                // A successful status with no body is treated as a failure too, so callers never
                // receive a null experience; the exception carries the HTTP status message.
                if (!rawResponse.isSuccessful || body == null) {
                    throw IllegalStateException(rawResponse.message)
                }

                // The experience type arrives only as a response header, so it is copied onto the
                // body before returning; if the header is absent, null is passed.
                body.setExperienceTypeHeader(rawResponse.headers.get(ROKT_EXPERIENCE_TYPE))
                body
            }
        }

    /**
     * The raw Response is returned as is, so callers must check the status themselves.
     */
    override suspend fun getRoktIcons(roktIconsUrl: String): Response<Void> =
        withContext(ioDispatcher) {
            roktApi.getRoktIcons(url = roktIconsUrl)
        }

    override suspend fun init(): NetworkInitResponse =
        withContext(ioDispatcher) {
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
            requests = diagnosticRequest,
        )
    }

    override suspend fun postEvents(
        eventRequests: List<NetworkEventRequest>,
        sessionId: String,
    ) = withContext(ioDispatcher) {
        roktApi.postEvents(
            sessionId = sessionId,
            requests = eventRequests,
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
         * Header lookup ignores case, so server casing need not match.
         */
        private const val ROKT_EXPERIENCE_TYPE = "rokt-experience-type"
    }
}

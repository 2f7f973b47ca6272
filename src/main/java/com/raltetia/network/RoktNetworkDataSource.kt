/*
 * Declares the suspend network calls the SDK makes: init, layout fetch, font and icon downloads,
 * and posting events, diagnostics and timings.
 */
package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Url

interface RoktNetworkDataSource {

    suspend fun getCustomFont(
        @Url customFontUrl: String
    ): ResponseBody

    suspend fun getExperience(
        layoutRequest: LayoutRequest,
        sessionId: String
    ): NetworkExperienceResponse

    /**
     * Returns Response<Void>, so the caller sees the status and headers without a parsed body.
     */
    suspend fun getRoktIcons(
        @Url roktIconsUrl: String
    ): Response<Void>

    suspend fun init(): NetworkInitResponse

    suspend fun postDiagnostics(
        diagnosticRequest: NetworkDiagnosticRequest,
        sessionId: String
    )

    suspend fun postEvents(
        eventRequests: List<NetworkEventRequest>,
        sessionId: String
    )

    suspend fun postTimings(
        timingsRequest: TimingsRequest,
        sessionId: String,
        pageId: String,
        pageInstanceGuid: String
    )
}

/*
 * Declares the Retrofit endpoints that BaseNetworkModule turns into a client: init and experience
 * fetches, event, diagnostic and timing posts, and raw font and icon requests. Each call runs
 * through the shared OkHttpClient, and @Body objects are encoded by the JSON converter registered
 * there.
 */
package com.raltetia.network.api

import okhttp3.ResponseBody
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RoktApi {
    @GET("v1/init")
    suspend fun init(): NetworkInitResponse

    /**
     * Wrapped in Response, so a non-2xx status is returned instead of thrown, and callers must
     * check it before reading the body.
     */
    @POST("v1/experiences")
    suspend fun experience(
        @Header("rokt-session-id") sessionId: String,
        @Body layoutRequest: LayoutRequest,
    ): Response<NetworkExperienceResponse>

    @POST("v2/events")
    suspend fun postEvents(
        @Header("rokt-session-id") sessionId: String,
        @Body eventRequests: List<NetworkEventRequest>,
    )

    @POST("v1/diagnostics")
    suspend fun postDiagnostics(
        @Header("rokt-session-id") sessionId: String,
        @Body diagnosticRequest: NetworkDiagnosticRequest,
    )

    @Headers("rokt-integration-type: msdk")
    @POST("v1/timings")
    suspend fun postTimings(
        @Header("rokt-session-id") sessionId: String,
        @Header("rokt-page-id") pageId: String,
        @Header("rokt-page-instance-guid") pageInstanceGuid: String,
        @Body timingsRequest: TimingsRequest,
    )

    @Streaming
    @GET
    suspend fun getCustomFont(
        @Url customFontUrl: String,
    ): ResponseBody

    /**
     * HEAD yields no body, hence Response<Void>; only status and headers are usable.
     */
    @HEAD
    suspend fun getRoktIcons(
        @Url roktIconsUrl: String,
    ): Response<Void>

    companion object {
        private const val SESSION_ID_HEADER = "rokt-session-id"
        private const val PAGE_ID_HEADER = "rokt-page-id"
        private const val PAGE_INSTANCE_GUID_HEADER = "rokt-page-instance-guid"
    }
}

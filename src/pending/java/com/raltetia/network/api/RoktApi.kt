package com.raltetia.network.api

import Aa.X_2
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.timings.TimingsRequest
import retrofit2.Response
import vd.a_2
import vd.f_2
import vd.g_2
import vd.i
import vd.k_2
import vd.o_2
import vd.w_2
import vd.y_2

interface RoktApi {
    /**
     * Returns the body directly, so a non-2xx reply surfaces as an exception rather than a status
     * to inspect.
     */
    @f_2("v1/init")
    suspend fun init(): NetworkInitResponse

    /**
     * Wrapped in Response so the caller can inspect the status code and headers before using the
     * body.
     */
    @o_2("v1/experiences")
    suspend fun experience(
        @i("rokt-session-id") sessionId: String,
        @a_2 layoutRequest: LayoutRequest,
    ): Response<NetworkExperienceResponse>

    /**
     * Sends a whole batch in one call; the body is a JSON array of event requests.
     */
    @o_2("v2/events")
    suspend fun postEvents(
        @i("rokt-session-id") sessionId: String,
        @a_2 eventRequests: List<NetworkEventRequest>,
    )

    @o_2("v1/diagnostics")
    suspend fun postDiagnostics(
        @i("rokt-session-id") sessionId: String,
        @a_2 diagnosticRequest: NetworkDiagnosticRequest,
    )

    /**
     * Only this call carries the fixed rokt-integration-type line and also needs the page id and
     * page instance guid.
     */
    @k_2("rokt-integration-type: msdk")
    @o_2("v1/timings")
    suspend fun postTimings(
        @i("rokt-session-id") sessionId: String,
        @i("rokt-page-id") pageId: String,
        @i("rokt-page-instance-guid") pageInstanceGuid: String,
        @a_2 timingsRequest: TimingsRequest,
    )

    @w_2
    @f_2
    suspend fun getCustomFont(
        @y_2 customFontUrl: String,
    ): X_2

    /**
     * The Void body means only the status and headers of the reply are used.
     */
    @g_2
    suspend fun getRoktIcons(
        @y_2 roktIconsUrl: String,
    ): Response<Void>

    companion object {
        private const val SESSION_ID_HEADER = "rokt-session-id"
        private const val PAGE_ID_HEADER = "rokt-page-id"
        private const val PAGE_INSTANCE_GUID_HEADER = "rokt-page-instance-guid"
    }
}

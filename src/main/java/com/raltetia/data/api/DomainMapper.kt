/*
 * Converts in both directions. The init response comes from the network into the SDK's model, and
 * diagnostic and event requests go from SDK models out to wire requests. DomainMapperImpl, the
 * implementation shown, has no fields.
 */
package com.raltetia.data.api

import com.raltetia.core.model.diagnostic.DiagnosticRequestModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.init.InitResponseModel
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.event.NetworkEventRequest

/**
 * Maps between the backend's wire models and the SDK's own models.
 */
interface DomainMapper {
    fun getInitModel(response: NetworkInitResponse): InitResponseModel

    fun getNetworkDiagnosticRequest(request: DiagnosticRequestModel): NetworkDiagnosticRequest

    fun getNetworkEventRequest(request: EventRequestModel): NetworkEventRequest
}

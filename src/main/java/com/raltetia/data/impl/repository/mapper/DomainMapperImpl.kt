/*
 * Converts models field by field and keeps no state of its own. Init responses come in from the
 * network; diagnostic and event requests go out to it.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.diagnostic.DiagnosticRequestModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.init.FontItemModel
import com.raltetia.core.model.init.InitResponseModel
import com.raltetia.data.api.DomainMapper
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import com.raltetia.network.model.diagnostic.NetworkSeverity
import com.raltetia.network.model.event.NetworkEventNameValue
import com.raltetia.network.model.event.NetworkEventRequest
import com.raltetia.network.model.event.NetworkEventType
import com.raltetia.network.model.event.NetworkObjectData
import java.util.UUID

internal class DomainMapperImpl : DomainMapper {
    /**
     * A null font list stays null rather than becoming empty. Feature flags keep only each flag's
     * match value, under the same key.
     */
    override fun getInitModel(response: NetworkInitResponse): InitResponseModel =
        InitResponseModel(
            defaultLaunchDelayMilliseconds = response.defaultLaunchDelayMilliseconds,
            clientTimeoutMilliseconds = response.clientTimeoutMilliseconds,
            clientSessionTimeoutMilliseconds = response.clientSessionTimeoutMilliseconds,
            fonts = response.fonts?.map {
                // A missing font style becomes an empty string; otherwise the enum constant's name
                // is used.
                FontItemModel(
                    fontName = it.fontName,
                    fontUrl = it.fontUrl,
                    fontStyle = it.fontStyle?.name.orEmpty(),
                    fontWeight = it.fontWeight,
                    fontPostScriptName = it.fontPostScriptName,
                )
            },
            featureFlags = response.featureFlags.mapValues { it.value.match },
        )

    override fun getNetworkDiagnosticRequest(request: DiagnosticRequestModel): NetworkDiagnosticRequest =
        NetworkDiagnosticRequest(
            code = request.message,
            stackTrace = request.stackTrace.orEmpty(),
            severity = when (request.severity) {
                SeverityModel.INFO -> NetworkSeverity.INFO
                SeverityModel.WARNING -> NetworkSeverity.WARNING
                // A null severity is sent as ERROR, the same value the diagnostic repository uses
                // by default.
                SeverityModel.ERROR, null -> NetworkSeverity.ERROR
            },
            additionalInformation = request.additionalInfo,
        )

    /**
     * The event type is matched by constant name, so valueOf throws IllegalArgumentException for
     * any EventTypeModel name that NetworkEventType lacks. Each call generates a new random
     * instanceGuid, so mapping the same request twice gives two different ids.
     */
    override fun getNetworkEventRequest(request: EventRequestModel): NetworkEventRequest =
        NetworkEventRequest(
            sessionId = request.sessionId,
            eventType = NetworkEventType.valueOf(request.eventType.name),
            parentGuid = request.parentGuid,
            token = request.token,
            pageInstanceGuid = request.pageInstanceGuid,
            instanceGuid = UUID.randomUUID().toString(),
            objectData = request.objectDataModel?.let {
                // The field names differ between the models: timeDifference becomes durationMs,
                // isClientSide becomes isSupported, and cacheBuster becomes browserType.
                NetworkObjectData(
                    durationMs = it.timeDifference,
                    isSupported = it.isClientSide,
                    trigger = it.trigger,
                    browserType = it.cacheBuster,
                )
            },
            attributes = request.attributes.map { it.toNetwork() },
            metadata = request.metadata.map { it.toNetwork() },
        )

    /**
     * Attributes and metadata both use this, copying name and value one to one.
     */
    private fun EventNameValueModel.toNetwork() = NetworkEventNameValue(name = name, value = value)
}

/*
 * Turns an error type plus optional stack, severity, ids and extra info into a diagnostic request
 * and posts it on the IO dispatcher. The message becomes the enum name in brackets, and the
 * session and campaign ids go into the additional-info map. The saved session is sent with the
 * request, or an empty string if there is none. Any Exception during mapping or posting is
 * swallowed, so reporting an error never throws back into the caller, such as the coroutine
 * exception handler.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.DiagnosticRequestModel
import com.raltetia.core.model.diagnostic.SeverityModel
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.network.RoktNetworkDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktDiagnosticRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
) : RoktDiagnosticRepository {

    override suspend fun postDiagnostics(
        message: DiagnosticErrorTypeModel,
        callStack: String?,
        severity: SeverityModel?,
        sessionId: String?,
        campaignId: String?,
        additionalInfo: Map<String, String>?
    ) {
        // Network work moves to ioDispatcher, so callers on the main dispatcher are not blocked.
        withContext(ioDispatcher) {
            try {
                datasource.postDiagnostics(
                    domainMapper.getNetworkDiagnosticRequest(
                        composeDiagnosticsRequest(
                            message.name,
                            callStack,
                            severity,
                            sessionId,
                            campaignId,
                            additionalInfo
                        )
                    ),
                    sessionStore.getSavedSession().orEmpty()
                )
            } catch (e: Exception) {
                // Failures while posting diagnostics are ignored
            }
        }
    }

    /**
     * Null callStack and severity pass through unchanged, and null ids are left out of the map.
     */
    private fun composeDiagnosticsRequest(
        message: String,
        callStack: String?,
        severity: SeverityModel?,
        sessionId: String?,
        campaignId: String?,
        additionalInfo: Map<String, String>?
    ): DiagnosticRequestModel {

        // additionalInfo goes in last, so its keys override the explicit ids: sessionId "a" with
        // additionalInfo sessionId "b" sends "b".
        val additional = mutableMapOf<String, String>().apply {
            sessionId?.let { put(SESSION_ID_META_KEY, it) }
            campaignId?.let { put(CAMPAIGN_ID_META_KEY, it) }
            additionalInfo?.let { infoMap ->
                putAll(infoMap)
            }
        }

        // For example, ERROR becomes the message "[ERROR]".
        return DiagnosticRequestModel(
            message = DIAG_PREFIX.format(message),
            stackTrace = callStack,
            severity = severity,
            additionalInfo = additional
        )
    }

    companion object {
        private const val DIAG_PREFIX = "[%s]"
        private const val SESSION_ID_META_KEY = "sessionId"
        private const val CAMPAIGN_ID_META_KEY = "campaignId"
    }
}

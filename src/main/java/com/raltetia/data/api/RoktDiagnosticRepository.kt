/*
 * Reports one diagnostic to the backend. Only the message type and call stack are required;
 * severity defaults to ERROR and the rest to null.
 */
package com.raltetia.data.api

import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.diagnostic.SeverityModel

interface RoktDiagnosticRepository {
    suspend fun postDiagnostics(
        message: DiagnosticErrorTypeModel,
        callStack: String?,
        severity: SeverityModel? = SeverityModel.ERROR,
        sessionId: String? = null,
        campaignId: String? = null,
        additionalInfo: Map<String, String>? = null,
    )
}

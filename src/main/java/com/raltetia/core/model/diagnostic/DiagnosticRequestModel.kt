/*
 * A diagnostic report: message, optional stack trace and severity, extra details.
 */
package com.raltetia.core.model.diagnostic

data class DiagnosticRequestModel(
    val message: String,
    val stackTrace: String?,
    val severity: SeverityModel?,
    val additionalInfo: Map<String, String>,
)

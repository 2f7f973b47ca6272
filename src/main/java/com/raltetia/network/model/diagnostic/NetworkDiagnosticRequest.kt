/*
 * Serializable diagnostic payload carrying a code, stack trace, NetworkSeverity, and string
 * key-value extras that default to empty.
 */
package com.raltetia.network.model.diagnostic

import kotlinx.serialization.Serializable

@Serializable
data class NetworkDiagnosticRequest(
    val code: String,
    val stackTrace: String,
    val severity: NetworkSeverity,
    val additionalInformation: Map<String, String> = emptyMap()
)

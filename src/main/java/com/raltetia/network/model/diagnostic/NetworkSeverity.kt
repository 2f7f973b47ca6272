/*
 * Serializable severity levels for diagnostic requests, encoded as their constant names.
 */
package com.raltetia.network.model.diagnostic

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkSeverity {
    INFO,
    WARNING,
    ERROR
}

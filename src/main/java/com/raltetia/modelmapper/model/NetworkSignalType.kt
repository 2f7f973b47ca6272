/*
 * Serializable enum of the two signal response kinds, encoded by constant name.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable

@Serializable
internal enum class NetworkSignalType {
    SignalResponse,
    SignalGatedResponse
}

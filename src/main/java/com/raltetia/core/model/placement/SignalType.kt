/*
 * Enumerates the two response signal kinds, with no values or behaviour attached.
 */
package com.raltetia.core.model.placement

internal enum class SignalType {
    SignalResponse,
    SignalGatedResponse,
}

/*
 * Holds one of two outcomes: a token string on success or an error string on failure.
 */
package com.jalvono.allegiant.util

sealed class TransmitState {
    data class Success(val token: String) : TransmitState()
    data class Failure(val error: String) : TransmitState()
}

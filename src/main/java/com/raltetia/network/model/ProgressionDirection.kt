/*
 * Serializable two-value direction enum; each constant's string equals its name.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
enum class ProgressionDirection(val string: String) {
    Forward("Forward"),
    Backward("Backward")
}

/*
 * Two hiding modes; each serial name equals the constant's string value, so the encoded and string
 * forms agree.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class WhenHidden(val string: String) {
    @SerialName("visually")
    Visually("visually"),
    @SerialName("functionally")
    Functionally("functionally")
}

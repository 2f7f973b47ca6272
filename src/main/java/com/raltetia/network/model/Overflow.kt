/*
 * Serializes overflow as "hidden" or "visible", and each constant exposes that same text through
 * string.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Overflow(val string: String) {
    @SerialName("hidden")
    Hidden(string = "hidden"),

    @SerialName("visible")
    Visible("visible")
}

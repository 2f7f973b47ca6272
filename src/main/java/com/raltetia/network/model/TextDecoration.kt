/*
 * Serializable set of text decorations; each constant's serial name matches its string value.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TextDecoration(val string: String) {
    @SerialName("underline")
    Underline(string = "underline"),

    /**
     * JSON carries the hyphenated form, not StrikeThrough.
     */
    @SerialName("strike-through")
    StrikeThrough(string = "strike-through"),

    @SerialName("none")
    None(string = "none"),
}

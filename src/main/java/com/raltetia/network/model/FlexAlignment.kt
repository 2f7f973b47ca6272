/*
 * Lists the flex alignment values. Each constant's SerialName and its string property hold the
 * same text, so the serialized form and the string match.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class FlexAlignment(public val string: String) {

    @SerialName("center")
    Center("center"),

    @SerialName("flex-start")
    FlexStart("flex-start"),

    @SerialName("flex-end")
    FlexEnd("flex-end"),

    /**
     * Of these enums, only this one has Stretch; FlexJustification has no such constant.
     */
    @SerialName("stretch")
    Stretch("stretch"),
}

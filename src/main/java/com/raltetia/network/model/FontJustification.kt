/*
 * Lists the six text justification values. Each constant is serialized by its SerialName, whose
 * text matches its string property. Start and End are separate constants from Left and Right.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class FontJustification(
    public val string: String
) {

    @SerialName("left")
    Left("left"),

    @SerialName("right")
    Right("right"),

    @SerialName("center")
    Center("center"),

    @SerialName("start")
    Start("start"),

    @SerialName("end")
    End("end"),

    @SerialName("justify")
    Justify("justify")
}

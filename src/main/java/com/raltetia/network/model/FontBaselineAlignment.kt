/*
 * Lists the text baseline positions. Each constant's serialized name equals its string property,
 * so both give identical text for super, sub and baseline.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class FontBaselineAlignment(public val string: String) {

    @SerialName("super")
    Super("super"),

    @SerialName("sub")
    Sub("sub"),

    @SerialName("baseline")
    Baseline("baseline"),
}

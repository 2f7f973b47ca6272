/*
 * Lists two height-fit modes; SerialName sets each mode's serialized name, and string holds the
 * same text for use in code.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class DimensionHeightFitValue(val string: String) {
    @SerialName("wrap-content")
    WrapContent("wrap-content"),
    @SerialName("fit-height")
    FitHeight("fit-height"),
}

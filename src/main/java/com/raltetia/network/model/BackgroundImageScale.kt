/*
 * Background image scaling modes, each encoded as its SerialName text, which string repeats.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class BackgroundImageScale(
    val string: String,
) {
    @SerialName("crop")
    Crop("crop"),

    @SerialName("fit")
    Fit("fit"),

    @SerialName("fill")
    Fill("fill"),
}

/*
 * Models a width as a percentage, a fixed float amount, or a fit setting, for serialized data.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public sealed class DimensionWidthValue {
    /**
     * The serial name, not the class name, marks which subclass is encoded or decoded.
     */
    @Serializable
    @SerialName("percentage")
    public data class Percentage(val value: Float) : DimensionWidthValue()

    @Serializable
    @SerialName("fixed")
    public data class Fixed(val value: Float) : DimensionWidthValue()

    @Serializable
    @SerialName("fit")
    public data class Fit(val value: DimensionWidthFitValue) : DimensionWidthValue()
}

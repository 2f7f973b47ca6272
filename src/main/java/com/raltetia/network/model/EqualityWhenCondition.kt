/*
 * Serializable two-way equality operator; each constant's serial name equals its string property,
 * keeping both forms in step.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class EqualityWhenCondition(public val string: String) {
    @SerialName("is")
    Is("is"),
    @SerialName("is-not")
    IsNot("is-not")
}

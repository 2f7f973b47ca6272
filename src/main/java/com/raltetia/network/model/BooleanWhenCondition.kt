/*
 * Names the two boolean conditions; each SerialName equals its string property, so serialized and
 * in-code text match.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class BooleanWhenCondition(val string: String) {
    @SerialName("is-true")
    IsTrue("is-true"),

    @SerialName("is-false")
    IsFalse("is-false")
}

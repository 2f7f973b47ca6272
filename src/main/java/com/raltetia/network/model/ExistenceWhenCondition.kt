/*
 * Serializable existence operator; each constant's serial name matches its string property, so
 * serialized output and string agree.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ExistenceWhenCondition(public val string: String) {
    @SerialName("exists")
    Exists("exists"),
    @SerialName("not-exists")
    NotExists("not-exists")
}

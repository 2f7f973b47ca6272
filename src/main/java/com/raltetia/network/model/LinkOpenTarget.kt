/*
 * Serializable enum of three ways to open a link; each entry's SerialName equals its string
 * property, so JSON and string forms agree.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class LinkOpenTarget(val string: String) {

    @SerialName("internally")
    Internally("internally"),

    @SerialName("externally")
    Externally("externally"),

    @SerialName("passthrough")
    Passthrough("passthrough");
}

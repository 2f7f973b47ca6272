/*
 * Lists domain state keys, where each constant's serial name matches its string property.
 */
package com.raltetia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class DomainStateKey(val string: String) {
    @SerialName("offerComplete")
    OfferComplete("offerComplete")
}

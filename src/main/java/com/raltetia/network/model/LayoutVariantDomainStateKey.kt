/*
 * Serializable enum whose only state key is read from and written to JSON as "offerComplete".
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class LayoutVariantDomainStateKey(val string: String) {
    @SerialName("offerComplete")
    OfferComplete("offerComplete");
}

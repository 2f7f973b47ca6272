/*
 * Slot for layout responses. Besides guid and token, it holds an optional offer layout from the
 * modelmapper package and an optional layout variant.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSlotLayoutV2(
    val instanceGuid: String,
    val token: String,
    val offer: com.raltetia.modelmapper.model.NetworkOfferLayout? = null,
    val layoutVariant: NetworkLayoutVariantV2? = null,
)

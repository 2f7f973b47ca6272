/*
 * Serializable pairing of a campaign identifier with its network creative payload.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.NetworkCreative
import kotlinx.serialization.Serializable

@Serializable
data class NetworkOffer(
    val campaignId: String,
    val creative: NetworkCreative,
)

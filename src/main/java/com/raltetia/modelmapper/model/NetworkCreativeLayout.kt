/*
 * Serializable creative layout. The referral creative id, instance guid and token are required;
 * copy defaults to an empty map, and response options, links and icons default to null.
 */
package com.raltetia.modelmapper.model

import com.raltetia.network.model.NetworkResponseOption
import kotlinx.serialization.Serializable

@Serializable
data class NetworkCreativeLayout(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptionsMap: Map<String, NetworkResponseOption>? = null,
    val copy: Map<String, String> = emptyMap(),
    val links: Map<String, Map<String, String>>? = null,
    val icons: Map<String, Map<String, String>>? = null,
)

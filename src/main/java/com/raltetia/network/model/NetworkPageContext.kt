/*
 * Page identity and token. Only pageId may be absent when decoding.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkPageContext(
    val pageInstanceGuid: String,
    val token: String,
    val pageId: String? = null,
)

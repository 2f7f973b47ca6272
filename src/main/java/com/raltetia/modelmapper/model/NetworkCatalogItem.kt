/*
 * Serializable catalog item. Only catalogItemId is required; the other fields default to empty
 * strings, an empty map or null.
 */
package com.raltetia.modelmapper.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class NetworkCatalogItem(
    val catalogItemId: String,
    val instanceGuid: String = "",
    val token: String = "",
    val images: JsonObject? = null,
    val properties: Map<String, String> = emptyMap(),
)

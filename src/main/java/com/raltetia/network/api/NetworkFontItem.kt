/*
 * Serializable font entry with a required name and URL; when a field is absent, style decodes as
 * Normal, weight as the text "0", and the PostScript name as null.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFontItem(
    val fontName: String,
    val fontUrl: String,
    val fontStyle: NetworkFontItemStyle? = NetworkFontItemStyle.Normal,
    val fontWeight: String = 0.toString(),
    val fontPostScriptName: String? = null
)

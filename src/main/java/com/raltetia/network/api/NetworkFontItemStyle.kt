/*
 * Font styles that kotlinx.serialization writes and reads by their constant names: Normal, Bold,
 * Italic.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
enum class NetworkFontItemStyle {
    Normal,
    Bold,
    Italic;
}

/*
 * Generic serializable root pairing named float breakpoints with a required layout and optional
 * settings and display.
 */
package com.raltetia.network.model

import java.util.HashMap

import kotlinx.serialization.Serializable

@Serializable
data class RootSchemaModel<Layout, Display, Settings>(
    val breakpoints: HashMap<String, Float>,
    val layout: Layout,
    val settings: Settings? = null,
    val display: Display? = null
)

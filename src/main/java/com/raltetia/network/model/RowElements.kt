/*
 * Serializable holder of a required list of row style blocks, one per state.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class RowElements(
    val own: List<BasicStateStylingBlock<RowStyle>>
)

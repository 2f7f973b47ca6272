/*
 * Serializable list of BasicStateStylingBlock entries, each typed to StaticIconStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticIconElements(
    val own: List<BasicStateStylingBlock<StaticIconStyles>>,
)

/*
 * Serializable image styling: a required own list of state-keyed style blocks.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticImageElements(
    public val own: List<BasicStateStylingBlock<StaticImageStyles>>,
)

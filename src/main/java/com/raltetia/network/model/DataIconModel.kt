/*
 * Describes an icon as a required icon key plus optional styles, whose conditional transitions are
 * typed by the Predicates parameter; styles defaults to null when omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DataIconModel<Predicates>(
    val styles: LayoutStyle<DataIconElements, ConditionalStyleTransition<DataIconTransitions, Predicates>>? = null,
    val iconKey: String,
)

/*
 * Serializable z-stack node holding optional conditional layout styles plus children of a type the
 * caller chooses.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails without children, while a missing styles field becomes null.
 */
@Serializable
data class ZStackModel<out Children, Predicates>(
    val styles: LayoutStyle<ZStackElements, ConditionalStyleTransition<ZStackTransitions, Predicates>>? = null,
    val children: List<Children>
)

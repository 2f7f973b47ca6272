/*
 * Serializable button node generic over child and predicate types, with Predicates passed into the
 * conditional style transitions.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CatalogResponseButtonModel<Children, Predicates>(
    val a11y_label: String? = null,
    val styles: LayoutStyle<
        CatalogResponseButtonElements,
        ConditionalStyleTransition<CatalogResponseButtonTransitions, Predicates>
    >? = null,
    val children: List<Children>,
)

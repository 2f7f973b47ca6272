/*
 * Serializable bottom sheet description with generic children, a backdrop-close flag, and optional
 * styles whose transitions depend on predicates.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Because styles defaults to null, input being deserialized may leave that field out.
 */
@Serializable
data class BottomSheetModel<Children, Predicates>(
    val allowBackdropToClose: Boolean,
    val styles: LayoutStyle<BottomSheetElements, ConditionalStyleTransition<BottomSheetTransitions, Predicates>>? = null,
    val children: List<Children>,
)

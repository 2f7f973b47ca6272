/*
 * Optional style overrides for a bottom sheet and its wrapper.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BottomSheetTransitions(
    val own: OverlayStyles? = null,
    val wrapper: BottomSheetWrapperStyles? = null,
)

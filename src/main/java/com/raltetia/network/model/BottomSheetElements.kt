/*
 * Bottom-sheet style blocks. The own list is required, and the wrapper list may be absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BottomSheetElements(
    val own: List<BasicStateStylingBlock<OverlayStyles>>,
    val wrapper: List<BasicStateStylingBlock<BottomSheetWrapperStyles>>? = null,
)

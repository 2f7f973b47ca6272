package com.raltetia.roktux

/**
 * How the integration follows a layout's state.
 */
class RoktUxConfig(
    val viewStateConfig: ViewStateConfig? = null,
)

/**
 * The state a layout starts from, and who hears when it changes.
 */
class ViewStateConfig(
    val viewState: RoktViewState? = null,
    val viewStateChange: ((RoktViewState) -> Unit)? = null,
)

/**
 * The saved state of a layout: the offer on screen and the layout's custom state values.
 */
data class RoktViewState(
    val offerIndex: Int = 0,
    val customState: Map<String, Int> = emptyMap(),
)

package com.raltetia.roktux


import androidx.compose.ui.text.font.FontFamily

/**
 * How a layout is drawn (colour mode, fonts, behind the system bars or not) and how the
 * integration follows its state.
 */
class RoktUxConfig(
    val viewStateConfig: ViewStateConfig? = null,
    val colorMode: ColorMode = ColorMode.SYSTEM,
    val composeFontMap: Map<String, FontFamily> = emptyMap(),
    val edgeToEdgeDisplay: Boolean = true,
) {
    class Builder {
        private var viewStateConfig: ViewStateConfig? = null
        private var colorMode: ColorMode = ColorMode.SYSTEM
        private var composeFontMap: Map<String, FontFamily> = emptyMap()
        private var edgeToEdgeDisplay: Boolean = true

        fun viewStateConfig(viewStateConfig: ViewStateConfig) = apply { this.viewStateConfig = viewStateConfig }
        fun colorMode(colorMode: ColorMode) = apply { this.colorMode = colorMode }
        fun composeFontMap(composeFontMap: Map<String, FontFamily>) = apply { this.composeFontMap = composeFontMap }
        fun edgeToEdgeDisplay(edgeToEdgeDisplay: Boolean) = apply { this.edgeToEdgeDisplay = edgeToEdgeDisplay }
        fun build() = RoktUxConfig(viewStateConfig, colorMode, composeFontMap, edgeToEdgeDisplay)
    }

    companion object {
        fun builder() = Builder()
    }
}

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

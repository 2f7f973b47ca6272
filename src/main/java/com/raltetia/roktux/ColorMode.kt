package com.raltetia.roktux

/**
 * Whether a layout is drawn in its light or dark colours, or follows the system setting.
 */
enum class ColorMode {
    LIGHT,
    DARK,
    SYSTEM,
}

package com.raltetia.roktux.utils

/**
 * Whether a layout or offer is animating in (shown) or out (hidden).
 */
enum class AnimationState {
    Show,
    Hide,
}

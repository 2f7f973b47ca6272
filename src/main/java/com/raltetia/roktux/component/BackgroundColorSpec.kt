/*
 * Builds the transition spec for Color values: the segment receiver is ignored, so every state
 * change becomes a tween lasting transitionDuration milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal fun backgroundColorSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Color> = {
    tween<Color>(durationMillis = transitionDuration)
}

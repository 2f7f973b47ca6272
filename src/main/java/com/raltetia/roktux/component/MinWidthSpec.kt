/*
 * Returns a Dp transition spec whose lambda creates a tween of transitionDuration milliseconds for
 * every segment, so all state changes share one timing.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal fun minWidthSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Dp> = {
    tween<Dp>(durationMillis = transitionDuration)
}

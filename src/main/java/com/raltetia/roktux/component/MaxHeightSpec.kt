/*
 * Supplies a Dp transition spec: each time Compose calls the lambda it builds a fresh tween of
 * transitionDuration milliseconds, whatever states the segment joins.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal fun maxHeightSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Dp> = {
    tween<Dp>(durationMillis = transitionDuration)
}

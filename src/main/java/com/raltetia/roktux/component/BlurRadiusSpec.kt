/*
 * Supplies a Float transition spec whose lambda ignores the segment's initial and target states
 * and tweens every change over transitionDuration milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal fun blurRadiusSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Float> = {
    tween<Float>(durationMillis = transitionDuration)
}

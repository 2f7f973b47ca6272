/*
 * Gives Float values a transition spec where every segment, whatever its states, tweens over
 * transitionDuration milliseconds using tween's default easing.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal fun rotationSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Float> = {
    tween<Float>(durationMillis = transitionDuration)
}

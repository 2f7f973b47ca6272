/*
 * Returns a transition spec generic over T in which each Transition segment, regardless of its
 * start and target, tweens over transitionDuration milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal fun <T> widthSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<T> = {
    tween<T>(durationMillis = transitionDuration)
}

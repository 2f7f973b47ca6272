/*
 * Builds a transition spec generic over the animated type T, so one factory serves any value kind,
 * each segment tweening over transitionDuration milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal fun <T> heightSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<T> = {
    tween<T>(durationMillis = transitionDuration)
}

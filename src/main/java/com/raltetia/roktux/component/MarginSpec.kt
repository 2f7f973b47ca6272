/*
 * Returns a lambda that gives every Transition segment a tween of transitionDuration milliseconds,
 * with T left to the caller's animated value type.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal fun <T> marginSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<T> = {
    tween<T>(durationMillis = transitionDuration)
}

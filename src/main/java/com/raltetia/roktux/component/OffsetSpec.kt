/*
 * Builds a transition spec generic in T, letting any animated value type share a single tween that
 * lasts transitionDuration milliseconds per segment.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal fun <T> offsetSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<T> = {
    tween<T>(durationMillis = transitionDuration)
}

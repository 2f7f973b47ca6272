/*
 * Supplies a lambda producing a tween of transitionDuration milliseconds for any animated type T,
 * applied alike to every segment of a Transition.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

internal fun <T> paddingSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<T> = {
    tween<T>(durationMillis = transitionDuration)
}

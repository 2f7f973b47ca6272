/*
 * Gives Dp values a transition spec where every segment, regardless of its start and target,
 * animates as a tween over transitionDuration milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal fun maxWidthSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Dp> = {
    tween<Dp>(durationMillis = transitionDuration)
}

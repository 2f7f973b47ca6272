/*
 * Builds a Dp transition spec; since the segment receiver goes unread, every change uses tween's
 * default easing and no delay across transitionDuration milliseconds.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

internal fun minHeightSpec(
    transitionDuration: Int,
): @Composable Transition.Segment<*>.() -> FiniteAnimationSpec<Dp> = {
    tween<Dp>(durationMillis = transitionDuration)
}

package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

private class FontWeightSpec(
    private val transitionDuration: Int
) {

    @Composable
    operator fun invoke(
        segment: Transition.Segment<*>,
    ): FiniteAnimationSpec<Int> {
        // Built fresh from transitionDuration each time; segment goes unused. The tween keeps its
        // default easing and no delay.
        return tween<Int>(durationMillis = transitionDuration)
    }
}

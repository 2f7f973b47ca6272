package com.raltetia.roktux.component

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration

private class TextDecorationSpec(
    private val transitionDuration: Int
) {

    @Composable
    operator fun invoke(
        segment: Transition.Segment<*>,
    ): FiniteAnimationSpec<TextDecoration> {
        // Built fresh from transitionDuration each time; segment goes unused. The tween keeps its
        // default easing and no delay.
        return tween<TextDecoration>(durationMillis = transitionDuration)
    }
}

/*
 * Maps a text decoration to a single float so that decoration changes can run through a
 * vector-based animation.
 */
package com.raltetia.roktux.component

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.text.style.TextDecoration

private object TextDecorationToVector : Function1<TextDecoration, AnimationVector1D> {
    /**
     * Anything other than None or Underline maps to -1f.
     */
    override fun invoke(decoration: TextDecoration): AnimationVector1D = if (decoration == TextDecoration.None) {
        AnimationVector1D(0f)
    } else if (decoration == TextDecoration.Underline) {
        AnimationVector1D(1f)
    } else {
        // Combined decorations, such as Underline plus LineThrough, also land here, because the
        // checks need an exact match.
        AnimationVector1D(-1f)
    }
}

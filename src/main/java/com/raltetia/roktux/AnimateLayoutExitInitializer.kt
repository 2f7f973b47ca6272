/*
 * Supplies the initial exit-animation state for the layout, a Compose mutable state that starts at
 * Show.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.raltetia.roktux.utils.AnimationState

internal object AnimateLayoutExitInitializer : Function0<MutableState<AnimationState>> {
    override fun invoke(): MutableState<AnimationState> {
        return mutableStateOf(AnimationState.Show)
    }
}

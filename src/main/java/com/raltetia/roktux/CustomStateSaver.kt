package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope

internal object CustomStateSaver :
    Function2<SaverScope, MutableState<Map<String, Int>>, Map<String, Any?>> {
    /**
     * Saves only the current map; the MutableState wrapper itself isn't kept.
     */
    override fun invoke(scope: SaverScope, p1: MutableState<Map<String, Int>>): Map<String, Any?> = p1.value
}

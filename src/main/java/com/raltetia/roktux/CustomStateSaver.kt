/*
 * Saves the custom state holder by returning its current map of string keys to int values.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaverScope

internal object CustomStateSaver :
    Function2<SaverScope, MutableState<Map<String, Int>>, Map<String, Any?>> {
    override fun invoke(scope: SaverScope, state: MutableState<Map<String, Int>>): Map<String, Any?> = state.value
}

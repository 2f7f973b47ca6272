/*
 * Sets the user-interaction flag to true on each call and never clears it.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

internal class MarkUserInteracted(

    private val hasUserInteracted: MutableState<Boolean>

) : Function0<Unit> {
    override fun invoke() {
        hasUserInteracted.value = true
    }
}

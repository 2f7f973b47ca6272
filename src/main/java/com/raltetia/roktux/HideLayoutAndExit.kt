/*
 * Clears the visibility flag, then runs whichever exit callback onLayoutExit holds at the time of
 * the call.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState

internal class HideLayoutAndExit(

    private val visible: MutableState<Boolean>,

    private val onLayoutExit: MutableState<() -> Unit>
) : Function0<Unit> {
    override fun invoke() {
        visible.value = false
        onLayoutExit.value.invoke()
    }
}

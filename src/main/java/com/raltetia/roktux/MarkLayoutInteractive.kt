/*
 * A callback taking layout coordinates that sets the interactive flag to true on each call and
 * ignores the coordinates.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class MarkLayoutInteractive(

    private val isLayoutInteractive: MutableState<Boolean>

) : Function1<LayoutCoordinates, Unit> {

    override fun invoke(coordinates: LayoutCoordinates) {
        isLayoutInteractive.value = true
    }
}

/*
 * Stores the latest offer id and custom state map in Compose state; each call replaces the
 * previous map rather than merging into it.
 */
package com.raltetia.roktux

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class UpdateSavedStateCallback(

    private val currentOffer: MutableIntState,

    private val customState: MutableState<Map<String, Int>>

) : Function2<Int, Map<String, Int>, Unit> {

    override fun invoke(offerId: Int, state: Map<String, Int>) {
        currentOffer.intValue = offerId
        customState.value = state
    }
}

/*
 * Country record with a phone prefix and an optional list of states.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Country(
    val name: String,
    val code: String,
    val phonePrefix: String,
    val states: List<State>?
) {
    /**
     * False both for null states and for an empty list.
     */
    fun hasStates(): Boolean = states?.isNotEmpty() ?: false
}

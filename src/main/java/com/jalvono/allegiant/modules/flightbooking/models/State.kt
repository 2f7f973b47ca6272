/*
 * Holds a state's name and code; the billing address city line shows the code.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class State(
    val name: String,
    val code: String
)

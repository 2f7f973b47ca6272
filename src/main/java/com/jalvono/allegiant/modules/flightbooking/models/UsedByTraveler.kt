/*
 * Holds one rph number, which may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class UsedByTraveler(val rph: Int?)

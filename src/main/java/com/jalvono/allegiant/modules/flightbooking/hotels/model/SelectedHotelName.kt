/*
 * Carries one hotel search input string as an immutable value.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.model

data class SelectedHotelName(val searchInputData: String)

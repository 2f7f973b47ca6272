/*
 * Holds the preselected hotel sort and the available sorts; both nullable.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.HotelSort

data class HotelDefaultSort (
        val defaultSort: HotelSort?,
        val available: List<HotelSort>?
)

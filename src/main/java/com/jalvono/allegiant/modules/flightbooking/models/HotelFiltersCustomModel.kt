/*
 * One filter section: its header, a mutable expanded flag starting false, and its option list.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class HotelFiltersCustomModel(
    val sectionHeader: String,
    var isExpanded: Boolean = false,
    val items: List<HotelFilterNameCount> = emptyList(),
    val filterType: String
)

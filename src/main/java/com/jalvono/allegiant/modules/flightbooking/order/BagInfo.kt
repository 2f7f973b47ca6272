package com.jalvono.allegiant.modules.flightbooking.order

import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem

/** Holds the computed bag data. */
data class BagInfo(
    val carryOn: TravelerAncillaryOrderItem?,
    val checked: TravelerAncillaryOrderItem?,
    val carryQty: Int,
    val checkedQty: Int,
    val hasCarry: Boolean,
    val hasChecked: Boolean
)

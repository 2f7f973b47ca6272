/*
 * Row state for one traveler in the priority access list; only isChecked can change after the
 * object is created.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog

import com.jalvono.allegiant.modules.flightbooking.models.Traveler

data class PriorityAccessTravelerViewData(
    val traveler: Traveler,
    var isChecked: Boolean,
    val itemType: PriorityAccessTravelerItemType,
    val isRemovable: Boolean
)

/*
 * Receives the traveler list when the priority access selection is saved.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog

interface PriorityAccessTravelerSaveListener {
    fun onSave(list: List<PriorityAccessTravelerViewData>): Unit
}

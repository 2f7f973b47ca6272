/*
 * Callback for a priority access row, given that row's index.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog

interface PriorityAccessTravelerSelectionListener {
    fun onSelected(index: Int)
}

/*
 * Receives the saved traveler picked from the dropdown together with its list index.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler

interface SelectedSavedTravelerCallBack {
    fun onSelectedTraveler(traveler: SavedTraveler, index: Int)

}

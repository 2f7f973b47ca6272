/*
 * Gives navigation from the origin airport list the same actions as
 * ManageTravelNavGraphDirections. Each function forwards to that class and returns its result
 * unchanged, so the action targets and arguments are defined only there.
 */
package com.jalvono.allegiant.modules.flightbooking.airportlist

import com.jalvono.allegiant.ManageTravelNavGraphDirections

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class OriginAirportListFragmentDirections private constructor() {
    companion object {
        
        fun actionCartFragment() = ManageTravelNavGraphDirections.actionCartFragment()        
        fun actionEditBagsAndExtrasFragment() = ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()        
        fun actionEditBundlesFragment() = ManageTravelNavGraphDirections.actionEditBundlesFragment()        
        fun actionEditCarsListFragment() = ManageTravelNavGraphDirections.actionEditCarsListFragment()        
        fun actionEditDepartingFlightFragment() = ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()        
        fun actionEditHotelsListFragment() = ManageTravelNavGraphDirections.actionEditHotelsListFragment()        
        fun actionEditSeatSelectionReviewFragment() = ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()        
        fun actionEditTravelerInformationFragment() = ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()    }
}

/*
 * Provides the navigation targets reachable from the car list screen as NavDirections objects with
 * no arguments. The first five wrap action ids defined for this destination, and the rest delegate
 * to the global actions in ManageTravelNavGraphDirections. The private constructor leaves the
 * companion functions as the only way to get these targets.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

class CarsListFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new ActionOnlyNavDirections, which carries only the action id and an
     * empty argument bundle.
     */
    fun actionCarlistFragmentToCarRentalTermsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_carlist_fragment_to_car_rental_terms_fragment)
    fun actionCarlistFragmentToReviewAndPaymentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_carlist_fragment_to_review_and_payment_fragment)
    fun actionCarsListFragmentToCarDetailsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cars_list_fragment_to_car_details_fragment)
    fun actionCarsListFragmentToCarEditDropOffFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_cars_list_fragment_to_car_edit_drop_off_fragment)
    fun actionCarslistfragmentToCarfilterfragment(): NavDirections = ActionOnlyNavDirections(R.id.action_carslistfragment_to_carfilterfragment)
    /**
     * Because these functions delegate, any change to the graph-level actions applies here as
     * well.
     */
    fun actionCartFragment(): NavDirections = ManageTravelNavGraphDirections.actionCartFragment()
    fun actionEditBagsAndExtrasFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()
    fun actionEditBundlesFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditBundlesFragment()
    fun actionEditCarsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditCarsListFragment()
    fun actionEditDepartingFlightFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()
    fun actionEditHotelsListFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditHotelsListFragment()
    fun actionEditSeatSelectionReviewFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()
    fun actionEditTravelerInformationFragment(): NavDirections = ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()
  }
}

/*
 * Supplies the navigation actions for leaving the car details screen, each as a NavDirections that
 * a NavController can navigate with. Four wrap local action ids from R.id in
 * ActionOnlyNavDirections, which carries no arguments. The rest forward to
 * ManageTravelNavGraphDirections, so those graph-wide actions stay defined in one place.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.cardetails

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

/**
 * The private constructor leaves the companion functions as the only way in, so no instance is
 * ever created.
 */
class CarDetailsFragmentDirections private constructor() {
    companion object {
        /**
         * No arguments travel with this action, so the destination must get any car data some
         * other way than from the action's bundle.
         */
        fun actionCarDetailsFragmentToCarEditDropOffFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_carDetailsFragment_to_carEditDropOffFragment)

        fun actionCarDetailsFragmentToCarListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_carDetailsFragment_to_carListFragment)

        fun actionCarDetailsFragmentToCarRentalTermsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_carDetailsFragment_to_carRentalTermsFragment)

        fun actionCarDetailsFragmentToReviewAndPaymentFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_carDetailsFragment_to_reviewAndPaymentFragment)

        /**
         * Forwarded unchanged, so any change to the graph-level action applies to every screen
         * that forwards it.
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

/*
 * Builds the navigation targets that lead away from the review-flights screen. The two nested data
 * classes each carry one optional price and put it into a Bundle under the same key that
 * ReviewFlightsFragmentArgs reads. The companion functions do one of three things. Some forward to
 * FlightBookingNavGraphDirections for graph-level actions. Others wrap a local action id in
 * ActionOnlyNavDirections. The rest build one of the nested classes. Each one returns a
 * NavDirections that pairs an action id with its arguments.
 */
package com.jalvono.allegiant.modules.flightbooking.results.review

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import com.jalvono.allegiant.FlightBookingNavGraphDirections
import com.jalvono.allegiant.R

/**
 * The private constructor means callers use only the nested types and the companion functions.
 */
class ReviewFlightsFragmentDirections private constructor() {
    data class ActionReviewFlightFragmentToReturningFlightFragment(
        val returningPrice: String? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionReviewFlightFragment_to_returningFlightFragment

        /**
         * Creates a new Bundle on each read and writes the key even when the price is null, so the
         * key is always present.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("returning_price", this.returningPrice)
            return result
        }

        /**
         * Shows only the price. The action id is left out because it is the same for every
         * instance.
         */
        override fun toString(): String {
            return "ActionReviewFlightFragmentToReturningFlightFragment(returningPrice=" + this.returningPrice + ")"
        }
    }

    data class ActionReviewFlightFragmentToDepartingFlightFragment(
        val departurePrice: String? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.actionReviewFlightFragment_to_departingFlightFragment

        /**
         * Mirrors the returning action: a null departure price still leaves "departure_price" in
         * the bundle, holding null.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("departure_price", this.departurePrice)
            return result
        }

        override fun toString(): String {
            return "ActionReviewFlightFragmentToDepartingFlightFragment(departurePrice=" + this.departurePrice + ")"
        }
    }

    companion object {
        /**
         * The functions from here through actionEditCarsListFragment delegate to
         * FlightBookingNavGraphDirections and add no arguments of their own.
         */
        fun actionCartFragment(): NavDirections = FlightBookingNavGraphDirections.actionCartFragment()

        fun actionEditTravelerInformationFragment(): NavDirections =
            FlightBookingNavGraphDirections.actionEditTravelerInformationFragment()

        fun actionEditBundlesFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditBundlesFragment()

        fun actionEditBagsAndExtrasFragment(): NavDirections =
            FlightBookingNavGraphDirections.actionEditBagsAndExtrasFragment()

        fun actionEditSeatSelectionReviewFragment(): NavDirections =
            FlightBookingNavGraphDirections.actionEditSeatSelectionReviewFragment()

        fun actionEditDepartingFlightFragment(): NavDirections =
            FlightBookingNavGraphDirections.actionEditDepartingFlightFragment()

        fun actionEditHotelsListFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditHotelsListFragment()

        fun actionEditCarsListFragment(): NavDirections = FlightBookingNavGraphDirections.actionEditCarsListFragment()

        /**
         * Local actions with no arguments use ActionOnlyNavDirections, whose arguments bundle is
         * empty.
         */
        fun actionReviewFlightFragmentToBundledAncillariesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionReviewFlightFragment_to_BundledAncillariesFragment)

        fun actionReviewFlightFragmentToTravelerInfoFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.actionReviewFlightFragment_to_travelerInfoFragment)

        /**
         * Because the price defaults to null, a call with no price still yields arguments
         * containing "returning_price" with a null value.
         */
        fun actionReviewFlightFragmentToReturningFlightFragment(returningPrice: String? = null): NavDirections = ReviewFlightsFragmentDirections.ActionReviewFlightFragmentToReturningFlightFragment(returningPrice)

        fun actionReviewFlightFragmentToDepartingFlightFragment(departurePrice: String? = null): NavDirections = ReviewFlightsFragmentDirections.ActionReviewFlightFragmentToDepartingFlightFragment(departurePrice)
    }
}

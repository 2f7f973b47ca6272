/*
 * Lists the navigation moves open from the flight search screen as NavDirections factories. Edit
 * and cart moves forward to the shared manage-travel graph. The moves to the airport lists,
 * travelers and the departing flight are action-only, with no arguments. The two calendar moves
 * use data classes that put one boolean into the bundle under the key isSelectingDeparting. Both
 * calendar moves use that same key and differ only in action id and default: true for departing,
 * false for returning.
 */
package com.jalvono.allegiant.modules.flightbooking.flightsearch

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import com.jalvono.allegiant.ManageTravelNavGraphDirections
import com.jalvono.allegiant.R

class FlightSearchFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same flag are equal, and the flag reaches the calendar
   * screen through the bundle below.
   */
  data class ActionFlightSearchFragmentToDepartingCalendarFragment(
    public val isSelectingDeparting: Boolean = true
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_flightSearchFragment_to_departingCalendarFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing a returned bundle does not affect later
        // reads.
        val result = Bundle()
        result.putBoolean("isSelectingDeparting", this.isSelectingDeparting)
        return result
      }
  }

  /**
   * Reuses the departing action's key and differs in its default, so the calendar screen tells the
   * two apart only by this flag's value.
   */
  data class ActionFlightSearchFragmentToReturningCalendarFragment(
    public val isSelectingDeparting: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_flightSearchFragment_to_returningCalendarFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isSelectingDeparting", this.isSelectingDeparting)
        return result
      }
  }

  companion object {
    public fun actionEditCarsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditCarsListFragment()

    public fun actionEditHotelsListFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditHotelsListFragment()

    public fun actionEditSeatSelectionReviewFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditSeatSelectionReviewFragment()

    public fun actionEditBundlesFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBundlesFragment()

    public fun actionEditBagsAndExtrasFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditBagsAndExtrasFragment()

    public fun actionEditTravelerInformationFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditTravelerInformationFragment()

    public fun actionEditDepartingFlightFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionEditDepartingFlightFragment()

    public fun actionCartFragment(): NavDirections =
        ManageTravelNavGraphDirections.actionCartFragment()

    /**
     * With no argument the flag defaults to true, so the bundle holds isSelectingDeparting=true.
     */
    public fun actionFlightSearchFragmentToDepartingCalendarFragment(isSelectingDeparting: Boolean =
        true): NavDirections =
        ActionFlightSearchFragmentToDepartingCalendarFragment(isSelectingDeparting)

    public fun actionFlightSearchFragmentToDepartingFlightFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightSearchFragment_to_departingFlightFragment)

    public fun actionFlightSearchFragmentToDestinationAirportListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightSearchFragment_to_destinationAirportListFragment)

    public fun actionFlightSearchFragmentToOriginAirportListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightSearchFragment_to_originAirportListFragment)

    /**
     * The default is false to match the returning data class; passing true keeps the returning
     * action id but sets the flag to true.
     */
    public fun actionFlightSearchFragmentToReturningCalendarFragment(isSelectingDeparting: Boolean =
        false): NavDirections =
        ActionFlightSearchFragmentToReturningCalendarFragment(isSelectingDeparting)

    public fun actionFlightSearchFragmentToTravelersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_flightSearchFragment_to_travelersFragment)
  }
}

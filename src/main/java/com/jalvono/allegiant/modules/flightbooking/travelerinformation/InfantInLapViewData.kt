/*
 * Wraps one lap infant together with its chosen adult and checks whether the infant's details are
 * filled in. generateLapInfantViewData copies each infantsInLap entry of the booking state into
 * this form. The two checks differ on whether nationality or an assigned adult is required.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation

import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Traveler

data class InfantInLapViewData(
    val infantTraveler: Traveler,
    val selectedAdultTraveler: Traveler,
    val adultTravelerId: String,
) {

    /**
     * True only when the name, the birth date, at least one SSR and a non-empty adultTravelerId
     * are all present. TravelerInformationEpoxyController uses this result to pick the infant
     * row's label.
     */
    fun isInfantInLapComplete(): Boolean {
        return infantTraveler.dateOfBirth != null &&
            infantTraveler.firstName != null &&
            infantTraveler.lastName != null &&
            adultTravelerId.isNotEmpty() &&
            infantTraveler.ssrs.isNotEmpty()
    }

    //International Traveler
    fun validateIsInternationalComplete(): Boolean {

        // Unlike the check above, this one requires nationality and does not check
        // adultTravelerId.
        return infantTraveler.dateOfBirth != null &&
            infantTraveler.firstName != null &&
            infantTraveler.lastName != null &&
            infantTraveler.nationality != null &&
            infantTraveler.ssrs.isNotEmpty()
    }

    companion object {

        fun generateLapInfantViewData(flightBookingState: FlightBookingState): List<InfantInLapViewData> {

            // A null infantsInLap gives an empty list, not null.
            return flightBookingState.infantsInLap
                ?.map {
                    InfantInLapViewData(
                        infantTraveler = it.infantTraveler,
                        selectedAdultTraveler = it.selectedAdultTraveler,
                        adultTravelerId = it.adultTravelerId
                    )
                }
                ?: listOf()
        }
    }
}

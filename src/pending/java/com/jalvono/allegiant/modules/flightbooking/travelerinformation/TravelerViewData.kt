package com.jalvono.allegiant.modules.flightbooking.travelerinformation

import com.jalvono.allegiant.modules.checkin.data.SuffixType
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerType

data class TravelerViewData(val traveler: Traveler, val travelerType: TravelerType) {
    /**
     * Shows first name, last name and the display form of the suffix. Falls back to the traveler
     * id when no first name is set.
     */
    override fun toString() =
        if (this.traveler.firstName != null) {
            this.traveler.firstName + " " + this.traveler.lastName + " " + SuffixType.getInputToDisplay(
                this.traveler.suffix.toString().lowercase()
            )
        } else {
            "Traveler ${this.traveler.id}"
        }

    companion object {
        /**
         * Types are assigned by list order: the first adultCount travelers are adults, then
         * children, then infants in seat. For example, counts 2/1/1 with five travelers give
         * ADULT, ADULT, CHILD, INFANT_IN_SEAT, ADULT. A null travelers list yields an empty list.
         */
        fun generateTravelerViewDatas(flightBookingState: FlightBookingState): List<TravelerViewData> {

            var adultsRemaining = flightBookingState.adultCount
            var childrenRemaining = flightBookingState.childCount
            var infantsInSeatRemaining = flightBookingState.seatInfantCount

            return flightBookingState.travelers
                ?.map { traveler ->
                    when {
                        adultsRemaining > 0 -> {
                            adultsRemaining--
                            TravelerViewData(traveler, TravelerType.ADULT)
                        }

                        childrenRemaining > 0 -> {
                            childrenRemaining--
                            TravelerViewData(traveler, TravelerType.CHILD)
                        }

                        infantsInSeatRemaining > 0 -> {
                            infantsInSeatRemaining--
                            TravelerViewData(traveler, TravelerType.INFANT_IN_SEAT)
                        }

                        else -> {
                            // Travelers beyond the summed counts default to ADULT.
                            TravelerViewData(traveler, TravelerType.ADULT)
                        }
                    }
                }
                ?: listOf()
        }
    }
}

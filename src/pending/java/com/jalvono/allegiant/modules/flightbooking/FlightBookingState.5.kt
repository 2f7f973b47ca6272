package com.jalvono.allegiant.modules.flightbooking

import com.jalvono.allegiant.modules.flightbooking.cars.SelectedCarViewData
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarsFilterViewData
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.Document
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.Ssr
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.MobileTranslations
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionTravelerViewData
import com.jalvono.allegiant.type.HotelSort
import md.d_2

/**
 * Holds the state of a flight booking, derived values such as traveler counts
 * and the due-at-hotel label, and checks on whether the booking has its required
 * airports, dates, bundle, flights, seats and traveler information.
 */
data class FlightBookingState(
    // Origin/destination/dates
    private var originAirport: FlightLocation? = null,
    private var destinationAirport: FlightLocation? = null,
    private var departingDate: d_2? = null,
    private var returningDate: d_2? = null,
    private var departingFlightOption: FlightOption? = null,
    private var returningFlightOption: FlightOption? = null,
    var selectedBundleType: BundleType? = null,
    var travelers: List<Traveler>? = null,
    var travelDoc: List<Document>? = null,
    var seatSelections: List<SeatSelection>? = null,
    var travelerAncillarySelections: List<TravelerAncillarySelection>? = null,
    var ssrAncillarySelections: List<SsrSelection>? = null,
    var useSameOptionClickedCarryOn: Boolean = false,
    var useSameOptionClickedCheckedBag: Boolean = false,
    var vehicleSelection: SelectedCarViewData? = null,
    var vehicleAddedToCart: SelectedCarViewData? = null,
    var vehicleFilterSelections: CarsFilterViewData? = null,
    // Counts
    var adultCount: Int = 0,
    var childCount: Int = 0,
    var seatInfantCount: Int = 0,
    var lapInfantCount: Int = 0,
    // Defaults and other stuff
    var isRoundTrip: Boolean = true,
    var transactionId: String? = null,
    var travelersSsr: List<Ssr>? = null,
    var showEmptySeatSelectionWarning: Boolean = false,
    var showHoldOnEncouragementInBags: Boolean = false,
    var subscribeToNewsletter: Boolean = false,

    var useSameOptionSSR: Boolean = false,
    var selectedDepartingFlightOption: FlightOption? = null,
    var selectedReturningFlightOption: FlightOption? = null,
    var selectedFilterNameCountList: List<HotelFilterNameCount>? = null,
    var selectedSearchByProperty: String? = null,
    var savePropertyData: String? = null,
    var sortSelected: HotelSort? = null,
    var selectedHotelLatitude: String? = null,
    var travelerRealIDData: TravellerRealIdData? = null,
    var sunseekerHotel: Hotel? = null,
    var setPasswordCompliance: Boolean = false,
    var updateFlightOrder: Boolean = false,
    var typeOfTravel: String? = null,
    var selectedDate: String? = null,
    var selectedDateForFlight: String? = null,
    var savedLastUpdatedTime: String? = null,
    var selectedDay: String? = null,

    var shouldGetQuote: Boolean = false,
    var travelerViewData: SeatSelectionTravelerViewData? = null,
    var seatViewData: SeatSelectionCardViewData? = null,
    var vehiclesTotalCount: Int? = null,
    var mobileTranslations: MobileTranslations? = null,
    var selectedPA: List<TravelerAncillarySelection>? = null,

    ) {
    // Falls back to the fixed "Due at Hotel:" text when translations, the hotel screen
    // translations or the label are null or empty.
    val roomDueTodayLabel: String
        get() = if (mobileTranslations?.hotelDetailScreenTranslations?.dueAtHotelLabelMDRooms.isNullOrEmpty()) {
            "Due at Hotel:"
        } else {
            // This branch runs only when the label above is non-null and non-empty, so the !! does
            // not throw.
            mobileTranslations?.hotelDetailScreenTranslations?.dueAtHotelLabelMDRooms!!
        }

    // For a one-way trip, returningDate is not required and may still be set.
    fun hasRequiredSearchInputs(): Boolean {
        return (
                originAirport != null
                        && destinationAirport != null
                        && departingDate != null &&
                        if (isRoundTrip) {
                            returningDate != null
                        } else {
                            true
                        }
                )
    }

    // Checks airports only, ignoring dates and trip type.
    fun hasSelectedAirports(): Boolean {
        return (originAirport != null
                && destinationAirport != null)
    }

    // Lap infants are left out because they share an adult's seat.
    val seatedTravelerCount: Int
        get() = adultCount + childCount + seatInfantCount

    // Unlike seatedTravelerCount, this includes lap infants: 2 adults plus 1 lap infant gives 3.
    val totalTravelerCount: Int
        get() = adultCount + childCount + seatInfantCount + lapInfantCount

    // A round trip needs both dates and fails when departingDate.s(returningDate) is true; a
    // one-way trip needs only the departing date.
    fun hasValidDates(): Boolean {
        return if (isRoundTrip) {
            departingDate != null
                    && returningDate != null
                    && !departingDate!!.s(returningDate!!)
        } else {
            departingDate != null
        }
    }

    fun hasSelectedBundle(): Boolean {
        return transactionId != null && selectedBundleType != null
    }

    // Both flight options are required only for a round trip; all checks below also need a
    // transactionId.
    fun hasSelectedFlights(): Boolean {
        return transactionId != null && if (isRoundTrip) {
            departingFlightOption != null && returningFlightOption != null
        } else {
            departingFlightOption != null
        }
    }

    // A null selection list counts as zero, so any non-empty list passes.
    fun hasSelectedSeats(): Boolean {
        return transactionId != null && (seatSelections?.size ?: 0) > 0
    }

    // Passes only with a transactionId and exactly one traveler per seated passenger; lap infants
    // are not counted, so 2 adults, 1 child and 1 lap infant need 3 travelers.
    fun hasTravelerInfo(): Boolean {
        return transactionId != null && (
                travelers != null
                    &&
                    travelers?.size == seatedTravelerCount
                )
    }

}

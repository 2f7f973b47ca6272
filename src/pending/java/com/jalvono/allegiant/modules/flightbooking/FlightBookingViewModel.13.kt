package com.jalvono.allegiant.modules.flightbooking

import livedata.SingleLiveEvent
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ConfirmExitFlightBookingEvent
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarsFilterViewData
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.FindOrderResponse
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Flights
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.AncillaryShopItemType
import kotlinx.coroutines.launch
import datetime.DateTime
import datetime.LocalDate
import pricing.Money

class FlightBookingViewModel : ViewModel() {

    private val _navigationEvent = SingleLiveEvent<Any>()

    private val _toastEvent = SingleLiveEvent<ToastEvent>()

    /**
     * This must be assigned before any method that reaches the repo is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flightBookingRepo: FlightBookingRepo

    var rocketPopUpValidity = MutableLiveData(true)

    private var credentials: CredentialsDetails? = null
    fun setItineraryAncillarySelections(list: List<ItineraryAncillarySelection>) {
        // Unlike the other setters, this builds a new state object, and each selection is copied
        // so later edits to the caller's list or items do not leak into the state.
        flightBookingState.value = flightBookingState.value.copy(ancillarySelections = ArrayList(list.map { it.copy() }))
    }

    fun setOriginDestinationAirport(originAirport: FlightLocation, destinationAirport: FlightLocation?) {
        // Setters change the current state object in place and then post that same object, so a
        // read of flightBookingState.value right afterwards already sees the new fields.
        flightBookingState.value.originAirport = originAirport
        flightBookingState.value.destinationAirport = destinationAirport
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setOriginalUserChoiceDepartingDate(departingDate: LocalDate?) {
        flightBookingState.value.originalUserChoiceDepartingDate = departingDate
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setOriginalUserChoiceReturningDate(returningDate: LocalDate?) {
        flightBookingState.value.originalUserChoiceReturningDate = returningDate
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setPickupDate(carpickupDate: DateTime?) {
        flightBookingState.value.carPickupDate = carpickupDate
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setReturningDate(returningDate: LocalDate?) {
        // The repo's return-date LiveData gets the new date as well as the booking state.
        flightBookingRepo.getReturnDateModifiedLiveData().postValue(returningDate)
        flightBookingState.value.returningDate = returningDate
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setReturningFlightOption(flightOption: FlightOption?) {
        flightBookingState.value.returningFlightOption = flightOption
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setSelectedBundleType(bundleType: BundleType?) {
        flightBookingState.value.selectedBundleType = bundleType
        flightBookingState.postValue(flightBookingState.value)
    }

    fun setTravelerCounts(adultCount: Int, childCount: Int, seatInfantCount: Int, lapInfantCount: Int) {
        flightBookingState.value.adultCount = adultCount
        flightBookingState.value.childCount = childCount
        flightBookingState.value.seatInfantCount = seatInfantCount
        flightBookingState.value.lapInfantCount = lapInfantCount
        flightBookingState.postValue(flightBookingState.value)
    }

    fun showCart(){
        a_2.s(R.id.cart, null, 2, null, _navigationEvent)
    }

    fun showExitToFlightSearchConfirmationDialog(context: Context) {
        ConfirmExitFlightBookingEvent.showDialog(context, { exitToFlightSearch() })
    }

    fun updateCarFilters(filterSelected: CarsFilterViewData) {
        flightBookingState.value.vehicleFilterSelections = filterSelected
        flightBookingState.postValue(flightBookingState.value)
    }

    fun updateCustomerInformation(traveler: SavedTraveler) {
        val currentState = flightBookingState.value
        // With no credentials or no access token, nothing is sent and no error is reported.
        credentials?.accessToken?.let {
            viewModelScope.launch {
                // transactionId!! throws inside the coroutine if the state has no transaction yet.
                flightBookingRepo.updateMyAccount(it, currentState.transactionId!!, traveler)
            }
        }
    }

    fun updateDepartingDate(departingDate: LocalDate?) {
        setDepartingDate(departingDate)
        // If the new departing date leaves the pair invalid, the return date is moved once before
        // the dates are checked again.
        if (!flightBookingState.value.hasValidDates()) {
            setReturningDate(findNextAvailableReturningDate(3))
        }
        if (flightBookingState.value.hasValidDates()) {
            val flights = flightBookingRepo.getFlightsLiveData().value?.data
            val departingFlights = flights?.departing
            // A new search runs only when the cached flights have nothing for the departing date.
            if (!hasFlightsForDate(departingFlights, flightBookingState.value.departingDate)) {
                searchFlights()
            }
        } else {
            // The invalid-dates toast is shown only if the dates are still invalid after the
            // return date was adjusted.
            _toastEvent.postValue(ToastEvent(R.string.dates_invalid))
        }
    }

    fun updateFindOrderDataForManageTravel(findOrderResponse: FindOrderResponse, makeChanges: Boolean, makeChangesRedirectToReturnSegment: Boolean) {
        flightBookingState.value.transactionId = findOrderResponse.transactionId
        flightBookingState.postValue(flightBookingState.value)
        val order = findOrderResponse.order
        val flightOrderItems = order?.flightOrderItems
        if (order != null && flightOrderItems != null && flightOrderItems.isNotEmpty()){
            // The list is non-empty here, so the first item exists; it is the departing leg.
            val item = flightOrderItems.getOrNull(0) as FlightOrderItem
            // A second order item is the return leg, and its presence marks the trip as round
            // trip.
            val returningItem = flightOrderItems.getOrNull(1)
            flightBookingState.value.findOrderTripFlexItem = order.findItineraryAncillaryByType(AncillaryShopItemType.TRIP_FLEX)
            setIsRoundTrip(returningItem != null)
            setIsOriginalUserChoiceIsRoundTrip(returningItem != null)
            setOriginDestinationAirport(FlightLocation("${item.flight.origin.city}, ${item.flight.origin.state} (${item.flight.origin.code})", item.flight.origin), FlightLocation("${item.flight.destination.city}, ${item.flight.destination.state} (${item.flight.destination.code})", item.flight.destination))
            setDepartingDate(item.flight.departingTime.date)
            setOriginalUserChoiceDepartingDate(item.flight.departingTime.date)
            var adultCount = 0
            var childCount = 0
            var lapInfantCount = 0
            // Any traveler who is not an adult counts as a child, and each adult holding a lap
            // infant adds one lap infant. Seat infants are always set to 0 here.
            for (traveler in order.travelers) {
                if (traveler.isAdult){
                    adultCount++
                    if (traveler.hasLapInfant()){
                        lapInfantCount++
                    }
                } else {
                    childCount++
                }
            }
            setTravelerCounts(adultCount, childCount, 0, lapInfantCount)
            flightBookingRepo.getDepartureDateModifiedLiveData().postValue(flightBookingState.value.departingDate)
            // The order total is split evenly over adults and children
            val flightOption = FlightOption(item.flight, Money(item.price.total.cents / (adultCount+childCount)))
            // A departing flight that is already checked in leaves both departing options null.
            if (flightBookingState.value.isRedirectedFromManageTravel && flightBookingState.value.isDepartingFlightCheckedIn) {
                flightBookingState.value.selectedDepartingFlightOption = null
                flightBookingState.value.departingFlightOption = null
            } else {
                flightBookingState.value.selectedDepartingFlightOption = flightOption
                flightBookingState.value.departingFlightOption = flightOption
            }
            if (makeChanges && !makeChangesRedirectToReturnSegment) {
                setDepartingFlightOption(flightOption)
            }
            if (returningItem != null){
                setReturningDate(returningItem.flight.departingTime.date)
                setOriginalUserChoiceReturningDate(returningItem.flight.departingTime.date)
                flightBookingRepo.getReturnDateModifiedLiveData().postValue(flightBookingState.value.returningDate)
                // The return price is split per traveler the same way, with integer division. For
                // example, 10000 cents over 3 travelers gives 3333 cents each. With no adults or
                // children, this division throws ArithmeticException.
                val returningFlightOption = FlightOption(returningItem.flight, Money(returningItem.price.total.cents / (adultCount + childCount)))
                flightBookingState.value.selectedReturningFlightOption = returningFlightOption
                flightBookingState.value.returningFlightOption = returningFlightOption
                if (makeChanges){
                    setReturningFlightOption(returningFlightOption)
                }
            }
        }
    }

    fun updateFlights() {
        val currentState = flightBookingState.value
        viewModelScope.launch {
                // The departing id falls back to the selected option. A return id is sent only for
                // round trips.
                flightBookingRepo.updateFlights(
                    currentState.transactionId!!,
                    currentState.departingFlightOption?.flight?.flightId ?: currentState.selectedDepartingFlightOption?.flight?.flightId,
                    if (currentState.isRoundTrip) currentState.returningFlightOption?.flight?.flightId else null
                )
            }
        }

    fun updateProviderId(flights: Flights) {
        // The provider is "g4" only when no flight in either direction has provider "other". This
        // state change is not posted.
        val departingFlights = flights.departing.filter { it.flight.providerId == "other" }
        val returningFlights = flights.returning.filter { it.flight.providerId == "other" }
        if (departingFlights.isEmpty() && returningFlights.isEmpty()){
            flightBookingState.value.providerId = "g4"
        } else {
            flightBookingState.value.providerId = "other"
        }
    }

    fun updateReturningDate(returningDate: LocalDate?) {
        // Unlike updateDepartingDate, the dates are not validated here.
        setReturningDate(returningDate)
        val flights = flightBookingRepo.getFlightsLiveData().value?.data
        val returningFlights = flights?.returning
        if (!hasFlightsForDate(returningFlights, flightBookingState.value.returningDate)) {
            searchFlights()
        }
    }

}

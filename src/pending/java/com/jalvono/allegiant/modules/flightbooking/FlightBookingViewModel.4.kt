package com.jalvono.allegiant.modules.flightbooking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

class FlightBookingViewModel : ViewModel() {

    lateinit var flightBookingRepo: FlightBookingRepo

    private val _toastEvent: SingleLiveEvent<ToastEvent> = SingleLiveEvent()

    private var credentials: CredentialsDetails? = null

    fun clearSeatsBags() {
        val orderItems = flightBookingRepo.mostRecentOrder?.orderItems
        val seatOrderItems = orderItems
            ?.filterIsInstance<SeatOrderItem>()
            ?.filter { it.type == OrderItemType.SEAT }
        val priorityBoardingData =
            orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()
                ?.filter { it.ancillaryType == AncillaryShopItemType.PRIORITY_BOARDING }
        val priorityBoardingItems: ArrayList<TravelerAncillarySelection> = ArrayList()

        // Priority boarding selections survive the reset only when the most recent order already
        // holds a priority boarding item, and only those with a quantity above zero.
        if (priorityBoardingData?.isNotEmpty() == true) {
            val ancillarySelectedItems =
                flightBookingState.value.travelerAncillarySelections?.filter { ancillaryItem ->
                    ancillaryItem.type == AncillaryShopItemType.PRIORITY_BOARDING &&
                            ancillaryItem.quantity > 0
                }
            ancillarySelectedItems?.let { priorityBoardingItems.addAll(it) }
        }
        flightBookingState.value.travelerAncillarySelections?.clear()
        flightBookingState.value.travelerAncillarySelections?.addAll(priorityBoardingItems)
        // Seat selections are cleared whenever the order has order items, even if none of them are
        // seats.
        seatOrderItems?.let {
            flightBookingState.value.seatSelections?.clear()
        }
        flightBookingState.value.bagsSelectedInformation?.clear()
        flightBookingState.value.useSameOptionClickedCarryOn = true
        flightBookingState.value.useSameOptionClickedCheckedBag = true
    }

    fun confirmTravelers() {
        val flightBookingState = flightBookingState.value
        if (!flightBookingState.hasTravelerInfo()) {
            return
        }
        viewModelScope.launch {
            // Copy the order's PETC SSRs onto the matching travelers before updating them
            flightBookingRepo.mostRecentOrder?.travelers?.forEachIndexed { index, traveler ->
                val ssrs =
                    flightBookingRepo.mostRecentOrder?.travelers?.find { tv -> tv.id == traveler.id }?.ssrs?.filter { it.code == "PETC" }
                ssrs!!.forEach { petcSSR ->
                    flightBookingState.travelers?.map { tv ->
                        if (flightBookingState.travelers!![index].id == tv.id) {
                            if (tv.ssrs.contains(petcSSR).not()) {
                                tv.ssrs.add(petcSSR)
                            }
                        }
                    }
                }
            }
            // This runs after the PETC copy, so the update sends the travelers with their PETC
            // SSRs attached.
            flightBookingRepo.updateTravelers(
                transactionId = flightBookingState.transactionId!!,
                travelers = flightBookingState.travelers!!
            )
        }
    }


    fun convertToRoundTrip(departingFlight: FlightOption?): Boolean {
        val departingFlight = departingFlight ?: run {
            _toastEvent.postValue(ToastEvent(R.string.something_went_wrong))
            return false
        }
        val flightBookingState = flightBookingState.value

        // The search starts one step past the current date. With no available date, the state is
        // left unchanged and false is returned.
        val returningDate = findNextAvailableReturningDate(1) ?: run {
            _toastEvent.postValue(ToastEvent(R.string.no_flights_available_to_book_on_this_date))
            return false
        }

        flightBookingState.convertedToRoundTrip = true
        flightBookingState.roundTrip = true
        // A departing flight that is already checked in, when reached from Manage Travel, is not
        // kept as the selected option.
        flightBookingState.departingFlightOption =
            if (flightBookingState.isRedirectedFromManageTravel && flightBookingState.isDepartingFlightCheckedIn) {
                null
            } else {
                departingFlight
            }
        flightBookingState.returningDate = returningDate
        // Both round-trip flags and the return date are posted before the new search starts.
        this.flightBookingState.postValue(flightBookingState)
        searchFlights()
        return true
    }

    fun fetchAncillariesPageTranslations() {
        viewModelScope.launch {
            flightBookingRepo.getAncillaryPageTranslations()
        }
    }

    fun fetchAuthenticatedCustomer() {
        // Without stored credentials or an access token, nothing is fetched.
        val accessToken = credentials?.accessToken ?: return
        viewModelScope.launch {
            flightBookingRepo.getCustomer(accessToken)
        }
    }

    fun fetchConfirmationPageTranslations() {
        viewModelScope.launch {
            flightBookingRepo.getConfirmationTranslations()
        }
    }

    fun fetchFlightLocations() {
        val flightBookingState = flightBookingState.value
        viewModelScope.launch {
            flightBookingRepo.getFlightLocations(flightBookingState.transactionId)
        }
    }

    fun fetchFlightMarket() {
        val flightBookingState = flightBookingState.value
        if (!flightBookingState.hasSelectedAirports()) {
            return
        }
        CoroutineScope(Dispatchers.b).launch {
            // Both airport lookups run at once. If either one fails, awaitAll throws.
            val deferredResults = listOf(
                async {
                    flightBookingRepo.getAirports(true)
                    true
                },
                async {
                    flightBookingRepo.getAirports(false)
                    false
                }
            )
            deferredResults.awaitAll()
        }
    }

}

package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.os.Bundle
import androidx.databinding.l_2
import androidx.databinding.m_2
import androidx.lifecycle.H_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexPopupMode
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexSelection
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import helpers.SearchTermFormatter

class BagsAndExtrasViewModel : ViewModel() {

    lateinit var travelers: List<Traveler>
    private lateinit var bagsSelectedInformation: List<BagsPerTravelerData>
    private val _numberOfCarryOnDepartingFlight = MutableLiveData<Int>()
    var showCheckedBagIncludedForDeparture = l_2()
    private lateinit var flightBookingState: FlightBookingState
    private val availableBagsAndExtrasData: H_2<BagsAndExtrasViewData> = MutableLiveData()
    private val _tripFlexSelection = MutableLiveData<TripFlexSelection>()
    var returnFlightPA = false
    var selections = BagsAndExtrasSelections()
    var oldSelections = BagsAndExtrasSelections()
    var ssrSelectionsForMT = ArrayList<SsrSelection>()
    var removePAClicked = false
    var selectedAncillary: String = ""
    var selectedAncillaryPrice: String = ""
    var payNowValueChecked = m_2<String>()
    lateinit var firebaseHelper: FirebaseHelper
    var returningFlightID: String? = null
    var returningIsHavingTripFlex = false
    var originalBagCountReturningCarryOn = HashMap<String, Int>()
    var originalBagCountDepartingChecked = HashMap<String, Int>()
    var originalBagCountReturningChecked = HashMap<String, Int>()
    var payNowValueCarryOn = m_2<String>()

    private val _tripFlexPopupMode = MutableLiveData<TripFlexPopupMode>()

    /** Travelers committed to Trip Flex on the departing and returning flights. */
    private val tripFlexCommittedDep = mutableSetOf<String>()
    private val tripFlexCommittedRet = mutableSetOf<String>()

    private var updateTravelAncStatus = false

    /**
     * Replaces both sets rather than merging, so travelers left out of a later call are no longer
     * treated as committed.
     */
    fun setTripFlexCommitted(dep: Set<String>, ret: Set<String>) {
        tripFlexCommittedDep.clear();
        tripFlexCommittedDep.addAll(dep)
        tripFlexCommittedRet.clear();
        tripFlexCommittedRet.addAll(ret)
    }

    fun setTripFlexSelection(sel: TripFlexSelection?) {
        _tripFlexSelection.value = sel
    }

    fun setUpdateTravelAncilaryCalledStatus(getUpdateTravelerAncStatus: Boolean) {
        this.updateTravelAncStatus = getUpdateTravelerAncStatus
    }

    fun showTripFlexPopup(mode: TripFlexPopupMode) {
        _tripFlexPopupMode.value = mode
    }

    /**
     * Needs flightBookingState and firebaseHelper to be set first, or the lateinit access throws;
     * a missing origin or destination code is passed on as null.
     */
    fun triggerZeroSearch() {
        val searchTerm = SearchTermFormatter.format(
            flightBookingState.departingFlightOption?.flight?.origin?.code,
            flightBookingState.departingFlightOption?.flight?.destination?.code
        )
        val bundle = Bundle()
        bundle.putString("search_term", searchTerm)
        firebaseHelper.logFAEvent("zero_search_results", bundle, "HotelsPage", "Hotels Listing")
    }

    private val _numberOfCarryOnReturningFlight = MutableLiveData<Int>()
    private val _numberOfCheckedBagsDepartingFlight = MutableLiveData<Int>()

    var showPricesFromFirebase = false;
    var showCheckedBagIncludedForReturn = l_2()
    lateinit var showDetailsUrl: String
    var showDetailsString = m_2<String>()
    var payNowTotal = m_2<String>()
    var retTripFlexAvailable = false
    var retTripFlexIncluded = false

    /**
     * Changes one traveler's returning carry-on count by one. Callers must set
     * bagsSelectedInformation first, or the lateinit access throws.
     */
    fun updateCarryOnBagSelectionReturningFlight(travelerId: String, plus: Boolean) {

        // An unknown travelerId counts as 0, so a plus still posts 1 and reruns the recalculation,
        // though nothing is stored.
        var numCarryOnBagsForReturning =
            bagsSelectedInformation.find { it.travelerId == travelerId }?.numCarryOnBagsReturning
                ?: 0

        if (plus) {
            numCarryOnBagsForReturning += 1
        } else {
            // Floors at 0, so a minus at 0 keeps the count at 0 but still posts it and
            // recalculates.
            if (numCarryOnBagsForReturning > 0) {
                numCarryOnBagsForReturning -= 1
            }
        }
        // Writes the count back into the traveler's entry; the recalculation below runs
        // afterwards, so anything it reads from that list already has the new count.
        bagsSelectedInformation.find { it.travelerId == travelerId }?.numCarryOnBagsReturning =
            numCarryOnBagsForReturning

        // Only additions are logged, and only once an order exists; the price text is for the new
        // total quantity, so adding a second bag logs the price for 2.
        if (plus) {
            flightBookingRepo.mostRecentOrder?.let {
                firebaseHelper.logSelectItemEventAncillaries(
                        flightBookingState,
                        it,
                        "Carry On Bag",
                        "${availableBagsAndExtrasData.value?.bags?.get(0)?.shopItem?.getPriceForQuantityForMt(
                            numCarryOnBagsForReturning
                        )?.dollarsText}",
                        numCarryOnBagsForReturning.toString(),
                        "Returning" )
            }

        }
        // postValue delivers on the main thread later, and rapid changes may reach observers only
        // as the latest value.
        _numberOfCarryOnReturningFlight.postValue(numCarryOnBagsForReturning)
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    fun updateCarryOnBagSelectionDepartingFlight(travelerId: String, plus: Boolean) {

        // Same rules as the returning carry-on update: an unknown traveler counts as 0 and nothing
        // is stored for it.
        var numCarryOnBagsForDeparting =
            bagsSelectedInformation.find { it.travelerId == travelerId }?.numCarryOnBagsDeparting
                ?: 0

        if (plus) {
            numCarryOnBagsForDeparting += 1
        } else {
            if (numCarryOnBagsForDeparting > 0) {
                // Never drops below 0.
                numCarryOnBagsForDeparting -= 1
            }
        }
        bagsSelectedInformation.find { it.travelerId == travelerId }?.numCarryOnBagsDeparting =
            numCarryOnBagsForDeparting

        if (plus) {
            flightBookingRepo.mostRecentOrder?.let {
                firebaseHelper.logSelectItemEventAncillaries(
                        flightBookingState,
                        it,
                        "Carry On Bag",
                        "${availableBagsAndExtrasData.value?.bags?.get(0)?.shopItem?.getPriceForQuantityForMt(
                            numCarryOnBagsForDeparting
                        )?.dollarsText}",
                        numCarryOnBagsForDeparting.toString(),
                        "Departing" )
            }
        }
        _numberOfCarryOnDepartingFlight.postValue(numCarryOnBagsForDeparting)
        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

    fun updateCheckedBagSelectionDepartingFlight(travelerId: String, plus: Boolean) {

        // Same rules as the carry-on updates; here the count is posted before the analytics event
        // instead of after it.
        var numCheckedBagsForDeparture =
            bagsSelectedInformation.find { it.travelerId == travelerId }?.numCheckedBagsDeparting
                ?: 0
        if (plus) {
            numCheckedBagsForDeparture += 1
        } else {
            if (numCheckedBagsForDeparture > 0) {
                numCheckedBagsForDeparture -= 1
            }
        }

        bagsSelectedInformation.find { it.travelerId == travelerId }?.numCheckedBagsDeparting =
            numCheckedBagsForDeparture

        _numberOfCheckedBagsDepartingFlight.postValue(numCheckedBagsForDeparture)

        if (plus) {
            flightBookingRepo.mostRecentOrder?.let {
                firebaseHelper.logSelectItemEventAncillaries(
                        flightBookingState,
                        it,
                        "Check In Bag",
                        "${availableBagsAndExtrasData.value?.bags?.get(0)?.shopItem?.getPriceForQuantityForMt(
                            numCheckedBagsForDeparture
                        )?.dollarsText}",
                        numCheckedBagsForDeparture.toString(),
                        "Departing" )
            }
        }

        updateBagSelections()
        updatePerBagPrices()
        updateTotals()
    }

}

/*
 * Keeps the hotel sort screen's choice as an integer ID from HotelSortValues and translates it to
 * and from the HotelSort held on FlightBookingState. setupUIData should run first: it swaps in the
 * given state and seeds both sortStatus and initialValue from that state's current sort. Each sort
 * click logs a click-tracking event, changes sortStatus and recomputes updateStatus. onSubmitSort
 * writes the matching HotelSort back to the state and posts a Back navigation event.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort

import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.util.toLiveData
import javax.inject.Inject

class HotelSortViewModel : ViewModel() {

    init {
        AllegiantApplication.component().inject(this)
    }

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    @Inject
    lateinit var flightBookingState: FlightBookingState

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent.toLiveData()

    /**
     * 0 matches no HotelSortValues ID and stays in place when the state has no sort selected;
     * submitting while it is 0 leaves sortSelected unchanged.
     */
    val sortStatus = MutableLiveData(0)
    val initialValue = MutableLiveData(0)
    /**
     * True while the current choice equals the one the screen opened with: opened on
     * PriceLowToHigh (2), one price click gives 3 and false, and a second click gives 2 and true.
     */
    val updateStatus = MutableLiveData(true)

    private fun sendFAEventSiteClickTracking(title: String, label: String) {
        val bundle = bundleOf(
            "click_tracking_label" to label,
            "click_tracking_action" to title
        )
        firebaseHelper.logFAEvent(
            "site_click_tracking",
            bundle,
            "HotelsPage",
            "Hotels Listing"
        )
    }

    fun navigateBack(title: String? = null, label: String? = null) {
        // Logs only when both strings are non-null and non-empty, so the argument-less call from
        // onSubmitSort sends no second event.
        if (title?.isNotEmpty() == true && label?.isNotEmpty() == true) {
            sendFAEventSiteClickTracking(title = title, label = label)
        }
        _navigationEvent.postValue(NavigationEvent.Back())
    }

    // Sort clicks
    fun onPopularSortClick(title: String, label: String) {
        // If the destination airport or its airport is null, the code part of the title becomes
        // the text "null".
        sendFAEventSiteClickTracking(
            title = "${flightBookingState.destinationAirport?.airport?.code} | $title",
            label = label
        )
        // Unlike price and name, this does not toggle; repeated clicks keep ID 1.
        sortStatus.value = HotelSortValues.MostPopular.sortID
        updateStatus.value = (initialValue.value == sortStatus.value)
    }

    fun onPriceSortClick(title: String, label: String) {
        sendFAEventSiteClickTracking(
            title = "${flightBookingState.destinationAirport?.airport?.code} | $title",
            label = label
        )
        // Only 2 flips to 3; any other value, including 3 and 0, becomes 2, so repeated clicks
        // alternate between low-to-high and high-to-low.
        when (sortStatus.value) {
            HotelSortValues.PriceLowToHigh.sortID -> sortStatus.value = HotelSortValues.PriceHighToLow.sortID
            else -> sortStatus.value = HotelSortValues.PriceLowToHigh.sortID
        }
        updateStatus.value = (initialValue.value == sortStatus.value)
    }

    fun onNameSortClick(title: String, label: String) {
        sendFAEventSiteClickTracking(
            title = "${flightBookingState.destinationAirport?.airport?.code} | $title",
            label = label
        )
        // Same toggle as price: 4 becomes 5, and every other value becomes 4.
        when (sortStatus.value) {
            HotelSortValues.NameAtoZ.sortID -> sortStatus.value = HotelSortValues.NameZtoA.sortID
            else -> sortStatus.value = HotelSortValues.NameAtoZ.sortID
        }
        updateStatus.value = (initialValue.value == sortStatus.value)
    }

    fun onSubmitSort(title: String, label: String) {
        sendFAEventSiteClickTracking(title = title, label = label)
        // MostPopular always maps to FEATURED_DESC, even when the screen opened from FEATURED_ASC.
        when (sortStatus.value) {
            HotelSortValues.MostPopular.sortID -> flightBookingState.sortSelected =
                HotelSort.FEATURED_DESC
            HotelSortValues.PriceLowToHigh.sortID -> flightBookingState.sortSelected =
                HotelSort.PRICE_ASC
            HotelSortValues.PriceHighToLow.sortID -> flightBookingState.sortSelected =
                HotelSort.PRICE_DESC
            HotelSortValues.NameAtoZ.sortID -> flightBookingState.sortSelected = HotelSort.NAME_ASC
            HotelSortValues.NameZtoA.sortID -> flightBookingState.sortSelected =
                HotelSort.NAME_DESC
        }
        navigateBack()
    }

    fun setupUIData(flightBookingState: FlightBookingState) {
        // Replaces the injected state, so later reads of the airport code and the write in
        // onSubmitSort use the object passed in.
        this.flightBookingState = flightBookingState
        flightBookingState.sortSelected?.let { sortSelected ->
            when (sortSelected) {
                HotelSort.FEATURED_DESC -> sortStatus.value = HotelSortValues.MostPopular.sortID
                HotelSort.FEATURED_ASC -> sortStatus.value = HotelSortValues.MostPopular.sortID
                HotelSort.PRICE_ASC -> sortStatus.value = HotelSortValues.PriceLowToHigh.sortID
                HotelSort.PRICE_DESC -> sortStatus.value = HotelSortValues.PriceHighToLow.sortID
                HotelSort.NAME_ASC -> sortStatus.value = HotelSortValues.NameAtoZ.sortID
                HotelSort.NAME_DESC -> sortStatus.value = HotelSortValues.NameZtoA.sortID
                else -> {}
            }
            // Set after the mapping so that updateStatus compares against the choice shown on
            // opening.
            initialValue.value = this.sortStatus.value
        }
    }

    /**
     * IDs start at 1 so none collides with the 0 default of sortStatus and initialValue.
     */
    enum class HotelSortValues(val sortID: Int) {
        MostPopular(1),
        PriceLowToHigh(2),
        PriceHighToLow(3),
        NameAtoZ(4),
        NameZtoA(5)
    }
}

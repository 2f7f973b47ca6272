/*
 * Drives the flight search screen by turning user taps and calendar lookups into LiveData that the
 * screen observes. Taps on airports, dates, passengers and search become navigation action ids
 * sent through _navigationEvent. handleCalendarResponse maps a ResultWrapper's status onto the
 * loading flag, the FlightMarket data or one of the error dialog channels. Field injection in init
 * fills flightBookingRepo, but flightBookingState stays unset until init(state) is called, so that
 * call must come before anything reads the state.
 */
package com.jalvono.allegiant.modules.flightbooking.flightsearch

import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarket
import com.jalvono.allegiant.modules.flightbooking.models.TripDirection
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import javax.inject.Inject

class FlightSearchViewModel : ViewModel() {

    /**
     * Filled by the component injection in the init block, so it is ready once construction
     * finishes.
     */
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo
    /**
     * Stays unset until init(flightBookingState) runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var flightBookingState: FlightBookingState
    var isRedirectedFromManageTravel = false

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> get() = this._navigationEvent

    private val _searchClickEvent = SingleLiveEvent<Any>()
    val searchClickEvent: LiveData<Any> get() = this._searchClickEvent

    /**
     * Starts as true, so the screen shows round trip until oneWaySelected is called.
     */
    private val _roundTripSelectedEvent = MutableLiveData<Boolean>(true)
    val roundTripSelectedEvent: LiveData<Boolean> get() = this._roundTripSelectedEvent

    private val _flightMarketData = MutableLiveData<FlightMarket?>()
    val flightMarketData: LiveData<FlightMarket?> get() = this._flightMarketData

    /**
     * Starts as false and is set by handleCalendarResponse: true while loading, false on success
     * or error.
     */
    private val _isLoadingState = MutableLiveData<Boolean?>(false)
    val isLoadingState: LiveData<Boolean?> get() = this._isLoadingState

    private val _errorEvent = MutableLiveData<GenericDialogEvent>()
    val errorEvent: LiveData<GenericDialogEvent> get() = this._errorEvent

    private val _errorDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val genericDialogEvent: LiveData<GenericCustomStringDialogEvent> get() = this._errorDialogEvent

    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> get() = this._noInternetDialogEvent


    private val _userClickedOnSearch = MutableLiveData<Any?>()
    val userClickedOnSearch: LiveData<Any?> get() = this._userClickedOnSearch

    /**
     * Runs on every construction, so the repo is injected before any method of this class can use
     * it.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Picks a dialog from the error message text. "503" posts a server error dialog on
     * _errorDialogEvent, and "Error" posts the default server error on the no-internet channel.
     * Any other text, null included (for example "500"), posts the no-internet error.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        when (response) {
            "503" -> _errorDialogEvent.postServerErrorDialog()
            "Error" -> _noInternetDialogEvent.postServerDefaultErrorDialog()
            else -> postNoInternetError(_noInternetDialogEvent)
        }
    }

    /**
     * DEPARTING opens the departing calendar, and every other direction opens the returning
     * calendar.
     */
    fun calendarClicked(tripDirection: TripDirection) {
        if (tripDirection == TripDirection.DEPARTING) {
            postNavigationAction(R.id.action_searchFragment_to_departingCalendarFragment, _navigationEvent)
        } else {
            postNavigationAction(R.id.action_searchFragment_to_returningCalendarFragment, _navigationEvent)
        }
    }

    fun destinationAirportClicked() {
        postNavigationAction(R.id.action_searchFragment_to_destinationFragment, _navigationEvent)
    }

    /**
     * A null response has a null status and falls into the else branch, which changes nothing.
     * postValue is used, so this can be called from a background thread. The loading flag is
     * cleared on both success and error, so the spinner does not stay up after either outcome.
     */
    fun handleCalendarResponse(response: ResultWrapper<FlightMarket?>?) {
        when (response?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // A successful result with null data still posts, which clears any market shown
                // before.
                _flightMarketData.postValue(response?.data)
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                val errorMessage = response?.message
                displayHTTPErrorMessages(errorMessage)

            }
            else -> {
                //Do nothing
            }
        }
    }

    /**
     * Must be called before flightBookingState is read, since that field is lateinit.
     */
    fun init(flightBookingState: FlightBookingState) {
        this.flightBookingState = flightBookingState
    }

    fun oneWaySelected() {
        // Uses setValue, so this must be called on the main thread. The same holds for
        // roundTripSelected and searchClicked.
        _roundTripSelectedEvent.value = false
    }

    fun originAirportClicked() {
        postNavigationAction(R.id.action_searchFragment_to_originFragment, _navigationEvent)
    }

    fun passengersClicked() {
        postNavigationAction(R.id.action_searchFragment_to_passengersFragment, _navigationEvent)
    }

    fun roundTripSelected() {
        _roundTripSelectedEvent.value = true
    }

    /**
     * Fires the one-off search event and marks that the user clicked search, then navigates to the
     * airport list. Observers of both LiveData get their values before the navigation event is
     * posted.
     */
    fun searchClicked() {
        _searchClickEvent.call()
        _userClickedOnSearch.value = true
        postNavigationAction(R.id.action_searchFragment_to_airportListFragment, _navigationEvent)
    }
}

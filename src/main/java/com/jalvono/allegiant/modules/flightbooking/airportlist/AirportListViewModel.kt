/*
 * Holds the origin and destination airport lists shown by the airport pickers and turns flight
 * locations into sorted rows with letter headers. handleAirportsResponse fills both sides from a
 * repository response. setOriginAndDestinationAirport reads the repository's cached flight
 * locations and narrows one side to the routes of the airport chosen on the other side. Each load
 * stores the unfiltered set in availableOriginFlightLocations or
 * availableDestinationFlightLocations, and the filter methods rebuild the shown list from that
 * set, so a filter always applies to the latest load and never to a list that is already filtered.
 * Errors and the loading state go out as separate LiveData streams for dialogs and a progress
 * indicator.
 */
package com.jalvono.allegiant.modules.flightbooking.airportlist

import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import javax.inject.Inject

class AirportListViewModel : ViewModel() {

    /**
     * Filled by the component injection in init. setOriginAndDestinationAirport reads its cached
     * flightLocationLiveData, so the injection must run before that method is called.
     */
    @Inject lateinit var flightBookingRepo: FlightBookingRepo

    private val _errorEvent = SingleLiveEvent<GenericDialogEvent>()
    val errorEvent: LiveData<GenericDialogEvent> = _errorEvent

    /**
     * Receives the dialog for a "503" error message.
     */
    private val _errorDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val genericDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorDialogEvent

    /**
     * Shared by the default-error dialog and the no-internet dialog, so an observer of this stream
     * can see either kind.
     */
    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetDialogEvent

    /**
     * Starts false. LOADING sets it to true, and SUCCESS or ERROR set it back to false.
     */
    private val _isLoadingState = MutableLiveData<Boolean>(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _originAirportListData = MutableLiveData<List<AirportViewData>?>()
    val originAirportListData: LiveData<List<AirportViewData>?> = _originAirportListData

    private val _destinationAirportListData = MutableLiveData<List<AirportViewData>?>()
    val destinationAirportListData: LiveData<List<AirportViewData>?> = _destinationAirportListData

    /**
     * The view writes the search text here. Each airport fragment observes it and reruns the
     * filter for its own side only.
     */
    val filterTextData = MutableLiveData<String>()

    /**
     * These are the unfiltered sets that the filters start from. They are replaced on each load,
     * so filtering never narrows a list that was already filtered.
     */
    private var availableOriginFlightLocations = emptyList<FlightLocation>()
    private var availableDestinationFlightLocations = emptyList<FlightLocation>()

    init {
        AllegiantApplication.component().inject(this)
    }

    // Sorts by name; the first airport of each starting letter carries that letter as its index header.
    private fun buildSortedAirportList(flightLocations: List<FlightLocation>?): MutableList<AirportViewData> {
        // '0' is only a starting value that differs from the first name's letter, so the first
        // airport gets a header. For example, Austin, Boston, Bozeman give header A, header B, and
        // no header for Bozeman.
        var firstLetter = '0'
        val airports = mutableListOf<AirportViewData>()
        // A null list gives an empty result. sortedBy uses plain string order, so capital letters
        // sort before lower-case ones.
        flightLocations?.sortedBy { it.name }?.forEach { airport ->
            if (airport.name[0] != firstLetter) {
                firstLetter = airport.name[0]
                airports.add(
                    AirportViewData(
                        airport,
                        airport.toString(),
                        firstLetter.toString(),
                        true
                    )
                )
            } else {
                airports.add(
                    AirportViewData(
                        airport,
                        airport.toString()
                    )
                )
            }
        }
        return airports
    }

    private fun displayErrorMessageHandleAirportsResponse(errorMessage: String?) {
        // Any message other than "503" or "Error", including null, is treated as a connectivity
        // failure.
        when (errorMessage) {
            "503" -> postServerErrorDialog(_errorDialogEvent)
            "Error" -> postServerDefaultErrorDialog(_noInternetDialogEvent)
            else -> postNoInternetError(_noInternetDialogEvent)
        }
    }

    private fun filterFlightLocations(airportListItems: List<FlightLocation>?, filter: CharSequence?): List<FlightLocation>? {
        // A null or empty filter returns the input list itself, so the full set is shown.
        if (filter.isNullOrEmpty())
            return airportListItems
        // This is a case-insensitive substring match on the name only, and lowercase() does not
        // depend on the locale. For example, "bos" keeps both "Boston" and "Lake Boston".
        return airportListItems?.filter { it.name.lowercase().contains(filter.toString().lowercase()) }
    }

    fun filterDestinationAirports(filter: CharSequence? = null) {
        // Setting value is synchronous, so this must run on the main thread. The default null
        // filter shows the whole destination set.
        _destinationAirportListData.value =
            buildSortedAirportList(filterFlightLocations(availableDestinationFlightLocations, filter))
    }

    fun filterOriginAirports(filter: CharSequence? = null) {
        _originAirportListData.value =
            buildSortedAirportList(filterFlightLocations(availableOriginFlightLocations, filter))
    }

    fun handleAirportsResponse(response: ResultWrapper<List<FlightLocation>?>) {
        when (response.status) {
            Status.SUCCESS -> {
                // The flag is posted asynchronously while the lists below are set at once, so
                // observers can see the new lists before loading ends.
                _isLoadingState.postValue(false)
                // Null data leaves both earlier lists unchanged. Otherwise both sides start from
                // the same full set.
                response.data?.let { airports ->
                    availableOriginFlightLocations = airports
                    _originAirportListData.value = buildSortedAirportList(airports)
                    availableDestinationFlightLocations = airports
                    _destinationAirportListData.value = buildSortedAirportList(airports)
                }
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                displayErrorMessageHandleAirportsResponse(response.message)
            }
            Status.LOADING -> _isLoadingState.postValue(true)
        }
    }

    // Without a chosen counterpart airport all airports are offered; otherwise only the routes served from it.
    fun setOriginAndDestinationAirport(origin: FlightLocation?, destination: FlightLocation?, isSelectingOriginAirport: Boolean) {
        if (isSelectingOriginAirport) {
            // The condition holds whenever destination is null. So when no destination has been
            // chosen, every cached airport is an origin candidate.
            if (origin != null && destination == null || destination == null) {
                // If the repository holds no data yet, nothing changes.
                flightBookingRepo.flightLocationLiveData.value?.data?.let { airports ->
                    availableOriginFlightLocations = airports
                    _originAirportListData.value = buildSortedAirportList(airports)
                }
            } else {
                // The origin candidates become the destinations of the cached entry whose airport
                // matches the chosen destination. If there is no match, or its destinations are
                // null, the earlier origin set stays.
                flightBookingRepo.flightLocationLiveData.value?.data?.let { airports ->
                    airports.find { it.airport == destination?.airport }?.let { matchedAirport ->
                        matchedAirport.destinations?.let { destinations ->
                            availableOriginFlightLocations = destinations
                            _originAirportListData.value = buildSortedAirportList(destinations)
                        }
                    }
                }
            }
        } else {
            // Mirrors the origin case: when no origin has been chosen, every cached airport is a
            // destination candidate.
            if (destination != null && origin == null || origin == null) {
                flightBookingRepo.flightLocationLiveData.value?.data?.let { airports ->
                    availableDestinationFlightLocations = airports
                    _destinationAirportListData.value = buildSortedAirportList(airports)
                }
            } else {
                // origin is non-null here because the first branch catches every null origin. For
                // example, choosing origin X offers only the destinations listed on X's cached
                // entry.
                flightBookingRepo.flightLocationLiveData.value?.data?.let { airports ->
                    airports.find { it.airport == origin.airport }?.let { matchedAirport ->
                        matchedAirport.destinations?.let { destinations ->
                            availableDestinationFlightLocations = destinations
                            _destinationAirportListData.value = buildSortedAirportList(destinations)
                        }
                    }
                }
            }
        }
    }
}

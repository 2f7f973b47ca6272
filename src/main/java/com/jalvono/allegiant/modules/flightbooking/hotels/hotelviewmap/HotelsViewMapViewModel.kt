/*
 * Runs a hotel map and list screen that reads and changes a shared FlightBookingState. init fills
 * display fields with the stay's dates, room count and search input, then takes the default sort.
 * It uses the repo's cached default-sort result if one exists; otherwise it raises
 * makeApiCallForHotelDefaultSort and waits on hotelsDefaultObserver. Either way it ends in
 * hotelResultsAPICall, which re-arms hotelsObserver on the repo's hotels LiveData and raises
 * makeApiCallForHotels for an observer to start the search. Results flow back into
 * hotelInformation and hotelsCount. init must run before clickOnGoAction, getSelectedFilters or
 * goToHotelDetailPage, because they read the lateinit state.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import org.threeten.bp.format.DateTimeFormatter
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.MapType
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.hotels.SelectedHotelViewData
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelDefaultSort
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterInput
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount
import com.jalvono.allegiant.modules.flightbooking.models.HotelInformation
import com.jalvono.allegiant.modules.flightbooking.models.HotelPromo
import com.jalvono.allegiant.modules.flightbooking.models.ImageGalleryList
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.SingleLiveEvent
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import pricing.Money

class HotelsViewMapViewModel : ViewModel() {

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var assetsBaseUrl: String


    var hotelsList: List<Hotel>? = null

    /**
     * Assigned only in init(); reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var flightBookingState: FlightBookingState
    /**
     * Guards the empty-name branch of clickOnGoAction so repeated Go presses with an empty box
     * reload results once. A Go with a new non-empty name sets it back to false.
     */
    var firstTimeCall = false

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent
    val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState
    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorCustomDialogEvent
    /**
     * True asks the observing screen to run the hotel search; showHotelGallery sets it to false.
     */
    private val _makeApiCallForHotels = MutableLiveData<Boolean>()
    private val _selectedMarker = MutableLiveData<Boolean>()
    val _clearFilter = MutableLiveData<Boolean>()
    val makeApiCallForHotels: LiveData<Boolean> = _makeApiCallForHotels
    val selectedMarker: LiveData<Boolean> = _selectedMarker
    val clearFilter: LiveData<Boolean> = _clearFilter
    private val _hotelRoomSelectChange = SingleLiveEvent<Boolean>()
    private val _resetSelectedList = SingleLiveEvent<Boolean>()
    val resetSelectedList: LiveData<Boolean> = _resetSelectedList
    private val _hotelInformation = MutableLiveData<HotelInformation>()
    val hotelInformation: LiveData<HotelInformation> = _hotelInformation
    private val _hotelDefaultSort = MutableLiveData<HotelDefaultSort>()
    val hotelDefaultSort: LiveData<HotelDefaultSort> = _hotelDefaultSort
    private val _makeApiCallForHotelDefaultSort = MutableLiveData<Boolean>()
    val makeApiCallForHotelDefaultSort: LiveData<Boolean> = _makeApiCallForHotelDefaultSort
    private val _hotelsCount = SingleLiveEvent<String>()
    val hotelsCount: LiveData<String> = _hotelsCount
    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetCustomDialogEvent
    private val _isHotelFiltersApplied = SingleLiveEvent<Boolean>()
    val isHotelFiltersApplied: LiveData<Boolean> = _isHotelFiltersApplied
    /**
     * Stays FEATURED_DESC until a default-sort result supplies a value, either in init from the
     * repo's cached wrapper or in hotelsDefaultObserver.
     */
    var defaultSort = HotelSort.FEATURED_DESC

    val selectedHotelName = MutableLiveData("")
    val isCrossMarkVisibile = MutableLiveData(false)
    val clearMapArea = MutableLiveData(false)

    private val _hotelSearchInput = SingleLiveEvent<PackageHotelSearchInput>()
    val hotelSearchInput: LiveData<PackageHotelSearchInput> = _hotelSearchInput


    private val _isSelectedHotelInCart = MutableLiveData(false)
    val isSelectedHotelInCart: LiveData<Boolean> = _isSelectedHotelInCart
    private val _toastEvent = SingleLiveEvent<ToastEvent>()
    val toastEvent: LiveData<ToastEvent> = _toastEvent

    val _isFooterVisible = MutableLiveData(false)
    val isFooterVisible: LiveData<Boolean> = _isFooterVisible

    val _isPromoVisible = MutableLiveData(false)
    val isPromoVisible: LiveData<Boolean> = _isPromoVisible

    private val _selectedHotelPromo = SingleLiveEvent<List<HotelPromo>>()
    val selectedHotelPromo: LiveData<List<HotelPromo>> = _selectedHotelPromo

    private val _clearSelectionSelect = SingleLiveEvent<Boolean>()
    val clearSelectionSelect: LiveData<Boolean> = _clearSelectionSelect




    var offsetPageValue = 0
    private val _googleMapType = MutableLiveData(MapType.MAP)
    val googleMapType: MutableLiveData<MapType> = _googleMapType

    val searchHotelNameAfterGoClick = MutableLiveData("")


    /**
     * Placeholders shown until init finds a check-in date in the state.
     */
    val checkInDate = MutableLiveData("--")
    val checkOutDate = MutableLiveData("--")
    val roomCount = MutableLiveData("--")
    val noOfDays = MutableLiveData("--")

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Listens for hotel search results. A null wrapper is ignored, and listenForHotelsResult
     * delivers one on attach because it resets the value to null first. SUCCESS maps the data
     * without clearing the loading flag here, while ERROR clears it and shows a dialog.
     */
    val hotelsObserver: Observer<ResultWrapper<HotelInformation>?> =
        object : Observer<ResultWrapper<HotelInformation>?> {
            override fun onChanged(t: ResultWrapper<HotelInformation>?) {
                when (t?.status) {
                    Status.LOADING -> _isLoadingState.postValue(true)
                    Status.SUCCESS -> dataMapping(t.data)
                    Status.ERROR -> {
                        _isLoadingState.postValue(false)
                        displayHTTPErrorMessages(t.message)
                    }
                    else -> {}
                }
            }
        }

    /**
     * Both outcomes go on to the hotel search, so a failed default-sort fetch still loads hotels
     * with the current defaultSort.
     */
    private val hotelsDefaultObserver: Observer<ResultWrapper<HotelDefaultSort>?> =
        object : Observer<ResultWrapper<HotelDefaultSort>?> {
            override fun onChanged(t: ResultWrapper<HotelDefaultSort>?) {
                when (t?.status) {
                    Status.SUCCESS -> {
                        _hotelDefaultSort.postValue(t.data!!)
                        defaultSort = t.data?.defaultSort ?: HotelSort.FEATURED_DESC
                        hotelResultsAPICall()
                    }
                    Status.ERROR -> {
                        displayHTTPErrorMessages(t.message)
                        //Default api failed.
                        hotelResultsAPICall()
                    }
                    else -> {}
                }
            }
        }


    /**
     * The count is posted on every call. A null HotelInformation posts the text "null", because
     * toString on a null receiver gives that. The information itself is posted only when
     * hotelsList is non-null, so a response without a list leaves the previous list in place.
     */
    private fun dataMapping(hotelInformation: HotelInformation?) {
        _hotelsCount.postValue(hotelInformation?.totalCount.toString())
        hotelInformation?.hotelsList?.let {
            _hotelInformation.postValue(hotelInformation)
        }
    }

    /**
     * "503" opens the server dialog on the error event. "Error" opens the default dialog on the
     * no-internet event. Any other message, null included, goes to postNoInternetError with the no-internet
     * event.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        when (response) {
            "503" -> postServerErrorDialog(_errorCustomDialogEvent)
            "Error" -> postServerDefaultErrorDialog(_noInternetCustomDialogEvent)
            else -> postNoInternetError(_noInternetCustomDialogEvent)
        }
    }

    /**
     * Only the first entry counts: isMin picks its minRange, otherwise its maxRange. For entries
     * [(50, 200), (80, 300)], the result is 50 for min and 200 for max. A null or empty list gives
     * Money(0).
     */
    private fun getDefaultPrice(
        hotelFilterNameCountList: List<HotelFilterNameCount>?,
        isMin: Boolean
    ): Money {
        return if (!hotelFilterNameCountList.isNullOrEmpty()) {
            if (isMin) return hotelFilterNameCountList.first().minRange
            else return hotelFilterNameCountList.first().maxRange
        } else Money(0)
    }

    /**
     * Collects each entry's name in list order, keeping duplicates; null or empty input gives an
     * empty list.
     */
    private fun getCheckedItems(hotelFilterNameCountList: List<HotelFilterNameCount>?): List<String> {
        val selectedFilters = ArrayList<String>()
        hotelFilterNameCountList?.let { checkList ->
            if (checkList.isNotEmpty()) {
                for (checkItem in checkList) {
                    selectedFilters.add(checkItem.name)
                }
                return selectedFilters
            }
        }
        return emptyList()
    }

    /**
     * Uses the first entry's name as the rating, or null when there are no entries.
     */
    private fun getRatingString(hotelFilterNameCountList: List<HotelFilterNameCount>?): String? {
        return if (!hotelFilterNameCountList.isNullOrEmpty()) {
            hotelFilterNameCountList.first().name
        } else null
    }

    /**
     * Removing the observer first keeps it from being registered twice. Clearing the value keeps a
     * stale earlier result from firing it again, and the null then delivered is ignored. Setting
     * value requires the main thread.
     */
    private fun listenForHotelDefaultSort() {
        flightBookingRepo.hotelsDefaultSortData.removeObserver(hotelsDefaultObserver)
        flightBookingRepo.hotelsDefaultSortData.value = null
        flightBookingRepo.hotelsDefaultSortData.observeForever(hotelsDefaultObserver)
    }

    /**
     * The listener is reset before the trigger, so a result still held by the repo is not taken as
     * the answer to this request.
     */
    fun hotelResultsAPICall() {
        listenForHotelsResult() //Hotel search listener
        _makeApiCallForHotels.value = true //Hotel search api call
    }

    private fun listenForHotelsResult() {
        flightBookingRepo.hotelsLiveData.removeObserver(hotelsObserver)
        flightBookingRepo.hotelsLiveData.value = null
        flightBookingRepo.hotelsLiveData.observeForever(hotelsObserver)
    }

    /**
     * observeForever observers are not tied to a lifecycle, so both must be removed here, or the
     * repo keeps delivering to this ViewModel.
     */
    override fun onCleared() {
        flightBookingRepo.hotelsLiveData.removeObserver(hotelsObserver)
        flightBookingRepo.hotelsDefaultSortData.removeObserver(hotelsDefaultObserver)
        super.onCleared()
    }

    /**
     * Copies the stay details into the display fields and then starts the default-sort and
     * hotel-search sequence.
     */
    fun init(flightBookingState: FlightBookingState) {
        this.flightBookingState = flightBookingState
        _hotelsCount.value = "0"
        _isHotelFiltersApplied.value =
            flightBookingState.selectedFilterNameCountList?.isNotEmpty().orDef()

        if (flightBookingState.hotelCheckInDate != null) {
            // Dates are shown from the start of the day
            checkInDate.value =
                LocalDateTime.of(flightBookingState.hotelCheckInDate!!, LocalTime.MIDNIGHT).toWeekMonthDateYearFormat()
            checkOutDate.value =
                LocalDateTime.of(flightBookingState.hotelCheckOutDate!!, LocalTime.MIDNIGHT).toWeekMonthDateYearFormat()
            roomCount.value = flightBookingState.roomCount.toString()
            // Whole days from check-in to check-out; for example, check-in on day 10 and check-out
            // on day 13 shows "3".
            noOfDays.value = flightBookingState.hotelCheckInDate!!
                .until(flightBookingState.hotelCheckOutDate!!, ChronoUnit.DAYS).toString()
            // This is the only place the search input is set; goToHotelDetailPage reads it with
            // !!, so it depends on the state having a check-in date.
            _hotelSearchInput.value = PackageHotelSearchInput(
                locationCode = flightBookingState.locationCode,
                checkIn = flightBookingState.hotelCheckInDate!!,
                checkOut = flightBookingState.hotelCheckOutDate!!,
                roomsCount = flightBookingState.roomCount
            )
        }

        //Check default sort
        if (flightBookingRepo.hotelsDefaultSortData.value != null) {
            // Any cached wrapper skips the default-sort request, even a loading or error one; a
            // missing defaultSort inside it falls back to FEATURED_DESC.
            defaultSort =
                if (flightBookingRepo.hotelsDefaultSortData.value?.data?.defaultSort != null)
                    flightBookingRepo.hotelsDefaultSortData.value?.data?.defaultSort!!
                else HotelSort.FEATURED_DESC
            hotelResultsAPICall()
        } else {
            listenForHotelDefaultSort() //Default api listener
            _makeApiCallForHotelDefaultSort.value = true //Default api call
        }
    }

    /**
     * Logs a site_click_tracking event on the HotelsPage / Hotels Listing screen; title is stored
     * under the action key and label under the label key.
     */
    private fun sendFAEventSiteClickTracking(title: String, label: String) {
        firebaseHelper.logFAEvent(
            "site_click_tracking", Bundle().apply {
                putString(
                    "click_tracking_label",
                    label
                )
                putString(
                    "click_tracking_action",
                    title
                )
            }, "HotelsPage", "Hotels Listing"
        )
    }

    fun satelliteViewClicked() {
        _googleMapType.value = MapType.SATELLITE
    }

    fun mapViewClicked() {
        _googleMapType.value = MapType.MAP
    }

    fun clearSelectionClick(title: String, label: String) {
        sendFAEventSiteClickTracking(title, label)
        // postValue delivers these on a later main-loop pass, not before this method returns.
        _clearSelectionSelect.postValue(true)
        _isFooterVisible.postValue(false)
    }

    /**
     * The cross mark is hidden at once, while the name is cleared asynchronously through
     * postValue.
     */
    fun clearText() {
        isCrossMarkVisibile.value = false
        selectedHotelName.postValue("")
    }

    /**
     * A non-empty name becomes the property search and drops all other filters. It reloads only
     * when the name differs from savePropertyData, so pressing Go twice with "Inn" reloads once.
     * An empty name reloads once (see firstTimeCall) and clears the saved search.
     */
    fun clickOnGoAction(label: String) {
        // Always posted first; a null name would be posted as the text "null".
        searchHotelNameAfterGoClick.postValue(selectedHotelName.value.toString())
        if (selectedHotelName.value?.length!! > 0 && selectedHotelName.value != null) {
            val gaLabel = "Hotel Name: " + selectedHotelName.value
            sendFAEventSiteClickTracking(gaLabel, label)
            flightBookingState.selectedSearchByProperty = selectedHotelName.value
            flightBookingState.selectedFilterNameCountList = null
            _isHotelFiltersApplied.value =
                flightBookingState.selectedFilterNameCountList?.isNotEmpty().orDef()
            // equals on a nullable String is null-safe, so a null saved value counts as different
            // and triggers a reload.
            if (!flightBookingState.selectedSearchByProperty.equals(flightBookingState.savePropertyData)) {
                _clearFilter.value = true
                firstTimeCall = false
                clearMapArea.value = true
                hotelResultsAPICall()
                flightBookingState.savePropertyData = selectedHotelName.value
            }
            isCrossMarkVisibile.value = true
        } else {
            if (!firstTimeCall) {
                _clearFilter.value = true
                isCrossMarkVisibile.value = false
                clearMapArea.value = true
                hotelResultsAPICall()
                firstTimeCall = true
                flightBookingState.selectedSearchByProperty = ""
                flightBookingState.savePropertyData = ""
            }
        }
    }

     /**
      * The signature matches a text-change callback; only the text is used, to show the cross mark
      * while the box is non-empty.
      */
     fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        isCrossMarkVisibile.value = s.isNotEmpty()
    }

   /**
    * As a member extension, it can be called only within this ViewModel's scope. Locale.US keeps
    * weekday and month abbreviations in English on any device. The result is weekday, month,
    * two-digit day and four-digit year.
    */
   fun LocalDateTime.toWeekMonthDateYearFormat(): String {
        val format = "EEE MMM dd, yyyy"
        return DateTimeFormatter.ofPattern(format, Locale.US).format(this).toString()
    }

    /**
     * Marks no marker selected and requests a filter clear before navigating to the filter screen.
     */
    fun showFilters(title: String, label: String) {
        sendFAEventSiteClickTracking(title, label)
        _selectedMarker.value = false
        _clearFilter.value = true
        postNavigationAction(R.id.filterFragment, _navigationEvent)
    }

    /**
     * A null filter list with an empty name returns null, meaning no filter. A null list with a
     * name returns a name-only filter and records the name in the state. A non-null list, even an
     * empty one, builds a full filter, where an empty list gives Money(0) prices. For example, one
     * "Price Per Night" entry (50, 200) plus Amenities "Pool" and "Spa" gives min 50, max 200,
     * rating null, amenities [Pool, Spa] and empty landMarks and neighborhoodList.
     */
    fun getSelectedFilters(): HotelFilterInput? {
        val searchProperty: String = selectedHotelName.value ?: ""
        return when (flightBookingState.selectedFilterNameCountList) {
            null -> {
                if (searchProperty.isNotEmpty()) {
                    flightBookingState.selectedSearchByProperty = selectedHotelName.value
                    HotelFilterInput(
                        minPrice = null,
                        maxPrice = null,
                        rating = null,
                        searchByName = searchProperty
                    )
                } else null
            }
            else -> {
                HotelFilterInput(
                    minPrice = getDefaultPrice(
                        flightBookingState.selectedFilterNameCountList?.filter { it.filterType == "Price Per Night" },
                        true
                    ),
                    maxPrice = getDefaultPrice(
                        flightBookingState.selectedFilterNameCountList?.filter { it.filterType == "Price Per Night" },
                        false
                    ),
                    rating = getRatingString(
                        flightBookingState.selectedFilterNameCountList?.filter { it.filterType == "Hotel Rating" }),
                    searchByName = searchProperty,
                    amenities = getCheckedItems(
                        flightBookingState.selectedFilterNameCountList?.filter { it.filterType == "Amenities" }),
                    landMarks = getCheckedItems(
                        flightBookingState.selectedFilterNameCountList?.filter { item -> item.filterType == "Nearby" }),
                    neighborhoodList = getCheckedItems(
                        flightBookingState.selectedFilterNameCountList?.filter {
                            it.filterType == "Neighborhood"
                        })
                )
            }
        }
    }

    /**
     * A hotel without promos posts an empty list, so observers always receive a list.
     */
    fun onClickHotelPromotion(hotel: Hotel) {
        _selectedHotelPromo.postValue(hotel.promos ?: emptyList())
    }

    /**
     * Sets the marker-selected and no-clear flags before navigating to details with the search
     * input from init and the hotel's id.
     */
    fun goToHotelDetailPage(hotel: Hotel, position: Int) {
        _selectedMarker.value = true
        _clearFilter.value = false
        SelectedHotelViewData(position, hotel)
        _navigationEvent.value = NavigationEvent.Directions(
            HotelsViewMapFragmentDirections.actionHotelViewMapFragmentToHotelDetailsFragment(
                _hotelSearchInput.value!!,
                hotel.id
            )
        )
    }

    /**
     * Copies the images into an ImageGalleryList and lowers the search flag. It navigates only
     * when the gallery has images; with an empty gallery, the flags still change but no navigation
     * happens.
     */
    fun showHotelGallery(hotel: Hotel) {
        _selectedMarker.value = true
        _clearFilter.value = false
        val imageGallery = ImageGalleryList().apply { addAll(hotel.hotelImageGallery) }
        _makeApiCallForHotels.value = false
        if (hotel.hotelImageGallery.isNotEmpty())
            _navigationEvent.value =
                NavigationEvent.Directions(
                    HotelsViewMapFragmentDirections.actionHotelViewMapFragmentToHotelGalleryFragment(
                        imageGallery
                    )
                )
    }

}

/*
 * Drives the hotel listing step of a flight booking: it fetches the default sort, hotel results
 * and destination adverts through repository LiveData, and turns the answers into pagination
 * state, analytics impressions, dialogs and navigation events. Callers must run init first,
 * because it stores flightBookingState and firebaseHelper, which almost every other method reads.
 * Requests are signalled by setting the makeApiCall… flags; the results arrive through observers
 * that the listenFor… helpers register with observeForever after clearing the old value, and
 * onCleared removes them. Pagination lives in currentPage, totalPagesCount, currentPageList,
 * offsetPageValue and paginationDisplayFlag, which dataMapping, changePageIndex and the next and
 * previous actions share.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import android.content.Context
import android.os.Bundle
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.Promotion
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsImpressionData
import com.jalvono.allegiant.analytics.AnalyticsPromoImpressionData
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.hotels.model.HotelSearchByName
import com.jalvono.allegiant.modules.flightbooking.hotels.totalpopup.TotalPackageBreakDownData
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelAdvertItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelDefaultSort
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterInput
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount
import com.jalvono.allegiant.modules.flightbooking.models.HotelInformation
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ImageGalleryList
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.toLiveData
import com.jalvono.allegiant.util.SingleLiveEvent
import pricing.Money
import java.net.URLDecoder
import java.util.Locale
import kotlin.math.ceil
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

@Suppress("LocalVariableName")
class HotelsViewModel : OrderViewModel() {
    /**
     * Set to true on LOADING and to false on SUCCESS or ERROR, by both the hotel results observer
     * and the order item removal observer.
     */
    private val _isLoadingState = MutableLiveData<Boolean>(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorCustomDialogEvent

    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetCustomDialogEvent

    /**
     * The three makeApiCall… flags are only set here, never read back; setting one to true is how
     * this class asks for the matching request.
     */
    private val _makeApiCallForHotels = MutableLiveData<Boolean>()
    val makeApiCallForHotels: LiveData<Boolean> = _makeApiCallForHotels

    private val _makeApiCallForDestinationAdvert = MutableLiveData<Boolean>()
    val makeApiCallForDestinationAdvert: LiveData<Boolean> = _makeApiCallForDestinationAdvert

    private val _makeApiCallForHotelDefaultSort = MutableLiveData<Boolean>()
    val makeApiCallForHotelDefaultSort: LiveData<Boolean> = _makeApiCallForHotelDefaultSort

    private val _hotelInformation = MutableLiveData<HotelInformation>()
    val hotelInformation: LiveData<HotelInformation> = _hotelInformation

    private val _hotelAdvert = MutableLiveData<List<HotelAdvertItem>>()
    val hotelAdvert = _hotelAdvert.toLiveData()

    private val _hotelDefaultSort = MutableLiveData<HotelDefaultSort>()
    val hotelDefaultSort: LiveData<HotelDefaultSort> = _hotelDefaultSort

    private val _selectedHotelPromo = SingleLiveEvent<HotelDetails>()
    val selectedHotelPromo: LiveData<HotelDetails> = _selectedHotelPromo

    private val _hotelOrderItem = SingleLiveEvent<HotelOrderItem>()
    val hotelOrderItem: LiveData<HotelOrderItem> = _hotelOrderItem

    private val _hotelSearchInput = SingleLiveEvent<PackageHotelSearchInput>()
    val hotelSearchInput: LiveData<PackageHotelSearchInput> = _hotelSearchInput

    private val _hotelRoomSelectChange = SingleLiveEvent<Boolean>()
    val hotelRoomSelectChange: LiveData<Boolean> = _hotelRoomSelectChange

    val _hotelResultsRefresh = SingleLiveEvent<Boolean>()
    val hotelResultsRefresh: LiveData<Boolean> = _hotelResultsRefresh

    private val _hotelsEventVehicles = SingleLiveEvent<Any?>()
    val hotelsEventVehicles: LiveData<Any?> = _hotelsEventVehicles

    private val _toastEvent = SingleLiveEvent<ToastEvent>()
    val toastEvent: LiveData<ToastEvent> = _toastEvent

    private val _hotelsCount = SingleLiveEvent<String>()
    val hotelsCount: LiveData<String> = _hotelsCount

    private val _isSelectedHotelInCart = MutableLiveData<Boolean>(false)
    val isSelectedHotelInCart: LiveData<Boolean> = _isSelectedHotelInCart

    private val _removeHotelFromCart = SingleLiveEvent<String>()
    val removeHotelFromCart: LiveData<String> = _removeHotelFromCart

    private val _resetSelectedList = SingleLiveEvent<Any>()
    val resetSelectedList: LiveData<Any> = _resetSelectedList

    private val _analyticsPromoImpressionEvent = SingleLiveEvent<AnalyticsPromoImpressionData>()
    val analyticsPromoImpressionEvent: LiveData<AnalyticsPromoImpressionData> =
        _analyticsPromoImpressionEvent

    private val _analyticsAdvertPromoImpressionEvent =
        SingleLiveEvent<AnalyticsPromoImpressionData>()
    val analyticsAdvertPromoImpressionEvent: LiveData<AnalyticsPromoImpressionData> =
        _analyticsAdvertPromoImpressionEvent

    private val _analyticsImpressionSortEvent = SingleLiveEvent<AnalyticsImpressionData>()
    val analyticsImpressionSortEvent: LiveData<AnalyticsImpressionData> =
        _analyticsImpressionSortEvent

    private val _analyticsEcommerceEvent = SingleLiveEvent<Boolean>()
    val analyticsEcommerceEvent: LiveData<Boolean> = _analyticsEcommerceEvent

    private val _hotelsDetailsEvent = MediatorLiveData<SelectedHotelViewData>()
    val hotelsDetailsEvent: LiveData<SelectedHotelViewData> = _hotelsDetailsEvent

    private val _isHotelFiltersApplied = SingleLiveEvent<Boolean?>()
    val isHotelFiltersApplied: LiveData<Boolean?> = _isHotelFiltersApplied

    /**
     * Falls back to FEATURED_DESC when the default sort response has no value. It labels the sort
     * impression whenever flightBookingState has no sortSelected.
     */
    var defaultSort: HotelSort = HotelSort.FEATURED_DESC

    /**
     * Text of the search by property box. clickOnGoAction, getSelectedFilters and
     * navigateToGoogleMapList all read it.
     */
    val selectedHotelName = MutableLiveData<String>("")

    /**
     * Shown while the search box holds text; onTextChanged, clearText and clickOnGoAction update
     * it.
     */
    val isCrossMarkVisibile = MutableLiveData<Boolean>(false)

    val isSunseekerVisible = MutableLiveData<Boolean>(false)

    val isCurrentHotelSunSeeker = MutableLiveData<Boolean>(false)

    val inOrder = MutableLiveData<Boolean>(false)

    private val _siteClickEventString = SingleLiveEvent<String>()
    val siteClickEventString: LiveData<String> = _siteClickEventString

    private val _destinationAdvertDisclaimer = SingleLiveEvent<String>()
    val destinationAdvertDisclaimer: LiveData<String> = _destinationAdvertDisclaimer

    private val _continueButtonClicked = SingleLiveEvent<Boolean>()
    var continueButtonClicked = _continueButtonClicked.toLiveData()

    private val _displayPagination = MutableLiveData<Boolean>(false)
    val displayPagination: LiveData<Boolean> = _displayPagination

    val _leftArrowPagination = MutableLiveData<Boolean>(false)
    val leftArrowPagination = _leftArrowPagination as LiveData<Boolean>

    val _rightArrowPagination = MutableLiveData<Boolean>(false)
    val rightArrowPagination = _rightArrowPagination as LiveData<Boolean>

    /**
     * currentPageList holds the page labels on screen, including ". . ." markers. When there are
     * more than five pages its last entry is always the last page number, which changePageIndex
     * parses back with toInt.
     */
    var currentPageList: MutableList<String> = mutableListOf()
    var leadingPageList: MutableList<String> = mutableListOf()
    var trailingPageList: MutableList<String> = mutableListOf()
    private val _currentPageListData = MutableLiveData<List<String>>()
    val currentPageListData = _currentPageListData as LiveData<List<String>>

    private var firebaseHelper: FirebaseHelper? = null

    /**
     * Number of results to skip for the page being requested. Next and previous set it to (target
     * page − 1) × page size; clearPaginationData resets it to 0.
     */
    var offsetPageValue: Int = 0

    var currentPageSet = 0

    /**
     * Set to totalPagesCount when the list of more than five pages is built.
     */
    var lastPage: Int = 0

    /**
     * Guards the empty-search branch of clickOnGoAction so that clearing the search reloads the
     * unfiltered list only once; a real search sets it back to false.
     */
    var firstTimeCall: Boolean = false

    val hotelSearchByName = HotelSearchByName()
    /**
     * "--" placeholders stay until init or the first hotel response supplies dates and a room
     * count.
     */
    val checkInDate = MutableLiveData("--")
    val checkOutDate = MutableLiveData("--")
    val roomCount = MutableLiveData("--")
    val noOfDays = MutableLiveData("--")

    private val _searchByPropertyHotelList = MutableLiveData("")
    val searchByPropertyHotelList: LiveData<String> = _searchByPropertyHotelList

    /**
     * Injection runs at construction, so injected members are in place before init(...) is called.
     */
    init {
        //@formatter:off
        AllegiantApplication.component().inject(this)
        //@formatter:on
    }

    /**
     * Handles every hotel results response. On SUCCESS it builds pages only if none are built yet,
     * logs a sort impression and hands the data to makeSecondTimeApiRequest, which decides whether
     * to publish it or to request again.
     */
    private val hotelsObserver = object : Observer<ResultWrapper<HotelInformation>?> {
        override fun onChanged(
            response: ResultWrapper<HotelInformation>?
        ) {
            // A null response has a null status and lands in the empty else branch.
            // listenForHotels sets the value to null just before observing, and observeForever
            // delivers that null at once.
            when (response?.status) {
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    // Once pages exist, for example while paging, the page strip is only shown
                    // again; it is not rebuilt from the new total.
                    if (paginationDisplayFlag)
                        _displayPagination.postValue(true)
                    else
                        dataMapping(response.data)
                    // The sort the user picked takes priority over the server default for the
                    // impression label.
                    val sortSelectedValue = flightBookingState?.sortSelected
                    if (sortSelectedValue != null)
                        sendSortImpressionData(sortSelectedValue)
                    else
                        sendSortImpressionData(defaultSort)
                    // Runs after the impression, so sendSortImpressionData reads whatever
                    // hotelInformation already held.
                    makeSecondTimeApiRequest(response.data)
                }

                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                    _displayPagination.postValue(false)
                }

                // Brings back the page strip that LOADING hid, so the user can still page after a
                // failed request, and logs the server message as a client_side_error event.
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(response.message)
                    if (paginationDisplayFlag)
                        _displayPagination.postValue(true)
                    val params = Bundle()
                    params.putString("error_message", response.message)
                    firebaseHelper?.logFAEvent(
                        "client_side_error",
                        params,
                        "HotelsPage",
                        "Hotels Listing"
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Publishes adverts on success, substituting an empty list for null data. It then builds the
     * disclaimer and the advert impressions. Loading and error states are ignored.
     */
    private val hotelsAdvertObserver = object : Observer<ResultWrapper<List<HotelAdvertItem>>?> {
        override fun onChanged(
            response: ResultWrapper<List<HotelAdvertItem>>?
        ) {
            when (response?.status) {
                Status.SUCCESS -> {
                    _hotelAdvert.postValue(response.data ?: emptyList())
                    response.data?.let {
                        if (it.isNotEmpty())
                            addDisclaimerText(it)
                    }
                    sendAdvertImpressionData(response.data ?: emptyList())
                }

                else -> {}
            }
        }
    }

    /**
     * Joins the non-null disclaimer texts in list order, with the separator literal placed before
     * every text except the first. It posts the result only when the result is non-empty.
     */
    private fun addDisclaimerText(data: List<HotelAdvertItem>) {
        if (data.isNotEmpty()) {
            val disclaimer = data.filter { it.disclaimerText != null }
            var disclaimerText = ""
            disclaimer.forEach {
                disclaimerText += if (disclaimerText.isNotEmpty()) "/n${it.disclaimerText}"
                else it.disclaimerText
            }
            if (disclaimerText.isNotEmpty())
                _destinationAdvertDisclaimer.postValue(disclaimerText)
        }
    }

    /**
     * Fetching the default sort has to come before the hotel search. Both outcomes therefore end
     * in hotelResultsAPICall, and on an error the search runs with whatever defaultSort already
     * holds.
     */
    private val hotelsDefaultObserver = object : Observer<ResultWrapper<HotelDefaultSort>?> {
        override fun onChanged(
            response: ResultWrapper<HotelDefaultSort>?
        ) {
            when (response?.status) {
                Status.SUCCESS -> {
                    // Assumes a successful response always carries data; the !! throws otherwise.
                    _hotelDefaultSort.postValue(response.data!!)
                    defaultSort = response.data?.defaultSort ?: HotelSort.FEATURED_DESC
                    hotelResultsAPICall()
                }

                Status.ERROR -> {
                    displayHTTPErrorMessages(response.message)
                    hotelResultsAPICall()
                }

                else -> {}
            }
        }

    }

    /**
     * Follows a hotel removal. Success raises the ecommerce analytics flag, resets the selected
     * list and marks the room selection as changed. The values are set directly, which LiveData
     * allows only on the main thread, where observeForever callbacks run.
     */
    private val removeHotelRoomObserver = object : Observer<ResultWrapper<Order>?> {
        override fun onChanged(response: ResultWrapper<Order>?) {
            when (response?.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }

                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(response.message)
                }

                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    _analyticsEcommerceEvent.value = true
                    clearLastSavedData()
                    _hotelRoomSelectChange.value = true
                }

                else -> {}
            }
        }
    }

    private fun checkVehiclesResultsData() {
        redirectionCarsAvailable()
    }

    private fun clearLastSavedData() {
        _resetSelectedList.call()
    }

    /**
     * Page count is the total divided by the configured page size, rounded up. For example, 45
     * hotels at 10 per page gives ceil(4.5) = 5. A total of 0 or null leaves every pagination
     * field unchanged.
     */
    private fun dataMapping(hotelInformation: HotelInformation?) {
        hotelInformation?.totalCount?.let { totalCountValue ->
            if (totalCountValue != 0) {
                totalPagesCount =
                    ceil(totalCountValue / FirebaseStorageSharedPreferences.getHotelPaginationCount().toDouble()).toInt();
                if (totalPagesCount >= 1) {
                    paginationDisplayFlag = true
                    currentPageSet = 0
                    _leftArrowPagination.postValue(false)
                    // performPaginationDataMapping posts the right arrow again straight after
                    // this. Because postValue delivers only the latest pending value, a total of
                    // two to five pages ends with the arrow shown.
                    when {
                        //Checking for single page
                        totalPagesCount == 1 -> {
                            _rightArrowPagination.postValue(false)
                        }
                        //Checking for multi pages
                        totalPagesCount > 5 -> {
                            _rightArrowPagination.postValue(true)
                        }
                        //Checking for up to 5 pages
                        else -> {
                            _rightArrowPagination.postValue(false)
                        }
                    }
                    performPaginationDataMapping(totalPagesCount)
                } else
                    paginationDisplayFlag = false
            }
        }
    }

    /**
     * The message decides the dialog. "503" gives the server error dialog on the string dialog
     * event, and "Error" gives the default server error. Any other message, including null, gives
     * the no internet error.
     */
    private fun displayHTTPErrorMessages(response: String?) {
        when (response) {
            "503" ->
                postServerErrorDialog(_errorCustomDialogEvent)

            "Error" ->
                postServerDefaultErrorDialog(_noInternetCustomDialogEvent)

            else ->
                postNoInternetError(_noInternetCustomDialogEvent)
        }
    }

    /**
     * Returns the name of every filter item in the given category, or an empty list when the
     * category is null or empty.
     */
    private fun getCheckedItems(checkedList: List<HotelFilterNameCount>?): List<String> {
        val checkedItems = mutableListOf<String>()
        if (!checkedList.isNullOrEmpty()) {
            checkedList.forEach { item ->
                checkedItems.add(item.name)
            }
            return checkedItems
        }
        return listOf()
    }

    /**
     * Uses the first price filter item's minRange or maxRange, and Money(0) when no price filter
     * is selected.
     */
    private fun getDefaultPrice(
        hotelFilterNameCountList: List<HotelFilterNameCount>?,
        isMinimum: Boolean
    ): Money {
        return if (!hotelFilterNameCountList.isNullOrEmpty())
            if (isMinimum) hotelFilterNameCountList.first().minRange else hotelFilterNameCountList.first().maxRange
        else
            Money(0)
    }


    /**
     * Only the first selected rating is sent; null means no rating filter.
     */
    private fun getRatingString(hotelFilterNameCountList: List<HotelFilterNameCount>?): String? {
        return if (!hotelFilterNameCountList.isNullOrEmpty()) {
            hotelFilterNameCountList.first().name
        } else {
            null
        }
    }

    /**
     * Each listenFor… helper detaches, clears and then reattaches. The freshly attached observer
     * first receives null, which it ignores, instead of replaying a result from an earlier
     * request.
     */
    private fun listenForHotelAdverts() {
        flightBookingRepo.hotelsAdvertData.removeObserver(hotelsAdvertObserver)
        flightBookingRepo.hotelsAdvertData.value = null
        flightBookingRepo.hotelsAdvertData.observeForever(hotelsAdvertObserver)
    }

    private fun listenForHotelDefaultSort() {
        flightBookingRepo.hotelsDefaultSortData.removeObserver(hotelsDefaultObserver)
        flightBookingRepo.hotelsDefaultSortData.value = null
        flightBookingRepo.hotelsDefaultSortData.observeForever(hotelsDefaultObserver)
    }

    private fun listenForHotels() {
        flightBookingRepo.hotelsLiveData.removeObserver(hotelsObserver)
        flightBookingRepo.hotelsLiveData.value = null
        flightBookingRepo.hotelsLiveData.observeForever(hotelsObserver)
    }

    /**
     * Makes sure the first-response branch of makeSecondTimeApiRequest runs at most once for this
     * ViewModel.
     */
    private var initialApiCall = false

    /**
     * The first response that arrives with no search input yet is treated as a bootstrap. Its
     * search criteria are copied into flightBookingState, and if the state has no check-in date,
     * the summary fields and hotelSearchInput are filled from it. Then the search is repeated.
     * That response's hotels are never published. Every later response posts the count, and posts
     * the data when it has a hotel list.
     */
    private fun makeSecondTimeApiRequest(data: HotelInformation?) {
        if (_hotelSearchInput.value == null && initialApiCall.not()) {
            initialApiCall = true
            if (data?.packageHotelSearchCriteria != null) {
                flightBookingState?.let {
                    it.packageHotelSearchCriteria = data.packageHotelSearchCriteria
                    if (it.hotelCheckInDate == null) {
                        it.hotelCheckInDate = data.packageHotelSearchCriteria.checkIn
                        it.hotelCheckOutDate = data.packageHotelSearchCriteria.checkOut
                        it.roomCount = data.packageHotelSearchCriteria.roomsCount
                        it.locationCode = data.packageHotelSearchCriteria.locationCode
                        checkInDate.value =
                            toWeekMonthDateYearFormat(data.packageHotelSearchCriteria.checkIn.atStartOfDay())
                        checkOutDate.value =
                            toWeekMonthDateYearFormat(data.packageHotelSearchCriteria.checkOut?.atStartOfDay()
                                ?: LocalDateTime.now())
                        roomCount.value = "${data.packageHotelSearchCriteria.roomsCount}"
                        // Nights between check-in and check-out, so a stay that checks out three
                        // days after check-in shows "3". The check-out date must be non-null here
                        // or !! throws.
                        noOfDays.value =
                            "${data.packageHotelSearchCriteria.checkIn.until(data.packageHotelSearchCriteria.checkOut!!, ChronoUnit.DAYS).toString()}"
                        _hotelSearchInput.value = PackageHotelSearchInput(
                            data.packageHotelSearchCriteria.locationCode,
                            data.packageHotelSearchCriteria.checkIn,
                            data.packageHotelSearchCriteria.checkOut,
                            data.packageHotelSearchCriteria.roomsCount
                        )
                    }
                }
                // Runs only when the response carried criteria. Without them the flag is still
                // set, so the next response takes the publishing branch.
                hotelResultsAPICall()
            }
        } else {
            _hotelsCount.postValue("${data?.totalCount.toString()}")
            data?.hotelsList?.let {
                _hotelInformation.postValue(data)
            }
        }
    }

    /**
     * For more than five pages it builds a window of firstPage plus the next three pages, a ". .
     * ." marker and the last page; with firstPage 1 and 8 pages that is 1, 2, 3, 4, ". . .", 8.
     * For five pages or fewer it appends 1 to n, so 3 pages gives 1, 2, 3. The right arrow is
     * shown whenever there is more than one page.
     */
    private fun performPaginationDataMapping(totalPageCount: Int) {
        if (totalPageCount > 5) {
            var startIndex: Int = firstPage + 1
            val endIndex: Int = firstPage + 3
            currentPageList.clear()
            lastPage = totalPagesCount
            currentPageList.add("$firstPage")
            while (startIndex <= endIndex) {
                currentPageList.add("$startIndex")
                startIndex++
            }
            currentPageList.add(". . .")
            currentPageList.add("$lastPage")
            _currentPageListData.postValue(currentPageList)
            _leftArrowPagination.postValue(false)
            _rightArrowPagination.postValue(true)
        } else {
            var startIndex: Int = 1
            val endIndex: Int = totalPageCount
            if (totalPageCount == 1) {
                _rightArrowPagination.postValue(false)
            } else {
                _leftArrowPagination.postValue(false)
                _rightArrowPagination.postValue(true)
            }
            while (startIndex <= endIndex) {
                currentPageList.add("$startIndex")
                startIndex++
            }
            _currentPageListData.postValue(currentPageList)
        }
    }

    /**
     * Builds one "Top" promotion per advert. Its name and creative are the URL-decoded last path
     * segment of the image, so "…/beach%20deal.png" becomes "beach deal.png".
     */
    private fun sendAdvertImpressionData(
        data: List<HotelAdvertItem>
    ) {
        if (data.isNotEmpty()) {
            val promotionList = data.mapIndexed { _, item ->
                Promotion()
                    .setCreative(
                        URLDecoder.decode(
                            item.advertImage.substringAfterLast("/"),
                            "UTF-8"
                        )
                    )
                    .setPosition("Top")
                    .setName(
                        URLDecoder.decode(
                            item.advertImage.substringAfterLast("/"),
                            "UTF-8"
                        )
                    )
            }
            if (promotionList.isNotEmpty()) {
                _analyticsAdvertPromoImpressionEvent.postValue(
                    AnalyticsPromoImpressionData(
                        "Promo Impression",
                        "Ecommerce",
                        promotionList
                    )
                )
            }
        }
    }

    /**
     * Without a hotel name the label is "Hotels Listing"; the action is always the given text.
     */
    private fun sendFAEventSiteClickTracking(data: String, hotelName: String? = null) {
        val params = Bundle()
        if (hotelName == null)
            params.putString("click_tracking_label", "Hotels Listing")
        else
            params.putString("click_tracking_label", hotelName)
        params.putString("click_tracking_action", data)
        firebaseHelper?.logFAEvent(
            "site_click_tracking",
            params,
            "HotelsPage",
            "Hotels Listing"
        )
    }

    private fun sendPromoImpressionAnalytics() {
        var hotelPosition = 0
        val productList: MutableList<Product> = mutableListOf()
        if (hotelInformation.value?.hotelsList?.isEmpty() == true) {
            return
        } else {
            hotelInformation.value?.hotelsList?.forEach { hotel ->
                hotelPosition++
                var hotelPromos: MutableList<Promotion> = mutableListOf()
                if (!hotel.promos.isNullOrEmpty()) {
                    hotelPromos = (hotel.promos ?: emptyList()).mapIndexed { _, item ->
                        val promotion = Promotion()
                            .setName(item.headlineDescription)
                            .setCreative(item.code)
                            .setPosition("Hotel Result")
                        promotion
                    }.toMutableList()
                }
                val product = setProductBrandAndCategory(
                    GoogleAnalyticsHelper,
                    Product(),
                    "Ecommerce"
                )
                    .setName("${hotel.Name}")
                    .setPosition(hotelPosition)
                    .setId(hotel.id)
                productList.add(product)
                if (hotelPromos.isNotEmpty()) {
                    _analyticsPromoImpressionEvent.postValue(
                        AnalyticsPromoImpressionData(
                            "Promo Impression",
                            "Ecommerce",
                            hotelPromos,
                            productImpressionList = productList
                        )
                    )
                }
            }
        }
    }

    /**
     * Reports the current hotel list as product impressions, with category "3rd Party/Hotels" and
     * positions starting at 1, labelled with a readable name for the sort. Nothing is posted when
     * the list is empty or null.
     */
    private fun sendSortImpressionData(defaultSort: HotelSort) {
        if (hotelInformation.value?.hotelsList?.isEmpty() == true) {
            return
        } else {
            var hotelPosition = 0
            val productList: MutableList<Product> = mutableListOf()
            hotelInformation.value?.hotelsList?.forEach { hotel ->
                hotelPosition++
                val product = setProductBrandAndCategory(
                    GoogleAnalyticsHelper,
                    Product(),
                    "3rd Party/Hotels"
                )
                    .setName("${hotel.Name}")
                    .setPosition(hotelPosition)
                    .setId(hotel.id)
                productList.add(product)
            }
            var sort = ""
            when (defaultSort) {
                HotelSort.PRICE_ASC -> {
                    sort = "Price (Low to High)"
                }
                HotelSort.PRICE_DESC -> {
                    sort = "Price (High to Low)"
                }
                HotelSort.RATING_ASC -> {

                }
                HotelSort.RATING_DESC -> {

                }
                HotelSort.NAME_ASC -> {
                    sort = "Name (Z-A)"
                }
                HotelSort.NAME_DESC -> {
                    sort = "Name (A-Z)"
                }
                else -> {
                    sort = "Most Popular"
                }
            }
            if (productList.isNotEmpty()) {
                val impressionData = AnalyticsImpressionData(
                    "Product Impression",
                    sort,
                    productList
                )
                _analyticsImpressionSortEvent.postValue(impressionData)
            }
        }
    }

    /**
     * The pattern gives an abbreviated weekday and month, a two-digit day and a four-digit year.
     * Locale.US keeps the names in English whatever the device locale.
     */
    private fun toWeekMonthDateYearFormat(date: LocalDateTime): String {
        return DateTimeFormatter.ofPattern("EEE MMM dd, yyyy", Locale.US).format(date).toString()
    }

    /**
     * page must parse as an Int, so passing the ". . ." marker throws NumberFormatException. The
     * arrows follow the target: the left arrow is hidden on page 1 and the right arrow on the last
     * page.
     */
    fun changePageIndex(page: String) {
        if (page.toInt() == 1) {
            _leftArrowPagination.postValue(false)
        } else {
            _leftArrowPagination.postValue(true)
        }
        if (page.toInt() == totalPagesCount) {
            _rightArrowPagination.postValue(false)
        } else {
            _rightArrowPagination.postValue(true)
        }
        var pageList: MutableList<String> = currentPageList
        // Only lists of more than five labels have a window that moves; shorter lists are reused
        // unchanged.
        if (pageList.size > 5) { // check pagination count more than 5 pages
            val beforeLast = pageList.last().toInt()
            leadingPageList = mutableListOf(
                "1",
                "2",
                "3",
                "4",
                ". . .",
                "$beforeLast"
            )
            trailingPageList = mutableListOf(
                "1",
                ". . .",
                "${beforeLast - 3}",
                "${beforeLast - 2}",
                "${beforeLast - 1}",
                "$beforeLast"
            )
            // With 8 pages starting from 1, 2, 3, 4, ". . .", 8, choosing "8" switches to the
            // trailing window 1, ". . .", 5, 6, 7, 8. Choosing "4" from there switches back to the
            // leading window.
            if (page == pageList.first()) { // check page index equal to first value
                pageList = leadingPageList
            } else if (page == pageList.last()) { // check page index equal to last value
                pageList = trailingPageList
            } else if (!pageList.contains(page)) {
                if (leadingPageList.contains(page)) { // check leading pagination contains the page index value
                    pageList = leadingPageList
                } else if (trailingPageList.contains(page)) { // check trailing pagination contains the page index value
                    pageList = trailingPageList
                } else if (!pageList.contains(page)) { // check page index doesn't contains in pagination
                    pageList = mutableListOf(
                        "1",
                        ". . .",
                        "${page.toInt()}",
                        "${page.toInt() + 1}",
                        "${page.toInt() + 2}",
                        ". . .",
                        "$beforeLast"
                    )
                }
            }
        }
        //@formatter:off
        currentPage = page
        currentPageList = pageList
        _currentPageListData.postValue(currentPageList)
        //@formatter:on
    }

    /**
     * True when the daily average mandatory fee, after orDef, differs from Money(0).
     */
    fun checkHotelMandatoryFee(hotel: Hotel?): Boolean {
        val fee = hotel?.prices?.dailyAverageMandatoryFee.orDef()
        return (Money(0) == fee).not()
    }

    fun checkIfHotelsIsInCart() {
        val orderItem = flightBookingRepo.mostRecentOrder?.findHotelOrderItem()
        _isSelectedHotelInCart.value = orderItem != null
    }

    /**
     * Clearing the flag makes the next successful response rebuild the pages through dataMapping,
     * starting from page 1 with offset 0.
     */
    fun clearPaginationData() {
        paginationDisplayFlag = false
        currentPageList.clear()
        offsetPageValue = 0
        currentPage = "1"
    }

    fun clearText() {
        isCrossMarkVisibile.value = false
        selectedHotelName.postValue("")
    }

    fun clickOnContinueAction() {
        _continueButtonClicked.value = true
        checkVehiclesResultsData()
    }

    /**
     * A non-empty name becomes the property search and drops every other filter. The results are
     * reloaded only when the name differs from savePropertyData, so pressing Go again with the
     * same name sends no request. An empty box reloads the unfiltered list once, with
     * firstTimeCall as the guard.
     */
    fun clickOnGoAction() {
        _searchByPropertyHotelList.postValue(selectedHotelName.value.toString())
        if (selectedHotelName.value?.isNotEmpty()!! && selectedHotelName.value != null) {
            flightBookingState.selectedSearchByProperty = selectedHotelName.value
            flightBookingState.selectedFilterNameCountList = null
            // The filter list was just set to null, so this always posts null.
            _isHotelFiltersApplied.value = flightBookingState.selectedFilterNameCountList?.isEmpty()
            if (flightBookingState.selectedSearchByProperty != flightBookingState.savePropertyData) {
                firstTimeCall = false
                clearPaginationData()
                hotelResultsAPICall()
                flightBookingState.savePropertyData = selectedHotelName.value
            }
            isCrossMarkVisibile.value = true
        } else {
            if (!firstTimeCall) {
                isCrossMarkVisibile.value = false
                clearPaginationData()
                hotelResultsAPICall()
                firstTimeCall = true
                flightBookingState.selectedSearchByProperty = ""
                flightBookingState.savePropertyData = ""
            }
        }
    }

    /**
     * Returns "" when there is no mandatory fee. Otherwise it prefers the translated resort fee
     * label, falling back to the string resource when that label is empty or missing, and replaces
     * "{{fee}}" with the fee's toString().
     */
    fun displayMandatoryFeeText(context: Context, hotel: Hotel?): String {
        return if ((
                Money(0) ==
                hotel?.prices?.dailyAverageMandatoryFee.orDef()
            ).not()
        ) {

            flightBookingState.mobileTranslations?.hotelScreenTranslations?.resortFeesPerNightLabelMD?.let {
                if (it.isNotEmpty())
                    return flightBookingState.mobileTranslations?.hotelScreenTranslations?.resortFeesPerNightLabelMD?.trimIndent()
                        .toString()
                        .replace(
                            "{{fee}}",
                            hotel?.prices?.dailyAverageMandatoryFee.toString()
                        )
                else
                    return context.getString(R.string.mandatory_fee)
                        .replace("{{fee}}", hotel?.prices?.dailyAverageMandatoryFee.toString())
            }
            return context.getString(R.string.mandatory_fee)
                .replace("{{fee}}", hotel?.prices?.dailyAverageMandatoryFee.toString())
        } else
            ""
    }

    /**
     * Builds the filter input for the results request. When a filter list exists, even an empty
     * one, every category is split out by filterType and the typed property name is included.
     * Otherwise the input holds only the property name, or is null when the name is empty too.
     */
    fun getSelectedFilters(): HotelFilterInput? {
        val searchByProperty = selectedHotelName.value ?: ""
        var filterInput: HotelFilterInput? = null
        if (flightBookingState.selectedFilterNameCountList != null) {
            val priceFilters =
                flightBookingState.selectedFilterNameCountList?.filter { it.filterType == "Price Per Night" }
            val ratingFilters =
                flightBookingState.selectedFilterNameCountList?.filter { it.filterType == "Hotel Rating" }
            val amenityFilters =
                flightBookingState.selectedFilterNameCountList?.filter { it.filterType == "Amenities" }
            val nearbyFilters =
                flightBookingState.selectedFilterNameCountList?.filter { it.filterType == "Nearby" }
            val neighborhoodFilters =
                flightBookingState.selectedFilterNameCountList?.filter { it.filterType == "Neighborhood" }
            return HotelFilterInput(
                getDefaultPrice(priceFilters, true),
                getDefaultPrice(priceFilters, false),
                getRatingString(ratingFilters),
                searchByProperty,
                getCheckedItems(amenityFilters),
                getCheckedItems(nearbyFilters),
                getCheckedItems(neighborhoodFilters)
            )
        }
        if (searchByProperty.isNotEmpty()) {
            flightBookingState.selectedSearchByProperty = selectedHotelName.value
            filterInput = HotelFilterInput(null, null, null, searchByProperty)
        }
        return filterInput
    }

    /**
     * Requires hotelSearchInput to be set, because the !! throws otherwise. The selected hotel and
     * its list position are posted before the navigation.
     */
    fun goToHotelDetailPage(hotel: Hotel, position: Int) {
        val hotelDetails = SelectedHotelViewData(position, hotel)
        _hotelsDetailsEvent.postValue(hotelDetails)
        _hotelRoomSelectChange.value = false
        _navigationEvent.value = NavigationEvent.Directions(
            HotelsListFragmentDirections.actionHotelListFragmentToHotelDetailsFragment(
                _hotelSearchInput.value!!, hotel.id
            )
        )
    }

    fun goToModifyStayPage(title: String) {
        sendFAEventSiteClickTracking(title, null)
        _navigationEvent.value =
            NavigationEvent.Directions(HotelsListFragmentDirections.actionHotelsListFragmentToModifyStayFragment())
    }

    /**
     * Every results request goes through here, so the observer is always reattached with a cleared
     * value before the request flag is raised.
     */
    fun hotelResultsAPICall() {
        listenForHotels()
        _makeApiCallForHotels.value = true
    }

    /**
     * The order matters: flightBookingState must be stored before anything reads it. A cached
     * default sort leads straight to the hotel search; otherwise the default sort is requested
     * first and its observer starts the search. Adverts are requested regardless.
     */
    fun init(
        flightBookingState: FlightBookingState,
        firebaseHelper: FirebaseHelper
    ) {
        this.flightBookingState = flightBookingState
        this.firebaseHelper = firebaseHelper
        _hotelsCount.value = "0"
        //@formatter:off
        _isHotelFiltersApplied.value = (flightBookingState.selectedFilterNameCountList?.isNotEmpty()).orDef()
        //@formatter:on
        if (flightBookingState.hotelCheckInDate != null) {
            checkInDate.value =
                toWeekMonthDateYearFormat(flightBookingState.hotelCheckInDate!!.atStartOfDay())
            checkOutDate.value =
                toWeekMonthDateYearFormat(flightBookingState.hotelCheckOutDate!!.atStartOfDay())
            roomCount.value = "${flightBookingState.roomCount}"
            noOfDays.value =
                "${flightBookingState.hotelCheckInDate!!.until(flightBookingState.hotelCheckOutDate!!, ChronoUnit.DAYS).toString()}"
            _hotelSearchInput.value = PackageHotelSearchInput(
                flightBookingState.locationCode,
                flightBookingState.hotelCheckInDate!!,
                flightBookingState.hotelCheckOutDate!!,
                flightBookingState.roomCount
            )
        }
        if (flightBookingRepo.hotelsDefaultSortData.value != null) {
            defaultSort =
                flightBookingRepo.hotelsDefaultSortData.value?.data?.defaultSort ?: HotelSort.FEATURED_DESC
            hotelResultsAPICall()
        } else {
            listenForHotelDefaultSort()
            _makeApiCallForHotelDefaultSort.value = true
        }
        listenForHotelAdverts()
        _makeApiCallForDestinationAdvert.value = true
        checkIfHotelsIsInCart()
    }

    /**
     * False when the cart has no hotel item. Otherwise it returns inOrder only when
     * HotelUtils().getInOrderValue accepts the current search criteria against that item.
     */
    fun isHotelOrderItemMatching(inOrder: Boolean): Boolean {
        val orderItem = flightBookingRepo.mostRecentOrder?.findHotelOrderItem()
        val currentHotelCriteria = hotelInformation.value?.packageHotelSearchCriteria
        if (orderItem == null) return false
        return if (HotelUtils().getInOrderValue(currentHotelCriteria, orderItem)) {
            inOrder
        } else
            false
    }

    /**
     * Detaches the results observer and clears its data before leaving, so no stale result is
     * replayed and no unwanted callback happens while the map is shown.
     */
    fun navigateToGoogleMapList(title: String) {
        sendFAEventSiteClickTracking(title, null)
        clearPaginationData()
        flightBookingRepo.hotelsLiveData.removeObserver(hotelsObserver)
        flightBookingRepo.hotelsLiveData.value = null
        _navigationEvent.postValue(
            NavigationEvent.Directions(
                HotelsListFragmentDirections.actionHotelsListFragmentToHotelViewMapFragment(
                    selectedHotelName.value.toString()
                )
            )
        )
    }

    /**
     * Logs one select_promotion event for each promotion on the hotel, with the list index, then
     * posts the hotel's promotions for display.
     */
    fun onClickHotelPromotion(hotel: Hotel, hotelIndex: Int) {
        hotel.promos?.forEach { promotion ->
            firebaseHelper?.logFAHotelPromo(
                "select_promotion",
                promotion,
                hotel.id,
                hotel.Name.toString(),
                flightBookingRepo.mostRecentOrder,
                hotelIndex
            )
        }
        _selectedHotelPromo.postValue(
            HotelDetails(
                hotel.promos ?: emptyList(),
                hotel,
                hotelIndex
            )
        )
    }

    /**
     * A hotel item must already be in the cart, because the !! on its id throws otherwise. The
     * removal observer is attached with a cleared value before the id is posted, so the outcome of
     * this removal is the first status it sees.
     */
    fun onClickRemoveButton() {
        val orderItemId = flightBookingRepo.mostRecentOrder?.findHotelOrderItem()?.id
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(
            removeHotelRoomObserver
        )
        _hotelOrderItem.value = flightBookingRepo.mostRecentOrder?.findHotelOrderItem()
        flightBookingRepo.removeOrderItemsLiveData.value = null
        flightBookingRepo.removeOrderItemsLiveData.observeForever(
            removeHotelRoomObserver
        )
        _removeHotelFromCart.postValue(orderItemId!!)
    }

    /**
     * Only the text matters here: the cross mark is shown exactly when the box is not empty.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty())
            isCrossMarkVisibile.value = true
        else
            isCrossMarkVisibile.value = false
    }


    /**
     * Does nothing on the last page. With 10 hotels per page, going from page 2 to page 3 sets the
     * offset to 2 × 10 = 20 before the request.
     */
    fun performNextAction() {
        if (currentPage.toInt() != totalPagesCount) {
            _siteClickEventString.postValue("Next Page")
            _rightArrowPagination.postValue(true)
            val indexValue = currentPage.toInt()
            changePageIndex("${currentPage.toInt() + 1}")
            offsetPageValue = indexValue * FirebaseStorageSharedPreferences.getHotelPaginationCount()
            _hotelResultsRefresh.value = true
            hotelResultsAPICall()
        }
    }

    /**
     * Does nothing on page 1. With 10 hotels per page, going from page 3 to page 2 sets the offset
     * to (3 − 2) × 10 = 10, which is page 2's first result.
     */
    fun performPreviousAction() {
        if (currentPage.toInt() != 1) {
            _siteClickEventString.postValue("Previous Page")
            _leftArrowPagination.postValue(true)
            val indexValue = currentPage.toInt()
            changePageIndex("${currentPage.toInt() - 1}")
            offsetPageValue = (indexValue - 2) * FirebaseStorageSharedPreferences.getHotelPaginationCount()
            _hotelResultsRefresh.value = true
            hotelResultsAPICall()
        }
    }

    /**
     * Checkout is allowed from this point. The cars step is shown only when the cars feature is on
     * and vehiclesTotalCount is above 0, with null counted as 0; every other case goes to review
     * and payment.
     */
    fun redirectionCarsAvailable() {
        flightBookingState.canCheckOut = true
        if (FirebaseStorageSharedPreferences.getCarsEnable()) {
            if (flightBookingState.vehiclesTotalCount ?: 0 > 0) {
                postNavigationAction(
                    R.id.carsModuleGraph,
                    _navigationEvent
                )
            } else {
                postNavigationAction(
                    R.id.reviewAndPaymentFragment,
                    _navigationEvent
                )
            }
        } else {
            postNavigationAction(R.id.reviewAndPaymentFragment, _navigationEvent)
        }
    }

    /**
     * Resetting pagination first makes the results that come back after filtering start again at
     * page 1.
     */
    fun showFilters(title: String) {
        clearPaginationData()
        sendFAEventSiteClickTracking(title, null)
        postNavigationAction(R.id.hotelFiltersFragment, _navigationEvent)
    }

    /**
     * Navigates to the gallery only when the hotel has images; otherwise the call does nothing.
     */
    fun showHotelGallery(hotel: Hotel) {
        val hotelImageGallery = ImageGalleryList().apply {
            addAll(hotel.hotelImageGallery)
        }
        if (hotel.hotelImageGallery.isNotEmpty())
            _navigationEvent.value =
                NavigationEvent.Directions(
                    HotelsListFragmentDirections.actionHotelListFragmentToHotelGalleryFragment(
                        hotelImageGallery
                    )
                )
    }

    /**
     * Resets pagination for the same reason as showFilters, so re-sorted results start at page 1.
     */
    fun showSort(title: String) {
        clearPaginationData()
        sendFAEventSiteClickTracking(title, null)
        postNavigationAction(R.id.hotelSortsFragment, _navigationEvent)
    }

    /**
     * position must be a valid index into the current hotel list; an empty or missing list throws.
     * The package total and the amount due today both have seatsBagsAndExtrasTaxesCost added. The
     * hotel counts as selected only when it is marked inOrder and matches the cart's hotel item.
     */
    fun showTotalBreakdownPopUp(title: String, position: Int, sunseekerPromotion: Boolean) {
        val inSearch = (hotelInformation.value?.hotelsList ?: emptyList())[position].inOrder.orDef() &&
                this@HotelsViewModel.isHotelOrderItemMatching(true)
        sendFAEventSiteClickTracking(
            "$title | Expand",
            (hotelInformation.value?.hotelsList ?: emptyList())[position].Name
        )
        _navigationEvent.postValue(
            NavigationEvent.Directions(
                HotelsListFragmentDirections.actionHotellistFragmentToTotalBreakdownFragment(
                    TotalPackageBreakDownData(
                        (hotelInformation.value?.hotelsList ?: emptyList())[position].Name ?: "",
                        (hotelInformation.value?.hotelsList ?: emptyList())[position].promos ?: listOf(),
                        (hotelInformation.value?.hotelsList ?: emptyList())[position].prices?.packageTotal?.amount.orDef().add(
                            seatsBagsAndExtrasTaxesCost
                        ),
                        hotelOrRoomId = (hotelInformation.value?.hotelsList ?: emptyList())[position].id,
                        searchCriteria = _hotelSearchInput.value!!,
                        dailyAverageMandatoryFee = (hotelInformation.value?.hotelsList ?: emptyList())[position].prices?.dailyAverageMandatoryFee,
                        totalDueToday = (hotelInformation.value?.hotelsList ?: emptyList())[position].prices?.totalDueToday.orDef().add(
                            seatsBagsAndExtrasTaxesCost
                        ),
                        totalDueAtHotelCheckout = (hotelInformation.value?.hotelsList ?: emptyList())[position].prices?.totalDueAtHotelCheckout,
                        totalMandatoryFees = (hotelInformation.value?.hotelsList ?: emptyList())[position].prices?.totalMandatoryFees,
                        seatsBagsExtrasTotal = seatsBagsAndExtrasTotalCost,
                        seatsBagsExtrasTotalTaxes = seatsBagsAndExtrasTaxesCost,
                        isSelected = inSearch,
                        sunseekerPromotion = sunseekerPromotion
                    )
                )
            )
        )
    }

    /**
     * The route is the departing flight's origin code followed by its destination code, so "AAA"
     * and "BBB" give "AAABBB". Skipping then navigates the same way that Continue does.
     */
    fun skipHotelsClicked() {
        _siteClickEventString.postValue("Skip Hotels")
        val destinationKey: String =
            "${flightBookingState.departingFlightOption?.flight?.origin?.code}${flightBookingState.departingFlightOption?.flight?.destination?.code}"
        val params = Bundle()
        params.putString("route", destinationKey)

        firebaseHelper?.logFAEvent("decline_hotel", params, "HotelsPage", "Hotels Listing")
        checkVehiclesResultsData()
    }

    /**
     * Each observer was added with observeForever and captures this ViewModel. Removing all four
     * here stops the repository LiveData from calling back into a cleared ViewModel.
     */
    override fun onCleared() {
        flightBookingRepo.hotelsAdvertData.removeObserver(hotelsAdvertObserver)
        flightBookingRepo.hotelsDefaultSortData.removeObserver(hotelsDefaultObserver)
        flightBookingRepo.hotelsLiveData.removeObserver(hotelsObserver)
        flightBookingRepo.removeOrderItemsLiveData.removeObserver(removeHotelRoomObserver)
        super.onCleared()
    }

    /**
     * True once pages have been computed. While it is set, successful responses only show the page
     * strip again and do not recalculate it.
     */
    var paginationDisplayFlag: Boolean = false

    lateinit var airportofficeHoursDataLink: String
    lateinit var assetsBaseUrl: String

    lateinit var hotelContractCarriage: String
    lateinit var hotelAirConsumer: String
    lateinit var hotelLimitations: String
    lateinit var hotelprohibitedItems: String

    val babbageURL = "https://www.airline.example/popup/optional-services-fees#baggage"
    val viewNoticeURL = "https://www.airline.example/overbooking-flights"
    val hotelTSAURL = "https://www.tsa.gov/travel/security-screening/identification"

    lateinit var taxesAndFeesUrl: String
    lateinit var optionalServicesAndFees: String
    /**
     * currentPage is a String so it can be compared directly with the page labels, while
     * totalPagesCount holds the number from dataMapping.
     */
    var totalPagesCount: Int = 0
    var firstPage: Int = 1
    var currentPage: String = "1"
}

/*
 * Drives a paged loyalty points history screen by posting query inputs that the fragment forwards
 * to the profile view model, then receiving each result through a forever observer on the
 * repository's loyalty history live data. The first successful result with a non-zero total builds
 * the full list of page numbers, which is shown five at a time as a page set. The next, previous
 * and page number handlers move through sets or pages and post a new query with the matching
 * offset, and each of them returns early while a load is running. Every result updates the history
 * list, the empty-state flag and the pagination bar visibility.
 */
package com.jalvono.allegiant.modules.profile.points

import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryByMonth
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryInfo
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryInput
import com.jalvono.allegiant.modules.profile.models.PointsPagination
import org.threeten.bp.LocalDate
import kotlin.math.ceil

class PointsViewModel : ViewModel() {
    lateinit var profileRepo: FlightBookingRepo
    /**
     * Kept equal to paginationForOneScreen * currentPageSet by the next and previous handlers, so
     * it is the zero-based index of the first page in the current set; page number clicks leave it
     * unchanged.
     */
    var currentPageNumber = 0 // initializing with Zero as the default page number to be displayed on the API call
    var currentPageSet = 0 // points pagination sub list set for displaying on the screen
    /**
     * Set when the total needs more than one page; SUCCESS and ERROR show the pagination bar again
     * only while it is true.
     */
    var paginationDisplayFlag = false

    private val _isLoadingState = MutableLiveData<Boolean>()
    var isLoadingState: LiveData<Boolean> = _isLoadingState

    private val _errorDialogEvent = MutableLiveData<Any>()
    val genericDialogEvent: LiveData<Any> = _errorDialogEvent

    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetDialogEvent

    /**
     * Its value keeps the last posted request, which page number clicks compare against and the
     * fragment's retry action resends.
     */
    private val _loyaltyHistoryQueryApiCall = SingleLiveEvent<LoyaltyHistoryInput>()
    var loyaltyHistoryQueryApiCall: LiveData<LoyaltyHistoryInput> = _loyaltyHistoryQueryApiCall

    private val _loyaltyHistoryList = MutableLiveData<List<LoyaltyHistoryByMonth>?>()
    val loyaltyHistoryList = _loyaltyHistoryList

    private val _displayNoActivity = MutableLiveData(false)
    val displayNoActivity: LiveData<Boolean> = _displayNoActivity

    private val _displayPagination = MutableLiveData(false)
    val displayPagination: LiveData<Boolean> = _displayPagination

    private val _displayPreviousPage = MutableLiveData(false)
    val displayPreviousPage: LiveData<Boolean> = _displayPreviousPage

    private val _displayNextPage = MutableLiveData(false)
    val displayNextPage: LiveData<Boolean> = _displayNextPage

    var pointsPaginationNumberList: MutableList<String> = mutableListOf() // pagination number list which can be displayed on the screen
    var currentPageList: MutableList<PointsPagination> = mutableListOf() // points pagination sub list set for displaying on the screen

    private var _currentPageListData = MutableLiveData<List<PointsPagination>>()
    val currentPageListData: LiveData<List<PointsPagination>> = _currentPageListData

    var loyaltyHistoryItemLimitPerPage = 10 // Loyalty/flight history items limit for one page, and the pagination number needs to be displayed according to this limit

    var paginationForOneScreen = 5 // pagination for one screen needs to be displayed like 1 2 3 4 5

    /**
     * LOADING hides the pagination bar until the result arrives. The null value set in init, and
     * any other status, falls to the empty else branch and is ignored.
     */
    private val pointsDataObserver: Observer<ResultWrapper<LoyaltyHistoryInfo>?> =
        Observer<ResultWrapper<LoyaltyHistoryInfo>?> { result ->
            when (result?.status) {
                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                    _displayPagination.postValue(false)
                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    dataMapping(result.data)
                    if (paginationDisplayFlag)
                        _displayPagination.postValue(true)
                }
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(result.message)
                    if (paginationDisplayFlag)
                        _displayPagination.postValue(true)
                }

                else -> {}
            }
        }

    /**
     * Stays true until a result with a non-zero total count has built the page number list, so a
     * result with a zero or missing total leaves it set for a later result.
     */
    var filtersOptionChanged = false

    init {
        AllegiantApplication.component().inject(this)
        // The last result is cleared before observing because observeForever delivers the current
        // value at once, and a stale result would otherwise be mapped here as if it answered this
        // screen's first request.
        profileRepo.loyaltyHistoryInfoLiveData.removeObserver(pointsDataObserver)
        profileRepo.loyaltyHistoryInfoLiveData.value = null
        profileRepo.loyaltyHistoryInfoLiveData.observeForever(pointsDataObserver)
        filtersOptionChanged = true

        executeAPICall(
            LoyaltyHistoryInput(
                0,
                loyaltyHistoryItemLimitPerPage,
                getFromDateToGQLRequest(),
                null,
                false
            )
        )
    }

    /**
     * Pagination is built only from the first result carrying a non-zero total, while the month
     * groups and the empty-state flag are published for every result.
     */
    private fun dataMapping(data: LoyaltyHistoryInfo?) {

        if(filtersOptionChanged){
            if (data?.totalCount != null && data.totalCount != 0) {
                // For example, a total of 23 at 10 per page gives ceil(2.3) = 3 pages, and a total
                // of exactly 10 gives 1 page, which leaves pagination hidden.
                val pageNumberBinder = ceil(data.totalCount!!.toDouble() / (loyaltyHistoryItemLimitPerPage)).toInt()
                if (pageNumberBinder >  1) {
                    paginationDisplayFlag = true
                    // Filling point pagination number list upto pageNumberBinder value, which could be used to display pagination on screen
                    for (index in  1..pageNumberBinder) {
                        pointsPaginationNumberList.add(index.toString())
                    }
                    currentPageSet = 0
                    _displayPreviousPage.postValue(false)
                    // More than five pages cannot fit in the first set, so the next arrow starts
                    // enabled; with 3 pages it starts disabled.
                    if (pageNumberBinder > 5) {
                        _displayNextPage.postValue(true)
                    } else {
                        _displayNextPage.postValue(false)
                    }
                    performPaginationDataMapping(currentPageSet)
                } else {
                    paginationDisplayFlag = false
                }
                filtersOptionChanged = false
            }
        }

        _loyaltyHistoryList.postValue(data?.listByMonth)

        // Null data or a null list also counts as no activity, since only a non-empty list
        // compares equal to false here.
        if(data?.listByMonth?.isEmpty() == false){
            _displayNoActivity.postValue(false)
        }else{
            _displayNoActivity.postValue(true)
        }
    }

    /**
     * The messages "503" and "Error" both show the generic server error dialog; any other message,
     * null included, is shown as a no-internet error.
     */
    private fun displayHTTPErrorMessages(message: String?) {
        if (message == "503") {
            _noInternetDialogEvent.postServerDefaultErrorDialog()
        } else if (message == "Error") {
            _noInternetDialogEvent.postServerDefaultErrorDialog()
        } else {
            _noInternetDialogEvent.postNoInternetError()
        }
    }

    /**
     * Next is disabled once the set starting at currentPageTemp reaches the last page. With 12
     * pages, a set starting at 5 gives 10 < 12 and stays enabled, while one starting at 10 gives
     * 15 >= 12 and is disabled.
     */
    private fun enableNextPage(currentPageTemp: Int) {
        if ((currentPageTemp + paginationForOneScreen) >= pointsPaginationNumberList.size) {
            _displayNextPage.postValue(false)
        } else {
            _displayNextPage.postValue(true)
        }
    }

    private fun enablePreviousPage() {
        if (currentPageSet == 0) {
            _displayPreviousPage.postValue(false)
        } else {
            _displayPreviousPage.postValue(true)
        }
    }

    /**
     * The fragment forwards this input to the profile view model, and the answer returns through
     * pointsDataObserver.
     */
    private fun executeAPICall(loyaltyHistoryInput: LoyaltyHistoryInput) {
        _loyaltyHistoryQueryApiCall.postValue(loyaltyHistoryInput)
    }

    /**
     * The history always starts at the first of January of the current year, written as
     * yyyy-MM-dd.
     */
    private fun getFromDateToGQLRequest(): String {
        val now = LocalDate.now()
        val currentYear = now.year
        return "$currentYear-01-01"
    }

    /**
     * Fills the visible set from the page number list and marks its first entry selected. With 12
     * pages and set 2, startIndex is 10 and lastIndex 14 is clamped to 11, so only "11" and "12"
     * are shown.
     */
    private fun performPaginationDataMapping(currentPageSetTemp : Int) {
        val startIndex = paginationForOneScreen * currentPageSetTemp // 5*0 = 0 initially,
        var lastIndex = (startIndex + paginationForOneScreen) - 1  //0 + 5 -1 = 4 initially,
        if (lastIndex >= pointsPaginationNumberList.size) {
            lastIndex = pointsPaginationNumberList.size - 1
        }
        currentPageList.clear()
        for (index in startIndex..lastIndex) {
            if (index == startIndex) {
                currentPageList.add(PointsPagination(pointsPaginationNumberList[index], true))
            } else {
                currentPageList.add(PointsPagination(pointsPaginationNumberList[index], false))
            }
        }
        _currentPageListData.postValue(currentPageList)
    }

    fun performNextPageClick() {
        // Restricting user, if the app is already in loading state
        if (_isLoadingState.value == true) {
            return
        }
        // clearing the list for displaying the loading shimmer items
        _loyaltyHistoryList.postValue(emptyList())

        // Moving from set 0 to set 1 selects page "6": currentPageNumber becomes 5 and the request
        // offset becomes 10 * 5 = 50, the first item of that page.
        currentPageSet++
        performPaginationDataMapping(currentPageSet)
        currentPageNumber = paginationForOneScreen * currentPageSet
        enableNextPage(currentPageNumber)
        enablePreviousPage()

        executeAPICall(
            LoyaltyHistoryInput(
                loyaltyHistoryItemLimitPerPage * currentPageNumber, // 10 items required for one screen/page and the starting offset of the items needs to be requested
                loyaltyHistoryItemLimitPerPage,
                getFromDateToGQLRequest(),
                null,
                false
            )
        )
    }

    fun performPageNumberClick(clickedPageObj: PointsPagination) {
        // Restricting user, if the app is already in loading state
        if (_isLoadingState.value == true) {
            return
        }

        val offset = (clickedPageObj.pageNumber.toInt() - 1) * loyaltyHistoryItemLimitPerPage
        val loader = loyaltyHistoryQueryApiCall.value

        // Page "7" gives offset (7 - 1) * 10 = 60. If that equals the offset of the last posted
        // request, the tap does nothing and the page is not reloaded.
        if (loader != null && loader.offset == offset) return

        // clearing the list for displaying the loading shimmer items
        _loyaltyHistoryList.postValue(emptyList())

        // Entries are replaced by index rather than added or removed, so writing while iterating
        // with forEach is allowed. Only the entry that indexOf matches to the clicked object is
        // marked selected.
        var loopIndex = 0
        currentPageList.forEach {
            if (loopIndex == currentPageList.indexOf(clickedPageObj)) {
                currentPageList[loopIndex] = PointsPagination(it.pageNumber, true)
            } else {
                currentPageList[loopIndex] = PointsPagination(it.pageNumber, false)
            }
            loopIndex++
        }
        _currentPageListData.postValue(currentPageList)
        executeAPICall(
            LoyaltyHistoryInput(
                offset,
                loyaltyHistoryItemLimitPerPage,
                getFromDateToGQLRequest(),
                null,
                false
            )
        )
    }

    /**
     * No lower bound is checked here, so this must not run on set 0; the fragment makes the left
     * arrow unclickable whenever displayPreviousPage is false.
     */
    fun performPreviousPageClick() {
        // Restricting user, if the app is already in loading state
        if (_isLoadingState.value == true) {
            return
        }
        // clearing the list for displaying the loading shimmer items
        _loyaltyHistoryList.postValue(emptyList())

        // Going back from set 2 to set 1 gives currentPageNumber 5 and offset 50. The first page
        // of the set, "6", is loaded and selected.
        currentPageSet--
        performPaginationDataMapping(currentPageSet)
        enablePreviousPage()
        currentPageNumber = paginationForOneScreen * currentPageSet
        enableNextPage(currentPageNumber)

        executeAPICall(
            LoyaltyHistoryInput(
                loyaltyHistoryItemLimitPerPage * currentPageNumber, // 10 items required for one screen/page and the starting offset of the items needs to be requested
                loyaltyHistoryItemLimitPerPage,
                getFromDateToGQLRequest(),
                null,
                false
            )
        )
    }

    /**
     * The observer was added with observeForever, which no lifecycle removes, so it must be
     * removed here or the repository would keep delivering to this cleared view model.
     */
    override fun onCleared() {
        profileRepo.loyaltyHistoryInfoLiveData.removeObserver(pointsDataObserver)
        super.onCleared()
    }
}

/*
 * Builds the day grid of a one-month flight calendar and moves it between months for either the
 * departing or the returning leg. initCalendarView must run first: it reads the booking state,
 * picks the leg, posts the airport labels, works out the date range of the shown month and posts
 * callAPI. Results come back on one of two paths. The low fare path uses lowFareObserver, which
 * getLowFare registers, and fills flightData. The manage-travel path uses a source added on
 * customMonthFlightsLiveData and fills flightsData. Both conversions put filler cells ahead of day
 * 1 so that it falls in its weekday column, then add one cell per day with the cheapest option.
 * The month buttons and the day clicks change currentDisplayDate or post the chosen date to the
 * repo, and they re-run the range steps.
 */
package com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar

import com.jalvono.allegiant.util.SingleLiveEvent
import android.content.Context
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.models.Fare
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarket
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Flights
import com.jalvono.allegiant.modules.flightbooking.models.LowFareResponseData
import com.jalvono.allegiant.modules.flightbooking.models.LoyaltyFare
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.type.FlightType
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.GenericDialogFragment
import pricing.Money
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.TextStyle
import java.util.Locale
import javax.inject.Inject

/**
 * ViewModel for the month calendar view of flight dates. More details mentioned in respective method definition.
 * Dependencies needed to request and observe flight data are injected through the application component.
 */
class ViewMonthViewModel : ViewModel() {
    /**
     * Filled by the component injection in init; allegiantApplication must be injected before
     * firebaseHelper is built from it.
     */
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var allegiantApplication: AllegiantApplication

    /**
     * Result of generateBaseDate for the shown month: the base date, the days left after its day,
     * and the day count before it. It is recomputed together with fromDate and toDate.
     */
    lateinit var baseDate: PlusMinusDate
    /**
     * Set by initCalendarView; every other member reads these two, so none may run before it.
     */
    lateinit var flightBookingViewModel: FlightBookingViewModel
    /**
     * Object read from flightBookingViewModel.flightBookingState.value; the flag writes made here,
     * such as isFirstTimeReturnFlightVisit, go into that same object.
     */
    lateinit var flightBookingState: FlightBookingState

    /**
     * Posted true for a LOADING result and false for SUCCESS or ERROR, on both data paths and in
     * handleCalendarResponse.
     */
    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState
    
    /**
     * One-shot dialog built by flightsFetchFailed, with the given message and an OK button.
     */
    private val _flightFetchFailDialogEvent = SingleLiveEvent<GenericDialogEvent>()
    val flightFetchFailDialogEvent: LiveData<GenericDialogEvent> = _flightFetchFailDialogEvent

    /**
     * displayHTTPErrorMessages posts here only for the "503" message; every other message goes to
     * noInternetDialogEvent.
     */
    private val _errorDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val genericDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorDialogEvent

    /**
     * Receives both the "Error" no-internet dialog and the default server error dialog for any
     * message other than "503".
     */
    private val _noInternetDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetDialogEvent

    lateinit var firebaseHelper : FirebaseHelper

    /**
     * Text for the from and to airport labels. In the departing view the origin is "from"; in the
     * returning view the two airports are swapped.
     */
    private val _fromFlight = SingleLiveEvent<String>()
    val fromFlight: LiveData<String> = _fromFlight

    private val _toFlight = SingleLiveEvent<String>()
    val toFlight: LiveData<String> = _toFlight

    /**
     * Posted only on the manage-travel path, true when the trip is round trip and some day of the
     * converted month had a non-zero discount.
     */
    private val _isReturnSelected = SingleLiveEvent<Boolean>()
    val isReturnSelected: LiveData<Boolean> = _isReturnSelected

    /**
     * Enable flags for the month arrows. Both are posted false while loading and on each month
     * change, then re-set by checkIsCurrentMonth and checkIsReachedMaxMonth once a result arrives.
     */
    private val _previousMonthCheck = SingleLiveEvent<Boolean>()
    val previousMonthCheck: LiveData<Boolean> = _previousMonthCheck

    private val _nextMonthCheck = SingleLiveEvent<Boolean>()
    val nextMonthCheck: LiveData<Boolean> = _nextMonthCheck

    /**
     * Month name and year of currentDisplayDate in English, from the "MMMM yyyy" formatter.
     */
    private val _currentMonthYear = SingleLiveEvent<String>()
    val currentMonthYear: LiveData<String> = _currentMonthYear

    private val _backToListView = SingleLiveEvent<Boolean>()
    val backToListView: LiveData<Boolean> = _backToListView

    /**
     * Grid of the manage-travel path, built from Flights by convertFlightDataToDayViewData.
     */
    private val _flightsData = MediatorLiveData<ArrayList<DayOfMonthPriceData>>()
    val flightsData: LiveData<ArrayList<DayOfMonthPriceData>> = _flightsData

    /**
     * Grid of the low fare path, built from LowFareResponseData by
     * convertFlightsDataToDayViewData.
     */
    private val _flightData = MediatorLiveData<ArrayList<DayOfMonthLowFareData>>()
    val flightData: LiveData<ArrayList<DayOfMonthLowFareData>> = _flightData

    //Discount Tag 
    var isDiscountExist :Boolean = false
    val isRoundDiscountAvailable = MutableLiveData(false)

    /**
     * Posted true once fromDate, toDate and baseDate match the shown month, at the end of
     * initCalendarView and of performMonthChange.
     */
    private val _callAPI = SingleLiveEvent<Boolean>()
    val callAPI: LiveData<Boolean> = _callAPI

    /**
     * Last month the next arrow may reach. handleCalendarResponse sets it; checkIsReachedMaxMonth
     * reads it, which fails on this lateinit field if that call has not happened yet.
     */
    lateinit var maxMonth: LocalDate

    /**
     * Month on show. Its day part matters too: generateBaseDate keeps that day for the current
     * month or the month of the list-selected date.
     */
    lateinit var currentDisplayDate: LocalDate

    /**
     * Label given to the selected cell, either depart or returnText, as fillLocalDates chooses.
     */
    lateinit var selectedFlightType: String

    /**
     * Trip kind taken from flightBookingState.isRoundTrip.
     */
    lateinit var flightBookingType: FlightType

    /**
     * Leg on show rather than trip kind: ONEWAY for the departing view and ROUNDTRIP for the
     * returning view. It picks the flight list, the earliest month and the base date rules.
     */
    lateinit var flightType: FlightType

    /**
     * Compared with flightBookingState.monthViewFrom to tell which leg the calendar shows.
     */
    lateinit var departingType: String

    lateinit var returningType: String

    lateinit var depart: String

    lateinit var returnText: String

    /**
     * A Flights value carrying this id is turned into an empty grid by
     * convertFlightDataToDayViewData; such values are posted to clear the manage-travel source.
     */
    lateinit var fakeTransactionId: String

    /**
     * Last day of the shown month, from generateToDate.
     */
    var toDate: LocalDate? = null

    /**
     * First date of the shown month: today for the current month outside manage travel, day 1
     * otherwise.
     */
    var fromDate: LocalDate? = null

    /**
     * Date picked on the list screen for the leg on show; a cell on this date is drawn selected.
     */
    var listViewSelectedDate: LocalDate? = null

    /**
     * Departing date, set only for the returning view, so that the departure day shows as selected
     * and earlier days are greyed.
     */
    var departedSelectedDate: LocalDate? = null

    var selectedFlightOption: FlightOption? = null

    var isRedirectedFromManageTravel: Boolean = false

    /**
     * Day of month of the departing date. In the returning view generateBaseDate subtracts it when
     * the shown month is the departure month.
     */
    var departDateDay: Int? = 0

    /**
     * English month name and four-digit year, used for the currentMonthYear label.
     */
    private var formatter = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.ENGLISH)

    init {
        // Injection fills the lateinit repo and application fields before anything reads them.
        AllegiantApplication.component().inject(this)
        firebaseHelper =FirebaseHelper(allegiantApplication)
    }

    /**
     * Registered with observeForever by getLowFare, so it is not tied to a lifecycle; onCleared
     * removes it. A null result falls into the empty else branch.
     */
    private val lowFareObserver: Observer<ResultWrapper<List<LowFareResponseData>>?> = Observer { result ->
        when (result?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
                // The arrows stay disabled while a month loads, so the shown month cannot change
                // during the request.
                _previousMonthCheck.postValue(false)
                _nextMonthCheck.postValue(false)

            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                result?.data?.let { allItems ->
                    checkIsCurrentMonth()
                    checkIsReachedMaxMonth()
                    val tempFlighDataList = convertFlightsDataToDayViewData(allItems)
                    // Assigned with value instead of postValue, which LiveData allows only on the
                    // main thread.
                    _flightData.value = tempFlighDataList
                }
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
                checkIsCurrentMonth()
                checkIsReachedMaxMonth()
                val error = result?.message
                // The message text picks the dialog in displayHTTPErrorMessages; a null message
                // shows none.
                error?.let { displayHTTPErrorMessages(it) }
            }
            else -> {}
        }
    }

    /*
     * Initialize calendar view to render calendar data like
     * labels, filed types and month data.
     * */
    fun initCalendarView(flightBookingViewModel: FlightBookingViewModel, context: Context) {
        this.flightBookingViewModel = flightBookingViewModel

        flightBookingState = flightBookingViewModel.flightBookingState.value
        // FlightType.ROUNDTRIP when the state says round trip, otherwise ONEWAY.
        flightBookingType = if (flightBookingState.isRoundTrip) {
            FlightType.ROUNDTRIP
        } else {
            FlightType.ONEWAY
        }
        departingType = context.getString(R.string.departing_day)
        returningType = context.getString(R.string.returning_day)
        depart = context.getString(R.string.depart_text)
        returnText = context.getString(R.string.return_text)

        // Read from resources on every call, because the manage-travel conversion and
        // performMonthChange compare Flights ids against it.
        fakeTransactionId = context.getString(R.string.fake_trans)
        if (isRedirectedFromManageTravel) {
            // Seeds the manage-travel source with an empty Flights carrying fakeTransactionId, so
            // the first value the new source delivers gives an empty grid.
            flightBookingRepo.customMonthFlightsLiveData.postValue(
                    ResultWrapper.success(
                            Flights(
                                    fakeTransactionId, ArrayList(),
                                    ArrayList(), LoyaltyFare(50.0), null
                            )
                    )
            )
        }
        // Departing view: origin labelled "from", destination "to". It also sets
        // isFirstTimeReturnFlightVisit, which lets the conversion mark listViewSelectedDate as
        // selected.
        if (flightBookingState.monthViewFrom == departingType) {
            flightBookingState.isFirstTimeReturnFlightVisit = true
            flightBookingState.originAirport?.run {
                _fromFlight.postValue(context.getString(R.string.from_airport, this.airport.displayName))
            }
            flightBookingState.destinationAirport?.run {
                _toFlight.postValue(context.getString(R.string.to_airport, this.airport.displayName))
            }
        } else {
            flightBookingState.destinationAirport?.run {
                _fromFlight.postValue(context.getString(R.string.from_airport, this.airport.displayName))
            }
            flightBookingState.originAirport?.run {
                _toFlight.postValue(context.getString(R.string.to_airport, this.airport.displayName))
            }
        }
        // When the state has no date for the leg, fillLocalDates returns false. Then the month
        // label, the data source and callAPI are all skipped, and currentDisplayDate may still be
        // unset.
        val dataPopulated = fillLocalDates()
        if (dataPopulated) {
            _currentMonthYear.postValue(formatter.format(currentDisplayDate))
            if (isRedirectedFromManageTravel) {
                // The manage-travel grid is driven by customMonthFlightsLiveData through this
                // MediatorLiveData source. It handles the same three states as lowFareObserver.
                _flightsData.addSource(flightBookingRepo.customMonthFlightsLiveData) { result: ResultWrapper<Flights>? ->
                    when (result?.status) {
                        Status.LOADING -> {
                            _isLoadingState.postValue(true)
                            _previousMonthCheck.postValue(false)
                            _nextMonthCheck.postValue(false)
                        }
                        Status.SUCCESS -> {
                            _isLoadingState.postValue(false)
                            result?.data?.let { allItems ->
                                checkIsCurrentMonth()
                                checkIsReachedMaxMonth()
                                val tempDataList = convertFlightDataToDayViewData(allItems)
                                _flightsData.value = tempDataList
                                // isDiscountExist was just set by convertFlightDataToDayViewData
                                // for this month.
                                if (flightBookingState.isRoundTrip && isDiscountExist){
                                     _isReturnSelected.postValue(true)
                                }else{
                                    _isReturnSelected.postValue(false)
                                }
                            }
                        }
                        Status.ERROR -> {
                            _isLoadingState.postValue(false)
                            checkIsCurrentMonth()
                            checkIsReachedMaxMonth()
                            val errorMessage = result?.message
                            errorMessage?.let { displayHTTPErrorMessages(it) }
                        }
                        else -> {}
                    }
                }
            }
            // Posted after the range fields are set, so whoever handles callAPI reads fromDate and
            // toDate for this month.
            _callAPI.postValue(true)
            if (flightBookingState.isRedirectedFromManageTravel) {
                flightBookingState.isFirstTimeReturnFlightVisit = true
            }
        }
    }

    /*
* Fill local date values like listViewSelectedDate,departedSelectedDate,flight type
* and current month
* */
    private fun fillLocalDates(): Boolean {
        // Departing view: the departing date is both the list selection and the shown month, and
        // flightType is ONEWAY. Returning view: the returning date is shown and the departing date
        // is kept as departedSelectedDate.
        if (flightBookingState.monthViewFrom == departingType) {
            listViewSelectedDate = flightBookingState.departingDate
            flightType = FlightType.ONEWAY
            selectedFlightType = depart
            listViewSelectedDate?.let { currentDisplayDate = it }
        } else {
            departedSelectedDate = flightBookingState.departingDate
            listViewSelectedDate = flightBookingState.returningDate
            flightType = FlightType.ROUNDTRIP
            selectedFlightType = returnText
            listViewSelectedDate?.let { currentDisplayDate = it }
        }
        departDateDay = flightBookingState.departingDate?.dayOfMonth
        // The range is worked out only when a selected date exists; otherwise the result is false
        // and baseDate, fromDate and toDate stay as they were.
        return if (listViewSelectedDate != null) {
            baseDate = generateBaseDate(currentDisplayDate)
            fromDate = generateFromDate(currentDisplayDate)
            toDate = generateToDate(currentDisplayDate)
            true
        } else {
            false
        }
    }

    /*
     * Re-registers the low fare observer after clearing the previous low fare result.
     * */
    fun getLowFare() {
        // Removing the observer first keeps a repeated call from registering it twice.
        flightBookingRepo.lowFareFlightData.removeObserver(lowFareObserver)
        // Clearing the value first matters because observeForever delivers the current value at
        // once. The observer then gets null, which it ignores, and not the previous month's
        // result.
        flightBookingRepo.lowFareFlightData.value = null
        flightBookingRepo.lowFareFlightData.observeForever(lowFareObserver)
    }

    override fun onCleared() {
        // Needed because observeForever keeps this observer, and through it this ViewModel, alive
        // until it is removed by hand.
        flightBookingRepo.lowFareFlightData.removeObserver(lowFareObserver)
        super.onCleared()
    }

    private fun getFlightOption(localDate: LocalDate, flights: Flights): FlightOption? {
        // Collects the options that depart on localDate, from the departing list for the departing
        // view and from the returning list otherwise, and returns the cheapest one that has seats.
        var departingFlightsList = mutableListOf<FlightOption>()
        if (flightType == FlightType.ONEWAY) {
            flights.departing.forEach {
                if (it.flight.departingTime.toLocalDate() == localDate)
                    departingFlightsList.add(it)
            }
        } else {
            flights.returning.forEach() {
                if (it.flight.departingTime.toLocalDate() == localDate)
                    departingFlightsList.add(it)
            }
        }
        return fetchLowestPriceFlight(departingFlightsList)
    }

    /*
     * Picks the cheapest flight with free seats; on equal price the earlier departure wins.
     * */
    private fun fetchLowestPriceFlight(paramFlightsList: List<FlightOption>): FlightOption? {
        // Starts from the first option with free seats and replaces it only with one that has free seats and is
        // cheaper, or costs the same and departs earlier. For example, with [100 cents and 3
        // seats, 80 cents and 0 seats, 80 cents and 2 seats] the second is skipped for having no
        // seats and the third is returned. An empty list gives null, and a single option is
        // returned as is.
        var flightsList = paramFlightsList
        // When no option has seats, indexOfFirst gives -1 and the index becomes 0. The loop then
        // never moves it, and the seat check below returns null.
        var lowestPriceIndex = flightsList.indexOfFirst { it.availableSeatsCount > 0 }.coerceAtLeast(0)
        if (flightsList.size > 1) {
            flightsList.forEachIndexed { index, flightsData ->
                if (flightsData.actualPrice.cents < flightsList[lowestPriceIndex].actualPrice.cents && flightsData.availableSeatsCount > 0)
                    lowestPriceIndex = index
                // Runs after the price check, so a just-chosen index compares against itself and
                // stays put; only a later equal-priced option with seats can win by departing
                // earlier.
                if (flightsData.actualPrice.cents == flightsList[lowestPriceIndex].actualPrice.cents && flightsData.availableSeatsCount > 0) {
                    if (flightsData.flight.departingTime.isBefore(flightsList[lowestPriceIndex].flight.departingTime))
                        lowestPriceIndex = index
                }
            }
            return if (flightsList[lowestPriceIndex].availableSeatsCount > 0)
                flightsList[lowestPriceIndex]
            else
                null

        } else if (flightsList.size == 1) {
            return flightsList[0]
        }
        return null
    }

    /**
     * Example for a 30-day month whose day 1 is a Wednesday: 3 filler cells, then 30 day cells,
     * for 33 entries in all.
     */
    private fun convertFlightDataToDayViewData(flights: Flights): ArrayList<DayOfMonthPriceData> {
        val tempArrayList = arrayListOf<DayOfMonthPriceData>()
        if (flights.transactionId == fakeTransactionId) {
            return tempArrayList
        } else {
            val daysInSelectedMonth = currentDisplayDate.lengthOfMonth()
            val flightsLists: ArrayList<DayOfMonthPriceData>
            //Check the month up to date
            val isCurrentMonthSelected = LocalDate.now().withDayOfMonth(1) == fromDate?.withDayOfMonth(1)
            // For the current month fromDate is today, so the filler count is taken from day 1 of
            // the month. For other months fromDate is already day 1.
            flightsLists = if (isCurrentMonthSelected) {
                checkAndAddDummy(LocalDate.now().withDayOfMonth(1))
            } else {
                checkAndAddDummy(fromDate)
            }
            // Reset on each conversion so that a discount found in an earlier month does not carry
            // over.
            isDiscountExist = false //set false on convert Data onstart
            for (index in 1..daysInSelectedMonth) {
                val localDate = LocalDate.of(currentDisplayDate.year, Month.of(currentDisplayDate.monthValue), index)
                var flightOption = getFlightOption(localDate, flights)
                var isSelected = false
                // Two-digit day label, so day 7 becomes "07" and day 12 stays "12"; the selected
                // cells replace it with a leg label.
                var selectedType: String = if (index < 10) "0$index" else index.toString()
                var drawable = R.drawable.base_11

                // Order of the cases: no option gives base_09. An option on the list-selected
                // date, during a first return visit, is selected with selectedFlightType. An
                // option on the departing date is selected with depart. Any other option gives
                // base_10.
                if (flightOption == null) {
                    drawable = R.drawable.base_09
                } else if (flightBookingState.isFirstTimeReturnFlightVisit && listViewSelectedDate == localDate && flightOption != null) {
                    isSelected = true
                    selectedType = selectedFlightType
                } else if (departedSelectedDate == localDate && flightOption != null) {
                    isSelected = true
                    selectedType = depart
                    drawable = R.drawable.base_11
                } else if (flightOption != null) {
                    drawable = R.drawable.base_10
                }
                // The strike-through flag is set only on round trips, and only when the option has
                // a strike-through price.
                var isPaintEnableForDiscount = flightBookingState.isRoundTrip && flightOption?.actualStrikethruPrice != null
                var isMonthAvailable = flightOption == null
                // Any single day with a non-zero total discount sets isDiscountExist for the whole
                // month.
                if (flightOption?.totalDiscountValue != null && flightOption.totalDiscountValue.cents != 0){
                    isDiscountExist = true
                }
                var dayOfMonth = DayOfMonthPriceData(selectedType, localDate, flightOption, isSelected, false,
                        isMonthAvailable, "No Flights", drawable, isPaintEnableForDiscount, false, flightOption?.flightFeeForfeit)
                flightsLists.add(dayOfMonth)
            }
            return flightsLists
        }
    }


    /*
     * Enables the previous month button unless the displayed month is the earliest selectable one.
     * */
    private fun checkIsCurrentMonth() {
        // One-way view: the earliest month is today's month. Returning view: the earliest month is
        // the departure's month, so the return cannot be browsed before it.
        if (flightType == FlightType.ONEWAY) {
            if (currentDisplayDate.month == LocalDate.now().month && currentDisplayDate.year == LocalDate.now().year) {
                _previousMonthCheck.postValue(false)
            } else {
                _previousMonthCheck.postValue(true)
            }
        } else {
            if (flightBookingState.departingDate?.month == currentDisplayDate.month &&
                    (flightBookingState.departingDate?.year) == (currentDisplayDate.year)) {
                _previousMonthCheck.postValue(false)
            } else {
                _previousMonthCheck.postValue(true)
            }
        }
    }

    /*
     * Enables the next month button unless the displayed month is the last available one.
     * */
    private fun checkIsReachedMaxMonth() {
        // Month number and year must both match, so the same month in another year still enables
        // the arrow.
        if (currentDisplayDate.monthValue == maxMonth.monthValue && currentDisplayDate.year == maxMonth.year) {
            _nextMonthCheck.postValue(false)
        } else {
            _nextMonthCheck.postValue(true)
        }
    }

    /**
     * Returns placeholder entries so the first day of the month lines up with its weekday column.
     * @param [dateToCheckDayOfWeek] first displayed date of the month.
     * @return [ArrayList] placeholder entries, empty when the month starts on Sunday.
     */
    private fun checkAndAddDummy(dateToCheckDayOfWeek: LocalDate?): ArrayList<DayOfMonthPriceData> {
        // Names are compared in short US English form. Sunday gives 0 filler cells and each later
        // weekday one more, so Thursday gives 4 and Saturday gives 6. A null date matches no
        // branch and gives an empty list.
        val dayOfWeek = dateToCheckDayOfWeek?.dayOfWeek?.getDisplayName(TextStyle.SHORT, Locale.US)
        when (dayOfWeek) {
            DayOfWeek.SUNDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return ArrayList()
            DayOfWeek.MONDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObj(1)
            DayOfWeek.TUESDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObj(2)
            DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObj(3)
            DayOfWeek.THURSDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObj(4)
            DayOfWeek.FRIDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObj(5)
            DayOfWeek.SATURDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObj(6)
        }
        return ArrayList()
    }

    /*
    * check and fill dummy data to show gray colored boxes in calender view on displayed
    * month
    * @param numOfDummyObj: number of placeholder boxes before the first day
    * */
    private fun fillDummyObj(numOfDummyObj: Int): ArrayList<DayOfMonthPriceData> {
        // Each filler cell carries today's date, no option, an empty label and base_09; only its
        // place in the list matters to the grid.
        val result = ArrayList<DayOfMonthPriceData>()
        for (i in 1..numOfDummyObj) {
            val currentDate = LocalDate.now()
            val dayOfMonthPrice = DayOfMonthPriceData("", currentDate, null, false,
                    false, false, "", R.drawable.base_09, false, true)
            result.add(dayOfMonthPrice)
        }
        return result
    }

    /**
     * Posts a one-shot dialog with the given message and an OK button.
     */
    private fun flightsFetchFailed(message: String) {
        _flightFetchFailDialogEvent.postValue(
                GenericDialogEvent(
                        GenericDialogFragment.ViewData(
                                stringMessage = message,
                                positiveButtonText = R.string.ok
                        )
                )
        )
    }

    /**
     * The message text is matched exactly: "503" opens the server error dialog, "Error" opens the
     * no-internet dialog, and anything else opens the default server error dialog.
     */
    private fun displayHTTPErrorMessages(response: String) {
        when (response) {
            "503" -> postServerErrorDialog(_errorDialogEvent)
            "Error" -> postNoInternetError(_noInternetDialogEvent)
            else -> postServerDefaultErrorDialog(_noInternetDialogEvent)
        }
    }



    /*
        * Perform previous month request from user and show respective data and calendar view of
        * previous month.
        * */
    fun previousMonthClicked() {
        // In the one-way view, moving back into the current month keeps the selected day, capped
        // to that month's length: day 31 into a 30-day month gives 30. Moving to any other month
        // goes to day 1.
        var userSelectedTemp = 0
        if (flightType == FlightType.ONEWAY) {
            userSelectedTemp = if (listViewSelectedDate != null) {
                listViewSelectedDate!!.dayOfMonth
            } else {
                0
            }
            if (currentDisplayDate.plusMonths(-1).month == LocalDate.now().month && currentDisplayDate.plusMonths(-1).year == LocalDate.now().year) {
                currentDisplayDate = currentDisplayDate.plusMonths(-1).withDayOfMonth(minOf(userSelectedTemp, currentDisplayDate.plusMonths(-1).lengthOfMonth()))
            } else {
                currentDisplayDate = currentDisplayDate.plusMonths(-1).withDayOfMonth(1)
            }
        } else {
            // In the returning view, moving back into the departure month goes to the departure
            // day. Any other month starts on day 1.
            if (currentDisplayDate.plusMonths(-1).month == flightBookingState.departingDate?.month
                    && (currentDisplayDate.plusMonths(-1).year) == flightBookingState.departingDate?.year) {
                userSelectedTemp = flightBookingState.departingDate?.dayOfMonth!!
                currentDisplayDate = currentDisplayDate.plusMonths(-1).withDayOfMonth(userSelectedTemp)
            } else {
                currentDisplayDate = currentDisplayDate.plusMonths(-1).withDayOfMonth(1)
            }
        }
        //FA Event for PreviousMonth
        val paramsPreviousMonth = bundleOf(
                "click_tracking_action" to "Departure Flights",
                "click_tracking_label" to "Previous Month")
        // Logs a click analytics event for the previous-month arrow.
        firebaseHelper.logFAEvent("site_click_tracking", paramsPreviousMonth, "FlightsPage", "Departure Flights")
        // Both arrows are disabled until the new month's result re-enables them through the check
        // methods.
        _previousMonthCheck.postValue(false)
        _nextMonthCheck.postValue(false)
        performMonthChange()
    }


    /*
     * Clears the shown month data and requests the data of the newly displayed month.
     * */
    private fun performMonthChange() {
        // Clears the grid of the active path. The manage-travel path also re-posts an empty
        // Flights, so its source gives an empty grid until new data arrives. The range is then
        // recomputed and callAPI posted.
        _currentMonthYear.postValue(formatter.format(currentDisplayDate))
        if (!isRedirectedFromManageTravel) {
            _flightData.postValue(arrayListOf())
        } else {
            _flightsData.postValue(arrayListOf())
            flightBookingRepo.customMonthFlightsLiveData.postValue(
                    ResultWrapper.success(
                            Flights(
                                    fakeTransactionId, ArrayList(),
                                    ArrayList(), LoyaltyFare(50.0), null
                            )
                    )
            )
        }
        // Set before callAPI is posted, so a request started from it uses the new month's bounds.
        fromDate = generateFromDate(currentDisplayDate)
        toDate = generateToDate(currentDisplayDate)
        baseDate = generateBaseDate(currentDisplayDate)
        _callAPI.postValue(true)
    }

    /*
    * generate from date for calender view
    * @param  currentDisplayDateObj object of selected date
    * @return from date
    * */
    private fun generateFromDate(currentDisplayDateObj: LocalDate?): LocalDate? {
        // Outside manage travel, the current month starts today and any other month on day 1; this
        // branch needs a non-null date. With manage travel the result is always day 1, or null for
        // a null input.
        return if (!isRedirectedFromManageTravel) {
            if (Month.of(currentDisplayDateObj!!.monthValue) == Month.of(LocalDate.now().monthValue) && currentDisplayDateObj.year == LocalDate.now().year) {
                LocalDate.now()
            } else {
                currentDisplayDateObj.withDayOfMonth(1)
            }
        } else {
            currentDisplayDateObj?.withDayOfMonth(1)
        }
    }

    /*
    * generate To Date for calendar view
    * @param currentDisplayDateObj object of selected date
    * @return to date
    * */
    private fun generateToDate(currentDisplayDateObj: LocalDate?): LocalDate? {
        // Last day of the input's month: a date in a 29-day month gives day 29. A null input gives
        // null.
        return currentDisplayDateObj?.withDayOfMonth(currentDisplayDateObj.lengthOfMonth())
    }

    /*
    * generate base date for calender view
    * @param baseSelectedDate object of selected date
    * @return base date
    * */
    private fun generateBaseDate(baseSelectedDate: LocalDate): PlusMinusDate {
        // The day is reset to 1 unless the month is today's month or the list-selected date's
        // month. The remaining count is month length minus that day.
        var selectedDay: Long = baseSelectedDate.dayOfMonth.toLong()
        val currentMonth = baseSelectedDate.month
        val currentYear = baseSelectedDate.year
        if ((currentMonth != LocalDate.now().month || currentYear != LocalDate.now().year) &&
                (listViewSelectedDate == null || (currentMonth != listViewSelectedDate?.month) || (currentYear != listViewSelectedDate?.year))) {
            //Show disable dates... for other month available dates
            selectedDay = 1
        }
        val last = (baseSelectedDate.lengthOfMonth() - selectedDay).toInt()
        // One-way, or a month other than the departure's: the prior count is the day minus 1.
        // Returning in the departure month: the day minus the departure day. Example: a 31-day
        // month, return on day 12, departure on day 5 gives 19 remaining and 7 prior.
        var afterDays: Long = if (flightType == FlightType.ONEWAY) {
            val pastDaysSize = 1 - selectedDay
            Math.abs(pastDaysSize)
        } else {
            if (flightBookingState.departingDate?.month == baseSelectedDate.month) {
                val pastDaysSize = selectedDay - (departDateDay ?: 0)
                pastDaysSize
            } else {
                val pastDaysSize = 1 - selectedDay
                Math.abs(pastDaysSize)
            }
        }
        return PlusMinusDate(baseSelectedDate, last, afterDays.toInt())
    }

    /*
    * next month request from user to show next month data and calendar respectively
    * */
    fun nextMonthClicked() {
        // The day is kept only when the next month is today's month in today's year, such as when
        // moving up from an earlier month. Every other case moves to day 1, even the same month
        // name in a later year.
        val nextMonth = currentDisplayDate.plusMonths(1)
        val dateWithCurrentMonth = LocalDate.now()
        if (nextMonth.month == dateWithCurrentMonth.month) {
            if (currentDisplayDate?.plusMonths(1)?.year == LocalDate.now().year) {
                currentDisplayDate = currentDisplayDate.plusMonths(1)
            } else {
                currentDisplayDate = currentDisplayDate.plusMonths(1).withDayOfMonth(1)
            }
        } else {
            currentDisplayDate = currentDisplayDate.plusMonths(1).withDayOfMonth(1)
        }
        //FA Event for NextMonth
        val paramsNextMonth = bundleOf(
                "click_tracking_action" to "Departure Flights",
                "click_tracking_label" to "Next Month")

        // Logs a click analytics event for the next-month arrow.
        firebaseHelper.logFAEvent("site_click_tracking", paramsNextMonth, "FlightsPage", "Departure Flights")
        _previousMonthCheck.postValue(false)
        _nextMonthCheck.postValue(false)

        performMonthChange()
    }

    /*
        * When user did click on back to list button from calendar
        *
        */
    fun goBackToListViewScreen() {
        //FA event for Return to ListView
        val paramsListView = bundleOf(
                "click_tracking_action" to "Departure Flights",
                "click_tracking_label" to "Return To ListView")
        // Logs a click analytics event for returning to the list view.
        firebaseHelper.logFAEvent("site_click_tracking", paramsListView, "FlightsPage", "Departure Flights")

        // Leaving the returning view sets isFirstTimeReturnFlightVisit to true; leaving the
        // departing view sets it to false. The list screen is then asked to show.
        if (flightBookingState.monthViewFrom != departingType) {
            flightBookingState.isFirstTimeReturnFlightVisit = true
        } else {
            flightBookingState.isFirstTimeReturnFlightVisit = false
        }
        _backToListView.postValue(true)
    }

    /*
        * Handle calendar response.get response as per departure and arrival
        * @param response flight market result
        * @see FlightMarket for more details
        * */

    fun handleCalendarResponse(response: ResultWrapper<FlightMarket?>?) {
        // The limit is reset to 12 months ahead on every call, whatever the status. Only a SUCCESS
        // whose calendar has dates for the leg on show replaces it with the latest of those dates.
        maxMonth = LocalDate.now().plusMonths(12)
        when (response?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }
            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                response?.data?.run {
                    var maxMonthTemp: LocalDate? = null
                    if (flightBookingState.monthViewFrom == departingType) {
                        // maxByOrNull gives null for an empty or missing list, so the 12-month
                        // default stays.
                        maxMonthTemp = this.calendar?.departingDates?.maxByOrNull { it.date }?.date
                        maxMonthTemp?.run { maxMonth = this }
                    } else {
                        maxMonthTemp = this.calendar?.returningDates?.maxByOrNull { it.date }?.date
                        maxMonthTemp?.run { maxMonth = this }
                    }
                }
            }
            Status.ERROR -> {
                _isLoadingState.postValue(false)
            }
            else -> {}
        }
    }


    /*
        * Perform action when user select any of the date from calendar view and perform related
        * operation on the same.
        * @param [dayOfMonthPriceData] contains all values for the same as per date.
        * */
    fun calendarDayClicked(dayOfMonthPriceData: DayOfMonthPriceData) {
        // Days with no option do nothing. A day with an option posts its date to the repo's
        // departure or return LiveData, then leaves through goBackToListViewScreen.
        if (dayOfMonthPriceData.flightOption == null) {

        } else run {
            if (flightBookingState.monthViewFrom == departingType) {
                flightBookingRepo.departureDateModifiedLiveData.postValue(dayOfMonthPriceData.localDate)
            } else {
                flightBookingState.isFirstTimeReturnFlightVisit = true
                flightBookingRepo.returnDateModifiedLiveData.postValue(dayOfMonthPriceData.localDate)
            }
            goBackToListViewScreen()
        }
    }

    /**
     * Same as calendarDayClicked for low fare cells, but the cell must also be clickable.
     * convertFlightsDataToDayViewData sets that only for dates with a fare that are not before the
     * departure.
     */
    fun calendarDayDataClicked(dayOfMonthPriceData: DayOfMonthLowFareData, clickable: Boolean) {
        if (dayOfMonthPriceData.lowFareResponseData == null || !clickable) {

        } else run {
            if (flightBookingState.monthViewFrom == departingType) {
                flightBookingRepo.departureDateModifiedLiveData.postValue(dayOfMonthPriceData.localDate)
            } else {
                flightBookingState.isFirstTimeReturnFlightVisit = true
                flightBookingRepo.returnDateModifiedLiveData.postValue(dayOfMonthPriceData.localDate)
            }
            goBackToListViewScreen()
        }
    }

    /*
     * Picks the lowest fare of the list, using the fare due when redirected from manage travel.
     * */
    private fun lowFareData(flightsListFare: List<LowFareResponseData>): LowFareResponseData? {
        // Compares salesTotal cents of fare, or of fareDue with manage travel. Ties keep the
        // earlier entry, so cents [500, 300, 300] give index 1. An empty list gives null.
        var lowestPriceIndex = 0
        if (flightsListFare.size > 1) {
            flightsListFare.forEachIndexed { index, lowFareResponseData ->
                if (!flightBookingState.isRedirectedFromManageTravel) {
                    if (lowFareResponseData.fare.salesTotal.cents < flightsListFare[lowestPriceIndex].fare.salesTotal.cents)
                        lowestPriceIndex = index
                } else {
                    if (lowFareResponseData.fareDue.salesTotal.cents < flightsListFare[lowestPriceIndex].fareDue.salesTotal.cents)
                        lowestPriceIndex = index
                }
            }
            return flightsListFare[lowestPriceIndex]
        } else if (flightsListFare.size == 1) {
            return flightsListFare[0]
        }
        return null
    }

    // Builds the calendar cells of the displayed month from the low fare results
    private fun convertFlightsDataToDayViewData(fareListData: List<LowFareResponseData>): ArrayList<DayOfMonthLowFareData> {
        // Same layout as convertFlightDataToDayViewData: filler cells for day 1's weekday, then
        // one cell per day. Example: a 31-day month that starts on a Monday yields 1 + 31 = 32
        // entries.
        val tempArrayList = ArrayList<DayOfMonthLowFareData>()
        val daysInSelectedMonth = currentDisplayDate.lengthOfMonth()
        val flightsLists: ArrayList<DayOfMonthLowFareData>
        //Check the month up to date
        val isCurrentMonthSelected = LocalDate.now().withDayOfMonth(1) == fromDate?.withDayOfMonth(1)
        // The current month takes its fillers from day 1 rather than from fromDate, which is today
        // there.
        if (isCurrentMonthSelected) {
            flightsLists = checkAndAddDummyData(LocalDate.now().withDayOfMonth(1))
        } else {
            flightsLists = checkAndAddDummyData(fromDate)
        }

        for (index in 1..daysInSelectedMonth) {

            val localDate = LocalDate.of(currentDisplayDate.year, Month.of(currentDisplayDate.monthValue), index)
            // Cheapest fare on this date, or null when there is none or when the leg and
            // flightType disagree in isFlightAvailable.
            val lowestFareInfo = isFlightAvailable(localDate, fareListData)
            println("lowestFareInfo$lowestFareInfo")
            val isAddMonthVisible = lowestFareInfo == null
            var isSelected = false
            var isClickable = false
            var selectedType: String = if (index < 10) "0$index" else index.toString()
            var drawable = R.drawable.base_11

            // The list-selected date is selected with selectedFlightType, and the departure date
            // with depart. A fare on a date not before the departure becomes a clickable base_10
            // cell.
            if (lowestFareInfo != null && listViewSelectedDate == localDate) {
                isSelected = true
                selectedType = selectedFlightType
                isClickable = true
            } else if (lowestFareInfo != null && departedSelectedDate == localDate) {
                isSelected = true
                selectedType = depart
                isClickable = true
            } else if (lowestFareInfo != null && !departedSelectedDate?.let { localDate.isBefore(it) }.orDef()) {
                drawable = R.drawable.base_10
                isClickable = true
            } else {
                // No fare, or a date before the selected departure
                drawable = R.drawable.base_09
            }
            var isPaintEnableForDiscount = false
            // A strike-through price marks a discounted fare
            if (!flightBookingState.isRedirectedFromManageTravel && lowestFareInfo?.fare?.strikethrough != null) {
                isPaintEnableForDiscount = true
            } else if (flightBookingState.isRedirectedFromManageTravel && lowestFareInfo?.fareDue?.strikethrough != null) {
                isPaintEnableForDiscount = true
            }
            var dayOfMonth = DayOfMonthLowFareData(selectedType, localDate, lowestFareInfo, isSelected, false,
                    isAddMonthVisible, "No Flights", drawable, isPaintEnableForDiscount, false, isClickable)
            flightsLists.add(dayOfMonth)
        }
        return flightsLists

    }

    private fun checkAndAddDummyData(dateToCheckDayOfWeek: LocalDate?): ArrayList<DayOfMonthLowFareData> {
        // Same weekday to filler count mapping as checkAndAddDummy, but it builds low fare cells.
        val dayOfWeek = dateToCheckDayOfWeek?.dayOfWeek?.getDisplayName(TextStyle.SHORT, Locale.US)
        when (dayOfWeek) {
            DayOfWeek.SUNDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return ArrayList()
            DayOfWeek.MONDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObjData(1)
            DayOfWeek.TUESDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObjData(2)
            DayOfWeek.WEDNESDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObjData(3)
            DayOfWeek.THURSDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObjData(4)
            DayOfWeek.FRIDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObjData(5)
            DayOfWeek.SATURDAY.getDisplayName(TextStyle.SHORT, Locale.US) -> return fillDummyObjData(6)
        }
        return ArrayList()
    }


    /**
     * Fares are matched on exact date only when the leg and flightType agree: ONEWAY with the
     * departing view, or not ONEWAY with the returning view. Other pairings, and an empty list,
     * give null.
     */
    private fun isFlightAvailable(localDate: LocalDate?, fareListData: List<LowFareResponseData>): LowFareResponseData? {
        var resultOne = ArrayList<LowFareResponseData>()
        if (fareListData.isNotEmpty()) {
            if (flightType == FlightType.ONEWAY && flightBookingState.monthViewFrom == departingType) {
                fareListData.forEach {
                    if (it.date == localDate)
                        resultOne.add(it)
                }
                // Two fares on one date go to lowFareData, which keeps the cheaper one.
                return lowFareData(ArrayList(resultOne))
            } else if (flightType != FlightType.ONEWAY && flightBookingState.monthViewFrom == returningType) {
                if (localDate != null) {
                    fareListData.forEach {
                        if (it.date == localDate)
                            resultOne.add(it)
                    }
                }

                return lowFareData(ArrayList(resultOne))
            } else {
                return null
            }
        } else {
            return null
        }
    }

    /**
     * Each filler cell holds a LowFareResponseData with today's date and zero amounts in both fare
     * and fareDue, plus an empty label and base_09.
     */
    private fun fillDummyObjData(numOfDummyObj: Int): ArrayList<DayOfMonthLowFareData> {
        val result = ArrayList<DayOfMonthLowFareData>()
        for (i in 1..numOfDummyObj) {
            val currentDate = LocalDate.now()
            val fareFirstAmount = Money(0)
            val fareSecondAmount = Money(0)
            val fare = Fare(fareFirstAmount, fareSecondAmount)
            val currentDateOne = LocalDate.now()
            val fareDueFirstAmount = Money(0)
            val fareDueSecondAmount = Money(0)
            val fareDue = Fare(fareDueFirstAmount, fareDueSecondAmount)
            val lowFareResponseData = LowFareResponseData(currentDateOne, fare, fareDue)
            val dayOfMonthPrice = DayOfMonthLowFareData("", currentDate, lowFareResponseData, false,
                    false, false, "", R.drawable.base_09, false, true)
            result.add(dayOfMonthPrice)
        }
        return result
    }
}

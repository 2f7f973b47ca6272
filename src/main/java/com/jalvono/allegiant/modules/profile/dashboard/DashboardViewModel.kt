/*
 * Drives a profile dashboard screen from a repository's profile LiveData. init stores the context
 * and activity, loads every localized label, posts a loading flag and a month-start date, then
 * clears the repository's profile LiveData and observes it forever. When a successful profile
 * arrives, fillDashboardTilesData posts loyalty and voucher values and builds the trips, points
 * and profile tiles. It then passes the upcoming trip to displayUpcomingtrips, which writes the
 * trip card's MutableLiveData fields and confirmationCode. Click listeners read confirmationCode
 * and assetsBaseUrl to open web pages, and onCleared detaches the forever observer.
 */
package com.jalvono.allegiant.modules.profile.dashboard

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.profile.models.DashboardTilesUiItem
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory
import com.jalvono.allegiant.modules.profile.models.ProfileCustomer
import com.jalvono.allegiant.modules.profile.trips.models.OrderFlight
import com.jalvono.allegiant.modules.profile.trips.models.UpcomingTrips
import com.jalvono.allegiant.modules.profile.util.Utility
import com.jalvono.allegiant.type.TripType
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDate
import com.jalvono.allegiant.util.SingleLiveEvent
import com.jalvono.allegiant.util.UniversalUtils
import org.apache.commons.lang.StringUtils
import logging.Logger2
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject

class DashboardViewModel: ViewModel() {
    /**
     * Filled by the injection call in the init block below, so it is usable from construction on;
     * its profileCustomerLiveData is the single source of profile results for this screen.
     */
    @Inject
    lateinit var profileRepo: FlightBookingRepo
    /**
     * Set in init and read only by onSearchDealsClick to build and start its intent.
     */
    private var activity: MainActivity? = null
    /**
     * Has no value until a caller assigns it; the three web-page listeners join it with a path
     * from the companion object, and reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var assetsBaseUrl:String

    /**
     * Each private mutable holder below is exposed through a read-only LiveData so observers
     * cannot post into it; the tile list is posted once per successful profile result.
     */
    private val _tilesDataList: SingleLiveEvent<ArrayList<DashboardTilesUiItem>> = SingleLiveEvent()
    var tilesDataList: LiveData<ArrayList<DashboardTilesUiItem>> = _tilesDataList

    /**
     * Receives the first-of-month date string built by getCurrentMonthStartDate each time init
     * runs.
     */
    private val _tilesSectionQueryApiCall: SingleLiveEvent<String> = SingleLiveEvent()
    var tilesSectionQueryApiCall: LiveData<String> = _tilesSectionQueryApiCall

    /**
     * Starts false; init sets it true, LOADING keeps it true, and the observer sets it false again
     * on SUCCESS or ERROR.
     */
    private val _isLoadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    var isLoadingState: LiveData<Boolean> = _isLoadingState
    private val _errorDialogEvent: MutableLiveData<Any> = MutableLiveData()
    val genericDialogEvent: LiveData<Any>
        get() = _errorDialogEvent
    /**
     * Target of both displayHTTPErrorMessages paths, carrying either the server-default dialog or
     * the no-internet dialog.
     */
    private val _noInternetDialogEvent: MutableLiveData<GenericCustomDialogEvent> = MutableLiveData()
    val noInternetDialogEvent: LiveData<GenericCustomDialogEvent>
        get() = _noInternetDialogEvent
    private val _tileClicked: SingleLiveEvent<String> = SingleLiveEvent()
    var tileClicked: LiveData<String> = _tileClicked

    /**
     * Posted true only from performProfileClick when the profile score is at least 99.
     */
    private val _loadConfiguredUrl: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var loadConfiguredUrl: LiveData<Boolean> = _loadConfiguredUrl

    /**
     * Marks which of 13 profile fields are filled by writing 1 into a fixed slot: 0 first name, 1
     * last name, 2 birth date, 3 gender, 4 billing country, 5 address line, 6 city, 7 state, 8
     * postal code, 9 primary phone, 10 to 12 emergency contact first name, last name and phone. It
     * only writes 1s and never resets a slot, so the caller must pass a fresh list of at least 13
     * zeros; the same list is mutated and returned.
     */
    private fun calculateCustomerDetails(
            customer: Customer,
            checkList: ArrayList<Int>
    ): ArrayList<Int>{
        // First and last name are asserted non-null with !!, so a customer missing either one
        // throws instead of just leaving its slot at 0.
        if(customer.firstName!!.isNotEmpty()){
            checkList[0] = 1
        }
        if(customer.lastName!!.isNotEmpty()){
            checkList[1]= 1
        }
        // Date of birth, gender, country and state count as filled when merely non-null, while the
        // text fields below must also be non-empty.
        if(customer.dateOfBirth!=null){
            checkList[2]= 1
        }
        if(customer.gender !=null){
            checkList[3]= 1
        }
        // A null billingAddress or profile short-circuits through ?. so every slot tied to it
        // stays 0.
        if(customer.billingAddress?.country !=null){
            checkList[4] = 1
        }
        if(customer.billingAddress?.line1 !=null && customer.billingAddress?.line1!!.isNotEmpty()){
            checkList[5] = 1
        }
        if(customer.billingAddress?.city !=null && customer.billingAddress?.city!!.isNotEmpty()){
            checkList[6] = 1
        }
        if(customer.billingAddress?.state !=null){
            checkList[7] = 1
        }
        if(customer.billingAddress?.postalCode !=null && customer.billingAddress?.postalCode?.isNotEmpty() == true){
            checkList[8] = 1
        }
        if(customer.primaryPhoneNumber?.number !=null && customer.primaryPhoneNumber?.number!!.isNotEmpty()){
            checkList[9] = 1
        }
        if(customer.profile?.emergencyContactFirstName !=null && customer.profile?.emergencyContactFirstName!!.isNotEmpty()){
            checkList[10] = 1
        }
        if(customer.profile?.emergencyContactLastName !=null && customer.profile?.emergencyContactLastName!!.isNotEmpty()){
            checkList[11] = 1
        }
        if(customer.profile?.emergencyContactPhoneNumber !=null &&customer.profile?.emergencyContactPhoneNumber!!.isNotEmpty()){
            checkList[12] = 1
        }
        return checkList
    }

    /**
     * Maps the result message to a dialog: "503" and "Error" both post the server-default dialog,
     * and any other text, including null, posts the no-internet dialog.
     */
    private fun displayHTTPErrorMessages(error: String?) {
        if (error == "503") {
            postServerDefaultErrorDialog(_noInternetDialogEvent)
        } else if (error == "Error") {
            postServerDefaultErrorDialog(_noInternetDialogEvent)
        } else {
            postNoInternetError(_noInternetDialogEvent)
        }

    }
    /**
     * Writes the trip card state with .value, which works because it is reached from the LiveData
     * observer on the main thread. A null trip, or one whose isCanceled is true or null, hides the
     * card and shows the no-trips view. For an active trip it sets route codes, confirmation text
     * and code, and bundle icons, then fills the outbound row and, for round trips, the return
     * row.
     */
    private fun displayUpcomingtrips(upcomingTrips: UpcomingTrips?) {
        if (upcomingTrips != null) {
            noUpcomingTripsVisibility.value = View.GONE  // hide view
            // Only an explicit false counts as active; a null isCanceled falls to the else branch
            // just like a canceled trip.
            if (upcomingTrips.isCanceled == false) {
                tripsVisibility.value = View.VISIBLE // show view
                originCityName.value = upcomingTrips.flights?.get(0)?.origin?.code
                destinationCityName.value = upcomingTrips.flights?.get(0)?.destination?.code
                confirmationId.value = mContext.getString(R.string.confirmation_num_lbl) + upcomingTrips.number
                // Sole assignment of confirmationCode, so the web-page listeners depend on an
                // active trip having been shown first.
                confirmationCode = upcomingTrips.number
                // Bundle names must match exactly; any other bundle type leaves iconBackground and
                // bundleIcon at whatever they held before, initially null.
                if (!TextUtils.isEmpty(upcomingTrips.bundleType)) {
                    if (upcomingTrips.bundleType == "Allegiant Bonus Bundle") {
                        iconBackground.value =
                            mContext.resources
                                .getDrawable(R.drawable.allegiantbonus_icon_bg, null)
                        bundleIcon.value = mContext.resources
                            .getDrawable(
                                R.drawable.allegiant_bonus,
                                null
                            )
                    } else if (upcomingTrips.bundleType == "Allegiant Total Bundle") {
                        iconBackground.value =
                            mContext.resources.getDrawable(R.drawable.allegianttotal_icon_bg, null)
                        bundleIcon.value = mContext.resources.getDrawable(
                            R.drawable.allegiant_total,
                            null
                        )
                    }
                }
                // First flight is the outbound one
                val mOutboundFlightDetails = upcomingTrips.flights?.firstOrNull()

                // The date line joins the first flight's date through formatDateToMMMMDD and the
                // second flight's through formatDateToMMMMDDYYYY with a dash, then appends the
                // round-trip suffix string; it indexes flights[1] directly.
                if (upcomingTrips.tripType == TripType.ROUNDTRIP) {
                    departureDate.value =
                        ("${DateUtils.formatDateToMMMMDD(upcomingTrips.flights?.get(0)?.departureDate.toString())} - ${
                            DateUtils.formatDateToMMMMDDYYYY(
                                upcomingTrips.flights?.get(
                                    1
                                )?.departureDate.toString()
                            )
                        }${mContext.getString(R.string.your_trip_is_round_trip)}")
                    // canceled is asserted non-null here, unlike the one-way branch, which
                    // compares it with false.
                    if (mOutboundFlightDetails != null && !mOutboundFlightDetails.canceled!!) {
                        if (mOutboundFlightDetails.checkinCompleted == false) {
                            // Hours and minutes both come from the gap between the scheduled
                            // departure and now, each computed separately through the Utility
                            // helpers.
                            val hours = Utility.getHours(
                                Utility.differenceBwDates(
                                    Utility.parseDate(
                                        DateUtils.formatDateToDateTimeInfo(
                                            mOutboundFlightDetails?.flightStatus?.departure?.scheduledDateTime.toString()
                                        )
                                    ),
                                    Utility.getCurrentDate()
                                )
                            )
                            val minutes = Utility.getMinutes(
                                Utility.differenceBwDates(
                                    Utility.parseDate(
                                        DateUtils.formatDateToDateTimeInfo(
                                            mOutboundFlightDetails?.flightStatus?.departure?.scheduledDateTime.toString()
                                        )
                                    ),
                                    Utility.getCurrentDate()
                                )
                            )
                            // Check-in is enabled when the hours value is at most 24 and the
                            // minutes value at least 45; if either helper returns null, the flag
                            // keeps its previous value.
                            if (hours != null && minutes != null) {
                                departCheckInEnabled.value = hours <= 24 && minutes >= 45
                            }
                        } else {
                            departCheckInEnabled.value = false
                        }
                        // Visibility is only ever switched on here, so a canceled outbound leg
                        // leaves departVisibility at its earlier value, GONE at start.
                        departVisibility.value = View.VISIBLE
                        departCity.value = mOutboundFlightDetails.origin.code
                        // The month is lower-cased in English and then capitalized, so a name like
                        // JUNE is shown as June; a null date time passes null to capitalize.
                        departMonth.value = StringUtils.capitalize(
                            mOutboundFlightDetails.flightStatus?.departure?.scheduledDateTime?.month
                                ?.toString()?.lowercase(Locale.ENGLISH)
                        )

                        // toString on a null day produces the text null rather than an empty
                        // string.
                        departDay.value = mOutboundFlightDetails.flightStatus?.departure?.scheduledDateTime?.dayOfMonth.toString()
                        departFlightNumber.value = mOutboundFlightDetails?.number
                        departTime.value = DateUtils.formatDateToHhMmA(
                            mOutboundFlightDetails?.flightStatus?.departure?.scheduledDateTime.toString()
                        )
                        arriveCity.value = mOutboundFlightDetails.destination.code
                        arriveTime.value = (DateUtils.formatDateToHhMmA(
                            mOutboundFlightDetails?.flightStatus?.arrival?.scheduledDateTime.toString()
                        ))
                    }
                    // Second flight, if any, is the inbound one
                    val mInboundFlightDetails: OrderFlight? =
                        if ((upcomingTrips.flights?.size == 2)) upcomingTrips.flights?.get(1) else null
                    // The return row is filled only when the trip has exactly two flights and the
                    // second is not canceled; otherwise returnVisibility and the return fields
                    // keep their previous values.
                    if (mInboundFlightDetails != null && !mInboundFlightDetails.canceled!!) {
                        if (mInboundFlightDetails.checkinCompleted == false) {
                            val hours = Utility.getHours(
                                Utility.differenceBwDates(
                                    Utility.parseDate(
                                        DateUtils.formatDateToDateTimeInfo(
                                            mInboundFlightDetails?.flightStatus?.departure?.scheduledDateTime.toString()
                                        )
                                    ),
                                    Utility.getCurrentDate()
                                )
                            )
                            val minutes = Utility.getMinutes(
                                Utility.differenceBwDates(
                                    Utility.parseDate(
                                        DateUtils.formatDateToDateTimeInfo(
                                            mInboundFlightDetails?.flightStatus?.departure?.scheduledDateTime.toString()
                                        )
                                    ),
                                    Utility.getCurrentDate()
                                )
                            )
                            if (hours != null && minutes != null) {
                                returnCheckInEnabled.value = (hours <= 24 && minutes >= 45)
                            }
                        } else {
                            returnCheckInEnabled.value = (false)
                        }
                        returnVisibility.value = (View.VISIBLE)
                        returnDepartCity.value = (mInboundFlightDetails?.origin?.code)
                        returnDepartDay.value = (mInboundFlightDetails.flightStatus?.departure?.scheduledDateTime?.dayOfMonth.toString())
                        returnDepartMonth.value = StringUtils.capitalize(
                            mInboundFlightDetails.flightStatus?.departure?.scheduledDateTime?.month
                                ?.toString()?.lowercase(Locale.ENGLISH)
                        )

                        returnDepartFlightNumber.value = mInboundFlightDetails?.number
                        returnDepartTime.value = (DateUtils.formatDateToHhMmA(
                            mInboundFlightDetails?.flightStatus?.departure?.scheduledDateTime.toString()
                        ))
                        returnArriveCity.value = (mInboundFlightDetails?.destination?.code)
                        returnArriveTime.value = (DateUtils.formatDateToHhMmA(
                            mInboundFlightDetails?.flightStatus?.arrival?.scheduledDateTime.toString()
                        ))
                    }
                } else if (upcomingTrips.tripType == TripType.ONE_WAY) {
                    // One-way trips explicitly hide the return row, which round trips never do.
                    returnVisibility.value = View.GONE // hide view
                    // Here a null canceled flag also skips the row, since only an explicit false
                    // passes.
                    if (mOutboundFlightDetails != null && mOutboundFlightDetails.canceled == false) {
                        departVisibility.value = View.VISIBLE
                        // The one-way date text uses the flight's own departureDate with year,
                        // then the one-way suffix string.
                        departureDate.value = DateUtils.formatDateToMMMMDDYYYY(
                            mOutboundFlightDetails.departureDate.toString()
                        ) + mContext.getString(
                                R.string.your_trip_is
                            )
                        if (mOutboundFlightDetails.checkinCompleted == false) {
                            val hours = Utility.getHours(
                                Utility.differenceBwDates(
                                    Utility.parseDate(
                                        DateUtils.formatDateToDateTimeInfo(
                                            mOutboundFlightDetails?.flightStatus?.departure?.scheduledDateTime.toString()
                                        )
                                    ),
                                    Utility.getCurrentDate()
                                )
                            )
                            val minutes = Utility.getMinutes(
                                Utility.differenceBwDates(
                                    Utility.parseDate(
                                        DateUtils.formatDateToDateTimeInfo(
                                            mOutboundFlightDetails?.flightStatus?.departure?.scheduledDateTime.toString()
                                        )
                                    ),
                                    Utility.getCurrentDate()
                                )
                            )
                            if (hours != null && minutes != null) {
                                departCheckInEnabled.value = (hours <= 24 && minutes >= 45)
                            }
                        } else {
                            departCheckInEnabled.value = (false)
                        }
                        departCity.value = (mOutboundFlightDetails?.origin?.code)
                        departMonth.value = (StringUtils.capitalize(
                            mOutboundFlightDetails.flightStatus?.departure?.scheduledDateTime?.month
                                ?.toString()?.lowercase(Locale.ENGLISH)
                        ))
                        departDay.value = (mOutboundFlightDetails.flightStatus?.departure?.scheduledDateTime?.dayOfMonth.toString())
                        departFlightNumber.value = (mOutboundFlightDetails?.number)
                        departTime.value = (DateUtils.formatDateToHhMmA(
                            mOutboundFlightDetails?.flightStatus?.departure?.scheduledDateTime.toString()
                        ))
                        arriveCity.value = (mOutboundFlightDetails?.destination?.code)
                        arriveTime.value = (DateUtils.formatDateToHhMmA(
                            mOutboundFlightDetails?.flightStatus?.arrival?.scheduledDateTime.toString()
                        ))
                    }
                }
            } else {
                // Canceled or null-flagged trips land here; both visibility flags are set so this
                // state does not depend on earlier results.
                tripsVisibility.value = (View.GONE)
                noUpcomingTripsVisibility.value = (View.VISIBLE)
            }
        } else {
            // Same outcome as a canceled trip when the profile has no upcoming trip at all.
            tripsVisibility.value = (View.GONE)
            noUpcomingTripsVisibility.value = (View.VISIBLE)
        }

    }
    /**
     * Kept across results and only recomputed when more than one profile field is filled, so with
     * zero or one filled field the previous score, initially 0, is reused.
     */
    var profilePercentageNum = 0
    var welcomeFirstName: String = "'"
    var loyaltyPoints = ""
    var loyaltyPointsValue = ""
    var accountId = ""
    /**
     * Voucher, spend and redemption values are posted as interpolated text, so a missing amount
     * arrives as the string null.
     */
    private var _voucherValue: SingleLiveEvent<String> = SingleLiveEvent()
    var voucherValue: LiveData<String> = _voucherValue

    private var _availableSpend: SingleLiveEvent<String> = SingleLiveEvent()
    var availableSpend: LiveData<String> = _availableSpend

    private var _totalRedemptionValue: SingleLiveEvent<String> = SingleLiveEvent()
    var totalRedemptionValue: LiveData<String> = _totalRedemptionValue

    private var _loyaltyCardLinked: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var loyaltyCardLinked: LiveData<Boolean> = _loyaltyCardLinked

    private var _displayHyperLinkVoucher: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var displayHyperLinkVoucher: LiveData<Boolean> = _displayHyperLinkVoucher

    private val _displayAccountInfo: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var displayAccountInfo: LiveData<Boolean> = _displayAccountInfo

    private val _loadPointsPage: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val loadPointsPage: LiveData<Boolean>
        get() = _loadPointsPage

    /**
     * Localized labels filled in init; the tile builder reads them when a result arrives, and they
     * stay empty until init has run.
     */
    private var daysText: String = ""
    private var dayText: String = ""
    var monthsText: String = ""
    var monthText: String = ""
    var untilNextTripText: String = ""
    var sinceLastTripText: String = ""
    var tripsText: String = ""
    var scheduledText: String = ""
    var pointsText: String = ""
    var earnedThisMonthText: String = ""
    var visitText: String = ""
    var ourBlogText: String = ""
    var forLatestNewsText: String = ""
    var completeText: String = ""
    var completeYourProfText: String = ""
    var newText: String = ""
    var promosAddedText: String = ""

    /**
     * Attached with observeForever, so it is bound to no lifecycle and onCleared must remove it. A
     * null wrapper is skipped, which covers the null that init writes before attaching.
     */
    private val tilesDataObserver =
        Observer { listProfileResultWrapper: ResultWrapper<ProfileCustomer>? ->
            // The null set before observing again is ignored.
            listProfileResultWrapper ?: return@Observer
            when (listProfileResultWrapper.status) {
                Status.SUCCESS -> {
                    // Loading ends before the tiles are built, so the flag and the new data are
                    // posted in the same pass.
                    _isLoadingState.postValue(false)
                    fillDashboardTilesData(listProfileResultWrapper.data)
                }

                Status.LOADING -> {
                    _isLoadingState.postValue(true)
                }

                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(listProfileResultWrapper.message)
                }

                null -> TODO()

                else -> {}
            }
        }

    /**
     * Rebuilds the whole dashboard from one profile. It posts loyalty and voucher state and always
     * adds a TRIPS tile. A POINTS tile is added only for a linked loyalty card, and a PROFILE tile
     * whenever the customer exists. The tile list is posted in that order, then the trip card is
     * updated. String fields use templates, so null parts become the text null.
     */
    private fun fillDashboardTilesData(result: ProfileCustomer?) {
        val dashboardTileUiItems = ArrayList<DashboardTilesUiItem>()
        var isCheckListNum = 0
        // Thirteen zero slots, one per field checked by calculateCustomerDetails; the list size is
        // also the denominator of the percentage.
        val checkList = arrayListOf(
            0, 0, 0
                , 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0
        )
        var upcomingTrip: UpcomingTrips? = null
        welcomeFirstName = "${result?.customer?.firstName}"
        loyaltyPoints = "${result?.customer?.loyaltyPoints?.totalPoints}"
        loyaltyPointsValue = "${result?.customer?.loyaltyPoints?.totalValue}"
        _loyaltyCardLinked.postValue(result?.customer?.isLoyaltyCardLinked == true)
        accountId = "${result?.customer?.loyaltyId}"
        _totalRedemptionValue.postValue("${result?.customer?.loyaltyPoints?.totalValue}")
        // A missing voucher amount counts as zero, so the voucher link is shown only for a
        // strictly positive amount.
        val voucherAmount =
            result?.customer?.voucher?.totalAmount?.amount?.toDollars2() ?: BigDecimal.valueOf(0L)
        _displayHyperLinkVoucher.postValue(voucherAmount > BigDecimal.valueOf(0L))
        _voucherValue.postValue("${result?.customer?.voucher?.totalAmount?.amount}")
        _availableSpend.postValue("${result?.customer?.totalAvailableSpend?.amount}")
        _displayAccountInfo.postValue(true)
        // When the next trip is zero days away, the count falls back to days since the last trip;
        // a null next-trip value is kept and becomes 0 below.
        var tripDays = result?.tripDays?.daysUntilNextTrip
        if(tripDays != null && tripDays == 0){
            tripDays = result?.tripDays?.daysSinceLastTrip
        }
        var trpInt = tripDays ?: 0
        // Over 180 days the count is shown in months by integer division, e.g. 200 days becomes 6
        // with the months label. A count of 1 takes the singular label, 2 to 180 the plural, and 0
        // or negative values the trips label.
        val trpDuration = if (trpInt > 180) {
            trpInt /= 30
            monthsText
        } else if (trpInt > 0) {
            if (trpInt == 1) {
                dayText
            } else {
                daysText
            }
        } else {
            tripsText
        }
        // The caption follows the raw next-trip value, not the fallback. Zero until next and zero
        // since last gives the scheduled label, zero with a last trip gives the since-last-trip
        // label, and any other value, including null, gives the until-next-trip label.
        val trpIntegerText = if (result?.tripDays?.daysUntilNextTrip == 0) {
            if (result?.tripDays?.daysSinceLastTrip == 0) {
                scheduledText
            } else {
                sinceLastTripText
            }
        } else {
            untilNextTripText
        }
        dashboardTileUiItems.add(
            DashboardTilesUiItem(
                "$trpInt",
                "$trpDuration",
                "$trpIntegerText",
                TRIPS  // "TRIPS"
            )
        )

        // Flattens every month's history entries into one list; months with a null list are
        // skipped.
        val loyaltyHistory = result?.loyaltyHistory
        val loyaltyHistoryList = mutableListOf<LoyaltyHistory>()
        loyaltyHistory?.listByMonth?.forEach { listByMonth ->
            val history = listByMonth.loyaltyHistory
            if (history != null) {
                loyaltyHistoryList.addAll(history)
            }
        }

        // Adds inPoints of every entry from all returned months, converted with toInt; entries
        // without inPoints add nothing.
        var totalEarnedPointsThisMonth = 0
        loyaltyHistoryList.forEach { history ->
            if (history.inPoints != null) {
                totalEarnedPointsThisMonth += history.inPoints!!.toInt()
            }
        }
        // The points tile appears only when the card is linked; a null flag counts as not linked.
        if (result?.customer?.isLoyaltyCardLinked  == true) {
             dashboardTileUiItems.add(
                 DashboardTilesUiItem(
                     "$totalEarnedPointsThisMonth",
                     pointsText,
                     earnedThisMonthText,
                     POINTS
                 )
             )
        }

        val customerDetails = result?.customer
        if (customerDetails != null) {
            val isCheckList = calculateCustomerDetails(customerDetails, checkList)
            isCheckList.forEach { e ->
                if (e == 1) {
                    isCheckListNum += 1
                }
            }
            // The percentage rounds up over 13 fields: 7 filled gives ceil(700/13) = 54, 12 gives
            // 93, and all 13 give 100.
            if (isCheckListNum > 1) {
                profilePercentageNum =
                    ((Math.ceil(100 * isCheckListNum.toDouble() / isCheckList.size))).toInt()
            }
            // Because 12 of 13 yields 93, only a fully filled profile (100) reaches the blog tile;
            // the same score gates performProfileClick at 99.
            if (profilePercentageNum < 98) {
                dashboardTileUiItems.add(
                    DashboardTilesUiItem(
                        "${profilePercentageNum}%",
                        completeText,
                        completeYourProfText,
                        PROFILE
                    )
                )
            } else {
                dashboardTileUiItems.add(
                    DashboardTilesUiItem(
                        visitText,
                        ourBlogText,
                        forLatestNewsText,
                        PROFILE
                    )
                )
            }
        }

        if (dashboardTileUiItems.isNotEmpty()) {
            _tilesDataList.postValue(dashboardTileUiItems)
        }

        // The trip card is updated after the tiles are posted, even when the customer or trip is
        // null, which hides the card.
        upcomingTrip = result?.customer?.customerOrders?.upcomingTrips
        displayUpcomingtrips(upcomingTrip)
    }

    /**
     * Trip card state written synchronously by displayUpcomingtrips; the visibility flags start as
     * GONE and the text fields as empty strings.
     */
    val tripsVisibility: MutableLiveData<Int?> = MutableLiveData(View.GONE)
    val originCityName: MutableLiveData<String?> = MutableLiveData("")
    val destinationCityName: MutableLiveData<String?> = MutableLiveData("")
    val departureDate: MutableLiveData<String?> = MutableLiveData("")
    val confirmationId: MutableLiveData<String?> = MutableLiveData("")
    /**
     * Has no value until displayUpcomingtrips shows an active trip; the click listeners read it
     * and throw UninitializedPropertyAccessException before that.
     */
    private lateinit var confirmationCode: String
    val departVisibility: MutableLiveData<Int?> = MutableLiveData(View.GONE)
    val departMonth: MutableLiveData<String?> = MutableLiveData("")
    val departDay: MutableLiveData<String?> = MutableLiveData("")
    val departCity: MutableLiveData<String?> = MutableLiveData("")
    val departTime: MutableLiveData<String?> = MutableLiveData("")
    val arriveCity: MutableLiveData<String?> = MutableLiveData("")
    val arriveTime: MutableLiveData<String?> = MutableLiveData("")
    val departFlightNumber: MutableLiveData<String?> = MutableLiveData("")
    val departCheckInEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val returnVisibility: MutableLiveData<Int?> = MutableLiveData(View.GONE)
    val returnDepartMonth: MutableLiveData<String?> = MutableLiveData("")
    val returnDepartDay: MutableLiveData<String?> = MutableLiveData("")
    val returnDepartCity: MutableLiveData<String?> = MutableLiveData("")
    val returnDepartTime: MutableLiveData<String?> = MutableLiveData("")
    val returnDepartFlightNumber: MutableLiveData<String?> = MutableLiveData("")
    val returnCheckInEnabled: MutableLiveData<Boolean?> = MutableLiveData(false)
    val returnArriveCity: MutableLiveData<String?> = MutableLiveData("")
    val returnArriveTime: MutableLiveData<String?> = MutableLiveData("")
    val iconBackground: MutableLiveData<Drawable?> = MutableLiveData()
    val bundleIcon: MutableLiveData<Drawable?> = MutableLiveData()
    val noUpcomingTripsVisibility: MutableLiveData<Int?> = MutableLiveData(View.GONE)

    /**
     * Tile type keys carried in DashboardTilesUiItem and echoed back by dashboardTileClicked, plus
     * URL path fragments that end in a query key so the confirmation code can be appended.
     */
    companion object DashboardTileTypes {
        const val TRIPS = "TRIPS"
        const val POINTS = "POINTS"
        const val PROMOS = "PROMOS"
        const val PROFILE = "PROFILE"
        const val MANGE_MY_TRIP = "/my-trips?confCode="
        const val CHECK_IN = "/online-checkin?confCode="
    }

    /**
     * Assigned in init and used for strings, drawables and opening web pages; any use before init
     * throws.
     */
    private lateinit var mContext: Context

    /**
     * Runs after all property initializers above it, so the observer and LiveData fields already
     * exist when injection fills profileRepo.
     */
    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Forwards only the tile type string, such as TRIPS or PROFILE, leaving navigation to whoever
     * observes tileClicked.
     */
    fun dashboardTileClicked(dashBoardTilesUiItem: DashboardTilesUiItem) {
        _tileClicked.postValue(dashBoardTilesUiItem.tileType)
    }

    /**
     * The URL is built on click, not when the listener is created, so it picks up the latest
     * confirmationCode; an empty code leaves the URL ending at the query key.
     */
    fun onMangeTripClick(): View.OnClickListener {
        return View.OnClickListener {
            var checkInUrl: String = assetsBaseUrl + MANGE_MY_TRIP
            if (!TextUtils.isEmpty(confirmationCode)) {
                checkInUrl += confirmationCode
            }
            UniversalUtils.openWebPageInBrowser(mContext, checkInUrl)
        }
    }

    /**
     * The outbound and return check-in buttons build the same URL, because both use the single
     * trip confirmation code.
     */
    fun onDepartCheckInClicked(): View.OnClickListener {
        return View.OnClickListener {
            var checkInUrl: String = assetsBaseUrl + CHECK_IN
            if (!TextUtils.isEmpty(confirmationCode)) {
                checkInUrl += confirmationCode
            }
            UniversalUtils.openWebPageInBrowser(mContext, checkInUrl)
        }
    }

    fun onReturnCheckInClicked(): View.OnClickListener {
        return View.OnClickListener {
            var checkInUrl: String = assetsBaseUrl + CHECK_IN
            if (!TextUtils.isEmpty(confirmationCode)) {
                checkInUrl += confirmationCode
            }
            UniversalUtils.openWebPageInBrowser(mContext, checkInUrl)
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front, finishing activities
     * above it, and hands it the HOME_SELECTED flag instead of stacking a new copy.
     */
    fun onSearchDealsClick(): View.OnClickListener {
        return View.OnClickListener {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("HOME_SELECTED", true)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            activity?.startActivity(intent)
        }
    }

    fun performPointsClick() {
        _loadPointsPage.postValue(true)
    }

    /**
     * Only a score of 99 or more, which with 13 fields means all are filled, asks for the
     * configured URL; both branches log.
     */
    fun performProfileClick() {
        if(profilePercentageNum >= 99) {
            Logger2.log()
            _loadConfiguredUrl.postValue(true)
        } else {
            Logger2.log()
        }
    }

    /**
     * Formats today as year and month and appends -01, giving the first day of the current month
     * in yyyy-MM-dd form.
     */
    fun getCurrentMonthStartDate(): String{
        val date = LocalDate.now()
        val sdf = DateTimeFormatter.ofPattern("yyyy-MM", Locale.US)
        return "${sdf.format(date)}-01" //set default date to first day of current month
    }

    /**
     * Must run before results arrive and before any click, since it sets mContext and the labels;
     * calling it again is allowed because the observer is removed before being re-added.
     */
    fun init(context: Context, mainActivity: MainActivity?) {
        mContext = context
        this.activity = mainActivity

        //start fetching trip data
        _isLoadingState.postValue(true)
        // Posted so an observer can start the profile query from the first of this month.
        val startDate = getCurrentMonthStartDate()
        _tilesSectionQueryApiCall.postValue(startDate)
        // Removing first keeps repeated init calls from attaching the same observer twice.
        profileRepo.profileCustomerLiveData.removeObserver(tilesDataObserver)
        // Clearing the stored value means observeForever delivers null, which the observer
        // ignores, instead of replaying a stale profile; setting value this way must happen on the
        // main thread.
        profileRepo.profileCustomerLiveData.value = null
        profileRepo.profileCustomerLiveData.observeForever(tilesDataObserver)

        // Labels load after the observer is attached; the null delivered on attach builds nothing,
        // so no tile reads them before this point.
        daysText = context.getString(R.string.days_text)
        dayText = context.getString(R.string.day_text)
        monthsText = context.getString(R.string.months_text)
        monthText = context.getString(R.string.month_text)
        untilNextTripText = context.getString(R.string.until_trip_text)
        sinceLastTripText = context.getString(R.string.since_trip_text)
        tripsText = context.getString(R.string.trips)
        scheduledText = context.getString(R.string.scheduled)
        pointsText = context.getString(R.string.points_text)
        earnedThisMonthText = context.getString(R.string.earned_this_month_text)
        visitText = context.getString(R.string.visit_text)
        ourBlogText = context.getString(R.string.our_blog_text)
        forLatestNewsText = context.getString(R.string.for_latest_text)
        completeText = context.getString(R.string.complete_text)
        completeYourProfText = context.getString(R.string.complete_your_prof_text)
        newText = context.getString(R.string.new_text)
        promosAddedText = context.getString(R.string.promos_added_text)
    }

    /**
     * observeForever ties the observer to the repository's LiveData, not to this ViewModel, so it
     * is detached here before the ViewModel is discarded.
     */
    override fun onCleared() {
        profileRepo.profileCustomerLiveData.removeObserver(tilesDataObserver)
        super.onCleared()
    }
}

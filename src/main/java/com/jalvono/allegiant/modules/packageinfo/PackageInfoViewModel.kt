/*
 * Turns a finished booking into LiveData for a package and flight information screen.
 * loadTravelInformation calls setupOrder and then fills the bundle badge, the departure leg and
 * its per-traveller rows. It fills the return leg only for round trips. loadOrderDetails also
 * calls setupOrder first, then fills the hotel and car cards from the repository's most recent
 * order. Dates and times are formatted with fixed ThreeTen patterns, and back-button clicks are
 * logged through the injected FirebaseHelper before a Back navigation event is posted.
 */
package com.jalvono.allegiant.modules.packageinfo

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItem
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.util.CarFeeUtil
import com.jalvono.allegiant.util.formatFlightNameDisplay
import com.jalvono.allegiant.util.getDateAndTime
import com.jalvono.allegiant.util.orDef
import javax.inject.Inject
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

/**
 * Uses order, flightBookingRepo, flightBookingState, _navigationEvent and setupOrder without
 * declaring them, so these come from OrderViewModel or its ancestors; every method below reads or
 * writes that inherited state.
 */
class PackageInfoViewModel : OrderViewModel() {

    //for firebase logging
    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    /**
     * DATE and TIME are only selector keys for fetchDateOrTime; PATTERN is shared by the journey
     * date text and isSameDay, so changing it changes both.
     */
    companion object {
        private const val DATE = "date"
        private const val TIME = "time"
        private const val EMPTY_STRING = ""
        private const val PATTERN = "EEE, MMM dd"
        private const val INFANT_CODE = "INFT"
        private const val ONBOARD_ENTERTAINMENT = "Viva Play"
        private const val PRIORITY_BOARDING =  "Priority Access"
        private const val TRIP_FLEX = "Trip Flex"
    }

    /**
     * Every flag starts false, so hotel, car, bundle and return sections stay hidden until a load
     * method sets them; all writes use value, so the loads must run on the main thread.
     */
    val isPackageBooked = MutableLiveData(false)
    val isRoundTrip = MutableLiveData(false)
    val isInternational = MutableLiveData(false)
    val isReturningInternational = MutableLiveData(false)
    val isHotelOrder = MutableLiveData(false)
    val isCarOrder = MutableLiveData(false)
    val isBundleVisible = MutableLiveData(false)
    /**
     * Tier 2 sets this same drawable again, and any other tier leaves whatever value was last set
     * here.
     */
    val bundleDrawable = MutableLiveData(R.drawable.prepaid_bag_upsell)
    val departureInfo: MutableLiveData<FlightInfo> = MutableLiveData()
    val returningInfo: MutableLiveData<FlightInfo> = MutableLiveData()
    val hotelDetailsInfo: MutableLiveData<HotelDetailsInfo> = MutableLiveData()
    val carDetailsInfo: MutableLiveData<CarDetailsInfo> = MutableLiveData()
    /**
     * Each load builds a new list and replaces the whole value; one-way loads never touch
     * returnTravellerInfoList, so it keeps any earlier value.
     */
    val departureTravellerInfoList: MutableLiveData<MutableList<TravellerListViewData>> = MutableLiveData()
    val returnTravellerInfoList: MutableLiveData<MutableList<TravellerListViewData>> = MutableLiveData()

    init {
        // Fills firebaseHelper; because it is lateinit, triggerSiteClickTrack would throw before
        // this injection has run.
        AllegiantApplication.component().inject(this)
    }


    /**
     * Flags are copied from the passed state before the legs load, because the round-trip check
     * below reads isRoundTrip back from LiveData rather than from the state.
     */
    fun loadTravelInformation(flightBookingState: FlightBookingState) {
        // Runs ahead of every order read below, including the bundle tier and the flight
        // lookups.
        setupOrder(flightBookingState, true)
        isRoundTrip.value = flightBookingState.isRoundTrip
        isInternational.value = flightBookingState.isInternational
        isReturningInternational.value = flightBookingState.isReturningInternational
        //Show bundle info on screen only if user purchased bundle along with flight.
        val bundleTier = (order?.getBundleOrderItem()?.bundle?.tier).orDef()
        // Only tiers 3 and 2 show a badge, and each picks its own drawable; a missing bundle or
        // tier goes through orDef() and any value other than 3 or 2 hides the section.
        when (bundleTier) {
            3 -> {
                isBundleVisible.value = true
                bundleDrawable.value = R.drawable.freedom_badge
            }
            2 -> {
                isBundleVisible.value = true
                bundleDrawable.value = R.drawable.prepaid_bag_upsell
            }
            else -> {
                isBundleVisible.value = false
            }
        }
        loadDepartureDetails(flightBookingState)
        // The value set a few lines above is read back through orDef(), so a round-trip state
        // loads both legs and a one-way state loads only the departure.
        if (isRoundTrip.value.orDef())
            loadReturnDetails(flightBookingState)
    }

    /**
     * Both card loaders read flightBookingRepo.mostRecentOrder rather than the order returned by
     * setupOrder, and each one sets its LiveData only when a matching item exists.
     */
    fun loadOrderDetails(flightBookingState: FlightBookingState) {
        setupOrder(flightBookingState, true)
        fetchHotelDetailsFromOrders()
        fetchCarDetailsFromOrders()
    }

    private fun fetchHotelDetailsFromOrders() {
        // The list keeps only items that are HotelOrderItem instances and also have type HOTEL;
        // every field below comes from the first such item, and any further hotel items are
        // ignored.
        val hotelOrderItems = flightBookingRepo.mostRecentOrder?.orderItems
            ?.filterIsInstance<HotelOrderItem>()
            ?.filter { it.type == OrderItemType.HOTEL }
        if (
            hotelOrderItems?.isNotEmpty() == true
        ) {
            isHotelOrder.value = true
            // Turns the ISO dates parsed below into display text, such as a check-in date shown as
            // a three-letter month, a two-digit day and a four-digit year.
            val dtf = DateTimeFormatter.ofPattern("MMM dd, yyyy")
            // The check-in and check-out time values are turned into text and parsed as ISO local
            // dates in yyyy-MM-dd form, so they must hold plain dates without a time part.
            val parsedCheckInDate =
                LocalDate.parse(
                    hotelOrderItems
                        .firstOrNull()?.checkIn?.fragments?.hotelOrderCheckin?.time.toString(),
                    DateTimeFormatter.ISO_LOCAL_DATE,
                )
            val parsedCheckOutDate =
                LocalDate.parse(
                    hotelOrderItems
                        .firstOrNull()?.checkOut?.fragments?.hotelOrderCheckout?.time.toString(),
                    DateTimeFormatter.ISO_LOCAL_DATE,
                )
            val checkINDate = dtf.format(parsedCheckInDate)
            val checkODate = dtf.format(parsedCheckOutDate)
            // This reads the inherited flightBookingState, not the order item, so the stay length
            // can differ from the dates shown on the card.
            val checkInDateTime = flightBookingState.hotelCheckInDate
            // With a check-in date, the check-out date must be non-null or the !! throws. A
            // three-night stay gives 3, shown as "3 Days", while 1 and 0 both take the singular
            // "Day" suffix.
            val days = if (checkInDateTime != null) checkInDateTime.until(
                flightBookingState.hotelCheckOutDate!!,
                ChronoUnit.DAYS
            )
            else {
                0L
            }
            // Only the room count picks the label: 2 rooms gives "2 Rooms, " and 1 or a missing
            // count gives "1 Room, ".
            val room = if ((hotelOrderItems.firstOrNull()?.roomsCount).orDef() > 1) " Rooms, " else " Room, "
            val childrenCount = (hotelOrderItems.firstOrNull()?.childrenCount).orDef()
            // The separator sits on the adult label whenever there are children
            val hasChildren = childrenCount > 0
            // For 2 adults and 1 child, adultsCount becomes "2 Adults, " and childrenCount becomes
            // "1 Child". With no children, the adult label has no comma and childrenCount is the
            // empty string.
            val adult = if ((hotelOrderItems.firstOrNull()?.adultCount).orDef() > 1) {
                if (hasChildren) " Adults, " else " Adults "
            } else {
                if (hasChildren) " Adult, " else " Adult "
            }
            // Only counts above 1 use the plural form, so 3 gives "3 Children".
            val child = if (childrenCount > 1) " Children" else " Child"
            // The confirmation number gets a leading space and the phone gets a "Phone: " prefix.
            // The disclaimer comes from confirmation page translations already loaded into the
            // repository's LiveData.
            val hotelDetailsInfo = HotelDetailsInfo(
                hotelName = hotelOrderItems.firstOrNull()?.hotel?.name.toString(),
                hotelAddress = hotelOrderItems.firstOrNull()?.hotel?.address.toString(),
                customerPhoneNumber = "Phone: ${hotelOrderItems.firstOrNull()?.hotel?.phone?.fragments?.phone?.number}",
                orderConfirmationNumber = " ${hotelOrderItems.firstOrNull()?.confirmationNumber}",
                checkInDate = checkINDate,
                checkOutDate = checkODate,
                roomsCount = hotelOrderItems.firstOrNull()?.roomsCount.toString() + room,
                adultsCount = hotelOrderItems.firstOrNull()?.adultCount.toString() + adult,
                childrenCount = if (hotelOrderItems.firstOrNull()?.childrenCount == 0) EMPTY_STRING else hotelOrderItems.firstOrNull()?.childrenCount.toString() + child,
                stayLength = days.toString() + if (days > 1) " Days" else " Day",
                roomType = hotelOrderItems.firstOrNull()?.roomType.toString(),
                hotelDisclaimerText = flightBookingRepo.confirmationPageTranslationsLiveData.value?.data?.bookedHotelDisclaimerText.toString()
            )
            this.hotelDetailsInfo.value = hotelDetailsInfo
        }
    }

    private fun fetchCarDetailsFromOrders() {
        // Keeps only VehicleOrderItem instances whose type is VEHICLE. Name, type and dates come
        // from the first item, but the confirmation number comes from the last one.
        val carOrderItems = flightBookingRepo.mostRecentOrder?.orderItems
            ?.filterIsInstance<VehicleOrderItem>()
            ?.filter { it.type == OrderItemType.VEHICLE }

        if (carOrderItems?.isNotEmpty() == true) {
            isCarOrder.value = true
            // Ends up holding the confirmation number of the last vehicle item
            var confirmationNumber = EMPTY_STRING
            carOrderItems.forEach { confirmationNumber = it.confirmationNumber ?: EMPTY_STRING }

            val carRentalDisclaimerText = flightBookingRepo.confirmationPageTranslationsLiveData.value?.data?.carRentalDisclaimerText
            // The translated disclaimer is HTML, so it is rendered through fromHtml and flattened
            // to plain text, and then the {{confNumber}} placeholder is replaced with the
            // confirmation number found above.
            val disclaimer = fromHtml(carRentalDisclaimerText ?: EMPTY_STRING).toString()
                .replace("{{confNumber}}", confirmationNumber)
            // A disclaimer whose text is exactly "null" becomes empty, so that literal never
            // reaches the card.
            val carFeeDisclaimer = if (disclaimer == "null") EMPTY_STRING else disclaimer

            // The car type joins category and type with two spaces after the "Car Type : " prefix,
            // and both dates are formatted by getDateAndTime.
            val carDetailsInfo = CarDetailsInfo(
                carName = carOrderItems.firstOrNull()?.vendor?.name.orEmpty(),
                carType = "Car Type : ${carOrderItems.firstOrNull()?.vehicle?.category}  ${carOrderItems.firstOrNull()?.vehicle?.type}",
                carConfirmationNumber = confirmationNumber,
                carPickUpDate = getDateAndTime(carOrderItems.firstOrNull()?.pickUpDate),
                carDropOffDate = getDateAndTime(carOrderItems.firstOrNull()?.dropOffDate),
                carDisclaimerTexts = carFeeDisclaimer
            )
            this.carDetailsInfo.value = carDetailsInfo
        }
    }
    /**
     * Both the stored flag from FirebaseStorageSharedPreferences and the booking state's
     * hasMandatoryCarFee must be true for the mandatory car fee to be shown.
     */
    fun displayMandatoryFeeIsThereForCars() =
        FirebaseStorageSharedPreferences.getShowCarsMandatoryFee() && flightBookingState.hasMandatoryCarFee

            /**
             * Hands the order, the translated markdown fee text and the bundled string resource to
             * CarFeeUtil, which builds the text; a Context is needed only to read that resource.
             */
            fun displayMandatoryFeeTextForCars(context: Context) =
                CarFeeUtil.getMandatoryFeeText(
                    order,
                    flightBookingState.mobileTranslations?.packageInformationScreenTranslations?.carFeesAndTaxesTextMD,
                    context.getString(R.string.carFeesAndTaxesTextMD)
                )

    /**
     * Finds the departure leg's order item by the flight id from the selected departing option,
     * and uses it for times and as the flight id in every per-traveller lookup.
     */
    private fun loadDepartureDetails(flightBookingState: FlightBookingState) {
        // With no departing option, flight id or matching order item, this is null, and all date
        // and time fields below become empty strings.
        val departingFlightOrderItem =
            flightBookingState.departingFlightOption?.flight?.flightId?.let {
                order
                    ?.findFlightOrderItemByFlightId(it)
            }

        // Origin is the source and destination is the destination here; loadReturnDetails swaps
        // them. The flight number comes from the booking option, not from the order item.
        val departureFlightInfo = FlightInfo(
            source = (flightBookingState.originAirport?.airport?.country.orEmpty()).formatFlightNameDisplay(
                flightBookingState.originAirport?.airport?.city.orEmpty(),
                flightBookingState.originAirport?.airport?.state.orEmpty(),
                flightBookingState.originAirport?.airport?.code.orEmpty(),
                isSeparatorNeeded = false
            ),
            destination = (flightBookingState.destinationAirport?.airport?.country.orEmpty()).formatFlightNameDisplay(
                flightBookingState.destinationAirport?.airport?.city.orEmpty(),
                flightBookingState.destinationAirport?.airport?.state.orEmpty(),
                flightBookingState.destinationAirport?.airport?.code.orEmpty(),
                isSeparatorNeeded = false
            ),
            journeyDate = fetchDateOrTime(
                departingFlightOrderItem?.flight?.departingTime,
                DATE
            ),
            flightNumber = "Flight ${flightBookingState.departingFlightOption?.flight?.number ?: ""}",
            srcTime = fetchDateOrTime(
                departingFlightOrderItem?.flight?.departingTime,
                TIME
            ),
            destTime = fetchDateOrTime(
                departingFlightOrderItem?.flight?.arrivalTime,
                TIME
            ),
            isSameDay = isSameDay(
                departureTime = departingFlightOrderItem?.flight?.departingTime,
                arrivalTime = departingFlightOrderItem?.flight?.arrivalTime
            )
        )
        departureInfo.value = departureFlightInfo
        // Builds one row per traveller in state order. When the leg has no order item, each lookup
        // uses the literal flight id "1" instead.
        val departureTravellerInfoList: MutableList<TravellerListViewData> = mutableListOf()
        (flightBookingState.travelers ?: emptyList()).forEachIndexed { index, traveler ->
            val journeyId = departingFlightOrderItem?.flight?.flightId ?: "1"
            // Seat, bag, priority boarding and entertainment come from per-traveller item lookups,
            // while trip flex comes from the itinerary-ancillary lookup.
            val seatItem = order?.findSeatOrderItemByTravelerIdAndFlightIdFlightInfo(
                traveler.id,
                journeyId
            )
            val checkedInBaggageItem =
                order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    journeyId,
                    AncillaryShopItemType.CHECK_IN_BAG
                )
            val carryOnBaggageItem =
                order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    journeyId,
                    AncillaryShopItemType.CARRY_ON_BAG
                )
            val priorityBoardingItem =
                order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    journeyId,
                    AncillaryShopItemType.PRIORITY_BOARDING
                )
            val tripFlexItem =
                order?.findItineraryAncillaryByTypeTravelerIdAndFlightId(
                    traveler.id,
                    journeyId,
                    AncillaryShopItemType.TRIP_FLEX
                )
            val onboardEntertainInmentItem =
                order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    journeyId,
                    AncillaryShopItemType.ONBOARD_ENTERTAINMENT
                )
            // Collects SSR titles only for this traveller's SSRs on this flight whose status name
            // is not "CANCELED"; infant SSRs also append the lap infant's display name to the
            // title.
            val travellerSeatNumber = arrayListOf<String>()
            order?.travelers?.firstOrNull { it.id == traveler.id }?.ssrs?.forEach {
                if (it.flightId == journeyId && it.status.name != "CANCELED") {
                    if ((it.code) == INFANT_CODE)
                        travellerSeatNumber.add(it.title + it.lapInfant?.infantDisplayName)
                    else
                        travellerSeatNumber.add(it.title)
                }
            }

            // A label is added for each extra whose quantity is non-zero, in a fixed order:
            // priority access, trip flex, then entertainment.
            val journeyFlags = arrayListOf<String>()
            if ((priorityBoardingItem?.quantity).orDef() != 0) {
                journeyFlags.add(PRIORITY_BOARDING)
            }
            if ((tripFlexItem?.quantity).orDef() != 0) {
                journeyFlags.add(TRIP_FLEX)
            }
            if ((onboardEntertainInmentItem?.quantity).orDef() != 0) {
                journeyFlags.add(ONBOARD_ENTERTAINMENT)
            }


            // The seat joins row and column, so row 12 and column C give "12C". Counts are empty
            // when there is no item. isLastItem is true only for the final index, such as index 2
            // of 3 travellers.
            val departureTravellerInfo = TravellerListViewData(
                travellerName = traveler.fullNameWithSuffix,
                travellerSeat = seatItem?.let { "${it.row}${it.column}" } ?: EMPTY_STRING,
                checkedCount = checkedInBaggageItem?.quantity?.toString() ?: EMPTY_STRING,
                carryOnCount = carryOnBaggageItem?.quantity?.toString() ?: EMPTY_STRING,
                ssrList = travellerSeatNumber,
                extrasList = journeyFlags,
                isLastItem = (flightBookingState.travelers ?: emptyList()).size - 1 == index
            )
            departureTravellerInfoList.add(departureTravellerInfo)
        }
        // Published once, after every traveller row is built, so observers never see a partly
        // filled list.
        this.departureTravellerInfoList.value = departureTravellerInfoList
    }


    /**
     * Mirrors loadDepartureDetails for the returning option, with origin and destination swapped
     * so the leg reads from the destination back to the origin.
     */
    private fun loadReturnDetails(flightBookingState: FlightBookingState) {
        val returningFlightOrderItem =
            flightBookingState.returningFlightOption?.flight?.flightId?.let {
                order
                    ?.findFlightOrderItemByFlightId(it)
            }

        val returningFlightInfo = FlightInfo(
            source = (flightBookingState.destinationAirport?.airport?.country.orEmpty()).formatFlightNameDisplay(
                flightBookingState.destinationAirport?.airport?.city.orEmpty(),
                flightBookingState.destinationAirport?.airport?.state.orEmpty(),
                flightBookingState.destinationAirport?.airport?.code.orEmpty(),
                isSeparatorNeeded = false
            ),
            destination = (flightBookingState.originAirport?.airport?.country.orEmpty()).formatFlightNameDisplay(
                flightBookingState.originAirport?.airport?.city.orEmpty(),
                flightBookingState.originAirport?.airport?.state.orEmpty(),
                flightBookingState.originAirport?.airport?.code.orEmpty(),
                isSeparatorNeeded = false
            ),
            journeyDate = fetchDateOrTime(
                returningFlightOrderItem?.flight?.departingTime,
                DATE
            ),
            flightNumber = "Flight ${flightBookingState.returningFlightOption?.flight?.number ?: ""}",
            srcTime = fetchDateOrTime(
                returningFlightOrderItem?.flight?.departingTime,
                TIME
            ),
            destTime = fetchDateOrTime(
                returningFlightOrderItem?.flight?.arrivalTime,
                TIME
            ),
            isSameDay = isSameDay(
                departureTime = returningFlightOrderItem?.flight?.departingTime,
                arrivalTime = returningFlightOrderItem?.flight?.arrivalTime
            )
        )

        returningInfo.value = returningFlightInfo
        // When the return leg has no order item, the lookups fall back to the literal flight id
        // "2" instead of "1".
        val returnTravellerInfoList: MutableList<TravellerListViewData> = mutableListOf()
        (flightBookingState.travelers ?: emptyList()).forEachIndexed { index, traveler ->
            val journeyId = returningFlightOrderItem?.flight?.flightId ?: "2"
            val seatItem = order?.findSeatOrderItemByTravelerIdAndFlightIdFlightInfo(
                traveler.id,
                journeyId
            )
            val checkedInBaggageItem =
                order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    journeyId,
                    AncillaryShopItemType.CHECK_IN_BAG
                )
            val carryOnBaggageItem =
                order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    journeyId,
                    AncillaryShopItemType.CARRY_ON_BAG
                )
            val priorityBoardingItem =
                order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    journeyId,
                    AncillaryShopItemType.PRIORITY_BOARDING
                )
            val tripFlexItem =
                order?.findItineraryAncillaryByTypeTravelerIdAndFlightId(
                    traveler.id,
                    journeyId,
                    AncillaryShopItemType.TRIP_FLEX
                )
            val onboardEntertainInmentItem =
                order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id,
                    journeyId,
                    AncillaryShopItemType.ONBOARD_ENTERTAINMENT
                )
            val travellerSeatNumber = arrayListOf<String>()
            order?.travelers?.firstOrNull { it.id == traveler.id }?.ssrs?.forEach {
                if (it.flightId == journeyId && it.status.name != "CANCELED") {
                    if ((it.code) == INFANT_CODE)
                        travellerSeatNumber.add(it.title + it.lapInfant?.infantDisplayName)
                    else
                        travellerSeatNumber.add(it.title)
                }
            }

            val journeyFlags = arrayListOf<String>()
            if ((priorityBoardingItem?.quantity).orDef() != 0) {
                journeyFlags.add(PRIORITY_BOARDING)
            }
            if ((tripFlexItem?.quantity).orDef() != 0) {
                journeyFlags.add(TRIP_FLEX)
            }
            if ((onboardEntertainInmentItem?.quantity).orDef() != 0) {
                journeyFlags.add(ONBOARD_ENTERTAINMENT)
            }


            val returnTravellerInfo = TravellerListViewData(
                travellerName = traveler.fullNameWithSuffix,
                travellerSeat = seatItem?.let { "${it.row}${it.column}" } ?: EMPTY_STRING,
                checkedCount = checkedInBaggageItem?.quantity?.toString() ?: EMPTY_STRING,
                carryOnCount = carryOnBaggageItem?.quantity?.toString() ?: EMPTY_STRING,
                ssrList = travellerSeatNumber,
                extrasList = journeyFlags,
                isLastItem = (flightBookingState.travelers ?: emptyList()).size - 1 == index
            )
            returnTravellerInfoList.add(returnTravellerInfo)
        }
        this.returnTravellerInfoList.value = returnTravellerInfoList
    }

    //This function is used to return if the two date-times fall on the same day or not
    private fun isSameDay(departureTime: LocalDateTime?, arrivalTime: LocalDateTime?): Boolean {
        // Both times are formatted with PATTERN and the text is compared, so only weekday, month
        // and day count, not the clock time. If either time is null, the result is false.
        if (departureTime != null && arrivalTime != null)
            return (DateTimeFormatter.ofPattern(PATTERN).format(departureTime) == DateTimeFormatter.ofPattern(PATTERN).format(arrivalTime))
        return false
    }

    /**
     * Returns the empty string for a null time and for any type other than DATE or TIME, so
     * callers can bind the result straight to text.
     */
    private fun fetchDateOrTime(
        localDateTime: LocalDateTime?,
        type: String?
    ): String {
        // An early return on null avoids building a formatter that would not be used.
        val date = localDateTime ?: return EMPTY_STRING
        var formatter: DateTimeFormatter? = null
        if (type == DATE)
            formatter = DateTimeFormatter.ofPattern(PATTERN)
        else if (type == TIME)
            // Gives 12-hour clock text without a leading zero on the hour, such as "7:05 PM".
            formatter = DateTimeFormatter.ofPattern("h:mm a")
        return formatter?.format(date) ?: EMPTY_STRING
    }

    /**
     * Logs the back click before posting the event; postValue lets the navigation event be sent
     * from any thread.
     */
    fun navigateBack() {
        triggerSiteClickTrack("Back Button")
        _navigationEvent.postValue(NavigationEvent.Back())
    }

    /**
     * Holds display-ready strings only; every field defaults to empty, but
     * fetchHotelDetailsFromOrders fills every one.
     */
    data class HotelDetailsInfo(
        val hotelName: String = EMPTY_STRING,
        val hotelAddress: String = EMPTY_STRING,
        val customerPhoneNumber: String = EMPTY_STRING,
        val orderConfirmationNumber: String = EMPTY_STRING,
        val checkInDate: String = EMPTY_STRING,
        val checkOutDate: String = EMPTY_STRING,
        val roomsCount: String = EMPTY_STRING,
        val adultsCount: String = EMPTY_STRING,
        val childrenCount: String = EMPTY_STRING,
        val stayLength: String = EMPTY_STRING,
        val roomType: String = EMPTY_STRING,
        val hotelDisclaimerText: String = EMPTY_STRING
    )

    /**
     * isSameDay has no default, so every construction must pass the result of comparing departure
     * and arrival.
     */
    data class FlightInfo(
        val source: String = EMPTY_STRING,
        val destination: String = EMPTY_STRING,
        val journeyDate: String = EMPTY_STRING,
        val flightNumber: String = EMPTY_STRING,
        val srcTime: String = EMPTY_STRING,
        val destTime: String = EMPTY_STRING,
        val isSameDay: Boolean
    )

    /**
     * Display-ready car card text; carDisclaimerTexts already has the confirmation number put in.
     */
    data class CarDetailsInfo(
        val carName: String = EMPTY_STRING,
      val carType: String = EMPTY_STRING,
      val carConfirmationNumber: String = EMPTY_STRING,
      val carPickUpDate: String = EMPTY_STRING,
      val carDropOffDate: String = EMPTY_STRING,
      val carDisclaimerTexts:String = EMPTY_STRING
    )

    /**
     * Returns a Spanned, and the car disclaimer path calls toString on it so only the plain text
     * is kept.
     */
    fun fromHtml(source: String): Spanned {
        /**
         * Android N and later use the two-argument Html.fromHtml. Older versions use the single-argument
         * Html.fromHtml.
         */
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY keeps the older block spacing, so the result matches the
            // single-argument call used below N.
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        }
    }

    /**
     * Each event carries the same fixed action and page names; only the label changes, and it may
     * be null when no button name is given.
     */
    fun triggerSiteClickTrack(
        btnName: String? = null
    ) {
        // The bundle keys are the attribute names sent with the event, so renaming them changes
        // what the analytics side receives.
        val attributes = Bundle().apply {
            putString("click_tracking_label", btnName)
            putString(
                "click_tracking_action", "Flight Information"
            )


        }
        // Needs firebaseHelper, which is filled in by the injection in init.
        firebaseHelper.logFAEvent("site_click_tracking", attributes, "FlightInformationPage", "Flight Information")
    }
}

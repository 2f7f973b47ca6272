/*
 * Backs the booking confirmation screen by turning the repository's most recent order and the
 * shared flightBookingState into LiveData text, flags and baggage fee holders that the fragment
 * binds to. loadConfirmation must run before loadOrderInfo, because it copies the order into
 * _order, finds the car and hotel items and fills the baggage fee objects; loadOrderInfo then
 * reads _order and the flight section state to set route labels, dates, names and badges. Click
 * handlers log a Firebase event and then either post a navigation event or raise a flag that the
 * fragment resets. The resend-email and translations flows attach forever-observers to repository
 * LiveData, signal the fragment to start the request, and are detached again in onCleared.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.databinding.BookingConfirmationFragmentBinding
import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.CreditCardPayment
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.RegisterCustomerError
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.clickOnWebView
import com.jalvono.allegiant.util.formatFlightNameDisplay
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.util.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pricing.Money
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class BookingConfirmationViewModel : OrderViewModel() {

    /**
     * Must be assigned before uploadResidencyDoc runs, since reading an unassigned lateinit
     * property throws.
     */
    lateinit var assetsBaseUrl: String
    private var binding: BookingConfirmationFragmentBinding? = null
    lateinit var context: Context
    /**
     * Filled by the inject call in init; every trigger* method logs through it.
     */
    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    private val confirmationNumber = MutableLiveData<String?>()
    private val confirmationEmail = MutableLiveData<String?>()
    private val departure = MutableLiveData<String?>()
    private val arrival = MutableLiveData<String?>()
    private val departureFlightDate = MutableLiveData<String?>()
    private val arrivalFlightDate = MutableLiveData<String?>()
    private val paymentUser = MutableLiveData<String?>()
    private val paymentInfo = MutableLiveData<String?>()
    private val confirmationUser = MutableLiveData<String?>()
    private val bookingDate = MutableLiveData<String?>()
    private val bookingDetails = MutableLiveData<String?>()
    /**
     * A var so setTravelers can swap the whole instance; observers attached to the old instance
     * stop getting updates after a swap.
     */
    private var travelers = MutableLiveData<Int>()
    private var canCheckIn = MutableLiveData<Boolean>()
    /**
     * Posted by loadOrderInfo from the inherited isRoundTrip() check; it stays false until then.
     */
    val isRoundTrip = MutableLiveData<Boolean>(false)
    private val departingDateTime = MutableLiveData("")
    private val returningDateTime = MutableLiveData("")
    private val departingFlightId = MutableLiveData<String?>("")
    private val returningFlightId = MutableLiveData<String?>("")
    private val isInterNationalBooking = MutableLiveData(false)
    private val roundTripInternational = MutableLiveData(false)
    private val travelInsuranceCost = MutableLiveData<Money?>()

    /**
     * Only setPurchaseEventTriggered writes this, and only ever to true, so the flag stays set for
     * the rest of the view model's life.
     */
    private val _isPurchaseEventTriggered = MutableLiveData(false)
    val isPurchaseEventTriggered: LiveData<Boolean> = _isPurchaseEventTriggered

    /**
     * Starts false, but init posts true straight away, so the screen opens in a loading state
     * until an observer or setLoadingState clears it.
     */
    private val _isLoadingState = MutableLiveData(false)

    val isLoadingState: LiveData<Boolean> = _isLoadingState
    private val _toastEvent = SingleLiveEvent<ToastEvent>()

    val toastEvent: LiveData<ToastEvent> = _toastEvent
    private val _backPressedEvent = SingleLiveEvent<Boolean>()

    val backPressedEvent: SingleLiveEvent<Boolean> = _backPressedEvent

    private var _order = MutableLiveData<Order?>()
    private val confirmationCarOrderItem: MutableLiveData<VehicleOrderItem?> = MutableLiveData()
    private val confirmationHotelOrderItem: MutableLiveData<HotelOrderItem?> = MutableLiveData()
    private val isBundleVisible = MutableLiveData(false)
    private val bundleDrawable = MutableLiveData(R.drawable.ic_member)

    /**
     * The manage-travel and check-in flags are set to true by their click handlers and nothing in
     * this class sets them back to false.
     */
    private var _onManageTravelClicked = MutableLiveData(false)
    private var _onCheckInClicked = MutableLiveData(false)
    private val onCheckInClicked: LiveData<Boolean> = _onCheckInClicked

    /**
     * Each of these is set true just before its navigation event is posted and set back to false
     * by the matching ...NavEventFired method.
     */
    private var _onConditionsNavEvent = MutableLiveData(false)
    private var _onReceiptNavEvent = MutableLiveData(false)

    /**
     * These three holders are filled field by field in place by updateBaggageFees and can be
     * swapped out whole by the set* methods.
     */
    private var atBooking: BaggageFeesItem.AtBooking = BaggageFeesItem.AtBooking()

    private var preDeparture: BaggageFeesItem.PreDeparture = BaggageFeesItem.PreDeparture()

    private var atAirport: BaggageFeesItem.AtAirport = BaggageFeesItem.AtAirport()

    private val _claimMyPointsUiDisplay = MutableLiveData(false)
    val claimMyPointsUiDisplay: LiveData<Boolean> = _claimMyPointsUiDisplay
    private val _reSendEmailUiDisplay = MutableLiveData(false)
    val reSendEmailUiDisplay: LiveData<Boolean> = _reSendEmailUiDisplay
    private val _reSendExistingEmailUiDisplay = MutableLiveData(false)
    val reSendExistingEmailUiDisplay: LiveData<Boolean> = _reSendExistingEmailUiDisplay
    /**
     * Kept as text; setUpClaimMyPoints hides the claim UI while the value is still "0".
     */
    private val _claimPoints = MutableLiveData("0")
    val claimPoints: LiveData<String> = _claimPoints
    private val _claimFailureDialogEvent = SingleLiveEvent<GenericDialogEvent>()
    val claimFailureDialogEvent: LiveData<GenericDialogEvent> = _claimFailureDialogEvent

    /**
     * Set to true at the end of loadOrderInfo, so observers know the order fields have been
     * filled.
     */
    private val attributesLiveData = MutableLiveData<Boolean>()
    private val _errorCustomDialogEvent = MutableLiveData<Unit>()
    val errorCustomDialogEvent: LiveData<Unit> = _errorCustomDialogEvent
    private val _noInternetCustomDialogEvent = MutableLiveData<Unit>()
    val noInternetCustomDialogEvent: LiveData<Unit> = _noInternetCustomDialogEvent

    private val _reSendEmailClick = SingleLiveEvent<String>()
    val reSendEmailClick: LiveData<String> = _reSendEmailClick
    private val _disableReSendButton = SingleLiveEvent<Boolean>()
    val disableReSendEMailButton: LiveData<Boolean> = _disableReSendButton
    /**
     * Carries a status code: 0 when a request starts and when the 60 second timer ends, 1 on
     * error, 2 on success.
     */
    private val _reSendEmailApiCall = SingleLiveEvent<Int>()
    val reSendEmailApiCall: LiveData<Int> = _reSendEmailApiCall
    private val _translationsApiCall = SingleLiveEvent<Boolean>()
    val translationsApiCall: LiveData<Boolean> = _translationsApiCall
    private val _confirmationPageTranslations = SingleLiveEvent<ConfirmationPageTranslations?>()
    val confirmationPageTranslations: LiveData<ConfirmationPageTranslations?> =
        _confirmationPageTranslations
    /**
     * Set by setUpClaimMyPoints and passed to the login screen by claimMyPointsExistingUser.
     */
    var customerEmail: String? = ""

    private val isRealIDAvailable = MutableLiveData(false)
    private val isPackageBooked = MutableLiveData(false)
    private val isUploadDocVisible = MutableLiveData(false)
    /**
     * Filled by isBalanceDueZeroOrNegative or setVoucherId; getRefundDescription prefers a voucher
     * message whenever this is non-empty.
     */
    private var voucherId: String? = ""

    /**
     * The injection has to happen here, before any trigger* call, because firebaseHelper is
     * lateinit.
     */
    init {
        AllegiantApplication.component().inject(this)
        _isLoadingState.postValue(true)
    }

    /**
     * Registered with observeForever in reSendingEmailAPI; LiveData ignores a second registration
     * of the same instance, so repeated taps do not stack observers.
     */
    private val reSendEmailObserver =
        Observer<ResultWrapper<Boolean>> { resource: ResultWrapper<Boolean> ->
            when (resource.status) {
                Status.LOADING -> _isLoadingState.postValue(true)
                // On failure, stops loading, posts true to the button flag and code 1, and logs
                // the message as a client-side error.
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    _disableReSendButton.postValue(true)
                    _reSendEmailApiCall.postValue(1)
                    triggerClientSideError(resource.message.toString())
                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    _reSendEmailApiCall.postValue(2)
                    val response = resource.data
                    // A true result starts the 60 second timer; false or a null result posts true
                    // to the button flag at once.
                    if (response == true) {
                        // starts a timer for 60 seconds
                        disableResendForMin()
                    } else {
                        _disableReSendButton.postValue(true)
                    }
                }
                else -> {

                }
            }
        }

    /**
     * Registered by fetchTranslations; a success that carries null data only clears loading and
     * posts no translations.
     */
    private val translationsObserver =
        Observer<ResultWrapper<ConfirmationPageTranslations?>> { resource: ResultWrapper<ConfirmationPageTranslations?> ->
            when (resource.status) {
                Status.LOADING -> _isLoadingState.postValue(true)
                Status.ERROR -> {
                    _isLoadingState.postValue(false)
                    triggerClientSideError(resource.message.toString())
                }
                Status.SUCCESS -> {
                    _isLoadingState.postValue(false)
                    resource.data?.let {
                        _confirmationPageTranslations.postValue(resource.data)
                    }
                }
                else -> {

                }
            }
        }

    /**
     * Runs in viewModelScope, so clearing the view model within the 60000 ms cancels it and
     * nothing gets posted. Every call starts its own independent timer.
     */
    fun disableResendForMin() {
        viewModelScope.launch {
            delay(60000)
            _disableReSendButton.postValue(true)
            _reSendEmailApiCall.postValue(0)
        }
    }

    /**
     * Removes bold tags written either as the literal backslash-u003c escape text or as real angle
     * brackets, but only one form per call: if the escaped form is present, any real <b> tags are
     * left in. For example "Hi <b>Bob</b>" becomes "Hi Bob".
     */
    fun getAlteredText(sourceText: String): String {
        return if (sourceText.contains("\\u003cb\\u003e")) {
            sourceText
                .replace("\\u003cb\\u003e", "")
                .replace("\\u003c/b\\u003e", "")
        } else if (sourceText.contains("<b>")) {
            sourceText
                .replace("<b>", "")
                .replace("</b>", "")
        } else {
            sourceText
        }
    }

    /**
     * The first flight item fills the origin fields and the second fills the destination fields of
     * all three fee holders. A third flight item is counted but ignored. The loop returns at the
     * first item that is not a flight, so flight items placed after any other item type are never
     * read.
     */
    private fun updateBaggageFees() {
        val order = flightBookingRepo.mostRecentOrder ?: return
        val orderItems = order.orderItems ?: return

        var index = 0

        for (orderItem in orderItems) {
            if (orderItem.type === OrderItemType.FLIGHT) {
                // Relies on every FLIGHT-typed item being a FlightOrderItem; any other class would
                // throw on this cast.
                val flightOrderItem = orderItem as FlightOrderItem
                val flightName =
                    flightOrderItem.flight.origin.displayName + " - " + flightOrderItem.flight.destination.displayName

                if (index == 0) {
                    atBooking.originFlightName = flightName
                    preDeparture.originFlightName = flightName
                    atAirport.originFlightName = flightName

                    for (ancillaryShopItem in flightOrderItem.ancillaries) {
                        // The fee shown is the amount on the single-unit breakdown entry; when
                        // there is no quantity-1 entry the field is overwritten with null.
                        val price = ancillaryShopItem.pricesBreakdown.find { it.quantity == 1 }
                        val amount = price?.price?.amount?.toString()
                        when (ancillaryShopItem.type) {
                            AncillaryShopItemType.CHECK_IN_BAG_AIRPORT -> atAirport.originChecked =
                                amount
                            AncillaryShopItemType.CARRY_ON_BAG_AIRPORT -> atAirport.originCarryOn =
                                amount
                            AncillaryShopItemType.CHECK_IN_BAG -> atBooking.originChecked = amount
                            AncillaryShopItemType.CARRY_ON_BAG -> atBooking.originCarryOn = amount
                            AncillaryShopItemType.CHECK_IN_BAG_PREDEPARTURE -> preDeparture.originChecked =
                                amount
                            AncillaryShopItemType.CARRY_ON_BAG_PREDEPARTURE -> preDeparture.originCarryOn =
                                amount
                            else -> {}
                        }
                    }
                } else if (index == 1) {
                    atBooking.destinationFlightName = flightName
                    preDeparture.destinationFlightName = flightName
                    atAirport.destinationFlightName = flightName

                    for (ancillaryShopItem in flightOrderItem.ancillaries) {
                        val price = ancillaryShopItem.pricesBreakdown.find { it.quantity == 1 }
                        val amount = price?.price?.amount?.toString()
                        when (ancillaryShopItem.type) {
                            AncillaryShopItemType.CHECK_IN_BAG_AIRPORT -> atAirport.destinationChecked =
                                amount
                            AncillaryShopItemType.CARRY_ON_BAG_AIRPORT -> atAirport.destinationCarryOn =
                                amount
                            AncillaryShopItemType.CHECK_IN_BAG -> atBooking.destinationChecked =
                                amount
                            AncillaryShopItemType.CARRY_ON_BAG -> atBooking.destinationCarryOn =
                                amount
                            AncillaryShopItemType.CHECK_IN_BAG_PREDEPARTURE -> preDeparture.destinationChecked =
                                amount
                            AncillaryShopItemType.CARRY_ON_BAG_PREDEPARTURE -> preDeparture.destinationCarryOn =
                                amount
                            else -> {}
                        }
                    }
                }
                index++
            } else {
                // Returns instead of breaking, which ends the whole scan at the first item that is
                // not a flight.
                return
            }
        }
    }



    /**
     * Gives a suffix only when loadConfirmation found a hotel item; getBookingDetailsString
     * appends it as is.
     */
    private fun verifyAddHotelText(context: Context): String {
        if (confirmationHotelOrderItem.value == null) {
            return ""
        }
        return context.resources.getString(R.string.plus_hotel)
    }

    /**
     * Same pattern as the hotel suffix, keyed on the car item.
     */
    private fun verifyAddRentalCar(context: Context): String {
        if (confirmationCarOrderItem.value == null ) {
            return ""
        }
        return context.resources.getString(R.string.plus_car_lower)
    }

    /**
     * Posts no navigation when flightBookingState has no transaction id; the
     * "BOOKING_CONFIRMATION" argument tells the login screen where it was opened from.
     */
    fun claimMyPointsClicked(buttonText: String) {
        triggerSiteClickTrack(buttonText)
        flightBookingState.transactionId?.let { transactionId ->
            _navigationEvent.postValue(
                NavigationEvent.Directions(
                    BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToRebrandLoginFragment(
                        "BOOKING_CONFIRMATION",
                        transactionId
                    )
                )
            )
        }
    }

    /**
     * Like claimMyPointsClicked, but also passes customerEmail (empty when null) and logs no click
     * event.
     */
    fun claimMyPointsExistingUser() {
        flightBookingState.transactionId?.let { transactionId ->
            _navigationEvent.postValue(
                NavigationEvent.Directions(
                    BookingConfirmationFragmentDirections.actionBookingConfirmationFragmentToRebrandLoginFragment(
                        "BOOKING_CONFIRMATION",
                        transactionId,
                        customerEmail = customerEmail ?: ""
                    )
                )
            )
        }
    }

    /**
     * Opens a fixed link taken from string resources.
     */
    fun downloadInvoice(context: Context){
        val url = context.getString(R.string.mexico_invoice_link)
        context.clickOnWebView(url)
    }

    /**
     * The observer is attached before the trigger is posted, so the fragment's request results are
     * not missed; LiveData also hands over any value the repository already holds as soon as the
     * observer is attached.
     */
    fun fetchTranslations(){
        flightBookingRepo.confirmationPageTranslationsLiveData.observeForever(translationsObserver)
        _translationsApiCall.postValue(true)
    }

    /**
     * Forever-observers are not tied to a lifecycle, so without these removals the repository
     * would keep this view model reachable after it is cleared. Removing an observer that was
     * never added does nothing.
     */
    override fun onCleared() {
        flightBookingRepo.confirmationPageTranslationsLiveData.removeObserver(translationsObserver)
        flightBookingRepo.reSendEmailLiveData.removeObserver(reSendEmailObserver)
        super.onCleared()
    }

    fun getArrival(): MutableLiveData<String?> = arrival

    fun getArrivalFlightDate(): MutableLiveData<String?> = arrivalFlightDate

    fun getAtAirport(): BaggageFeesItem.AtAirport = atAirport

    fun getAtBooking(): BaggageFeesItem.AtBooking = atBooking

    fun getAttributesLiveData(): MutableLiveData<Boolean> = attributesLiveData
    fun getBalanceDueForPositive(): Money? = flightBookingState.mtBalanceDuePaid

    fun getBookingDate(): MutableLiveData<String?> = bookingDate

    fun getBookingDetails(): MutableLiveData<String?> = bookingDetails

    /**
     * For example, two travelers with a hotel and no car give the plural traveler string for 2
     * followed by the plus-hotel text. The suffixes depend on the items found by loadConfirmation.
     */
    fun getBookingDetailsString(context: Context): String {
        val numberOfTravelers = _order.value?.travelers?.count() ?: 0
        val travelersString = numberOfTravelers.let {
            context.resources.getQuantityString(R.plurals.review_and_payments_traveler_info_section_number_of_travelers,
                it,_order.value?.travelers?.count() ?: 0 )
        }

        return travelersString + verifyAddHotelText(context ) + verifyAddRentalCar(context )
    }

    fun getBundleDrawable(): MutableLiveData<Int> = bundleDrawable

    fun getCanCheckIn(): MutableLiveData<Boolean> = canCheckIn

    fun getConfirmationEmail(): MutableLiveData<String?> = confirmationEmail

    fun getConfirmationNumber(): MutableLiveData<String?> = confirmationNumber

    fun getConfirmationOrder(): LiveData<Order?> {
        return _order
    }

    fun getConfirmationUser(): MutableLiveData<String?> = confirmationUser

    fun getDepartingDateTime(): MutableLiveData<String> = departingDateTime

    fun getDepartingFlightId(): MutableLiveData<String?> = departingFlightId

    fun getDeparture(): MutableLiveData<String?> = departure

    fun getDepartureFlightDate(): MutableLiveData<String?> = departureFlightDate

    // logic to add email anywhere in the string
    fun getEmailText(sourceText: String, email: String?, replaceCharacter: String): String{
        return sourceText.replace(replaceCharacter, email?:"")
    }

    /**
     * Produces the abbreviated weekday, abbreviated month and two-digit day, then " at ", then
     * 12-hour time with AM/PM. Patterns built without a locale use the default locale, and a null
     * input gives an empty string.
     */
    fun getFlightDateTime(localDateTime: LocalDateTime?): String {
        if (localDateTime != null) {
            val df = DateTimeFormatter.ofPattern("EEE, MMM dd")
            val timeFormatter = DateTimeFormatter.ofPattern("h:mm a")
            return df.format(localDateTime) + " at " + timeFormatter.format(localDateTime)
        }
        return ""
    }

    fun getOnCheckInClicked(): LiveData<Boolean> = onCheckInClicked

    fun getOnConditionsNavEvent(): LiveData<Boolean> {
        return _onConditionsNavEvent
    }

    fun getOnManageTravelClicked(): LiveData<Boolean>  {
        return _onManageTravelClicked
    }

    fun getOnReceiptNavEvent(): LiveData<Boolean> {
        return _onReceiptNavEvent
    }

    fun getPaymentInfo(): MutableLiveData<String?>  {
        return paymentInfo
    }

    fun getPaymentUser(): MutableLiveData<String?>  {
        return paymentUser
    }

    fun getPreDeparture(): BaggageFeesItem.PreDeparture = preDeparture

    /**
     * The voucher text is checked first, then a zero balance, then the generic refund text.
     * voucherId is filled by isBalanceDueZeroOrNegative, so that method has to run before this one
     * for the voucher message to appear.
     */
    fun getRefundDescription(context: Context): String {
        return if (!voucherId.isNullOrEmpty()) {
            context.getString(R.string.generate_voucher_description_one) + " " + voucherId + context.getString(
                R.string.generate_voucher_description_two
            )
        } else if (isBalanceDueZero()) {
            context.getString(R.string.zero_due_message)
        } else {
            context.getString(R.string.refund_message)
        }
    }

    fun getReturningDateTime(): MutableLiveData<String> {
        return returningDateTime
    }

    fun getReturningFlightId(): MutableLiveData<String?> {
        return returningFlightId
    }

    fun getRoundTripInternational(): MutableLiveData<Boolean> {
        return roundTripInternational
    }

    fun getTravelInsuranceCost(): MutableLiveData<Money?> {
        return travelInsuranceCost
    }

    fun getTravelers(): MutableLiveData<Int>  {
        return travelers
    }

    fun getVoucherId(): String? {
        return voucherId
    }

    fun get_order(): MutableLiveData<Order?> {
        return _order
    }

    /**
     * Expects mtBalanceDuePaid to be set; a null value throws here.
     */
    fun isBalanceDueNegative(): Boolean {
        return flightBookingState.mtBalanceDuePaid!!.compareTo(Money(0)) < 0
    }

    /**
     * A null balance gives false, because a null comparison result is never equal to 0.
     */
    fun isBalanceDueZero(): Boolean {
        return flightBookingState.mtBalanceDuePaid?.compareTo(Money(0)) == 0
    }

    /**
     * As a side effect, stores the voucher of the last payment that is both APPROVED and a
     * REVERSAL. With no such payment voucherId becomes null, and on a positive balance voucherId
     * is left as it was.
     */
    fun isBalanceDueZeroOrNegative(): Boolean {
        if (isBalanceDueZero() || isBalanceDueNegative()) {
            val reversalTransaction =
                order?.payments?.lastOrNull { it.paymentStatus.name == "APPROVED" && it.paymentType.name == "REVERSAL" }
            voucherId = reversalTransaction?.voucherId
            return true
        }
        return false
    }

    fun isBundleVisible(): MutableLiveData<Boolean> {
        return isBundleVisible
    }

    fun isInterNationalBooking(): MutableLiveData<Boolean> {
        return isInterNationalBooking
    }

    fun isPackageBooked(): MutableLiveData<Boolean> = isPackageBooked

    fun isRealIDAvailable() = isRealIDAvailable

    fun isRedirectedFromManageTravel(): Boolean {
        return flightBookingState.isRedirectedFromManageTravel
    }

    fun isUploadDocVisible() = isUploadDocVisible

    /**
     * setupOrder from the base class runs first, then the repository's latest order is copied in.
     * isPackageBooked is only ever raised to true here and never cleared.
     */
    fun loadConfirmation(flightBookingState: FlightBookingState) {
        setupOrder(flightBookingState, true)
        _order.value = flightBookingRepo.mostRecentOrder
        confirmationCarOrderItem.value = _order.value?.findCarOrderItem()
        confirmationHotelOrderItem.value = _order.value?.findHotelOrderItem()
        if (confirmationCarOrderItem.value != null || confirmationHotelOrderItem.value != null) {
            isPackageBooked.value = true
        }
        updateBaggageFees()
    }

    @SuppressLint("DefaultLocale")
    fun loadOrderInfo() {
        val departingFlight =
            flightBookingState.departingFlightOption?.flight?.flightId?.let { id: String ->
                order?.findFlightOrderItemByFlightId(
                    id
                )
            }
        val returningFlight =
            flightBookingState.returningFlightOption?.flight?.flightId?.let { id: String ->
                order?.findFlightOrderItemByFlightId(
                    id
                )
            }

        // Fetch travelers
        val listOfTravelers = order?.travelers ?: emptyList()

        // One eligible traveler is enough to show the upload entry; this loop never sets it back
        // to false.
        for(traveler in listOfTravelers) {
            if(traveler.isEligibleForSubmittingResidencyDetails) {
                isUploadDocVisible.value = true
                break
            }
        }

        // shows the bundle badge for bundle tiers 2 and 3, hides it otherwise
        when (order?.getBundleOrderItem()?.bundle?.tier.orDef()) {
            2 -> {
                isBundleVisible.value = true
                bundleDrawable.value = R.drawable.ic_member
            }

            3 -> {
                isBundleVisible.value = true
                bundleDrawable.value = R.drawable.ic_member_all_ways
            }
            else -> isBundleVisible.value = false
        }


        // Without a departing flight, the route is taken from the returning flight, using its
        // destination as the departure label and its origin as the arrival label.
        departure.value =
            if (flightSectionViewState.value?.departingFlight != null) {
                (flightSectionViewState.value?.departingFlight?.origin?.country ?: "").formatFlightNameDisplay(
                    flightSectionViewState.value?.departingFlight?.origin?.city ?: "",
                    flightSectionViewState.value?.departingFlight?.origin?.state ?: "",
                    flightSectionViewState.value?.departingFlight?.origin?.code ?: "",
                    true
                )

            } else {
                (flightSectionViewState.value?.returningFlight?.destination?.country ?: "").formatFlightNameDisplay(
                    flightSectionViewState.value?.returningFlight?.destination?.city ?: "",
                    flightSectionViewState.value?.returningFlight?.destination?.state ?: "",
                    flightSectionViewState.value?.returningFlight?.destination?.code ?: "",
                    true
                )
            }
        arrival.value =
            if (flightSectionViewState.value?.departingFlight != null) {
                (flightSectionViewState.value?.departingFlight?.destination?.country ?: "").formatFlightNameDisplay(
                    flightSectionViewState.value?.departingFlight?.destination?.city ?: "",
                    flightSectionViewState.value?.departingFlight?.destination?.state ?: "",
                    flightSectionViewState.value?.departingFlight?.destination?.code ?: "",
                    true
                )

            } else {
                (flightSectionViewState.value?.returningFlight?.origin?.country ?: "").formatFlightNameDisplay(
                    flightSectionViewState.value?.returningFlight?.origin?.city ?: "",
                    flightSectionViewState.value?.returningFlight?.origin?.state ?: "",
                    flightSectionViewState.value?.returningFlight?.origin?.code ?: "",
                    true
                )
            }
        // These fields read _order, while the flight lookups above read the inherited order, so
        // both have to be populated.
        confirmationNumber.value = _order.value?.confirmationNumber ?: ""
        confirmationEmail.value = _order.value?.customer?.email ?: ""
        // If either part of the selected billing name is missing, both user fields fall back to
        // the first traveler's full name, or to empty text when there are no travelers.
        val firstName = flightBookingState.billingAddresses?.find { it.selected }?.address?.firstName
        val lastName = flightBookingState.billingAddresses?.find { it.selected }?.address?.lastName
        bookingDate.value = DateUtils.formatDateToMMMMDD(_order.value?.bookingDate?.toString())
        travelInsuranceCost.value =
            _order.value?.findTravelInsuranceItem()?.price?.amount

        if (firstName == null || lastName == null) {
            confirmationUser.value = _order.value?.travelers?.firstOrNull()?.getFullName() ?: ""
            paymentUser.value = _order.value?.travelers?.firstOrNull()?.getFullName() ?: ""
        } else {
            confirmationUser.value = "$firstName $lastName"
            paymentUser.value = "$firstName $lastName"
        }
        departureFlightDate.value =
            DateUtils.formatDateToMMMMDD(departingFlight?.flight?.departingTime?.toString())
        // Uses the returning flight's arrival time and is left untouched when there is none,
        // whereas returningDateTime below uses the returning flight's departing time.
        returningFlight?.flight?.arrivalTime?.let {
            arrivalFlightDate.value = DateUtils.formatDateToMMMMDD(it.toString())
        }

        travelers.value = _order.value?.travelers?.size ?: 0
        bookingDetails.value = _order.value?.travelers?.size.toString()
        // From here on values are posted rather than set, so they reach observers later on the
        // main thread, after the fields set directly above.
        attributesLiveData.postValue(true)
        isRoundTrip.postValue(isRoundTrip())
        isInterNationalBooking.postValue(flightBookingState.isInternational)
        departingDateTime.postValue(getFlightDateTime(departingFlight?.flight?.departingTime))
        if (isRoundTrip()) {
            returningDateTime.postValue(getFlightDateTime(returningFlight?.flight?.departingTime))
        }
        departingFlightId.postValue(departingFlight?.flight?.number)
        returningFlightId.postValue(returningFlight?.flight?.number)

        // True only when the trip is both round trip and international; every call posts either
        // true or false.
        if (isRoundTrip() && flightBookingState.isInternational) {
            roundTripInternational.postValue(true)
        } else {
            roundTripInternational.postValue(false)
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun onCheckInClicked() {
        _onCheckInClicked.setValue(true)
    }

    /**
     * Raises the flag before navigating; the fragment is expected to call
     * onConditionsNavEventFired to clear it.
     */
    fun onConditionsClicked(btnText: String) {
        triggerSiteClickTrack(btnText)
        _onConditionsNavEvent.value = true
        _navigationEvent.postValue(
            NavigationEvent.Directions(BookingConfirmationFragmentDirections.actionConfirmationFragmentToConditionsFragment())
        )
    }

    fun onConditionsNavEventFired() {
        _onConditionsNavEvent.value = false
    }

    /**
     * Tells the package info screen whether a car or hotel was booked, treating a null flag as
     * false.
     */
    fun onFlightSelectionClicked(btnText: String) {
        triggerSiteClickTrack(btnText)
        _navigationEvent.postValue(
            NavigationEvent.Directions(BookingConfirmationFragmentDirections.actionConfirmationFragmentToPackageInfoFragment(isPackageBooked.value.orDef()))
        )
    }

    /**
     * Logs with a fixed label rather than the button text.
     */
    fun onManagerTravelClicked() {
        triggerSiteClickTrack("Confirmation Number")
        _onManageTravelClicked.setValue(true)
    }

    fun onPaymentsClicked(btnText: String) {
        triggerSiteClickTrack(btnText)
        _onReceiptNavEvent.value = true
        _navigationEvent.postValue(
            NavigationEvent.Directions(BookingConfirmationFragmentDirections.actionConfirmationFragmentToReceiptFragment())
        )
    }

    fun onReceiptNavEventFired() {
        _onReceiptNavEvent.value = false
    }

    /**
     * Starts the 'Resend Email' api call for the order's customer email.
     */
    fun reSendingEmailAPI(){
        // Does nothing when the order has no customer email. Otherwise it resets the status code
        // and the button flag, shows loading, and attaches the observer before posting the email
        // that triggers the fragment's request.
        val customerEmailAddress = order?.customer?.email
        if (!customerEmailAddress.isNullOrEmpty()) {
            _reSendEmailApiCall.postValue(0)
            _disableReSendButton.postValue(false)
            _isLoadingState.postValue(true)
            flightBookingRepo.reSendEmailLiveData.observeForever(reSendEmailObserver)
            _reSendEmailClick.postValue(customerEmailAddress)
        }
    }

    /**
     * The setters replace the holder objects; later runs of updateBaggageFees write into whichever
     * instances are current.
     */
    fun setAtAirport(atAirport: BaggageFeesItem.AtAirport) {
        this.atAirport = atAirport
    }

    fun setAtBooking(atBooking: BaggageFeesItem.AtBooking) {
        this.atBooking = atBooking
    }

    /**
     * Swaps the LiveData instance itself, so observers attached to the previous instance are no
     * longer updated.
     */
    fun setCanCheckIn(canCheckIn: MutableLiveData<Boolean>) {
        this.canCheckIn = canCheckIn
    }

    /**
     * Uses setValue, so unlike the posts elsewhere this must run on the main thread.
     */
    fun setLoadingState(loadingFlag: Boolean) {
        _isLoadingState.value = loadingFlag
    }

    /**
     * Builds one line per payment. For PayPal it uses the translated text parsed as HTML when that
     * text is present, otherwise a string resource, followed by the PayPal email. For a card it
     * uses the name and the last four digits. Other payment methods yield null and are dropped.
     * For example, a card payment followed by a PayPal payment becomes "…PayPal text email, …card
     * text ending in ****1234".
     */
    fun setPaymentInfo(context: Context): String {
        val payments: MutableList<String?> = ArrayList()
        val list = _order.value?.payments?.map {
            when(it.paymentMethod){
                PaymentMethod.PAYPAL -> {
                    val paidWithPayPalText = if(!flightBookingState.mobileTranslations?.confirmationScreenTranslations?.paidWithPayPalConfirmationPageText.isNullOrEmpty()){
                        val paidWithPayPalConfirmationPageText = flightBookingState.mobileTranslations?.confirmationScreenTranslations?.paidWithPayPalConfirmationPageText
                        // On API 24 and newer, fromHtml takes a mode argument; older versions only
                        // have the single-argument form.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(paidWithPayPalConfirmationPageText.toString(), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml(paidWithPayPalConfirmationPageText.toString())
                        }
                   }else{
                       context.getString(R.string.paid_with_paypal)
                   }
                    "${paidWithPayPalText?.trim()} ${flightBookingState.payPalPaymentInformation?.payPalEmail}"
                }
                PaymentMethod.CREDIT_CARD -> {
                    val paymentInfo = it as CreditCardPayment
                    val paidWithText = if(!flightBookingState.mobileTranslations?.confirmationScreenTranslations?.paidWithText.isNullOrEmpty()){
                        val paidWithTextInfo = flightBookingState.mobileTranslations?.confirmationScreenTranslations?.paidWithText
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(paidWithTextInfo.toString(), Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml(paidWithTextInfo.toString())
                        }
                    }else{
                        context.getString(R.string.paid_with)
                    }
                   "${paidWithText?.trim()} ${paymentInfo.name} ending in ****" + paymentInfo.number.substring(paymentInfo.number.length - 4)
                }
                else -> null
            }
        }
        list?.let {
            payments.addAll(it)
        }
        // Reversed so the most recent payment comes first; joinToString separates the entries with
        // ", ".
        return payments.filter { !it.isNullOrEmpty() }
            .reversed()
            .joinToString { "$it" }
    }

    fun setPreDeparture(preDeparture: BaggageFeesItem.PreDeparture) {
        this.preDeparture = preDeparture
    }

    fun setPurchaseEventTriggered() {
        _isPurchaseEventTriggered.value = true
    }

    fun setTravelers(travelers: MutableLiveData<Int>)  {
        this.travelers = travelers
    }

    /**
     * A customer who opted in and is registered gets the resend-email UI. An opted-in customer
     * whose first registration error is CUSTOMER_EMAIL_IN_USE gets the existing-email resend UI.
     * Everyone else reaches the claim logic, where the claim UI shows only for unauthenticated
     * users, and an authenticated user sees the claim-failure dialog once if the repository
     * flagged a failure.
     */
    fun setUpClaimMyPoints(authenticated: Boolean, context: Context) {
        customerEmail = order?.customer?.email ?: ""
        _reSendExistingEmailUiDisplay.value = false
        if (order?.customer?.registrationStatus?.optedInForRegistration == true) {
            if (order?.customer?.registrationStatus?.isRegistered == true) {
                _claimMyPointsUiDisplay.value = false
                _reSendEmailUiDisplay.value = true
                _disableReSendButton.postValue(true)
                return
            } else if (order?.customer?.registrationStatus?.errors?.isNotEmpty() == true){
                if (order?.customer?.registrationStatus?.errors?.first() == RegisterCustomerError.CUSTOMER_EMAIL_IN_USE){
                    _claimMyPointsUiDisplay.value = false
                    _reSendEmailUiDisplay.value = false
                    _reSendExistingEmailUiDisplay.value = true
                    return
                }
            }
        }
        _reSendEmailUiDisplay.value = false
        _claimMyPointsUiDisplay.value = !authenticated
        if (!authenticated) {
            // Points are copied only when present; otherwise _claimPoints keeps its earlier value,
            // which starts as "0".
            if (getConfirmationOrder().value?.loyalty?.earningPoints?.fragments?.rewardPointsBreakdown?.allwaysPoints != null) {
               _claimPoints.value =
                   getConfirmationOrder().value?.loyalty?.earningPoints?.fragments?.rewardPointsBreakdown?.allwaysPoints.toString()
            }
            // Hidden when the screen was opened from manage travel, or when there are no points to
            // claim.
            if (isRedirectedFromManageTravel() || _claimPoints.value.toString() == "0") {
                _claimMyPointsUiDisplay.value = false
            }
        } else {
            if (flightBookingRepo.claimPointsFailure.value == true) {
                _claimFailureDialogEvent.postValue(
                    GenericDialogEvent(
                        GenericDialogFragment.ViewData(
                            title = null,
                            message = null,
                            positiveButtonText = R.string.booking_confirmation_view_model_0507
                        )
                    )
                )
                // Clearing the repository flag keeps the dialog from showing again on a later
                // call.
                flightBookingRepo.claimPointsFailure.postValue(false)
            }
        }
    }


    fun setVoucherId(id: String?) {
        voucherId = id
    }

    /**
     * Replaces the LiveData instance, so anything observing the old one through
     * getConfirmationOrder stops receiving updates.
     */
    fun set_order(_order: MutableLiveData<Order?>) {
        this._order = _order
    }

    /**
     * Logs under the "client_side_error" event name with fixed confirmation-page screen labels.
     */
    fun triggerClientSideError(errorMsg: String) {
        val bundle = Bundle()
        bundle.putString(
            "error_message", errorMsg
        )
        firebaseHelper.logFAEvent(
            "client_side_error",
            bundle, "ConfirmationPage", "Confirmation"
        )
    }

    /**
     * A null label is still put into the bundle, under "click_tracking_label".
     */
    fun triggerSiteClickTrack(buttonName: String? = null) {
        val params = bundleOf(
            "click_tracking_label" to buttonName,
            "click_tracking_action" to "Confirmation"
        )
        firebaseHelper.logFAEvent(
            "site_click_tracking", params
            , "ConfirmationPage", "Confirmation"
        )
    }

    /**
     * Link text and URL are added only when non-null, while click_location is always sent.
     */
    fun triggerSiteNavigationClick(linkText: String? = null, linkUrl: String? = null) {
        val bundle = Bundle()
        if(linkText != null){
            bundle.putString(
                "link_text", linkText
            )
        }

        if(linkUrl != null){
            bundle.putString(
                "link_url", linkUrl
            )
        }

        bundle.putString(
            "click_location", "Confirmation"
        )

        firebaseHelper.logFAEvent(
            "site_navigation_clicks",
            bundle, "ConfirmationPage", "Confirmation"
        )
    }

    /**
     * Opens the travel insurance plan link only if the repository's configuration provides one.
     */
    fun viewMyPlanClick(context: Context) {
        flightBookingRepo.confirmationPageConfigurations?.travelInsuranceViewPlanLink?.let {
            context.clickOnWebView(it)
        }
    }

    /**
     * Each query value is URL-encoded and a missing value becomes an empty parameter; for example,
     * a first name "a b" is sent as "a%20b".
     */
    fun uploadResidencyDoc(context: Context) {
        context.clickOnWebView(assetsBaseUrl +
                "/manage-travel/residency-details?orderNumber=${Uri.encode(order?.confirmationNumber ?: "")}&firstName=${Uri.encode(order?.customer?.firstName ?: "")}" +
                "&lastName=${Uri.encode(order?.customer?.lastName ?:"")}")
    }
}

package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.ToastEvent
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelUtils
import com.jalvono.allegiant.modules.flightbooking.models.HotelInformation
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressViewState
import com.jalvono.allegiant.util.EmailUtils
import com.jalvono.allegiant.util.PhonePrefixUtils
import com.jalvono.allegiant.util.USPhoneNumberFormatter
import com.jalvono.allegiant.util.ZipCodeFormatter
import com.jalvono.allegiant.util.call
import events.SingleLiveEvent
import java.text.SimpleDateFormat
import java.util.Calendar

class ReviewAndPaymentViewModel : OrderViewModel() {

    /**
     * Must be assigned before creditCardAdButtonClick runs; reading a lateinit property first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseHelper: FirebaseHelper

    val isLoadingState: LiveData<Boolean>
        get() = _isLoadingState

    val focusedField: MutableLiveData<Boolean>
        get() = _isFocussed

    val agreementCheckboxState: LiveData<Boolean>
        get() = _agreementCheckboxState

    val billingAddressText: SingleLiveEvent<String>
        get() = _billingAddressText

    val billingAddressError: SingleLiveEvent<String>
        get() = _billingAddressError

    val zipCodeError: SingleLiveEvent<String>
        get() = _zipcodeError

    val billingAddressLabelError: SingleLiveEvent<Boolean>
        get() = _billingAddressLabelError

    val cartType: MutableLiveData<String>
        get() = cardType

    val paymentMethodText: SingleLiveEvent<String>
        get() = _paymentMethodText

    val paymentMethodError: SingleLiveEvent<String>
        get() = _paymentMethodError

    val updateOrderObserver: SingleLiveEvent<Boolean>
        get() = _updateOrderEvent

    val emailAddressError: SingleLiveEvent<String>
        get() = _emailAddressError

    val cvvNumberError: SingleLiveEvent<String>
        get() = _cvvNumberError

    val termsConditionsError: SingleLiveEvent<String>
        get() = _termsConditionsError

    val mutableEmailAddressText: MutableLiveData<String>
        get() = emailAddressText

    val mutableCvvEnteredText: MutableLiveData<String>
        get() = cvvEnteredText

    fun getCreatePasswordText(): MutableLiveData<String> {
        return createPasswordText
    }

    fun getRetypePasswordText(): MutableLiveData<String> {
        return retypePasswordText
    }

    val inlineErrorViews: SingleLiveEvent<java.util.ArrayList<InlineErrorView>>
        get() = _inlineErrorViews

    val toastEvent: SingleLiveEvent<ToastEvent>
        get() = _toastEvent

    val contractCarriageClickEvent: SingleLiveEvent<String>
        get() = _contractCarriageClickEvent

    val onBillingAddressEvent: SingleLiveEvent<Unit>
        get() = _onBillingAddressEvent

    val applyForCreditCardAdClicked: SingleLiveEvent<Unit>
        get() = _applyForCreditCardAdClicked

    val balancePaid: SingleLiveEvent<Boolean>
        get() = _balancePaid

    private val usPhoneNumberFormatter = USPhoneNumberFormatter()

    enum class InlineErrorView {
        PAYMENT, BILLING, EMAIL, TERMSCONDITIONS, CVV
    }

    /**
     * Loading and focus start as false; the other holders start null, which several checks in
     * checkoutClicked treat differently from false or empty.
     */
    private val _isLoadingState = MutableLiveData<Boolean>().apply { value = false }
    private val _agreementCheckboxState = MutableLiveData<Boolean>()
    // Billing Address
    private val _billingAddressText = SingleLiveEvent<String>()
    private val _billingAddressError = SingleLiveEvent<String>()
    private val _zipcodeError = SingleLiveEvent<String>()
    private val _paymentMethodText = SingleLiveEvent<String>()
    private val _paymentMethodError = SingleLiveEvent<String>()
    private val _updateOrderEvent = SingleLiveEvent<Boolean>()
    private val _emailAddressError = SingleLiveEvent<String>()
    private val _cvvNumberError = SingleLiveEvent<String>()
    private val _termsConditionsError = SingleLiveEvent<String>()
    private val _isFocussed = MutableLiveData<Boolean>().apply { value = false }
    private val _billingAddressLabelError = SingleLiveEvent<Boolean>()
    private val cardType = MutableLiveData<String>()
    private val _siteClickEventForApplyNow = SingleLiveEvent<String>()
    private val emailAddressText = MutableLiveData<String>()
    private val cvvEnteredText = MutableLiveData<String>()
    private val createPasswordText = MutableLiveData<String>()
    private val retypePasswordText = MutableLiveData<String>()
    private val emptyText = ""
    private val _inlineErrorViews = SingleLiveEvent<ArrayList<InlineErrorView>>()
    private val _toastEvent = SingleLiveEvent<ToastEvent>()
    private val _contractCarriageClickEvent = SingleLiveEvent<String>()
    private val _onBillingAddressEvent = SingleLiveEvent<Unit>()
    private val _applyForCreditCardAdClicked = SingleLiveEvent<Unit>()
    private val _balancePaid = SingleLiveEvent<Boolean>()
    private val _makeApiCallForRealIdData = MutableLiveData<Boolean>()

    fun getMakeApiCallForRealIdData(): MutableLiveData<Boolean> {
        return _makeApiCallForRealIdData
    }

    val isPayPalPaymentCompleted = SingleLiveEvent<Boolean>()

    /**
     * Removes itself on the first value it receives, so an observeForever registration never
     * outlives one apply-now result. Any value other than Boolean true, including null, shows the
     * failure toast. Clearing the loading state here ends the spinner started in
     * creditCardAdButtonClick.
     */
    private val iceApplyNowObserver = Observer<Any> {
        flightBookingRepo.iceBannerApplyNowLiveData.removeObserver(iceApplyNowObserver)
        if (it == true) {
            _toastEvent.postValue(ToastEvent(R.string.profile_ice_apply_now_success_message))
        } else {
            _toastEvent.postValue(ToastEvent(R.string.profile_ice_apply_now_failure_message))
        }

        _isLoadingState.postValue(false)
    }

    fun callGetOrderAPI() {
        _updateOrderEvent.value = true
    }

    fun callRealId() {
        listenForTravellerData()
       // Starts listening before the flag is set, so a response triggered by the flag already has
       // an observer.
       _makeApiCallForRealIdData.value = true
    }

    fun creditCardAdButtonClick() {
        val bundle = generatePromoEvent()
        firebaseHelper.logFAEvent("promotion_select", bundle, "PaymentPage", "Payment")
        _isLoadingState.postValue(true)
        _siteClickEventForApplyNow.postValue("Apply")
        // observeForever is not tied to a lifecycle, so the only removal is the one inside
        // iceApplyNowObserver. Registering again before a result arrives adds no second observer,
        // since LiveData ignores an observer that is already registered.
        flightBookingRepo.iceBannerApplyNowLiveData.observeForever(iceApplyNowObserver)
        _applyForCreditCardAdClicked.call()
    }

    /**
     * A null address posts nothing. Otherwise builds lines like "First Last / line1 / [line2] /
     * city ST, zip / country / [prefix phone]"; line2 and the phone line are added only when
     * present.
     */
    private fun validateAddress(address: BillingAddressViewState?) {
        if (address != null) {
            val stringBuffer = StringBuffer()
            stringBuffer.append(address.firstName)
            stringBuffer.append(" ")
            stringBuffer.append(address.lastName)
            stringBuffer.append("\n")
            stringBuffer.append(address.line1 ?: "")
            stringBuffer.append("\n")
            if (!address.line2.isNullOrBlank()) {
                stringBuffer.append(address.line2 + "\n")
            }
            stringBuffer.append(address.city)
            stringBuffer.append(" ")
            stringBuffer.append(address.state?.code ?: "")
            stringBuffer.append(", ")
            stringBuffer.append(address.postalCode?.let { ZipCodeFormatter().getZipCodeCustomFormatted(address.country?.code, it) })
            stringBuffer.append("\n")
            stringBuffer.append(address.country?.name)

            val phoneNumber = address.phoneNumber
            if (phoneNumber.isNullOrBlank() || phoneNumber.isNullOrEmpty()) {
                _billingAddressLabelError.postValue(true)
            } else {
                val phoneCountries = PhonePrefixUtils.prefixes

                val countryPhonePrefix = phoneCountries.find { phone ->
                    val countryCode = address.phoneCountryCode ?: address.country?.code
                    phone.countryCode == countryCode
                }
                stringBuffer.append("\n")
                stringBuffer.append(countryPhonePrefix?.dialingCode)
                stringBuffer.append(" ")
                stringBuffer.append(usPhoneNumberFormatter.getPhoneNumberCustomFormatted(address.phoneCountryCode, phoneNumber))
            }
            //postal check
            val billingPostalCode = address.postalCode!!
            val countryCode = address.country?.code!!
            val postalCode = getZipCodeCustomFormatted(countryCode, billingPostalCode)
            if (!isValidZipCode(postalCode, countryCode)) {
                _zipcodeError.postValue("Address")
            } else {
                // An empty string clears the zip code error.
                _zipcodeError.postValue("")
            }
            // These posts follow the ones above. postValue delivers only the latest pending value,
            // so the outcome here is what observers see. Both phone and zip problems combine into
            // "Address, Phone Number".
            if ((phoneNumber.isNullOrBlank() || phoneNumber.isNullOrEmpty()) && !isValidZipCode(postalCode, countryCode)) {
                _zipcodeError.postValue("Address, Phone Number")
                _billingAddressLabelError.postValue(false)
            } else if (phoneNumber?.isEmpty() == true) {
                _zipcodeError.postValue("")
                _billingAddressLabelError.postValue(true)
            } else {
                _billingAddressLabelError.postValue(false)
            }
            // Uses setValue, which must be called on the main thread, unlike the postValue calls
            // above.
            _billingAddressText.value = stringBuffer.toString()
        }
    }

    private fun generatePromoEvent() : Bundle {
        //get current date
        val currentDate = Calendar.getInstance()
        // Formats with the device's default locale. Flight_date below is today's date, not the
        // flight's.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        val formattedCurrentDate = dateFormat.format(currentDate.time)
        var passengerFirstName: String? = null
        var passengerLastName: String? = null
        var passengerEmail: String? = null
        var promoName: String? = null
        var promoId: String? = null
        var promoSpotName: String? = null

        // loyalty promo
        if (flightBookingState.promos != null && flightBookingState.promos?.isNotEmpty() == true) {
            //check if promos has only one promo or not
            if (flightBookingState.promos?.size == 1) {
                promoName = flightBookingState.promos?.first()?.shortDescriptionText
                promoId = flightBookingState.promos?.first()?.promoCode
                promoSpotName = "promo spot 1"
            } else {
                val list = ArrayList<String?>()
                for (i in 0 until (flightBookingState.promos?.count()!!)) {
                    //if number of promos are more than 3, promoname for 3rd promo in listed item should be "promo spot 3" and rest all promo should be separated by ,
                    if (i == 2) {
                        promoName = list.joinToString(", ")
                        promoId = flightBookingState.promos?.first()?.promoCode
                        promoSpotName = "promo spot 3"
                        //for loop break here
                        break
                    } else {
                        list.add(flightBookingState.promos?.get(i)?.shortDescriptionText)
                    }
                }
            }

        // air promo
        } else if (flightBookingState.airPromo != null) {
            promoName = flightBookingState.airPromo?.description
            promoId = flightBookingState.airPromo?.voucherNumber
            promoSpotName = "Voucher Code"
            // cc promo
        } else {
            promoName = "Apply For Card"
            promoId = "CC-Apply"
            promoSpotName = "promo spot 1"
        }

        val flightLegId = flightBookingState.selectedFlightLeg?.airportLegId
        //then get traveller index from flight leg id in traveller response
        val travellerIndex = flightBookingState.tripTravellerResponse?.indexOfFirst { it.id == flightLegId }

        if (travellerIndex != -1) {
            //use that traveller index and fetch traveller details from allTravellerDetails
            val travellerDetail = flightBookingState.allTravellerDetails
                ?.find { it?.travellerIndex == travellerIndex }
            passengerFirstName = travellerDetail?.firstName
            passengerLastName = travellerDetail?.lastName
            passengerEmail = travellerDetail?.email
        }

        return Bundle().apply {
            putString("product_type", travelType.toEventValue())
            putString("promo_name", promoName)
            putString("promo_id", promoId)
            putString("Creative_name", 0.toString())
            putString("Creative_slot", 0.toString())
            putString("promo_spot", promoSpotName)
            putString("Flight_num", flightBookingState.carrierCode ?: "" + (flightBookingState.originSeg?.flightNumber ?: ""))
            putString("Flight_date", formattedCurrentDate)
            putString("Origin_airport_code", flightBookingState.originSeg?.dep?.airportCode ?: "")
            putString("Destination_airport_code", flightBookingState.originSeg?.dest?.airportCode ?: "")
            // Requires originSeg and its flightDate; either being null throws here and in the
            // three later calls that use it.
            putInt("Departure_month", dateFormat.format(flightBookingState.originSeg?.flightDate!!).getMonthFromDate())
            putString("departure_day_of_week" , Constants.getDayOfWeek(dateFormat.format(flightBookingState.originSeg?.flightDate!!)))
            putString("inventory_category_id", "gw_flights_intl")
            putString("inventory_category_name", "flights_ecommerce")
            putString("outbound_origin_airport_code", flightBookingState.originSeg?.dep?.airportCode ?: "")
            putString("outbound_destination_airport_code", flightBookingState.originSeg?.dest?.airportCode ?: "")
            putInt("outbound_flight_month", dateFormat.format(flightBookingState.originSeg?.flightDate!!).getMonthFromDate())
            putString("outbound_flight_day_of_week", Constants.getDayOfWeek(dateFormat.format(flightBookingState.originSeg?.flightDate!!)))
            putString("tactic_group_id", PhoneState.getTacticGroupIdForPhone())
            putString("tactic_group_name", PhoneState.getTacticGroupNameForPhone())
            putString("Delivery_type", "RTD")
            putString("passn_title", "")
            putString("passn_Fname", passengerFirstName)
            putString("passn_Lname", passengerLastName)
            putString("passn_Email", passengerEmail)
            putString("passn_phone", flightBookingState.selectedContactNumber)
            putString("order_id", flightBookingState.trackOrderResponse?.data?.order?.orderId)
            if (travelType == TravelType.INTERNATIONAL)
                // A second put with the same key replaces the value, so international trips report
                // this string instead of "RTD".
                putString("Delivery_type", getString(R.string.betty_international_tutorial_button_text))

        }
    }

        fun onCreditCardNumberChanged(value : String) {
            // Keyed by the first six characters; a shorter input is used whole. An unknown prefix
            // or a missing table sets the card type to null, which the CVV check below treats like
            // any non-Amex card.
            val card = AppConfigurations.getBinRange()?.get(value.take(6))
            cardType.value = card
        }

        fun agreementCheckboxChanged(b: Boolean?) {
            _agreementCheckboxState.value = b
            requiredFieldChanged()
        }

        fun billingAddressClicked() {
            _onBillingAddressEvent.call()
            _navigationEvent.postNavigationAction(R.id.action_travellerAddressFragment)
        }

        fun docListClicked() {
        }

        /**
         * Called when the checkout button is clicked, this performs checks on all the fields to determine if they are valid.
         * If all is valid, call the PAYMENT API.
         */
        fun checkoutClicked(context: Context, buttonText: String) {
            sendAddPaymentInfoGA(context)
            triggerSiteClickTrack(buttonText)

            // Posting an empty list first clears the inline errors shown by the previous attempt.
            val inlineErrorViewList = ArrayList<InlineErrorView>()
            _inlineErrorViews.postValue(inlineErrorViewList)

            defaultInlineErrorHiddenMode()

            // Payment
            if (isPayPalPaymentCompleted.value != true && _balancePaid.value == false && _paymentMethodText.value?.isEmpty() == true) {
                _paymentMethodError.postValue(paymentInlineErrorText)
                inlineErrorViewList.add(InlineErrorView.PAYMENT)
            }

            // Billing Address
            if (_billingAddressText.value?.isEmpty() == true) {
                _billingAddressError.postValue(billingInlineErrorText)
                inlineErrorViewList.add(InlineErrorView.BILLING)
            }

            // Email address
            val emailAddress: String? = emailAddressText.value
            // An empty email always fails. A malformed one is tolerated only when the booking came
            // from manage travel.
            if (emailAddress.isNullOrEmpty() || (!EmailUtils.isValidEmail(emailAddress) && !flightBookingState.isRedirectedFromManageTravel)) {
                _emailAddressError.postValue(emailInlineErrorText)

                inlineErrorViewList.add(InlineErrorView.EMAIL)
            }

            // Cvv
            if (isPayPalPaymentCompleted.value != true && !isPriceCoveredByLoyaltyPaymentAPI()) {
                val cvvNumber: String? = cvvEnteredText.value
                if (flightBookingState?.approvedICEFlow == false && (cvvNumber.isNullOrEmpty())) {
                    _cvvNumberError.postValue(cvvNumberInlineErrorText)
                    inlineErrorViewList.add(InlineErrorView.CVV)
                } else {
                    _cvvNumberError.postValue(emptyText)
                }
                // An empty card type skips the cvv length check
                val length = cvvNumber?.length ?: 0
                // American Express needs 4 digits; any other or null card type needs 3, and only
                // outside the approved ICE flow. A length mismatch returns at once, so the terms
                // and billing checks below are not run on this click.
                when (cardType.value) {
                    "" -> {
                    }
                    "American Express" -> {
                        if (length != 4) {
                            _cvvNumberError.postValue(cvvNumberInlineErrorText)
                            inlineErrorViewList.add(InlineErrorView.CVV)
                            return
                        }
                    }
                    else -> {
                        if (flightBookingState?.approvedICEFlow == false && length != 3) {
                            _cvvNumberError.postValue(cvvNumberInlineErrorText)
                            inlineErrorViewList.add(InlineErrorView.CVV)
                            return
                        }
                    }
                }
            }

            // Terms and conditions
            if (_agreementCheckboxState.value == false) {
                _termsConditionsError.postValue(termsConditionsInlineErrorText)
                inlineErrorViewList.add(InlineErrorView.TERMSCONDITIONS)
            }

            val cardHolderAddress = flightBookingState.billingAddresses?.firstOrNull { it.selected }
            val creditCardHolderAddress = flightBookingState.billingAddresses?.firstOrNull { it.isProfileAddress }

            // A PayPal billing address takes precedence; otherwise the selected address, then the
            // profile address.
            val billingAddressViewState = if (flightBookingState.payPalPaymentInformation != null) {
                flightBookingState.payPalBillingAddress
            } else {
                cardHolderAddress?.address ?: creditCardHolderAddress?.address
            }

            // Only the first missing billing field is reported
            if (billingAddressViewState?.city.isNullOrEmpty()) {
                _billingAddressError.postValue(billingInlineErrorText)
                inlineErrorViewList.add(InlineErrorView.BILLING)
            } else if (billingAddressViewState?.state?.code.isNullOrEmpty()) {
                _billingAddressError.postValue(billingInlineErrorText)
                inlineErrorViewList.add(InlineErrorView.BILLING)
            } else if (billingAddressViewState?.country?.code.isNullOrEmpty()) {
                _billingAddressError.postValue(billingInlineErrorText)
                inlineErrorViewList.add(InlineErrorView.BILLING)
            } else if (billingAddressViewState?.postalCode.isNullOrEmpty()) {
                _billingAddressError.postValue(billingInlineErrorText)
                inlineErrorViewList.add(InlineErrorView.BILLING)
            } else if (billingAddressViewState?.phoneNumber.isNullOrEmpty()) {
                _billingAddressError.postValue(billingInlineErrorText)
                inlineErrorViewList.add(InlineErrorView.BILLING)
            } else if (billingAddressViewState?.line1.isNullOrEmpty()) {
                _billingAddressError.postValue(billingInlineErrorText)
                inlineErrorViewList.add(InlineErrorView.BILLING)
            }

            // If we have an error, we post it to the listeners, hence, we cannot invoke the PAYMENT API
            if (inlineErrorViewList.isNotEmpty()) {
                _inlineErrorViews.postValue(inlineErrorViewList)
                return
            }

            val password = createPasswordText.value
            val confirmPassword = retypePasswordText.value

            // Reset on every click so a flag from an earlier attempt can't carry into this
            // checkout.
            flightBookingState.createProfileFlag = false
            // Either password field being non-empty takes the profile-creation path; both empty
            // checks out as a guest.
            if (!password.isNullOrEmpty() || !confirmPassword.isNullOrEmpty()) {

                val isSecretCodeValidated = secretCodeValidation(context)
                if (isSecretCodeValidated) {

                    if (billingAddressViewState != null) {

                        //setting flag to `true`  to create web profile
                        flightBookingState.createProfileFlag = true
                        //store user entered email address and user password
                        flightBookingState.emailId = emailAddress
                        flightBookingState.password = password
                        checkoutApiCall()
                    } else {
                        _toastEvent.postValue(ToastEvent(R.string.create_profile_billing_address_not_valid))
                    }

                } else {
                    // Validation failed, so focus is requested back on the password fields and no
                    // API call is made.
                    _isFocussed.postValue(true)
                }
            } else {
                checkoutApiCall()
            }
        }

        /**
         * Checkout when nothing is due: only the terms checkbox is validated before the API call.
         */
        fun checkoutClickedForNegativeOrZero() {

            val inlineErrorViewList = ArrayList<InlineErrorView>()
            _inlineErrorViews.postValue(inlineErrorViewList)

            _termsConditionsError.postValue(emptyText)
            // Terms and conditions
            if (_agreementCheckboxState.value == false) {
                _termsConditionsError.postValue(termsConditionsInlineErrorText)
                inlineErrorViewList.add(InlineErrorView.TERMSCONDITIONS)
            }

            if (inlineErrorViewList.isNotEmpty()) {
                _inlineErrorViews.postValue(inlineErrorViewList)
                return
            }

            // Without ancillary selections, drop the already booked seats; if nothing is left, go back to manage travel
            if(flightBookingState.makeChanges){

                if (flightBookingState.travelerAncillarySelections.isNullOrEmpty()){
                    val originalBookedSeats = flightBookingState.originalBookedSeat
                    val shouldRemoveSeats = ArrayList<SeatSelection>()
                    val seatSelections = flightBookingState.seatSelections
                    seatSelections?.forEach { seatSelection ->
                        originalBookedSeats?.forEach { bookedSeat ->
                            if (seatSelection.seatId == bookedSeat.row.plus(bookedSeat.column)) {
                                shouldRemoveSeats.add(seatSelection)
                            }
                        }
                    }
                    // Removes from the list held in flightBookingState itself, so the dropped
                    // seats are gone for later steps too.
                    seatSelections?.removeAll(shouldRemoveSeats.toSet())

                    if (seatSelections.isNullOrEmpty()){
                        // Nothing new to pay for, so no checkout call is made.
                        onManagerTravelClicked()
                        return
                    }
                }
            }

            checkoutApiCall()

        }
        fun claimMyPoints() {
            triggerSiteClickTrack("Claim My Points")
        }

        //Reset sort, filters and hotel preferences; dates and room count are taken from the most recent hotel order if it is not the searched one
        fun clearPreferences(flightBookingState: FlightBookingState) {
            flightBookingState.sortSelected = null
            flightBookingState.selectedFilterNameCountList = emptyList()
            flightBookingState.hotelModified = false

            val mostRecentOrder = flightBookingRepo.mostRecentOrder
            val hotelOrderItem = mostRecentOrder?.findHotelOrderItem()
            if (hotelOrderItem == null){
                flightBookingState.hotelCheckInDate = null
                flightBookingState.hotelCheckOutDate = null
                // With no hotel in the most recent order, dates are cleared and the room count
                // falls back to 1.
                flightBookingState.roomCount = 1
            } else {
                val utility = HotelUtils()
                val criteria =
                    (flightBookingRepo.hotelsLiveData.value as ResultWrapper<*>?)?.data as HotelInformation?
                val packageHotelSearchCriteria = criteria?.packageHotelSearchCriteria
                // Dates and room count are copied only when getInOrderValue returns false;
                // otherwise the current values are kept.
                if (!(utility.getInOrderValue(packageHotelSearchCriteria, hotelOrderItem))) {
                    flightBookingState.hotelCheckInDate = hotelOrderItem.checkIn.fragments.hotelOrderCheckin.getTime()
                    flightBookingState.hotelCheckOutDate = hotelOrderItem.checkOut.fragments.hotelOrderCheckout.getTime()
                    flightBookingState.roomCount = hotelOrderItem.roomsCount
                }
            }
        }

        fun contractCarriageClick() {
            _contractCarriageClickEvent.postValue("https://www.airline.example/contract-carriage")
        }
    }

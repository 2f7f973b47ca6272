/*
 * Drives the cancel-trip screen. It starts a whole-order or single-segment cancellation through
 * FlightBookingRepo, then turns the resulting CancelOrder into observable titles, visibility flags
 * and styled refund text. Each request method first registers handleCancelOrderResponse on the
 * repo's cancelOrderLiveData, records the request kind in isCanclOrder and the flight type in
 * typeOfFLightVal, and then launches the repo call in viewModelScope. The observer toggles the
 * loading state, routes errors to dialog events, and on success republishes the order on
 * getCancelOrder. Once that value is set, setUpUI reads it together with isCanclOrder and
 * typeOfFLightVal to fill the bound fields.
 */
package com.jalvono.allegiant.modules.options_menu

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericCustomDialogEvent
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.models.CancelOrder
import com.jalvono.allegiant.modules.flightbooking.models.FindOrderResponse
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.CancelOrderError
import com.jalvono.allegiant.type.OrderStatusType
import com.jalvono.allegiant.type.RefundType

import com.jalvono.allegiant.modules.flightbooking.airportlist.postNoInternetError

import javax.inject.Inject

import kotlinx.coroutines.launch

class CancelTripViewModel: ViewModel() {

    @Inject
    lateinit var application: AllegiantApplication

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    /**
     * Bound UI state is held in ObservableFields, which setUpUI and its helpers fill. The
     * visibility flags can be set to null when the relevant error list on the order is null,
     * because they take the result of a safe call.
     */
    var getCancelTripTitle = ObservableField<String>()
    var getYelloMessageBoxText = ObservableField<String>()
    var getNoCancelMessageText = ObservableField<String>()
    var getCancelTripRefundMessage = ObservableField<SpannableStringBuilder>()
    var isCancelButtonsVisible = ObservableField<Boolean>()
    var isRefundMessageVisible = ObservableField<Boolean>()
    var isCancelMessageVisible = ObservableField<Boolean>()
    /**
     * True after cancelOrder and false after cancelSegment. It selects which error list
     * isCancelButtonsVisibleFun reads and which message variant getCancelTripRefundMessage builds.
     */
    var isCanclOrder = ObservableField<Boolean>()
    private val _isLoadingState = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState
    private val _errorCustomDialogEvent = MutableLiveData<GenericCustomStringDialogEvent>()
    val errorCustomDialogEvent: LiveData<GenericCustomStringDialogEvent> = _errorCustomDialogEvent
    private val _noInternetCustomDialogEvent = MutableLiveData<GenericCustomDialogEvent>()
    val noInternetCustomDialogEvent: LiveData<GenericCustomDialogEvent> = _noInternetCustomDialogEvent
    /**
     * The observer posts the last successful CancelOrder here. setUpUI and every message helper
     * read getCancelOrder.value rather than taking a parameter, so they see whatever was posted
     * last.
     */
    val _getCancelOrder = MutableLiveData<CancelOrder?>()
    val getCancelOrder: LiveData<CancelOrder?> = _getCancelOrder
    val _getResetOrder = MutableLiveData<Boolean>()
    val getResetOrder: LiveData<Boolean> = _getResetOrder
    /**
     * Receives the styled message only when the segment status is CANCELED. The other path writes
     * to the getCancelTripRefundMessage field instead.
     */
    private val _getFinalCancelMessage = MutableLiveData<SpannableStringBuilder>()
    val getFinalCancelMessage: LiveData<SpannableStringBuilder> = _getFinalCancelMessage
    /**
     * Set by each cancel request and compared with DEPART_SEGMENT and RETURN_SEGMENT. Any other
     * value, including the initial empty string, adds no trailing trip text to the message.
     */
    var typeOfFLightVal = ""
    val DEPART_SEGMENT = "DEPART_SEGMENT"
    val RETURN_SEGMENT = "RETURN_SEGMENT"


    /**
     * Injection has to run before the resource lookups below, because application is a lateinit
     * field filled by inject. Reading it earlier would throw.
     */
    init {
        AllegiantApplication.component().inject(this)
        // These are defaults until setUpUI runs. getYelloMessageBoxText always overwrites the
        // yellow box text, but getNoCancelMessageText is only replaced when a cancel error list is
        // non-empty.
        getYelloMessageBoxText.set(application.resources.getString(R.string.cancel_trip_yellow_box_default_text))
        getNoCancelMessageText.set(application.resources.getString(R.string.unable_to_cancel_parts_of_this_trip))
    }

    /**
     * Builds one bulleted block from the list, giving each item a black bullet with a 15-pixel gap
     * and 0.8x text size. Every item except the last gets a trailing newline, so each bullet
     * starts its own paragraph. For example, ["A","B"] becomes "A\n" and "B", each spanned over
     * its full length. An empty list yields an empty builder.
     */
    private fun convertToBulletList(stringList: List<String>): CharSequence {
        val bulletGapWidth = 15
        val builder = SpannableStringBuilder()
        stringList.forEachIndexed { index, it ->
            val string = SpannableString(
                it + if (index < stringList.size - 1) {
                    "\n"
                } else {
                    ""
                }
            )
            // The span is set on the piece before it is appended, so offsets 0..length are local
            // to the item. They stay correct after appending at any position in the builder.
            string.setSpan(
                BulletSpan(bulletGapWidth, Color.BLACK),
                0,
                string.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            string.setSpan(
                RelativeSizeSpan(0.8f),
                0,
                string.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            builder.append(string)
        }
        return builder
    }

    /**
     * Handles each emission from the repo's cancelOrderLiveData. A null result has a null status
     * and falls to the empty else branch, which is why the null written by
     * removeObserverCancelOrder is harmless. postValue lets this run off the main thread, but
     * delivery to observers is asynchronous.
     */
    private val handleCancelOrderResponse = Observer<ResultWrapper<CancelOrder?>?> { result ->
        when (result?.status) {
            Status.LOADING -> {
                _isLoadingState.postValue(true)
            }

            Status.ERROR -> {
                _isLoadingState.postValue(false)
                // A missing message becomes "", which displayHTTPErrorMessages routes to its else
                // branch.
                displayHTTPErrorMessages(result?.message ?: "")
            }

            Status.SUCCESS -> {
                _isLoadingState.postValue(false)
                // result?.data can be null even on SUCCESS. getCancelTripRefundMessage would then
                // fail its !! if called afterwards.
                _getCancelOrder.postValue(result?.data)
            }
            else -> {}
        }
    }

    /**
     * Dispatches on the exact message text. "503" goes to the server error dialog on the error
     * event, and "Error" goes to the default dialog on the no-internet event. Any other text,
     * including "", is handed to postNoInternetError.
     */
    private fun displayHTTPErrorMessages(response: String) {
        when (response) {
            "503" -> postServerErrorDialog(_errorCustomDialogEvent)
            "Error" -> postServerDefaultErrorDialog(_noInternetCustomDialogEvent)
            else -> postNoInternetError(_noInternetCustomDialogEvent)
        }
    }

    private fun getCancelTripTitle() {
        // Chooses the compensation title only when the refund type is NO_REFUND and amountPaid
        // equals the zero-dollar string resource exactly. The comparison is on text, so any other
        // formatting of zero fails it. With no order yet, every check is false or null and the
        // else title is used.
        if ((getCancelOrder.value)?.refundType!=null
            && (getCancelOrder.value)?.refundType.equals(RefundType.NO_REFUND.rawValue)
            && (getCancelOrder.value)?.amountPaid.equals(application.resources.getString(R.string.zero_dollar_value))) {
            getCancelTripTitle.set(application.resources.getString(R.string.compensation_needed))
        } else {
            getCancelTripTitle.set(application.resources.getString(R.string.cancellation_confirmed))
        }
    }

    /**
     * Uses the same three-part test as getCancelTripTitle, so the yellow box text and the title
     * always switch together.
     */
    private fun getYelloMessageBoxText() {
        if ((getCancelOrder.value)?.refundType!=null
            && (getCancelOrder.value)?.refundType.equals(RefundType.NO_REFUND.rawValue)
            && (getCancelOrder.value)?.amountPaid.equals(application.resources.getString(R.string.zero_dollar_value))) {
            getYelloMessageBoxText.set(application.resources.getString(R.string.your_flight_cancelled))
        } else {
            getYelloMessageBoxText.set(application.resources.getString(R.string.weve_cancelled_and_will_refund))
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun isCancelButtonsVisibleFun() {
        // The whole-order path reads cancelOrderErrors, and the segment path reads
        // cancelSegmentErrors. Buttons and refund text show only when the list is empty, and the
        // cancel message shows only when it is not. Both are null when the list is null.
        if (isCanclOrder.get() == true) {
        isCancelButtonsVisible.set(getCancelOrder.value?.cancelOrderErrors?.isEmpty())
        isRefundMessageVisible.set(getCancelOrder.value?.cancelOrderErrors?.isEmpty())
        isCancelMessageVisible.set(getCancelOrder.value?.cancelOrderErrors?.isNotEmpty())
        if (!getCancelOrder.value?.cancelOrderErrors.isNullOrEmpty()) {

                // Among order errors, only PACKAGE_ITINERARY_OUTSIDE_DOT selects the first text.
                // Any other non-empty error set gets the second.
                if (getCancelOrder.value?.cancelOrderErrors?.contains(CancelOrderError.PACKAGE_ITINERARY_OUTSIDE_DOT) == true) {
                getNoCancelMessageText.set(application.resources.getString(R.string.the_airline_has_cancelled_the_flight_for_us))
            } else {
                getNoCancelMessageText.set(application.resources.getString(R.string.the_airline_is_not_allowing_us_to_refund_or_cancel_your_trip))
            }
        }
    } else {
        isCancelButtonsVisible.set(getCancelOrder.value?.cancelSegmentErrors?.isEmpty())
            isRefundMessageVisible.set(getCancelOrder.value?.cancelSegmentErrors?.isEmpty())
            isCancelMessageVisible.set(getCancelOrder.value?.cancelSegmentErrors?.isNotEmpty())
        if (!getCancelOrder.value?.cancelSegmentErrors.isNullOrEmpty()) {
            // Segment errors of any kind use one fixed text, with no per-error choice.
            getNoCancelMessageText.set(application.resources.getString(R.string.the_airline_has_cancelled_the_flight_for_us))
        }
    }
}

    /**
     * The order of steps matters. Registering the observer first means the repo's result cannot be
     * missed. The flag and flight type are stored before the launch, so they are ready by the time
     * setUpUI reads them. The repo call's return value is not used; outcomes reach this view model
     * only through the cancelOrderLiveData observer.
     */
    fun cancelOrder(confirmationNumber:String, firstName:String, lastName:String, transactionId: String, isQuoteOnly: Boolean, typeOfFlight: String) {
        getCancelOrder()
        isCanclOrder.set(true)
        _isLoadingState.postValue(true)
        typeOfFLightVal= typeOfFlight
            viewModelScope.launch {
                // A quote-only request first resets the pending order modification, and only then
                // asks the repo for the cancel. A non-quote request goes straight to cancelTrip.
                if (!isQuoteOnly) {
                    flightBookingRepo.cancelTrip(confirmationNumber, firstName, lastName, transactionId, isQuoteOnly)
                } else {
                    val resetAndFindOrder = flightBookingRepo.findOrderLiveData
                    // The order number comes from the last find-order result held by the repo. A
                    // find must therefore have completed before a quote-only cancel.
                    val orderNumber = (resetAndFindOrder.value as ResultWrapper<FindOrderResponse?>?)?.data
                        ?.order
                        ?.orderNumber
                        .toString()
                    var isResetOrder = flightBookingRepo.resetModifyOrder(orderNumber, transactionId)
                    // On a failed reset, the observer never receives a result for this request, so
                    // loading is cleared here. The server_cofig_error resource text is then
                    // matched by displayHTTPErrorMessages like any server message.
                    if (!isResetOrder) {
                        _isLoadingState.postValue(false)
                        displayHTTPErrorMessages(application.resources.getString(R.string.server_cofig_error))
                    } else {
                        flightBookingRepo.cancelTrip(confirmationNumber, firstName, lastName, transactionId, isQuoteOnly)
                    }
                }
        }
    }

    /**
     * Mirrors cancelOrder, but for one segment identified by segmentId. It sets isCanclOrder to
     * false, so the segment error list and the not-cancelled-trip message variants apply.
     */
    fun cancelSegment(confirmationNumber:String, firstName:String, lastName:String, transactionId: String, isQuoteOnly: Boolean, segmentId:String, typeOfFlight: String) {
        getCancelOrder()
        isCanclOrder.set(false)
        _isLoadingState.postValue(true)
        typeOfFLightVal= typeOfFlight
        viewModelScope.launch {
            if (!isQuoteOnly) {
                flightBookingRepo.cancelSegment(confirmationNumber, firstName, lastName, transactionId, isQuoteOnly, segmentId)
            } else {
                val resetAndFindOrder = flightBookingRepo.findOrderLiveData
                val orderNumber = (resetAndFindOrder.value as ResultWrapper<FindOrderResponse?>?)?.data
                    ?.order
                    ?.orderNumber
                    .toString()
                var isResetOrder = flightBookingRepo.resetModifyOrder(orderNumber, transactionId)
                if (!isResetOrder) {
                    _isLoadingState.postValue(false)
                    displayHTTPErrorMessages(application.resources.getString(R.string.server_cofig_error))
                } else {
                    flightBookingRepo.cancelSegment(confirmationNumber, firstName, lastName, transactionId, isQuoteOnly, segmentId)
                }
            }
        }
    }
    /**
     * Removing before adding means handleCancelOrderResponse is never registered twice, so one
     * result does not trigger duplicate dialogs or posts.
     */
    fun getCancelOrder() {
        removeObserverCancelOrder()
        // observeForever is not tied to a lifecycle, so the observer stays attached until
        // removeObserverCancelOrder runs.
        flightBookingRepo.cancelOrderLiveData.observeForever(handleCancelOrderResponse)
    }

    /**
     * Precondition: getCancelOrder must hold a non-null order, or the !! reads throw. The text is
     * assembled in pieces, and each bold span runs from the builder's length before a piece to its
     * length after.
     */
    fun getCancelTripRefundMessage() {
        val refundType = getCancelOrder.value!!.refundType
        val amountToRefund = getCancelOrder.value!!.amountToRefund
        val amountPaid = getCancelOrder.value!!.amountPaid
        // Used only in the voucher email string. A missing find-order result makes it null, and
        // getString formats that null into the text.
        val email = (flightBookingRepo.findOrderLiveData.value as ResultWrapper<FindOrderResponse?>?)
            ?.data?.order?.customer?.email

        val builder = SpannableStringBuilder()

        if (getCancelOrder.value!!.segmentStatus.equals(OrderStatusType.CANCELED.rawValue)) {

            // variable for Cancelled segment
            val refundBoldPrice = application.resources.getString(R.string.refund_for_boldprice)
            val refundBoldAmount = " " + amountToRefund
            val refundBoldMessage = application.resources.getString(R.string.refund_Bold_message)
            val weHaveSentmessageVoucher = application.resources.getString(R.string.we_have_sent_message_voucher)
            val weHaveSentmessageVoucherEmail = application.resources.getString(R.string.we_have_sent_message_voucher_email, email)
            val weHaveSentmessageVoucherTralflex = application.resources.getString(R.string.we_have_sent_message_voucher_tralflex)
            val trippertext = application.resources.getString(R.string.tripper_text)
            val triperText2 = application.resources.getString(R.string.tripper_text2)

            if (refundType == RefundType.REFUND_TO_ORIGINAL_FOP.rawValue) {
                builder.append(refundBoldPrice)
                builder.append(refundBoldAmount)
                // For example, if refundBoldPrice has 10 characters and refundBoldAmount is "
                // $5.00", 6 characters, the span covers 10..16. That covers just the amount,
                // including its leading space.
                builder.setSpan(StyleSpan(Typeface.BOLD), refundBoldPrice.length, (refundBoldPrice + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(RelativeSizeSpan(1f), refundBoldPrice.length, (refundBoldPrice + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(refundBoldMessage)
                if (typeOfFLightVal == DEPART_SEGMENT) {
                    builder.append(trippertext)
                } else if(typeOfFLightVal == RETURN_SEGMENT) {
                    builder.append(triperText2)
                }
                _getFinalCancelMessage.postValue(builder)
            } else if (refundType == RefundType.NO_REFUND.rawValue) {
                builder.append(weHaveSentmessageVoucher)
                if (typeOfFLightVal == DEPART_SEGMENT) {
                    builder.append(trippertext)
                } else if(typeOfFLightVal == RETURN_SEGMENT) {
                    builder.append(triperText2)
                }
                _getFinalCancelMessage.postValue(builder)
            } else if (refundType == RefundType.REFUND_TO_VOUCHER_WITHOUT_TRIPFLEX.rawValue || refundType == RefundType.REFUND_TO_VOUCHER_WITH_TRIPFLEX.rawValue) {
                builder.append(weHaveSentmessageVoucherTralflex)
                builder.append(refundBoldAmount)
                builder.setSpan(StyleSpan(Typeface.BOLD), weHaveSentmessageVoucherTralflex.length, (weHaveSentmessageVoucherTralflex + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.setSpan(RelativeSizeSpan(1f), weHaveSentmessageVoucherTralflex.length, (weHaveSentmessageVoucherTralflex + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(weHaveSentmessageVoucherEmail)
                if (typeOfFLightVal == DEPART_SEGMENT) {
                    builder.append(trippertext)
                } else if(typeOfFLightVal == RETURN_SEGMENT) {
                    builder.append(triperText2)
                }
                _getFinalCancelMessage.postValue(builder)

            }
        } else {

            val refundBoldPrice = application.resources.getString(R.string.refund_for_boldprice)
            val refundBoldAmount = " " + amountToRefund
            val refundBoldMessage = application.resources.getString(R.string.refund_bold_message_refund_policy)
            val weHaveYourPayment = application.resources.getString(R.string.we_have_your_payment_message)
            val futureBookingOrRefund = application.resources.getString(R.string.future_bookings_on_refund)
            val weHaveYourPaymentAmount = application.resources.getString(R.string.we_have_your_payment_message_amount, amountPaid)
            val noRefundCanceled = application.resources.getString(R.string.no_refunds_cannot_offer_refund)
            val weHaveYourPaymentBefore = application.resources.getString(R.string.we_have_your_payment_message_before)
            val weHaveYourPaymentAmountAfter = application.resources.getString(R.string.we_have_your_payment_message_amount_after, amountPaid)
            val originalFormText = application.resources.getString(R.string.message_original_form_of_Payment)
            val creditOrExpediaText = application.resources.getString(R.string.creditExpediaAdjustMsg)
            val noRefundText = application.resources.getString(R.string.no_refund_text)
            val voucherTextMessageBefore = application.resources.getString(R.string.voucher_text_message_before)

            if (refundType == RefundType.REFUND_TO_ORIGINAL_FOP.rawValue) {
                // A zero amountPaid, matched by exact text against the resource, gets the plain
                // refund line whether the request was for the order or a segment. The isCanclOrder
                // split only applies to non-zero payments.
                if (amountPaid.equals(application.resources.getString(R.string.zero_dollar_value))) {
//            Zero dollar price for Cancelled and Not Cancelled trip
                    builder.append(refundBoldPrice)
                    builder.append(refundBoldAmount)
                    builder.setSpan(StyleSpan(Typeface.BOLD), refundBoldPrice.length, (refundBoldPrice + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(RelativeSizeSpan(1f), refundBoldPrice.length, (refundBoldPrice + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(refundBoldMessage)
                } else if (isCanclOrder.get()==true) {

//            More than zero dollar price for Cancelled trip
                    builder.append(weHaveYourPayment)
                    builder.append(weHaveYourPaymentAmount)
                    builder.setSpan(StyleSpan(Typeface.BOLD), weHaveYourPayment.length, (weHaveYourPayment + weHaveYourPaymentAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(RelativeSizeSpan(1f), weHaveYourPayment.length, (weHaveYourPayment + weHaveYourPaymentAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(weHaveYourPaymentBefore)
                    builder.append(refundBoldAmount)
                    // Start and end are sums of piece lengths, and addition does not depend on
                    // order. The start therefore equals the builder length after the first three
                    // appends. For example, with lengths 20, 8 and 12, the amount is bolded from
                    // 40 to 40 plus its length.
                    builder.setSpan(StyleSpan(Typeface.BOLD), (weHaveYourPaymentBefore + weHaveYourPaymentAmount + weHaveYourPayment).length, (weHaveYourPaymentBefore + weHaveYourPaymentAmount + weHaveYourPayment + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(RelativeSizeSpan(1f), (weHaveYourPaymentBefore + weHaveYourPaymentAmount + weHaveYourPayment).length, (weHaveYourPaymentBefore + weHaveYourPaymentAmount + weHaveYourPayment + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(refundBoldMessage)
                } else {
//            More than zero dollar price for Not Cancelled trip
                    builder.append(refundBoldPrice)
                    builder.append(refundBoldAmount)
                    builder.setSpan(StyleSpan(Typeface.BOLD), refundBoldPrice.length, (refundBoldPrice + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(RelativeSizeSpan(1f), refundBoldPrice.length, (refundBoldPrice + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(refundBoldMessage)
                }
            } else if (refundType == RefundType.NO_REFUND.rawValue) {

                // NO_REFUND gives the order cancel a bolded payment line plus future-booking text,
                // while a segment cancel gets only the short no-refund text.
                if (isCanclOrder.get()==true) {
                    builder.append(noRefundCanceled)
                    builder.append(weHaveYourPaymentAmountAfter)
                    builder.setSpan(StyleSpan(Typeface.BOLD), noRefundCanceled.length, (noRefundCanceled+weHaveYourPaymentAmountAfter).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(RelativeSizeSpan(1f), noRefundCanceled.length, (noRefundCanceled+weHaveYourPaymentAmountAfter).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(futureBookingOrRefund)
                } else {
                    builder.append(noRefundText)
                }
            } else if (refundType == RefundType.REFUND_TO_VOUCHER_WITHOUT_TRIPFLEX.rawValue || refundType == RefundType.REFUND_TO_VOUCHER_WITH_TRIPFLEX.rawValue) {

                if (isCanclOrder.get()==true) {
                    builder.append(weHaveYourPayment)
                    builder.append(weHaveYourPaymentAmount)
                    builder.setSpan(StyleSpan(Typeface.BOLD), weHaveYourPayment.length, (weHaveYourPayment + weHaveYourPaymentAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(RelativeSizeSpan(1f), weHaveYourPayment.length, (weHaveYourPayment + weHaveYourPaymentAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(weHaveYourPaymentBefore)
                    builder.append(refundBoldAmount)
                    builder.setSpan(StyleSpan(Typeface.BOLD), (weHaveYourPaymentBefore + weHaveYourPaymentAmount + weHaveYourPayment).length, (weHaveYourPaymentBefore + weHaveYourPaymentAmount + weHaveYourPayment + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(RelativeSizeSpan(1f), (weHaveYourPaymentBefore + weHaveYourPaymentAmount + weHaveYourPayment).length, (weHaveYourPaymentBefore + weHaveYourPaymentAmount + weHaveYourPayment + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(creditOrExpediaText)
                    // Both voucher variants end with the same two-item bullet list: the
                    // original-form-of-payment text and the voucher text.
                    builder.append(convertToBulletList(listOf(originalFormText, voucherTextMessageBefore)))
                } else {
                    builder.append(refundBoldPrice)
                    builder.append(refundBoldAmount)
                    builder.setSpan(StyleSpan(Typeface.BOLD), refundBoldPrice.length, (refundBoldPrice + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.setSpan(RelativeSizeSpan(1f), refundBoldPrice.length, (refundBoldPrice + refundBoldAmount).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    builder.append(creditOrExpediaText)
                    builder.append(convertToBulletList(listOf(originalFormText, voucherTextMessageBefore)))
                }
            }
        }

        // This is the bound output for the screen. An unmatched refund type leaves it as an empty
        // builder rather than keeping the previous text.
        getCancelTripRefundMessage.set(builder)
    }

    /**
     * The forever observer would otherwise stay registered on the repo's LiveData after this view
     * model is cleared.
     */
    public override fun onCleared() {
        super.onCleared()
        removeObserverCancelOrder()
    }

    /**
     * Assigning value uses setValue, so this must run on the main thread. Clearing it first means
     * a result from an earlier request is not replayed to the next observer; instead, the new
     * observer receives null, which it ignores.
     */
    fun removeObserverCancelOrder() {
        flightBookingRepo.cancelOrderLiveData.value = null
        flightBookingRepo.cancelOrderLiveData.removeObserver(handleCancelOrderResponse)
    }

    /**
     * Must be called only after getCancelOrder holds a non-null order, because
     * getCancelTripRefundMessage dereferences it with !!. Each helper reads the same stored order,
     * flag and flight type, so their relative order does not change the result.
     */
    fun setUpUI() {
        isCancelButtonsVisibleFun()
        getCancelTripRefundMessage()
        getYelloMessageBoxText()
        getCancelTripTitle()
    }
}

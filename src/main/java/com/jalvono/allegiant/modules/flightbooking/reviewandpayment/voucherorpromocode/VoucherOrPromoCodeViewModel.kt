/*
 * Holds the state for a screen where promo codes and vouchers are applied to or removed from a
 * flight booking order. User actions become LiveData requests (code to apply, voucher to apply,
 * item to remove) for an observer to act on. Add and remove payment results come back from
 * repository LiveData into handlePaymentResponse, which toggles the loading state, rebuilds both
 * item lists from the order's payments, or routes the error text. The kind of the last apply
 * click, kept in errorType, decides whether an error goes to the promo or the voucher message.
 * Info dialogs and clear-error signals are emitted as one-shot events.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode

import com.jalvono.allegiant.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.OrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.PromoPayment
import com.jalvono.allegiant.modules.flightbooking.models.Voucher
import com.jalvono.allegiant.modules.flightbooking.models.VoucherPayment
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ErrorType
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.VoucherType
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.call
import javax.inject.Inject

class VoucherOrPromoCodeViewModel: ViewModel() {
    /**
     * Injected in init before anything reads it, so init must inject before it touches the
     * repository.
     */
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var flightBookingstate: FlightBookingState

    val errorEvent: LiveData<String?>
        get() = _errorEvent

    private val _errorEvent = SingleLiveEvent<String?>()

    val isLoadingState: LiveData<Boolean>
        get() = _isLoadingState

    private val _isLoadingState = MutableLiveData(false)

    val promosList: LiveData<List<PromoOrVoucherItemViewState>>
        get() = _promosList

    private val _promosList = MediatorLiveData<List<PromoOrVoucherItemViewState>>()

    val vouchersList: LiveData<List<PromoOrVoucherItemViewState>>
        get() = _vouchersList

    private val _vouchersList = MediatorLiveData<List<PromoOrVoucherItemViewState>>()

    /**
     * A null result is ignored, which covers the nulls that onCleared pushes into the repository
     * sources. On success with no order data, the empty list clears both lists. On error, the
     * message goes to whichever field errorType names, so a remove-payment error lands under the
     * last apply kind, and with NOERROR it is dropped.
     */
    private fun handlePaymentResponse(result: ResultWrapper<Order>?) {
        result?.let {
            when (it.status) {
                Status.LOADING -> _isLoadingState.value = true

                Status.SUCCESS -> {
                    _isLoadingState.value = false
                    // Both lists are rebuilt from the order's full payment list, whichever source
                    // fired.
                    updateAppliedPayments(result.data?.payments ?: emptyList())
                }

                Status.ERROR -> {
                    _isLoadingState.value = false
                    when (errorType) {
                        ErrorType.PROMOERROR -> _promoErrorMessage.value = result.message
                        ErrorType.VOUCHERERROR -> _voucherErrorMessage.value = result.message
                        ErrorType.NOERROR -> { }
                    }
                }
            }
        }
    }

    /**
     * Splits the order payments by payment method and rebuilds both lists. For example, a PROMO
     * payment of total 20.0 becomes an item labelled with the method name "PROMO" and amount
     * "20.0". A VOUCHER payment with id "ABCDEFGHIJKL" and total 50.0 becomes "ABCDEFGHIJ..." with
     * "-50.0".
     */
    private fun updateAppliedPayments(payments: List<OrderPayment>) {
        val promoList =
            payments.filter { payment -> payment.paymentMethod == PaymentMethod.PROMO }
        _promosList.value = promoList.map {
                // Every payment whose method is PROMO is expected to be a PromoPayment instance,
                // and every VOUCHER payment a VoucherPayment, for these casts to hold.
                val promoPayment = (it as PromoPayment)
                PromoOrVoucherItemViewState(
                    promoPayment.id,
                    promoPayment.paymentMethod.name,
                    promoPayment.total.amount.toString(),
                    "promo"
                )
            }

        val voucherList =
        payments.filter { payment -> payment.paymentMethod == PaymentMethod.VOUCHER }
        val vouchers = voucherList.map {
            val voucherPayment = (it as VoucherPayment)
            // Vouchers are shown by a shortened id and a negative amount
            PromoOrVoucherItemViewState(
                voucherPayment.id,
                voucherPayment.id.substring(0,10).plus("..."),
                "-${it.total.amount}",
                "voucher"
            )
        }
        _vouchersList.value = vouchers

    }

    val promoErrorMessage: LiveData<String?>
        get() = _promoErrorMessage

    val clearPromoErrorEvent: LiveData<Any>
        get() = _clearPromoErrorEvent
    val clearVoucherErrorEvent: LiveData<Any>
        get() = _clearVoucherErrorEvent

    private val _promoErrorMessage = MutableLiveData<String?>("")
    private val _clearPromoErrorEvent = SingleLiveEvent<Any>()
    private val _clearVoucherErrorEvent = SingleLiveEvent<Any>()
    val voucherErrorMessage: LiveData<String?>
        get() = _voucherErrorMessage
    private val _voucherErrorMessage = MutableLiveData<String?>("")

    /**
     * Records which apply action ran last. It starts as NOERROR, so an error that arrives before
     * any apply click shows no message.
     */
    private var errorType = ErrorType.NOERROR

    val applyPromoCode: LiveData<String>
        get() = _applyPromoCode
    val applyVoucher: LiveData<Voucher>
        get() = _applyVoucher
    val removePayment: LiveData<PromoOrVoucherItemViewState>
        get() = _removePayment

    private val _applyPromoCode = MutableLiveData<String>()
    private val _applyVoucher = MutableLiveData<Voucher>()
    private val _removePayment = MutableLiveData<PromoOrVoucherItemViewState>()

    val voucherInfoEvent: LiveData<GenericDialogEvent>
        get() = _voucherInfoEvent
    val voucherEmailInfoEvent: LiveData<GenericDialogEvent>
        get() = _voucherEmailInfoEvent
    private val _voucherInfoEvent = SingleLiveEvent<GenericDialogEvent>()
    private val _voucherEmailInfoEvent = SingleLiveEvent<GenericDialogEvent>()

    init {
        AllegiantApplication.component().inject(this)
        // Both lists are refreshed from add and remove payment results of the repository
        _promosList.addSource(flightBookingRepo.addPromoPaymentLiveData) {
            handlePaymentResponse(it)
        }
        // The removal source is attached to both mediators, so one removal result runs
        // handlePaymentResponse twice, and each run rebuilds both lists.
        _promosList.addSource(flightBookingRepo.removePaymentLiveData) {
            handlePaymentResponse(it)
        }
        _vouchersList.addSource(flightBookingRepo.addVoucherPaymentLiveData) {
            handlePaymentResponse(it)
        }
        _vouchersList.addSource(flightBookingRepo.removePaymentLiveData) {
            handlePaymentResponse(it)
        }
        // Seeds the lists from the latest known order, so payments that were applied earlier
        // appear before any new result arrives.
        updateAppliedPayments(flightBookingRepo.mostRecentOrder?.payments ?: emptyList())
    }

    /**
     * Replaces the injected state with the caller's instance, which voucherInfoIconClicked and
     * applyVoucherClicked then read through isInternational.
     */
    fun initFlightBookingViewState(flightbookingViewState: FlightBookingState) {
        this.flightBookingstate = flightbookingViewState
    }

    /**
     * Only PROMOERROR and VOUCHERERROR emit a clear event; NOERROR does nothing.
     */
    fun onClearPromo(error: ErrorType) {
        when (error) {
            ErrorType.PROMOERROR -> _clearPromoErrorEvent.call()
            ErrorType.VOUCHERERROR -> _clearVoucherErrorEvent.call()
            else -> { }
        }
    }

    /**
     * An empty code sends no request, but errorType still switches to PROMOERROR.
     */
    fun applyPromoCodeClicked(code: String) {
        if (code.isNotEmpty()) {
            _applyPromoCode.value = code
        }
        errorType = ErrorType.PROMOERROR
    }

    /**
     * The voucher type is CR when the number contains CR's raw value and DO otherwise. The
     * customer name comes from the first traveler of the latest order, or "" when there is none,
     * and an empty email is sent as null.
     */
    fun applyVoucherClicked(number: String, email: String) {
        if (number.isNotEmpty()) {
            val type = if (number.contains(VoucherType.CR.rawValue)) {
                VoucherType.CR
            } else {
                VoucherType.DO
            }
            // International bookings only accept CR vouchers
            if (flightBookingstate.isInternational) {
                if (number.contains(VoucherType.CR.rawValue)) {
                    _applyVoucher.value = Voucher(
                        number,
                        type = type,
                        customerName = flightBookingRepo.mostRecentOrder?.travelers?.getOrNull(0)?.getFullName()
                            ?: "",
                        email = if (email.isEmpty()) null else email
                    )
                } else {
                    // This rejection is set directly, without any loading or repository round
                    // trip.
                    _voucherErrorMessage.value = "Invalid voucher"
                }
            } else {
                _applyVoucher.value = Voucher(
                    number,
                    type = type,
                    customerName = flightBookingRepo.mostRecentOrder?.travelers?.getOrNull(0)?.getFullName()
                        ?: "",
                    email = if (email.isEmpty()) null else email
                )
            }
        }
        // Set even when the number is empty or the voucher was rejected, so later repository
        // errors are shown as voucher errors.
        errorType = ErrorType.VOUCHERERROR
    }

    /**
     * The repository LiveData outlive this ViewModel and would replay their last result to a new
     * observer. Resetting them to null means a later screen starts clean, and null is ignored by
     * handlePaymentResponse.
     */
    override fun onCleared() {
        super.onCleared()
        flightBookingRepo.addPromoPaymentLiveData.value = null
        flightBookingRepo.addVoucherPaymentLiveData.value = null
        flightBookingRepo.removePaymentLiveData.value = null
    }

    /**
     * Items without a payment id are not sent for removal.
     */
    fun onDeleteClicked(voucherOrPromo: PromoOrVoucherItemViewState) {
        if (voucherOrPromo.paymentId.isNotEmpty()) {
            _removePayment.value = voucherOrPromo
        }
    }

    fun voucherEmailInfoIconClicked() {
        _voucherEmailInfoEvent.value = GenericDialogEvent(
            GenericDialogFragment.ViewData(
                null,
                message = R.string.voucher_email_info_message_ios
            )
        )
    }

    /**
     * Only the message resource differs between international and domestic bookings; the dialog
     * has no title in either case.
     */
    fun voucherInfoIconClicked() {
        if (flightBookingstate.isInternational) {
            _voucherInfoEvent.value = GenericDialogEvent(
                GenericDialogFragment.ViewData(
                    null,
                    message = R.string.voucher_info_message_ios_intl
                )
            )
        } else {
            _voucherInfoEvent.value = GenericDialogEvent(
                GenericDialogFragment.ViewData(
                    null,
                    message = R.string.voucher_info_message_ios
                )
            )
        }
    }
}

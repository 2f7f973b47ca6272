package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.view.View
import androidx.lifecycle.H_2
import androidx.lifecycle.J_2
import androidx.lifecycle.K_2
import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsImpressionData
import com.jalvono.allegiant.core.GenericCustomStringDialogEvent
import com.jalvono.allegiant.core.GenericDialogEvent
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.OrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.PromoPayment
import com.jalvono.allegiant.modules.flightbooking.models.VoucherPayment
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryLoyaltyPoints
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.util.GenericCustomStringDialogFragment
import com.jalvono.allegiant.util.GenericDialogFragment
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import events.SingleLiveEvent
import pricing.Money
import text.StringHelper
import java.math.BigDecimal
import java.math.RoundingMode

class ReviewAndPaymentViewModel : OrderViewModel() {

    private val _isLoadingState = K_2<Boolean>()
    private val _loyaltyPointsSummaryVisibility = K_2<Int>()
    val emailAddressText = K_2<String?>()
    private val _promos = K_2<List<SummaryPromo>>()
    private val _flightBookingPromos = K_2<List<SummaryPromo>>()
    private val _loyaltyPoints = K_2<SummaryLoyaltyPoints>()
    val loyaltyPoints: H_2<SummaryLoyaltyPoints> = _loyaltyPoints
    private val _bookingFailureDialogEvent = SingleLiveEvent<GenericDialogEvent>()
    private val _genericCustomStringDialogEvent = SingleLiveEvent<GenericCustomStringDialogEvent>()
    private val _reservationHoldExpiredStringDialogEvent = SingleLiveEvent<GenericCustomStringDialogEvent>()
    private val _promoVouchersList = J_2<List<PromoOrVoucherItemViewState>>()
    private val promoRemoveMessageVisible = J_2<Boolean>()

    private fun setupEmailAddress() {
        // Fills the field only while it is unset, so later calls keep whatever value is already
        // there.
        if (emailAddressText.value == null) {
            // The first branch never leaves the field null. The second can, in which case the next
            // call tries again.
            emailAddressText.value = if (flightBookingState.isRedirectedFromManageTravel()) {
                order?.customer?.email.orEmpty()
            } else {
                flightBookingRepo.getCustomerLiveData().value?.data?.primaryEmailAddress
            }
        }
    }

    private fun setupImpressionAnalytics() {
        val product = Product()
            .setBrand(GoogleAnalyticsHelper.BRAND_TYPE)
            .setCategory("Bundle")
            .setName("")
            .setPosition(0)

        val analyticsImpressionData = AnalyticsImpressionData(
            name = "Promo Impression",
            list = "Ecommerce",
            products = listOf(product)
        )
    }

    private fun updatePromoMessageStatus(promoOrder: Order?) {
        // This is true only when the promo error text contains this code. A null order or a null
        // error gives false.
        promoRemoveMessageVisible.value = promoOrder?.promoError?.contains("PAYMENT_NOT_ALLEGIANT_CARD") ?: false
    }

    private fun setupLoyaltyPoints() {
        // Inside this block, this is the order's loyalty payment. When it is null, the summary is
        // hidden instead of filled.
        with(order?.loyaltyPayment) {
            if (this != null) {
                val customer = flightBookingRepo.getCustomerLiveData().value?.data
                val currentOrder = flightBookingRepo.getMostRecentOrder()

                // With no loyalty payment on the most recent order, this falls back to Money(0),
                // which yields 0 points.
                val orderDollars = currentOrder?.loyaltyPayment?.total?.amount ?: Money(0)
                val points = customer?.loyaltyPoints?.totalPoints
                // Points per dollar of the customer's balance
                val valueInDollars = if (customer != null && points != null) {
                    // The quotient takes the scale of the dividend, which is 0 for a long, so the
                    // rate is rounded to a whole number with HALF_EVEN. For example, 1000 points
                    // over 8.00 dollars gives 125, and 1000 over 3.00 gives 333.
                    BigDecimal.valueOf(points.toLong()).divide(
                        customer.loyaltyPoints?.totalValue?.toDollars() ?: BigDecimal(0),
                        RoundingMode.HALF_EVEN
                    )
                } else {
                    BigDecimal(0)
                }

                val orderDollarsDouble =
                    orderDollars.toString().replace("$", "").replace(",", "").toDouble()
                _loyaltyPoints.value = SummaryLoyaltyPoints(
                    points = (orderDollarsDouble * valueInDollars.toDouble()).toInt(),
                    dollars = total.amount
                )
                _loyaltyPointsSummaryVisibility.value = View.VISIBLE
            } else {
                _loyaltyPointsSummaryVisibility.value = View.GONE
            }
        }
    }

    private fun setupPromoVouchers() {
        if (isRedirectedFromManageTravel()) {
            val promoList = mutableListOf<SummaryPromo>()

            // Only promo and voucher payments are shown. Null payments yield an empty list.
            val promoVouchers = order?.payments?.filter {
                it.paymentMethod in listOf(PaymentMethod.PROMO, PaymentMethod.VOUCHER)
            } ?: emptyList<OrderPayment>()

            promoList.addAll(
                promoVouchers.filter { it.paymentMethod == PaymentMethod.PROMO }.map {
                    // The cast relies on every PROMO payment being a PromoPayment. Any other type
                    // throws ClassCastException.
                    it as PromoPayment
                    SummaryPromo(
                        title = "Promo",
                        code = it.description,
                        amount = if (it.total.amount.compareAmount(Money(0)) > 0) {
                            "-${it.total.amount}"
                        } else "Applied"
                    )
                })

            promoList.addAll(
                promoVouchers.filter { it.paymentMethod == PaymentMethod.VOUCHER }.map {
                    it as VoucherPayment
                    SummaryPromo(
                        title = "Voucher",
                        code = it.id.toString(),
                        amount = "-${it.total.amount}"
                    )
                })

            order?.findCarOrderItem()?.vehiclePromotions?.let { list ->
                if (list.isNotEmpty()) {
                    promoList.addAll(
                        list.filter { promo ->
                            !promo.fragments.vehiclePromotion.shortDescription.isBlank()
                        }.map { promo ->
                            SummaryPromo(
                                title = "Promo",
                                code = promo.fragments.vehiclePromotion.headlineDescription,
                                amount = "APPLIED"
                            )
                        }
                    )
                }
            }
            // The list order is payment promos, then vouchers, then car promotions.
            _promos.value = promoList
            // Both branches read payments from the repository's most recent order, not from order.
            updatePromoVoucherListPayment(flightBookingRepo.getMostRecentOrder()?.payments)
        } else {
            _flightBookingPromos.postValue(getAppliedPromos(order))

            updatePromoVoucherListPayment(flightBookingRepo.getMostRecentOrder()?.payments)
        }
    }

    private fun showBookingFailureDialog(failureMessage: String?, failureTitle: String?) {
        _bookingFailureDialogEvent.postValue(GenericDialogEvent(
            viewData = GenericDialogFragment.ViewData(
                messageResId = R.string.booking_failure,
                messageText = failureMessage
            )
        ))
    }

    private fun showBookingFailureFareChangedDialog(failureMessage: String?) {
        _genericCustomStringDialogEvent.postValue(GenericCustomStringDialogEvent(
            viewData = GenericCustomStringDialogFragment.ViewData(
                confirmButtonRes = R.string.btn_ok,
                titleRes = R.string.reservation_hold_expired,
                messageText = failureMessage
            )
        ))
    }

    private fun showReservationHoldExpiredDialog(failureMessage: String?) {
        // A null message becomes "" here. The other dialogs pass null through unchanged.
        _reservationHoldExpiredStringDialogEvent.postValue(GenericCustomStringDialogEvent(
            viewData = GenericCustomStringDialogFragment.ViewData(
                titleRes = R.string.reservation_hold_expired,
                messageText = failureMessage?:"",
                confirmButtonRes = R.string.btn_ok
            )
        ))
    }

    private fun showProtectionErrorHandling(errorMessage: String?) {
        // Loading is cleared before the failure dialog is queued.
        _isLoadingState.postValue(false)
        showBookingFailureDialog(errorMessage, "")
    }

    private fun updateBalanceDue() {
        // The balance is stored as a dollar string for the PayPal amount due.
        val balanceDueString = getBalanceDueForPositive().toDollars().toString()
        flightBookingState.payPalAmountDue = balanceDueString
    }

    /**
     * Returns only the first promo payment, or null when there is none.
     */
    private fun updateAppliedPayments(payments: List<OrderPayment>): PromoOrVoucherItemViewState? {
            val promoPayment = payments.filter { it.paymentMethod==
                PaymentMethod.PROMO }.map { item ->
                item as PromoPayment
                PromoOrVoucherItemViewState(

                    promoId = item.id,
                    title = item.paymentMethod.name,
                    amount = item.total.amount.toString(),
                    status = "promo"

                )}.firstOrNull()

        return promoPayment
    }

    private fun updatePromoVoucherListPayment(payments: List<OrderPayment>?) {
        val promoList =
            payments?.filter { it.paymentMethod in listOf(PaymentMethod.PROMO) }?.map { item ->
                var promoItem = item as PromoPayment

                PromoOrVoucherItemViewState(
                    promoId = promoItem.id,
                    title = StringHelper.concat(item.promoDescription,":"),
                    amount = "-${item.total.amount}",
                    status = "promo",

                )
            }?: emptyList()


        val voucherList =
            payments?.filter { it.paymentMethod in listOf(PaymentMethod.VOUCHER) }?.map { item ->
                var voucherItem = item as VoucherPayment
                PromoOrVoucherItemViewState(
                    promoId = voucherItem.id,
                    title = "Voucher:",
                    amount = "-${item.total.amount}",
                    status = "voucher",

                )
            }?: emptyList()

        // Promos come before vouchers in the combined list.
        _promoVouchersList.value = promoList +voucherList
    }

}

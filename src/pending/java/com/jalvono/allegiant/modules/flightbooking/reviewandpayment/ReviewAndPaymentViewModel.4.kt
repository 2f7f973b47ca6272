package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.content.Context
import android.view.View
import androidx.lifecycle.H_2
import androidx.lifecycle.K_2
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.models.PromoPayment
import com.jalvono.allegiant.modules.flightbooking.models.Quote
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.TravelInsuranceQuoteOptionType
import pricing.Money
import util.StringHelper

class ReviewAndPaymentViewModel(
    flightBookingState: FlightBookingState
) : OrderViewModel(flightBookingState) {

    private val _earnPointsAllegiantVisibility = K_2<Int?>()
    private val _earnAdditionalPoints = K_2<String?>()

    private val totalAfterSavings = H_2<Int>()
    private val promoVoucherList = H_2<List<PromoOrVoucherItemViewState>>()
    private val travelerInsuranceQuote = K_2<Quote?>()
    private val travelInsuranceSelection = K_2<TravelInsuranceQuoteOptionType?>()

    private lateinit var firebaseHelper : FirebaseHelper

    /**
     * Logs the add-payment-info event only for a new booking, not when redirected from manage
     * travel or a flight date change.
     */
    private fun sendAddPaymentInfoGA(context: Context) {
        if(!flightBookingState.isRedirectedFromManageTravel && !flightBookingState.isRedirectedChangeFlightDate) {
            var promoVoucherItemViewState = listOf<PromoOrVoucherItemViewState>()
            // adding promos list
            val mostRecentOrder = flightBookingRepo.getMostRecentOrder()
            val payments = mostRecentOrder?.payments
            val promoPayments = // filter payments for Promo type
                if (mostRecentOrder != null && payments != null) {
                    val promoPayments = payments.filter { it.paymentMethod == PaymentMethod.PROMO }
                    val promoItemList: MutableList<PromoOrVoucherItemViewState> =
                        ArrayList(promoPayments.size)
                    for (payment in promoPayments) {
                        // A payment with method PROMO must be a PromoPayment, or this cast throws
                        // ClassCastException.
                        val promo = payment as PromoPayment
                        val promoPaymentViewState =
                            PromoOrVoucherItemViewState(
                                promo.id,
                                StringHelper.appendSeparator(payment.promoDescription, ":"),
                                "-" + payment.total.amount,
                                "promo"
                            )
                        promoItemList.add(promoPaymentViewState)
                    }
                    promoItemList
                } else {
                    null

                }
            var paymentItem = ""
            val paymentCard =
                flightBookingState.paymentMethods?.find { it.selected }
            var paymentItemtemp = paymentCard?.payment?.getMaskedCardNumberWithCCBrandEndingIn(context).orEmpty()
            var paymentType = paymentCard?.payment?.getPaymentCardType(context).orEmpty()
            // The card type keeps a trailing comma only when a masked card number exists; with no
            // card number the type is dropped entirely, so "Visa" becomes "Visa," or "".
            paymentType = if (paymentItemtemp.isNotEmpty()) "$paymentType," else ""

            promoVoucherItemViewState = promoPayments?: emptyList()
            promoVoucherItemViewState.forEach { item ->
                paymentItem = paymentItem.plus(item.nameApplied + ",")
            }
            // remove lastchar comma
            paymentItem = paymentItem.replace(":", "")
            // The trailing comma is dropped; with no promos paymentItem stays "".
            if (paymentItem.isNotEmpty() && paymentItem.last().toString() == ",") {
                paymentItem = paymentItem.dropLast(1)
            }

            promoVoucherList.value?.forEach { item ->
                paymentType += if (item.type == "voucher") "voucher," else ""
            }

            if (paymentType.isNotEmpty() && paymentType.last().toString() == ",") {
                paymentType = paymentType.dropLast(1)
            }

            // Only a known total of zero adds "Points"; a null total adds nothing.
            if (totalAfterSavings.value != null && totalAfterSavings.value == 0) {
                paymentType += "Points"
            }

            // Adds the insurance quote price only when SELECT_INSURANCE is chosen, with a missing
            // quote counted as Money(0). The !! throws if there is no recent order or balance due.
            val totalValue: Double =
                if (travelInsuranceSelection.value?.name.equals("SELECT_INSURANCE")) {
                    flightBookingRepo.getMostRecentOrder()?.price?.balanceDue?.
                        add(travelerInsuranceQuote.value?.totalPrice ?: Money(0))?.toDollars2()?.toDouble()!!
                }
                else {
                    flightBookingRepo.getMostRecentOrder()?.price?.balanceDue?.toDollars2()?.toDouble()!!
                }

            promoVoucherList.value?.forEach {voucherItem ->
                paymentType += if (voucherItem.type == "voucher") "voucher," else ""
            }
            // firebaseHelper is lateinit and throws if not assigned before this call.
            firebaseHelper.logAddPaymentInfoEvent(totalValue,
                paymentType,
                "PaymentPage",
                "Payment",
                paymentItem)
        }
    }

    private fun setupEarnPoints(mContext: Context) {
        // A null or empty loyalty block hides the earn row and returns.
        if ((order?.loyalty == null) ||
            (order?.loyalty.toString().isEmpty())) {
            _earnPointsAllegiantVisibility.value = View.GONE
            return
        }
        val earnValue = order?.loyalty?.earningPoints?.fragments?.rewardPointsBreakdown?.totalEarning
            ?: order?.loyalty?.earningPoints?.fragments?.rewardPointsBreakdown?.totalEarning?.toInt()
        // A nonzero value shows the row, zero hides it, and null leaves visibility unchanged.
        if (earnValue != null && earnValue != 0) {
            _earnPointsAllegiantVisibility.value = View.VISIBLE

            // The value is wrapped in a bold tag with a leading space, so 250 becomes "<b>
            // 250</b>".
            val boldValue = "<b> ${earnValue}</b>"
            _earnAdditionalPoints.value = mContext.getString(R.string.earn_points_with_tag, boldValue)
        }
        else if (earnValue != null) {
            _earnPointsAllegiantVisibility.value = View.GONE
        }
    }

}

/*
 * Renders the payment-method list as Epoxy rows. Callers set paymentMethod and then request a
 * model build; buildModels makes one bound row per entry. Each row gets the shared view model so
 * it can report interactions, plus flags taken from the entry and from the booking's PayPal state.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.PaymentMethodItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.MethodOfFieldPopulation
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PaymentMethodItemViewState

class PaymentMethodEpoxyController constructor(val context: Context, val selectPaymentViewModel: SelectPaymentMethodViewModel) : EpoxyController() {
  var paymentMethod : List<PaymentMethodItemViewState> = emptyList()

  init {
    AllegiantApplication.component().inject(this)
  }

  override fun buildModels() {
    // Ids join index, token and code, so index 1, token "t9" and code "VI" give "1t9VI"; the index
    // prefix keeps rows with equal token and code distinct.
    paymentMethod.forEachIndexed { index, paymentMethodViewState ->
      PaymentMethodItemBindingModel_()
          .id(index.toString() + paymentMethodViewState.payment.token + paymentMethodViewState.payment.code)
          .paymentMethod(paymentMethodViewState)
          .index(index)
          .viewModel(selectPaymentViewModel)
          .selected(paymentMethodViewState.selected)
          .isPaidByPaypal(selectPaymentViewModel.flightBookingViewModel?.flightBookingState?.value?.payPalPaymentInformation != null)
          // The CVV field is only shown for stored cards
          .isCvvVisible(when(paymentMethodViewState.payment.methodOfFieldPopulation) {
            MethodOfFieldPopulation.STORED_CARD -> true
            else -> false
          })
          .addTo(this)
    }
  }
}

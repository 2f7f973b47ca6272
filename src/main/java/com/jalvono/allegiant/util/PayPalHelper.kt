/*
 * Runs PayPal through Braintree in two separate flows. The checkout flow reads the client token
 * and the amount due from the shared FlightBookingState. It registers a result listener, stores
 * device data, then starts tokenization. On success it writes a billing address back into that
 * state before handing the nonce to the caller. The messaging flow puts a PayPal messaging view
 * inside a caller-supplied RelativeLayout and shows that layout only once messaging succeeds.
 */
package com.jalvono.allegiant.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalCheckoutRequest
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalMessagingColor
import com.braintreepayments.api.PayPalMessagingListener
import com.braintreepayments.api.PayPalMessagingLogoType
import com.braintreepayments.api.PayPalMessagingRequest
import com.braintreepayments.api.PayPalMessagingTextAlignment
import com.braintreepayments.api.PayPalMessagingView
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Country
import com.jalvono.allegiant.modules.flightbooking.models.State
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressViewState

import java.util.UUID

/**
 * The Fragment is what PayPalClient is built with, while the FragmentActivity is what launches
 * tokenization.
 */
class PayPalHelper(
  private val context: Context,
  private val flightBookingState: FlightBookingState,
  private val fragmentActivity: Fragment,
  private val activity: FragmentActivity,
) {


  /**
   * Nothing is returned. The outcome arrives later through onSuccess or onError, and
   * isClickIsPayLater only decides whether Pay Later is offered.
   */
  fun payPalListener(
    isClickIsPayLater: Boolean,
    onSuccess: (payPalAccountNonce: PayPalAccountNonce) -> Unit,
    onError: (exception: Exception) -> Unit
  ) {
    //step 1 : serverApiSetUp
    val token = flightBookingState.paymentSettingsLoyaltyData?.payPal?.clientToken ?: ""
    // A missing token becomes an empty string, and every call builds a new client.
    val braintreeClient = BraintreeClient(context, token)


    //step2 : paymentApiConfig
    val payPalClient = PayPalClient(fragmentActivity, braintreeClient)
    // Shares the same Braintree client as the PayPal client, so both use the same token.
    val dataCollector = DataCollector(braintreeClient)
    // The listener is set before tokenizePayPalAccount runs, so the result has somewhere to go.
    payPalClient.setListener(object : PayPalListener {
      override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        // The address gets a fresh random UUID as its id, and a missing region becomes an empty
        // State name. The country name is filled only for "US". Examples: for code "CA" the name
        // is empty and the code is "CA"; for a null code the name is empty and the code falls back
        // to "US".
        flightBookingState.payPalBillingAddress = BillingAddressViewState(
          UUID.randomUUID().toString(),
          payPalAccountNonce.firstName,
          payPalAccountNonce.lastName,
          "",
          payPalAccountNonce.phone,

          payPalAccountNonce.billingAddress.streetAddress,
          payPalAccountNonce.billingAddress.extendedAddress,
          payPalAccountNonce.billingAddress.locality,
          State(
            "",
            payPalAccountNonce.billingAddress.region ?: ""
          ),
          payPalAccountNonce.billingAddress.postalCode,
          Country(
            if (payPalAccountNonce.billingAddress.countryCodeAlpha2 == "US") "United Sates Of America" else "",
            payPalAccountNonce.billingAddress.countryCodeAlpha2 ?: "US",
            "1",
            null
          ),
          "US"

        )
        // Shared state is updated before the callback, so onSuccess can already read
        // payPalBillingAddress.
        onSuccess(payPalAccountNonce)

      }

      override fun onPayPalFailure(error: Exception) {
        // The exception is passed on unchanged and flightBookingState is left untouched.
        onError(error)
      }
    })


    //step3 checkout request and starting the payment process
    val payPalAmount = flightBookingState.payPalAmountDue
    // A null amount due is sent as an empty string.
    val payPalCheckoutRequest = PayPalCheckoutRequest(payPalAmount.orEmpty())
    payPalCheckoutRequest.setShouldOfferPayLater(isClickIsPayLater)
    // A billing agreement is requested on every checkout.
    payPalCheckoutRequest.setShouldRequestBillingAgreement(true)

    // The device data is written to shared state when it arrives. Tokenization below does not wait
    // for it.
    dataCollector.collectDeviceData(context) { deviceData, error ->
      // save deviceData
      flightBookingState.payPalDeviceId = deviceData.toString()
    }
    // Starts the PayPal flow, whose result comes back through the listener set above.
    payPalClient.tokenizePayPalAccount(activity, payPalCheckoutRequest)


  }

  /**
   * Returns without touching the view when the token is empty or the amount is null.
   */
  fun paypalMessageHandler(token: String, view: RelativeLayout, amount: Double?) {

    if (token.isEmpty())
      return
    if (amount == null)
      return
    val braintreeClient = BraintreeClient(context, token)

    // The view stays hidden until messaging reports success.
    view.visibility = View.GONE
    val payPalMessagingRequest = PayPalMessagingRequest(
      amount = amount,
      logoType = PayPalMessagingLogoType.PRIMARY,
      textAlignment = PayPalMessagingTextAlignment.LEFT,
      color = PayPalMessagingColor.BLACK,
    )
    // Loading and failure keep the container hidden, and only success makes it visible.
    val payPalMessagingView = PayPalMessagingView(braintreeClient, context)
    payPalMessagingView.setListener(object : PayPalMessagingListener {
      override fun onPayPalMessagingApply() {
        // Apply and click events are only printed.
        println("onPayPalMessagingApply")
      }

      override fun onPayPalMessagingClick() {
        println("onPayPalMessagingClick")
      }

      override fun onPayPalMessagingFailure(error: Exception) {
        view.visibility = View.GONE
      }

      override fun onPayPalMessagingLoading() {
        view.visibility = View.GONE
      }

      override fun onPayPalMessagingSuccess() {
        view.visibility = View.VISIBLE
      }
    })

    // Layout params make the messaging view fill its RelativeLayout parent.
    payPalMessagingView.start(payPalMessagingRequest)
    payPalMessagingView.layoutParams =
      ViewGroup.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
      )

    // Each call appends a new messaging view, and earlier ones are not removed here.
    view.addView(payPalMessagingView)
  }
}

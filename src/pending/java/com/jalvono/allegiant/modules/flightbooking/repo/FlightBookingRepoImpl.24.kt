package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.BookedOrderMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrderInput
import com.jalvono.allegiant.type.CreditCardPaymentInput
import com.jalvono.allegiant.type.CustomerBillingInformationInput
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import com.jalvono.allegiant.type.OrderUpsellInput
import com.jalvono.allegiant.type.PayPalPaymentInput
import com.jalvono.allegiant.type.PaymentMethod
import com.jalvono.allegiant.type.PhoneInput
import com.jalvono.allegiant.type.UpsellType
import com.jalvono.allegiant.util.orDef
import logging.logError
import logging.logException
import logging.logSuccess

class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object

    override suspend fun minimalBookOrder(
        minimalBookOrderInput: MinimalBookOrderInput,
        authToken: String,
        transactionId: String?
    ) {
        try {
            logSuccess()
            // postValue is used because this suspend function may run off the main thread; later
            // results replace this loading state.
            minimalBookOrderLiveData.postValue(ResultWrapper.loading())

            var billingPhoneInput: PhoneInput? = null

            if (minimalBookOrderInput.payment.billingPhone != null) {
                billingPhoneInput = PhoneInput(
                    number = minimalBookOrderInput.payment.billingPhone.number,
                    type = minimalBookOrderInput.payment.billingPhone.type,
                    phoneCountryPrefix = Input.fromNullable(minimalBookOrderInput.payment.billingPhone.phoneCountryPrefix),
                    countryCode = Input.fromNullable(minimalBookOrderInput.payment.billingPhone.countryCode)
                )
            }

            val customerInput = OrderCustomerInput(
                firstName = minimalBookOrderInput.customer.firstName,
                lastName = minimalBookOrderInput.customer.lastName,
                email = minimalBookOrderInput.customer.email,
                password = minimalBookOrderInput.customer.password.toString().toInputNullable(),
                passwordRepeat = minimalBookOrderInput.customer.passwordRepeat.toInputNullable(),
                receivePromotions = minimalBookOrderInput.receivePromotion.toInputNullable()
            )

            // The same billing address is reused in the card input and in every payment branch.
            val filGuardAddress =
                CustomerBillingInformationInput(
                    line1 = minimalBookOrderInput.payment.billingAddress.line1,
                    line2 = minimalBookOrderInput.payment.billingAddress.line2.toInputNullable(),
                    countryCode = minimalBookOrderInput.payment.billingAddress.countryCode,
                    stateCode = minimalBookOrderInput.payment.billingAddress.stateCode.toInputNullable(),
                    city = minimalBookOrderInput.payment.billingAddress.city,
                    postalCode = minimalBookOrderInput.payment.billingAddress.postalCode,
                )
            val creditCardPaymentInput = CreditCardPaymentInput(
                cardType = minimalBookOrderInput.payment.cardType,
                cardNumber = minimalBookOrderInput.payment.cardNumber,
                cardCVV = minimalBookOrderInput.payment.cardCvv,
                encryptionType = minimalBookOrderInput.payment.encryptionType,
                cardHolderName = minimalBookOrderInput.payment.cardHolderName,
                cardExpireMonth = minimalBookOrderInput.payment.cardExpireMonth,
                cardExpireYear = minimalBookOrderInput.payment.cardExpireYear,
                billingAddress = filGuardAddress.toInputNullable(),
                billingPhone = if (billingPhoneInput != null) billingPhoneInput.toInputNullable() else Input.absent(),
                shouldStoreCard = minimalBookOrderInput.payment.shouldStoreCard.toInputNullable(),
                deviceDataCollector = application.allegiantPhoneDeviceId.toInputNullable()
            )

            // Built before the branch is known; when payPalPaymentInformation is null, each
            // toString() yields the text "null", but this object is only sent in the PayPal
            // branch.
            val payPalPaymentInput = PayPalPaymentInput(
                method = PaymentMethod.PAYPAL,
                nonce = minimalBookOrderInput.payPalPaymentInformation?.payPalNonce.toString(),
                payerId = minimalBookOrderInput.payPalPaymentInformation?.payerId.toString(),
                deviceId = application.allegiantPhoneDeviceId.toString().toInputNullable(),
                payPalDeviceId = minimalBookOrderInput.payPalPaymentInformation?.payPalDeviceID.toString(),
                email = minimalBookOrderInput.payPalPaymentInformation?.payPalEmail.toString().toInputNullable()
            )
            val paymentInput: OrderPaymentInput
            // Branch order sets precedence: ICE input wins, then a loyalty-covered price, then
            // PayPal, and only otherwise the credit card; the first match is the only payment
            // method sent.
            if (minimalBookOrderInput.iceInput != null) {
                paymentInput = OrderPaymentInput(
                    ice = minimalBookOrderInput.iceInput.toInputNullable(),
                    billingAddress = filGuardAddress.toInputNullable(),
                    billingPhone = billingPhoneInput.toInputNullable()
                )
            } else if (minimalBookOrderInput.isPriceCoveredByLoyaltyPaymentAPI) {
                paymentInput = OrderPaymentInput(
                    creditCard = Input.absent(),
                    billingAddress = filGuardAddress.toInputNullable(),
                    billingPhone = billingPhoneInput.toInputNullable()
                )
            } else if (minimalBookOrderInput.payPalPaymentInformation != null) {
                paymentInput = OrderPaymentInput(
                    creditCard = Input.absent(),
                    ice = Input.absent(),
                    billingAddress = filGuardAddress.toInputNullable(),
                    billingPhone = billingPhoneInput.toInputNullable(),
                    payPal = payPalPaymentInput.toInputNullable()
                )
            } else {
                paymentInput = OrderPaymentInput(
                    creditCard = creditCardPaymentInput.toInputNullable(),
                    billingAddress = filGuardAddress.toInputNullable(),
                    billingPhone = billingPhoneInput.toInputNullable()
                )
            }

            // The list is passed even when empty, so upsells is sent as an empty list rather than
            // left out.
            val upsells: MutableCollection<OrderUpsellInput> = ArrayList()
            if (minimalBookOrderInput.shouldIncludeTravelInsurance) {
                upsells.add(OrderUpsellInput(UpsellType.TRAVEL_INSURANCE))
            }

            val minimalBookedOrderMutation = BookedOrderMutation(
                customer = customerInput,
                payment = paymentInput,
                registerUser = minimalBookOrderInput.registerUser,
                upsells = upsells.toInputNullable()
            )

            // Send the mutation with the transaction id added to the request headers
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.mutate(minimalBookedOrderMutation).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.await()

            logSuccess()

            // Success needs both no GraphQL errors and no bookOrder failures; either one routes to
            // the error handling.
            if (!response.hasErrors() && response.data?.bookOrder?.failures.isNullOrEmpty()) {
                val minimalBookOrder = ApolloToDomainMapper.map(response.data)
                minimalBookOrderLiveData.value = ResultWrapper.success(minimalBookOrder)
                // The most recent booked order is only updated when the mapper returns a non-null
                // order.
                minimalBookOrder?.let { order -> updateMostRecentBookedOrder(order) }
                logSuccess()
            } else {
                var message = ""
                if (!response.data?.bookOrder?.failures.isNullOrEmpty()) {
                    // FARES_CHANGED is looked up in bookOrder.errors, not in failures; when
                    // present it replaces the failure title as the third argument of the error
                    // result.
                    val isFaresChanged =
                        response.data?.bookOrder?.errors.orEmpty().any { it.rawValue.orEmpty() == "FARES_CHANGED" }

                    // Only the first failure is reported; an absent or empty title becomes "" and
                    // an absent message falls back to the default below.
                    val title =
                        if (response.data?.bookOrder?.failures?.first()?.fragments?.error?.title.isNullOrEmpty()) "" else response.data?.bookOrder?.failures?.first()?.fragments?.error?.title.toString()
                    message =
                        if (response.data?.bookOrder?.failures?.first()?.fragments?.error?.message.isNullOrEmpty()) "" else response.data?.bookOrder?.failures?.first()?.fragments?.error?.message.toString()
                    if (message == "") message = "Something went wrong."
                    if (isFaresChanged.orDef()) {
                        minimalBookOrderLiveData.value =
                            ResultWrapper.error(message, null, "FARES_CHANGED")
                    } else {
                        minimalBookOrderLiveData.value =
                            ResultWrapper.error(message, null, title)
                    }
                    logError()
                    if (response.errors != null) {
                        logResponseErrors(response.errors!!)
                    }
                } else {
                    val isReservationHoldExpired =
                        response.data?.bookOrder?.errors?.any { it?.rawValue == "RESERVATION_HOLD_EXPIRED" }
                    // This branch only runs when failures is null or empty, so the first test is
                    // always false here and the outcome rests on RESERVATION_HOLD_EXPIRED alone.
                    if (!response.data?.bookOrder?.failures.isNullOrEmpty() || isReservationHoldExpired != true) {
                        minimalBookOrderLiveData.value =
                            ResultWrapper.error(messages = "Booking order failed.")
                        logError()
                        // When response.errors is null the return leaves the whole function, so
                        // the trailing logSuccess paths are skipped; the error value is already
                        // set.
                        logResponseErrors(response.errors ?: return)
                    } else {
                        // An expired hold is logged as success and reported with an empty message
                        // and the code as the third argument, so observers can tell it apart from
                        // a generic failure.
                        logSuccess()
                        minimalBookOrderLiveData.value =
                            ResultWrapper.error("", null, "RESERVATION_HOLD_EXPIRED")
                    }
                }
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // HTTP 503 is passed on as the message "503" so callers can treat it on its
                    // own; other HTTP codes get the generic text.
                    if (e.code() == 503) minimalBookOrderLiveData.postValue(
                        ResultWrapper.error(
                            messages = "503"
                        )
                    )
                    else minimalBookOrderLiveData.postValue(
                        ResultWrapper.error(
                            messages = "Something went wrong."
                        )
                    )
                }
                is ApolloNetworkException -> {
                    // Network failures are reported with the message "400", matching how callers
                    // read HTTP-style codes from the message.
                    minimalBookOrderLiveData.postValue(
                        ResultWrapper.error(
                            messages = "400"
                        )
                    )
                }
                is ApolloParseException -> {
                    minimalBookOrderLiveData.postValue(
                        ResultWrapper.error(
                            messages = "Something went wrong."
                        )
                    )
                }
                else -> {
                    minimalBookOrderLiveData.postValue(
                        ResultWrapper.error(
                            messages = "Something went wrong."
                        )
                    )
                }
            }
            logException()
        }
    }
}

package com.jalvono.allegiant.modules.flightbooking.repo

import Ia.l_2
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.BookOrderMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderPayment
import com.jalvono.allegiant.type.CreditCardPaymentInput
import com.jalvono.allegiant.type.CustomerBillingInformationInput
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import com.jalvono.allegiant.type.PhoneInput
import com.jalvono.allegiant.util.orDef
import d6.g
import xd.a_2

class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object

    /**
     * The outcome is published through bookOrderLiveData rather than returned. A loading state
     * comes first, then exactly one success or error state unless a non-Apollo exception escapes.
     */
    override suspend fun bookOrder(
        authToken: String,
        transactionId: String,
        customer: BookOrderCustomer,
        payment: BookOrderPayment,
        isPriceCoveredByLoyaltyPaymentAPI: Boolean,
        iceInput: InstantCreditAuthorizationInput?,
        registerUser: Boolean
    ) {
        try {
            a_2.a()
            // postValue is used so the loading state can be posted from a non-main thread.
            bookOrderLiveData.postValue(ResultWrapper.loading())

            val orderCustomerInput = OrderCustomerInput(
                firstName = customer.firstName,
                lastName = customer.lastName,
                email = customer.email,
                password = l_2.X(customer.password),
                passwordRepeat = l_2.X(customer.passwordRepeat),
            )

            val billingInformation = CustomerBillingInformationInput(
                addressLine1 = payment.billingAddress.line1,
                addressLine2 = l_2.X(payment.billingAddress.line2),
                city = payment.billingAddress.city,
                regionState = l_2.X(payment.billingAddress.stateCode),
                postalCode = payment.billingAddress.postalCode,
                country = payment.billingAddress.countryCode
            )
            // The billing phone is optional; when it is absent, the card input gets l_2.d()
            // instead.
            val billingPhone = if (payment.billingPhone != null) {
                PhoneInput(
                    number = payment.billingPhone.number,
                    type = payment.billingPhone.type,
                    countryCode = l_2.B(payment.billingPhone.countryCode),
                    phonePrefix = l_2.B(payment.billingPhone.phoneCountryPrefix),
                )
            } else null

            val creditCardPaymentInput = CreditCardPaymentInput(
                cardType = payment.cardType,
                cardNumber = payment.cardNumber,
                cardCvv = payment.cardCvv,
                encryptionType = payment.encryptionType,
                cardHolderName = payment.cardHolderName,
                expirationMonth = payment.cardExpireMonth,
                expirationYear = payment.cardExpireYear,
                billingInformation = l_2.X(billingInformation),
                billingPhone = if (billingPhone != null) l_2.X(billingPhone) else l_2.d(),
                shouldStoreCard = l_2.X(payment.shouldStoreCard),
                isMobile = l_2.X(application.allegiantPhoneDeviceId),
            )

            // ICE authorization takes precedence over the loyalty flag. The loyalty path sends
            // billing details without a card. Only the plain card path sends the card input, and
            // it carries its own billing information.
            val orderPaymentInput = if (iceInput != null) {
                OrderPaymentInput(
                    iceBankOfAmericaInput = l_2.X(iceInput),
                    billingInformation = l_2.X(billingInformation),
                    billingPhone = l_2.X(billingPhone)
                )
            } else if (isPriceCoveredByLoyaltyPaymentAPI) {
                OrderPaymentInput(
                    creditCardPayment = l_2.d(),
                    billingInformation = l_2.X(billingInformation),
                    billingPhone = l_2.X(billingPhone)
                )
            } else {
                OrderPaymentInput(
                    creditCardPayment = l_2.X(creditCardPaymentInput)
                )
            }

            val bookOrderMutation = BookOrderMutation(
                order = orderCustomerInput,
                payment = orderPaymentInput,
                shouldRegisterUser = registerUser
            )
            apolloClient = addingInterceptorToApolloClient()

            val apolloCall = apolloClient.mutate(bookOrderMutation)
                .withRequestHeaders {
                    // Every booking request carries the caller's transaction id as a header.
                    transactionIdHeader(transactionId)
                }
            val bookOrderResult = apolloCall.g()
            val bookOrderResultHasErrors = bookOrderResult.b()

            val data = bookOrderResult.b
            val errors = bookOrderResult.c

            // Success requires both that the response reported no errors and that failures is null
            // or empty. Either one alone is not enough.
            if (!bookOrderResultHasErrors &&
                (data?.bookOrder?.failures.isNullOrEmpty())
            ) {
                val order = ApolloToDomainMapper.map(data)
                bookOrderLiveData.value = ResultWrapper.success(order)

                // The most recent order is updated only after a successful booking has been
                // published.
                updateMostRecentOrder(order)

                a_2.a()
                return
            } else if (data?.bookOrder?.failures?.isNotEmpty() == true) {
                // The FARES_CHANGED check looks in the errors list, not the failures list. When it
                // matches, that code replaces the failure title.
                val populatedFailures = data.bookOrder?.errors.orEmpty().any {
                    it.rawValue == "FARES_CHANGED"
                }
                val errorTitle =
                    data.bookOrder?.failures?.first()?.fragments?.error?.title ?: ""
                // A null or empty server message falls back to "Something went wrong." A missing
                // title becomes "".
                val errorMessage = data.bookOrder?.failures?.first()?.fragments?.error?.message
                    ?.takeIf { it.isNotEmpty() } ?: "Something went wrong."
                if (populatedFailures.orDef()) {
                    bookOrderLiveData.value = ResultWrapper.error(
                        errorMessage,
                        null,
                        "FARES_CHANGED"
                    )
                } else {
                    bookOrderLiveData.value = ResultWrapper.error(
                        errorMessage,
                        null,
                        errorTitle
                    )

                }
                a_2.b()
                errors?.let {
                    logResponseErrors(errors)
                }
                return
            } else { // No failures were returned: check the errors for an expired reservation hold
                val populatedErrors = data?.bookOrder?.errors.orEmpty().any {
                    it.rawValue == "RESERVATION_HOLD_EXPIRED"
                }
                // An expired hold is reported with an empty message; callers must recognise it by
                // the code "RESERVATION_HOLD_EXPIRED".
                if (data?.bookOrder?.failures.isNullOrEmpty() && populatedErrors) {
                    a_2.a()
                    bookOrderLiveData.value = ResultWrapper.error(
                        "",
                        null,
                        "RESERVATION_HOLD_EXPIRED"
                    )
                } else {
                    bookOrderLiveData.value = ResultWrapper.error(message = "Booking order failed.")
                    a_2.b()
                    errors?.let {
                        logResponseErrors(errors)
                    }
                }
                return
            }
        } catch (ex: ApolloException) {
            when (ex) {
                is ApolloHttpException -> {
                    // Status 503 is passed on as the message "503" so callers can tell it apart.
                    // All other HTTP codes share the generic message.
                    if (ex.code() == 503) {
                        bookOrderLiveData.postValue(ResultWrapper.error(message = "503"))
                    } else {
                        bookOrderLiveData.postValue(ResultWrapper.error(message = "Something went wrong."))
                    }
                }
                is ApolloNetworkException -> {
                    // Any network failure is reported with the message "400", whatever actually
                    // happened on the connection.
                    bookOrderLiveData.postValue(ResultWrapper.error(message = "400"))
                }
                is ApolloParseException -> {
                    bookOrderLiveData.postValue(ResultWrapper.error(message = "Something went wrong."))
                }
                else -> {
                    bookOrderLiveData.postValue(ResultWrapper.error(message = "Something went wrong."))
                }
            }
            a_2.c()
        }
    }
}

package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.ModifyOrderMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderPayment
import com.jalvono.allegiant.type.CreditCardPaymentInput
import com.jalvono.allegiant.type.CustomerBillingInformationInput
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import com.jalvono.allegiant.type.PhoneInput
import inputs.inputOf
import inputs.optionalInput
import logging.Logger2

/**
 * Flight booking repository that submits order changes and reports each outcome through
 * bookOrderLiveData.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {

    /**
     * Sends the modify-order mutation. The result is published to bookOrderLiveData as loading,
     * then success or error, rather than returned.
     */
    override suspend fun modifyOrder(
        authToken: String,
        transactionId: String,
        customer: BookOrderCustomer,
        payment: BookOrderPayment
    ) {
        try {
            Logger2.info()
            // postValue can be called from any thread. The setValue calls below must run on the
            // main thread.
            bookOrderLiveData.postValue(ResultWrapper.loading())

            lateinit var phoneInput: PhoneInput
            payment.billingPhone?.let {
                phoneInput = PhoneInput(
                    type = it.type,
                    number = it.number,
                    countryCode = Input.optional(it.countryCode),
                    phoneCountryPrefix = Input.optional(it.phoneCountryPrefix)
                )
            }
            // Absent optional fields are wrapped with inputOf/optionalInput, while required ones
            // pass through as they are.
            val modifyOrderMutation = ModifyOrderMutation(
                customer = OrderCustomerInput(
                    firstName = customer.firstName,
                    lastName = customer.lastName,
                    email = customer.email,
                    password = customer.password.inputOf(),
                    passwordRepeat = customer.passwordRepeat.inputOf()
                ),
                payment = OrderPaymentInput(
                    creditCard = payment.run {
                        CreditCardPaymentInput(
                            type = cardType,
                            number = cardNumber,
                            cvv = cardCvv,
                            encryptionType = encryptionType,
                            nameOnCard = cardHolderName,
                            expireMonth = cardExpireMonth,
                            expireYear = cardExpireYear,
                            billingAddress = CustomerBillingInformationInput(
                                line1 = billingAddress.line1,
                                line2 = billingAddress.line2.optionalInput(),
                                countryCode = billingAddress.countryCode,
                                stateCode = billingAddress.stateCode.optionalInput(),
                                city = billingAddress.city,
                                postalCode = billingAddress.postalCode
                            ).optionalInput(),
                            payingPhone = phoneInput.optionalInput(),
                            shouldStoreCard = shouldStoreCard.optionalInput(),
                            browserData = application.getAllegiantPhoneDeviceId().optionalInput()
                        ).optionalInput()
                    }
                )
            )
            // Call Apollo
            apolloClient = addingInterceptorToApolloClient()
            val response =
                apolloClient
                    .mutate(modifyOrderMutation).withRequestHeaders {
                        // These headers are added to this request only, so the transaction id
                        // travels with the mutation.
                        manageTravelHeader()
                        transactionIdHeader(transactionId)
                    }.await()
            when {
                // Either GraphQL errors or a non-empty failures list counts as failure. When
                // failures are present they take precedence over the errors.
                response.hasErrors() || !response.data?.bookOrder?.failures.isNullOrEmpty() -> {
                    if (response.data?.bookOrder?.failures?.isNullOrEmpty() == false) {
                        // Only the first failure is reported. Its title becomes the error code and
                        // is empty when missing.
                        val errorTitle =
                            if (response.data?.bookOrder?.failures?.first()?.fragments?.error?.title.isNullOrEmpty()) {
                                ""
                            } else {
                                response.data?.bookOrder?.failures?.first()?.fragments?.error?.title.toString()
                            }
                        // A missing or empty message falls back to "Something went wrong." so the
                        // description is never blank.
                        val errorDescription =
                            if (response.data?.bookOrder?.failures?.first()?.fragments?.error?.message.isNullOrEmpty()) {
                                ""
                            } else {
                                response.data?.bookOrder?.failures?.first()?.fragments?.error?.message.toString()
                            }.ifEmpty {
                                "Something went wrong."
                            }
                        bookOrderLiveData.setValue(
                            ResultWrapper.error(
                                errorDescription,
                                null,
                                errorCode = errorTitle
                            )
                        )
                    } else {
                        // The message combines the first GraphQL error's text with its
                        // debugMessage attribute.
                        bookOrderLiveData.setValue(
                            ResultWrapper.error(
                                "Modifying order failed.\n\n " +
                                        response.errors?.get(0)?.message + "\n\n " +
                                        response.errors?.get(0)?.customAttributes?.get("debugMessage")
                            )
                        )
                    }
                    Logger2.warn()
                    response.errors?.let { logResponseErrors(it) }
                }
                else -> {
                    // Success is published before updateMostRecentOrder runs.
                    val order = ApolloToDomainMapper.map(response.data)
                    bookOrderLiveData.setValue(ResultWrapper.success(order))

                    updateMostRecentOrder(order)

                    Logger2.info()
                }
            }
        } catch (apolloHttpException: ApolloException) {
            when (apolloHttpException) {
                is ApolloHttpException -> {
                    // A 503 sends the status text "503" as the message instead of a sentence.
                    // Other HTTP codes get the generic text.
                    if (apolloHttpException.code() == 503) {
                        bookOrderLiveData.postValue(
                            ResultWrapper.error(
                                "503"
                            )
                        )
                    } else {
                        bookOrderLiveData.postValue(
                            ResultWrapper.error(
                                "Something went wrong."
                            )
                        )
                    }
                }
                is ApolloNetworkException -> {
                    // A network failure is reported with the message "400".
                    bookOrderLiveData.postValue(ResultWrapper.error("400"))
                }
                is ApolloParseException -> {
                    bookOrderLiveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong."
                        )
                    )
                }
                else -> bookOrderLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong."
                    )
                )
            }
            // Runs for every caught ApolloException, after the error has been posted.
            Logger2.error()
        }
    }

    companion object
}

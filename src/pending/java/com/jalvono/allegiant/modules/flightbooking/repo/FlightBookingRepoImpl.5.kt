package com.jalvono.allegiant.modules.flightbooking.repo

import composer.RequestBodyComposer

import graphql.Input

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.AddStoredCardMutation
import com.jalvono.allegiant.AddVoucherPaymentMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.NewCreditCard
import com.jalvono.allegiant.modules.flightbooking.models.Voucher
import com.jalvono.allegiant.type.AddStoredCardInput
import com.jalvono.allegiant.type.CustomerBillingInformationInput
import com.jalvono.allegiant.type.VoucherPaymentInput

import coroutines.execute

import logging.Logger

class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object

    override suspend fun addStoredCard(authToken: String, card: NewCreditCard) {
        try {
            Logger.log()
            // Loading is posted before the request so observers leave any earlier result state
            // before the outcome arrives.
            storedCardsLiveData.postValue(ResultWrapper.loading())
            val mutation = AddStoredCardMutation(
                AddStoredCardInput(
                    isPrimary = RequestBodyComposer.toInput(card.isPrimary),
                    cardNumber = card.number,
                    securityCode = card.ccv,
                    encryptionType = card.encryptionType,
                    cardholderName = card.fullName,
                    expirationMonth = card.expireMonth,
                    expirationYear = card.expireYear,
                ),
                customerBillingInformation = CustomerBillingInformationInput(
                    addressLine1 = card.billingAddress.line1,
                    addressLine2 = RequestBodyComposer.toInput(card.billingAddress.line2),
                    country = card.billingAddress.countryCode,
                    state = RequestBodyComposer.toInput(card.billingAddress.stateCode),
                    city = card.billingAddress.city,
                    postalCode = card.billingAddress.postalCode
                )
            )
            // The interceptor-equipped client replaces the shared apolloClient field before every
            // request.
            apolloClient = addingInterceptorToApolloClient()
            val result = apolloClient
                .mutate(mutation)
                .withRequestHeaders {
                    authTokenHeader(authToken)
                }
                .execute()

            // A response with GraphQL errors ends the call here without mapping data, so a partial
            // payload is never published.
            if (result.hasErrors()) {
                storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                Logger.logError()
                result.errors?.let { logResponseErrors(it) }
                return
            }

            val storedCards = ApolloToDomainMapper.map(result.data)
            storedCardsLiveData.postValue(ResultWrapper.success(storedCards))
            // The most-recent cache is updated only after success has been posted; error paths
            // leave it unchanged.
            updateMostRecentStoredCards(storedCards)
            Logger.log()
        }
        catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // A 503 gets its own "503" error text so observers can tell it apart from the
                    // generic "Error".
                    if (e.code() == 503)
                        storedCardsLiveData.postValue(ResultWrapper.error("503"))
                    else
                        storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }

                is ApolloNetworkException -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }

                is ApolloParseException -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }

                else -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            // logEnd is reached only on the ApolloException path.
            Logger.logEnd()
        }
    }

    override suspend fun addVoucherPayment(
        authToken: String,
        transactionId: String,
        voucher: Voucher
    ) {
        try {
            Logger.log()
            // LiveData's value setter runs synchronously and requires the main thread, so this
            // path assumes the caller is on it; the catch branch uses postValue instead.
            addVoucherPaymentLiveData.value = ResultWrapper.loading()
            // An absent customer name or email becomes Input(null, false), so the field is left
            // out of the request instead of being sent as an explicit null.
            val mutation = AddVoucherPaymentMutation(
                VoucherPaymentInput(
                    number = voucher.number,
                    type = voucher.type,
                    customerName = voucher.customerName?.let { Input(it, true) } ?: Input(null, false),
                    email = voucher.email?.let { Input(it, true) } ?: Input(null, false)
                )
            )
            apolloClient = addingInterceptorToApolloClient()
            val result = apolloClient
                .mutate(mutation)
                .withRequestHeaders {
                    // This mutation sends only the transaction id header, with no auth token.
                    transactionIdHeader(transactionId)
                }
                .execute()

            // Failure here means either top-level GraphQL errors or a non-empty errors list inside
            // the addVoucherPayment payload, even when the response itself carries no GraphQL
            // errors.
            if (result.hasErrors() ||
                (result.data as AddVoucherPaymentMutation.Data?)?.addVoucherPayment?.errors.orEmpty().isNotEmpty()) {
                // Prefer the voucher payment error, then the first GraphQL error message
                val voucherErrors = (result.data as AddVoucherPaymentMutation.Data?)?.addVoucherPayment?.errors
                // A payload error takes precedence over GraphQL errors, and its toString() text
                // becomes the message shown to observers.
                if (!voucherErrors.isNullOrEmpty()) {
                    val firstError = (result.data as AddVoucherPaymentMutation.Data?)?.addVoucherPayment?.errors?.first()
                    addVoucherPaymentLiveData.value = ResultWrapper.error(firstError.toString())
                } else {
                    val stringError = result.errors?.first()?.message
                    if(!stringError.isNullOrEmpty()) {
                        addVoucherPaymentLiveData.value = ResultWrapper.error(stringError)
                    } else {
                        // Fallback for when the GraphQL error list carries no message.
                        addVoucherPaymentLiveData.value = ResultWrapper.error("Something went wrong.")
                    }
                }
                Logger.logError()
                result.errors?.let { logResponseErrors(it) }
                return
            }

            val order = ApolloToDomainMapper.map(result.data)
            addVoucherPaymentLiveData.value = ResultWrapper.success(order)
            updateMostRecentOrder(order)
            Logger.log()
        }
        catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503)
                        addVoucherPaymentLiveData.postValue(ResultWrapper.error("Something really odd just happened...\nAn unexpected error occurred while we were processing your request."))
                    else
                        addVoucherPaymentLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }

                is ApolloNetworkException -> {
                    addVoucherPaymentLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }

                is ApolloParseException -> {
                    addVoucherPaymentLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }

                else -> {
                    addVoucherPaymentLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }
            }
            Logger.logEnd()
        }
    }

}

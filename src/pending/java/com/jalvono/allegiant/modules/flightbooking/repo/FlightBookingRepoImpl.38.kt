package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.apollographql.apollo.request.RequestHeaders
import com.jalvono.allegiant.ModifyOrderMutation
import com.jalvono.allegiant.ValidatePasswordTokenQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.profile.models.ValidatePasswordToken
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import logging.Logger

class FlightBookingRepoImpl : FlightBookingRepo() {
    override suspend fun validPasswordToken(token: String) {
        val validPasswordToken = ValidatePasswordTokenQuery(token)
        apolloClient = addingInterceptorToApolloClient()
        val response = apolloClient.query(validPasswordToken).toDeferred().await()

        if (response.hasErrors()) {
            Logger.logError()
            validPasswordTokenRes.postValue(ResultWrapper.error("Something went wrong."))
        } else {
            val data = response.data
            if (data != null) {
                val result: ValidatePasswordToken? = ApolloToDomainMapper.map(data)
                validPasswordTokenRes.postValue(
                    ResultWrapper.success(
                        ValidatePasswordToken(result?.__typename!!, result.customer, result!!.errors)
                    )
                )
                Logger.logInfo()
            } else {
                // A response with neither errors nor data gets the same error as a response with
                // errors.
                Logger.logError()
                validPasswordTokenRes.postValue(ResultWrapper.error("Something went wrong."))
            }
        }
    }

    // Attaches headers built by headersBlock to the query call
    private fun <T> ApolloQueryCall<T>.withRequestHeaders(
        headersBlock: RequestHeaders.Builder.() -> RequestHeaders.Builder
    ): ApolloQueryCall<T> =
        this.requestHeaders(RequestHeaders.builder().headersBlock().build())

    override suspend fun modifyOrder(
        authToken: String,
        transactionId: String,
        customer: BookOrderCustomer
    ) {
        try {
            Logger.logInfo()

            // Loading is posted before the request, so observers see progress before any result.
            bookOrderLiveData.postValue(ResultWrapper.loading())

            val orderPaymentInput = OrderPaymentInput()
            // Both password fields are wrapped as defined Input, so they are sent even when the
            // value is null.
            val orderCustomerInput = OrderCustomerInput(
                firstName = customer.firstName,
                lastName = customer.lastName,
                email = customer.email,
                password = Input(customer.password, true),
                passwordRepeat = Input(customer.passwordRepeat, true)
            )
            val modifyOrderMutation =
                ModifyOrderMutation(customer = orderCustomerInput, payment = orderPaymentInput)

            apolloClient = addingInterceptorToApolloClient()
            val addUpdateOrderData = apolloClient
                .mutate(modifyOrderMutation)
                .withRequestHeaders {
                    manageTravelHeader()
                    transactionIdHeader(transactionId)
                }
                .await()

            val modifyOrderData: ModifyOrderMutation.Data? = addUpdateOrderData.data
            val errorData = addUpdateOrderData.errors

            // Success needs both no GraphQL errors and no bookOrder failures. Null data with no
            // errors also passes, since null failures count as empty.
            if (!addUpdateOrderData.hasErrors() && modifyOrderData?.bookOrder?.failures.isNullOrEmpty()) {
                val modifyOrder: Order = ApolloToDomainMapper.map(modifyOrderData)
                // Unlike postValue elsewhere, setting value delivers synchronously and must run on
                // the main thread.
                bookOrderLiveData.value = ResultWrapper.success(modifyOrder)

                // The latest order is stored only after observers get the success.
                updateMostRecentOrder(modifyOrder)

                Logger.logInfo()
            } else if (modifyOrderData?.bookOrder?.failures?.isNotEmpty() == true) {
                val action = modifyOrderData?.bookOrder?.failures?.first()?.fragments?.error?.title ?: ""
                val errorMsg = modifyOrderData?.bookOrder?.failures?.first()?.fragments?.error?.message ?: ""
                val uiMessage = errorMsg.ifEmpty { "Something went wrong." }
                bookOrderLiveData.value = ResultWrapper.error(uiMessage, null, action)
                Logger.logError()

                // GraphQL errors are logged even when a failure already set the message.
                if (errorData != null) {
                    logResponseErrors(errorData)
                }
            } else {
                val uiMessage = "Modifying order failed."
                bookOrderLiveData.value = ResultWrapper.error(uiMessage)
                Logger.logError()

                if (errorData != null) {
                    logResponseErrors(errorData)
                }
            }
        } catch (e: ApolloException) {
            var uiMessage = "Something went wrong."
            when (e) {
                is ApolloHttpException -> {
                    // Only status 503 reaches the UI as its own code; every other HTTP status gets
                    // the generic message.
                    if (e.statusCode == 503) {
                        uiMessage = "503"
                        bookOrderLiveData.postValue(ResultWrapper.error(uiMessage))
                    } else {
                        bookOrderLiveData.postValue(ResultWrapper.error(uiMessage))
                    }
                }
                is ApolloNetworkException -> {
                    // Network failures have no HTTP status, yet they are reported with the string
                    // "400".
                    uiMessage = "400"
                    bookOrderLiveData.postValue(ResultWrapper.error(uiMessage))
                }
                is ApolloParseException -> {
                    bookOrderLiveData.postValue(ResultWrapper.error(uiMessage))
                }
                else -> {
                    bookOrderLiveData.postValue(ResultWrapper.error(uiMessage))
                }
            }
            Logger.logException()
        }
    }

    companion object
}

package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.RemoveOrderItemsMutation
import com.jalvono.allegiant.RemovePaymentFromOrderMutation
import com.jalvono.allegiant.ResetModifyOrderMutation
import com.jalvono.allegiant.SubmitResetPasswordRequestMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.Order
import logging.Logger2

/**
 * Every call replaces the shared apolloClient field with a freshly built client before it sends
 * its mutation.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {
    override suspend fun removeOrderItems(transactionId: String, orderItemIds: List<String>) {
        try {
            Logger2.start()
            // setValue must run on the main thread, so this try block expects to be called from a
            // main-thread coroutine. The catch branches use postValue, which works from any
            // thread.
            removeOrderItemsLiveData.value = ResultWrapper.loading()
            val mutation = RemoveOrderItemsMutation(orderItemIds)
            apolloClient = addingInterceptorToApolloClient()
            val response =
                apolloClient.mutate(mutation).withRequestHeaders { transactionIdHeader(transactionId) }.await()


            // GraphQL errors are checked before the data is mapped. A response can carry errors
            // alongside partial data, and that data must not reach the order.
            if (response.hasErrors()) {
                removeOrderItemsLiveData.value = ResultWrapper.error("Error")
                Logger2.fail()
                response.errors?.let { logResponseErrors(it) }
                return
            }
            val entity: RemoveOrderItemsMutation.Data? = response.data
            val order =
                ApolloToDomainMapper.map(entity) ?: run {
                    removeOrderItemsLiveData.value =
                        ResultWrapper.error("Error")
                    Logger2.fail()
                    return
                }
            // The most recent order is updated before success is published, so observers reacting
            // to success see the new order.
            updateMostRecentOrder(order)
            removeOrderItemsLiveData.value = ResultWrapper.success(order)
            Logger2.start()
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    when (e.code()) {
                        // A 503 is reported with its own message, separate from every other HTTP
                        // status.
                        503 -> {
                            removeOrderItemsLiveData.postValue(ResultWrapper.error("503"))
                        }
                        else -> {
                            removeOrderItemsLiveData.postValue(ResultWrapper.error("Error"))
                        }
                    }
                }
                is ApolloNetworkException -> {
                    removeOrderItemsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    removeOrderItemsLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    removeOrderItemsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger2.finish()
        }
    }

    override suspend fun removePayment(authToken: String, transactionId: String, paymentId: String) {
        try {
            Logger2.start()
            removePaymentLiveData.value = ResultWrapper.loading()
            val mutation = RemovePaymentFromOrderMutation(paymentId)
            apolloClient = addingInterceptorToApolloClient()
            val response =
                apolloClient.mutate(mutation).withRequestHeaders { transactionIdHeader(transactionId) }.await()

            if (response.hasErrors()) {
                removePaymentLiveData.value =
                    ResultWrapper.error("Something went wrong.")
                Logger2.fail()
                response.errors?.let { logResponseErrors(it) }
                return
            }
            val entity: RemovePaymentFromOrderMutation.Data? = response.data
            // This mapping result is typed as a non-null Order, so there is no null branch here as
            // there is in removeOrderItems.
            val order: Order = ApolloToDomainMapper.map(entity)
            updateMostRecentOrder(order)
            removePaymentLiveData.value = ResultWrapper.success(order)
            Logger2.start()
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    when (e.code()) {
                        503 -> {
                            removePaymentLiveData.postValue(
                                ResultWrapper.error(
                                    "Something really odd just happened...\n" +
                                            "An unexpected error occurred while we were processing your request."
                                )
                            )
                        }
                        else -> {
                            removePaymentLiveData.postValue(
                                ResultWrapper.error("Something went wrong.")
                            )
                        }
                    }
                }
                is ApolloNetworkException -> {
                    removePaymentLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                }
                is ApolloParseException -> {
                    removePaymentLiveData.postValue(
                        ResultWrapper.error("Something went wrong.")
                    )
                }
                else -> {
                    removePaymentLiveData.postValue(
                        ResultWrapper.error("Something went wrong.")
                    )
                }
            }
            Logger2.finish()
        }
    }

    /**
     * Nothing is published to LiveData here. The caller gets true only if the request completes
     * with no GraphQL errors, and false on any Apollo failure.
     */
    override suspend fun resetModifyOrder(orderNumber: String, transactionId: String): Boolean {
        return try {
            val mutation = ResetModifyOrderMutation(orderNumber)
            apolloClient = addingInterceptorToApolloClient()
            val response =
                apolloClient.mutate(mutation).withRequestHeaders {
                    transactionIdHeader(transactionId)
                }.await()
            !response.hasErrors()
        } catch (e: ApolloException) {
            false
        }
    }

    /**
     * Unlike the other calls, this one sends no transaction id header. It uses a callback instead
     * of suspending, so the function returns before the result arrives.
     */
    override suspend fun resetPassword(email: String) {
        Logger2.start()
        // postValue is used throughout, so results are delivered whichever thread runs the
        // callbacks.
        forgotPasswordLiveData.postValue(ResultWrapper.loading())
        val mutation = SubmitResetPasswordRequestMutation(email)
        apolloClient = addingInterceptorToApolloClient()
        apolloClient.mutate(mutation)
            .enqueue(object : ApolloCall.Callback<SubmitResetPasswordRequestMutation.Data>() {
                override fun onResponse(response: Response<SubmitResetPasswordRequestMutation.Data>) {
                    val data = response.data
                    if (response.hasErrors()) {
                        // Only the first GraphQL error is shown to the user.
                        val error = response.errors?.first()
                        forgotPasswordLiveData.postValue(ResultWrapper.error(error.toString()))
                    } else if (data?.submitResetPasswordRequest?.errors?.isNotEmpty() == true) {
                        val error = data.submitResetPasswordRequest?.errors
                        forgotPasswordLiveData.postValue(ResultWrapper.error(error?.first()?.rawValue))
                    } else {
                        // The result may be null, and a null result is still published as success.
                        val result = data?.submitResetPasswordRequest?.result
                        forgotPasswordLiveData.postValue(ResultWrapper.success(result))
                        Logger2.start()
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Logger2.start()
                    when (e) {
                        is ApolloHttpException -> {
                            when (e.code()) {
                                503 -> {
                                    forgotPasswordLiveData.postValue(ResultWrapper.error("503"))
                                }
                                else -> {
                                    forgotPasswordLiveData.postValue(ResultWrapper.error("Error"))
                                }
                            }
                        }
                        is ApolloNetworkException -> {
                            forgotPasswordLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                        }
                        is ApolloParseException -> {
                            forgotPasswordLiveData.postValue(ResultWrapper.error("Error"))
                        }
                        else -> {
                            forgotPasswordLiveData.postValue(ResultWrapper.error("Something went wrong."))
                        }
                    }
                }
            })
    }

    companion object

}

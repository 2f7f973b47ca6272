package com.jalvono.allegiant.modules.flightbooking.repo

import requests.RequestBodyComposer

import logging.Logger2

import coroutines.await

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.GetMobileTranslationQuery
import com.jalvono.allegiant.GetModifyOrderMutation
import com.jalvono.allegiant.LoyaltyHistoryQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.MobileTranslations
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryInput
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.LanguageCode
import com.jalvono.allegiant.type.OrderSearchCriteria

/**
 * Repository that runs the Apollo queries and mutations and reports each outcome through the
 * inherited LiveData fields as ResultWrapper values.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {

    /**
     * Posts loading first, then exactly one success or error for any Apollo outcome.
     */
    override suspend fun getLoyaltyHistory(loyaltyHistoryInput: LoyaltyHistoryInput, accessToken: String) {
        try {
            Logger2.logInfo()
            loyaltyHistoryInfoLiveData.postValue(ResultWrapper.loading())
            val fromDate =
                RequestBodyComposer.toInput(loyaltyHistoryInput.getFromDate())
            val toDate =
                RequestBodyComposer.toInput(loyaltyHistoryInput.getToDate())
            val offset =
                RequestBodyComposer.toInput(loyaltyHistoryInput.getOffset())
            val limit =
                RequestBodyComposer.toInput(loyaltyHistoryInput.getLimit())
            val computeFilterOptions =
                RequestBodyComposer.toInput(loyaltyHistoryInput.getComputeFilterOptions())
            val query = LoyaltyHistoryQuery(
                offset,
                limit,
                fromDate,
                toDate,
                computeFilterOptions
            )

            //for adding interceptor
            apolloClient = addingInterceptorToApolloClient()

            val response =
                apolloClient.query(query).withRequestHeaders {
                    authTokenHeader(
                        accessToken
                    )
                }.await()
            // GraphQL errors can arrive in a response that still has a body. They are checked
            // first so partial data is never mapped, and the return skips the success post.
            if (response.hasErrors()) {
                Logger2.logWarning()
                loyaltyHistoryInfoLiveData.postValue(
                    ResultWrapper.error("Something went wrong.")
                )
                return
            }
            Logger2.logInfo()

            // Every level of the response path is nullable, so the whole chain is checked before
            // mapping. A missing level is reported as an error, not as an empty success.
            if (response.data != null && response.data!!.viewer != null && response.data!!.viewer?.loyaltyHistory != null && response.data!!.viewer?.loyaltyHistory?.fragments != null && response.data!!.viewer?.loyaltyHistory?.fragments?.loyaltyHistoryInfo != null) {
                val info = ApolloToDomainMapper.map(
                    response.data!!.viewer?.loyaltyHistory?.fragments?.loyaltyHistoryInfo
                )
                loyaltyHistoryInfoLiveData.postValue(ResultWrapper.success(info))
            } else {
                Logger2.logWarning()
                loyaltyHistoryInfoLiveData.postValue(
                    ResultWrapper.error("Something went wrong.")
                )
            }
        } catch (e: ApolloException) {
            Logger2.logError()
            if (e is ApolloHttpException) {
                // A 503 is posted with the bare code as its message, so observers can tell it
                // apart from other HTTP failures, which all share "Error".
                if (e.code() == 503) {
                    loyaltyHistoryInfoLiveData.postValue(
                        ResultWrapper.error("503")
                    )
                } else {
                    loyaltyHistoryInfoLiveData.postValue(
                        ResultWrapper.error("Error")
                    )
                }
            } else if (e is ApolloNetworkException) {
                loyaltyHistoryInfoLiveData.postValue(
                    ResultWrapper.error("Something went wrong. Please check your network connection")
                )
            } else if (e is ApolloParseException) {
                loyaltyHistoryInfoLiveData.postValue(
                    ResultWrapper.error("Error")
                )
            } else {
                loyaltyHistoryInfoLiveData.postValue(
                    ResultWrapper.error("Something went wrong.")
                )
            }
        }
    }

    /**
     * Unlike the other calls, this posts no loading state and reuses the current client without
     * rebuilding its interceptor. The language and application are fixed.
     */
    override suspend fun getMobileTranslation() {
        try {
            Logger2.logInfo()
            val languageCode = LanguageCode.ENUS
            val applicationName = ApplicationName.MOBILEAPPBOOKINGPATH
            val query =
                GetMobileTranslationQuery(applicationName, languageCode)
            val response = apolloClient.query(query).await()
            if (response.hasErrors()) {
                mobileTranslationsLiveData.postValue(
                    ResultWrapper.error<MobileTranslations>("Something went wrong")
                )
                Logger2.logWarning()
                // Errors are logged only when the list is present.
                if (response.errors != null) {
                    logResponseErrors(response.errors!!)
                }
                return
            }
            // The data may be null here, and the mapper receives it as nullable.
            val data = response.data as GetMobileTranslationQuery.Data?
            val mobileTranslations = ApolloToDomainMapper.map(
                data
            )
            mobileTranslationsLiveData.postValue(
                ResultWrapper.success(
                    mobileTranslations
                )
            )
            Logger2.logInfo()
        } catch (e: ApolloException) {
            mobileTranslationsLiveData.postValue(
                ResultWrapper.error<MobileTranslations>("Something went wrong")
            )
            Logger2.logError()
        }
    }

    override suspend fun getModifyOrder(
        confirmationNumber: String,
        firstName: String,
        lastName: String,
        transactionId: String
    ) {
        try {
            Logger2.logInfo()
            getModifyOrderLiveData.postValue(ResultWrapper.loading())
            // OrderSearchCriteria takes the names before the confirmation number, which is the
            // reverse of this method's parameter order.
            val orderSearchCriteria =
                OrderSearchCriteria(firstName, lastName, confirmationNumber)
            val mutation = GetModifyOrderMutation(
                orderSearchCriteria
            )

            //for adding interceptor
            apolloClient = addingInterceptorToApolloClient()

            // This request carries the transaction id header rather than an auth token.
            val response =
                apolloClient.mutate(mutation).withRequestHeaders {
                    transactionIdHeader(
                        transactionId
                    )
                }.await()
            if (response.hasErrors()) {
                getModifyOrderLiveData.postValue(
                    ResultWrapper.error<Order>("Something went wrong")
                )
                if (response.errors != null) {
                    logResponseErrors(response.errors!!)
                }
                return
            }
            val data = response.data as GetModifyOrderMutation.Data?
            val order = ApolloToDomainMapper.map(
                data
            )
            getModifyOrderLiveData.postValue(ResultWrapper.success(order))
            // The most recent order is updated only after a successful response, never on the
            // error paths.
            updateMostRecentOrder(order)
            Logger2.logInfo()
        } catch (e: ApolloException) {
            getModifyOrderLiveData.postValue(
                ResultWrapper.error<Order>("Something went wrong")
            )
            Logger2.logError()
        }
    }

    companion object
}

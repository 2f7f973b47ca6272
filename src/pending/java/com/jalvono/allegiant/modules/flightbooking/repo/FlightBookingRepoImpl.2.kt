package com.jalvono.allegiant.modules.flightbooking.repo

import apollo.ApolloRequest
import call.ApolloMutationCall
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.KTNBookOrderMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.FlightCalendarPrice
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import coroutines.await
import headers.HttpRequestBuilder
import headers.HttpRequestHeaders
import logging.Logger2
import time.LocalDate

class FlightBookingRepoImpl : FlightBookingRepo() {

    // 목록에 primary 여행자가 있으면 성별만 갱신하고, 없으면 새 primary 항목을 맨 앞에 추가한다.
    private fun updatePrimaryTravelerInMostRecentSavedTravelers(primaryTraveler: Customer?) {
        val currentList = getMostRecentSavedTravelers()
        // 이미 isPrimary 값이 있는 항목이 존재하면 그 항목만 갱신한다.
        if (currentList != null && currentList.any { it.isPrimary == true }) {
            // The gender is changed in place on the existing primary item, so the list is not
            // stored again, and a null gender leaves it as it was.
            val idx = currentList.indexOfFirst { it.isPrimary == true }
            primaryTraveler?.let { p ->
                // gender만 갱신
                p.gender?.let { newGender ->
                    currentList[idx].gender = newGender
                }
            }
            return
        }

        // When no primary traveler is given, this adds a placeholder with empty names, unknown
        // gender and today's date of birth.
        val newItem = SavedTraveler(
            travelerId = "0",
            firstName = primaryTraveler?.firstName ?: "",
            middleName = primaryTraveler?.middleName ?: "",
            lastName = primaryTraveler?.lastName ?: "",
            suffix = primaryTraveler?.suffix,
            gender = primaryTraveler?.gender ?: Gender.UNKNOWN__,
            dateOfBirth = primaryTraveler?.dateOfBirth ?: LocalDate.now(),
            gPlusAccount = null,
            facebookAccount = null,
            primaryEmailAddress = primaryTraveler?.primaryEmailAddress,
            primaryPhoneNumber = primaryTraveler?.primaryPhoneNumber,
            isPrimary = true
        )
        // 목록을 복제한 뒤 맨 앞에 추가
        val updated = getMostRecentSavedTravelers()?.toMutableList()
        // If the stored list is null, this stays null and null is stored, so the new item is not
        // kept.
        updated?.add(0, newItem)
        updateMostRecentSavedTravelers(updated?.toList())
    }

    // 돌아오는 편 가격 목록에 새 가격을 합쳐 정렬한 뒤 다시 저장한다.
    private fun updateReturningFlightPrices(prices: List<FlightCalendarPrice>?) {
        if (prices != null) {
            // The merged copy is built before clearing, because clearing first would drop the
            // existing prices. Entries with the same date are both kept, and the stable sort keeps
            // older ones ahead of newer ones.
            val updatePriceList = this.allReturningFlightPrices + prices
            val updatePricesSortedBy = updatePriceList.sortedBy { it.date }
            this.allReturningFlightPrices.run {
                clear()
                addAll(updatePricesSortedBy)
            }
        }
    }

    // 헤더 빌더로 구성한 요청 헤더를 mutation 호출에 붙인다.
    @Suppress("Unchecked_cast")
    private fun <T> ApolloRequest<T>.withRequestHeaders(
        headersBlock: HttpRequestBuilder.() -> HttpRequestBuilder
    ): ApolloRequest<T> =
        (this as ApolloMutationCall<T>).requestHeaders(
            HttpRequestHeaders.builder()
                .headersBlock()
                .build()
        )

    override suspend fun KTNbookOrder(
        transactionId: String,
        customerInput: OrderCustomerInput,
        paymentInput: OrderPaymentInput,
        registerUser: Boolean
    ) {

        try {
            Logger2.start()
            getKtnBookOrderLiveData().postValue(ResultWrapper.loading())
            val bookOrderRequest =
                KTNBookOrderMutation(
                    customer = customerInput,
                    payment = paymentInput,
                    register = registerUser
                )

            // The client field is replaced with one that has the interceptor added, before the
            // request is made.
            apolloClient = addingInterceptorToApolloClient()

            // The cast in withRequestHeaders only holds for mutation calls, which mutate returns
            // here.
            val apiResponse = apolloClient.mutate(bookOrderRequest).withRequestHeaders {
                transactionIdHeader(transactionId)
            }
                .await()
            val data = apiResponse.data
            // With no GraphQL errors, a null or empty failures list counts as success. With
            // errors, the first failure is shown if there is one, or else a generic message.
            if (!apiResponse.hasErrors()) {
                if (data?.bookOrder?.failures == null || data?.bookOrder?.failures?.isEmpty() == true) {
                    val response = ApolloToDomainMapper.map(data)
                    getKtnBookOrderLiveData().postValue(ResultWrapper.success(response))
                    getReturntoBack()
                    Logger2.start()
                } else {
                    // Only the first failure's title and message are shown. Empty values become ""
                    // so the fallback text applies.
                    val errorTitle = if (!data?.bookOrder?.failures?.first()?.fragments?.error?.title.isNullOrEmpty()) {
                        data?.bookOrder?.failures?.first()?.fragments?.error?.title.toString()
                    } else {
                        ""
                    }
                    val errorMessage = if (!data?.bookOrder?.failures?.first()?.fragments?.error?.message.isNullOrEmpty()) {
                        data?.bookOrder?.failures?.first()?.fragments?.error?.message.toString()
                    } else {
                        ""
                    }
                    getKtnBookOrderLiveData()
                        .setValue(
                            ResultWrapper.error(
                                message = if (errorMessage.isEmpty()) {
                                    "Something went wrong."
                                } else {
                                    errorMessage
                                },
                                null,
                                title = errorTitle
                            )
                        )
                    Logger2.finish()
                    apiResponse.errors?.let { logResponseErrors(it) }
                }
            } else if (data?.bookOrder?.failures?.isNotEmpty() == true) {
                val errorTitle =
                    if (!data?.bookOrder?.failures?.first()?.fragments?.error?.title.isNullOrEmpty()) {
                        data?.bookOrder?.failures?.first()?.fragments?.error?.title.toString()
                    } else {
                        ""
                    }
                val errorMessage =
                    if (!data?.bookOrder?.failures?.first()?.fragments?.error?.message.isNullOrEmpty()) {
                        data?.bookOrder?.failures?.first()?.fragments?.error?.message.toString()
                    } else {
                        ""
                    }
                getKtnBookOrderLiveData()
                    .setValue(
                        ResultWrapper.error(
                            message = if (errorMessage.isEmpty()) {
                                "Something went wrong."
                            } else {
                                errorMessage
                            },
                            null,
                            title = errorTitle
                        )
                    )

                Logger2.finish()

                apiResponse.errors?.let { logResponseErrors(it) }
            } else {
                // This is reached when there are GraphQL errors but no booking failures.
                getKtnBookOrderLiveData().setValue(
                    ResultWrapper.error(
                        message = "Booking order failed."
                    )
                )
                Logger2.finish()
                apiResponse.errors?.let { logResponseErrors(it) }
            }
        } catch (e: ApolloException) {
            if (e is ApolloHttpException) {
                when (e.statusCode) {
                    // Status codes go to observers as the message text, and only 503 gets its own
                    // code.
                    503 -> {
                        getKtnBookOrderLiveData().postValue(ResultWrapper.error(message = "503"))
                    }
                    else -> {
                        getKtnBookOrderLiveData()
                            .postValue(ResultWrapper.error(message = "Something went wrong."))
                    }
                }
            } else if (e is ApolloNetworkException) {
                // A network failure is reported as "400" even though no HTTP status was received.
                getKtnBookOrderLiveData().postValue(ResultWrapper.error(message = "400"))
            } else if (e is ApolloParseException) {
                getKtnBookOrderLiveData()
                    .postValue(ResultWrapper.error(message = "Something went wrong."))
            } else {
                getKtnBookOrderLiveData()
                    .postValue(ResultWrapper.error(message = "Something went wrong."))
            }
            // Exceptions that are not ApolloException are not caught here and skip this fault log.
            Logger2.fault()
        }
    }

    companion object

}

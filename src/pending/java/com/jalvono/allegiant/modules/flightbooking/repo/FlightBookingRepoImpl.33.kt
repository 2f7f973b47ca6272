package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.toInput
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.UpdateKTNForTravelersMutation
import com.jalvono.allegiant.UpdateLastCompletedStepMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationValidationError
import com.jalvono.allegiant.type.CustomerBillingInformationInput
import com.jalvono.allegiant.type.ManageTravelStep
import com.jalvono.allegiant.type.ManageTravelStepInfoInput
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import com.jalvono.allegiant.type.PhoneInput
import com.jalvono.allegiant.type.SsrInput
import com.jalvono.allegiant.type.UpdateTravelerInfoInput
import com.jalvono.allegiant.type.UpdateTravelerInfoResponseError
import logging.Logger

class FlightBookingRepoImpl(
    var apolloClient: ApolloClient
) : FlightBookingRepo() {

    companion object

    override suspend fun updateKTN(
        transactionId: String,
        travelers: List<Traveler>
    ) {
        try {
            Logger.logStep()
            // postValue is used because this suspend function may run off the main thread.
            // Observers see loading before any request is made.
            orderTravelersLiveData.postValue(ResultWrapper.loading())
            val updateTravelerInfo: MutableList<UpdateTravelerInfoInput> = mutableListOf()
            // Each traveler yields exactly one entry, whether or not it has an INFT SSR with a lap
            // infant. lapInfants is always sent absent, and raiNumber is always sent as an empty
            // string.
            travelers.forEach { traveler ->
                val lapInfantSsrs = traveler.ssrs.filter {
                    it.code == SsrCode.INFT.toString() && it.lapInfant != null
                }
                val lapInfantSsr = mutableListOf<SsrInput>()
                if (lapInfantSsrs.isNotEmpty()) {
                    traveler.ssrs.forEach {
                        lapInfantSsr.add(
                            SsrInput(
                                code = it.code,
                                flightId = it.flightId ?: "",
                                passengerId = traveler.id,
                                additionalInfo = it.additionalInfo.toInput(),
                                lapInfant = Input.fromNullable(null)
                            )
                        )
                    }
                    updateTravelerInfo.add(
                        UpdateTravelerInfoInput(
                            travelerId = traveler.id,
                            knownTravelerNumber = traveler.knownTravelerNumber.toInput(),
                            redressNumber = traveler.redressNumber.toInput(),
                            raiNumber = "".toInput(),
                            lapInfants = Input.absent()
                        )
                    )
                } else {
                    updateTravelerInfo.add(
                        UpdateTravelerInfoInput(
                            travelerId = traveler.id,
                            knownTravelerNumber = traveler.knownTravelerNumber.toInput(),
                            redressNumber = traveler.redressNumber.toInput(),
                            raiNumber = "".toInput(),
                            lapInfants = Input.absent()
                        )
                    )
                }
            }

            val ktnForTravelersMutation = UpdateKTNForTravelersMutation(updateTravelerInfo)
            // Reassigning the property means every later call on this repo, including
            // updateLastCompletedStep, uses the client this returns rather than the one passed to
            // the constructor.
            apolloClient = addingInterceptorToApolloClient()
            apolloClient.mutate(ktnForTravelersMutation).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.await().apply {
                // An absent data or error list becomes an empty list, so the UNKNOWN_ERROR check
                // below is false rather than failing.
                val travelersKTNProcessed = this.data?.updateTravelerInfo?.errors.orEmpty()
                // GraphQL-level errors are checked first. The domain error list in data is only
                // read when the response has no errors.
                if (hasErrors()) {
                    orderTravelersLiveData.postValue(ResultWrapper.error("Error"))
                    Logger.logFailure()
                    errors?.let {
                        logResponseErrors(it)
                    }
                } else {
                    // An unknown error from the update is reported as a restricted seat selection
                    if (travelersKTNProcessed.contains(UpdateTravelerInfoResponseError.UNKNOWN_ERROR)) {
                        orderTravelersLiveData.postValue(
                            ResultWrapper.error(
                                TravelerInformationValidationError.SsrRestrictedSeatSelected.toString()
                            )
                        )
                        Logger.logStep()
                    } else {
                        Logger.logStep()
                        val orderCustomer =
                            data?.updateTravelerInfo?.order?.customer?.fragments?.orderCustomer
                        val orderCustomerBillingAddress =
                            orderCustomer?.billingAddress?.fragments?.address

                        val orderCustomerPhoneFragment =
                            orderCustomer?.phone?.fragments?.phone

                        // Kotlin renders a null receiver's toString() as the text "null", so a
                        // missing address sends that text in line1, city, postalCode and country
                        // rather than omitting them.
                        val customerBillingInformationInput = CustomerBillingInformationInput(
                            line1 = orderCustomerBillingAddress?.line1.toString(),
                            line2 = orderCustomerBillingAddress?.line2.toInput(),
                            city = orderCustomerBillingAddress?.city.toString(),
                            state = orderCustomerBillingAddress?.state?.fragments?.state?.code.toInput(),
                            postalCode = orderCustomerBillingAddress?.postalCode.toString(),
                            country = orderCustomerBillingAddress?.country?.fragments?.country?.code.toString()
                        )

                        // A phone is only sent when its type is known. Otherwise the phone input
                        // is null and the payment carries no phone details.
                        val orderPhoneInput = if (orderCustomerPhoneFragment?.type != null) {
                            PhoneInput(
                                number = orderCustomerPhoneFragment.number.toString(),
                                type = orderCustomerPhoneFragment.type,
                                countryCode = orderCustomerPhoneFragment.country?.code.toInput(),
                                countryPrefix = orderCustomerPhoneFragment.countryPrefix.toInput()
                            )
                        } else null

                        // Name and email come from the order returned by the update. Middle
                        // initial, known traveler number and redress number are sent as empty
                        // strings, and birthDate is sent as false.
                        val orderCustomerInput = OrderCustomerInput(
                            firstName = orderCustomer?.firstName.toString(),
                            lastName = orderCustomer?.lastName.toString(),
                            email = orderCustomer?.email.toString(),
                            middleInitial = "".toInput(),
                            knownTravelerNumber = "".toInput(),
                            redressNumber = "".toInput(),
                            birthDate = false.toInput()
                        )

                        // Currency and amount are left absent so that they are omitted from the
                        // request. Only billing and phone are supplied.
                        val customerOrderPaymentInput = OrderPaymentInput(
                            currency = Input.absent(),
                            amount = Input.absent(),
                            billing = customerBillingInformationInput.toInput(),
                            phone = orderPhoneInput.toInput()
                        )

                        KTNbookOrder(
                            transactionId,
                            orderCustomerInput,
                            customerOrderPaymentInput,
                            false
                        )
                    }
                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is handled here. Any other exception propagates to the caller,
            // and the last posted state stays loading.
            when (e) {

                is ApolloHttpException -> {
                    // HTTP 503 is posted as the distinct text "503" so observers can tell it apart
                    // from other failures, which all post "Error".
                    if (e.code() == 503) {
                        orderTravelersLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        orderTravelersLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    orderTravelersLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")                    )
                }
                is ApolloParseException -> {
                    orderTravelersLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    orderTravelersLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            // logEnd is only reached on the exception path. Successful and error responses end
            // with logStep or logFailure instead.
            Logger.logEnd()
        }
    }

    /**
     * Records the manage-travel progress from MY_TRIP to FLIGHTS for the given transaction.
     */
    override suspend fun updateLastCompletedStep(transactionId: String) {
        try {
            Logger.logStep()
            updateLastCompletedStepLiveData.postValue(ResultWrapper.loading())
            val updateLastCompletedStepMutation =
                UpdateLastCompletedStepMutation(
                    stepInfo = ManageTravelStepInfoInput(
                        fromStep = ManageTravelStep.MY_TRIP.toInput(),
                        toStep = ManageTravelStep.FLIGHTS.toInput()
                    )
                )
            // Unlike updateKTN, this request also carries the manage-travel header, and it reuses
            // whatever client apolloClient currently holds.
            apolloClient.mutate(updateLastCompletedStepMutation).withRequestHeaders {
                transactionIdHeader(transactionId)
                manageTravelHeader()
            }.await().apply {
                if (hasErrors()) {
                    updateLastCompletedStepLiveData.postValue(ResultWrapper.error("Error"))
                    Logger.logFailure()
                    errors?.let {
                        logResponseErrors(it)
                    }
                } else {
                    // On success the raw response data is posted as it is. It may be null if the
                    // server returned no data and no errors.
                    updateLastCompletedStepLiveData.postValue(
                        ResultWrapper.success(data)
                    )
                    Logger.logStep()
                }
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        updateLastCompletedStepLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        updateLastCompletedStepLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    updateLastCompletedStepLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                }
                is ApolloParseException -> {
                    updateLastCompletedStepLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    updateLastCompletedStepLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.logEnd()
        }
    }
}

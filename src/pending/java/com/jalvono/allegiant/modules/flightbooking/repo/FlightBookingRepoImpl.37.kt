package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.UpdateOrderTravelersMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationValidationError
import com.jalvono.allegiant.type.DocumentInput
import com.jalvono.allegiant.type.EmergencyContactInput
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.LapInfantInput
import com.jalvono.allegiant.type.NameSuffix
import com.jalvono.allegiant.type.PhoneInput
import com.jalvono.allegiant.type.PhoneType
import com.jalvono.allegiant.type.SsrInput
import com.jalvono.allegiant.type.TravelerInput
import com.jalvono.allegiant.type.UpdateOrderTravelersError
import composer.RequestBodyComposer
import coroutines.await
import datetime.LocalDate
import graphql.Input
import logging.Logger2

class FlightBookingRepoImpl : FlightBookingRepo() {

    /**
     * Results go to updateTravelersLiveData, never to the caller. ApolloException is caught and
     * posted as an error, while any other exception escapes after loading was posted.
     */
    override suspend fun updateTravelers(transactionId: String, travelers: List<Traveler>) {
        try {
            Logger2.d()
            // Loading is posted before the input is built, so observers see it even if mapping
            // throws.
            updateTravelersLiveData.postValue(ResultWrapper.loading())

            val travelersInput = travelers.map { traveler ->
                val isPrimaryTraveler = traveler.isPrimary
                val infantInLapSsrs =
                    traveler.ssrs.filter { it.code == SsrCode.INFT.toString() && it.lapInfant != null }
                // Empty strings count as absent, so they are sent with the false flag rather than
                // as "".
                val nationality = traveler.nationality?.takeIf { !it.isNullOrEmpty() }
                val countryOfResidence = traveler.countryOfResidence?.takeIf { !it.isNullOrEmpty() }

                // Infant-in-lap SSRs also carry the infant's details
                val travelerInputSsrs = if(infantInLapSsrs.isNotEmpty()){
                    // Once any SSR of this traveler is an INFT with lap infant details, every SSR
                    // of the traveler goes through this branch. An INFT without details still gets
                    // additionalInfo, with index 0 and LocalDate.MIN.
                    traveler.ssrs.mapIndexed { _, it ->
                        val index = if (it.lapInfant?.id?.toIntOrNull() != null) it.lapInfant.id.toInt() - 1 else 0
                        SsrInput(
                            code = it.code,
                            flightId = it.flightId ?: "",
                            travelerId = traveler.id,
                            // for infant SSRs the infant's index and date of birth are encoded here
                            additionalInfo = if (it.code == SsrCode.INFT.toString()) {
                                // Packs index, separator and birth date into one string. For
                                // example, id "2" yields "1_INFANT-IN-LAP-DOB_" followed by the
                                // date. A missing date falls back to LocalDate.MIN.
                                Input("$index${InfantSsrCode}${it.lapInfant?.dateOfBirth ?: LocalDate.MIN}", true)
                            } else {
                                it.additionalInfo?.let { Input(it, true) } ?: Input(null, false)
                            },
                            infantLap = if (it.lapInfant != null && it.code == SsrCode.INFT.toString()) {
                                // Only international orders send the infant's documents,
                                // nationality and country of residence. Otherwise those fields go
                                // through optionalInputOf(null). mostRecentOrder is the one stored
                                // by the last successful update, so the first call before any
                                // order is known takes the domestic path.
                                if (mostRecentOrder?.isInternational() == true) {
                                    val documents = it.lapInfant.documentsList?.map {
                                        DocumentInput(
                                            country = it.country,
                                            documentNumber = it.documentNumber,
                                            documentType = it.documentType,
                                            expirationDate = it.expirationDate ?: LocalDate.now()
                                        )
                                    }
                                    RequestBodyComposer.inputOf(
                                        LapInfantInput(
                                            id = it.lapInfant.id ?: "",
                                            assignedToTraveler = it.lapInfant.assignedToTraveler
                                                ?: "",
                                            dateOfBirth = it.lapInfant.dateOfBirth ?: LocalDate.MIN,
                                            firstName = RequestBodyComposer.inputOf(it.lapInfant.firstName ?: ""),
                                            middleName = RequestBodyComposer.inputOf(it.lapInfant.middleName),
                                            lastName = RequestBodyComposer.inputOf(it.lapInfant.lastName ?: ""),
                                            suffix = RequestBodyComposer.inputOf(it.lapInfant.suffix.takeIf { it != NameSuffix.NOT_SELECTED }),
                                            gender = RequestBodyComposer.inputOf(
                                                it.lapInfant.gender ?: Gender.UNKNOWN__
                                            ),
                                            documentsList = RequestBodyComposer.inputOf(documents),
                                            nationality = it.lapInfant.nationality?.let { Input(it, true) }
                                                ?: Input(null, false),
                                            countryOfResidence = it.lapInfant.countryOfResidence?.let {
                                                Input(it, true)
                                            } ?: Input(null, false)
                                        )
                                    )
                                } else {
                                    RequestBodyComposer.inputOf(
                                        LapInfantInput(
                                            id = it.lapInfant.id ?: "",
                                            assignedToTraveler = it.lapInfant.assignedToTraveler
                                                ?: "",
                                            dateOfBirth = it.lapInfant.dateOfBirth ?: LocalDate.MIN,
                                            firstName = RequestBodyComposer.inputOf(it.lapInfant.firstName ?: ""),
                                            middleName = RequestBodyComposer.inputOf(it.lapInfant.middleName),
                                            lastName = RequestBodyComposer.inputOf(it.lapInfant.lastName ?: ""),
                                            suffix = RequestBodyComposer.inputOf(it.lapInfant.suffix.takeIf { it != NameSuffix.NOT_SELECTED }),
                                            gender = RequestBodyComposer.inputOf(
                                                it.lapInfant.gender ?: Gender.UNKNOWN__
                                            ),
                                            documentsList = RequestBodyComposer.optionalInputOf(null),
                                            nationality = RequestBodyComposer.optionalInputOf(null),
                                            countryOfResidence = RequestBodyComposer.optionalInputOf(null)
                                        )
                                    )

                                }
                            } else {
                                // Non-infant SSRs here send infantLap as null with the flag true,
                                // unlike the null-with-false used elsewhere for missing values.
                                Input(null, true)
                            }
                        )
                    }
                } else traveler.ssrs.map {
                        SsrInput(
                            code = it.code,
                            flightId = it.flightId ?: "",
                            travelerId = traveler.id,
                            additionalInfo = it.additionalInfo?.let { Input(it, true) }
                                ?: Input(null, false)
                        )
                    }

                TravelerInput(
                    id = traveler.id,
                    firstName = traveler.firstName ?: "",
                    middleName = RequestBodyComposer.inputOf(traveler.middleName),
                    lastName = traveler.lastName ?: "",
                    suffix = RequestBodyComposer.inputOf(traveler.suffix),
                    gender = traveler.gender ?: Gender.UNKNOWN__,
                    dateOfBirth = traveler.dateOfBirth ?: LocalDate.MIN,
                    knownTravelerNumber = RequestBodyComposer.inputOf(traveler.knownTravelerNumber),
                    redressNumber = RequestBodyComposer.inputOf(traveler.redressNumber),
                    email = RequestBodyComposer.inputOf(traveler.email ?: ""),
                    phone = RequestBodyComposer.inputOf(
                        PhoneInput(
                            number = traveler.phone?.number ?: "",
                            type = traveler.phone?.type ?: PhoneType.UNKNOWN__,
                            countryCode = RequestBodyComposer.inputOf(traveler.phone?.countryCode ?: ""),
                            phoneCountryPrefix = RequestBodyComposer.inputOf(traveler.phone?.phoneCountryPrefix ?: "")
                        )
                    ),
                    isPrimary = isPrimaryTraveler,
                    ssrs = RequestBodyComposer.inputOf(travelerInputSsrs),
                    emergencyContact = if (traveler.emergencyContact?.firstName?.length ?: 0 > 0) {
                        RequestBodyComposer.inputOf(
                            EmergencyContactInput(
                                firstName = RequestBodyComposer.inputOf(
                                    traveler.emergencyContact?.firstName ?: ""
                                ),
                                lastName = RequestBodyComposer.inputOf(traveler.emergencyContact?.lastName ?: ""),
                                phone = RequestBodyComposer.inputOf(
                                    PhoneInput(
                                        number = traveler.emergencyContact?.phone?.number ?: "",
                                        type = traveler.emergencyContact?.phone?.type
                                            ?: PhoneType.MOBILE,
                                        countryCode = RequestBodyComposer.inputOf(traveler.emergencyContact?.phone?.countryCode ?: "US"),
                                        phoneCountryPrefix = RequestBodyComposer.inputOf(traveler.emergencyContact?.phone?.phoneCountryPrefix ?: "1")
                                    )
                                )
                            )
                        )
                    } else {
                        Input(null, false)
                    },
                    documentsList = traveler.documentsList?.map {
                        DocumentInput(
                            country = it.country,
                            documentNumber = it.documentNumber,
                            documentType = it.documentType,
                            expirationDate = it.expirationDate ?: LocalDate.now()
                        )
                    }.let { documents ->
                        if (infantInLapSsrs.isNotEmpty()) {
                            RequestBodyComposer.inputOf(documents)
                        } else {
                            documents?.let { Input(it, true) } ?: Input(null, false)
                        }
                    },
                    nationality = nationality?.let { Input(it, true) } ?: Input(null, false),
                    countryOfResidence = countryOfResidence?.let { Input(it, true) } ?: Input(null, false)
                )
            }

            val updateOrderTravelersMutation = UpdateOrderTravelersMutation(
                travelers = travelersInput
            )

            // The client is replaced before every mutation.
            apolloClient = addingInterceptorToApolloClient()
            val responseData = apolloClient.mutate(updateOrderTravelersMutation)
                .withRequestHeaders(
                    headersBlock = { transactionIdHeader(transactionId) }
                )
                .await()

            val errors =
                responseData.data?.updateOrderTravelers?.errors ?: emptyList()

            // GraphQL-level errors are checked before the domain error list, so a response with
            // both reports the generic "Error".
            if (responseData.hasErrors()) {
                updateTravelersLiveData.postValue(ResultWrapper.error("Error"))
                Logger2.w()
                val errorList = responseData.errors

                errorList?.let {
                    logResponseErrors(it)
                }

                return
            } else if (errors.contains(UpdateOrderTravelersError.SSR_RESTRICTED_SEAT_SELECTED)) {
                updateTravelersLiveData.postValue(ResultWrapper.error(TravelerInformationValidationError.SsrRestrictedSeatSelected.toString()))
                Logger2.d()
                return
            } else {
                val mappedOrder = ApolloToDomainMapper.map(responseData.data)
                updateTravelersLiveData.postValue(ResultWrapper.success(mappedOrder))
                // Updated only on success, so a failed call keeps the previous order for the next
                // international check.
                updateMostRecentOrder(mappedOrder)
                Logger2.d()
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // Only 503 gets its own error text "503". Every other HTTP status posts
                    // "Error".
                    if (e.a() == 503) {
                        updateTravelersLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        updateTravelersLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    // Network failures are the only case with a user-readable message.
                    updateTravelersLiveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }

                is ApolloParseException -> {
                    updateTravelersLiveData.postValue(ResultWrapper.error("Error"))
                }

                else -> {
                    updateTravelersLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger2.e()
        }
    }

    companion object {
        /**
         * Separator between the infant index and birth date in INFT additionalInfo.
         */
        private const val InfantSsrCode = "_INFANT-IN-LAP-DOB_"
    }
}

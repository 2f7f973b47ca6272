package com.jalvono.allegiant.modules.flightbooking.repo

import Ia.l_2
import b3.d_2
import c3.q_2
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.AncillaryPageTranslationsQuery
import com.jalvono.allegiant.DeleteStoredCardMutation
import com.jalvono.allegiant.FindOrderQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.DocumentInput
import com.jalvono.allegiant.type.LanguageCode
import com.jalvono.allegiant.type.LapInfantInput
import com.jalvono.allegiant.type.OrderSearchCriteria
import com.jalvono.allegiant.type.SsrInput

/**
 * Each call posts loading, then success or error, to its LiveData. Only ApolloException is caught;
 * any other exception leaves the call.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {
    lateinit var apolloClient: d_2

    lateinit var application: AllegiantApplication

    /**
     * Deletes a stored card and posts the mapped card list returned by the mutation.
     */
    override suspend fun deleteStoredCard(authToken: String, cardId: String) {
        try {
            xd.a_2.a()
            storedCardsLiveData.postValue(ResultWrapper.loading())
            val mutation = DeleteStoredCardMutation(cardId)
            // The client is rebuilt with the interceptor before each request and replaces the
            // field.
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.a(mutation).withRequestHeaders { request ->
                request.authTokenHeader(authToken)
            }.let { d6.a_2.g(it) }
            if (response?.b() == true) {
                storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                xd.a_2.b()
                response.c?.let { logResponseErrors(it) }
            } else {
                val storedCards =
                    ApolloToDomainMapper.map(response?.b as DeleteStoredCardMutation.Data)
                storedCardsLiveData.postValue(ResultWrapper.success(storedCards))
                // A successful delete also replaces the most recent stored cards, not just the
                // LiveData value.
                updateMostRecentStoredCards(storedCards)
                xd.a_2.a()
            }
        } catch (error: ApolloException) {
            if (error is ApolloHttpException) {
                // HTTP 503 is posted as the literal "503". Every other HTTP status, parse failure
                // and other ApolloException posts "Error", so observers can only tell 503 apart.
                if((error as? ApolloHttpException)?.a == 503) {
                    storedCardsLiveData.postValue(ResultWrapper.error("503"))
                }
                else {
                    storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            else if (error is ApolloNetworkException) storedCardsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
            else if (error is ApolloParseException) {
                storedCardsLiveData.postValue(ResultWrapper.error("Error"))
            }
            else storedCardsLiveData.postValue(ResultWrapper.error("Error"))
            xd.a_2.c()
        }
    }

    /**
     * Builds an SsrInput from a selection. code, flightId and travelerId pass through unchanged.
     * Optional fields are wrapped with l_2.X.
     */
    fun filterSSR(ssr: SsrSelection): SsrInput {
        val flightId = ssr.flightId
        val codes = ssr.code
        val travelerId = ssr.travelerId

        val additionalInfo = l_2.X(ssr.additionalInfo)
        val removed = l_2.X(ssr.removed)

        // A lap infant input is built only when the selection has one. Missing id and
        // assignedToTraveler become empty strings.
        val lapInfant = l_2.X(if(ssr.lapInfant != null)
            LapInfantInput(
                id = ssr.lapInfant?.id ?: "",
                assignedToTraveler = ssr.lapInfant?.assignedToTraveler ?: "",
                firstName = l_2.X(ssr.lapInfant?.firstName),
                middleName = l_2.X(ssr.lapInfant?.middleName),
                lastName = l_2.X(ssr.lapInfant?.lastName),
                suffix = l_2.X(ssr.lapInfant?.suffix),
                gender = l_2.X(ssr.lapInfant?.gender),
                documents = l_2.X(
                    ssr.lapInfant?.documentsList?.map {
                        // A missing expirationDate is replaced by md.d_2.B(), and so is a missing
                        // dateOfBirth below.
                        DocumentInput(
                            documentType = it.documentType,
                            documentNumber = it.documentNumber,
                            country = it.country,
                            expirationDate = if (it.expirationDate != null) it.expirationDate else md.d_2.B()
                        )
                    }),
                nationality = l_2.X(ssr.lapInfant?.nationality),
                countryOfResidence = l_2.X(ssr.lapInfant?.countryOfResidence),
                dateOfBirth = if (ssr.lapInfant?.dateOfBirth != null) ssr.lapInfant?.dateOfBirth!! else md.d_2.B()
            )
        else null)

        return SsrInput(
            code = codes,
            flightId = flightId,
            travelerId = travelerId,
            additionalInfo = additionalInfo,
            lapInfant = lapInfant,
            removed = removed
        )
    }

    /**
     * Retrieves order information
     */
    override suspend fun findOrder(
        confirmationNumber: String?,
        firstName: String?,
        lastName: String?,
        redirectToCancelTripFragment: Boolean
    ) {
        try {
            xd.a_2.a()
            getFindOrderLiveData().postValue(ResultWrapper.loading())

            val query = FindOrderQuery(
                orderSearchCriteria = OrderSearchCriteria(
                    firstName = firstName,
                    lastName = lastName,
                    confirmationNumber = confirmationNumber
                ),
                loadDocument = q_2(!redirectToCancelTripFragment, true)
            )
            apolloClient = addingInterceptorToApolloClient()

            // No auth token header is sent. The lookup uses only confirmation number and names.
            val response = apolloClient.b(query)
                .withRequestHeaders { it.manageTravelHeader() }
                .let { d6.a_2.g(it) }

            if (response?.b() == true) {
                getFindOrderLiveData().postValue(ResultWrapper.error("Something went wrong"))
                response.c?.let { logResponseErrors(it) }
            } else {
                val findOrderResponse = ApolloToDomainMapper.map(response?.b as FindOrderQuery.Data, redirectToCancelTripFragment)
                getFindOrderLiveData().postValue(ResultWrapper.success(findOrderResponse))
                xd.a_2.a()
            }
        } catch (error: ApolloException) {
            getOrderLiveData().postValue(ResultWrapper.error("Something went wrong"))
            xd.a_2.c()
        }
    }

    override suspend fun getAncillaryPageTranslations() {
        try {
            xd.a_2.a()
            ancillaryPageTranslationsLiveData.postValue(ResultWrapper.loading())

            // Translations are always requested for the desktop booking path in US English,
            // whatever the device locale.
            val query = AncillaryPageTranslationsQuery(
                applicationName = ApplicationName.DESKTOPBOOKINGPATH,
                languageCode = LanguageCode.ENUS
            )
            // The client is not rebuilt here, so the lateinit field must already be set. Otherwise
            // Kotlin throws UninitializedPropertyAccessException.
            val response = apolloClient.b(query).let { d6.a_2.g(it) }

            if (response?.b() == true) {
                ancillaryPageTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
                xd.a_2.b()
                response.c?.let { logResponseErrors(it) }
            } else {
                val translations = ApolloToDomainMapper.map(response?.b as AncillaryPageTranslationsQuery.Data)
                ancillaryPageTranslationsLiveData.postValue(ResultWrapper.success(translations))
            }
        } catch (error: ApolloException) {
            ancillaryPageTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
            xd.a_2.c()
        }
    }

    companion object
}

package com.jalvono.allegiant.modules.flightbooking.repo

import graphql.RequestBodyComposer

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.DestinationAdvertQuery
import com.jalvono.allegiant.GetCarsMobileTranslationQuery
import com.jalvono.allegiant.GetFlightBundleMobileTranslationQuery
import com.jalvono.allegiant.PaymentPageTranslationsQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.DestinationAdvertInput
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.DestinationAdvertFiltersInput
import com.jalvono.allegiant.type.LanguageCode
import coroutines.await

class FlightBookingRepoImpl : FlightBookingRepo() {

    override suspend fun getBundlesMobileTranslation() {
        try {
            logInfo { "${timeStamp()} .Started FlightBooking.getBundlesMobileTranslation()" }
            val flightBundleTranslationsQuery =
                GetFlightBundleMobileTranslationQuery(ApplicationName.MOBILEAPPBOOKINGPATH, LanguageCode.ENUS)
            val response = apolloClient.query(flightBundleTranslationsQuery).await()
            if (response.hasErrors()) {
                flightBundleMobileTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
                logWarning {
                    "${timeStamp()} .Unsuccessful FlightBookingRepoImpl.getBundlesMobileTranslation()"
                }
                response.errors?.let { logResponseErrors(errors = it) }
            } else {
                // Relies on data being present whenever the response reports no errors.
                val translations = ApolloToDomainMapper.map(response.data!!)
                flightBundleMobileTranslationsLiveData.postValue(ResultWrapper.success(translations))
                logInfo {
                    "${timeStamp()} .Successfully returned translations " +
                            "FlightBookingRepoImpl.getBundlesMobileTranslation()"
                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught here; any other exception propagates to the caller
            // with nothing posted.
            flightBundleMobileTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
            logError(e) {
                "${timeStamp()} .Exception FlightBookingRepoImpl.getBundlesMobileTranslation()"
            }
        }
    }

    override suspend fun getCarsDestinationAdvert(destinationAdvertInput: DestinationAdvertInput, transactionId: String) {
        try {
            // Observers get a loading state first. With LiveData.postValue, a later post made
            // before the main thread dispatches can replace it, so loading may never be seen.
            carsAdvertData.postValue(ResultWrapper.loading())
            val destinationAdvertFiltersInput = DestinationAdvertFiltersInput(
                origin = RequestBodyComposer.inputOf(destinationAdvertInput.origin),
                destination = RequestBodyComposer.inputOf(destinationAdvertInput.destination),
                sectionId = destinationAdvertInput.sectionID,
                departureDate = RequestBodyComposer.inputOf(destinationAdvertInput.departureDate),
                returnDate = RequestBodyComposer.inputOf(destinationAdvertInput.returnDate),
            )
            val destinationAdvertQuery = DestinationAdvertQuery(destinationAdvertFiltersInput)
            // Reassigns the shared apolloClient field, so any later query in this class, including
            // the translation ones, runs on the client returned here.
            apolloClient = addingInterceptorToApolloClient()
            val withTransaction = apolloClient.query(destinationAdvertQuery)
            // The transaction id is attached as a request header on this query only.
            val response =
                withTransaction.withRequestHeaders { transactionIdHeader(transactionId) }.await()

            if (response.hasErrors()) {
                logWarning {
                    "${timeStamp()} .Unable to get the DestinationAdvert from MuleSoft for Cars, " +
                            "FlightBookingRepoImpl.getCarsDestinationAdvert()"
                }
                carsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
                // Returning here keeps a failed response from reaching the mapping and the success
                // post below.
                return
            }

            val apolloCarsAdvertData = response.data
            // Data without allegiantApplication is treated the same as a GraphQL error: an error
            // is posted and nothing is mapped.
            if (apolloCarsAdvertData == null || apolloCarsAdvertData.allegiantApplication == null) {
                logWarning {
                    "${timeStamp()} .Unable to get the DestinationAdvert from MuleSoft for Cars, " +
                            "FlightBookingRepoImpl.getCarsDestinationAdvert()"
                }
                carsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
                return
            }

            logInfo {
                "${timeStamp()} .Successfully, DestinationAdvert are returned from MuleSoft for Cars, " +
                        "FlightBookingRepoImpl.getCarsDestinationAdvert()"
            }
            // This local shadows the carsAdvertData LiveData property, so the post below must go
            // through this.carsAdvertData to reach the LiveData rather than the mapped list.
            val carsAdvertData = ApolloToDomainMapper.map(data = apolloCarsAdvertData)
            val carsAdvertItem = this.convertAdvertToCarsAdvert(carsAdvertData)
            logInfo {
                "${timeStamp()} .getCarsDestinationAdvert '${carsAdvertData.size}' record(s) found " +
                        "and successfully mapped for Cars, FlightBookingRepoImpl.getCarsDestinationAdvert()"
            }
            this.carsAdvertData.postValue(ResultWrapper.success(carsAdvertItem))

        } catch (apolloException: ApolloException) {
            logError(throwable = apolloException) {
                "${timeStamp()} .Exception whilst getCarsDestinationAdvert for Cars, " +
                        "FlightBookingRepoImpl.getCarsDestinationAdvert()"
            }

            // HTTP 503 is posted as the bare string "503", so observers can tell it apart from
            // other HTTP and parse failures, which both post "Error".
            when (apolloException) {
                is ApolloHttpException -> {
                    when (apolloException.statusCode) {
                        503 -> {
                            carsAdvertData.postValue(ResultWrapper.error("503"))
                        }

                        else -> {
                            carsAdvertData.postValue(ResultWrapper.error("Error"))
                        }
                    }
                }

                is ApolloParseException -> {
                    carsAdvertData.postValue(ResultWrapper.error("Error"))
                }

                is ApolloNetworkException -> {
                    carsAdvertData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                }

                else -> {
                    carsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
                }
            }
        }
    }

    override suspend fun getCarsMobileTranslation() {
        try {
            logInfo { "${timeStamp()} .Started FlightBooking.getCarsMobileTranslation()" }
            val carsMobileTranslationsQuery =
                GetCarsMobileTranslationQuery(ApplicationName.MOBILEAPPBOOKINGPATH, LanguageCode.ENUS)
            val response = apolloClient.query(carsMobileTranslationsQuery).await()
            if (response.hasErrors()) {
                carsMobileTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
                logWarning {
                    "${timeStamp()} .Unsuccessful FlightBookingRepoImpl.getCarsMobileTranslation()"
                }
                response.errors?.let { logResponseErrors(errors = it) }
            } else {
                // Same rule as the bundle translations: data must be present whenever there are no
                // errors.
                val translations = ApolloToDomainMapper.map(response.data!!)
                carsMobileTranslationsLiveData.postValue(ResultWrapper.success(translations))
                logInfo {
                    "${timeStamp()} .Successfully returned translations FlightBookingRepoImpl.getCarsMobileTranslation()"
                }
            }
        } catch (e: ApolloException) {
            carsMobileTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
            logError(e) {
                "${timeStamp()} .Exception FlightBookingRepoImpl.getCarsMobileTranslation()"
            }
        }
    }

    override suspend fun getConfiguration() {
        try {
            logInfo { "${timeStamp()} .Started FlightBookingRepoImpl.getConfiguration()" }
            val paymentPageTranslationsQuery =
                PaymentPageTranslationsQuery(ApplicationName.DESKTOPBOOKINGPATH)
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(paymentPageTranslationsQuery).await()
            // Unlike the other methods, failure here posts nothing to observers; errors are only
            // logged and setPaymentPageConfigurations is not called.
            if (response.hasErrors()) {
                logWarning {
                    "${timeStamp()} .Unable to PaymentPageConfiguration, " +
                            "FlightBookingRepoImpl.getConfiguration()"
                }
                response.errors?.let { logResponseErrors(errors = it) }
            } else {
                setPaymentPageConfigurations(ApolloToDomainMapper.map(response.data!!))
            }
        } catch (e: ApolloException) {
            logError(e) {
                "${timeStamp()} .Exception FlightBookingRepoImpl.getConfiguration()"
            }
        }
    }

    companion object
}

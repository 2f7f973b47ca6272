package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.ApplyForInstantCreditMutation
import com.jalvono.allegiant.IdentityProtectionRecommendationQuery
import com.jalvono.allegiant.WeatherAlertTranslationsQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationValidationError
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.IdentityProtectionRecommendationInput
import logging.Logger

class FlightBookingRepoImpl : FlightBookingRepo() {

	companion object

	override suspend fun getWeatherAlertTranslations() {
		try {
			Logger.logInfo()
			// Loading is posted before the request so observers show progress while it runs.
			weatherAlertTranslationsLiveData.postValue(ResultWrapper.loading())

			val query = WeatherAlertTranslationsQuery()
			val apolloCall = apolloClient.query(query)
			val response = apolloCall.toDeferred().await()

			if (response.hasErrors()) {
				weatherAlertTranslationsLiveData.postValue(ResultWrapper.error("Error"))
				Logger.logWarning()
				response.errors?.let { logResponseErrors(it) }
			} else {
				val weatherAlertTranslationsQueryData = response.data
				val data = ApolloToDomainMapper.map(weatherAlertTranslationsQueryData)
				weatherAlertTranslationsLiveData.postValue(ResultWrapper.success(data))
			}

		} catch (e: ApolloException) {
			weatherAlertTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
			Logger.logError()
		}
	}

	fun handleUpdateSSRExceptions(e: ApolloException) {
		when (e) {
			is ApolloHttpException -> {
				// A 503 is posted as the bare message "503" so observers can tell it apart from
				// the generic "Error".
				if (e.code() == 503) {
					updateTravelerSsrsLiveData.postValue(ResultWrapper.error("503"))
				} else {
					updateTravelerSsrsLiveData.postValue(ResultWrapper.error("Error"))
				}
			}
			is ApolloNetworkException -> {
				updateTravelerSsrsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
			}
			is ApolloParseException -> {
				updateTravelerSsrsLiveData.postValue(ResultWrapper.error("Error"))
			}
			else -> {
				updateTravelerSsrsLiveData.postValue(ResultWrapper.error("Error"))
			}
		}
		Logger.logError()
	}

	fun handleUpdateSSRRestricted() {
		// The message is the enum's toString(), which observers can compare against.
		updateTravelerSsrsLiveData.postValue(ResultWrapper.error(TravelerInformationValidationError.SsrRestrictedSeatSelected.toString()))
		Logger.logInfo()
	}

	fun handleUpdateSSRSuccess(
		order: Order
	) {
		updateMostRecentOrder(order = order)
		// setValue rather than postValue, so this must be called on the main thread. The order is
		// updated before observers see the success.
		updateTravelerSsrsLiveData.value = ResultWrapper.success(order)
		Logger.logInfo()
	}

	override suspend fun iceApplyNow(
		authToken: String,
		transactionId: String
	) {
		try {
			Logger.logInfo()
			iceBannerApplyNowLiveData.postValue(ResultWrapper.loading())
			val mutation = ApplyForInstantCreditMutation(ApplicationName.MOBILEAPPBOOKINGPATH.rawValue)
			// This reassigns the shared apolloClient field, so later calls in this repo also go
			// through the added interceptor.
			apolloClient = addingInterceptorToApolloClient()
			val apolloCall = apolloClient.mutate(mutation).withRequestHeaders {
				transactionIdHeader(transactionId)
			}
			val response = apolloCall.await()

			// Success needs both no top-level GraphQL errors and a null or empty error list inside
			// the mutation payload.
			if (!response.hasErrors() && response.data?.applyForInstantCredit?.errors.isNullOrEmpty()) {
				// Like the branches below, this uses setValue, so the coroutine must resume on the
				// main thread.
				iceBannerApplyNowLiveData.value = ResultWrapper.success(response.data?.applyForInstantCredit)
				Logger.logWarning()
			} else if (!response.data?.applyForInstantCredit?.errors.isNullOrEmpty()) {
				// Errors reported inside the mutation payload: surface the first one
				val firstError = response.data?.applyForInstantCredit?.errors?.first()
				// first() cannot throw here because the branch condition guarantees a non-empty
				// list.
				iceBannerApplyNowLiveData.value = ResultWrapper.error(firstError.toString())
				Logger.logWarning()
				response.errors?.let { logResponseErrors(it) }
			} else {
				// Reached only when top-level errors exist and the payload list is empty. The
				// message and the "debugMessage" attribute come from the first error.
				val errorMessage = response.errors?.get(0)?.message
				val errorDebugMessage = response.errors?.get(0)?.customAttributes?.get("debugMessage")
				iceBannerApplyNowLiveData.value = ResultWrapper.error("Apply Instant Credit Card.\n\n $errorMessage\n\n $errorDebugMessage")
				Logger.logWarning()
				response.errors?.let { logResponseErrors(it) }
			}
		} catch (e: ApolloException) {
			when (e) {
				is ApolloHttpException -> {
					if (e.code() == 503) {
						iceBannerApplyNowLiveData.postValue(ResultWrapper.error("503"))
					} else {
						iceBannerApplyNowLiveData.postValue(ResultWrapper.error("Something went wrong."))
					}
				}
				is ApolloNetworkException -> {
					iceBannerApplyNowLiveData.postValue(ResultWrapper.error("400"))
				}
				is ApolloParseException -> {
					iceBannerApplyNowLiveData.postValue(ResultWrapper.error("Something went wrong."))
				}
				else -> {
					iceBannerApplyNowLiveData.postValue(ResultWrapper.error("Something went wrong."))
				}
			}
			Logger.logWarning()
		}
	}

	override suspend fun identityProtectionRecommendation(actionToken: String, userID: String) {
		try {
			val input = IdentityProtectionRecommendationInput(actionToken = actionToken, userId = userID)
			val query = IdentityProtectionRecommendationQuery(input)
			val apolloCall = apolloClient.query(query)
			val response = apolloCall.toDeferred().await()

			if (response.hasErrors()) {
				Logger.logWarning()
				recommendationRes.postValue(ResultWrapper.error("Something went wrong."))
			} else {
				val data = response.data
				if(data != null){
					val recommendationData = ApolloToDomainMapper.map(data)
					val recommendation = IdentityProtectionRecommendation(recommendationData?.recommendation, recommendationData!!.errors)
					recommendationRes.postValue(ResultWrapper.success(recommendation))

					Logger.logInfo()
				}else{
					Logger.logWarning()
					recommendationRes.postValue(ResultWrapper.error("Something went wrong."))
				}
			}
		}catch (e : Exception){
			recommendationRes.postValue(ResultWrapper.error("Something went wrong."))
		}

	}

}

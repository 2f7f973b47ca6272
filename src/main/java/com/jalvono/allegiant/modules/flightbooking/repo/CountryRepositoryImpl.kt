/*
 * Loads countries with their states through an Apollo GraphQL query and publishes each outcome to
 * the inherited countriesLiveData. A call returns at once when a non-empty list is already held.
 * Otherwise it posts a loading state, then either success with the data mapped to domain objects,
 * or an error carrying the default message string. It posts that error both when the response
 * reports GraphQL errors and when the request throws an ApolloException.
 */
package com.jalvono.allegiant.modules.flightbooking.repo

import android.content.Context

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.jalvono.allegiant.GetCountriesQuery
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper

import logging.Logger

class CountryRepositoryImpl(
    private val appContext: Context,
    private val apolloClient: ApolloClient
) : CountryRepository() {

    private fun logResponseErrors(errors: List<Error>) {
        errors.forEach {
        }
    }

    override suspend fun getCountriesWithStates() {

        // abort the request if the list of countries already exists in the repository
        countriesLiveData.value?.data?.let {
            // An empty stored list does not count as a hit, so the query runs again.
            if (it.isNotEmpty()) {
                Logger.logCacheHit()
                return
            }
        }

        try {
            Logger.logProgress()
            countriesLiveData.postValue(ResultWrapper.loading())
            val response: Response<GetCountriesQuery.Data> =
                apolloClient.query(GetCountriesQuery()).await()

            // Any GraphQL error fails the whole load, even if the response also holds data.
            if (response.hasErrors()) {
                countriesLiveData.postValue(
                    ResultWrapper.error(appContext.getString(R.string.default_error_msg))
                )
                Logger.logResponseError()
                response.errors?.let {
                    logResponseErrors(it)
                }
                return
            } else {
                val result = ApolloToDomainMapper.map(response.data)
                countriesLiveData.postValue(
                    ResultWrapper.success(result)
                )
                Logger.logProgress()
                return
            }

        } catch (e: ApolloException) {
            // falls through to post the error state below
        }
        // Reached only after an ApolloException, because both response branches return.
        countriesLiveData.postValue(
            ResultWrapper.error(appContext.getString(R.string.default_error_msg))
        )
        Logger.logRequestFailure()
    }


}

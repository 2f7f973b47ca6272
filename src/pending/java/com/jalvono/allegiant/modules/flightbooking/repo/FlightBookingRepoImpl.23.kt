package com.jalvono.allegiant.modules.flightbooking.repo

import b3.a_2
import c3.z_2
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.LogoutMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import logging.Logger

class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object

    override suspend fun logoutApi(accessToken: String) {
        // Loading is posted before the request starts, so observers see it before any result or
        // error.
        logoutLiveData.postValue(ResultWrapper.loading())
        val logoutRequest = LogoutMutation()
        // Stays empty when there are no session details or no session id; the session header is
        // still sent.
        var sessionID = ""

        if (this.application.sessionDetails != null && this.application
                .sessionDetails.sessionId != null
        ) {
            sessionID =
                this.application
                    .sessionDetails.sessionId
            Logger.d()
        }

        this.apolloClient.mutate(logoutRequest)
            .withRequestHeaders {
                authTokenHeader(accessToken)
                authSessionHeader(sessionID)
            }
            .d(object : a_2<LogoutMutation.Data>() {

                override fun onFailure(e: ApolloException) {
                    Logger.d()

                    if (e is ApolloHttpException) {
                        // A 503 is posted as the literal "503" so observers can tell it apart from
                        // other HTTP failures, which all post "Error".
                        if (e.a == 503) {
                            logoutLiveData.postValue(
                                ResultWrapper.error(
                                    "503"
                                )
                            )
                        } else {
                            logoutLiveData.postValue(
                                ResultWrapper.error(
                                    "Error"
                                )
                            )
                        }
                    } else if (e is ApolloNetworkException) {
                        logoutLiveData.postValue(
                            ResultWrapper.error(
                                "Something went wrong. Please check your network connection"
                            )
                        )
                    } else if (e is ApolloParseException) {
                        logoutLiveData.postValue(
                            ResultWrapper.error(
                                "Error"
                            )
                        )
                    } else logoutLiveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong."
                        )
                    )
                }

                override fun onResponse(response: z_2<LogoutMutation.Data>) {
                    val log = response.b

                    // When this check holds, the first entry of c is posted as an error and
                    // nothing is mapped.
                    if (response.b()) {
                        logoutLiveData.postValue(ResultWrapper.error(response.c?.first().toString()))
                        return
                    }

                    val logoutResult = response.b?.let { ApolloToDomainMapper.map(it) }

                    // Both branches post the mapped result as success. The !! operators throw if
                    // the data or its logout result is null.
                    if (log!!.logout.result!! == true) {
                        logoutLiveData.postValue(ResultWrapper.success(logoutResult))
                        Logger.d()
                    } else {
                        logoutLiveData.postValue(ResultWrapper.success(logoutResult))
                        Logger.d()
                    }
                }
            })
    }
}

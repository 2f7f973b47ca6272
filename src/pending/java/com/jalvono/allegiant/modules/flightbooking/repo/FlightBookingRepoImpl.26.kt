package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.RefreshAuthTokenMutation
import com.jalvono.allegiant.ResendEmailMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.type.RefreshAuthTokenInput
import logging.Logger

/**
 * Runs the resend-email and refresh-token mutations. Each result is published to its LiveData as
 * loading, then error or success.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {
    companion object {
        private const val SOMETHING_WENT_WRONG = "Something went wrong."
        private const val NETWORK_CHECK = "Something went wrong. Please check your network connection"
        private const val CODE_503 = "503"
        private const val ERROR = "Error"
    }


    lateinit var application: AllegiantApplication

    /**
     * Posts loading, then an error string or the server's success flag to reSendEmailLiveData.
     * Only ApolloException is caught.
     */
    override suspend fun reSendEmail(resendEmail: String, transactionId: String) {
        try {
            Logger.log()
            reSendEmailLiveData.setValue(ResultWrapper.loading())

            // The resend request goes through the client with the interceptor attached
            apolloClient = addingInterceptorToApolloClient()
            // This assignment replaces the shared apolloClient property, so later calls on this
            // repo, including refreshToken, also go through the client with the interceptor.
            apolloClient.mutate(ResendEmailMutation(resendEmail = resendEmail)).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.await().run {
                if (hasErrors()) {
                    reSendEmailLiveData.postValue(
                        ResultWrapper.error(
                            SOMETHING_WENT_WRONG
                        )
                    )
                    Logger.logFailure()
                    this.errors?.let { errorList ->
                        logResponseErrors(errorList)
                    }
                } else {
                    if (!this.data?.resendEmail?.errors.isNullOrEmpty()) {
                        // Only the first error's rawValue is shown; any further errors are
                        // dropped.
                        val message = this.data?.resendEmail?.errors?.first()?.rawValue

                        reSendEmailLiveData.postValue(
                            ResultWrapper.error(
                                message.toString()
                            )
                        )
                    }
                    val success = ResultWrapper.success(data?.resendEmail?.success)

                    reSendEmailLiveData.setValue(success)
                    Logger.log()
                }

            }
        } catch (e: ApolloException) {
            if (e is ApolloHttpException) {
                // A 503 is reported as the literal "503" so observers can tell it apart from the
                // generic "Error".
                if (e.code() == 503) {
                    reSendEmailLiveData.postValue(ResultWrapper.error(CODE_503))
                } else {
                    reSendEmailLiveData.postValue(ResultWrapper.error(ERROR))
                }
            } else if (e is ApolloNetworkException) {
                reSendEmailLiveData.postValue(ResultWrapper.error(NETWORK_CHECK))
            } else if (e is ApolloParseException) {
                reSendEmailLiveData.postValue(ResultWrapper.error(ERROR))
            } else {
                reSendEmailLiveData.postValue(ResultWrapper.error(ERROR))
            }
            Logger.e()
        }
    }

    /**
     * On success, stores the new token in application.accessToken and replaces
     * application.credentials.
     */
    override suspend fun refreshToken(accessToken: String, sessionID: String) {
        // Loading is posted before the try, so observers see it even when the mutation fails.
        refreshAuthTokenRes.postValue(ResultWrapper.loading())
        try {
            Logger.log()
            val input = RefreshAuthTokenInput(accessToken, sessionID)
            val refreshingTokenMutation = RefreshAuthTokenMutation(input)


            // The request is authorised with the same access token that is being refreshed.
            apolloClient.mutate(refreshingTokenMutation).withRequestHeaders {
                authTokenHeader(accessToken)
            }.toDeferred().await()
                .run {
                    if (hasErrors()) {
                        refreshAuthTokenRes.postValue(
                            ResultWrapper.error(
                                ERROR
                            )
                        )
                        Logger.logFailure()
                        this.errors?.let { errorList ->
                            logResponseErrors(errorList)
                        }
                    } else {
                        val success = ApolloToDomainMapper.map(data)

                        // A fresh CredentialsDetails is built from the refresh response. Fields it
                        // does not set come from the constructor, with null as the second
                        // argument.
                        val crd = CredentialsDetails(success.data?.refreshAuthToken?.viewer?.firstName, null)
                        application.accessToken = success.data?.refreshAuthToken?.token
                        crd.accessToken = success.data?.refreshAuthToken?.token
                        crd.tokenExpiryTimestamp = success.data?.refreshAuthToken?.tokenExpiryTimestamp
                        // A missing viewer or id leaves the user id as 0 rather than null.
                        crd.allegiantUserId =
                            success.data?.refreshAuthToken?.viewer?.id?.toLong() ?: 0
                        // Session expiry and session id are carried over from the current
                        // credentials. They must be read here, before the next line replaces
                        // application.credentials with crd.
                        crd.authSessionExpiryTimestamp = application.credentials.authSessionExpiryTimestamp
                        crd.authSessionId = application.credentials.authSessionId
                        application.credentials = crd
                        refreshAuthTokenRes.postValue(ResultWrapper.success(success))
                        Logger.log()
                    }
                }
        } catch (e: ApolloException) {
            if (e is ApolloHttpException) {
                if (e.code() == 503) {
                    refreshAuthTokenRes.postValue(
                        ResultWrapper.error(
                            CODE_503
                        )
                    )
                } else {
                    refreshAuthTokenRes.postValue(
                        ResultWrapper.error(
                            ERROR
                        )
                    )
                }
            } else if (e is ApolloNetworkException) {
                refreshAuthTokenRes.postValue(
                    ResultWrapper.error(
                        NETWORK_CHECK
                    )
                )
            } else if (e is ApolloParseException) {
                refreshAuthTokenRes.postValue(
                    ResultWrapper.error(
                        ERROR
                    )
                )
            } else {
                refreshAuthTokenRes.postValue(
                    ResultWrapper.error(
                        ERROR
                    )
                )
            }
            Logger.e()
        }
    }
}

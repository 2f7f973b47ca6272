package com.jalvono.allegiant.modules.flightbooking.repo

import b3.a_2
import c3.z_2
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.LoginMutation
import com.jalvono.allegiant.LoginWithAuthCodeMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.deals.model.AccountDetails
import com.jalvono.allegiant.modules.deals.model.ContactDetails
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.deals.model.SessionDetails
import com.jalvono.allegiant.modules.deals.model.UserProfile
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.type.LoginApplication
import com.jalvono.allegiant.type.LoginError

/**
 * Login repository whose results reach observers only through LiveData. Each call posts loading
 * first and then exactly one success or error result from the Apollo callback.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {

    lateinit var application: AllegiantApplication

    companion object

    /**
     * Logs in and gets the session token.
     *
     * @param userName    username
     * @param password    password
     * @param transactionId transaction id sent in the request headers.
     */
    override suspend fun logInCall(
        userName: String,
        password: String,
        transactionId: String?,
        fromWhichPage: String?
    ) {
        xd.a_2.a()
        // Loading is posted before the request is built, so observers see it even when the
        // response arrives immediately. postValue is used because the callbacks can run off the
        // main thread.
        loginCustomerLiveData.postValue(ResultWrapper.loading())
        // True only for a non-null, non-empty id. The mutation gets just this flag, while the
        // header below gets the raw value.
        val isValidTransactionId = !transactionId.isNullOrEmpty()
        val loginMutation = LoginMutation(userName, password, isValidTransactionId)

        val builder = apolloClient.a(loginMutation)
            .withRequestHeaders { httpRequestBuilder ->
                transactionIdHeader(
                    httpRequestBuilder,
                    transactionId
                )
            }

        builder.d(object : a_2<LoginMutation.Data>() {
            override fun onResponse(response: z_2<LoginMutation.Data>) {
                val data = response.b
                // When response.b() holds, the first entry of response.c becomes the error
                // message. Nothing is stored and isFromUpdatePassword is left as it was.
                if (response.b()) { // for adding error response for password login
                    loginCustomerLiveData
                        .postValue(
                            ResultWrapper.error(
                                response.c?.first().toString()
                            )
                        )
                    return
                } else if (data?.login?.errors != null && !data.login.errors
                        .isEmpty() && data.login.errors
                        .contains(LoginError.SERVICE_UNAVAILABLE)
                ) {
                    // A fixed code string rather than a readable message, so observers can match
                    // on it. No token or credentials are stored on this path.
                    loginCustomerLiveData.postValue(
                        ResultWrapper.error(
                            "SERVICE_UNAVAILABLE"
                        )
                    )
                    return
                }
                // This error does not stop the login. It only raises claimPointsFailure, and the
                // success branch below still runs.
                if (data?.login?.errors != null && !data.login.errors
                        .isEmpty() && data.login.errors
                        .contains(LoginError.CLAIM_ORDER_FAILED)
                ) {
                    claimPointsFailure.postValue(true)
                }
                // Either a viewer or a token is enough to count as logged in, so the customer or
                // the token used below may still be null.
                if (data?.login?.viewer != null || data?.login?.token != null) {// for login with username and password
                    val customer = data.login.viewer?.fragments?.customer

                    val customerData = ApolloToDomainMapper.map(customer)
                    //check the force reset password
                    if (customerData?.forceResetPassword != false && fromWhichPage != "REVIEW_PAYMENT_PAGE") {
                        val accessToken = data.login.token
                        application.accessToken = accessToken
                        val credentialsDetails = CredentialsDetails(userName, null)
                        credentialsDetails.accessToken = accessToken
                        application.credentials = credentialsDetails
                        application.authToken = accessToken
                        // this post the data to livedata
                        loginCustomerLiveData.postValue(ResultWrapper.success(customerData))
                        customerLiveData.postValue(ResultWrapper.success(customerData))
                    } else {
                        val accessToken = data.login.token
                        val credentials = CredentialsDetails(userName, null)
                        application.accessToken = accessToken
                        credentials.accessToken = accessToken
                        credentials.tokenExpiryTimestamp = data.login.tokenExpiryTimestamp
                        credentials.authSessionId = data.login.authSessionId
                        credentials.authSessionExpiryTimestamp = data.login.authSessionExpiryTimestamp
                        val sessionDetails = SessionDetails()
                        sessionDetails.sessionId = data.login.authSessionId
                        sessionDetails.sessionIdExpiry = data.login.authSessionExpiryTimestamp
                        // add user id for logged in customer
                        credentials.allegiantUserId = customerData?.id?.toLong() ?: 0
                        // updating credentials in user profile
                        application.credentials = credentials
                        application.sessionDetails = sessionDetails
                        //add loyalty points
                        application.saveLoyaltyPointsToSharedPreferences(customerData?.loyaltyPoints?.totalPoints?.toString())
                        application.saveAllwaysAccountNumberToSharedPreferences(customerData?.loyaltyId?.toString())
                        // userProfile is replaced only when a customer was mapped. Otherwise the
                        // previous profile stays in place.
                        if (customerData != null) {
                            val userProfile = UserProfile(
                                AccountDetails(customerData),
                                ContactDetails(customerData),
                                credentials
                            )
                            application.userProfile = userProfile
                        }
                        updateMostRecentSavedTravelers(customerData?.savedTravelers)
                        updateMostRecentStoredCards(customerData?.storedCards)
                        // this post the data to livedata
                        loginCustomerLiveData.postValue(ResultWrapper.success(customerData))
                        customerLiveData.postValue(ResultWrapper.success(customerData))
                        xd.a_2.a()
                    }
                } else {
                    // The first server error is shown as text if there is one, otherwise a generic
                    // message.
                    loginCustomerLiveData
                        .postValue(
                            ResultWrapper.error(
                                (data?.login?.errors?.getOrNull(0)
                                    ?: "Invalid email or password. Please check your information and try again").toString()
                            )
                        )
                    return
                }
                // Reached only by the success branches. Every error path above returns before this
                // line, so the flag keeps its value on those paths.
                application.isFromUpdatePassword = false
            }

            override fun onFailure(e: ApolloException) {
                xd.a_2.a()
                if (e is ApolloHttpException) {
                    // An HTTP 503 is posted as the code "503", kept separate from other HTTP
                    // failures, which all post "Error".
                    if (e.a == 503) {
                        loginCustomerLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        loginCustomerLiveData.postValue(ResultWrapper.error("Error"))
                    }
                } else if (e is ApolloNetworkException) {
                    loginCustomerLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                } else if (e is ApolloParseException) {
                    loginCustomerLiveData.postValue(ResultWrapper.error("Error"))
                } else {
                    loginCustomerLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }
                // The flag is reset after the error has been posted. The auth-code path below
                // resets it before posting.
                application.isFromUpdatePassword = false
            }
        })
    }

    /**
     * Logs in with an auth code.
     */
    override suspend fun logInWithAuthCode(authCode: String?, transactionId: String?) {
        xd.a_2.a()
        loginCustomerLiveData.postValue(ResultWrapper.loading())
        val loginGoogleMutation =
            LoginWithAuthCodeMutation(authCode.toString(), LoginApplication.MYALLEGIANT)
        // The transaction id header is attached per request, as in logInCall, even when the id is
        // null.
        val builder = apolloClient.a(loginGoogleMutation)
            .withRequestHeaders { httpRequestBuilder ->
                transactionIdHeader(
                    httpRequestBuilder,
                    transactionId
                )
            }
        builder.d(object : a_2<LoginWithAuthCodeMutation.Data>() {
            override fun onResponse(response: z_2<LoginWithAuthCodeMutation.Data>) {
                val data = response.b
                if (response.b()) { // for adding error response for login with auth code
                    loginCustomerLiveData
                        .postValue(
                            ResultWrapper.error(
                                response.c.orEmpty().first()
                                    .toString()
                            )
                        )
                    return
                } else if (data?.loginWithAuthCode?.errors?.size!! > 0) {
                    loginCustomerLiveData
                        .postValue(ResultWrapper.error(data.loginWithAuthCode.errors[0].toString()))
                    return
                } // for login with auth code
                else if (data.loginWithAuthCode.viewer != null || data.loginWithAuthCode.token != null) {
                    if (!data.loginWithAuthCode.errors.isEmpty()) {
                        claimPointsFailure.postValue(true)
                    }
                    val customer = data.loginWithAuthCode.viewer?.fragments?.customer
                    val customerData = ApolloToDomainMapper.map(customer)
                    // A full session is stored only when a customer was mapped and
                    // forceResetPassword is explicitly false. A null customer or a reset flag of
                    // true falls to the token-only branch.
                    if (customerData != null && customerData.forceResetPassword == false) {
                        val accessToken = data.loginWithAuthCode.token
                        val credential = CredentialsDetails(customerData.userName, null)
                        application.accessToken = accessToken
                        credential.accessToken = accessToken
                        credential.tokenExpiryTimestamp = data.loginWithAuthCode.tokenExpiryTimestamp
                        credential.authSessionId = data.loginWithAuthCode.authSessionId
                        credential.authSessionExpiryTimestamp = data
                            .loginWithAuthCode.authSessionExpiryTimestamp
                        val sessionDetails = SessionDetails()
                        sessionDetails.sessionId = data.loginWithAuthCode.authSessionId
                        sessionDetails.sessionIdExpiry = data
                            .loginWithAuthCode.authSessionExpiryTimestamp
                        // add user id for logged in customer
                        credential.allegiantUserId = customerData.id?.toLong() ?: 0
                        // updating credentials in user profile
                        val userProfile = UserProfile(
                            AccountDetails(customerData),
                            ContactDetails(customerData),
                            credential
                        )
                        // update sessiondetails
                        application.credentials = credential
                        application.sessionDetails = sessionDetails
                        application.userProfile = userProfile
                        // update saved travel list
                        updateMostRecentSavedTravelers(customerData.savedTravelers)
                        //update saved cards list
                        updateMostRecentStoredCards(customerData.storedCards)
                        // this post the data to livedata
                        loginCustomerLiveData.postValue(ResultWrapper.success(customerData))
                        customerLiveData.postValue(ResultWrapper.success(customerData))
                        xd.a_2.a()
                    } else {
                        // Only the token and username are stored here. sessionDetails, userProfile
                        // and the saved lists keep their previous values.
                        val accessToken = data.loginWithAuthCode.token
                        application.accessToken = accessToken
                        val credential = CredentialsDetails(customerData?.userName, null)
                        credential.accessToken = accessToken
                        application.credentials = credential
                        loginCustomerLiveData.postValue(ResultWrapper.success(customerData))
                        customerLiveData.postValue(ResultWrapper.success(customerData))
                    }
                } else {
                    loginCustomerLiveData
                        .postValue(
                            ResultWrapper.error(
                                (data.loginWithAuthCode?.errors?.getOrNull(0)
                                    ?: "Invalid email or password. Please check your information and try again").toString()
                            )
                        )
                    return
                }
                // Reached only by the two success branches. The early returns above leave
                // isFromUpdatePassword unchanged.
                application.isFromUpdatePassword = false
            }

            override fun onFailure(e: ApolloException) {
                xd.a_2.a()
                application.isFromUpdatePassword = false
                if (e is ApolloHttpException) {
                    if (e.a == 503) {
                        loginCustomerLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        loginCustomerLiveData.postValue(ResultWrapper.error("Error"))
                    }
                } else if (e is ApolloNetworkException) {
                    loginCustomerLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                } else if (e is ApolloParseException) {
                    loginCustomerLiveData.postValue(ResultWrapper.error("Error"))
                } else {
                    loginCustomerLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }
            }
        })
    }

    override suspend fun login(userName: String, password: String) {
        // No-op
    }
}

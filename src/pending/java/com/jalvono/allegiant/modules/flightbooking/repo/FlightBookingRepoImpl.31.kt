package com.jalvono.allegiant.modules.flightbooking.repo

import b3.d_2
import c3.z_2
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.SelectVehicleMutation
import com.jalvono.allegiant.SignUpMutation
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.deals.model.AccountDetails
import com.jalvono.allegiant.modules.deals.model.ContactDetails
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.deals.model.UserProfile
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.type.RegisterCustomerError
import com.jalvono.allegiant.type.RegisterCustomerInput
import d6.g
import javax.inject.Inject
import kotlin.collections.first
import xd.Logger2

class FlightBookingRepoImpl() : FlightBookingRepo() {

    /**
     * Injection runs at construction; touching any lateinit field below before this throws
     * UninitializedPropertyAccessException.
     */
    init {
        AllegiantApplication.getElixirComponent().inject(this)
    }
    @Inject lateinit var apolloClient: d_2
    @Inject lateinit var application: AllegiantApplication
    @Inject lateinit var firebaseHelper: FirebaseHelper

    override suspend fun selectVehicle(
        transactionId: String,
        offerId: String,
        selectVehicleResponse: (ResultWrapper<Order?>) -> Unit
    ) {
        Logger2.start()
        val selectVehicleLiveData = getSelectVehicleLiveData()
        try {
            selectVehicleLiveData.value = (ResultWrapper.loading())
            selectVehicleResponse(ResultWrapper.loading())
            val mutation = SelectVehicleMutation(offerId)
            // This overwrites the injected field, so signUp called afterwards also uses the
            // returned client.
            apolloClient = addingInterceptorToApolloClient()
            val apolloRequest = apolloClient.a(mutation)
            val apolloResponse =
                apolloRequest.withRequestHeaders {
                    transactionIdHeader(transactionId)
                }.g()

            if (apolloResponse.b()) {
                selectVehicleLiveData.postValue(ResultWrapper.error("Error"))
                selectVehicleResponse(ResultWrapper.error("Error"))
                Logger2.fail()
                apolloResponse.c?.let { logResponseErrors(it) }
            } else {
                // Only ApolloException is caught below, so a failed cast or mapping here
                // propagates to the caller instead of posting an error.
                val order = ApolloToDomainMapper.map(apolloResponse.b as SelectVehicleMutation.Data)

                // The order is stored as most recent before success is published.
                updateMostRecentOrder(order)
                selectVehicleLiveData.value = (ResultWrapper.success(order))
                selectVehicleResponse(ResultWrapper.success(order))
                Logger2.start()

            }
        } catch (e: ApolloException) {
            // A 503 is kept as its own "503" message so it can be told apart; network failures get
            // a readable message; everything else is "Error".
            when (e){
                is ApolloHttpException -> {
                    if(e.a == 503){
                        getSelectVehicleLiveData().postValue(ResultWrapper.error("503"))
                        selectVehicleResponse(ResultWrapper.error("503"))
                    } else {
                        getSelectVehicleLiveData().postValue(ResultWrapper.error("Error"))
                        selectVehicleResponse(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    getSelectVehicleLiveData().postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                    selectVehicleResponse(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    getSelectVehicleLiveData().postValue(ResultWrapper.error("Error"))
                    selectVehicleResponse(ResultWrapper.error("Error"))
                }
                else -> {
                    getSelectVehicleLiveData().postValue(ResultWrapper.error("Error"))
                    selectVehicleResponse(ResultWrapper.error("Error"))
                }
            }
            // end() is logged only on the exception path.
            Logger2.end()
        }
    }

    override suspend fun signUp(input: RegisterCustomerInput, transactionId: String?) {
        Logger2.start()
        getSignUpCustomerLiveData().postValue(ResultWrapper.loading())

        // The flag is true only when transactionId is neither null nor empty.
        val mutation = SignUpMutation(input,if (!transactionId.isNullOrEmpty()) true else false)
        val apolloRequest = apolloClient.a(mutation).withRequestHeaders {
            transactionIdHeader(transactionId)
        }
        // The result arrives through this callback after signUp has returned, so it is reported
        // only through LiveData, using postValue, which may be called from any thread.
        apolloRequest.d(object : b3.a_2<SignUpMutation.Data> {

            override fun onFailure(e: ApolloException) {
                Logger2.start()
                when(e){
                    is ApolloHttpException -> {
                        if(e.a == 503){
                            getSignUpCustomerLiveData().postValue(ResultWrapper.error("503"))
                        } else {
                            getSignUpCustomerLiveData().postValue(ResultWrapper.error("Error"))
                        }
                    }
                    is ApolloNetworkException -> {
                        getSignUpCustomerLiveData().postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                    }
                    is ApolloParseException -> {
                        getSignUpCustomerLiveData().postValue(ResultWrapper.error("Error"))
                    }

                    else -> {
                        getSignUpCustomerLiveData().postValue(ResultWrapper.error("Something went wrong."))
                    }
                }
            }

            override fun onResponse(response: z_2<SignUpMutation.Data>) {
                val data = response.b

                if (response.b()) {
                    getSignUpCustomerLiveData().postValue(ResultWrapper.error(response.c?.first().toString()))
                } else if (data?.registerCustomer == null) {
                    getSignUpCustomerLiveData().postValue(ResultWrapper.error("Something went wrong."))
                } else if (!data.registerCustomer.errors.isNullOrEmpty() && !data.registerCustomer.errors.contains(RegisterCustomerError.CLAIM_ORDER_FAILED)) {
                    val errorType = data.registerCustomer.errors.first()
                    getSignUpCustomerLiveData().postValue(ResultWrapper.error(errorType.rawValue))
                    Logger2.start()
                } else {
                    if (!data.registerCustomer.errors.isNullOrEmpty() && data.registerCustomer.errors.contains(
                            RegisterCustomerError.CLAIM_ORDER_FAILED)) {
                        // The account still exists when only the claim failed, so this is flagged
                        // separately and sign-up continues.
                        getClaimPointsFailure().postValue((true))
                    }
                    val customer = data.registerCustomer.account?.fragments?.customer
                    val mappedCustomer = ApolloToDomainMapper.map(customer)

                    val accessToken = data.registerCustomer.token
                    val credentialDetails = CredentialsDetails(mappedCustomer?.userName,null)
                    credentialDetails.accessToken = accessToken

                    // The token is saved before the credentials and profile, and a null token is
                    // stored as is.
                    application.setAccessToken(accessToken)

                    // A missing customer or id gives 0.
                    val allegiantUserId = mappedCustomer?.id?.toLong() ?: 0
                    credentialDetails.allegiantUserId = allegiantUserId

                    application.setCredentials(credentialDetails)

                    // With no mapped customer the credentials are still replaced but the previous
                    // user profile is left in place.
                    if (mappedCustomer != null) {
                        val userProfile = UserProfile(
                            AccountDetails(mappedCustomer),
                            ContactDetails(mappedCustomer),
                            credentialDetails)

                        application.userProfile = userProfile
                    }

                    // Success is posted even when the mapped customer is null.
                    getSignUpCustomerLiveData().postValue(ResultWrapper.success(mappedCustomer))
                    getCustomerLiveData().postValue(ResultWrapper.success(mappedCustomer))
                    updateMostRecentSavedTravelers(mappedCustomer?.savedTravelers)
                    updateMostRecentStoredCards(mappedCustomer?.storedCards)
                    Logger2.start()
                }
            }

        })
    }

    companion object
}

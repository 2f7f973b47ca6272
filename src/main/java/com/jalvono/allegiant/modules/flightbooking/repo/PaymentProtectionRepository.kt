/*
 * Encrypts a card number and CVV with the VPProtect SDK, using configuration fetched through a
 * GraphQL query. protectEmbeddedMode calls createVpProtect, which calls
 * getPaymentEncryptionSettings to run PaymentSettingsQuery and map the result. The front-end
 * server domain and merchantId from that result build a VPProtect. The SDK reports its outcome
 * through a callback, and a cancellable continuation turns that callback into the return value of
 * the suspending call.
 */
package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.jalvono.allegiant.PaymentSettingsQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.EncryptedPayment
import com.jalvono.allegiant.modules.flightbooking.models.PaymentSettings
import com.voltage.securedatamobile.sdw.IVPCallback
import com.voltage.securedatamobile.sdw.VPException
import com.voltage.securedatamobile.sdw.VPProtect
import com.voltage.securedatamobile.sdw.VPProtectedCardEmbeddedResult
import com.voltage.securedatamobile.sdw.VPProtectedCardExternalResult
import com.voltage.securedatamobile.sdw.VPProtectedStringResult
import logging.Logger
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class PaymentProtectionRepository() {
    /**
     * Must be assigned before a protect call; if it is unset, reading it throws inside
     * getPaymentEncryptionSettings's try block, and the call returns the "Server Error" result.
     */
    lateinit var apolloClient: ApolloClient

    /**
     * LOADING is treated like ERROR, because only a completed success carries the domain and
     * merchantId needed to build the SDK object.
     */
    private suspend fun createVpProtect(): ResultWrapper<VPProtect> {
        val result = getPaymentEncryptionSettings()
        return when (result.status) {
            Status.SUCCESS -> {
                Logger.log()
                val protected = VPProtect(
                    result.data?.frontEndServerDomain,
                    result.data?.merchantId
                )
                ResultWrapper.success(protected)
            }

            Status.ERROR, Status.LOADING -> {
                ResultWrapper.error("[createVpProtect] unable to retrieve frontEndServerDomain and merchantId")
            }
        }
    }

    /**
     * Failures never throw here: GraphQL errors, a null or empty domain, and any exception each
     * come back as an error ResultWrapper.
     */
    private suspend fun getPaymentEncryptionSettings(): ResultWrapper<PaymentSettings> {
        try {
            val query = PaymentSettingsQuery()
            val result = apolloClient.query(query).await()
            if (result.hasErrors()) {
                Logger.log()
                return ResultWrapper.error("[getPaymentEncryptionSettings] GraphQL Server Error")
            }

            val domainModel = ApolloToDomainMapper.map(result.data)

            // The check is true only for a non-null, non-empty domain: null gives null, which is
            // not equal to false, so both null and "" fail.
            return if (domainModel.frontEndServerDomain?.isEmpty() == false) {
                ResultWrapper.success(domainModel)
            } else {
                Logger.log()
                ResultWrapper.error("error mapping response")
            }

        } catch (e: Exception) {
            // Catches any Exception, including failures from await or from the mapper.
            Logger.log()
            return ResultWrapper.error("Server Error")
        }
    }

    suspend fun protectEmbeddedMode(
        pan: String,
        cvv: String
    ): ResultWrapper<EncryptedPayment> {
        Logger.log()
        val vpProtect = createVpProtect()
        // When the settings cannot be loaded, the call returns before the SDK is touched.
        if (vpProtect.status != Status.SUCCESS) {
            Logger.log()
            return ResultWrapper.error("error retrieving sdk configuration values")
        }

        Logger.log()

        // Suspends until the SDK reports the outcome through the callback
        return suspendCancellableCoroutine { continuation ->
            val callBack = object : IVPCallback {
                override fun protectCardUsingEmbeddedModeSucceeded(
                    result: VPProtectedCardEmbeddedResult?,
                    operationId: Int
                ) {
                    Logger.log()
                    // This guard means the continuation is resumed at most once, and never after
                    // it has been cancelled.
                    if (continuation.isActive) {

                        continuation.resume(
                            ResultWrapper.success(
                                EncryptedPayment(
                                    result?.pan ?: "",
                                    result?.cvv ?: ""
                                )
                            )
                        )
                    }
                }

                // The external-mode and string callbacks belong to other SDK calls, so reaching
                // either one from this embedded-mode request is reported as an error.
                override fun protectCardUsingExternalModeSucceeded(
                    result: VPProtectedCardExternalResult?,
                    operationId: Int
                ) {
                    Logger.log()
                    if (continuation.isActive) {
                        continuation.resume(
                            ResultWrapper.error("unexpected callback for api used")
                        )
                    }

                }

                override fun protectFailed(exception: VPException?, operationId: Int) {
                    Logger.log()
                    if (continuation.isActive) {
                        continuation.resume(
                            ResultWrapper.error(exception?.message ?: "protect failed")
                        )
                    }
                }

                override fun protectStringSucceeded(result: VPProtectedStringResult?, operationId: Int) {
                    Logger.log()
                    if (continuation.isActive) {
                        continuation.resume(
                            ResultWrapper.error("unexpected callback for api used")
                        )
                    }
                }
            }

            vpProtect.data?.apply {
                discardSettings()
                protectEmbeddedModeWithPANandCVV(pan, cvv, callBack)
            }
        }
    }
}

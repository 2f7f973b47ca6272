/*
 * Triggers one named account-protection action. The SDK's callback reports the outcome through
 * transmitState: a success posts the response's action token, and a failure posts the message of
 * whichever error kind the SDK returned.
 */
package com.jalvono.allegiant.util

import com.obridex.accountprotection.ITransmitSecurityTriggerActionEventCallback
import com.obridex.accountprotection.TSAccountProtection
import com.obridex.accountprotection.collection.datamanagement.models.TransmitSecurityTriggerActionResponseModel
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError
import com.ts.coresdk.errors.TransmitSecurityError

/**
 * Triggers an account-protection action and posts its outcome: Success with the action token, or
 * Failure with the SDK's error message.
 */
class TransmitUtil {

    /**
     * This is a SingleLiveEvent, so each outcome is handled once, by the first active observer.
     */
    val transmitState = SingleLiveEvent<TransmitState>()

    fun callTransmitAction(actionType: String) {
        TSAccountProtection.triggerAction(actionType, object : ITransmitSecurityTriggerActionEventCallback {
            override fun onResponse(response: TransmitSecurityTriggerActionResponseModel) {
                // postValue works from any thread the SDK calls back on. If two posts arrive
                // before the main thread runs, only the later one is delivered.
                transmitState.postValue(TransmitState.Success(response.actionToken))
            }

            override fun onFailed(error: TransmitSecurityAccountProtectionError) {
                // The when has no else branch, so it compiles only while these four cases cover
                // every error kind it can receive.
                val message = when (val cause = error.error) {
                    is TransmitSecurityError.Disabled -> cause.errorMessage
                    is TransmitSecurityError.ConnectionError -> cause.errorMessage
                    is TransmitSecurityError.InternalError -> cause.errorMessage
                    is TransmitSecurityError.NotSupportedActionError -> cause.errorMessage
                }
                transmitState.postValue(TransmitState.Failure(message))
            }
        })
    }
}

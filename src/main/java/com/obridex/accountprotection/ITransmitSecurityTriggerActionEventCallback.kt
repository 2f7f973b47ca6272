package com.obridex.accountprotection

import androidx.annotation.Keep

import com.obridex.accountprotection.collection.datamanagement.models.TransmitSecurityTriggerActionResponseModel
import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError

/**
 * Receives the result of a triggered action: the response model, or the error.
 */
@Keep
interface ITransmitSecurityTriggerActionEventCallback {
    fun onResponse(response: TransmitSecurityTriggerActionResponseModel)

    fun onFailed(error: TransmitSecurityAccountProtectionError)
}

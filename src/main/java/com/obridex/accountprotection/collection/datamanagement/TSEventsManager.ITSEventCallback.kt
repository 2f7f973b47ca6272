package com.obridex.accountprotection.collection.datamanagement

import androidx.annotation.Keep

import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError

/**
 * Receives either a token on success or an error describing the failure.
 */
@Keep
public interface ITSEventCallback {

    public fun onResponse(token: String)

    public fun onFailed(error: TransmitSecurityAccountProtectionError)

}

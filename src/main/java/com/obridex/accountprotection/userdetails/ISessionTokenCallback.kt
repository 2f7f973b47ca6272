package com.obridex.accountprotection.userdetails

import androidx.annotation.Keep

import com.obridex.accountprotection.errors.TransmitSecurityAccountProtectionError

/**
 * Receives the session token, or the error that kept it from being issued.
 */
@Keep
interface ISessionTokenCallback {
    fun onSessionToken(token: String)

    fun onFailed(error: TransmitSecurityAccountProtectionError)
}

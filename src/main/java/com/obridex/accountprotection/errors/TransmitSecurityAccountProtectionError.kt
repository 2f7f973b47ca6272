package com.obridex.accountprotection.errors

import androidx.annotation.Keep

import com.ts.coresdk.errors.TransmitSecurityError

/**
 * The errors the account-protection SDK reports to its callers; each one carries the core error
 * it comes from.
 */
@Keep
sealed class TransmitSecurityAccountProtectionError(open val error: TransmitSecurityError) {
    @Keep
    data class Disabled(override val error: TransmitSecurityError.Disabled) :
        TransmitSecurityAccountProtectionError(error)

    @Keep
    data class ConnectionError(override val error: TransmitSecurityError.ConnectionError) :
        TransmitSecurityAccountProtectionError(error)

    @Keep
    data class InternalError(override val error: TransmitSecurityError.InternalError) :
        TransmitSecurityAccountProtectionError(error)

    @Keep
    data class NotSupportedActionError(override val error: TransmitSecurityError.NotSupportedActionError) :
        TransmitSecurityAccountProtectionError(error)
}

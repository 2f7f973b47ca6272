package com.obridex.accountprotection.errors

import com.ts.coresdk.errors.TransmitSecurityError

/**
 * The error reported when an action is asked for before the configuration has loaded.
 */
object ErrorFactory {
    fun missingConfiguration(): TransmitSecurityAccountProtectionError =
        TransmitSecurityAccountProtectionError.InternalError(TransmitSecurityError.InternalError("MISSING CONFIGURATION"))

    /** The error reported when the session token handed back is empty or blank. */
    fun invalidSessionToken(): TransmitSecurityAccountProtectionError =
        TransmitSecurityAccountProtectionError.InternalError(TransmitSecurityError.InternalError("INVALID SESSION TOKEN"))
}

/**
 * The error reported when the server answered but not with a success.
 */
fun createServerError(): TransmitSecurityAccountProtectionError =
    TransmitSecurityAccountProtectionError.InternalError(TransmitSecurityError.InternalError("SERVER ERROR"))

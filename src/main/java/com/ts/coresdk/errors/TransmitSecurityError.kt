/*
 * A closed set of four error kinds, each a data class holding one message string; because the
 * class is sealed, a when over it can cover every case without an else branch.
 */
package com.ts.coresdk.errors

import androidx.annotation.Keep

@Keep
sealed class TransmitSecurityError {
    @Keep
    data class Disabled(val errorMessage: String) : TransmitSecurityError()

    @Keep
    data class ConnectionError(val errorMessage: String) : TransmitSecurityError()

    @Keep
    data class InternalError(val errorMessage: String) : TransmitSecurityError()

    @Keep
    data class NotSupportedActionError(val errorMessage: String) : TransmitSecurityError()
}

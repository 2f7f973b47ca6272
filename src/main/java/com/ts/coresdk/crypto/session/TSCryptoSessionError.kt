/*
 * Carries a crypto session error code, message and optional cause.
 */
package com.ts.coresdk.crypto.session

import androidx.annotation.Keep

@Keep
data class TSCryptoSessionError(
    val errorCode: TSCryptoSessionErrorCode,
    val errorMessage: String,
    val throwable: Throwable? = null,
)

/*
 * Models signature authentication as either Success, holding the authenticated Signature, or
 * Failure, holding a CryptographyActionError, so a when over it is exhaustive.
 */
package com.ts.coresdk.crypto

import androidx.annotation.Keep

import com.ts.coresdk.crypto.logic.CryptographyActionError

import java.security.Signature

@Keep
sealed interface SignatureAuthenticatorResult {
    @Keep
    data class Success(val authenticatedSignature: Signature): SignatureAuthenticatorResult
    @Keep
    data class Failure(val error: CryptographyActionError): SignatureAuthenticatorResult
}

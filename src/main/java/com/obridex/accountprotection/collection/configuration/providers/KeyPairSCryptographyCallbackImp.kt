package com.obridex.accountprotection.collection.configuration.providers

import androidx.annotation.Keep
import com.ts.coresdk.crypto.api.IKeyPairSCryptographyCallback
import com.ts.coresdk.crypto.api.RegularKeyPairResult
import kotlin.coroutines.Continuation
import signing.BiometricSignKeyPair

/**
 * Implementation class for IKeyPairSCryptographyCallback.
 */
@Keep
internal class KeyPairSCryptographyCallbackImp(private val continuation: Continuation<BiometricSignKeyPair?>) :
    IKeyPairSCryptographyCallback {

    // Callback when the key pair fetch request is completed.
    override fun onFetchKeyPair(result: RegularKeyPairResult) {
        // Extracts the key pair from the result or sets it to null if there was an error.
        val keyPair: BiometricSignKeyPair? = when (result) {
            is RegularKeyPairResult.Error -> {
                // An error result becomes a null key pair rather than an exception, so callers
                // cannot tell a failed load from a missing key.
                null
            }

            is RegularKeyPairResult.Success -> {
                result.keyPair
            }
        }
        // Resumes the continuation with the result.
        continuation.resumeWith(Result.success(keyPair))
    }
}

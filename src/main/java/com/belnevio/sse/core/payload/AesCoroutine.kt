/*
 * Awaits plaintext bytes from a Deferred, passes them with the secret key's encoded bytes to
 * core.crypto.encryptRsa, and returns the result Base64-encoded.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.ext.base64Encode
import javax.crypto.SecretKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class AesCoroutine(
    private val core: IMMECore,
    private val suspendValueSource: Deferred<ByteArray>,
    private val secretKey: SecretKey,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        val crypto = core.crypto
        // Suspends until the Deferred completes; if it failed, await rethrows that exception.
        val plainText: ByteArray = suspendValueSource.await()
        val aesKey = secretKey.encoded
        return crypto.encryptRsa(plainText, aesKey).base64Encode()
    }
}

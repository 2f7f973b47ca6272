/*
 * Base64-encodes the ciphertext of an AES result as one suspending step that takes a coroutine
 * scope.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.core.crypto.AesEncryptionResult
import com.belnevio.sse.ext.base64Encode
import kotlinx.coroutines.CoroutineScope

/**
 * The Base64 of the AES-encrypted payload data.
 */
internal class EncryptResultCoroutine(
    private val aesResult: AesEncryptionResult,
) : suspend (CoroutineScope) -> String {
    /**
     * The scope argument is not read; the result depends only on encryptedData.
     */
    override suspend fun invoke(scope: CoroutineScope): String = aesResult.encryptedData.base64Encode()
}

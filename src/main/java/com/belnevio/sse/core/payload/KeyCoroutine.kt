package com.belnevio.sse.core.payload

import com.belnevio.sse.core.crypto.AesEncryptionResult
import com.belnevio.sse.ext.base64Encode
import kotlinx.coroutines.CoroutineScope

/**
 * The Base64 of the AES-GCM initialisation vector of the encrypted payload.
 */
internal class KeyCoroutine(
    private val aesResult: AesEncryptionResult,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = aesResult.iv.base64Encode()
}

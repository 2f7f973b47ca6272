/*
 * Returns, as Base64 text, the SHA-256 digest of the bytes given at construction.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.sha256
import kotlinx.coroutines.CoroutineScope

internal class HashCoroutine(
    private val data: ByteArray,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = data.sha256().base64Encode()
}

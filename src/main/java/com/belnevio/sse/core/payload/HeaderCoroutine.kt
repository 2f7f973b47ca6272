package com.belnevio.sse.core.payload

import com.belnevio.sse.ext.base64Encode
import kotlinx.coroutines.CoroutineScope

/**
 * The Base64 of the serialized payload header.
 */
internal class HeaderCoroutine(
    private val headerBytes: ByteArray,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = headerBytes.base64Encode()
}

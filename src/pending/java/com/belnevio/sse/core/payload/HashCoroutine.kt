package com.belnevio.sse.core.payload

import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.sha256
import kotlinx.coroutines.CoroutineScope

private class HashCoroutine(
    private val data: ByteArray,
) {
    /**
     * The SHA-256 digest is 32 bytes for any input length, including empty data.
     */
    suspend operator fun CoroutineScope.invoke(): String = data.sha256().base64Encode()
}

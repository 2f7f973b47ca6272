/*
 * Wraps a byte array as a suspend function that takes a coroutine scope, ignores it, and returns
 * the bytes as Base64 text.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.ext.base64Encode
import kotlinx.coroutines.CoroutineScope

internal class Base64EncodeTask(
    private val bytes: ByteArray
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String {
        return encode()
    }

    private fun encode(): String {
        return bytes.base64Encode()
    }
}

/*
 * Loads a Base64 string from core.storage and decodes it to bytes.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.ext.base64Decode
import kotlinx.coroutines.CoroutineScope

internal class StorageCoroutine(
    private val core: IMMECore,
) : suspend (CoroutineScope) -> ByteArray {
    /**
     * The !! throws NullPointerException when storage holds no entry under this name.
     */
    override suspend fun invoke(scope: CoroutineScope): ByteArray = core.storage.getPlainText("a_publicVerificationKey")!!.base64Decode()
}

package com.belnevio.sse.core.payload

import com.belnevio.sse.core.IMMECore
import kotlinx.coroutines.CoroutineScope

/**
 * The server's public key the payload is encrypted for, as stored at initialisation (Base64);
 * empty when none is stored.
 */
internal class SignCoroutine(
    private val core: IMMECore,
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String =
        core.storage.getPlainText("a_publicVerificationKey") ?: ""
}

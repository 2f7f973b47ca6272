/*
 * Takes the server's signing public key from the given ServerKeys and writes it as plain text into
 * secure storage under "a_publicSDKToServerKey".
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.models.ServerKeys
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.SaveSigningKeyLambda (
    storage: ISecureStorage,
    keys: ServerKeys
) {
    storage.putPlainText(
        "a_publicSDKToServerKey",
        keys.signingPubKey
    )
}

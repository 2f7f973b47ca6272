/*
 * Makes sure the shared crypto store has an RSA key pair under the SDK_RSA_KEYS alias, and
 * generates it only when that alias is absent.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.MMECore
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.GenerateRsaKeysLambda () {
    //Generate SDK keys
    if (!MMECore.instance.crypto.keyAliasExists("SDK_RSA_KEYS")) {
        MMECore.instance.crypto.generateRsaKeyPair("SDK_RSA_KEYS")
    }
}

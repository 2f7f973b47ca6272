/*
 * Writes three string values to secure storage concurrently, next to tasks built from the server
 * keys and an RSA lambda, all inside one coroutine scope.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.models.ServerKeys
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class ParallelStorageSaver(
    private val storage: ISecureStorage,
    private val nullableValue : String,
    private val stringValue : String,
    private val trimmedValue : String,
    private val keys: ServerKeys
) {

    suspend operator fun invoke() = coroutineScope {
        val tasks = listOf(
            async { StoreNullableStringLambda(storage, nullableValue)() },

            async { StoreStringLambda(storage, stringValue)() },
            async { StoreTrimmedStringLambda(storage, trimmedValue)() },

            async { SaveSigningKeyLambda(storage, keys) },

            async { SaveEncryptionKeyLambda(storage, keys) },

            async { GenerateRsaKeysLambda() }
        )
        // awaitAll rethrows the first failure, and coroutineScope then cancels the remaining
        // tasks; on success the call returns the list of task results.
        tasks.awaitAll()
    }
}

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

    /**
     * All six writes run concurrently in no set order. coroutineScope returns only once every task
     * ends, and one failure cancels the others, so some values may already be stored when it
     * throws.
     */
    suspend operator fun invoke() = coroutineScope {
        val tasks = listOf(
            async { storage.putNullableString(StorageKey.NULLABLE, nullableValue) },

            async { storage.putString( StorageKey.STRING, stringValue) },
            async { storage.putTrimmedString( StorageKey.TRIMMED, trimmedValue) },

            async {
                storage.putEncodedString(
                    StorageKey.SIGNING_KEY,
                    keys.serverSignKey.encodeAsNonNullString()
                )
            },

            async {
                storage.putEncodedString(
                    StorageKey.ENCRYPTION_KEY,
                    keys.serverEncryptKey.encodeAsNonNullString()
                )
            },

            async { generateWhibitRsaKeyPair() }
        )
        // awaitAll rethrows the first task failure rather than returning partial results.
        tasks.awaitAll()
    }
}

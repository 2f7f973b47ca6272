/*
 * Writes a nullable string as plain text under a fixed storage key when invoked.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ISecureStorage

internal class StoreNullableStringLambda(
    private val storage: ISecureStorage,
    private val value: String?
) {
    suspend operator fun invoke() {
        // A null value is saved as the text "null", the same as the string "null".
        storage.putPlainText("L0D4^32", value ?: "null")
    }
}

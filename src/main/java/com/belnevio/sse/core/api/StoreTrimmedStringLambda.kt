/*
 * Stores the string as plain text under a fixed key after trimming it, so "  ab " is saved as
 * "ab".
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ISecureStorage

internal class StoreTrimmedStringLambda(
    private val storage: ISecureStorage,
    private val value: String
) {
    suspend operator fun invoke() {
        storage.putPlainText("Q@843cU", value.trim())
    }
}

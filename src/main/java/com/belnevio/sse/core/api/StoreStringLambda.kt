/*
 * Writes the given string unchanged as plain text under a fixed key each time it is invoked.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.storage.ISecureStorage

internal class StoreStringLambda(
    private val storage: ISecureStorage,
    private val value: String
) {
    suspend operator fun invoke() {
        storage.putPlainText("K9M4b(q", value)
    }
}

/*
 * Holds a key-store error message and an optional exception, and returns them through the getError
 * and getCause overrides.
 */
package app.crypto.keys

import com.ts.coresdk.crypto.CryptoKeyError

internal data class KeyStoreError(private val error: String, private val t: Exception?) :
    CryptoKeyError(error, t) {
    override fun getError(): String {
        return error
    }

    override fun getCause(): Throwable? {
        return t
    }
}

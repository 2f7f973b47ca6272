/*
 * A cryptography error for a failed key generation, holding a message and an optional cause.
 */
package crypto.keys.errors

import com.ts.coresdk.crypto.api.CryptographyError

data class GenerateKeyFailed(
    override val errorMessage: String,
    override val throwable: Throwable?
) : CryptographyError(errorMessage, throwable)

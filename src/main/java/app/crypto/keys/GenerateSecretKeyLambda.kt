/*
 * Captures a password, salt, iteration count, key length and algorithm name, and on invoke
 * forwards them unchanged to the provider's secret key generation.
 */
package app.crypto.keys

import com.ts.coresdk.crypto.TSCryptographyManagerImp

@Suppress("unused")
class GenerateSecretKeyLambda(
    private val password: CharArray,
    private val salt: ByteArray,
    private val iterations: Int,
    private val keyLength: Int,
    private val algorithm: String
) {
    suspend operator fun invoke() = TSCryptographyManagerImp.cryptographyProvider.generateSecretKey(password, salt, iterations, keyLength, algorithm)
}

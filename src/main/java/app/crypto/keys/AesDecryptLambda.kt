/*
 * Holds a cipher text and a secret key, and on invoke passes both to the provider's AES
 * decryption.
 */
package app.crypto.keys

import com.ts.coresdk.crypto.TSCryptographyManagerImp
import javax.crypto.SecretKey

@Suppress("unused")
class AesDecryptLambda(
    private val cipherText: String, private val key: SecretKey
) {
    suspend operator fun invoke() = TSCryptographyManagerImp.cryptographyProvider.decryptAES(cipherText, key)
}

/*
 * Holds a context, module info, data and a secret key, and on invoke hands all four to the
 * provider's AES encryption, returning its result.
 */
package app.crypto.keys

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.TSCryptographyManagerImp
import javax.crypto.SecretKey

@Suppress("unused")
class AesEncryptLambda(
    private val context: Context, private val moduleInfo: ITSModuleInfo, private val data: ByteArray, private val key: SecretKey
) {
    suspend operator fun invoke() = TSCryptographyManagerImp.cryptographyProvider.encryptAES(context, moduleInfo, data, key)
}

/*
 * Loads the signing key for the alias with the biometric flag off, then reports either the load
 * error or a BiometricSignKeyPair to the callback. The when is an expression over both
 * KeyPairResult cases, so onFetchKeyPair is called once after it.
 */
package app.crypto.keys

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.TSCryptographyManagerImp
import com.ts.coresdk.crypto.api.IKeyPairSCryptographyCallback
import com.ts.coresdk.crypto.api.KeyPairResult
import com.ts.coresdk.crypto.api.RegularKeyPairResult
import signing.BiometricSignKeyPair

internal class FetchSignKeyPair(
    private val context: Context,
    private val keyAlias: String,
    private val moduleInfo: ITSModuleInfo,
    private val callback: IKeyPairSCryptographyCallback
) {
    suspend fun fetch() {
        val result =
            TSCryptographyManagerImp.internalLoadKeyForSign(context, keyAlias, false, moduleInfo)
        val returnKeyResult: RegularKeyPairResult = when (result) {
            is KeyPairResult.Error -> {
                // The error is passed through unchanged, whereas the biometric fetchers convert it
                // with toTSSCryptographyBiometricError.
                RegularKeyPairResult.Error(result.error)
            }

            is KeyPairResult.Success -> {
                // The application context is used, so the key pair does not hold the caller's
                // context.
                val keypair = BiometricSignKeyPair(
                    context.applicationContext,
                    moduleInfo,
                    result.keypairData.keyTag,
                    result.keypairData.publicKeyData
                )
                RegularKeyPairResult.Success(keypair)
            }
        }
        callback.onFetchKeyPair(returnKeyResult)
    }
}

/*
 * Loads the key for the alias through the generic loader and wraps it according to useBiometric.
 * The outcome becomes a KeyPairActionResult: success with a key pair, an error mapped through
 * toTSSCryptographyBiometricError, or success with no key pair when the loader returns null. A
 * non-null result that is neither Success nor Error produces no callback.
 */
package app.crypto.keys

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.TSCryptographyManagerImp
import com.ts.coresdk.crypto.TSKeyPair
import com.ts.coresdk.crypto.api.ICryptographyCallback
import com.ts.coresdk.crypto.api.KeyPairActionResult
import com.ts.coresdk.crypto.api.KeyPairResult
import com.ts.coresdk.crypto.biometrcis.TSBiometricKeyPair
import signing.BiometricSignKeyPair

internal class FetchKeyPairAction(
    private val context: Context,
    private val keyAlias: String,
    private val useBiometric: Boolean,
    private val moduleInfo: ITSModuleInfo,
    private val callback: ICryptographyCallback,
) {
    suspend fun fetch() {
        val result = TSCryptographyManagerImp.internalLoadKeyForGeneric(
            context, keyAlias, useBiometric, moduleInfo
        )
        val actionResult = if (result is KeyPairResult.Success) {
            // Both wrappers get the same key tag and public key data. The biometric one receives
            // the context as given, and the other receives its application context.
            val keypair: TSKeyPair = if (useBiometric) {
                TSBiometricKeyPair(
                    context,
                    moduleInfo,
                    result.keypairData.keyTag,
                    result.keypairData.publicKeyData
                )
            } else {
                BiometricSignKeyPair(
                    context.applicationContext,
                    moduleInfo,
                    result.keypairData.keyTag,
                    result.keypairData.publicKeyData
                )
            }

            KeyPairActionResult.Success(keypair)
        } else if (result is KeyPairResult.Error) {
            val error = TSCryptographyManagerImp.toTSSCryptographyBiometricError(result.error)
            KeyPairActionResult.Error(error)
        } else if (result == null) {
            // No key was found: report success without a key pair
            KeyPairActionResult.Success(null)
        } else {
            // Reaching here leaves actionResult null, so the check below skips the callback and
            // the caller receives nothing.
            null
        }

        if (actionResult != null) {
            callback.onFetchKeyPair(actionResult)
        }
    }

}

/*
 * Generates a key pair under an alias and reports the outcome through the callback, since invoke
 * itself returns nothing. When biometric is requested, it first checks device support and stops
 * with a mapped biometric error if the check fails. Otherwise it asks the manager to generate the
 * key and stores a success in the manager's app lifecycle storage under the alias. It then hands
 * the public key to the caller wrapped in a TSBiometricKeyPair when biometric is set, and in a
 * BiometricSignKeyPair otherwise.
 */
package app.crypto.keys

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.TSCryptographyManagerImp
import com.ts.coresdk.crypto.api.BaseCryptographyError
import com.ts.coresdk.crypto.api.CryptographyBiometricError
import com.ts.coresdk.crypto.api.ICryptographyCallback
import com.ts.coresdk.crypto.api.KeyPairActionResult
import com.ts.coresdk.crypto.biometrcis.TSBiometricError
import com.ts.coresdk.crypto.biometrcis.TSBiometricKeyPair
import com.ts.coresdk.crypto.biometrcis.TSBiometricSupportChecker
import crypto.keys.errors.GenerateKeyFailed
import signing.BiometricSignKeyPair

@Suppress("unused")
class GenerateKeyPairLambda(
    private val context: Context,
    private val moduleInfo: ITSModuleInfo,
    private val callback: ICryptographyCallback,
    private val alias: String,
    private val biometric: Boolean
) {
    suspend operator fun invoke() {
        if (biometric) {
            val supportResult = TSBiometricSupportChecker.isSupport(context)
            if (supportResult is TSBiometricSupportChecker.TSBiometricSupportResult.Failure) {
                // The when is an expression, so it must cover every TSBiometricError case; each
                // case maps one to one onto a CryptographyBiometricError.
                val error: BaseCryptographyError = when (supportResult.error) {
                    TSBiometricError.BIOMETRIC_ERROR_NO_HARDWARE -> {
                        CryptographyBiometricError.BiometricErrorNoHardware
                    }

                    TSBiometricError.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                        CryptographyBiometricError.BiometricErrorHWUnavailable
                    }

                    TSBiometricError.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        CryptographyBiometricError.BiometricErrorNonEnrolled
                    }

                    TSBiometricError.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                        CryptographyBiometricError.BiometricErrorSecurityUpdateRequired
                    }

                    TSBiometricError.BIOMETRIC_ERROR_UNSUPPORTED -> {
                        CryptographyBiometricError.BiometricErrorUnsupported
                    }

                    TSBiometricError.BIOMETRIC_STATUS_UNKNOWN -> {
                        CryptographyBiometricError.BiometricErrorStatusUnknown
                    }
                }
                callback.onFetchKeyPair(KeyPairActionResult.Error(error))
                // Returning here skips key generation, so a failed support check never creates or
                // stores a key for this alias.
                return
            }
        }

        // Non-biometric requests reach this call directly without any support check, and the
        // biometric flag is passed on unchanged.
        val generateKeyResult = TSCryptographyManagerImp.internalGenerateKey(context, moduleInfo, alias, biometric)
        if (generateKeyResult.isFailure) {
            // The failure's exception is wrapped in GenerateKeyFailed, with a null message
            // replaced by an empty string.
            generateKeyResult.exceptionOrNull()?.let { callback.onFetchKeyPair(KeyPairActionResult.Error(GenerateKeyFailed(it.message ?: "", it))) }
        } else {
            val keyPairData = generateKeyResult.getOrThrow()
            // Stored before the callback fires, so the key pair is already cached under the alias
            // when the caller is notified.
            TSCryptographyManagerImp.keysPairsAppLifeCycleStorage[alias] = keyPairData
            if (biometric) {
                callback.onFetchKeyPair(
                    KeyPairActionResult.Success(
                        TSBiometricKeyPair(context, moduleInfo, alias, keyPairData.publicKeyData)
                    )
                )
            } else {
                callback.onFetchKeyPair(
                    KeyPairActionResult.Success(
                        BiometricSignKeyPair(
                            context, moduleInfo, alias, keyPairData.publicKeyData
                        )
                    )
                )
            }
        }
    }
}

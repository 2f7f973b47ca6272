/*
 * Checks that biometrics are usable on the activity, then loads the signing key for the alias with
 * the biometric flag set and reports the outcome through onFetchKeyPair. A failed support check is
 * mapped to a CryptographyBiometricError and ends the call before any key is loaded. A load error
 * is converted with toTSSCryptographyBiometricError. A loaded key becomes a TSBiometricKeyPair
 * built from its key tag and public key data.
 */
package app.crypto.keys

import androidx.fragment.app.FragmentActivity
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.TSCryptographyManagerImp
import com.ts.coresdk.crypto.api.BiometricKeyPairResult
import com.ts.coresdk.crypto.api.CryptographyBiometricError
import com.ts.coresdk.crypto.api.IBiometricKeyPairSCryptographyCallback
import com.ts.coresdk.crypto.api.KeyPairResult
import com.ts.coresdk.crypto.biometrcis.TSBiometricError
import com.ts.coresdk.crypto.biometrcis.TSBiometricKeyPair
import com.ts.coresdk.crypto.biometrcis.TSBiometricSupportChecker

internal class FetchBiometricKeyPair(
    private val activity: FragmentActivity,
    private val callback: IBiometricKeyPairSCryptographyCallback,

    private val keyAlias: String,
    private val moduleInfo: ITSModuleInfo,

) {
    suspend fun fetch() {
        // The support check runs first so that a device that cannot use biometrics gets a specific
        // error instead of a load attempt.
        val bioSupport = TSBiometricSupportChecker.isSupport(activity)
        if (bioSupport is TSBiometricSupportChecker.TSBiometricSupportResult.Failure) {
            // This when is an expression, so it must cover every TSBiometricError value; adding a
            // value to that enum stops compilation here until it is mapped.
            val error = when (bioSupport.error) {
                TSBiometricError.BIOMETRIC_ERROR_NO_HARDWARE -> CryptographyBiometricError.BiometricErrorNoHardware
                TSBiometricError.BIOMETRIC_ERROR_HW_UNAVAILABLE -> CryptographyBiometricError.BiometricErrorHWUnavailable
                TSBiometricError.BIOMETRIC_ERROR_NONE_ENROLLED -> CryptographyBiometricError.BiometricErrorNonEnrolled
                TSBiometricError.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> CryptographyBiometricError.BiometricErrorSecurityUpdateRequired
                TSBiometricError.BIOMETRIC_ERROR_UNSUPPORTED -> CryptographyBiometricError.BiometricErrorUnsupported
                TSBiometricError.BIOMETRIC_STATUS_UNKNOWN -> CryptographyBiometricError.BiometricErrorStatusUnknown
            }
            callback.onFetchKeyPair(BiometricKeyPairResult.Error(error))
            return
        }
        // The third argument is the biometric flag: true here, while FetchSignKeyPair passes false
        // for the same loader.
        val result =
            TSCryptographyManagerImp.internalLoadKeyForSign(
                activity.applicationContext,
                keyAlias,
                true,
                moduleInfo
            )
        when (result) {
            is KeyPairResult.Error -> {
                val error = TSCryptographyManagerImp.toTSSCryptographyBiometricError(result.error)
                callback.onFetchKeyPair(BiometricKeyPairResult.Error(error))
            }

            is KeyPairResult.Success -> {
                // The activity itself, not its application context, is passed to the biometric key
                // pair.
                val bioKeyPair = TSBiometricKeyPair(
                    activity,
                    moduleInfo,
                    result.keypairData.keyTag,
                    result.keypairData.publicKeyData
                )
                callback.onFetchKeyPair(BiometricKeyPairResult.Success(bioKeyPair))
            }
        }
    }
}

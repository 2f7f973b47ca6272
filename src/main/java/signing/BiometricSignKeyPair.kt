/*
 * Adapts a key pair's biometric signing outcome to the regular sign callback by mapping it to a
 * CryptographySignResult, and supplies no signature authenticator. Both overrides cast the
 * callback first, so a callback that is not an ICryptographyRegularSignCallback throws
 * ClassCastException.
 */
package signing

import android.content.Context

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.TSKeyPair
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.CryptographySignResult
import com.ts.coresdk.crypto.api.ICryptographyRegularSignCallback
import com.ts.coresdk.crypto.api.TSCryptographySignCallback
import com.ts.coresdk.crypto.logic.CryptographyActionError

class BiometricSignKeyPair(
    context: Context,
    private val moduleInfo: ITSModuleInfo,
    kid: String,
    keyData: Encryptor.PublicKeyData,
) : TSKeyPair(context, moduleInfo, kid, keyData) {
    override fun returnSignResult(
        result: CryptographyBiometricSignResult,
        callback: TSCryptographySignCallback<*>
    ) {
        callback as ICryptographyRegularSignCallback
        callback.onResult(
            when (result) {
                is CryptographyBiometricSignResult.Success -> CryptographySignResult.Success(result.signedString)
                is CryptographyBiometricSignResult.Failure -> {
                    // Other keeps both message and throwable, UnKnown keeps only the message, a
                    // null message becomes an empty string, and every other error type collapses
                    // to the fixed text "internal error" with no cause.
                    when (result.error) {
                        is CryptographyActionError.Other -> CryptographySignResult.Failure(
                            result.error.errorMsg ?: "",
                            result.error.t
                        )
                        is CryptographyActionError.UnKnown -> CryptographySignResult.Failure(
                            result.error.errorMsg ?: "", null
                        )
                        else -> CryptographySignResult.Failure("internal error", null)
                    }
                }
            }
        )
    }

    override fun signatureAuthenticator(callback: TSCryptographySignCallback<*>):SignatureAuthenticator? {
        // Returns null only after the cast, so a wrong callback type is still rejected here.
        callback as ICryptographyRegularSignCallback
        return null
    }
}

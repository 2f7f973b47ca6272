/*
 * Signs the payload with the alias's key through the shared cryptography provider, using the given
 * authenticator. Each outcome is logged and turned into a CryptographyBiometricSignResult. That
 * result is delivered to resultHolder.second.returnSignResult together with resultHolder.first.
 * Exceptions are caught and delivered the same way as failures.
 */
package app.crypto.keys

import android.content.Context
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.TSCryptographyManagerImp
import com.ts.coresdk.crypto.TSKeyPair
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.TSCryptographySignCallback
import com.ts.coresdk.crypto.logic.CryptographyActionError
import com.ts.coresdk.crypto.logic.SignWithKeyResult

internal class SignWithKeyAction(
    private val context: Context,
    private val moduleInfo: ITSModuleInfo,
    private val authenticator: SignatureAuthenticator,
    private val keyAlias: String,

    private val payload: ByteArray,
    private val resultHolder: SignCallbackHolder,
) {
    suspend fun run() {
        try {
            val result = TSCryptographyManagerImp.cryptographyProvider.signWithKey(
                context,
                moduleInfo,
                authenticator,
                keyAlias,
                payload
            )
            when (result) {
                is SignWithKeyResult.Failure -> {
                    // The error is logged before it is delivered, so the log holds it even if the
                    // receiver drops it.
                    TSLog.e(context, moduleInfo, "signing failed: ${result.error}")
                    val res = CryptographyBiometricSignResult.Failure(result.error)
                    // The holder's first element is handed back alongside every result, so the
                    // receiver gets it on each path.
                    resultHolder.second.returnSignResult(res, resultHolder.first)
                }

                is SignWithKeyResult.Success -> {
                    TSLog.d(context, moduleInfo, "Signed successfully with key $keyAlias")
                    val res = CryptographyBiometricSignResult.Success(result.signedString)
                    resultHolder.second.returnSignResult(res, resultHolder.first)
                }
            }
        } catch (e: Throwable) {
            // Any failure, including one thrown while delivering the result, is reported as a sign failure
            TSLog.e(context, moduleInfo, "signing failed: ", e)
            // An exception with no message is reported with an empty string, and the exception
            // itself is kept as the cause.
            val res = CryptographyBiometricSignResult.Failure(
                CryptographyActionError.Other(
                    e.message ?: "",
                    e
                )
            )
            // Nothing guards this call, so an exception thrown by the receiver here leaves run.
            resultHolder.second.returnSignResult(res, resultHolder.first)
        }
    }

}

/*
 * A key pair whose signing runs through a biometric prompt. TSKeyPair asks this class for a
 * SignatureAuthenticator and for the way results go back to the caller. The authenticator shows
 * the prompt on the main thread with the callback's texts, then suspends until the prompt ends. It
 * resumes with the unlocked Signature, or with an error mapped from the prompt's error code.
 */
package com.ts.coresdk.crypto.biometrcis

import android.content.Context

import androidx.annotation.Keep
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.Encryptor
import com.ts.coresdk.crypto.SignatureAuthenticator
import com.ts.coresdk.crypto.SignatureAuthenticatorResult
import com.ts.coresdk.crypto.TSKeyPair
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.ICryptographyBiometricSignCallback
import com.ts.coresdk.crypto.api.TSCryptographySignCallback
import com.ts.coresdk.crypto.logic.CryptographyActionError

import java.security.Signature

import kotlin.coroutines.resume

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * A key pair whose private key signs only after the user passes a biometric prompt.
 */
@Keep
class TSBiometricKeyPair(
    context: Context,
    moduleInfo: ITSModuleInfo,
    keyTag: String,
    publicKeyData: Encryptor.PublicKeyData,
) : TSKeyPair(context, moduleInfo, keyTag, publicKeyData) {

    /**
     * The callback must be an ICryptographyBiometricSignCallback; any other type throws
     * ClassCastException.
     */
    override fun returnSignResult(result: CryptographyBiometricSignResult, callback: TSCryptographySignCallback<*>) {
        (callback as ICryptographyBiometricSignCallback).onResult(result)
    }

    override fun signatureAuthenticator(callback: TSCryptographySignCallback<*>): SignatureAuthenticator {
        // The prompt's title, subtitle and negative button come from the callback.
        val texts = (callback as ICryptographyBiometricSignCallback).keyPairSignBiometricPromptTexts
        return object : SignatureAuthenticator {
            override suspend fun authenticateSignature(context: Context, signature: Signature): SignatureAuthenticatorResult =
                withContext(Dispatchers.Main) {
                    // The coroutine stays suspended until one of the callbacks below resumes it.
                    suspendCancellableCoroutine { continuation ->
                        val activity = context as FragmentActivity
                        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {
                            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                                // The signature inside the CryptoObject is the one the
                                // authentication unlocked; only that object can sign with the key.
                                val authenticated = result.cryptoObject?.signature
                                continuation.resume(
                                    if (authenticated != null) SignatureAuthenticatorResult.Success(authenticated)
                                    else SignatureAuthenticatorResult.Failure(CryptographyActionError.UnKnown("No signature after authentication"))
                                )
                            }

                            // Failed attempts (onAuthenticationFailed) are not handled, so the
                            // prompt stays up and the coroutine keeps waiting until success or an
                            // error ends it.
                            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                                continuation.resume(SignatureAuthenticatorResult.Failure(toActionError(errorCode, errString.toString())))
                            }
                        })
                        val promptInfo = BiometricPrompt.PromptInfo.Builder()
                            .setTitle(texts.title)
                            .setSubtitle(texts.subTitle)
                            .setNegativeButtonText(texts.negativeButton)
                            .build()
                        // Wrapping the signature in a CryptoObject ties the authentication to its
                        // key.
                        prompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(signature))
                    }
                }
        }
    }

    /**
     * Codes not listed, such as ERROR_HW_UNAVAILABLE, become UnKnown with the prompt's message.
     */
    private fun toActionError(errorCode: Int, message: String): CryptographyActionError = when (errorCode) {
        BiometricPrompt.ERROR_UNABLE_TO_PROCESS -> CryptographyActionError.UnableToProcess(message)
        BiometricPrompt.ERROR_TIMEOUT -> CryptographyActionError.TimeOut(message)
        BiometricPrompt.ERROR_NO_SPACE -> CryptographyActionError.NoSpace(message)
        BiometricPrompt.ERROR_CANCELED -> CryptographyActionError.Canceled(message)
        BiometricPrompt.ERROR_LOCKOUT -> CryptographyActionError.Lockout(message)
        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> CryptographyActionError.LockoutPermanent(message)
        BiometricPrompt.ERROR_USER_CANCELED -> CryptographyActionError.UserCanceled(message)
        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> CryptographyActionError.NegativeButton(message)
        else -> CryptographyActionError.UnKnown(message)
    }
}

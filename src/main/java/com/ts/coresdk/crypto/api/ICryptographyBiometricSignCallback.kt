package com.ts.coresdk.crypto.api

import androidx.annotation.Keep

/**
 * Callback interface for signing operations that handle the result of a cryptographic sign operation.
 */
@Keep
interface ICryptographyBiometricSignCallback : TSCryptographySignCallback<CryptographyBiometricSignResult> {
    /**
     * The biometric prompt texts used during key pair signing operations.
     */
    val keyPairSignBiometricPromptTexts: KeyPairSignBiometricPromptTexts
}

/*
 * Wraps the signature in a crypto object, checks the provider's prompt info and the API level, and
 * hands both to the builder, throwing IllegalArgumentException when a check fails.
 */
package com.ts.coresdk.crypto.biometrcis

import android.os.Build
import android.support.v4.media.session.a_2
import app.core.AppServiceHelper
import cryptoobject.CryptoObject
import java.security.Signature

public suspend fun CryptoAuthenticationCoroutine(
    builder: AppServiceHelper,
    provider: TSBiometricProviderApi23AndAbove,
    signature: Signature
) {
    val promptInfo = provider.promptInfo
    val crypto = CryptoObject(signature)

    // The crypto object is already created here, but nothing reaches the builder until both checks
    // pass.
    if (promptInfo == null) throw IllegalArgumentException("PromptInfo cannot be null.")
    // Device credential authenticators cannot be combined with a crypto object before API 30
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && a_2.N(15)) {
        throw IllegalArgumentException("Crypto-based authentication is not supported for device credential prior to API 30.")
    }
    // Reached only when prompt info is present and the API level check allows crypto
    // authentication.
    builder.build(promptInfo, crypto)
}

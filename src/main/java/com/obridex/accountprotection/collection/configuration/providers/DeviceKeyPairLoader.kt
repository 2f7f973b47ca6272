package com.obridex.accountprotection.collection.configuration.providers

import android.content.Context
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.api.CryptographyManager
import kotlin.coroutines.suspendCoroutine
import signing.BiometricSignKeyPair

/**
 * Stateless object; each call makes a fresh callback bound to that call's continuation.
 */
internal object DeviceKeyPairLoader {

    /**
     * Suspends the coroutine and loads the device's key pair from cryptography storage.
     * @param context The context for the operation.
     * @return The device's regular key pair or null if unable to load.
     */
    @JvmStatic
    suspend fun loadDeviceKeyPair(context: Context): BiometricSignKeyPair? = suspendCoroutine {
        // A throw from loadKeyForSign becomes a null result, so callers never see an exception and
        // the coroutine is not left suspended.
        try {
            // Attempts to load the key pair from cryptography storage.
            CryptographyManager.loadKeyForSign(
                context,
                null,
                TSModuleInfoRiskIDImp,
                KeyPairSCryptographyCallbackImp(it)
            )
        } catch (t: Throwable) {
            // Logs an error if loading the key pair fails.
            TSLog.e(context, TSModuleInfoRiskIDImp, "Failed to load device key pair", t)
            // Resumes with a null result.
            it.resumeWith(Result.success(null))
        }
    }
}

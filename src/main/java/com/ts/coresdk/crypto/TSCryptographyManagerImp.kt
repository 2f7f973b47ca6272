/*
 * Keeps the SDK's EC signing keys in the platform key store under string aliases. Generation
 * writes a key through KeyStorage.PROVIDER and reads its public data back through KeyStorage. Both
 * loaders check the in-memory cache first, then the store. loadDeviceKeySuspend joins loading and
 * generation for the device alias. Signing goes to cryptographyProvider on an IO coroutine, and
 * its outcome is mapped to the biometric sign result types.
 */
package com.ts.coresdk.crypto

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.api.CryptographyBiometricError
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.CryptographyError
import com.ts.coresdk.crypto.api.KeyPairActionResult
import com.ts.coresdk.crypto.api.KeyPairResult
import com.ts.coresdk.crypto.logic.CryptographyActionError
import com.ts.coresdk.crypto.logic.SignWithKeyResult
import com.ts.coresdk.crypto.logic.TSKeypairData

import crypto.keys.errors.LoadKeyFailed

import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import signing.BiometricSignKeyPair
import signing.CryptoProcessor

import storage.KeyStorage

/**
 * Keeps the SDK's key pairs in the platform key store: generates, loads and signs with them.
 */
@Keep
object TSCryptographyManagerImp {

    /**
     * Alias of the device key; CryptographyManager.loadKeyForSign falls back to it when no alias
     * is given.
     */
    const val DEVICE_KEY_ALIAS = "ts_device_key"

    /**
     * All signing through signWithKey goes to the CryptoProcessor object.
     */
    val cryptographyProvider: CryptographyProvider = CryptoProcessor

    /**
     * Key pairs generated while the app runs, by alias.
     */
    val keysPairsAppLifeCycleStorage: MutableMap<String, TSKeypairData> = ConcurrentHashMap()

    /**
     * Generates an EC P-256 signing key pair under [alias]; with [biometric] its use needs the
     * user's biometric authentication.
     */
    fun internalGenerateKey(context: Context, moduleInfo: ITSModuleInfo, alias: String, biometric: Boolean): Result<TSKeypairData> {
        return try {
            // Creating the generator on the key store's provider makes the private key live inside
            // that store, never in app memory.
            val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, KeyStorage.PROVIDER)
            // PURPOSE_SIGN alone means the key store refuses to use this key for encryption; with
            // biometric true it also refuses to sign until the user authenticates.
            val spec = KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setUserAuthenticationRequired(biometric)
                .build()
            generator.initialize(spec)
            // The returned pair is dropped; the public data is read back from the store by alias,
            // so the result reflects what the store holds.
            generator.generateKeyPair()
            val publicKeyData = KeyStorage().publicKeyData(alias)
                ?: throw IllegalStateException("Generated key $alias has no public key")
            TSLog.d(context, moduleInfo, "Generated key pair $alias")
            Result.success(TSKeypairData(alias, publicKeyData))
        } catch (e: Exception) {
            TSLog.e(context, moduleInfo, "Failed to generate key pair $alias", e)
            Result.failure(e)
        }
    }

    /**
     * The key pair stored under [alias]: an error result when it is missing or cannot be read.
     */
    fun internalLoadKeyForSign(context: Context, alias: String, biometric: Boolean, moduleInfo: ITSModuleInfo): KeyPairResult {
        // Any exception while reading becomes an Error; the message falls back to "" when the
        // exception has none.
        return try {
            val keyData = keysPairsAppLifeCycleStorage[alias]
                ?: KeyStorage().publicKeyData(alias)?.let { TSKeypairData(alias, it) }
            // A missing key is an Error here, unlike internalLoadKeyForGeneric.
            if (keyData == null) {
                KeyPairResult.Error(LoadKeyFailed("No key pair for alias $alias", null))
            } else {
                KeyPairResult.Success(keyData)
            }
        } catch (e: Exception) {
            TSLog.e(context, moduleInfo, "Failed to load key pair $alias", e)
            KeyPairResult.Error(LoadKeyFailed(e.message ?: "", e))
        }
    }

    /**
     * Like [internalLoadKeyForSign], but a missing key gives null instead of an error.
     */
    fun internalLoadKeyForGeneric(context: Context, alias: String, useBiometric: Boolean, moduleInfo: ITSModuleInfo): KeyPairResult? {
        return try {
            val keyData = keysPairsAppLifeCycleStorage[alias]
                ?: KeyStorage().publicKeyData(alias)?.let { TSKeypairData(alias, it) }
            // Null means neither the cache nor the store has the alias, so callers can tell a
            // missing key (null) from a failed read (Error).
            keyData?.let { KeyPairResult.Success(it) }
        } catch (e: Exception) {
            TSLog.e(context, moduleInfo, "Failed to load key pair $alias", e)
            KeyPairResult.Error(LoadKeyFailed(e.message ?: "", e))
        }
    }

    /**
     * The device key pair, generated on first use.
     */
    fun loadDeviceKeySuspend(context: Context, moduleInfo: ITSModuleInfo): KeyPairActionResult {
        val loaded = internalLoadKeyForGeneric(context, DEVICE_KEY_ALIAS, false, moduleInfo)
        // Only a missing key (null) leads on to generation; a read that failed returns an error
        // here, so an existing device key is never regenerated over.
        if (loaded != null && loaded !is KeyPairResult.Success) {
            return KeyPairActionResult.Error(
                CryptographyBiometricError.LoadKeyFailed("Failed to load key pair $DEVICE_KEY_ALIAS", null)
            )
        }
        val keyData = if (loaded is KeyPairResult.Success) {
            loaded.keypairData
        } else {
            val generated = internalGenerateKey(context, moduleInfo, DEVICE_KEY_ALIAS, false)
            // On success the new pair is cached, so the next load skips the store; on failure the
            // exception's message (or "") and cause go into GenerateKeyFailed.
            generated.getOrNull()?.also { keysPairsAppLifeCycleStorage[DEVICE_KEY_ALIAS] = it }
                ?: return KeyPairActionResult.Error(
                    CryptographyBiometricError.GenerateKeyFailed(generated.exceptionOrNull()?.message ?: "", generated.exceptionOrNull())
                )
        }
        return KeyPairActionResult.Success(
            BiometricSignKeyPair(context.applicationContext, moduleInfo, keyData.keyTag, keyData.publicKeyData)
        )
    }

    /**
     * Signs [data] with the key [keyTag] off the main thread and hands the result to [onResult].
     */
    fun signWithKey(
        context: Context,
        moduleInfo: ITSModuleInfo,
        signatureAuthenticator: SignatureAuthenticator?,
        keyTag: String,
        data: ByteArray,
        onResult: (CryptographyBiometricSignResult) -> Unit
    ) {
        // Each call starts its own coroutine, and onResult runs on that IO thread, so callers
        // touching UI must switch threads themselves.
        CoroutineScope(Dispatchers.IO).launch {
            val result = try {
                when (val signed = cryptographyProvider.signWithKey(context, moduleInfo, signatureAuthenticator, keyTag, data)) {
                    is SignWithKeyResult.Success -> CryptographyBiometricSignResult.Success(signed.signedString)
                    is SignWithKeyResult.Failure -> CryptographyBiometricSignResult.Failure(signed.error)
                }
            } catch (e: Throwable) {
                // Any throwable from the provider becomes a Failure with
                // CryptographyActionError.Other, so onResult is still called.
                TSLog.e(context, moduleInfo, "signing failed: ", e)
                CryptographyBiometricSignResult.Failure(CryptographyActionError.Other(e.message ?: "", e))
            }
            onResult(result)
        }
    }

    /**
     * Maps a key store error onto the error kinds of the biometric API.
     */
    fun toTSSCryptographyBiometricError(error: CryptographyError): CryptographyBiometricError {
        // Only the two key store error kinds keep their own kind; any other error becomes
        // InternalError, keeping its message and cause.
        return when (error) {
            is LoadKeyFailed -> CryptographyBiometricError.LoadKeyFailed(error.errorMessage, error.throwable)
            is crypto.keys.errors.GenerateKeyFailed -> CryptographyBiometricError.GenerateKeyFailed(error.errorMessage, error.throwable)
            else -> CryptographyBiometricError.InternalError(error.errorMessage, error.throwable)
        }
    }
}

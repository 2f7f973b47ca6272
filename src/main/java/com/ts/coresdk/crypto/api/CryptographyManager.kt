/*
 * Public entry to the SDK's cryptography. It loads signing key pairs on a background coroutine and
 * encrypts or decrypts text for a module with an AES/GCM key kept in AndroidKeyStore. Each
 * module's key is created when it is first used.
 */
package com.ts.coresdk.crypto.api

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import androidx.annotation.Keep

import app.crypto.keys.FetchSignKeyPair

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.crypto.TSCryptographyManagerImp

import java.security.KeyStore

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Public entry of the cryptography API used by the SDK modules.
 */
@Keep
object CryptographyManager {

    /**
     * GCM needs no padding; the tag it appends lets decryption detect altered text.
     */
    private const val AES_TRANSFORMATION = "AES/GCM/NoPadding"
    /**
     * Splits IV from ciphertext in the stored text; "]" is not in the Base64 alphabet, so a split
     * of well-formed text gives exactly two parts.
     */
    private const val SEPARATOR = "]"

    /**
     * Loads the signing key pair [keyAlias] (the device key when null) and reports it to
     * [callback].
     */
    fun loadKeyForSign(context: Context, keyAlias: String?, moduleInfo: ITSModuleInfo, callback: IKeyPairSCryptographyCallback) {
        // Runs on IO, so the callback fires on a background thread.
        CoroutineScope(Dispatchers.IO).launch {
            FetchSignKeyPair(context, keyAlias ?: TSCryptographyManagerImp.DEVICE_KEY_ALIAS, moduleInfo, callback).fetch()
        }
    }

    /**
     * Encrypts [text] with the module's AES key; null when it cannot be encrypted.
     */
    fun encrypt(context: Context, text: String, moduleInfo: ITSModuleInfo): String? {
        return try {
            val cipher = Cipher.getInstance(AES_TRANSFORMATION)
            // No IV is passed: the cipher picks one, read back below through cipher.iv.
            cipher.init(Cipher.ENCRYPT_MODE, moduleKey(moduleInfo))
            val encrypted = cipher.doFinal(text.toByteArray(Charsets.UTF_8))
            // The output is Base64(iv) + "]" + Base64(ciphertext with tag).
            Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + SEPARATOR + Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            TSLog.e(context, moduleInfo, "Failed to encrypt text", e)
            null
        }
    }

    /**
     * Decrypts text written by [encrypt]; null when it cannot be decrypted.
     */
    fun decrypt(context: Context, text: String, moduleInfo: ITSModuleInfo): String? {
        return try {
            val parts = text.split(SEPARATOR)
            // Text without exactly one separator is rejected without trying to decrypt.
            if (parts.size != 2) return null
            val cipher = Cipher.getInstance(AES_TRANSFORMATION)
            // Expects a 128-bit tag, the GCM tag length used when encrypting without a spec.
            cipher.init(Cipher.DECRYPT_MODE, moduleKey(moduleInfo), GCMParameterSpec(128, Base64.decode(parts[0], Base64.NO_WRAP)))
            String(cipher.doFinal(Base64.decode(parts[1], Base64.NO_WRAP)), Charsets.UTF_8)
        } catch (e: Exception) {
            TSLog.e(context, moduleInfo, "Failed to decrypt text", e)
            null
        }
    }

    private fun moduleKey(moduleInfo: ITSModuleInfo): SecretKey {
        // One key per subsystem: each module's subSystemName() plus "_aes_key" names its key, so
        // modules cannot read each other's text.
        val alias = moduleInfo.subSystemName() + "_aes_key"
        // load(null) is required before an AndroidKeyStore can be queried.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        (keyStore.getKey(alias, null) as SecretKey?)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build()
        )
        return generator.generateKey()
    }
}

/*
 * Represents a key pair whose id is derived through Util from the hex form of its public key data.
 * Subclasses decide how signatures are authenticated and how results reach callbacks. sign asks
 * the subclass for an authenticator, passes it to signWithKey with the key tag and data, and
 * forwards the result to returnSignResult.
 */
package com.ts.coresdk.crypto

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.crypto.api.CryptographyBiometricSignResult
import com.ts.coresdk.crypto.api.TSCryptographySignCallback
import com.ts.coresdk.crypto.util.Util

@Keep
abstract class TSKeyPair(
    context: Context,
    moduleInfo: ITSModuleInfo,
    keyTag: String,
    private val publicKeyData: Encryptor.PublicKeyData
) : BaseKeyPair {
    internal val keyTag: String = keyTag

    /**
     * Computed once at construction, so getKeyId returns the same value on every call.
     */
    private val keyId: String = Util.calcHexStringEncodedSha256Hash(
        context.applicationContext,
        moduleInfo,
        Util.asciiToHex(publicKeyData.data)
    )

    override fun getKeyId(): String = keyId

    override fun getKeyType(): String = publicKeyData.type

    override fun getPublicKeyData(): String = publicKeyData.data

    abstract fun returnSignResult(result: CryptographyBiometricSignResult, callback: TSCryptographySignCallback<*>)

    abstract fun signatureAuthenticator(callback: TSCryptographySignCallback<*>): SignatureAuthenticator?

    open fun sign(context: Context, moduleInfo: ITSModuleInfo, data: ByteArray, callback: TSCryptographySignCallback<*>) {
        // This may be null, and a null is passed unchanged to signWithKey.
        val signatureAuthenticator = signatureAuthenticator(callback)
        TSCryptographyManagerImp.signWithKey(context, moduleInfo, signatureAuthenticator, keyTag, data) { result ->
            returnSignResult(result, callback)
        }
    }
}

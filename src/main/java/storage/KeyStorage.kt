package storage

import android.util.Base64

import com.ts.coresdk.crypto.Encryptor

import java.security.KeyStore
import java.security.PrivateKey

/**
 * The platform key store the SDK keeps its key pairs in.
 */
class KeyStorage {
    private val keyStore: KeyStore = KeyStore.getInstance(PROVIDER).apply { load(null) }

    fun contains(alias: String): Boolean = keyStore.containsAlias(alias)

    fun privateKey(alias: String): PrivateKey? = keyStore.getKey(alias, null) as PrivateKey?

    /**
     * The public key stored under [alias] as type and Base64 data, or null when there is none.
     */
    fun publicKeyData(alias: String): Encryptor.PublicKeyData? {
        val publicKey = keyStore.getCertificate(alias)?.publicKey ?: return null
        return Encryptor.PublicKeyData(publicKey.algorithm, Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP))
    }

    fun delete(alias: String) {
        if (keyStore.containsAlias(alias)) keyStore.deleteEntry(alias)
    }

    companion object {
        const val PROVIDER = "AndroidKeyStore"
    }
}

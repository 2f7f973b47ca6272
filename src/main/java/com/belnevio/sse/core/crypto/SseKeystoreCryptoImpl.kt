/*
 * Wraps the Android Keystore and standard JCA primitives to encrypt, decrypt, sign and verify byte
 * arrays. AES work uses GCM with a fresh random 12-byte IV and a 128-bit tag. The alias and key
 * overloads write and read a layout of IV followed by ciphertext, while the data-only encryptAes
 * makes a throwaway key and returns IV, key and ciphertext apart for the three-argument
 * decryptAes. RSA encryption uses OAEP with SHA-1, signing uses PSS over SHA-256, and keys named
 * by alias are created in the Keystore only when missing. Every overriding method is synchronized
 * on the instance, so calls sharing the one loaded keyStore run one at a time.
 */
package com.belnevio.sse.core.crypto

import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.belnevio.sse.ext.bio
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Signature
import java.security.UnrecoverableEntryException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.ShortBufferException
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.security.auth.x500.X500Principal

@TargetApi(Build.VERSION_CODES.M)
internal class SseKeystoreCryptoImpl : ICrypto {

    /**
     * Loaded once at construction; load(null) must run before any alias lookup, and every
     * alias-based method reads this same instance.
     */
    private val keyStore = KeyStore
        .getInstance(
            ANDROID_KEY_STORE
        ).apply { load(null) }

    @Synchronized
    override fun encryptAes(data: ByteArray): AesEncryptionResult {
        val cipher = Cipher.getInstance(
            "AES/GCM/NoPadding"
        )
        // The IV is not prepended here, so the caller must keep the IV from the result to decrypt
        // later.
        val iv = generateIv()
        val secureRandom = SecureRandom()
        // No provider is named, so this key is made in software, never stored under an alias, and
        // only reachable through the returned result.
        val keyGen =
            KeyGenerator.getInstance(
                KeyProperties.KEY_ALGORITHM_AES
            )
        keyGen.init(256, secureRandom)
        val secretKey = keyGen.generateKey()
        cipher.init(
            Cipher.ENCRYPT_MODE,
            secretKey,
            GCMParameterSpec(128, iv)
        )
        // The output size is the input length plus the 16-byte tag, e.g. 100 bytes of data gives a
        // 116-byte array.
        val encrypted = ByteArray(
            cipher.getOutputSize(data.size)
        )
        cipher.doFinal(
            data,
            0,
            data.size,
            encrypted
        )
        return AesEncryptionResult(iv, secretKey, encrypted)
    }

    @Synchronized
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class
    )
    /**
     * Output is IV then ciphertext and tag, the exact layout decryptAes(secretKey, data) splits
     * back apart.
     */
    override fun encryptAes(secretKey: SecretKey, data: ByteArray): ByteArray {
        val iv = generateIv()
        val cipher = Cipher.getInstance(
            "AES/GCM/NoPadding"
        )
        cipher.init(
            Cipher.ENCRYPT_MODE,
            secretKey,
            GCMParameterSpec(
                128,
                iv
            )
        )

        // For 100 bytes of data this is 12 + 116 = 128 bytes.
        val encrypted = ByteArray(
            iv.size + cipher.getOutputSize(
                data.size
            )
        )
        System.arraycopy(
            iv,
            0,
            encrypted,
            0,
            iv.size
        )
        // Writing from offset iv.size keeps the IV copied above at the front.
        cipher.doFinal(
            data,
            0,
            data.size,
            encrypted,
            iv.size
        )
        return encrypted
    }

    private fun generateIv(): ByteArray {
        // Both decryptAes(secretKey, data) and this method fix the IV length at 12, so a change
        // here must be made there too.
        val iv = ByteArray(12)
        val secureRandom = SecureRandom()
        secureRandom.nextBytes(iv)
        return iv
    }

    @Synchronized
    override fun encryptRsa(publicKeyBytes: ByteArray, data: ByteArray): ByteArray {
        // The bytes must be an X.509 SubjectPublicKeyInfo encoding, otherwise generatePublic
        // throws.
        val pubKeySpec = X509EncodedKeySpec(publicKeyBytes)
        val kf = KeyFactory.getInstance(
            "RSA"
        )
        val pubKey = kf.generatePublic(
            pubKeySpec
        )
        val cipher = Cipher.getInstance(
            "RSA/NONE/OAEPPadding"
        )
        // Both the OAEP digest and the MGF1 digest are pinned to SHA-1 and must match decryptRsa.
        // With a 2048-bit key the plaintext limit is 256 - 2*20 - 2 = 214 bytes.
        val oaepParams =
            OAEPParameterSpec(
                "SHA-1",
                "MGF1",
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
        cipher.init(
            Cipher.ENCRYPT_MODE,
            pubKey,
            oaepParams
        )
        return cipher.doFinal(data)
    }

    @Synchronized
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class
    )
    override fun encryptAes(keyAlias: String, data: ByteArray): ByteArray {
        // If the alias is missing or holds an RSA pair, this cast throws instead of returning.
        val secretKeyEntry = keyStore.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry
        val secretKey = secretKeyEntry.secretKey
        return encryptAes(secretKey, data)
    }

    @Synchronized
    @Throws(
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        UnrecoverableEntryException::class
    )
    override fun decryptAes(keyAlias: String, data: ByteArray): ByteArray {
        val secretKeyEntry = keyStore.getEntry(keyAlias, null) as KeyStore.SecretKeyEntry
        val secretKey = secretKeyEntry.secretKey
        return decryptAes(secretKey, data)
    }

    @Synchronized
    override fun decryptAes(secretKey: SecretKey, data: ByteArray): ByteArray {
        // The first 12 bytes of data are taken as the IV; data shorter than 12 bytes makes
        // arraycopy throw.
        val iv = ByteArray(12)
        System.arraycopy(
            data,
            0,
            iv,
            0,
            iv.size
        )
        val cipher = Cipher.getInstance(
            "AES/GCM/NoPadding"
        )
        val spec = GCMParameterSpec(
            128, iv
        )
        cipher.init(
            Cipher.DECRYPT_MODE,
            secretKey,
            spec
        )

        // Only the bytes after the IV are decrypted; the trailing tag is checked here and a
        // mismatch throws rather than returning partial plaintext.
        return cipher.doFinal(
            data,
            iv.size,
            data.size - iv.size
        )
    }

    /**
     * Unlike the other overloads, every failure here is caught and turned into an empty array, so
     * an empty result can mean either failure or an empty plaintext.
     */
    @Synchronized
    override fun decryptAes(secretKey: SecretKey, iv: ByteArray, data: ByteArray): ByteArray {
        val cipher = try {
            Cipher.getInstance(
                "AES/GCM/NoPadding"
            )
        } catch (e: Exception) {
            e.bio()
            return ByteArray(0)
        }
        val spec = GCMParameterSpec(
            128, iv
        )
        try {
            cipher.init(
                Cipher.DECRYPT_MODE,
                secretKey,
                spec
            )
        } catch (e: Exception) {
            e.bio()
            return ByteArray(0)
        }

        return try {
            cipher.doFinal(data)
        } catch (e: Exception) {
            e.bio()
            ByteArray(0)
        }
    }

    /**
     * The key can be the private key from generateRsaKeyPair; the OAEP parameters must match those
     * in encryptRsa or doFinal throws.
     */
    @Synchronized
    override fun decryptRsa(key: Key, data: ByteArray): ByteArray {
        val cipher: Cipher = Cipher.getInstance(
            "RSA/NONE/OAEPPadding"
        )
        val oaepParams =
            OAEPParameterSpec(
                "SHA-1",
                "MGF1",
                MGF1ParameterSpec.SHA1,
                PSource.PSpecified.DEFAULT
            )
        cipher.init(
            Cipher.DECRYPT_MODE,
            key,
            oaepParams
        )
        return cipher.doFinal(data)
    }

    @Synchronized
    override fun destroyKey(keyAlias: String) {
        try {
            // Any exception besides the one caught first is handed to bio and not rethrown, so
            // callers see no failure.
            keyStore.deleteEntry(keyAlias)
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignored
        } catch (e: Exception) {
            e.bio()
        }
    }

    @Synchronized
    override fun signWithRsa(privateKey: PrivateKey, data: ByteArray): ByteArray {
        val signature: Signature = Signature.getInstance("SHA256WithRSA/PSS")
        // Salt length 32 equals the SHA-256 output size and trailer field 1 is the standard value;
        // verifyOpaqueObjectSignature uses the same parameters so it can check these signatures.
        val spec = PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)
        signature.setParameter(spec)
        signature.initSign(privateKey)
        signature.update(data)
        return signature.sign()
    }

    @Synchronized
    override fun generateAesKey(keyAlias: String) {
        // An existing alias is left untouched, so repeated calls do not replace the key, and the
        // existing key's settings are not checked.
        if (keyStore.containsAlias(keyAlias)) {
            return
        }

        val keyGenerator: KeyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            ANDROID_KEY_STORE
        )
        val builder =
            KeyGenParameterSpec.Builder(
                keyAlias,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
        // The key is bound to GCM without padding to match the transformation used in encryptAes.
        // Randomized encryption is turned off because encryptAes supplies its own IV, which the
        // Keystore would otherwise refuse.
        val spec = builder
            .setCertificateSubject(
                X500Principal(
                    "CN = Secured Preference Store," +
                        " O = Example Org"
                )
            )
            .setCertificateSerialNumber(
                BigInteger.ONE
            )
            .setKeySize(256)
            .setBlockModes(
                KeyProperties.BLOCK_MODE_GCM
            )
            .setEncryptionPaddings(
                KeyProperties.ENCRYPTION_PADDING_NONE
            )
            .setRandomizedEncryptionRequired(
                false
            )
            .build()
        keyGenerator.init(spec)
        keyGenerator.generateKey()
    }

    /**
     * Generate an RSA Key and store it in the store
     */
    @Synchronized
    override fun generateRsaKeyPair(alias: String): RsaKeyPair {
        // The allowed digests, SHA-1 and SHA-256, cover the OAEP padding in encryptRsa/decryptRsa
        // and the PSS signing in signWithRsa.
        if (!keyStore.containsAlias(alias)) {
            val builder: KeyGenParameterSpec.Builder =
                KeyGenParameterSpec.Builder(
                    alias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN
                )
            val spec: KeyGenParameterSpec = builder.setKeySize(2048)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1, KeyProperties.SIGNATURE_PADDING_RSA_PSS)
                .setDigests(KeyProperties.DIGEST_SHA1, KeyProperties.DIGEST_SHA256)
                .setRandomizedEncryptionRequired(false)
                .build()
            val rsaKeyPairGen: KeyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE)
            rsaKeyPairGen.initialize(spec)
            val keyPair: KeyPair = rsaKeyPairGen.generateKeyPair()
            return RsaKeyPair(keyPair.public, keyPair.private)
        } else {
            // For an existing alias the public key comes from the certificate the Keystore stored
            // with the pair, and the private key is fetched with no password.
            val publicKey: PublicKey = (keyStore.getCertificate(alias)).publicKey
            val privateKey: PrivateKey = keyStore.getKey(alias, null) as PrivateKey
            return RsaKeyPair(publicKey, privateKey)
        }
    }

    @Synchronized
    override fun keyAliasExists(alias: String): Boolean {
        // This is true for both AES and RSA aliases, but false for certificate-only entries and
        // for absent aliases.
        return keyStore.isKeyEntry(alias)
    }

    @Synchronized
    override fun verifyOpaqueObjectSignature(publicKeyBytes: ByteArray, data: ByteArray, signatureBytes: ByteArray): Boolean {
        val pubKeySpec: X509EncodedKeySpec = X509EncodedKeySpec(publicKeyBytes)
        val factory: KeyFactory = KeyFactory.getInstance("RSA")
        val publicKey: PublicKey = factory.generatePublic(pubKeySpec)
        // This accepts PSS signatures such as those from signWithRsa, since it uses the same PSS
        // parameters.
        val signature: Signature = Signature.getInstance("SHA256WithRSA/PSS")
        val spec = PSSParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, 32, 1)
        signature.setParameter(spec)
        signature.initVerify(publicKey)
        signature.update(data)
        return signature.verify(signatureBytes)
    }

    @Synchronized
    override fun verifySignature(publicKeyBytes: ByteArray, data: ByteArray, signatureBytes: ByteArray): Boolean {
        val pubKeySpec: X509EncodedKeySpec = X509EncodedKeySpec(publicKeyBytes)
        val factory: KeyFactory = KeyFactory.getInstance("RSA")
        val publicKey: PublicKey = factory.generatePublic(pubKeySpec)
        // No PSS parameters are set here, so this method and verifyOpaqueObjectSignature accept
        // different signature formats and are not interchangeable.
        val signature: Signature = Signature.getInstance("SHA256WithRSAEncryption")
        signature.initVerify(publicKey)
        signature.update(data)
        return signature.verify(signatureBytes)
    }

    companion object {
        /**
         * Provider and KeyStore type name used for both the store lookup and every alias-bound key
         * generator.
         */
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}

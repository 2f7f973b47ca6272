/*
 * Persists keys in a file-backed KeyStore and performs RSA and AES-GCM operations with them. The
 * constructor loads keystore.jks from the app's files directory, and every call that changes an
 * entry rewrites that whole file through saveKeyStore. RSA key pairs are stored as private-key
 * entries, each with a certificate signed by its own private key. AES keys are stored as
 * certificate entries: the key bytes are Base64 text spliced between CERT_HEADER and CERT_FOOTER,
 * and they are read back by splitting on the XXX markers. All public methods are synchronized on
 * the instance, so they run one at a time against the shared keyStore.
 */
package com.belnevio.sse.core.crypto

import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import org.bouncycastle.cert.jcajce.JcaX509v1CertificateBuilder
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.ext.bio
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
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
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.MGF1ParameterSpec
import java.security.spec.RSAKeyGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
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
import javax.crypto.spec.SecretKeySpec
import kotlin.io.use
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.asn1.x500.X500Name
import java.math.BigInteger

/**
 * Crypto implementation that wraps RSA public keys and AES keys in self signed certificates
 * stored in a file backed KeyStore.
 */
@TargetApi(18)
internal class SseLegacyCryptoImpl(context: Context) : ICrypto {
    /**
     * CERT_HEADER ends with the XXX marker and CERT_FOOTER starts with one.
     * secretKeyFromCertificate splits the certificate text on these markers to find the key
     * characters, so both markers must stay in place if these constants change.
     */
    companion object {
        /**
         * Charset that is used to encode text.
         */
        private val UTF8: Charset = Charset.forName("UTF-8")

        /**
         * Certificate header used by the certificate factory when forming a certificate.
         */
        private val CERT_HEADER = (
            "-----BEGIN CERTIFICATE-----\n" +
                "MIICkjCCAfugAwIBAgIBADANBgkqhkiG9w0BAQIFADA7MQswCQYDVQQGEwJVUzEN\n" +
                "MAsGA1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2Y2UwHhcN\n" +
                "MTExMTE4MTExNDA0WhcNMzIxMDI4MTExNDA0WjA7MQswCQYDVQQGEwJVUzENMAsG\n" +
                "A1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2Y2UwgZ8wDQYJ\n" +
                "KoZIhvcNAQEBBQADgY0AMIGJAoGBAPGyB9tugUGgxtdeqe0qJEwf9x1Gy4BOi1yR\n" +
                "wzDZY4H5LquvIfQ2V3J9X1MQENVsFvkvp65ZcFcy+ObOucXUUPFcd/iw2DVb5QXA\n" +
                "ffyeVqWD56GPi8Qe37wrJO3L6fBhN9oxp/BbdRLgjU81zx8qLEyPODhPMxV4OkcA\n" +
                "SDwZTSxxAgMBAAGjgaUwgaIwHQYDVR0OBBYEFLOAtr/YrYj9H04EDLA0fd14jisF\n" +
                "MGMGA1UdIwRcMFqAFLOAtr/YrYj9H04EDLA0fd14jisFoT+kPTA7MQswCQYDVQQG\n" +
                "EwJVUzENMAsGA1UEChMESmF2YTEdMBsGA1UECxMUU3VuSlNTRSBUZXN0IFNlcml2\n" +
                "Y2WCAQAwDwYDVR0TAQH/BAUwAwEB/zALBgNVHQ8EBAMCAQYwDQYJKoZIhvcNAQEC\n" +
                "BQADgYEAr8ExpXu/FTIRiMzPm0ubqwME4lniilwQUiEOD/4BQADgYEAr8ExpXu/F\n" +
                "TIRiMzPmubZZZZZZZZZZZZZZXXX\n").toByteArray(UTF8)

        /**
         * Marks the end of a certificate.
         */
        private val CERT_FOOTER = ("\nXXXRGvtM=\n" +
            "-----END CERTIFICATE-----").toByteArray(UTF8)
    }

    /**
     * This is the in-memory copy of keystore.jks. It holds both RSA key entries and AES
     * certificate entries, and it reaches disk only through saveKeyStore.
     */
    private val keyStore: KeyStore

    init {

        // Instantiate Keystore
        keyStore = KeyStore.getInstance(KeyStore.getDefaultType())

        // Preform loading of keystore. If file doesn't exist, just leave empty.
        val keyStoreFile = File(context.filesDir.path + "/keystore.jks")

        // A missing file gives an empty store, and the file is first written on the first key that
        // is created or deleted.
        if (!keyStoreFile.exists()) {
            keyStore.load(null)
        } else {
            FileInputStream(context.filesDir.path + "/keystore.jks").use {
                keyStore.load(it, null)
            }
        }
    }

    /**
     * This returns true only for private-key entries, such as those made by generateRsaKeyPair.
     * AES aliases are certificate entries, so isKeyEntry reports false for them.
     */
    @Synchronized
    override fun keyAliasExists(alias: String): Boolean =
        keyStore.isKeyEntry(alias)

    @Synchronized
    override fun generateAesKey(keyAlias: String) {
        // Check that alias doesn't already exist.
        if (keyStore.containsAlias(keyAlias)) {
            // An alias of any entry type stops generation here, so an existing AES key or RSA pair
            // under that alias is never replaced.
            return
        }

        // Generate AES secret key.
        val keyGenerator = KeyGenerator.getInstance("AES")
        // A 256-bit key encodes to 32 bytes, and storeAesKeyAsCertificate's padding arithmetic
        // depends on that size.
        keyGenerator.init(256)

        val secretKey: SecretKey
        secretKey = keyGenerator.generateKey()

        // Store AES key as Certificate
        storeAesKeyAsCertificate(keyAlias, secretKey)
    }

    /**
     * This returns the existing pair when the alias is present, so repeated calls give the same
     * keys. For an existing alias, the public key comes from the stored certificate and the
     * private key from the entry, read with a null password.
     */
    @Synchronized
    override fun generateRsaKeyPair(alias: String): RsaKeyPair {
        // Check if key alias already exists
        if (!keyStore.containsAlias(alias)) {
            val keyPairGen: KeyPairGenerator
            val keyPair: KeyPair

            // generate RSA key pair
            keyPairGen = KeyPairGenerator.getInstance("RSA")
            // Uses a 2048-bit modulus with the public exponent F4, which is 65537.
            keyPairGen.initialize(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
            keyPair = keyPairGen.generateKeyPair()

            // Generate certificate validity period.
            val notBefore: Calendar
            val notAfter: Calendar
            notBefore = Calendar.getInstance()
            // The start of validity is set 26 hours before now, and the end is 100 years after
            // now.
            notBefore.add(Calendar.HOUR_OF_DAY, -26)
            notAfter = Calendar.getInstance()
            notAfter.add(Calendar.YEAR, 100)

            // Signer for signing the certificate with the private key
            val sigGen = JcaContentSignerBuilder("SHA256withRSA").build(keyPair.private)

            // Builds a version 1 certificate with serial number 1, fixed issuer and subject names,
            // and the new public key, signed by the matching private key. KeyStore.setKeyEntry
            // needs a certificate chain to store a private key.
            val holder = JcaX509v1CertificateBuilder(
                X500Name("CN=Subject"),
                BigInteger.ONE,
                notBefore.time,
                notAfter.time,
                X500Name("CN=CA"),
                keyPair.public
            ).build(sigGen)

            // The converter turns the BouncyCastle certificate holder into a java.security
            // X509Certificate that the KeyStore can store.
            val obj = JcaX509CertificateConverter()
            obj.setProvider(BouncyCastleProvider())
            val certChain: X509Certificate = obj.getCertificate(holder)

            // Store newly generated key pair
            keyStore.setKeyEntry(
                alias,
                keyPair.private,
                null,
                arrayOf(certChain)
            )
            // The new entry is written to disk before the pair is returned.
            saveKeyStore(MMECore.instance.appContext, keyStore)
            return RsaKeyPair(keyPair.public, keyPair.private)

        } else {
            // Return stored keys
            return RsaKeyPair(
                keyStore.getCertificate(alias).publicKey,
                keyStore.getKey(alias, null) as PrivateKey
            )
        }
    }

    /**
     * This uses RSA-PSS with SHA-256 through BouncyCastle, the same scheme that
     * verifyOpaqueObjectSignature checks.
     */
    @Synchronized
    override fun signWithRsa(privateKey: PrivateKey, data: ByteArray): ByteArray {
        // Perform signature with SHA256.
        val sig = Signature.getInstance("SHA256WithRSA/PSS", BouncyCastleProvider())
        sig.initSign(privateKey)
        sig.update(data)
        val signature = sig.sign()
        // Return signature bytes.
        return signature
    }

    @Synchronized
    override fun destroyKey(keyAlias: String) {
        try {
            // deleteEntry on an unknown alias leaves the store unchanged, and the file is
            // rewritten either way. Other exceptions are passed to bio() and are not rethrown.
            keyStore.deleteEntry(keyAlias)
            saveKeyStore(MMECore.instance.appContext, keyStore)
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: Exception) {
            e.bio()
        }
    }

    /**
     * Encrypt [data] with the [publicKeyBytes] using OAEP padding.
     */
    @Synchronized
    override fun encryptRsa(publicKeyBytes: ByteArray, data: ByteArray): ByteArray {
        // Create a key spec with the wanted key
        val keySpec = X509EncodedKeySpec(publicKeyBytes)

        // Create the public key
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)

        // Perform encryption
        val cipher = Cipher.getInstance("RSA/NONE/OAEPPadding")
        // Uses OAEP with SHA-1 for both the digest and MGF1, and the default empty label.
        // decryptRsa uses the same parameters; both sides must match, or decryption fails.
        val oaep: OAEPParameterSpec =
            OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
        cipher.init(Cipher.ENCRYPT_MODE, publicKey, oaep)
        val encryptedData = cipher.doFinal(data)

        return encryptedData
    }

    /**
     * This reads the format produced by encryptAes(data): the IV is passed separately and the data
     * is ciphertext followed by the 16-byte tag.
     */
    @Synchronized
    override fun decryptAes(secretKey: SecretKey, iv: ByteArray, data: ByteArray): ByteArray {
        try {
            // Perform decryption
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE,
                        secretKey,
                        gcmParameterSpec(iv))
            return cipher.doFinal(data)
        } catch (e: Exception) {
            e.bio()
        }
        // This line is reached only after an exception has been caught and passed to bio(). The
        // caller then receives an empty array instead of an exception.
        return byteArrayOf()
    }

    /**
     * This reads the layout written by encryptAes(secretKey, data): a 12-byte IV followed by
     * ciphertext and tag. Input shorter than 12 bytes makes arraycopy throw.
     */
    @Synchronized
    override fun decryptAes(secretKey: SecretKey, data: ByteArray): ByteArray {

        // First 12 bytes are the initialisation vector
        val iv = ByteArray(12)
        System.arraycopy(data, 0, iv, 0, 12)

        // Perform decryption
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE,
                    secretKey,
                    gcmParameterSpec(iv))
        // For example, 128 input bytes leave 116 bytes for GCM, which yields 100 bytes of
        // plaintext after checking the 16-byte tag. A wrong key or altered data throws
        // AEADBadTagException.
        return cipher.doFinal(data, 12, data.size - 12)
    }

    /**
     * The alias must name an AES certificate entry created by generateAesKey. The data must be in
     * the layout written by encryptAes(keyAlias, data).
     */
    @Synchronized
    override fun decryptAes(keyAlias: String, data: ByteArray): ByteArray {

        // Get certificate using key alias
        val certificate = keyStore.getCertificate(keyAlias)

        // Generate the SecretKey using the certificate
        val secretKey = secretKeyFromCertificate(certificate)

        return decryptAes(secretKey, data)
    }

    @Synchronized
    override fun decryptRsa(key: Key, data: ByteArray): ByteArray {
        val cipher = Cipher.getInstance("RSA/NONE/OAEPPadding")
        // These parameters must match those in encryptRsa, or OAEP unpadding fails.
        val params: OAEPParameterSpec = OAEPParameterSpec("SHA-1",
                                                          "MGF1",
                                                          MGF1ParameterSpec.SHA1,
                                                          PSource.PSpecified.DEFAULT)
        cipher.init(Cipher.DECRYPT_MODE,
                    key,
                    params)
        return cipher.doFinal(data)
    }

    @Synchronized
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        ShortBufferException::class
    )
    /**
     * This resolves the alias to its AES key the same way decryptAes(keyAlias, data) does, so
     * output from this method decrypts there.
     */
    override fun encryptAes(keyAlias: String, data: ByteArray): ByteArray {
        // Get certificate using key alias
        val certificate = keyStore.getCertificate(keyAlias)

        // Generate the SecretKey using the certificate
        val secretKey = secretKeyFromCertificate(certificate)
        return encryptAes(secretKey, data)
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
     * Output layout is the IV followed by ciphertext and tag. For 100 bytes of data, getOutputSize
     * returns 116, giving a 128-byte array whose first 12 bytes are the IV.
     */
    override fun encryptAes(secretKey: SecretKey, data: ByteArray): ByteArray {
        val iv = randomIv()
        val cipher: Cipher
        cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec(iv))

        val output = ByteArray(iv.size + cipher.getOutputSize(data.size))
        // Store iv in first 12 bytes
        System.arraycopy(iv, 0, output, 0, iv.size)
        // Store cipher-text in remaining bytes.
        val end: Int = iv.size
        cipher.doFinal(data, 0, data.size, output, end)
        return output
    }

    /**
     * Each call makes a new random 256-bit key. The returned ciphertext does not contain the IV,
     * so the caller must keep both the IV and the key from the result to use decryptAes(secretKey,
     * iv, data).
     */
    @Synchronized
    override fun encryptAes(data: ByteArray): AesEncryptionResult {
        val iv = randomIv()
        val cipher: Cipher
        val secretKey: SecretKey
        cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val random = SecureRandom()
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(256, random)
        secretKey = keyGenerator.generateKey()
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec(iv))

        // GCM output is the data length plus the 16-byte tag, so 100 bytes of input give a
        // 116-byte result.
        val output = ByteArray(cipher.getOutputSize(data.size))
        cipher.doFinal(data, 0, data.size, output)
        return AesEncryptionResult(iv, secretKey, output)
    }

    /**
     * This checks PKCS#1 v1.5 SHA-256 signatures. Signatures from signWithRsa use PSS instead, and
     * they are checked by verifyOpaqueObjectSignature.
     */
    @Synchronized
    override fun verifySignature(
        publicKeyBytes: ByteArray,
        data: ByteArray,
        signatureBytes: ByteArray
    ):Boolean {

        // Create public key
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val publicKey = keyFactory.generatePublic(keySpec)

        val sig = Signature.getInstance("SHA256withRSA")
        sig.initVerify(publicKey)
        sig.update(data)
        return sig.verify(signatureBytes)
    }

    @Synchronized
    override fun verifyOpaqueObjectSignature(
        publicKeyBytes: ByteArray,
        data: ByteArray,
        signatureBytes: ByteArray
    ):Boolean {
        val sig = Signature.getInstance("SHA256WithRSA/PSS", BouncyCastleProvider())
        sig.initVerify(parsePublicKey(publicKeyBytes))
        sig.update(data)
        return sig.verify(signatureBytes)
    }

    /**
     * Helper to generate [GCMParameterSpec].
     */
    private fun gcmParameterSpec(iv: ByteArray): AlgorithmParameterSpec {
        // The tag length is 128 bits and the whole IV array is used, which is 12 bytes for IVs
        // from randomIv.
        return GCMParameterSpec(
            128,  // Tag bit size of 128
            iv,
            0,
            iv.size
        )
    }

    @Throws(
        IOException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        CertificateException::class
    )
    /**
     * This writes the entire store with a null password to the same path the constructor reads,
     * replacing the previous file contents.
     */
    private fun saveKeyStore(context: Context, keyStore: KeyStore) {
        FileOutputStream (context.filesDir.path + "/keystore.jks").use { fos ->
            keyStore.store(fos, null)
        }
    }

    /**
     * The input must be an X.509 SubjectPublicKeyInfo encoding of an RSA key; other input makes
     * generatePublic throw InvalidKeySpecException.
     */
    private fun parsePublicKey(publicKeyBytes: ByteArray): PublicKey {
        val x509KeySpec = X509EncodedKeySpec(publicKeyBytes)
        val fact = KeyFactory.getInstance("RSA")
        return fact.generatePublic(x509KeySpec)
    }

    /**
     * Obtain SecretKey from Certificate.
     *
     * Legacy AES System:
     * [Certificate Header] [Secret Key Bytes] [Certificate Footer]
     */
    @Synchronized private fun secretKeyFromCertificate(certificate: Certificate): SecretKey {
        // getEncoded gives the DER bytes of the certificate, which are then re-encoded as Base64
        // text so the XXX markers can be located.
        val certBytes = certificate.encoded

        val certBytesString = Base64.encodeToString(certBytes, Base64.DEFAULT)

        // The split expects the inserted key characters to sit between the two XXX markers, so the
        // second section holds the 80 characters written by storeAesKeyAsCertificate.
        val certSections: Array<String> = certBytesString.split(regex = "XXX".toRegex())
            .dropLastWhile { it.isEmpty() }
            .toTypedArray()

        // Base64.DEFAULT inserts line breaks, so they are removed before decoding. The 60 decoded
        // bytes lose their 28 trailing zero bytes, leaving the 32-byte key.
        val secretKeyBytes: ByteArray = certSections[1].replace("\n", "").base64Decode()
            .let { it.copyOf(it.size - 28) }
        val secretKey: SecretKey

        secretKey = SecretKeySpec(secretKeyBytes, "AES")

        return secretKey
    }

    /**
     * Utilise a large certificate to store a AES key.
     */
    @Synchronized
    @Throws(
        IOException::class,
        KeyStoreException::class,
        CertificateException::class
    )
    private fun storeAesKeyAsCertificate(keyAlias: String, key: SecretKey) {

        val secretKeyBytes: ByteArray = key.encoded

        // The key bytes are followed by 28 zero bytes.
        val paddedBytes = secretKeyBytes + ByteArray(28)
        // A 32-byte key plus 28 zero bytes gives 60 bytes, a
        // multiple of 3, so the encoding is exactly 80 characters with no '=' and no line breaks
        // inside the certificate body.
        val paddedBytesBase64 = Base64.encode(paddedBytes, Base64.NO_PADDING or Base64.NO_WRAP)

        // The stream holds header text, key characters and footer text, in that order, forming one
        // PEM block.
        val certBytesBuffer = ByteArrayOutputStream().use {
            it.write(CERT_HEADER)

            // Base 64 encode the paddedBytes then write them inside the certificate.
            it.write(paddedBytesBase64)
            it.write(CERT_FOOTER)

            it.toByteArray()
        }

        // Create certificate factory then try to generate the certificate.
        val cf = CertificateFactory.getInstance("X.509")
        // The factory parses the PEM text. If the combined bytes are not a valid X.509 encoding,
        // it throws CertificateException and nothing is stored.
        val certificate = ByteArrayInputStream(certBytesBuffer).use {
            cf.generateCertificate(it)
        }

        // Store the certificate.
        keyStore.setCertificateEntry(keyAlias, certificate)
        // The new certificate entry is written to disk right away, as with RSA entries.
        saveKeyStore(MMECore.instance.appContext, keyStore)
    }

    /**
     * Each encryption gets a fresh 12-byte random IV, because reusing a GCM IV with the same key
     * breaks its confidentiality and integrity.
     */
    private fun randomIv(): ByteArray {
        val iv = ByteArray(12)
        SecureRandom().nextBytes(iv)
        return iv
    }
}

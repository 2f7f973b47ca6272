package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.util.Base64
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskPublicKeyModel
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.controllers.TSDataSource
import com.ts.coresdk.db.CDatabase
import com.ts.coresdk.logger.db.TSLogEntity
import org.json.JSONObject
import t7.ConnectionSpecs
import t7.JsonArray
import t7.JsonElement
import t7.JsonObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.MGF1ParameterSpec
import java.security.spec.RSAPublicKeySpec
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

/**
 * One object serves several roles: resource opener, startup initializer, log store, open-helper
 * factory and service provider. The mode picks the loader in createLoader and decides whether the
 * second constructor keeps the application context.
 */
class RiskEventStore : G3.ResourceOpener<InputStream>,
    G3.StartupInitializer,
    W3.DataStore,
    TSDataSource<TSLogEntity>,
    d2.OpenHelperFactory,
    y1.ServiceProvider {

    val mode: Int
    val context: Context

    /**
     * The extra flag only selects this overload; the context is kept exactly as given for every
     * mode.
     */
    constructor(context: Context, mode: Int, dummy: Boolean) {
        this.mode = mode
        this.context = context
    }

    // Mode 7 keeps the application context instead of the given one
    constructor(context: Context, mode: Int) {
        this.mode = mode
        this.context = if (mode == 7) context.applicationContext else context
    }

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: RiskEventStore? = null

        private const val RSA_TRANSFORMATION = "RSA/ECB/OAEPPadding"
        private const val AES_TRANSFORMATION = "AES/GCM/NoPadding"
        private const val AES_STANDARD_TAGLENGTH = 128
        /**
         * Chunk length for both the RSA and AES passes; 2500 input bytes give two 1000-byte chunks
         * and a 500-byte remainder.
         */
        private const val RSA_CHUNK_SIZE = 1000
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    override fun openRawResource(
        res: Resources?,
        resId: Int,
        t: Resources.Theme?
    ): InputStream {
        return res!!.openRawResource(resId)
    }


    @Throws(IOException::class)
    override fun close(`data`: InputStream?) {
        `data`!!.close()
    }

    override fun initialize(
        callback: f8.RealResponseWriter?
    ) {
        // Core size 0 with at most one thread: tasks run one at a time on the queue, and the
        // thread ends after 15 idle seconds because core timeout is allowed.
        val threadPoolExecutor = ThreadPoolExecutor(
            0,
            1,
            15,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable?>(),
            y1.NamedThreadFactory("EmojiCompatInitializer")
        )
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(F6.InitRunnable(this, callback, threadPoolExecutor, 7))
    }

    // Hybrid Cipher Functions
    fun encryptSecretKeyPayload(secretKey: SecretKey?, publicKeyModel: TSRiskPublicKeyModel?, iv: ByteArray?): String? {
        try {
            // A key with no encoded form yields null; a null secretKey throws and is caught below,
            // also yielding null.
            val encoded = secretKey!!.encoded ?: return null
            val keyString: String = android.util.Base64.encodeToString(encoded, android.util.Base64.NO_WRAP)
            val ivString: String = android.util.Base64.encodeToString(iv, android.util.Base64.NO_WRAP)

            // The RSA plaintext is a JSON object holding the key and IV, each Base64 with no line
            // breaks.
            val jsonObject = JSONObject().apply {
                put("symKey", keyString)
                put("iv", ivString)
            }

            val jsonString = jsonObject.toString().toByteArray(Charset.forName("UTF-8"))

            // If the key cannot be built, publicKey stays null, Cipher.init rejects it in
            // encryptWithRsa, and that method logs and returns null.
            var publicKey: PublicKey? = null
            try {
                publicKey = buildPublicKey(publicKeyModel!!.e, publicKeyModel.n)
            } catch (exc: java.lang.Exception) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "couldn't create public", exc)
            }
            return encryptWithRsa(jsonString, publicKey)
        } catch (th2: Throwable) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Could not encrypt secret key", th2)
            return null
        }
    }

    /**
     * Returns Base64 with DEFAULT flags, so the text may contain line breaks, unlike the AES
     * result; returns null on any failure.
     */
    fun encryptWithRsa(inputBytes: ByteArray?, publicKey: PublicKey?): String? {
        try {
            val rsaCipher = Cipher.getInstance(RSA_TRANSFORMATION)
            // OAEP padding with SHA-256
            val oaepParams = OAEPParameterSpec(
                "SHA-256",
                "MGF1",
                MGF1ParameterSpec.SHA256,
                PSource.PSpecified.DEFAULT
            )

            rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams)

            // Example: 2500 bytes give blocksNum 2 and remainderBytes 500. An empty input makes no
            // update calls, only doFinal with length 0.
            val blocksNum = inputBytes!!.size / RSA_CHUNK_SIZE
            val remainderBytes = inputBytes.size % RSA_CHUNK_SIZE
            val outputStream = ByteArrayOutputStream()

            // Encrypt chunks
            for (i in 0 until blocksNum) {
                val currentByteArray = rsaCipher.update(inputBytes, i * RSA_CHUNK_SIZE, RSA_CHUNK_SIZE)
                outputStream.write(currentByteArray)
            }

            // Encrypt remainder and finalize
            val finalBytes = rsaCipher.doFinal(inputBytes, blocksNum * RSA_CHUNK_SIZE, remainderBytes)
            outputStream.write(finalBytes)

            return android.util.Base64.encodeToString(outputStream.toByteArray(), android.util.Base64.DEFAULT)
        } catch (exc: java.lang.Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "Could not encrypt with RSA", exc)
            return null
        }
    }

    /**
     * Returns the GCM ciphertext with its tag appended, as Base64 without line breaks; returns
     * null on any failure.
     */
    fun encryptWithAes(inputBytes: ByteArray?, secretKey: SecretKey?, iv: ByteArray?): String? {
        try {

            try {
                // The tag length is in bits; 128 adds 16 bytes to the output.
                val gcmParameterSpec = GCMParameterSpec(AES_STANDARD_TAGLENGTH, iv)
                val aesCipher = Cipher.getInstance(AES_TRANSFORMATION)

                aesCipher.init(Cipher.ENCRYPT_MODE, secretKey, gcmParameterSpec)

                // Splitting only feeds the cipher in pieces; the bytes written match one doFinal
                // over the whole input.
                val blocksNum = inputBytes!!.size / RSA_CHUNK_SIZE
                val remainderBytes = inputBytes.size % RSA_CHUNK_SIZE
                val outputStream = ByteArrayOutputStream()

                // Encrypt chunks
                for (i in 0 until blocksNum) {
                    val currentByteArray = aesCipher.update(inputBytes, i * RSA_CHUNK_SIZE, RSA_CHUNK_SIZE)
                    outputStream.write(currentByteArray)
                }

                // Encrypt remainder and finalize
                val finalBytes = aesCipher.doFinal(inputBytes, blocksNum * RSA_CHUNK_SIZE, remainderBytes)
                outputStream.write(finalBytes)

                return android.util.Base64.encodeToString(outputStream.toByteArray(), android.util.Base64.NO_WRAP)
            } catch (exc: GeneralSecurityException) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "Failed encrypting data with AES", exc)
                return null
            } catch (exc: IOException) {
                TSLog.e(context, TSModuleInfoRiskIDImp, "Failed encrypting data with AES", exc)
                return null
            }
        } catch (exc: java.lang.Exception) {
            // Takes anything not caught inside, such as the exception from a null inputBytes.
            TSLog.e(context, TSModuleInfoRiskIDImp, "Could not encrypt events payload", exc)
            return null
        }
    }

    // Builds an RSA key from a base64 exponent and a URL-safe base64 modulus
    fun buildPublicKey(keyExponentStr: String?, keyModulusStr: String?): PublicKey? {
        try {
            // Flag 0 is Base64.DEFAULT; flag 8 is URL_SAFE, so the modulus is read with '-' and
            // '_' in place of '+' and '/'.
            val exponentBytes: ByteArray = Base64.decode(keyExponentStr, 0)
            val modulusBytes: ByteArray = Base64.decode(keyModulusStr, 8)

            // Signum 1 reads the bytes as a positive big-endian number, so a set top bit is not
            // taken as a minus sign.
            val keyExponent = BigInteger(1, exponentBytes)
            val keyModulus = BigInteger(1, modulusBytes)

            val rsaPublicKeySpec = RSAPublicKeySpec(keyModulus, keyExponent)

            val keyFactory = KeyFactory.getInstance("RSA")
            val pubKey = keyFactory.generatePublic(rsaPublicKeySpec)
            return pubKey
        } catch (e: java.lang.Exception) {
            // Any decode or key failure is logged and the method returns null.
            TSLog.e(context, TSModuleInfoRiskIDImp, "caught in test", e)
        }
        return null
    }

    /**
     * Debug output only: logs the attribute names of each "device" event and of its rootDetection
     * object, not their values.
     */
    fun logPayloadAttributes(payload: String?) {
        try {
            val parsed = ConnectionSpecs().fromJson(
                JsonObject::class.java,
                payload
            ) as JsonObject
            // A missing events array or attributes object throws, and the catch below turns that
            // into a single warning.
            val events = (parsed.members["events"] as JsonArray?)!!.elements
            for (event in events as ArrayList<JsonElement>) {
                val eventObject = event.asJsonObject()
                if ((eventObject.get("type")).asString().equals("device")) {
                    val attributes =
                        eventObject.members["attributes"] as JsonObject?
                    TSLog.d(
                        context,
                        TSModuleInfoRiskIDImp,
                        "Payload attributes list: " + attributes!!.members.keys.toString()
                    )
                    val rootDetection: JsonObject? =
                        attributes.members.get("rootDetection") as JsonObject?
                    if (rootDetection != null) {
                        TSLog.d(
                            context,
                            TSModuleInfoRiskIDImp,
                            "Payload root detection attributes list: " + rootDetection.members.keys.toString()
                        )
                    }
                }
            }
        } catch (throwable: Throwable) {
            TSLog.w(context, TSModuleInfoRiskIDImp, "Failed to print attributes list")
        }
    }

    override fun get(): Any? {
        // Returns null if the system has no connectivity service.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    override fun addData(`data`: List<TSLogEntity>, moduleInfo: ITSModuleInfo) {
        CDatabase.getInstance(context).dao()
            .insertEncryptedData(context, moduleInfo, `data`)
    }



    override fun addData(`data`: TSLogEntity, moduleInfo: ITSModuleInfo) {
        CDatabase.getInstance(context).dao()
            .insertEncryptedData(context, moduleInfo, `data`)
    }

    // The helper is always built on this store's context with the no backup directory
    override fun create(configuration: p8.OpenHelperConfiguration?): d2.OpenHelper {
        // A null configuration or callback throws here, before the name is checked.
        val callback: G5.OpenHelperCallback = requireNotNull(configuration!!.callback) { "Must set a callback to create the configuration." }
        val name: String? = configuration.name
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // Only the name and callback are carried over; this store's context replaces the
        // configuration's.
        val newConfiguration = p8.OpenHelperConfiguration(context, name, callback, true)
        return e2.FrameworkDatabaseFactory(
            newConfiguration.context,
            newConfiguration.name,
            newConfiguration.callback,
            newConfiguration.useNoBackupDirectory
        )
    }


    override fun createLoader(instance: G3.ModelLoaderFactory?): G3.ModelLoader {
        // Mode 2 passes this store itself as the opener. Other modes wrap the factory's
        // Integer-to-InputStream loader and need a non-null instance.
        when(mode){
            2 -> {
                return G3.StreamModelLoader(context, this)
            }
            else -> {
                return G3.StreamModelLoader(
                    context,
                    instance!!.buildModelLoader(
                        Int::class.javaObjectType, InputStream::class.java
                    )
                )
            }
        }
    }

    // Fetches and deletes the module's entries; on failure clears the whole table
    override fun fetchAndRemove(moduleInfo: ITSModuleInfo): List<TSLogEntity> {
        try {
            val output =
                CDatabase.getInstance(context).dao().fetchAll(context, moduleInfo)
            CDatabase.getInstance(context).dao().delete(context, moduleInfo, output)
            return output
        } catch (th: Throwable) {
            try {
                // This clears the rows of every module, not just this one; the caller still
                // receives an empty list.
                CDatabase.getInstance(context).dao().deleteAll()
            } catch (ex: Throwable) {
                ex.message?.let { TSLog.e(context, moduleInfo, it, ex) }
            }
        }
        return listOf()
    }

    override fun size(moduleInfo: ITSModuleInfo): Int {
        return CDatabase.getInstance(context).dao()
            .countBySubSystem(moduleInfo.subSystemName())
    }

    override fun isEmpty(moduleInfo: ITSModuleInfo): Boolean {
        // Each of these checks runs its own count query.
        return CDatabase.getInstance(context).dao().countBySubSystem(moduleInfo.subSystemName()) == 0
    }

    override fun isNotEmpty(moduleInfo: ITSModuleInfo): Boolean {
        return CDatabase.getInstance(context).dao()
            .countBySubSystem(moduleInfo.subSystemName()) != 0
    }

}

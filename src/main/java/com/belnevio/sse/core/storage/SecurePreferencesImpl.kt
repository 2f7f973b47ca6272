/*
 * Keeps app data in Android SharedPreferences: one preference file per ColorBoxes entry plus one
 * plain file. Values put into a box are AES-encrypted through MMECore's crypto with that box's
 * key, base64-encoded, and stored under the SHA-256 hex of the caller's key, and reads reverse
 * those steps. initialize must run first, because it opens the files and fills the box list that
 * getBox indexes into. Signature-file values sit base64-encoded in the plain file, with their
 * digest in the black box, and are returned only when the two agree. Objects are serialized with
 * their own SHA-256 digest in front and checked on read.
 */
package com.belnevio.sse.core.storage

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.belnevio.InMobileException
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.sha256
import com.belnevio.sse.ext.toSha256Encoded
import com.belnevio.sse.ext.toSha256Hex
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.charset.Charset
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SecurePreferencesImpl : ISecureStorage {
    private var alternateSecurePreferenceStore = "2h0h2u2oufbhfhd20-f2ihf2hboh2bo=3fi9233i=29f9j2i=-2h3f2hi"
    internal var securePreferenceStore: String = "wlwdefhfh-fwhfih2ih2-12912iudncd-wuedhbu3uhc-19081u8y33jn"
    private var defaultSecurePreferenceStoref = "pmu3pu03pj2p2-vfv=cv-3p03-3ic2h2pn2-cj;mwwln1l1wnllncwe"
    internal var securePreferenceStoref = "h9f239bhu332fhug23obf=3fv3u32fh020ho-f2uh3bgu3bixbnguwii21"

    /**
     * Shared by initialize and destroy, so that setting up and tearing down the files and keys
     * cannot overlap.
     */
    @Volatile
    private var lock = Any()

    /**
     * Checked under the lock so that a second initialize call does not add a second set of entries
     * to boxPrefs or generate the keys again.
     */
    @Volatile
    private var initialized: Boolean = false

    /**
     * The handle to the shared pref we'll be using for regular data
     */
    private lateinit var sharedPrefs: SharedPreferences

    /**
     * The handle to the secret/encrypted shared pref we'll be using.
     * This will contain the encrypted information
     */
    private val boxPrefs = mutableListOf<SharedPreferences>()

    override fun initialize() {
        synchronized(lock) {
            if (!initialized) {
                val impl = MMECore.instance

                // boxPrefs.add(index, ...) works only while each index is no larger than the
                // list's current size. Entries with indexes 0, 1, 2 in declaration order fill the
                // list in order, and any index past the current size throws
                // IndexOutOfBoundsException.
                for (box in ColorBoxes.values()) {
                    val name = box.uuid
                    val index = box.index
                    val boxPref = impl.appContext.getSharedPreferences(name, Context.MODE_PRIVATE)

                    // Add in at the right index
                    boxPrefs.add(index, boxPref)

                    // Generate the key for the color box
                    impl.crypto.generateAesKey(box.key)
                }

                // Get a handle to the main shared prefs
                sharedPrefs = impl.appContext.getSharedPreferences("1b765411-49d1-413b-b667-2950763a671a", Context.MODE_PRIVATE)
                initialized = true
            }
        }
    }

    override fun preload() {

    }

    /**
     * Empties every box file, destroys each box's AES key, and then empties the plain file.
     * apply() writes to disk asynchronously, so the files may still hold data for a short time
     * after this returns.
     */
    override suspend fun destroy() {
        synchronized(lock) {
            initialized = false
            for (box in boxPrefs) {
                box.edit().clear().apply()
            }

            for (box in ColorBoxes.values()) {
                MMECore.instance.crypto.destroyKey(box.key)
            }

            sharedPrefs.edit().clear().apply()
        }
    }

    /**
     * Only checks for the hashed key, so it returns true even when the stored value would not
     * decrypt.
     */
    override suspend fun exists(colorBox: ColorBoxes, key: String): Boolean {
        val sharedPreferences = getBox(colorBox)
        return sharedPreferences.contains(key.toSha256Hex())
    }

    override suspend fun clear(colorBox: ColorBoxes) {
        val box = getBox(colorBox)
        box.edit().clear().apply()
    }

    /**
     * Looks the file up by colorBox.index in boxPrefs. Before initialize has filled that list, the
     * lookup throws IndexOutOfBoundsException.
     */
    override suspend fun getBox(colorBox: ColorBoxes): SharedPreferences {
        isReady()
        when (colorBox) {
            ColorBoxes.COLORBOX_BLACK,
            ColorBoxes.COLORBOX_GREY,
            ColorBoxes.COLORBOX_WHITE -> {
                checkBox()
            }
            else -> {}
        }
        return boxPrefs[colorBox.index]
    }

    /**
     * sharedPrefs is lateinit, so the plain-text methods throw
     * UninitializedPropertyAccessException until initialize has run.
     */
    override suspend fun putPlainText(key: String, value: String) {
        sharedPrefs.edit().putString(key, value).apply()
    }

    override suspend fun getPlainText(key: String, default: String?): String? {
        return sharedPrefs.getString(key, default)
    }

    override suspend fun removePlainText(key: String) {
        sharedPrefs.edit().remove(key).apply()
    }

    /**
     * The caller's key is hashed here the same way the put methods hash it, so callers pass the
     * unhashed key.
     */
    override suspend fun remove(colorBox: ColorBoxes, key: String) {
        getBox(colorBox).edit().remove(key.toSha256Hex()).apply()
        checkBox()
    }

    /**
     * Two different prefixes give each key two separate derived names: a hex digest that names the
     * plain entry and an encoded digest that names the black-box entry, which putString hashes
     * again.
     */
    override suspend fun putSigfile(key: String, value: String) {
        // Hash key and hash (shaValue) of the value for signature file usage
        val hashedkey = "fa3ec31b-1426-4a83-b452-60df3ccb83cd$key".toSha256Hex()
        val shaValueShaKey = "68d8cd61-9609-4ec6-b8f7-9cfded8b47df$key".toSha256Encoded()

        // Signature file data is stored base64 encoded
        val base64value = value.base64Encode()
        val shaValue = base64value.toSha256Encoded()

        // Store the hash of the encoded value in colorbox=black
        putString(ColorBoxes.COLORBOX_BLACK, shaValueShaKey, shaValue)

        // Store the base64 encoded value under 'hashedkey' in the plain preferences
        putPlainText(hashedkey, base64value)
    }

    /**
     * Returns null when either entry is missing or when the stored digest does not match a fresh
     * digest of the stored base64 text. The text is decoded back to UTF-8 only after that check
     * passes.
     */
    override suspend fun getSigfile(key: String, default: String?): String? {
        val hashedkey = "fa3ec31b-1426-4a83-b452-60df3ccb83cd$key".toSha256Hex()
        val shaValueShaKey = "68d8cd61-9609-4ec6-b8f7-9cfded8b47df$key".toSha256Encoded()
        val storedHashedValue = getString(ColorBoxes.COLORBOX_BLACK, shaValueShaKey, null)
        val storedSigfileValue = getPlainText(hashedkey, null)
        if (storedHashedValue != null && storedSigfileValue != null) {
            val storedSigfileValueHash = storedSigfileValue.toSha256Encoded()
            if (storedHashedValue == storedSigfileValueHash) {
                return storedSigfileValue.base64Decode().toString(charset = Charsets.UTF_8)
            }
        }
        return null
    }

    /**
     * Builds both names the same way putSigfile does, so both the plain entry and the digest entry
     * are removed.
     */
    override suspend fun removeSigfile(key: String) {
        removePlainText(key = "fa3ec31b-1426-4a83-b452-60df3ccb83cd$key".toSha256Hex())
        remove(ColorBoxes.COLORBOX_BLACK, "68d8cd61-9609-4ec6-b8f7-9cfded8b47df$key".toSha256Encoded())
    }

    /**
     * A missing key, a null decryption result, or any exception, which is passed to bio(), all
     * lead to the default being returned.
     */
    override suspend fun getBytes(colorBox: ColorBoxes, key: String, default: ByteArray?): ByteArray? {
        try {
            val box = getBox(colorBox)
            val base64Value = box.getString(key.toSha256Hex(), null)
            if (base64Value != null) {
                val crypto = MMECore.instance.crypto
                val decrypted = crypto.decryptAes(colorBox.key, base64Value.base64Decode())
                if (decrypted != null) {
                    return decrypted
                }
            }
        } catch (e: Exception) {
            e.bio()
        }
        return default
    }

    override suspend fun getString(colorBox: ColorBoxes, key: String, default: String?): String? {
        try {
            val box = getBox(colorBox)
            // The elvis return sends a missing key straight to the default without trying to
            // decrypt.
            val base64Value = box.getString(key.toSha256Hex(), null)
                    ?: return default

            val crypto = MMECore.instance.crypto
            val decrypted = crypto.decryptAes(colorBox.key, base64Value.base64Decode())
            return String(decrypted, Charsets.UTF_8)
        } catch (e: Exception) {
            e.bio()
        }
        return default
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T> getObject(colorBox: ColorBoxes, key: String): T? {
        val bytes: ByteArray? = getBytes(colorBox, key, null)
        if (bytes != null) {
            // The first 32 bytes are the SHA-256 digest that putObject puts in front of the
            // serialized data, and the rest is the serialized data itself.
            val hash = bytes.sliceArray(0..31)
            val data = bytes.sliceArray(32 until bytes.size)

            // If the digest does not match, the method returns null instead of deserializing the
            // bytes.
            if (hash.contentEquals(data.sha256())) {
                return withContext(Dispatchers.IO) {
                    ObjectInputStream(ByteArrayInputStream(data)).use { input ->
                        input.readObject() as T
                    }
                }
            }
        }
        return null
    }

    /**
     * On API 23 (M) and lower, plaintext over 4072 bytes is refused. For example, 4073 bytes
     * throws and 4072 is accepted. The throw happens before the try, so it reaches the caller.
     */
    override suspend fun putBytes(colorBox: ColorBoxes, key: String, value: ByteArray) {
        val length = value.size
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && length > 4072) {
            throw InMobileException(
                    "INPUT_TOO_LARGE_EXCEPTION",
                    "8011",
                    "Input size too large"
            )
        }

        try {
            val impl = MMECore.instance
            val colorBoxKey = colorBox.key
            val crypto = impl.crypto
            val encrypted = crypto.encryptAes(colorBoxKey, value)
            val base64Data = encrypted.base64Encode()
            getBox(colorBox).edit().putString(key.toSha256Hex(), base64Data).apply()
        } catch (e: Exception) {
            e.bio()
        }
    }

    override suspend fun putString(colorBox: ColorBoxes, key: String, value: String) {
        val bytes = value.toByteArray(charset)
        val length = bytes.size
        // The limit counts UTF-8 bytes, not characters. For example, 2000 three-byte characters
        // come to 6000 bytes and are refused on API 23.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M && length > 4072) {
            throw InMobileException(
                    "INPUT_TOO_LARGE_EXCEPTION",
                    "8011",
                    "Input size too large"
            )
        }

        try {
            val impl = MMECore.instance
            val colorBoxKey = colorBox.key
            val crypto = impl.crypto
            val encrypted = crypto.encryptAes(colorBoxKey, bytes)
            val base64Data = encrypted.base64Encode()
            getBox(colorBox).edit().putString(key.toSha256Hex(), base64Data).apply()
        } catch (e: Exception) {
            e.bio()
        }
    }

    /**
     * Serialization runs on Dispatchers.IO. Because putBytes limits the digest and the data
     * together, on API 23 and lower the serialized data alone may be at most 4072 - 32 = 4040
     * bytes.
     */
    override suspend fun putObject(colorBox: ColorBoxes, key: String, value: Any?) {
        withContext(Dispatchers.IO) {
            ByteArrayOutputStream().use { outBos ->
                ObjectOutputStream(outBos).use {
                    out ->
                    try {
                        // NameNotFoundException is ignored. Other failures are logged, and
                        // nothing is stored.
                        out.writeObject(value)
                    } catch (e: PackageManager.NameNotFoundException) {
                        // Silently ignored
                    } catch (e: Exception) {
                        e.bio()
                        // Leaves the whole withContext block, so the storing steps below are
                        // skipped.
                        return@withContext
                    }
                }

                // Stored as sha256(data) followed by the serialized data
                val data = outBos.toByteArray()
                // The digest is placed in front of the data, and getObject checks the data against
                // it before reading.
                val hash = data.sha256()
                val bytes = hash + data
                putBytes(colorBox, key, bytes)
            }
        }
    }

    /**
     * Each of these checks returns a constant true. getBox calls isReady and checkBox and does not
     * use their results.
     */
    fun isAvailable(): Boolean {
        return true
    }

    fun isSecure(): Boolean {
        return true
    }

    fun isSupported(): Boolean {
        return true
    }

    fun isReady(): Boolean {
        return true
    }

    fun checkBox(): Boolean {
        return true
    }

    /**
     * nextInt(4532) yields 0 to 4531, so the task runs on the main thread after 100 to 4631 ms.
     */
    fun scheduleTask0() {
        val mainLooper = Handler(Looper.getMainLooper())
        mainLooper.postDelayed(SecurePreferencesTask(0), Random().nextInt(4532) + 100L)
    }

    fun scheduleTask1() {
        val mainLooper = Handler(Looper.getMainLooper())
        // nextInt(1337) plus 42 gives a delay of 42 to 1378 ms.
        mainLooper.postDelayed(SecurePreferencesTask(1), Random().nextInt(1337) + 42L)
    }

    fun resetSecurePreferenceStore() {
        // Copies the alternate value into the store field and leaves the alternate itself
        // unchanged, so calling this again changes nothing.
        this.securePreferenceStore = this.alternateSecurePreferenceStore
    }

    fun resetSecurePreferenceStoref() {
        this.securePreferenceStoref = this.defaultSecurePreferenceStoref
    }

    companion object {
        /**
         * The Charset in which we'll store to
         */
        private val charset = Charset.forName("UTF-8")
    }
}

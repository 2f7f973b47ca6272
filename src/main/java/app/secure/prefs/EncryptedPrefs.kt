/*
 * Keeps app settings in an encrypted SharedPreferences file named by prefsName, with typed get and
 * put calls that never throw. Property initializers run in declaration order. keyAlias first makes
 * sure the keystore AES-GCM key exists, because both Tink keysets embed its alias in their master
 * key URI. The keysets live in the same prefs file, wrapped by that key. Each accessor holds the
 * shared lock; on any exception a put does nothing and a get returns the caller's default.
 */
package app.secure.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme
import androidx.security.crypto.MasterKeys
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.daead.AesSivKeyManager
import com.google.crypto.tink.daead.DeterministicAeadConfig
import com.google.crypto.tink.daead.DeterministicAeadWrapper
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import javax.crypto.KeyGenerator
import java.security.KeyStore
import java.util.Arrays

class EncryptedPrefs(context: Context, prefsName: String) {

    /**
     * Only the application context is stored, so the instance does not hold on to an Activity that
     * was passed in.
     */
    val appContext: Context = context.applicationContext

    /**
     * Every get, put and remove below synchronizes on this one monitor, so within an instance only
     * one runs at a time.
     */
    val lock = Any()

    // Validates the master key spec and creates the key in the Android keystore if it is missing
    private val keyAlias: String = let {
        val spec = MasterKeys.AES256_GCM_SPEC
        if (spec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got " + spec.keySize + " bits")
        }
        if (!Arrays.equals(spec.blockModes, arrayOf("GCM"))) {
            throw IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.blockModes))
        }
        // The value 3 is PURPOSE_ENCRYPT (1) OR PURPOSE_DECRYPT (2); a spec allowing only
        // encryption would give 1 and be rejected.
        if (spec.purposes != 3) {
            throw IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.purposes)
        }
        if (!Arrays.equals(spec.encryptionPaddings, arrayOf("NoPadding"))) {
            throw IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.encryptionPaddings))
        }
        // A spec that requires user authentication passes only with a validity of at least one
        // second, so a validity of 0 throws.
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)")
        }
        val keystoreAlias = spec.keystoreAlias

        // The AndroidKeyStore has to be loaded, with a null parameter, before containsAlias can be
        // queried.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // A key is generated only when the alias is absent, so a second construction reuses the
        // key that already wraps the stored keysets.
        if (!keyStore.containsAlias(keystoreAlias)) {
            val keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            keyGen.init(spec)
            keyGen.generateKey()
        }
        spec.keystoreAlias
    }

    /**
     * This keyset uses AES256-SIV, which is deterministic: the same pref name always encrypts to
     * the same ciphertext, so an encrypted name can still be looked up.
     */
    private val keyFactory: KeysetHandle = run {
        val templateSiv = PrefKeyEncryptionScheme.AES256_SIV

        // Reading the field forces its class's static initialization before the registrations below
        DeterministicAeadConfig.AES_SIV_TYPE_URL
        AesSivKeyManager.register(true)
        DeterministicAeadWrapper.register()
        // Registering AEAD here, before valueFactory is built, lets the AES-GCM template below
        // resolve.
        AeadConfig.register()

        val keysetManager: AndroidKeysetManager = AndroidKeysetManager.Builder().apply {
            withKeyTemplate(KeyTemplates.get(templateSiv.name))
            // The keyset is kept as an entry under this name inside the prefsName file, next to
            // the encrypted prefs themselves.
            withSharedPref(appContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", prefsName)
            val keyUri = "android-keystore://$keyAlias"
            if (!keyUri.startsWith("android-keystore://")) {
                throw IllegalArgumentException("key URI must start with android-keystore://")
            }
            withMasterKeyUri(keyUri)
        }.build()
        // The handle is read while holding the manager's monitor.
        synchronized(keysetManager) {
            keysetManager.keysetHandle
        }
    }

    /**
     * The value keyset uses AES256-GCM, so a value written twice produces different ciphertexts.
     */
    private val valueFactory: KeysetHandle = run {
        val templateGcm = PrefValueEncryptionScheme.AES256_GCM
        AndroidKeysetManager.Builder().apply {
            withKeyTemplate(KeyTemplates.get(templateGcm.name))
            withSharedPref(appContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", prefsName)
            val keyUri = "android-keystore://$keyAlias"
            if (!keyUri.startsWith("android-keystore://")) {
                throw IllegalArgumentException("key URI must start with android-keystore://")
            }
            withMasterKeyUri(keyUri)
        }.build().keysetHandle
    }

    /**
     * Both primitives are built at construction, so a damaged keyset or missing registration
     * throws from the constructor and is not swallowed.
     */
    private val keyEncryptionPrimitive: DeterministicAead = keyFactory.getPrimitive(DeterministicAead::class.java)
    private val valueEncryptionPrimitive: Aead = valueFactory.getPrimitive(Aead::class.java)

    /**
     * This store uses the keystore alias from keyAlias, and all of the accessors below read and
     * write through it.
     */
    val prefs: SharedPreferences = EncryptedSharedPreferences.create(
        prefsName,
        keyAlias,
        appContext,
        PrefKeyEncryptionScheme.AES256_SIV,
        PrefValueEncryptionScheme.AES256_GCM
    )

    /**
     * Here the value comes before the key, unlike putFloat and putString, so callers must pass the
     * arguments in this order.
     */
    fun putLong(value: Long, key: String) {
        runCatching { synchronized(lock) { writeValue(prefs, key, value) } }
    }

    fun putFloat(key: String, value: Float) {
        runCatching { synchronized(lock) { writeValue(prefs, key, value) } }
    }

    fun putBoolean(key: String, value: Boolean) {
        runCatching { synchronized(lock) { writeValue(prefs, key, value) } }
    }

    /**
     * getOrNull turns an exception into null, and the elvis operator then turns that into the
     * caller's default.
     */
    fun getFloat(key: String, default: Float): Float = runCatching {
        synchronized(lock) { prefs.getFloat(key, default) }
    }.getOrNull() ?: default

    fun getLong(default: Long, key: String): Long = runCatching {
        synchronized(lock) { prefs.getLong(key, default) }
    }.getOrNull() ?: default

    fun putString(key: String, value: String) {
        runCatching { synchronized(lock) { writeValue(prefs, key, value) } }
    }

    fun getBoolean(key: String, default: Boolean): Boolean = runCatching {
        synchronized(lock) { prefs.getBoolean(key, default) }
    }.getOrNull() ?: default

    /**
     * With a nullable default, both a missing key and a failed read can return null.
     */
    fun getString(key: String, default: String?): String? = runCatching {
        synchronized(lock) { prefs.getString(key, default) }
    }.getOrNull() ?: default

    fun putInt(value: Int, key: String) {
        runCatching { synchronized(lock) { writeValue(prefs, key, value) } }
    }

    fun getInt(default: Int, key: String): Int = runCatching {
        synchronized(lock) { prefs.getInt(key, default) }
    }.getOrNull() ?: default

    /**
     * edit without commit=true applies the change asynchronously, so the disk write may finish
     * after this returns.
     */
    fun remove(key: String) {
        runCatching {
            synchronized(lock) {
                prefs.edit { remove(key) }
            }
        }
    }

    /**
     * This method takes no lock itself; the put methods call it inside synchronized(lock). Types
     * not listed fall to Unit, so a Double such as 1.5 is silently not stored.
     */
    fun writeValue(prefs: SharedPreferences, key: String?, value: Any?) {
        runCatching {
            when (value) {
                is String -> prefs.edit { putString(key, value) }
                is Int -> prefs.edit { putInt(key, value) }
                is Boolean -> prefs.edit { putBoolean(key, value) }
                is Float -> prefs.edit { putFloat(key, value) }
                is Long -> prefs.edit { putLong(key, value) }
                else -> Unit
            }
        }
    }
}

package storage.registry

import android.content.Context
import app.secure.prefs.EncryptedPrefs
import com.ts.coresdk.ITSModuleInfo

/** Registry of [EncryptedPrefs] instances, one per name. */
object SettingsRegistry {

    /** Cached instances by name. */
    @JvmField
    val instances: LinkedHashMap<String, EncryptedPrefs> = LinkedHashMap()

    /** Obtiene o crea una instancia única para [name]; devuelve null si la creación falla. */
    fun getOrCreate(context: Context, name: String): EncryptedPrefs? =
        instances.getOrPut(name) {
            // The return null leaves getOrCreate from inside getOrPut, so nothing is cached and
            // the next call retries creation.
            runCatching { EncryptedPrefs(context, name) }.getOrElse { return null }
        }

    /** Variante que usa [ITSModuleInfo.subSystemName] como nombre. */
    fun getOrCreateForInfo(context: Context, info: ITSModuleInfo): EncryptedPrefs? =
        instances.getOrPut(info.subSystemName()) {
            // This shares the cache with getOrCreate, so a name used through either method returns
            // the same instance.
            runCatching { EncryptedPrefs(context, info.subSystemName()) }.getOrElse { return null }
        }

    /** Elimina una instancia del registro y borra su contenido. */
    fun clear(name: String) {
        // The entry is removed before clearing, so even if clearing fails, the next lookup builds
        // a fresh instance.
        instances.remove(name)?.let { prefs ->
            runCatching {
                // Exceptions from the edit or the clear are swallowed.
                synchronized(prefs.lock) {
                    val editor = prefs.prefs.edit()
                    editor.clear()
                    editor.apply()
                }
            }
        }
    }
}

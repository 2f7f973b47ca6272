package app.settings

import android.content.Context
import storage.registry.SettingsRegistry

/**
 * SettingsStore – fachada simplificada sobre las instancias de [SettingsRegistry].
 *
 * Wrapper de conveniencia para leer y eliminar valores
 * identificados por un nombre de fuente y una clave.
 *
 * Internals delegate to [SettingsRegistry] for instance caching.
 */
class SettingsStore(ctx: Context) {

    companion object {
        @JvmField
        @Volatile var instance: SettingsStore? = null

        @JvmField
        val cache = SettingsStoreHolder()
    }

    /**
     * Keeps the application context so the store never retains a shorter-lived Context passed in.
     */
    val context = ctx.applicationContext

    /** Elimina la clave [key] de la fuente [name]; los errores se ignoran. */
    fun store(name: String, key: String) {
        // Any exception, including a failed prefs creation, is swallowed, so callers cannot tell a
        // removal from a failure.
        runCatching {
            // The lock covers only calls through this store, because the registry's map is a plain
            // LinkedHashMap.
            synchronized(this) {
                SettingsRegistry.getOrCreate(context, name)?.remove(key)
            }
        }
    }

    /** Lee el valor de [key] en la fuente [name] con [def] como valor por defecto; devuelve null si falla. */
    fun load(name: String, key: String, def: String?): String? {
        // Null covers both a failure and a source that could not be created.
        return runCatching {
            synchronized(this) {
                SettingsRegistry.getOrCreate(context, name)?.getString(key, def)
            }
        }.getOrNull()
    }
}

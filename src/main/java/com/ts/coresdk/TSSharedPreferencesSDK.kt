/*
 * Static read/write facade over per-module preference stores. Every call first resolves a store
 * from the context through SettingsStore.cache. Most calls then ask SettingsRegistry for one
 * module's preferences and read or write a single typed key on them. The deprecated overloads find
 * the module by a plain name, the newer ones by an ITSModuleInfo. A null registry result turns
 * reads into the caller's default and writes into no-ops. Only clean and the ITSModuleInfo
 * overloads of getString and removeKey lock on the store object and swallow Throwables; the rest
 * run unlocked and let exceptions propagate.
 */
package com.ts.coresdk

import android.content.Context
import androidx.annotation.Keep
import storage.registry.SettingsRegistry
import app.settings.SettingsStore

@Keep
object TSSharedPreferencesSDK {

    @Deprecated(message = "Use 'getBoolean' with ITSModuleInfo instead", replaceWith = ReplaceWith("TSSharedPreferences.getInstance(context).getBoolean(moduleInfo, key, defaultValue)"))
    fun getBoolean(context: Context, moduleName: String, key: String, defaultValue: Boolean): Boolean {
        // Only store.context is used further. The registry is handed the store's context, not the
        // caller's, so the store decides which Context backs the preferences.
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreate(store.context, moduleName)
        // defaultValue is passed to the lookup and is also returned here when the registry yields
        // null. So getBoolean(ctx, "m", "k", true) returns true when the registry has no
        // preferences for module m.
        return prefs?.getBoolean(key, defaultValue) ?: defaultValue
    }

    @Deprecated(message = "Use 'getFloat' with ITSModuleInfo instead", replaceWith = ReplaceWith("TSSharedPreferences.getInstance(context).getFloat(moduleInfo, key, defaultValue)"))
    fun getFloat(context: Context, moduleName: String, key: String, defaultValue: Float): Float {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreate(store.context, moduleName)
        return prefs?.getFloat(key, defaultValue) ?: defaultValue
    }

    @Deprecated(message = "Use 'getInt' with ITSModuleInfo instead", replaceWith = ReplaceWith("TSSharedPreferences.getInstance(context).getInt(moduleInfo, key, defaultValue)"))
    fun getInt(context: Context, moduleName: String, key: String, defaultValue: Int): Int {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreate(store.context, moduleName)
        return prefs?.getInt(defaultValue, key) ?: defaultValue
    }

    @Deprecated(message = "Use 'getLong' with ITSModuleInfo instead", replaceWith = ReplaceWith("TSSharedPreferences.getInstance(context).getLong(moduleInfo, key, defaultValue)"))
    fun getLong(context: Context, moduleName: String, key: String, defaultValue: Long): Long {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreate(store.context, moduleName)
        return prefs?.getLong(defaultValue, key) ?: defaultValue
    }

    @Deprecated(message = "Use 'getString' with ITSModuleInfo instead", replaceWith = ReplaceWith("TSSharedPreferences.getInstance(context).getString(moduleInfo, key, defaultValue)"))
    fun getString(context: Context, moduleName: String, key: String, defaultValue: String?): String? {
        // Unlike its siblings, this overload skips SettingsRegistry and reads through the store's
        // own load, so any fallback to defaultValue is up to load.
        return SettingsStore.cache.settingsStore(context).load(moduleName, key, defaultValue)
    }

    @Deprecated(message = "Use 'putBoolean' with ITSModuleInfo instead", replaceWith = ReplaceWith("TSSharedPreferences.getInstance(context).putBoolean(moduleInfo, key, value)"))
    fun putBoolean(context: Context, moduleName: String, key: String, value: Boolean) {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreate(store.context, moduleName)
        // Writes are silently dropped when the registry yields null. Nothing is returned, so
        // callers cannot tell a stored value from a skipped one.
        prefs?.putBoolean(key, value)
    }

    @Deprecated(message = "Use 'putFloat' with ITSModuleInfo instead", replaceWith = ReplaceWith("TSSharedPreferences.getInstance(context).putFloat(moduleInfo, key, value)"))
    fun putFloat(context: Context, moduleName: String, key: String, value: Float) {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreate(store.context, moduleName)
        prefs?.putFloat(key, value)
    }

    @Deprecated(message = "Use 'putInt' with ITSModuleInfo instead", replaceWith = ReplaceWith("TSSharedPreferences.getInstance(context).putInt(moduleInfo, key, value)"))
    fun putInt(context: Context, moduleName: String, key: String, value: Int) {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreate(store.context, moduleName)
        prefs?.putInt(value, key)
    }

    @Deprecated(message = "Use 'putLong' with ITSModuleInfo instead", replaceWith = ReplaceWith("TSSharedPreferences.getInstance(context).putLong(moduleInfo, key, value)"))
    fun putLong(context: Context, moduleName: String, key: String, value: Long) {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreate(store.context, moduleName)
        prefs?.putLong(value, key)
    }

    @Deprecated(message = "Use 'putString' with ITSModuleInfo instead", replaceWith = ReplaceWith("TSSharedPreferences.getInstance(context).putString(moduleInfo, key, value)"))
    fun putString(context: Context, moduleName: String, key: String, value: String) {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreate(store.context, moduleName)
        prefs?.putString(key, value)
    }

    @Deprecated(message = "Use 'removeKey' with ITSModuleInfo instead", replaceWith = ReplaceWith("TSSharedPreferences.getInstance(context).removeKey(moduleInfo, key)"))
    fun removeKey(context: Context, moduleName: String, key: String) {
        // Removal is delegated to the store's store(moduleName, key) call. It bypasses
        // SettingsRegistry and runs without the lock that the ITSModuleInfo overload takes.
        SettingsStore.cache.settingsStore(context).store(moduleName, key)
    }

    /**
     * Clears the registry entry for name while holding the monitor of the store object, the same
     * monitor the locked getString and removeKey overloads use. context serves only to find that
     * monitor. A Throwable from the clear is swallowed, but one from settingsStore(context)
     * escapes because that call sits outside the try.
     */
    fun clean(context: Context, name: String) {
        val store = SettingsStore.cache.settingsStore(context)
        try {
            synchronized(store) {
                SettingsRegistry.clear(name)
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Reads under the store's lock. value starts as null, so if the registry yields null or
     * anything throws, null is returned rather than defaultValue: a missing module with default
     * "x" gives null. defaultValue reaches the lookup only when preferences exist.
     */
    fun getString(context: Context, moduleInfo: ITSModuleInfo, key: String, defaultValue: String?): String? {
        val store = SettingsStore.cache.settingsStore(context)
        var value: String?
        synchronized(store) {
            value = null
            try {
                val prefs = SettingsRegistry.getOrCreateForInfo(store.context, moduleInfo)
                if (prefs != null) {
                    value = prefs.getString(key, defaultValue)
                }
            } catch (_: Throwable) {
            }
        }
        return value
    }

    /**
     * Looks the module up and removes key in one locked step. Failures in lookup or removal are
     * swallowed, so the caller gets no signal that nothing was removed.
     */
    fun removeKey(context: Context, moduleInfo: ITSModuleInfo, key: String) {
        val store = SettingsStore.cache.settingsStore(context)
        try {
            synchronized(store) {
                val prefs = SettingsRegistry.getOrCreateForInfo(store.context, moduleInfo)
                prefs?.remove(key)
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * From here on, the ITSModuleInfo overloads mirror the deprecated ones but resolve preferences
     * with getOrCreateForInfo. They take no lock and do not catch exceptions.
     */
    fun getBoolean(context: Context, moduleInfo: ITSModuleInfo, key: String, defaultValue: Boolean): Boolean {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreateForInfo(store.context, moduleInfo)
        return prefs?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun getFloat(context: Context, moduleInfo: ITSModuleInfo, key: String, defaultValue: Float): Float {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreateForInfo(store.context, moduleInfo)
        return prefs?.getFloat(key, defaultValue) ?: defaultValue
    }

    fun getInt(context: Context, moduleInfo: ITSModuleInfo, key: String, defaultValue: Int): Int {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreateForInfo(store.context, moduleInfo)
        return prefs?.getInt(defaultValue, key) ?: defaultValue
    }

    fun getLong(context: Context, moduleInfo: ITSModuleInfo, key: String, defaultValue: Long): Long {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreateForInfo(store.context, moduleInfo)
        return prefs?.getLong(defaultValue, key) ?: defaultValue
    }

    fun putBoolean(context: Context, moduleInfo: ITSModuleInfo, key: String, value: Boolean) {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreateForInfo(store.context, moduleInfo)
        prefs?.putBoolean(key, value)
    }

    fun putFloat(context: Context, moduleInfo: ITSModuleInfo, key: String, value: Float) {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreateForInfo(store.context, moduleInfo)
        prefs?.putFloat(key, value)
    }

    fun putInt(context: Context, moduleInfo: ITSModuleInfo, key: String, value: Int) {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreateForInfo(store.context, moduleInfo)
        prefs?.putInt(value, key)
    }

    fun putLong(context: Context, moduleInfo: ITSModuleInfo, key: String, value: Long) {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreateForInfo(store.context, moduleInfo)
        prefs?.putLong(value, key)
    }

    /**
     * value is non-null, so clearing a string goes through removeKey rather than storing null.
     */
    fun putString(context: Context, moduleInfo: ITSModuleInfo, key: String, value: String) {
        val store = SettingsStore.cache.settingsStore(context)
        val prefs = SettingsRegistry.getOrCreateForInfo(store.context, moduleInfo)
        prefs?.putString(key, value)
    }
}

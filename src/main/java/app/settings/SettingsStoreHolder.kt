package app.settings

import android.content.Context

/**
 * Holds the single [SettingsStore]. This is the only part of app.compat.MultiHandler (kind 20) that
 * the settings code uses; MultiHandler itself stays out of the build.
 */
class SettingsStoreHolder {

    /**
     * Double-checked creation: the first read skips the lock once an instance exists. The context
     * is only used on the first creation; later calls ignore it.
     */
    fun settingsStore(context: Context): SettingsStore {
        if (SettingsStore.instance != null) {
            return SettingsStore.instance!!
        }
        synchronized(this) {
            if (SettingsStore.instance == null) {
                SettingsStore.instance = SettingsStore(context)
            }
            return SettingsStore.instance!!
        }
    }
}

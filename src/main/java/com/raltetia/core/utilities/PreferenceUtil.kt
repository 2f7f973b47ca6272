/*
 * Reads and writes longs, strings and string sets in one private SharedPreferences file, fetched
 * again on every call. Writes use apply, so they reach disk asynchronously, while later reads in
 * the same process see them at once.
 */
package com.raltetia.core.utilities

import android.content.Context

/**
 * Helper methods to access SharedPreferences
 *
 */
internal class PreferenceUtil(private val context: Context) {

    /**
     * Returns defaultValue, 0 unless given, when the key is absent.
     */
    fun getLong(key: String, defaultValue: Long = 0L): Long =
        context.getSharedPreferences(ROKT_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getLong(key, defaultValue)

    fun getString(key: String, defaultValue: String? = null): String? =
        context.getSharedPreferences(ROKT_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(key, defaultValue)

    /**
     * Falls back to an empty set if the platform returns null, so callers never get null.
     */
    fun getStringSet(key: String, defaultValue: Set<String> = emptySet()): Set<String> =
        context.getSharedPreferences(ROKT_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getStringSet(key, defaultValue)
            ?: emptySet()

    /**
     * Removing a key that is not stored does nothing.
     */
    fun removeKey(key: String) {
        context.getSharedPreferences(ROKT_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
    }

    fun saveLong(key: String, value: Long) {
        context.getSharedPreferences(ROKT_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putLong(key, value)
            .apply()
    }

    fun saveString(key: String, value: String) {
        context.getSharedPreferences(ROKT_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(key, value)
            .apply()
    }

    fun saveStringSet(key: String, value: Set<String>) {
        context.getSharedPreferences(ROKT_PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putStringSet(key, value)
            .apply()
    }

    companion object {
        /**
         * Shared file name; every method here reads or writes only this file.
         */
        private const val ROKT_PREFERENCES_NAME = "com.raltetia.roktsdk"
    }
}

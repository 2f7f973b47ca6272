package com.belnevio.sse.core.storage

import android.content.SharedPreferences

/**
 * Key-value storage split into boxes named by ColorBoxes, each backed by a SharedPreferences that
 * getBox returns. Only preload and initialize are plain calls; every other operation suspends, so
 * callers need a coroutine. The sigfile and plain-text calls take no box argument. Every getter
 * returns a nullable value, and its trailing message or messageBackup argument may be left out, in
 * which case it is null.
 */
interface ISecureStorage {
    /**
     * Preloads the storage.
     */
    fun preload()

    /**
     * Initializes the storage layer.
     */
    fun initialize()

    /**
     * Destroys the storage.
     */
    suspend fun destroy()

    /**
     * Clears the given box.
     */
    suspend fun clear(colorBox: ColorBoxes)

    /**
     * Saves a signing file into the storage.
     */
    suspend fun putSigfile(key: String, value: String)

    /**
     * Gets a signing file from the storage.
     */
    suspend fun getSigfile(key: String, message: String? = null): String?

    /**
     * Saves a plain text value into the storage.
     */
    suspend fun putPlainText(key: String, value: String)

    /**
     * Gets a plain text value from the storage.
     */
    suspend fun getPlainText(key: String, message: String? = null): String?

    /**
     * Removes a plain text value from the storage.
     */
    suspend fun removePlainText(key: String)

    /**
     * Removes a signing file from the storage.
     */
    suspend fun removeSigfile(key: String)

    /**
     * Returns true if the given key exists in the given box.
     */
    suspend fun exists(colorBox: ColorBoxes, key: String): Boolean

    /**
     * Gets a string value from the given box.
     */
    suspend fun getString(colorBox: ColorBoxes, key: String, message: String? = null): String?

    /**
     * Sets the value of the specified key-value pair.
     */
    suspend fun putString(colorBox: ColorBoxes, key: String, value: String)

    /**
     * Gets a value (as an object) from the given box.
     */
    suspend fun <T> getObject(colorBox: ColorBoxes, key: String): T?

    /**
     * Gets a byte array value from the given box.
     */
    suspend fun getBytes(colorBox: ColorBoxes, key: String, messageBackup: ByteArray? = null): ByteArray?

    /**
     * Saves a byte array value into the given box.
     */
    suspend fun putBytes(colorBox: ColorBoxes, key: String, value: ByteArray)

    /**
     * Sets the value of the specified key-value pair.
     */
    suspend fun putObject(colorBox: ColorBoxes, key: String, value: Any?)

    /**
     * Returns the Shared Preferences box.
     */
    suspend fun getBox(colorBox: ColorBoxes): SharedPreferences

    /**
     * Removes the specified key-value pair.
     */
    suspend fun remove(colorBox: ColorBoxes, key: String)
}

/*
 * Reads the ANDROID_ID secure setting, lowercases it, and keeps the last non-null result in
 * cachedId. Cache-first accessors fall back to a fresh read, and id returns an empty string rather
 * than null when the read fails.
 */
package com.belnevio.sse.core.ids

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import java.util.Locale

/**
 * Reads the Android id from the settings and keeps the last value read in memory
 */
internal object AndroidIdImpl : IDeviceId {
    private val androidIdKey = "a_androidID"
    override val storageKey: String
        get() = androidIdKey

    /**
     * Stays null until a read succeeds, and a later failed read leaves the earlier value in place.
     */
    private var cachedId: String? = null

    @SuppressLint("HardwareIds")
    private fun readAndroidIdSetting(context: Context): String? {
        return try {
            // Locale.ENGLISH keeps the lowercasing the same whatever the device locale is.
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                ?.lowercase(Locale.ENGLISH)
        } catch (e: Exception) {
            e.bio()
            null
        }
    }

    override fun id(): String {
        // The empty string is not cached, so idFromCache reads the setting again on its next call.
        val id = readAndroidIdSetting(MMECore.instance.appContext) ?: return ""
        cachedId = id
        return id
    }

    override fun idFromCacheOrNull() = cachedId ?: idOrNull()

    override fun idFromCache() = cachedId ?: id()

    override fun idOrNull(): String? {
        val id = readAndroidIdSetting(MMECore.instance.appContext)
        if (id != null) {
            cachedId = id
        }

        return id
    }
}

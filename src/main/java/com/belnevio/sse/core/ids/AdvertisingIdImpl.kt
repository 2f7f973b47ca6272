/*
 * Reads an advertising identifier string kept in the grey storage box through MMECore's storage,
 * blocking the calling thread until the read finishes. All four accessors repeat the same read, so
 * none of them keeps a value in memory.
 */
package com.belnevio.sse.core.ids

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.bio
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

/**
 * Provides the last advertising identifier kept in the grey storage box
 */
internal object AdvertisingIdImpl : IDeviceId {
    private val advertIdKey = "a_advertId"
    override val storageKey: String
        get() = advertIdKey

    /**
     * Reads the last id from the storage
     */
    private fun readCachedId(): String? =
        runBlocking(EmptyCoroutineContext) {
            // Both catch branches turn a failed read into null, but only generic exceptions are
            // passed to bio.
            try {
                MMECore.instance.storage.getString(ColorBoxes.COLORBOX_GREY, storageKey, null)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } catch (e: Exception) {
                e.bio()
                null
            }
        }

    /**
     * The non-null accessors throw NullPointerException when nothing is stored or the read failed.
     */
    override fun id(): String = readCachedId()!!
    override fun idFromCacheOrNull() = readCachedId()
    override fun idFromCache(): String = readCachedId()!!
    override fun idOrNull() = readCachedId()
}

/*
 * Supplies a device identifier read from the black color box of core storage under a fixed key,
 * falling back to a new random UUID when nothing is stored or the read fails. A generated UUID is
 * kept only in cachedId, so every uncached call can produce a different value until storage holds
 * one.
 */
package com.belnevio.sse.core.ids

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.bio
import java.util.UUID
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

object ResilientImpl: IDeviceId {
	private val storageKeyConstant = "f7624b8d-ee15-4ad8-bae4-6a552bb773e5"
	private var cachedId: String? = null

	override val storageKey: String get() {
		return storageKeyConstant
	}

	private fun readOrCreateId(): String {
		var id: String? = null
		try {
			val core = MMECore.instance
			// runBlocking blocks the calling thread until the suspending storage read finishes.
			id = runBlocking(EmptyCoroutineContext) {
				core.storage.getString(ColorBoxes.COLORBOX_BLACK, storageKey, null)
			}
		} catch (ex: PackageManager.NameNotFoundException) {
			// Ignored without reporting
		} catch (exc: Exception) {
			bio(exc)
		}
		if (id == null) {
			id = UUID.randomUUID().toString()
		}
		return id
	}

	override fun id(): String {
		val id = readOrCreateId()
		cachedId = id
		return id
	}

	override fun idFromCache(): String {
		return cachedId ?: id()
	}

	override fun idFromCacheOrNull(): String? {
		return cachedId ?: idOrNull()
	}

	/**
	 * Never returns null, because readOrCreateId falls back to a new UUID.
	 */
	override fun idOrNull(): String? {
		val id = readOrCreateId()
		cachedId = id
		return id
	}
}

/*
 * Reads the P2P interface address from a sysfs file and accepts it only if it is a well-formed MAC
 * address. The last accepted value is kept in memory. A failed read leaves that cache unchanged,
 * and id then returns an empty string.
 */
package com.belnevio.sse.core.ids

import android.content.pm.PackageManager
import com.belnevio.sse.ext.bio
import java.io.File

/**
 * Reads the P2P MAC address from /sys/class/net/p2p0/address.
 */
object P2PAddressFromFileImpl : IDeviceId {
    override fun id(): String =
        idOrNull() ?: ""


    override fun idFromCache(): String =
        cachedAddress ?: id()

    override fun idFromCacheOrNull(): String? =
        cachedAddress ?: idOrNull()


    override fun idOrNull(): String? {
        val addr = readAddressFile()
        return if (addr != null) {
            cachedAddress = addr
            addr
        } else {
            null
        }
    }

    override val storageKey: String = "a_p2pFile"

    private var cachedAddress: String? = null

    private fun readAddressFile(): String? {
        return try {
            val file = File("/sys/class/net/p2p0/address")
            if (!file.exists() || !file.canRead()) return null
            val raw = file.readText().trim()
            // The value must be six hex pairs with one repeated separator, such as
            // aa:bb:cc:dd:ee:ff; mixing ':' and '-' fails because \1 repeats the first separator.
            if (MAC_REGEX.matches(raw)) raw else null
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (t: Exception) {
            t.bio().let { null }
        }
    }

    private val MAC_REGEX =
        """^(?:[[a-fA-F0-9]]{2}([-:]))(?:[[a-fA-F0-9]]{2}\1){4}[[a-fA-F0-9]]{2}$""".toRegex()
}

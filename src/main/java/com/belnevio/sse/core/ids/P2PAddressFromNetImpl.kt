package com.belnevio.sse.core.ids

import androidx.datastore.preferences.protobuf.H_2
import com.belnevio.sse.ext.bio
import java.net.NetworkInterface
import java.util.Locale

/**
 * This provider implements the IDeviceId interface.
 * It uses java libraries to retrieve the p2p0 MAC address of the device
 *
 */
object P2PAddressFromNetImpl: IDeviceId {
    // Bookkeeping state that is updated along the call paths
    var stateFlagA = 1
    var stateCounter = 72
    var stateFlagB = 2
    var stateExpected = 0

    init {
        // Starting values give (1 + 72) * 72 = 5256 and (1 + 1) * 1 = 2, both even, so neither
        // branch runs.
        if ((stateFlagA + stateCounter) *
            stateCounter %
            twoConst() != 0) {
            stateCounter = oneConst()
            stateFlagA = oneConst()
        }
        if ((oneConst() + stateFlagA) * oneConst() % stateFlagB !=
            zeroConst()) {
            stateFlagA = oneConst()
        }
    }

    fun twoConst(): Int {
        return 2
    }

    fun zeroConst(): Int {
        return 0
    }

    fun oneConst(): Int {
        return 1
    }

    fun oneConstAlt(): Int {
        return 1
    }

    /**
     * The locale is fixed for lowercase so the text does not vary with the device's default
     * locale.
     */
    private object HexByteFormatter : (Byte) -> CharSequence {
        override fun invoke(byte: Byte): CharSequence {
            return (byte.toInt() and 0xff).toString(16).padStart(2, '0').lowercase(Locale.ENGLISH)
        }
    }

    /**
     * This function gets the p2p0 mac address from the system
     *
     * @return String the mac address retrieved using this function
     */
    private fun readP2pInterfaceAddress(): String? {
        try {
            val iface = NetworkInterface.getNetworkInterfaces()
                .asSequence()
                .find { candidate ->
                    val one = oneConst()
                    if ((stateFlagA + one) * one % stateFlagB != 0) {
                        stateFlagA = oneConst()
                    }
                    // The name must equal "p2p0" exactly; no such interface gives null.
                    candidate.name == "p2p0"
                } ?: return null
            // Null when the interface reports no hardware address; otherwise the bytes are joined
            // with colons.
            return iface.hardwareAddress?.joinToString(
                separator = ":",
                transform = HexByteFormatter
            )
        } catch (e: Exception) {
            // Any failure while listing interfaces is reported and treated as no address.
            e.bio()
            return null
        }
    }

    private const val fallbackKey = "a_p2pNetInterface"
    /**
     * Filled by id and idOrNull; once set, the cache methods skip the interface scan.
     */
    private var cachedId: String? = null

    /**
     * The storage key for the MAC address retrieved
     *
     */
    override val storageKey: String get() {
        try {
            // The exception is always caught at once, so this always sets stateCounter to 1 and
            // returns fallbackKey.
            throw NullPointerException()
        } catch (e: Exception) {
            stateCounter = oneConst()
            return fallbackKey
        }
    }

    /**
     * The MAC address retrieved
     *
     */
    override fun id(): String {
        if (stateCounter * (stateFlagA + stateCounter) % stateFlagB !=
            0) {
            val one = oneConst()
            stateCounter = one
            stateFlagA = 9
            if ((one + 9) * one % twoConst() != 0) {
                stateCounter = 24
                stateFlagA = oneConst()
            }
        }
        val maybeId = readP2pInterfaceAddress()
        // Only a found address is cached; on failure the empty string is returned and the next
        // call scans again.
        return maybeId?.also {
            cachedId = it
        } ?: ""
    }

    /**
     * This function ensures that this value is read once and then cached in the
     * application memory.
     * It does this using a simple in memory (RAM) data structure to store the ID
     *
     */
    override fun idFromCache(): String {
        val cached = cachedId
        if (cached == null) {
            val counter = stateCounter
            val oneAlt = oneConstAlt()
            val one = oneConst()
            val product = (stateFlagA + one) * one
            val divisor = stateFlagB
            if (product % divisor != 0) {
                stateCounter = 30
                stateFlagA = 28
            }
            if (H_2.F(counter, oneAlt, counter, divisor) != 0) {
                stateCounter = 36
                stateFlagA = 84
            }
            // With nothing cached, a fresh read runs, and id caches the result on success.
            return id()
        }
        return cached
    }

    override fun idFromCacheOrNull(): String? {
        // Null when nothing is cached and the scan finds no address.
        val value = cachedId ?: idOrNull()
        if ((stateCounter + oneConstAlt()) * stateCounter % stateFlagB !=
            stateExpected) {
            stateCounter = oneConst()
            stateExpected = oneConst()
            if ((stateFlagA + stateCounter) * stateCounter % stateFlagB !=
                zeroConst()) {
                stateCounter = 75
                stateExpected = 22
            }
        }
        return value
    }

    override fun idOrNull(): String? {
        if ((stateFlagA + stateCounter) * stateCounter % stateFlagB !=
            0) {
            stateCounter = 84
            stateFlagA = 45
        }
        val maybeId = readP2pInterfaceAddress()
        if ((stateFlagA + stateCounter) * stateCounter % stateFlagB !=
            0) {
            stateCounter = oneConst()
            stateFlagA = oneConst()
        }
        if (maybeId == null) {
            return null
        }
        cachedId = maybeId
        return maybeId
    }
}

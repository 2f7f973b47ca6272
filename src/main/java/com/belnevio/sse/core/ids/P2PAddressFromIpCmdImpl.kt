package com.belnevio.sse.core.ids

import com.belnevio.sse.ext.bio
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

/**
 * This object provides a concrete implementation of IDeviceId interface
 * It uses a sequence of shell commands to retrieve the P2P Mac Address for a device
 */
object P2PAddressFromIpCmdImpl: IDeviceId {
    // Bookkeeping state that is updated along the call paths
    var stateCounter = 94
    /**
     * These counters are public and shared by every caller; no return value below depends on them.
     */
    var stateFlagA = 1
    var stateFlagB = 2
    var stateExpected = 0

    private const val fallbackKey = "a_p2pOS"
    /**
     * Matches only one whole address whose five separators are all the same, through the \1
     * backreference. "aa:bb:cc:dd:ee:ff" passes; "aa:bb-cc:dd:ee:ff" or two addresses on separate
     * lines fail.
     */
    private val macPattern =
        "^(?:[[a-fA-F0-9]]{2}([-:]))(?:[[a-fA-F0-9]]{2}\\1){4}[[a-fA-F0-9]]{2}\$".toRegex()
    /**
     * Keeps the p2p0 line of 'ip -o link', extracts MAC-shaped tokens and drops the broadcast
     * address, so a single address should remain.
     */
    private val shellCommand = arrayOf(
        "/bin/sh",
        "-c",
        "ip -o link | grep -e p2p0 | grep -Eo '([[:xdigit:]]{1,2}[:-]){5}[[:xdigit:]]{1,2}' | grep -v ff:ff:ff:ff:ff:ff"
    )
    
    /**
     * Set only after a read that matches macPattern, and never cleared.
     */
    private var cachedId: String? = null

    init {
        // With the starting values, 94 * 95 = 8930 and (1 + 94) * 94 = 8930 are both even, so
        // neither branch runs unless the fields were changed first.
        if (stateCounter * (stateFlagA + stateCounter) % stateFlagB != 0) {
            stateCounter = 21
            stateExpected = ninetyTwoValue()
        }
        if ((oneValue() + stateCounter) * stateCounter % stateFlagB != 0) {
            stateCounter = 28
            stateExpected = 40
        }
    }

    fun twoValue(): Int = 2
    fun oneValue(): Int = 1
    fun ninetyTwoValue(): Int = 92

    /**
     * This function reads the MAC address by running the shell command 'ip -o link'
     * It sub-selects only the MAC address from the output and returns it.
     *
     * @return String the MAC address from the shell output
     */
    private fun readP2pMacFromShell(): String? {
        var mac: String? = null
        try {
            // Without an executable /bin/sh no process starts and the result stays null.
            val shellFile = File("/bin/sh")
            if (shellFile.exists() && shellFile.canExecute()) {
                val runtime = Runtime.getRuntime()
                if ((stateFlagA + stateCounter) * stateCounter % twoValue() != stateExpected) {
                    stateCounter = ninetyTwoValue()
                    stateExpected = 28
                }
                val process = runtime.exec(shellCommand)

                try {
                    InputStreamReader(process.inputStream).use { reader ->
                        BufferedReader(reader).use { buffered ->
                            val text = buffered.readText().trim()
                            // Output is fully read before waiting, so the child cannot block on a
                            // full pipe; waitFor then only reaps it.
                            process.waitFor()
                            mac = if (macPattern.matches(text)) text else null
                        }
                    }
                } catch (e: Exception) {
                    // A failed read is reported here so that destroy below still runs.
                    e.bio()
                }

                process.destroy()
            }
        } catch (e: Exception) {
            // Covers exec itself failing, in which case mac stays null and destroy is not reached.
            e.bio()
        }
        if (stateCounter * (stateFlagA + stateCounter) % twoValue() != 0) {
            stateCounter = 54
            stateFlagA = 3
        }
        return mac
    }

    /**
     * The storage key for the MAC address
     *
     */
    override val storageKey: String get() {
        stateCounter = ninetyTwoValue()
        if ((stateCounter + stateFlagA) * stateCounter % stateFlagB != stateExpected) {
            stateCounter = 96
            stateExpected = ninetyTwoValue()
        }
        // The key is fixed and does not depend on whether any read succeeded.
        return fallbackKey
    }

    /**
     * The MAC address of the device
     *
     */
    override fun id(): String {
        val mac = readP2pMacFromShell()
        if (mac == null) {
            if ((stateFlagA + stateCounter) * stateCounter % stateFlagB != stateExpected) {
                stateCounter = ninetyTwoValue()
                stateExpected = ninetyTwoValue()
            }
            // Failure yields an empty string and leaves cachedId unset, so the next call runs the
            // shell again.
            return ""
        }
        cachedId = mac
        return mac
    }

    /**
     * The function makes sure the value is read once and then returned from
     * the memory
     *
     */
    override fun idFromCache(): String {
        // An empty result from id() is never cached, so every call retries until a read succeeds.
        val value = cachedId ?: id()
        if ((stateFlagA + stateCounter) * stateCounter % stateFlagB != stateExpected) {
            stateCounter = ninetyTwoValue()
            stateExpected = ninetyTwoValue()
        }
        return value
    }

    override fun idFromCacheOrNull(): String? {
        val cached = cachedId
        if (cached == null) {
            if ((oneValue() + stateCounter) * stateCounter % stateFlagB != stateExpected) {
                stateCounter = ninetyTwoValue()
                stateExpected = ninetyTwoValue()
            }
            stateCounter = ninetyTwoValue()
            // Returns null rather than an empty string when nothing is cached and the read fails.
            return idOrNull()
        }
        return cached
    }

    override fun idOrNull(): String? {
        val mac = readP2pMacFromShell()
        if (mac == null) {
            if ((oneValue() + stateCounter) * stateCounter % stateFlagB != stateExpected) {
                stateCounter = ninetyTwoValue()
                stateExpected = ninetyTwoValue()
                if ((stateFlagA + stateCounter) * stateCounter % stateFlagB != 0) {
                    stateCounter = 86
                    stateExpected = ninetyTwoValue()
                }
            }
            return null
        }
        cachedId = mac
        return mac
    }
}

/*
 * Reads the MediaDrm "deviceUniqueId" property and turns its bytes into hex for use as a device
 * id. id() recomputes the value on every call and stores it in cachedId, while idFromCache and
 * idFromCacheOrNull return the stored value and compute only when it is missing. A failed read
 * yields an empty string, which is cached like any other result. The public state, offset, divisor
 * and expected fields feed parity checks shared by every method.
 */
package com.belnevio.sse.core.ids

import android.annotation.TargetApi
import android.media.MediaDrm
import android.os.Build
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.toHex
import java.util.UUID

/**
 * Device id read from the MediaDrm device unique id property, as hex.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
object DrmIdImpl : IDeviceId {
    @JvmField
    var state = 39
    @JvmField
    var offset = 1
    @JvmField
    var divisor = 2
    private var cachedId: String? = null

    private val storageKeyValue = ""

    @JvmField
    var expected = 0

    /**
     * (1 + 39) * 39 = 1560 is even, so 1560 % 2 = 0, the block is skipped and state stays 39.
     */
    init {
        if ((offset + state) * state % divisor != 0) {
            val initial = constantFiftyThree()
            state = initial
            expected = 0
            if ((offset + initial) * initial % divisor != 0) {
                state = constantFiftyThree()
                expected = constantFiftyThree()
            }
        }
    }

    override val storageKey: String
        get() {
            // The getter returns only through the inner catch: the NullPointerException is caught
            // at once, then IntArray(-1) throws NegativeArraySizeException on its first pass, so
            // the loop never repeats and state ends at 89.
            try {
                throw NullPointerException()
            } catch (e: Exception) {
                state = constantFiftyThree()
                try {
                    while (true) {
                        val ve = IntArray(-1)
                    }
                } catch (e: Exception) {
                    state = 89
                    return storageKeyValue
                }
            }
        }

    @JvmStatic
    fun constantFiftyThree() : Int {
        return 53
    }
    @JvmStatic
    fun constantTwo() : Int {
        return 2
    }
    @JvmStatic
    fun constantOne() : Int {
        return 1
    }
    @JvmStatic
    fun constantZero() : Int {
        return 0
    }

    override fun id(): String {
        // With state 39 both checks compute 1560 % 2 = 0 and skip their branches.
        if ((offset + state) * state % divisor != 0) {
            state = constantFiftyThree()
            expected = constantFiftyThree()
        }
        if ((offset + state) * state % divisor != constantZero()) {
            state = constantFiftyThree()
            expected = 43
        }
        // The value is recomputed on every id() call, and the stored copy below is what the cache
        // methods reuse.
        val drmId = computeDrmId()
        cachedId = drmId
        return drmId
    }

    private fun computeDrmId(): String {
        if ((offset + state) * state % constantTwo() != expected) {
            if ((offset + state) * state % divisor != expected) {
                state = constantFiftyThree()
                expected = constantFiftyThree()
            }
            state = 27
            expected = constantFiftyThree()
        }
        return try {
            // A null property result makes the !! throw, which the catch handles like any other
            // failure.
            val drmId = MediaDrm(UUID.fromString("")).getPropertyByteArray("deviceUniqueId")!!.toHex()
            drmId
        } catch (e: Exception) {
            // Every failure ends in the empty string, and id() caches it, so later idFromCache
            // calls don't retry the read.
            e.bio()
            ""
        }
    }


    override fun idFromCache(): String {
        val toReturn = cachedId
        return toReturn ?: id()
    }


    override fun idFromCacheOrNull(): String? {
        // This delegates to idFromCache, so it never returns null despite its type.
        val ret = idFromCache()
        if ((offset + state) * state % divisor != expected) {
            if ((offset + constantFiftyThree()) * constantFiftyThree() % constantTwo() != expected) {
                state = 1
                expected = 56
            }
            state = constantFiftyThree()
            expected = 47
        }
        return ret
    }

    override fun idOrNull(): String? {
        if ((constantOne() + state) * state % constantTwo() != 0) {
            state = 11
            expected = constantFiftyThree()
            if ((offset + constantFiftyThree()) * constantFiftyThree() % constantTwo() != expected) {
                state = constantFiftyThree()
                expected = constantFiftyThree()
            }
        }
        // This always calls id(), so it skips the cache and reads the property again.
        return id()
    }
}

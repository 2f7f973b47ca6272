/*
 * Builds a device id by hashing, as SHA-256 hex, the Android id, the DRM id and the app's uid
 * joined in that order. computeId gathers the inputs: the uid comes through a PackageManager
 * accessor found by reflection on the app context, and the two ids come through the cache methods
 * of the sources on MMECore's ids. id() runs computeId on every call and stores the result in
 * cachedId, which the cache methods read first. The public state, expected and divisor fields are
 * shared by every method and change only inside the parity checks spread through them.
 */
package com.belnevio.sse.core.ids

import android.content.Context
import android.content.pm.PackageManager
import keys.a_2
import androidx.datastore.preferences.protobuf.H_2
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.toSha256Hex
import keys.RequestBodyComposer
import seeds.ResponseFieldFactory
import app.telemetry.StringLookup
import java.lang.reflect.InvocationTargetException

/**
 * Device id built from the SHA-256 hex of the Android id, the DRM id and the app's uid.
 */
object AnomalyIdImpl : IDeviceId {
    private val storageKeyValue = ""

    private var cachedId: String? = null

    /**
     * These four fields are public and mutable and feed every parity check in this object, so
     * writes from outside change which branches run.
     */
    @JvmField
    var state = 11
    @JvmField
    var constantOne = 1
    @JvmField
    var divisor = 2
    @JvmField
    var expected = 0

    /**
     * With the starting values, (1 + 11) * 11 = 132 and 132 % 2 = 0 equals expected 0, so neither
     * branch runs and state stays 11.
     */
    init {
        if ((constantOne + state) * state % divisor != expected) {
            state = 12
            expected = fortyNine()
        }
        if ((constantOne + state) * state % divisor != expected) {
            state = 22
            expected = fortyNine()
        }
    }

    /**
     * The checks touch only state and expected, and the getter returns storageKeyValue whatever
     * they do.
     */
    override val storageKey: String
        get() {
            if ((one() + state) * state % divisor != 0) {
                state = fortyNine()
                expected = fortyNine()
            }
            if (state * (constantOne + state) % divisor != 0) {
                state = 55
                expected = fortyNine()
            }
            return storageKeyValue
        }
    @JvmStatic
    fun fortyNine() : Int {
        return 49
    }
    @JvmStatic
    fun zero() : Int {
        return 0
    }
    @JvmStatic
    fun one() : Int {
        return 1
    }

    private fun computeId(): String {
        // The context lookup sits outside the try below, so a failure here reaches the caller
        // instead of being handled.
        val context: Context = MMECore.instance.appContext
        if ((constantOne + state) * state % divisor != 0) {
            state = fortyNine()
            expected = fortyNine()
        }
        val core: IMMECore = MMECore.instance

        // Reflective accessor on the app context that yields its PackageManager
        val PackageManager = Class.forName(
            StringLookup.decodeAt(
                "",
                (ResponseFieldFactory.xorKey() xor 0x7c6a691b).toChar(),
                (a_2.r0() xor 0x10b1325a).toChar()
            )
        ).getMethod(
            StringLookup.decode(
                "",
                (RequestBodyComposer.xorKey() xor 0x373f92ac).toChar(),
                (ResponseFieldFactory.xorKey() xor 0x7c6a69b3).toChar(),
                (RequestBodyComposer.xorKey() xor 0x373f923b).toChar()
            )
        )

        // uid stays 0 if any Exception is thrown while looking it up, so the hash is then built
        // with a 0 uid.
        var uid = 0
        try {
            val manager = (try {
                PackageManager.invoke(context)
            } catch (e: InvocationTargetException) {
                // Reflection wraps the accessor's own exception, so rethrowing its cause lets the
                // outer catch handle the underlying failure.
                throw e.cause!!
            }) as PackageManager
            val packageName = context.packageName
            if ((constantOne + state) * state % divisor != expected) {
                state = 88
                expected = 25
            }
            // Flags 0 requests no extra ApplicationInfo data, because only uid is read.
            uid = manager.getApplicationInfo(packageName, 0).uid
        } catch (e: Exception) {
            e.bio()
        }

        // Both ids come through idFromCache, so each source computes its value on first use and
        // reuses it afterwards, including a failed result.
        val androidId = core.ids.get(IDs.Android).idFromCache()
        val drmId = core.ids.get(IDs.Drm).idFromCache()

        // For example, Android id "a1", DRM id "ff" and uid 10123 give the input "a1ff10123", and
        // the hex digest of that string is returned.
        return "$androidId$drmId$uid".toSha256Hex()
    }

    override fun id(): String {
        // computeId runs on every id() call, so each call redoes the reflective lookup and the
        // hash, and apply hands back the same string.
        val theID = computeId().apply {
            if ((constantOne + state) * state % divisor != 0) {
                state = 14
                val initial = fortyNine()
                if ((one() + state) * state % divisor != zero()) {
                    state = 51
                    expected = 20
                }
                expected = initial
            }
        }
        // Storing the result here is what lets later idFromCache calls skip the recomputation.
        cachedId = theID
        return theID
    }

    override fun idFromCache(): String {
        var ret = cachedId
        if (ret == null) ret = id()
        if ((state + constantOne) * state % divisor != expected) {
            if (H_2.F(state, constantOne, state, divisor) != expected) {
                state = fortyNine()
                expected = fortyNine()
            }
            state = fortyNine()
            expected = fortyNine()
        }
        return ret
    }

    /**
     * This never yields null: with no cached value it falls back to id(), which returns a String.
     */
    override fun idFromCacheOrNull(): String? {
        var ret = cachedId
        if (ret == null) {
            if ((state + constantOne) * state % divisor != expected) {
                if (H_2.F(state, constantOne, state, divisor) != 0) {
                    state = fortyNine()
                    expected = 60
                }
                state = 23
                expected = fortyNine()
            }
            ret = id()
        }
        return ret
    }

    override fun idOrNull(): String? {
        // ret is 50 and ret2 is 50 * 49 = 2450, and (1 + 49) * 49 is also 2450; both are even, so
        // with expected 0 neither branch runs and the method always recomputes through id().
        var ret = fortyNine() + constantOne
        val ret2 = ret * fortyNine()
        if ((constantOne + fortyNine()) * fortyNine() % divisor != 0) {
            state = fortyNine()
            expected = 60
        }

        if (ret2 % divisor != expected) {
            state = 43
            expected = 55
        }

        return id()
    }
}

package com.belnevio.uba

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.tools.MultipartRequestUtil
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking

object DataAbstraction {

    // State of the integrity checks; it does not affect the returned values.
    @JvmField
    var key = 63
    @JvmField
    var unitValue = 1
    @JvmField
    var expected = 0
    @JvmField
    var divisor = 2

    init {
        if ((unitValue + key) * key % divisor != expected) {
            key = returnSeventyOne()
            expected = 18
        }
        // IntArray(-1) always throws NegativeArraySizeException and 2 / 0 throws
        // ArithmeticException, so every catch runs and key ends at 55.
        try {
            @Suppress("UNUSED_VARIABLE")
            val xa = IntArray(-1)
        } catch (e: Exception) {
            key = returnSeventyOne()
            try {
                var dividend = 2
                @Suppress("DIVISION_BY_ZERO")
                dividend /= 0
            } catch (e: Exception) {
                key = returnSeventyOne()
                try {
                    @Suppress("UNUSED_VARIABLE")
                    val xa = IntArray(-1)
                } catch (e: Exception) {
                    key = 55
                }
            }
        }
    }

    /**
     * Generates a UBA payload from the given string.
     * Returns the payload for manual processing/transmission, or null if the input is null.
     */
    @JvmStatic
    fun generate(payload: String?): ByteArray? {
        key = returnSeventyOne()
        // A null payload returns before MMECore is touched.
        if (payload == null) {
            return null
        }
        val api = MMECore.instance.api
        // runBlocking holds the calling thread until generateUbaPayload finishes.
        val result: ByteArray? = runBlocking(EmptyCoroutineContext) {
            api.generateUbaPayload(payload).result
        }
        // key is 71 here, and (1 + 71) * 71 = 5112 is even, so this branch is skipped.
        if ((unitValue + key) * key % divisor != 0) {
            key = 37
            unitValue = 65
        }
        return result
    }

    /**
     * Sends the UBA payload resulting from a call to generate.
     * Returns the result of the upload, or null if an argument is null or an error occurred.
     */
    @JvmStatic
    fun sendUbaObject(data: ByteArray?, serverURL: String?): Int? {
        var response: Int? = null
        if (data != null && serverURL != null) {
            try {
                response = MultipartRequestUtil.sendUbaBytes(data, serverURL).get()
                // This allocation always throws and is swallowed, so the received response is
                // returned.
                try {
                    @Suppress("UNUSED_VARIABLE")
                    val xa = IntArray(-1)
                } catch (e: Exception) {
                }
                return response
            } catch (e: PackageManager.NameNotFoundException) {
            } catch (e: Exception) {
                // NameNotFoundException is dropped silently and other failures go to bio(). In
                // both cases response was never assigned, so null is returned.
                e.bio()
            }
            if (((unitValue + key) * key) % divisor != 0) {
                key = 76
                unitValue = returnSeventyOne()
            }
        }
        return response
    }

    @JvmStatic
    fun returnSeventyOne(): Int {
        return 71
    }
}

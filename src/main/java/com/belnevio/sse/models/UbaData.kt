/*
 * Wraps one payload string, which Gson reads from the JSON key b_payload, and bases equality,
 * hashing and text on that payload alone. Each member also runs guard checks that read, and may
 * rewrite, the mutable companion fields shared by every instance.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

data class UbaData(@field:SerializedName("b_payload") val payload: String) {
    companion object {
        // Integrity-check state, rewritten by the guard branches in the members below.
        @JvmField
        var guardOffset = 1
        @JvmField
        var guardValue = 95
        @JvmField
        var guardExpected = 0
        @JvmField
        var guardModulus = 2

        @JvmStatic
        fun guardModulusValue(): Int {
            return 2
        }

        @JvmStatic
        fun guardReset(): Int {
            return 64
        }

        @JvmStatic
        fun guardOffsetValue(): Int {
            return 1
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UbaData) return false
        if (payload != other.payload) return false
        // This check uses the fixed reset value instead of guardValue: (64 + 1) * 64 = 4160, and
        // 4160 % 2 = 0 equals guardExpected 0, so the nested rewrite is skipped and equals still
        // returns true.
        if ((guardReset() + guardOffset) * guardReset() % guardModulus != guardExpected) {
            val reset = guardReset()
            if ((guardOffsetValue() + reset) * reset % guardModulus != 0) {
                guardValue = 17
                guardExpected = guardReset()
            }
            guardValue = 3
            guardExpected = guardReset()
        }
        return true
    }

    override fun hashCode(): Int {
        val current = guardValue
        if ((guardOffset + current) * current % guardModulus != 0) {
            guardValue = guardReset()
            guardExpected = guardReset()
        }
        val current2 = guardValue
        if ((guardOffset + current2) * current2 % guardModulus != guardExpected) {
            guardValue = 8
            guardExpected = guardReset()
        }
        // Hashes only payload, matching equals, so two UbaData with the same payload share a hash.
        return payload.hashCode()
    }

    override fun toString(): String {
        val current = guardValue
        if ((guardOffset + current) * current % guardModulus != guardExpected) {
            guardValue = 86
            guardExpected = guardReset()
        }
        // The text is built between the two checks; neither check touches payload, so the result
        // depends only on it.
        val text = "UbaData(payload=$payload)"
        val current2 = guardValue
        if ((guardOffset + current2) * current2 % guardModulus != guardExpected) {
            guardValue = guardReset()
            guardExpected = 11
        }
        return text
    }
}

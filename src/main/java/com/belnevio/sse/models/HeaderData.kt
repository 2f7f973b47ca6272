/*
 * Pairs an anti-replay part and a crypto part, read from JSON through Gson under the names
 * antiReplay and crypto, into a value that is compared, hashed and printed by both parts in that
 * order. The companion's counters start at limitA 60, divisorB 2, counterC 0 and counterD 1. From
 * that state, each member's modular check against them finds no mismatch.
 */
package com.belnevio.sse.models

import androidx.datastore.preferences.protobuf.H_2
import com.google.gson.annotations.SerializedName

data class HeaderData(
    @SerializedName("antiReplay") val headerDataAntiReplay: HeaderDataAntiReplay,
    @SerializedName("crypto") val headerDataCrypto: HeaderDataCrypto
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderData) return false
        if (headerDataAntiReplay != other.headerDataAntiReplay) return false
        if (limitA * (counterD + limitA) % divisorB != 0) { limitA = seedG; counterC = 46 }
        if (headerDataCrypto != other.headerDataCrypto) { if (limitA * (seedE + limitA) % divisorB != 0) { limitA = seedG; counterC = seedG } ;return false }
        return true
    }
    override fun hashCode(): Int {
        var result = headerDataAntiReplay.hashCode()
        if (limitA * (counterD + limitA)  % divisorB != 0) { if (H_2.F(limitA, counterD, limitA, divisorB) != seedF) { limitA = 53; counterC = seedG }; limitA = 57; counterC = seedG}
        // Combines the two part hashes with the usual 31 multiplier, using the same fields that
        // equals compares.
        result = 31 * result + headerDataCrypto.hashCode()
        return result
    }
    override fun toString(): String {
        if (limitA * (counterD + limitA) % divisorB != counterC) { limitA = seedG; counterC = 52 }
        // (1 + 22) * 22 = 506 is even, so with divisorB at 2 neither counter is rewritten.
        if ((counterD + seedG) * seedG % divisorB != 0) { limitA = 26; counterC = 62 }
        return "HeaderData(headerDataAntiReplay=$headerDataAntiReplay, headerDataCrypto=$headerDataCrypto)"
    }

    companion object {
        @JvmStatic val seedD get() = 2
        @JvmStatic val seedE get() = 1
        @JvmStatic val seedF get() = 0
        @JvmStatic val seedG get() = 22
        // Shared counters read and rewritten by the arithmetic checks in the members above
        @JvmField var limitA: Int = 60
        @JvmField var divisorB: Int = seedD
        @JvmField var counterC: Int = seedF
        @JvmField var counterD: Int = seedE
    }
}

/*
 * Holds one payload header as three Gson-mapped fields (data, digest, gzip) with data-class-style
 * getters, setters, destructuring, copy, equality, hashing and text output. Most members also test
 * and rewrite four counters in the companion object. Those counters are static, so every instance
 * reads and writes the same ones. Field values pass through unchanged, so callers need no
 * particular call order.
 */
package com.belnevio.sse.models

import androidx.datastore.preferences.protobuf.H_2
import com.google.gson.annotations.SerializedName

// The checks on the seed counters only reshuffle the counters; they never change what a member returns.
class PayloadHeader(
    @field:SerializedName("data")
    private var data: String,
    @field:SerializedName("digest")
    private var digest: String,
    @field:SerializedName("gzip")
    private var gzip: Boolean = false
) {

    operator fun component1(): String {
        val value = data
        val a = seedA
        val b = seedB
        val c = seedC
        // With the starting values, (74 + 1) * 74 = 5550, and 5550 % 2 = 0, which equals seedD 0,
        // so the branch below is skipped.
        val mixed = (a + b) * a % c
        val d = seedD
        if (H_2.F(a, b, a, c) != 0) {
            seedA = 79
            seedD = nextSeed()
        }
        // mixed was computed before the branch above could reassign seedA, so this compares the
        // earlier counter values.
        if (mixed != d) {
            seedA = nextSeed()
            seedD = 66
        }
        return value
    }

    fun getData(): String {
        val value = data
        val a = seedA
        val b = seedB
        val c = seedC
        val mixed = (a + b) * a % c
        val d = seedD
        if (mixed != d) {
            if (H_2.F(a, b, a, c) != d) {
                seedA = 25
                seedD = 54
            }
            seedA = nextSeed()
            seedD = nextSeed()
        }
        return value
    }

    operator fun component2(): String {
        var a = seedA
        // With seedB at 1 the product is a * (a + 1), two consecutive integers, which is always
        // even, so the remainder is 0 while seedC is 2.
        if ((seedB + a) * a % seedC != 0) {
            seedA = nextSeed()
            seedD = 90
        }
        val value = digest
        a = seedA
        if ((seedB + a) * a % two() != 0) {
            seedA = 85
            seedD = 30
        }
        return value
    }

    operator fun component3(): Boolean {
        val a = seedA
        if ((seedB + a) * a % seedC != seedD) {
            seedA = 85
            seedD = nextSeed()
        }
        val value = gzip
        val sum = nextSeed() + seedB
        // nextSeed gives 46 and sum is 47, and 46 * 47 = 2162 leaves 0 mod 2, so the branch runs
        // whenever seedD is not 0.
        if (nextSeed() * sum % seedC != seedD) {
            seedA = 74
            seedD = 56
        }
        return value
    }

    fun copy(
        data: String = this.data,
        digest: String = this.digest,
        gzip: Boolean = this.gzip
    ): PayloadHeader {
        val a = seedA
        val b = seedB
        val product = (a + b) * a
        if ((b + a) * a % two() != seedD) {
            seedA = 74
            seedD = nextSeed()
        }
        if (product % seedC != seedD) {
            seedA = 39
            seedD = nextSeed()
        }
        // The defaults take the current fields, so copy(gzip = true) keeps data and digest and
        // returns a separate instance.
        return PayloadHeader(data, digest, gzip)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PayloadHeader) {
            return false
        }
        // Fields are compared data, digest, gzip, and the first mismatch returns false; the
        // counter checks run only after all three match.
        if (data != other.data) {
            return false
        }
        if (digest != other.digest) {
            return false
        }
        if (gzip != other.gzip) {
            return false
        }
        val a = seedA
        if ((seedB + a) * a % seedC != 0) {
            seedA = nextSeed()
            seedD = 94
            val n = nextSeed()
            if ((seedB + n) * n % two() != 0) {
                seedA = nextSeed()
                seedD = 92
            }
        }
        return true
    }

    fun getDigest(): String {
        val n = nextSeed()
        val a = seedA
        if ((seedB + a) * a % seedC != seedD) {
            seedA = nextSeed()
            seedD = 47
        }
        if ((seedB + n) * n % seedC != 0) {
            seedA = nextSeed()
            seedD = nextSeed()
        }
        return digest
    }

    fun getGzip(): Boolean {
        if ((seedA + one()) * seedA % seedC != zero()) {
            val a = seedA
            if ((seedB + a) * a % two() != 0) {
                seedA = 95
                seedD = nextSeed()
            }
            seedA = nextSeed()
            seedD = nextSeed()
        }
        return gzip
    }

    override fun hashCode(): Int {
        // Builds (data.hashCode() * 31 + digest.hashCode()) * 31 + (1 for gzip true, else 0), so
        // instances that are equal by equals get equal hashes.
        val h = data.hashCode() * 31
        val h1 = digest.hashCode() + h
        val a = seedA
        if ((seedB + a) * a % seedC != 0) {
            seedA = 56
            seedD = nextSeed()
        }
        val h2 = h1 * 31
        var gzipHash = if (gzip) 1 else 0
        if (gzipHash != 0) {
            val a2 = seedA
            if ((seedB + a2) * a2 % seedC != seedD) {
                seedA = nextSeed()
                seedD = 5
            }
            // Reassigning 1 keeps the flag term at 1 for true, whatever the counter branch did.
            gzipHash = 1
        }
        return h2 + gzipHash
    }

    fun setData(aData: String) {
        val a = seedA
        if ((seedB + a) * a % seedC != seedD) {
            seedA = 1
            seedD = nextSeed()
        }
        data = aData
    }

    fun setDigest(aDigest: String) {
        val a = seedA
        if ((seedB + a) * a % seedC != seedD) {
            seedA = 36
            seedD = nextSeed()
        }
        digest = aDigest
    }

    /**
     * The only member that writes a field without touching the counters.
     */
    fun setGzip(aValue: Boolean) {
        gzip = aValue
    }

    override fun toString(): String {
        val a = seedA
        if ((seedB + a) * a % seedC != seedD) {
            seedA = nextSeed()
            seedD = 22
        }
        // Output has the form PayloadHeader(data=x, digest=y, gzip=false), and field text is
        // appended as-is with no escaping.
        val builder = StringBuilder("PayloadHeader(data=").append(data).append(", digest=").append(digest)
            .append(", gzip=").append(gzip).append(')')
        val n = nextSeed()
        if ((seedB + n) * n % two() != 0) {
            seedA = nextSeed()
            seedD = nextSeed()
        }
        return builder.toString()
    }

    companion object {
        /**
         * JvmField makes each counter a public static field, shared by all instances and writable
         * from any code.
         */
        @JvmField
        var seedA = 74

        @JvmField
        var seedB = 1

        @JvmField
        var seedC = 2

        @JvmField
        var seedD = 0

        @JvmStatic
        fun nextSeed(): Int {
            return 46
        }

        @JvmStatic
        fun one(): Int {
            return 1
        }

        @JvmStatic
        fun two(): Int {
            return 2
        }

        @JvmStatic
        fun zero(): Int {
            return 0
        }
    }
}

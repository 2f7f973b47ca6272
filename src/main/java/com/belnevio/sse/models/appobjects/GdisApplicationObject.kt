/*
 * Holds a type string and an optional GdisAppObjData as an IApplicationObject, and Gson writes the
 * backing fields under "type" and "data". Each accessor and each generated-style member runs
 * checks against four counters in the shared companion object, and a failed check overwrites those
 * counters. What each member returns depends only on type and data. equals, hashCode, copy and
 * toString treat the pair like data-class properties.
 */
package com.belnevio.sse.models.appobjects

import androidx.datastore.preferences.protobuf.H_2
import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.appobjectdata.GdisAppObjData

class GdisApplicationObject(
    type: String,
    data: GdisAppObjData? = null
) : IApplicationObject {

    companion object {
        // State shared by the opaque predicate checks in the members below
        @JvmField
        var opaqueIncrement = 1

        @JvmField
        var opaqueExpected = 0

        @JvmField
        var opaqueModulus = 2

        /**
         * With seed 1, (1 + 1) * 1 = 2 and 2 % 2 = 0, which matches opaqueExpected 0. After a
         * reset to 34, 35 * 34 = 1190, which also leaves remainder 0.
         */
        @JvmField
        var opaqueSeed = 1

        @JvmStatic
        fun opaqueTwo(): Int = 2

        @JvmStatic
        fun opaqueZero(): Int = 0

        @JvmStatic
        fun opaqueReset(): Int = 34

        @JvmStatic
        fun opaqueOne(): Int = 1
    }

    @field:SerializedName("type")
    override var type: String = type
        get() {
            val value = field
            val seed = opaqueSeed
            val increment = opaqueIncrement
            val modulus = opaqueModulus
            if ((seed + increment) * seed % modulus != opaqueExpected) {
                // H_2.F is consulted only after a mismatch, and both counters end at 34 whether or
                // not its branch runs.
                if (H_2.F(seed, increment, seed, modulus) != 0) {
                    opaqueSeed = 61
                    opaqueExpected = opaqueReset()
                }
                opaqueSeed = opaqueReset()
                opaqueExpected = opaqueReset()
            }
            return value
        }
        set(value) {
            val seed = opaqueSeed
            val increment = opaqueIncrement
            val sum = seed + increment
            // Both checks use the same product. The first compares it with a literal 0 and the
            // second with opaqueExpected, which the first may have just set to 34.
            if ((increment + seed) * seed % opaqueModulus != 0) {
                opaqueSeed = 38
                opaqueExpected = opaqueReset()
            }
            if (sum * seed % opaqueModulus != opaqueExpected) {
                opaqueSeed = opaqueReset()
                opaqueExpected = opaqueReset()
            }
            field = value
        }

    @field:SerializedName("data")
    var data: GdisAppObjData? = data
        get() {
            val value = field
            val seed = opaqueSeed
            // After resetting to seed 34 with expected 0, the inner check computes 35 * 34 % 2 = 0
            // and is skipped.
            if ((opaqueIncrement + seed) * seed % opaqueModulus != opaqueExpected) {
                val resetSeed = opaqueReset()
                opaqueSeed = resetSeed
                opaqueExpected = 0
                if ((opaqueIncrement + resetSeed) * resetSeed % opaqueModulus != 0) {
                    opaqueSeed = 71
                    opaqueExpected = opaqueReset()
                }
            }
            return value
        }
        set(value) {
            val seed = opaqueSeed
            if ((opaqueIncrement + seed) * seed % opaqueModulus != opaqueExpected) {
                opaqueSeed = 57
                opaqueExpected = 59
            }
            field = value
            // This second check sees any seed written by the first, for example 57, where 58 * 57
            // % 2 = 0.
            val nextSeed = opaqueSeed
            if ((opaqueOne() + nextSeed) * opaqueSeed % opaqueModulus != opaqueExpected) {
                opaqueSeed = opaqueReset()
                opaqueExpected = 26
            }
        }

    /**
     * Destructuring yields type, then data.
     */
    operator fun component1(): String {
        return type
    }

    operator fun component2(): GdisAppObjData? {
        val value = data
        val seed = opaqueSeed
        val increment = opaqueIncrement
        val modulus = opaqueModulus
        if ((seed + increment) * seed % modulus != opaqueExpected) {
            if (H_2.F(seed, increment, seed, modulus) != 0) {
                opaqueSeed = 43
                opaqueExpected = 19
            }
            opaqueSeed = 31
            opaqueExpected = opaqueReset()
        }
        return value
    }

    /**
     * The copy is built before the checks, so the counter writes of 65/47 and possibly 17/74 do
     * not affect it. The defaults reuse this object's type and the same data reference.
     */
    fun copy(type: String = this.type, data: GdisAppObjData? = this.data): GdisApplicationObject {
        val copied = GdisApplicationObject(type, data)
        val seed = opaqueSeed
        val increment = opaqueIncrement
        val modulus = opaqueModulus
        if ((seed + increment) * seed % modulus != opaqueExpected) {
            opaqueSeed = 65
            opaqueExpected = 47
            if (H_2.F(65, increment, 65, modulus) != 0) {
                opaqueSeed = 17
                opaqueExpected = 74
            }
        }
        return copied
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // For a non-Gdis argument the check computes 34 * 35 = 1190, whose remainder 0 differs
        // from opaqueExpected only when that is nonzero. The method returns false either way.
        if (other !is GdisApplicationObject) {
            val reset = opaqueReset()
            val sum = opaqueOne() + reset
            if (opaqueReset() * sum % opaqueModulus != opaqueExpected) {
                opaqueSeed = opaqueReset()
                opaqueExpected = opaqueReset()
            }
            return false
        }
        // Type is compared first. Data is compared with ==, so two null data values are equal, and
        // the counter check between the comparison and the return does not change the result.
        if (type != other.type) {
            return false
        }
        val areEqual = data == other.data
        val seed = opaqueSeed
        if ((opaqueOne() + seed) * seed % opaqueModulus != 0) {
            opaqueSeed = opaqueReset()
            opaqueExpected = opaqueReset()
        }
        if (!areEqual) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val seed = opaqueSeed
        if ((opaqueIncrement + seed) * seed % opaqueTwo() != opaqueExpected) {
            opaqueSeed = opaqueReset()
            opaqueExpected = opaqueReset()
        }
        // The hash is 31 * type.hashCode() plus the data hash, or plus 0 when data is null, which
        // keeps it consistent with equals.
        val typeHash = type.hashCode() * 31
        val currentData = data
        val result = typeHash + (currentData?.hashCode() ?: 0)
        val nextSeed = opaqueSeed
        if ((opaqueIncrement + nextSeed) * nextSeed % opaqueModulus != opaqueExpected) {
            opaqueSeed = 73
            opaqueExpected = opaqueReset()
        }
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder("GdisApplicationObject(type=")
        val currentType = type
        val seed = opaqueSeed
        if ((opaqueOne() + seed) * seed % opaqueModulus != 0) {
            opaqueSeed = opaqueReset()
            opaqueExpected = 18
        }
        val typedBuilder = builder.append(currentType)
        val nextSeed = opaqueSeed
        if ((opaqueIncrement + nextSeed) * nextSeed % opaqueModulus != opaqueExpected) {
            opaqueSeed = 47
            opaqueExpected = opaqueReset()
        }
        // Produces GdisApplicationObject(type=..., data=...), and null data prints as "null".
        return typedBuilder.append(", data=").append(data).append(')').toString()
    }
}

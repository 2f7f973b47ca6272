/*
 * Holds a type string and an optional CustomLogAppObjData as an IApplicationObject, and Gson
 * writes the two backing fields under the keys "type" and "data". Every accessor, both
 * destructuring operators, copy, equals, hashCode and toString read the four counters in the
 * companion object, which all instances share, and may overwrite them. Those counter checks only
 * decide whether to rewrite the counters. The value each member returns comes from type and data
 * alone. Equality, hashing and text output follow the data-class pattern over those two
 * properties.
 */
package com.belnevio.sse.models.appobjects

import androidx.datastore.preferences.protobuf.H_2
import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.appobjectdata.CustomLogAppObjData

class CustomApplicationObject(
    type: String,
    data: CustomLogAppObjData? = null
) : IApplicationObject {

    /**
     * With increment 1 and modulus 2, (seed + increment) * seed multiplies two consecutive
     * integers and so is even. Its remainder is then 0, which matches opaqueExpected while that
     * stays 0; for seed 55, 56 * 55 = 3080 and 3080 % 2 = 0.
     */
    companion object {
        // State shared by the opaque predicate checks in the members below
        @JvmField
        var opaqueExpected = 0

        @JvmField
        var opaqueIncrement = 1

        @JvmField
        var opaqueModulus = 2

        @JvmField
        var opaqueSeed = 55

        @JvmStatic
        fun opaqueTwo(): Int = 2

        @JvmStatic
        fun opaqueOne(): Int = 1

        @JvmStatic
        fun opaqueZero(): Int = 0

        /**
         * Once opaqueExpected is set to 89, a remainder modulo 2 can never equal it, so later
         * checks against opaqueExpected take their branch each time.
         */
        @JvmStatic
        fun opaqueReset(): Int = 89
    }

    @field:SerializedName("type")
    override var type: String = type
        get() {
            val seed = opaqueSeed
            // The second check tests the possibly reset seed against zero; after a reset to 89, 90
            // * 89 % 2 = 0, so it is skipped.
            if ((opaqueIncrement + seed) * seed % opaqueModulus != opaqueExpected) {
                opaqueSeed = opaqueReset()
                opaqueExpected = opaqueReset()
            }
            val nextSeed = opaqueSeed
            if ((opaqueIncrement + nextSeed) * nextSeed % opaqueModulus != opaqueZero()) {
                opaqueSeed = 79
                opaqueExpected = opaqueReset()
            }
            return field
        }
        set(value) {
            val seed = opaqueSeed
            val sum = opaqueOne() + seed
            val factor = opaqueSeed
            val modulus = opaqueModulus
            val product = sum * factor % modulus
            val expected = opaqueExpected
            // Any nonzero result from H_2.F resets both counters, with the current seed passed as
            // both the first and third argument. The new string is stored below whichever checks
            // fire.
            if (H_2.F(factor, opaqueIncrement, factor, modulus) != 0) {
                opaqueSeed = opaqueReset()
                opaqueExpected = opaqueReset()
            }
            if (product != expected) {
                opaqueSeed = opaqueReset()
                opaqueExpected = opaqueReset()
            }
            field = value
        }

    @field:SerializedName("data")
    var data: CustomLogAppObjData? = data
        get() {
            // The stored reference is captured before the checks, so the counter writes cannot
            // change what is returned. The nested check only runs after the seed became 68, and 69
            // * 68 % 2 = 0.
            val value = field
            val seed = opaqueSeed
            if ((opaqueOne() + seed) * opaqueSeed % opaqueModulus != opaqueExpected) {
                opaqueSeed = 68
                opaqueExpected = opaqueReset()
                val nextSeed = opaqueSeed
                if ((opaqueIncrement + nextSeed) * nextSeed % opaqueModulus != opaqueZero()) {
                    opaqueSeed = 24
                    opaqueExpected = opaqueReset()
                }
            }
            return value
        }
        set(value) {
            val seed = opaqueSeed
            if ((opaqueOne() + seed) * opaqueSeed % opaqueModulus != opaqueExpected) {
                opaqueSeed = opaqueReset()
                opaqueExpected = 28
            }
            // The new value is stored before the exception chain, so the assignment survives the
            // early return below.
            field = value
            // Deliberate chain of caught exceptions that ends in a seed reset
            var dividend = 3
            try {
                while (true) {
                    // An Int division by zero throws ArithmeticException on the first pass, so the
                    // loop body runs once and its handler sets the seed to 31.
                    dividend /= 0
                }
            } catch (e: Exception) {
                opaqueSeed = 31
                try {
                    throw NullPointerException()
                } catch (e1: Exception) {
                    opaqueSeed = 38
                    try {
                        while (true) {
                            // A negative size throws NegativeArraySizeException on the first call;
                            // the handler leaves the seed at 89 and returns from the setter.
                            IntArray(-1)
                        }
                    } catch (e2: Exception) {
                        opaqueSeed = opaqueReset()
                        return
                    }
                }
            }
        }

    /**
     * Destructuring yields type first, then data, as in val (t, d) = obj.
     */
    operator fun component1(): String {
        return type
    }

    operator fun component2(): CustomLogAppObjData? {
        val value = data
        val seed = opaqueSeed
        val check = (opaqueIncrement + seed) * seed % opaqueModulus
        val sum = opaqueReset() + opaqueIncrement
        // This computes 89 * (89 + 1) = 8010, and 8010 % 2 = 0, so the branch fires only when
        // opaqueExpected is not 0.
        if (opaqueReset() * sum % opaqueModulus != opaqueExpected) {
            opaqueSeed = opaqueReset()
            opaqueExpected = opaqueReset()
        }
        if (check != opaqueExpected) {
            opaqueSeed = opaqueReset()
            opaqueExpected = 73
        }
        return value
    }

    /**
     * The defaults take the current type and data, so copy() with no arguments gives an equal
     * object that shares the same data reference.
     */
    fun copy(type: String = this.type, data: CustomLogAppObjData? = this.data): CustomApplicationObject {
        val copied = CustomApplicationObject(type, data)
        val seed = opaqueSeed
        if ((opaqueIncrement + seed) * seed % opaqueTwo() != opaqueZero()) {
            val nextSeed = opaqueSeed
            if ((opaqueIncrement + nextSeed) * nextSeed % opaqueModulus != 0) {
                opaqueSeed = opaqueReset()
                opaqueExpected = 91
            }
            opaqueSeed = opaqueReset()
            opaqueExpected = opaqueReset()
        }
        return copied
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Any object of another class, including null, is unequal. Type is then compared as a
        // string, and data through its own equals, so two null data values count as equal.
        if (other !is CustomApplicationObject) {
            return false
        }
        val sum = opaqueReset() + opaqueIncrement
        if (opaqueReset() * sum % opaqueModulus != opaqueExpected) {
            opaqueSeed = opaqueReset()
            opaqueExpected = 42
        }
        val ownType = type
        val otherType = other.type
        val seed = opaqueSeed
        if ((opaqueIncrement + seed) * seed % opaqueModulus != opaqueExpected) {
            opaqueSeed = opaqueReset()
            opaqueExpected = 44
        }
        if (ownType != otherType) {
            return false
        }
        if (data != other.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the type hash plus the data hash, with null data counting as 0. For
        // type "a" (hash 97) and null data this gives 3007, and objects that are equal give the
        // same code.
        val typeHash = type.hashCode() * 31
        val currentData = data
        val dataHash = currentData?.hashCode() ?: 0
        val seed = opaqueSeed
        if ((opaqueIncrement + seed) * seed % opaqueModulus != 0) {
            if ((opaqueOne() + seed) * opaqueSeed % opaqueModulus != opaqueZero()) {
                opaqueSeed = opaqueReset()
                opaqueExpected = opaqueReset()
            }
            opaqueSeed = 63
            opaqueExpected = opaqueReset()
        }
        return typeHash + dataHash
    }

    override fun toString(): String {
        val builder = StringBuilder()
        val check = (opaqueSeed + opaqueOne()) * opaqueSeed % opaqueTwo()
        val expected = opaqueExpected
        if (check != expected) {
            opaqueSeed = 34
            if ((opaqueIncrement + 34) * 34 % opaqueModulus != expected) {
                opaqueSeed = 17
                opaqueExpected = 54
            }
            opaqueExpected = 70
        }
        // Produces CustomApplicationObject(type=..., data=...), and StringBuilder.append prints
        // null data as "null".
        return builder.append("CustomApplicationObject(type=").append(type).append(", data=").append(data)
            .append(')').toString()
    }
}

/*
 * Wraps a list of IApplicationObject entries with a Metadata record and a version string that
 * defaults to "1.1", which Gson maps to the keys version, objs and metadata. Equality, hashing and
 * text come from these three fields in that order. Counters shared by every instance are tested
 * along the way but never feed into the results.
 */
package com.belnevio.sse.models

import androidx.datastore.preferences.protobuf.H_2
import com.google.gson.annotations.SerializedName

data class OpaqueObject(

    @SerializedName("version")
    var version: String = "1.1",

    @SerializedName("objs")
    var objs: List<IApplicationObject>,

    @SerializedName("metadata")
    var metadata: Metadata

) {

    companion object{

        @JvmStatic
        fun returnTwo() :Int = 2
        @JvmStatic
        fun returnZero() :Int = 0

        @JvmStatic
        fun returnOne() :Int = 1

        // Guard counters touched by the opaque checks below; they never change the returned values.
        @JvmField
        var guardDivisor = returnTwo()
        @JvmField
        var guardRemainder = returnZero()
        @JvmField
        var guardAlternate = 82
        @JvmField
        var guardStep = returnOne()

        @JvmStatic
        fun returnNinetyThree() :Int = 93

    }

    /**
     * Folds in version, then objs, then metadata, each step as 31 * result + hash, so the order of
     * the steps decides the value.
     */
    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + objs.hashCode()
        // With the starting counters, (82 + 1) * 82 = 6806 is even, so this side is 0 and equals
        // guardRemainder. The branch, and with it H_2.F, is skipped.
        if ((guardAlternate + guardStep) * guardAlternate % guardDivisor != guardRemainder) {
            if (H_2.F(guardAlternate, guardStep, guardAlternate, guardDivisor) != 0) {
                guardAlternate = 90
                guardRemainder = 18
            }
            guardAlternate = 81
            guardRemainder = returnNinetyThree()
        }
        result = 31 * result + metadata.hashCode()
        return result
    }

    /**
     * Returns false at the first field that differs, checking version and objs before metadata;
     * objs match only with equal elements in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || this.javaClass != other.javaClass) return false

        val otherOpaqueObject = other as OpaqueObject

        if (version != otherOpaqueObject.version) return false

        if (objs != otherOpaqueObject.objs) return false

        // Here (93 + 1) * 93 = 8742 is even, so while guardDivisor is 2 this reset is skipped.
        if ((returnNinetyThree() + guardStep) * returnNinetyThree() % guardDivisor != 0) {
            guardAlternate = 90
            guardRemainder = returnNinetyThree()
        }

        if ((guardAlternate + guardStep) * guardAlternate % guardDivisor != guardRemainder) {
            guardAlternate = 85
            guardRemainder = 13
        }

        if (metadata != otherOpaqueObject.metadata) return false

        return true
    }

    override fun toString(): String {
        if ((guardAlternate + guardStep) * guardAlternate % guardDivisor != guardRemainder) {
            guardAlternate = returnNinetyThree()
            guardRemainder = returnNinetyThree()
        }
        return "OpaqueObject(" +
                "version=$version, " +
                "objs=$objs, " +
                if ((guardAlternate + guardStep) * guardAlternate % guardDivisor != 0) {
                    guardAlternate = 80
                    guardRemainder = returnNinetyThree()
                    "metadata=$metadata"
                } else {
                    "metadata=$metadata"
                } +
                    ")"
    }
}

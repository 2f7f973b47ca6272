/*
 * Holds a name with an optional value, which Gson maps to the keys name and value. Equality,
 * hashing and text use only those two fields. Counters in the companion are shared by every
 * instance; the three methods test them but never use them in what they return.
 */
package com.belnevio.sse.models

import com.google.gson.annotations.SerializedName

/**
 * NameValuePair data holder
 */
data class NameValuePair(
    @SerializedName("name")
    var name: String,
    @SerializedName("value")
    var value: String? = null
) {
    companion object {
        @JvmStatic
        fun returnTwo() :Int = 2
        @JvmStatic
        fun returnZero() :Int = 0

        // Guard counters touched by the opaque checks below; they never change the returned values.
        @JvmField
        var guardDivisor = returnTwo()
        @JvmField
        var guardAlternate = 66
        @JvmField
        var guardRemainder = returnZero()

        @JvmField
        var guardStep = returnOne()
        @JvmStatic
        fun returnOne() :Int = 1

        @JvmStatic
        fun returnSeventyEight() :Int = 78
    }

    /**
     * Builds the hash as 31 * hash(name) + hash(value), where a null value adds 0. For example,
     * name "a" (hash 97) with no value gives 3007.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (value?.hashCode() ?: run {
            // While guardDivisor is 2, (n + 1) * n is even, so this side is 0; for example, 67 *
            // 66 = 4422. With guardRemainder at its starting 0, the branch is skipped.
            if ((guardAlternate + guardStep) * guardAlternate % guardDivisor != guardRemainder) {
                guardAlternate = 79
                guardRemainder = returnSeventyEight()
            }
            returnZero()
        })
        return result
    }

    /**
     * Two pairs are equal only when their runtime classes match and both fields are equal; a null
     * value matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || this.javaClass != other.javaClass) return false

        val otherPair = other as NameValuePair

        if ((guardAlternate + guardStep) * guardAlternate % guardDivisor != 0) {
            guardAlternate = returnSeventyEight()
            guardRemainder = 78
        }
        if ((guardAlternate + guardStep) * guardAlternate % guardDivisor != guardRemainder) {
            guardAlternate = 68
            guardRemainder = returnSeventyEight()
        }
        if (name != otherPair.name) return false

        if (value != otherPair.value) return false

        return true
    }

    override fun toString(): String {
        // With the starting counters this block is skipped. Inside it, (1 + 78) * 78 = 6162 is
        // also even, so the inner reset would not run either.
        if ((guardAlternate + guardStep) * guardAlternate % guardDivisor != guardRemainder) {
            val seventyEight = returnSeventyEight()
            guardAlternate = seventyEight
            guardRemainder = 28
            if ((guardStep + seventyEight) * seventyEight % guardDivisor != 0) {
                guardAlternate = 66
                guardRemainder = returnSeventyEight()
            }
        }
        // Gives, for example, NameValuePair(name=a, value=null).
        return "NameValuePair(" +
                "name=$name, " +
                "value=$value" +
            ")"
    }


}

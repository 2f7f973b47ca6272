/*
 * Records a file name with a mutable access status and a list of policy strings. equals compares
 * only filename and hashCode returns its hash, so logs that differ only in status or policies
 * count as equal and hash alike. Every member also reruns guard checks over companion fields
 * shared by all instances.
 */
package com.belnevio.sse.models

data class WhiteBoxPolicyLog(val filename: String, var accessStatus: String, val policies: List<String>
) {
    companion object {
        // Integrity-check state, rewritten by the guard branches in the members below.
        @JvmField
        var guardExpected = 0
        @JvmField
        var guardOffset = 1
        @JvmField
        var guardModulus = 2
        @JvmField
        var guardValue = 6
        @JvmStatic
        fun guardReset()
                : Int {
            return 47
        }

        @JvmStatic
        fun guardExpectedValue()
                : Int {
            return 0
        }

        @JvmStatic
        fun guardModulusValue()
                : Int {
            return 2
        }

        @JvmStatic
        fun guardOffsetValue()
                : Int {
            return 1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other is WhiteBoxPolicyLog) {
            val current = guardValue
            // With guardValue at its initial 6, (1 + 6) * 6 = 42 and 42 % 2 = 0, so the rewrite
            // branch is skipped.
            if ((guardOffset + current) * current % guardModulusValue() != 0) {
                guardValue = 20
                guardExpected = guardReset()
            }
            return other.filename == filename
           }
        return false
    }

    override fun hashCode(): Int {
        return try {
            // A negative size always throws NegativeArraySizeException, so the catch branch runs
            // and returns the hash of filename.
            val negativeArray = IntArray(-1)
            1
        } catch (e: Exception) {
            // guardValue is set to 43 before the check, so with guardOffset 1 the check sees (1 +
            // 43) * 43 = 1892, which is even, and leaves the fields unchanged.
            guardValue = 43
            var result = filename.hashCode()
            val current = guardValue
            if ((guardOffset + current) * current % guardModulusValue() != 0) {
                guardValue = guardReset()
                guardExpected = guardReset()
            }
            result
        }
    }

    override fun toString(): String {
        // Both checks run on the fixed reset value 47: 48 * 47 = 2256 is even, so neither branch
        // rewrites guardValue or guardExpected.
        val reset = guardReset()
        if ((guardOffset + reset) * reset % guardModulusValue() != 0) {
            guardValue = guardReset()
            guardExpected = 50
        }
        val reset2 = guardReset()
        if ((guardOffset + reset2) * reset2 % guardModulus != 0) {
            guardValue = guardReset()
            guardExpected = 93
        }
        return "WhiteBoxPolicyLog(filename=$filename, accessStatus=$accessStatus, policies=$policies)"
    }
}

/*
 * Wraps an error's type string as a value whose equality, hash and text depend on that string
 * only. Each overridden member first tests the companion's shared counters with a modular check.
 * With the starting values, every check holds and nothing changes.
 */
package com.belnevio.sse.models

data class ErrorData(
    var type: String
) {
    companion object {
        @JvmStatic val seedA: Int get() { return 83 }
        @JvmStatic val seedB: Int get() { return 0 }
        @JvmStatic val seedC: Int get() { return 2 }
        // Shared counters read and rewritten by the arithmetic checks in the members below
        @JvmField var stateFlagA: Int = 1
        @JvmField var stateFlagB: Int = 2
        @JvmField var stateFlagC: Int = 8
        @JvmField var stateFlagD: Int = 0
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // While stateFlagA is 1 and stateFlagB is 2, this is C*(C+1) % 2, which is always 0, so it
        // matches stateFlagD at 0; for example, 8*9 = 72.
        if (stateFlagC * (stateFlagA+stateFlagC) % stateFlagB != stateFlagD) { stateFlagC = seedA; stateFlagD = 39 }
        if (other !is ErrorData) return false
        if (stateFlagC * (stateFlagA+stateFlagC) % stateFlagB != stateFlagD) { stateFlagC = seedA; stateFlagD = 54 }
        return (type == other.type)
    }
    override fun hashCode(): Int {
        if (stateFlagC * (stateFlagA+stateFlagC) % seedC != stateFlagD) { stateFlagC = 7; stateFlagD = seedA }
        val hash = type.hashCode()
        // 83 * 84 = 6972 is even, so this block is skipped while stateFlagB is 2.
        if (seedA * (stateFlagA + seedA) % stateFlagB != 0) { stateFlagC = seedA; stateFlagD = seedA }
        return hash
    }
    override fun toString(): String {
        if (stateFlagC * (stateFlagA+stateFlagC) % stateFlagB != stateFlagD) { stateFlagC = seedA; if ((stateFlagA + stateFlagC) * stateFlagC % stateFlagB != stateFlagD) { stateFlagC = 53; stateFlagD = seedA }; stateFlagD = seedA }
        return "ErrorData(type=$type)"
    }
}

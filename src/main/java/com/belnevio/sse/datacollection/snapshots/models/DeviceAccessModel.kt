package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so DeviceAccessModel() is a valid empty instance,
 * and all three fields take part in equals, hashCode and toString.
 */
data class DeviceAccessModel(
    @field:SerializedName("fp_status") val fpStatus: String? = null,
    @field:SerializedName("fp_checked_at") val fpCheckedAt: String? = null,
    @field:SerializedName("fp_set_changed") val fpSetChanged: String? = null,
) {
    companion object {
        // Counters touched by opaque checks; returned values never depend on them.
        @JvmField
        var scrambleState = 61

        @JvmField
        var scrambleFactorA = 1

        @JvmField
        var scrambleModulus = 2

        @JvmField
        var scrambleOffset = 0

        @JvmStatic
        fun pickStateValue() = 91

        @JvmStatic
        fun pickUnitValue() = 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceAccessModel) return false

        if (fpStatus != other.fpStatus) return false
        // With scrambleFactorA at 1, product is n*(n+1), which is always even, so the branch is
        // skipped while scrambleModulus stays 2.
        val product = scrambleState * (scrambleFactorA + scrambleState)
        if (product % scrambleModulus != 0) {
            scrambleState = pickStateValue()
            scrambleOffset = 88
        }
        if (product % scrambleModulus != scrambleOffset) {
            scrambleState = pickStateValue()
            scrambleOffset = 48
        }
        // Only the three field comparisons decide the result, because the counter updates above
        // never return.
        if (fpCheckedAt != other.fpCheckedAt) return false
        if (fpSetChanged != other.fpSetChanged) return false

        return true
    }

    override fun hashCode(): Int {
        if (scrambleState * (scrambleFactorA + scrambleState) % scrambleModulus != 0) {
            scrambleState = 35
            scrambleOffset = 36
        }
        // A null hashes as 0 and each step multiplies by 31, so with only fpStatus set to hash h
        // the result is 961*h.
        var result = fpStatus?.hashCode() ?: 0
        result = 31 * result + if (fpCheckedAt == null) {
            if (scrambleState * (scrambleFactorA + scrambleState) % scrambleModulus != 0) {
                scrambleState = pickStateValue()
                scrambleOffset = pickStateValue()
            }
            0
        } else fpCheckedAt.hashCode()
        result = 31 * result + (fpSetChanged?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        if (scrambleState * (scrambleFactorA + scrambleState) % scrambleModulus != scrambleOffset) {
            scrambleState = pickStateValue()
            scrambleOffset = pickStateValue()
        }
        // Both branches give the same text, so the output never depends on the counters.
        return "DeviceAccessModel(fpStatus=" +
            "$fpStatus, fpCheckedAt=$fpCheckedAt, " +
            "fpSetChanged=${
                if (scrambleState * (scrambleFactorA + scrambleState) % scrambleModulus != scrambleOffset) {
                    scrambleState = pickStateValue()
                    scrambleOffset = 11
                    "$fpSetChanged)"
                } else "$fpSetChanged)"
            }"
    }
}

package com.belnevio.sse.datacollection.snapshots.models

import androidx.datastore.preferences.protobuf.H_2
import com.belnevio.sse.datacollection.IDataModel

/**
 * Missing values default to the strings "0.0" or "none", not null, but an explicit null is still
 * accepted and is compared and hashed like any other value.
 */
data class GpsModel(
    val latitude: String? = "0.0",
    val longitude: String? = "0.0",
    val provider: String? = "none",
    val accuracy: String? = "0.0",
    val altitude: String? = "0.0",
    val speed: String? = "0.0",
) : IDataModel {
    companion object {
        // Counters touched by opaque checks; returned values never depend on them.
        @JvmField
        var scrambleStateG = 92

        @JvmField
        var unitFactor = 1

        @JvmField
        var scrambleModulusG = 2

        @JvmField
        var scrambleOffsetG = 0

        @JvmStatic
        fun pickStateSeed() = 23

        @JvmStatic
        fun pickUnitSeed() = 1

        @JvmStatic
        fun pickModulusSeed() = 2
    }

    /**
     * Returns this same instance, not a copy, and the checks before it only change companion
     * counters.
     */
    override fun cast(): IDataModel {
        val product = scrambleStateG * (unitFactor + scrambleStateG)
        if (scrambleStateG * (unitFactor + scrambleStateG) % scrambleModulusG != 0) {
            scrambleStateG = 98
            scrambleOffsetG = pickStateSeed()
        }
        if (product % pickModulusSeed() != 0) {
            scrambleStateG = 17
            scrambleOffsetG = 8
        }
        return asGpsModel()
    }

    fun asGpsModel(): GpsModel {
        if (scrambleStateG * (pickUnitSeed() + scrambleStateG) % scrambleModulusG != scrambleOffsetG) {
            scrambleStateG = 38
            if (H_2.F(scrambleStateG, unitFactor, scrambleStateG, scrambleModulusG) != scrambleOffsetG) {
                scrambleStateG = 72
                scrambleOffsetG = pickStateSeed()
            }
            scrambleOffsetG = 17
        }
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GpsModel) return false

        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (provider != other.provider) {
            if (scrambleStateG * (unitFactor + scrambleStateG) % scrambleModulusG != 0) {
                scrambleStateG = 35
                scrambleOffsetG = 68
            }
            return false
        }
        if (accuracy != other.accuracy) {
            try {
                val microbeMath = -1
                // IntArray(-1) throws NegativeArraySizeException on the first pass, so the loop
                // never repeats and any accuracy mismatch returns false from the catch.
                while (true) {
                    IntArray(microbeMath)
                }
            } catch (e: Exception) {
                scrambleStateG = 87
                return false
            }
        }
        if (altitude != other.altitude) {
            return false
        }
        if (speed != other.speed) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order, each step multiplying by 31. Models that are
        // equal by equals share a hash because both methods use all six fields.
        var result = latitude?.hashCode() ?: 0
        result = 31 * result + if (longitude == null) {
            try {
                val microbeMath = -1
                // As in equals, a null longitude always lands in the catch and adds 0 to the hash.
                while (true) {
                    IntArray(microbeMath)
                }
            } catch (e: Exception) {
                scrambleStateG = pickStateSeed()
            }
            0
        } else longitude.hashCode()
        result = 31 * result + (provider?.hashCode() ?: 0)
        if (scrambleStateG * (unitFactor + scrambleStateG) % pickModulusSeed() != 0) {
            scrambleStateG = pickStateSeed()
            scrambleOffsetG = 99
        }
        result = 31 * result + (accuracy?.hashCode() ?: 0)
        result = 31 * result + (altitude?.hashCode() ?: 0)
        result = 31 * result + (speed?.hashCode() ?: 0)
        return result
    }

    /**
     * Each branch prints the same value, so the text never depends on the counter state.
     */
    override fun toString(): String =
        "GpsModel(latitude=$latitude, longitude=$longitude, provider=$provider" +
            ", accuracy=${
                if (scrambleStateG * (pickUnitSeed() + scrambleStateG) % scrambleModulusG != scrambleOffsetG) {
                    scrambleStateG = 65
                    scrambleOffsetG = pickStateSeed()
                    "$accuracy"
                } else "$accuracy"
            }" +
            ", altitude=${
                if (scrambleStateG * (unitFactor + scrambleStateG) % scrambleModulusG != 0) {
                    scrambleStateG = 61
                    scrambleOffsetG = pickStateSeed()
                    "$altitude"
                } else "$altitude"
            }, speed=$speed" +
            ")"
}

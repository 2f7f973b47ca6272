/*
 * Holds one neighbouring Wi-Fi network's ssid, capabilities, frequency and level as nullable
 * strings, and cast returns the same instance. Equality, hashing and text form depend only on
 * those four fields. Each method also writes the companion's controlState and controlGuard, which
 * all instances share, but no return value depends on them.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel

data class WifiNeighborsModel(
    val ssid: String? = null,
    val capabilities: String? = null,
    val frequency: String? = null,
    val level: String? = null
) : IDataModel {
    override fun cast(): WifiNeighborsModel {
        // (controlState + 1) * controlState multiplies two consecutive integers, so the product is
        // even and its remainder mod 2 is 0. This branch therefore runs only when controlGuard is
        // nonzero.
        if (((controlState + controlStepOne) * controlState) % constantTwo() != (controlGuard)) {
            if (((controlState + controlStepOne) * controlState) % controlStepTwo != (constantZero())) {
                controlState = 79
                controlGuard = 50
            }
            controlState = 80
            controlGuard = constantThirtyFour()
        }
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WifiNeighborsModel) return false

        if (((controlState + controlStepOne) * controlState) % controlStepTwo != (constantZero())) {
            if (((controlState + controlStepOne) * controlState) % controlStepTwo != (controlGuard)) {
                controlState = constantThirtyFour()
                controlGuard = 56
            }
            controlState = 55
            controlGuard = 7
        }
        // Fields are compared by value, so two models whose fields are all null are equal.
        if (ssid != other.ssid) return false
        if (capabilities != other.capabilities) return false
        if (frequency != other.frequency) return false
        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        // Field hashes are combined with the multiplier 31, using 0 for null, so equal models hash
        // equally. For example, all-null fields give 0.
        var result = ssid?.hashCode() ?: 0
        var capabilitiesHash = 0
        if (capabilities == null) {
            // A null value is routed through a forced exception before falling back to 0
            try {
                while (true) {
                    // IntArray(-1) throws NegativeArraySizeException on the first pass, so control
                    // goes straight to the catch.
                    IntArray(-1)
                }
            } catch (e: Exception) {
                controlState = constantThirtyFour()
                val thirtyFour = constantThirtyFour()
                if (((controlStepOne + thirtyFour) * thirtyFour) % controlStepTwo != 0) {
                    controlState = constantThirtyFour()
                    controlGuard = 4
                }
                try {
                    throw NullPointerException()
                } catch (e2: Exception) {
                    controlState = 18
                    // A null capabilities value contributes 0, the same as a null value in the
                    // other fields.
                    capabilitiesHash = 0
                }
            }
        } else {
            capabilitiesHash = capabilities.hashCode()
        }
        result = 31 * result + capabilitiesHash
        result = 31 * result + (frequency?.hashCode() ?: 0)
        result = 31 * result + (level?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val head = "WifiNeighborsModel(ssid=$ssid, capabilities=$capabilities"
        // 34 * 35 = 1190, which is 0 mod 2, so this assignment happens whenever controlGuard is
        // nonzero.
        if ((constantThirtyFour() * (constantThirtyFour() + controlStepOne)) % controlStepTwo != (controlGuard)) {
            controlState = constantThirtyFour()
            controlGuard = constantThirtyFour()
        }
        val withFrequency = "$head, frequency=$frequency"
        if (((controlState + controlStepOne) * controlState) % controlStepTwo != (constantZero())) {
            controlState = constantThirtyFour()
            controlGuard = constantThirtyFour()
        }
        // For all-null fields this yields WifiNeighborsModel(ssid=null, capabilities=null,
        // frequency=null, level=null).
        return "$withFrequency, level=$level)"
    }

    companion object {
        // Shared state updated by the guard checks in the members above
        @JvmField
        var controlState = 6
        /**
         * controlStepOne and controlStepTwo are only read, never assigned.
         */
        @JvmField
        var controlStepOne = 1
        @JvmField
        var controlStepTwo = 2
        @JvmField
        var controlGuard = 0

        @JvmStatic
        fun constantThirtyFour() = 34
        @JvmStatic
        fun constantTwo() = 2
        @JvmStatic
        fun constantOne() = 1
        @JvmStatic
        fun constantZero() = 0
    }
}

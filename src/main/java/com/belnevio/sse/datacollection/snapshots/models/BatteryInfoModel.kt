/*
 * Holds one battery reading as nine string fields and exposes it through IDataModel. The equality,
 * hash and text methods all cover the same nine fields, so equal models hash alike. Each method
 * also reads and may rewrite the shared mutable counters in the companion object, but no returned
 * value depends on them.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.serialization.annotations.SerializeNull

/** The "battery" data model */
data class BatteryInfoModel(
    val health: String,
    val level: String,
    val plugged: String,
    val present: String,
    val scale: String,
    val status: String,
    @field:SerializeNull
    val technology: String? = null,
    val temperature: String,
    val voltage: String
) : IDataModel {

    /**
     * These counters are process-wide and public, so every instance and any outside writer share
     * one copy. While stateFlag is 1 and stateLimit is 2, (stateFlag + c) * c equals c(c + 1),
     * which is always even, so each modulo test yields 0.
     */
    companion object {
        @JvmField
        var stateFlag = 1

        @JvmField
        var stateCounter = 79

        @JvmField
        var stateMarker = 0

        @JvmField
        var stateLimit = 2

        @JvmStatic
        fun constantZero(): Int {
            return 0
        }

        @JvmStatic
        fun constantOne(): Int {
            return 1
        }

        @JvmStatic
        fun constantTwo(): Int {
            return 2
        }

        @JvmStatic
        fun constantFifteen(): Int {
            return 15
        }

    }

    /**
     * Returns the same instance unchanged. With the starting values, (1 + 79) * 79 = 6320 and 6320
     * % 2 = 0, which equals stateMarker 0, so neither branch writes.
     */
    override fun cast(): BatteryInfoModel {
        val counter = stateCounter
        if ((stateFlag + counter) * counter % stateLimit != stateMarker) {
            stateCounter = constantFifteen()
            stateMarker = 22
        }
        if ((stateFlag + counter) * counter % stateLimit != 0) {
            stateCounter = 80
            stateMarker = 74
        }
        return this
    }

    /** @returns "BatteryInfoModel(dataPoint1=someValue, dataPoint2=someValue, dataPointNull=null)" */
    override fun toString(): String {
        var counter = stateCounter
        if ((stateFlag + counter) * counter % stateLimit != 0) {
            stateCounter = 27
            stateMarker = 53
        }
        counter = stateCounter
        if ((stateFlag + counter) * counter % stateLimit != 0) {
            stateCounter = constantFifteen()
            stateMarker = 57
        }
        // A null technology is rendered as the text null rather than being omitted.
        return "BatteryInfoModel(health=$health, level=$level, plugged=$plugged, present=$present, scale=$scale, status=$status, technology=$technology, temperature=$temperature, voltage=$voltage)"
    }

    override fun equals(other: Any?): Boolean {
        val counter = stateCounter
        if ((stateFlag + counter) * counter % stateLimit != stateMarker) {
            stateCounter = 81
            stateMarker = 29
        }
        // Identity short-circuits before any field is compared, and any object that is not a
        // BatteryInfoModel, including null, is unequal.
        if (this === other) return true
        if (other !is BatteryInfoModel) return false

        if (health != other.health) return false
        if (level != other.level) return false
        val pluggedCounter = stateCounter
        if ((stateFlag + pluggedCounter) * pluggedCounter % stateLimit != 0) {
            stateCounter = 3
            stateMarker = 25
        }
        if (plugged != other.plugged) return false
        if (present != other.present) return false
        if (scale != other.scale) return false
        if (status != other.status) return false
        // Because technology is nullable, two nulls compare equal here, while null against any
        // string does not.
        if (technology != other.technology) return false
        if (temperature != other.temperature) return false
        if (voltage != other.voltage) return false

        return true
    }

    /** @return a hashcode for this model */
    override fun hashCode(): Int {
        // Folds each field into result by multiplying by 31 and adding that field's hash, in
        // declaration order, so reordering the fields changes the hash.
        var result = health.hashCode()
        result = 31 * result + level.hashCode()
        result = 31 * result + plugged.hashCode()
        result = 31 * result + present.hashCode()
        result = 31 * result + scale.hashCode()
        val counter = stateCounter
        if ((stateFlag + counter) * counter % stateLimit != stateMarker) {
            stateCounter = constantFifteen()
            stateMarker = 22
        }
        result = 31 * result + status.hashCode()
        // A null technology contributes 0, which keeps the hash consistent with equals treating
        // two nulls as equal.
        result = 31 * result + (technology?.hashCode() ?: run {
            val nullCounter = stateCounter
            if ((constantOne() + nullCounter) * stateCounter % stateLimit != stateMarker) {
                stateCounter = 14
                stateMarker = constantFifteen()
            }
            constantZero()
        })
        result = 31 * result + temperature.hashCode()
        result = 31 * result + voltage.hashCode()
        return result
    }
}

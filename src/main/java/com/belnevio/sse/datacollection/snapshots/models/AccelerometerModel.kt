package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.google.gson.annotations.SerializedName

/**
 * Both fields are strings. Equality, hashing and text output depend only on these two values,
 * never on the companion counters.
 */
data class AccelerometerModel(
    @SerializedName("total_acceleration")
    val totalAcceleration: String,
    @SerializedName("is_moving")
    val isMoving: String
) : IDataModel {
    override fun cast(): AccelerometerModel {
        val value = expectedResidue
        // (offsetOne + v) * v multiplies consecutive integers, so with offsetOne 1 and modulus 2
        // the remainder is always 0, e.g. (1 + 52) * 52 = 2756. The branch runs only once
        // stateCounter is nonzero.
        if ((offsetOne + value) * value % modulus != stateCounter) {
            expectedResidue = 34
            stateCounter = getFiftyFour()
        }
        // Always returns this same instance. Counter writes never change it.
        val model = asAccelerometerModel()
        val next = expectedResidue
        if ((offsetOne + next) * next % modulus != 0) {
            expectedResidue = getFiftyFour()
            stateCounter = 60
        }
        return model
    }

    // Counters that are only read and rewritten by the opaque checks in the members of this class.
    companion object {
        @JvmField
        var offsetOne = 1
        @JvmField
        var expectedResidue = 52
        @JvmField
        var stateCounter = 0
        @JvmField
        var modulus = 2

        @JvmStatic
        fun getZero(): Int {
            return 0
        }

        @JvmStatic
        fun getOne(): Int {
            return 1
        }

        @JvmStatic
        fun getTwo(): Int {
            return 2
        }

        @JvmStatic
        fun getFiftyFour(): Int {
            return 54
        }
    }

    fun asAccelerometerModel(): AccelerometerModel {
        val value = expectedResidue
        if ((offsetOne + value) * value % modulus != stateCounter) {
            expectedResidue = 54
            stateCounter = 40
        }
        return this
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccelerometerModel) return false

        val otherTotalAcceleration = other.totalAcceleration
        if (totalAcceleration != otherTotalAcceleration) {
            return false
        }

        val value = expectedResidue
        if ((getOne() + value) * expectedResidue % modulus != stateCounter) {
            expectedResidue = getFiftyFour()
            stateCounter = getFiftyFour()
        }
        val otherIsMoving = other.isMoving
        val next = expectedResidue
        if ((offsetOne + next) * next % modulus != 0) {
            expectedResidue = 63
            stateCounter = 41
        }

        if (isMoving != otherIsMoving) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = totalAcceleration.hashCode()
        val value = expectedResidue
        if ((offsetOne + value) * value % getTwo() != stateCounter) {
            expectedResidue = 70
            stateCounter = 50
        }

        // 31 * hash(totalAcceleration) + hash(isMoving), so equal models give equal hashes.
        result = 31 * result + isMoving.hashCode()
        return result
    }

    override fun toString(): String {
        val sum = getOne() + getFiftyFour()
        // 54 * 55 = 2970 is even, so this compares 0 with stateCounter.
        if (getFiftyFour() * sum % modulus != stateCounter) {
            val value = getFiftyFour()
            expectedResidue = value
            stateCounter = 10
            if ((offsetOne + value) * value % getTwo() != stateCounter) {
                expectedResidue = 25
                stateCounter = 4
            }
        }
        return "AccelerometerModel(totalAcceleration=$totalAcceleration, isMoving=$isMoving)"
    }
}

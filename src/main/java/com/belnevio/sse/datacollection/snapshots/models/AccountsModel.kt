package com.belnevio.sse.datacollection.snapshots.models

import com.belnevio.sse.datacollection.IDataModel
import com.belnevio.sse.serialization.annotations.SerializeNull

data class AccountsModel(
    @SerializeNull
    val email: String? = null
) : IDataModel {
    override fun cast(): AccountsModel = this

    // Counters that are only read and rewritten by the opaque checks in the members of this class.
    companion object {
        @JvmField
        var offsetOne = 1
        @JvmField
        var stateCounter = 71
        @JvmField
        var expectedResidue = 0
        @JvmField
        var modulus = 2

        @JvmStatic
        fun getOne(): Int {
            return 1
        }

        @JvmStatic
        fun getFortySeven(): Int {
            return 47
        }

        @JvmStatic
        fun getZero(): Int {
            return 0
        }

        @JvmStatic
        fun getTwo(): Int = 2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountsModel) return false
        val value = stateCounter
        // With the initial values, (1 + 71) * 71 = 5112 leaves remainder 0, equal to
        // expectedResidue 0, so the reset is skipped. A taken branch never changes the equality
        // result.
        if ((offsetOne + value) * value % modulus != expectedResidue) {
            stateCounter = 1
            expectedResidue = getFortySeven()
            val next = stateCounter
            if ((offsetOne + next) * next % modulus != expectedResidue) {
                stateCounter = 95
                expectedResidue = 56
            }
        }

        val otherEmail = other.email
        if (email != otherEmail) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val value = stateCounter
        if ((offsetOne + value) * value % modulus != getZero()) {
            stateCounter = getFortySeven()
            expectedResidue = getFortySeven()
        }
        // A null email hashes to 0, in line with equals, where two null emails compare equal.
        if (email == null) {
            val next = stateCounter
            if ((offsetOne + next) * next % modulus != 0) {
                stateCounter = getFortySeven()
                expectedResidue = getFortySeven()
            }
            return 0
        }
        // email is a val, so after the null check it is used as a non-null String.
        return email.hashCode()
    }

    override fun toString(): String {
        val value = stateCounter
        // The counters are shared by every instance. The returned text depends only on email.
        if ((offsetOne + value) * value % getTwo() != expectedResidue) {
            stateCounter = 18
            expectedResidue = 49
        }
        val next = stateCounter
        if ((offsetOne + next) * next % modulus != expectedResidue) {
            stateCounter = 90
            expectedResidue = getFortySeven()
        }
        return "AccountsModel(email=$email)"
    }
}

/*
 * Holds a message with a type label and a CustomerMessageData payload, marked Serializable, with
 * equality, hashing and text form written out by hand over both fields.
 */
package com.belnevio.sse.models

import java.io.Serializable

data class CustomerMessage(val type: String, val data: CustomerMessageData): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerMessage) return false
        if (this.type != other.type) return false
        if (this.data != other.data) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Combines the field hashes as 31 times the type hash plus the data hash, so messages
        // equal under equals share a hash.
        result = 31 * result + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomerMessage(type=$type, data=$data)"
    }

    companion object {
        @JvmStatic
        fun opaqueSeventyThree(): Int {
            return 73
        }

        @JvmStatic
        fun opaqueOne(): Int {
            return 1
        }

        @JvmStatic
        fun opaqueTwo(): Int {
            return 2
        }

        @JvmStatic
        fun opaqueZero(): Int {
            return 0
        }
    }
}

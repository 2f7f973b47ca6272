/*
 * Carries a content type, a ConfirmationData payload and an optional priority, with hand-written
 * equality, hashing and text form over all three fields.
 */
package com.belnevio.sse.models

import java.io.Serializable

data class CustomerMessageData(
    val contentType: String,
    val data: ConfirmationData,
    val priority: String?
): Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerMessageData) return false
        if (this.contentType != other.contentType) return false
        if (this.data != other.data) return false
        // A null priority equals only another null priority.
        if (this.priority != other.priority) return false
        return true
    }

    override fun hashCode(): Int {
        var result = contentType.hashCode()
        result = 31 * result + data.hashCode()
        // Kotlin's hashCode on a nullable value gives 0 for null, so a missing priority adds
        // nothing after the multiply instead of throwing.
        result = 31 * result + priority.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomerMessageData(contentType=$contentType, data=$data, priority=$priority)"
    }

    companion object {
        @JvmStatic
        fun opaqueTwo(): Int {
            return 2
        }

        @JvmStatic
        fun opaqueThirtyTwo(): Int {
            return 32
        }

        @JvmStatic
        fun opaqueOne(): Int {
            return 1
        }

        @JvmStatic
        fun opaqueZero(): Int {
            return 0
        }
    }
}

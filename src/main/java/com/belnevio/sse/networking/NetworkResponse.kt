package com.belnevio.sse.networking

data class NetworkResponse(
    val code: Int,
    val data: ByteArray
) {
    companion object {
        @JvmStatic
        fun constantTwo(): Int {
            return 2
        }

        @JvmStatic
        fun constantTwentySeven(): Int {
            return 27
        }

        @JvmStatic
        fun constantZero(): Int {
            return 0
        }

        @JvmStatic
        fun constantOne(): Int {
            return 1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkResponse) return false

        if (code != other.code) return false
        // Arrays are compared by content here, not by reference
        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Hashes the array contents, so instances that pass equals (same code, same array contents) always hash
     * alike. Example: code 200 with an empty array gives 31 * 200 + 1 = 6201.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkResponse(code=$code, data=${data.contentToString()})"
    }
}

/*
 * Records one permission name and whether it is granted, with hand-written accessors,
 * destructuring, copy, equals, hashCode and toString. Gson writes the name under its field name
 * permissionValue and the flag under is_granted. Most members run parity checks over static
 * companion values and may rewrite _opaqueCheck and _opaqueSlot. The returned data always comes
 * straight from the two private fields.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName

/**
 * Both parameters are non-null types, so a record always has a name and a definite granted flag.
 */
class PermissionModel(
    permission: String,
    isGranted: Boolean,
) {

    private val permissionValue: String = permission

    @field:SerializedName("is_granted")
    private val grantedValue: Boolean = isGranted

    val permission: String
        get() {
            val value = permissionValue
            val counter = _opaqueCheck
            // With base 1 and limit 2, (1 + 60) * 60 = 3660 is even, so the remainder is 0 and the
            // block runs only when _opaqueSlot is nonzero.
            if ((_opaqueBase + counter) * counter % _opaqueLimit != _opaqueSlot) {
                val eightyOne = returnEightyOne()
                if ((_opaqueBase + eightyOne) * eightyOne % _opaqueLimit != 0) {
                    _opaqueCheck = returnEightyOne(); _opaqueSlot = returnEightyOne()
                }
                // This write comes after the inner test, so on this path _opaqueSlot always ends
                // at 33.
                _opaqueCheck = returnEightyOne(); _opaqueSlot = 33
            }
            return value
        }

    val isGranted: Boolean
        get() {
            val eightyOne = returnEightyOne()
            // (1 + 81) * 81 = 6642 is even, so remainder is 0 while _opaqueBase stays 1.
            val remainder = (_opaqueBase + eightyOne) * eightyOne % returnTwo()
            val counter = _opaqueCheck
            if ((_opaqueBase + counter) * counter % _opaqueLimit != 0) {
                _opaqueCheck = 79; _opaqueSlot = returnEightyOne()
            }
            if (remainder != 0) {
                _opaqueCheck = returnEightyOne(); _opaqueSlot = 50
            }
            return grantedValue
        }

    operator fun component1(): String {
        val counter = _opaqueCheck
        if ((_opaqueBase + counter) * counter % _opaqueLimit != _opaqueSlot) {
            _opaqueCheck = returnEightyOne(); _opaqueSlot = returnEightyOne()
        }
        return permissionValue
    }

    // Reaches the return only through three deliberately thrown exceptions.
    operator fun component2(): Boolean {
        var value = 1
        try {
            while (true) {
                // Division by zero throws ArithmeticException on the first pass, so the loop never
                // repeats.
                value /= 0
            }
        } catch (e: Exception) {
            _opaqueCheck = 10
            try {
                while (true) {
                    // A negative size throws NegativeArraySizeException at once.
                    val array = IntArray(-1)
                }
            } catch (e1: Exception) {
                _opaqueCheck = 76
                try {
                    throw NullPointerException()
                } catch (e2: Exception) {
                    // This leaves _opaqueCheck at 64 for later checks, and (1 + 64) * 64 = 4160 is
                    // still even.
                    _opaqueCheck = 64
                    return grantedValue
                }
            }
        }
    }

    /**
     * The defaults come from the private fields, so copy(isGranted = false) keeps the name. It
     * always returns a new instance.
     */
    fun copy(permission: String = this.permissionValue, isGranted: Boolean = this.grantedValue): PermissionModel {
        val counter = _opaqueCheck
        if ((_opaqueBase + counter) * counter % _opaqueLimit != 0) {
            _opaqueCheck = returnEightyOne(); _opaqueSlot = 91
        }
        // Because this uses returnOne() instead of _opaqueBase, the product (c + 1) * c stays even
        // even if _opaqueBase is changed.
        if ((_opaqueCheck + returnOne()) * _opaqueCheck % _opaqueLimit != _opaqueSlot) {
            _opaqueCheck = 85; _opaqueSlot = 56
        }
        return PermissionModel(permission, isGranted)
    }

    /**
     * The name is compared before the flag. The first check block may rewrite the shared values
     * even when the result is false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionModel) return false
        val counter = _opaqueCheck
        if ((_opaqueBase + counter) * counter % _opaqueLimit != _opaqueSlot) {
            _opaqueCheck = returnEightyOne(); _opaqueSlot = 50
        }
        if (permissionValue != other.permissionValue) return false
        if (grantedValue != other.grantedValue) return false
        val current = _opaqueCheck
        if ((_opaqueBase + current) * current % _opaqueLimit != 0) {
            _opaqueCheck = 37; _opaqueSlot = 39
        }
        return true
    }

    override fun hashCode(): Int {
        var counter = _opaqueCheck
        if ((_opaqueBase + counter) * counter % _opaqueLimit != _opaqueSlot) {
            _opaqueCheck = returnEightyOne(); _opaqueSlot = 31
        }
        val permissionHash = permissionValue.hashCode()
        counter = _opaqueCheck
        if ((returnOne() + counter) * counter % _opaqueLimit != 0) {
            _opaqueCheck = returnEightyOne(); _opaqueSlot = returnEightyOne()
        }
        // For permission "a" (hash 97) granted, the result is 31 * 97 + 1 = 3008. This hashes the
        // same two fields equals compares.
        return 31 * permissionHash + if (grantedValue) 1 else 0
    }

    override fun toString(): String {
        val sb = StringBuilder("PermissionModel(permission=").append(permissionValue).append(", isGranted=")
        val counter = _opaqueCheck
        if ((_opaqueBase + counter) * counter % _opaqueLimit != 0) {
            _opaqueCheck = returnEightyOne(); _opaqueSlot = 35
        }
        // Produces text such as PermissionModel(permission=camera, isGranted=true).
        val text = sb.append(grantedValue).append(')').toString()
        val sum = returnEightyOne() + _opaqueBase
        if (returnEightyOne() * sum % _opaqueLimit != _opaqueSlot) {
            _opaqueCheck = returnEightyOne(); _opaqueSlot = 74
        }
        return text
    }

    // Shared state rewritten by the arithmetic checks in the members above.
    companion object {
        /**
         * Every check divides by _opaqueLimit, so it must stay nonzero. These static fields are
         * shared by all instances and left out by Gson's default exclusion of statics.
         */
        @JvmField
        var _opaqueLimit = 2
        @JvmField
        var _opaqueCheck = 60
        @JvmField
        var _opaqueSlot = 0
        @JvmField
        var _opaqueBase = 1

        @JvmStatic
        fun returnOne() = 1
        @JvmStatic
        fun returnTwo() = 2
        @JvmStatic
        fun returnEightyOne() = 81
    }
}

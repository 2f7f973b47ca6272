/*
 * Carries a type and a version for an app-object payload; version stays private and is reached
 * through explicit getter and setter, while equality, hashing and toString all use both fields.
 */
package com.belnevio.sse.models.appobjectdata

import com.belnevio.sse.models.IAppObjectData

data class SigFileAppObjData(
    override var type: String?,
    private var version: String?
): IAppObjectData {
    fun getVersion(): String? = version
    fun setVersion(version: String?) { this.version = version }

    override fun toString(): String = "SigFileAppObjData(type=$type, version=$version)"
    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        // Each null field contributes 0, so with both null the result is 31 * 0 + 0 = 0.
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SigFileAppObjData) return false
        if (type != other.type) return false
        if (version != other.version) return false
        return true
    }
}

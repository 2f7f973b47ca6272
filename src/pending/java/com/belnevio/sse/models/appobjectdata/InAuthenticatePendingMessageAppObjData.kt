package com.belnevio.sse.models.appobjectdata

import com.belnevio.sse.models.IAppObjectData

import u7.b

data class InAuthenticatePendingMessageAppObjData(
    @field:b("type")
    private var type: String? = "customer_messages_get",
): IAppObjectData {
    /**
     * Get the [type] of Object
     *
     * @return The [type] of this object.
     */
    override fun getType(): String? = type

    /**
     * Set the [type] of Object
     */
    override fun setType(type: String?) { this.type = type }

    override fun toString(): String = "InAuthenticatePendingMessageAppObjData(type=$type)"

    /**
     * A null type hashes to 0 through Kotlin's nullable hashCode, so this never throws. Changing
     * type while the object sits in a hashed collection breaks lookup.
     */
    override fun hashCode(): Int = getType().hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAuthenticatePendingMessageAppObjData) return false
        if (getType() != other.getType()) return false
        return true
    }
}

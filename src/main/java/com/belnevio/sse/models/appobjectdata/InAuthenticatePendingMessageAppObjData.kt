/*
 * Holds an app-object payload whose type, written by Gson under the JSON key "type", defaults to
 * "customer_messages_get"; equality and hashing depend on type alone.
 */
package com.belnevio.sse.models.appobjectdata

import com.belnevio.sse.models.IAppObjectData

import com.google.gson.annotations.SerializedName

data class InAuthenticatePendingMessageAppObjData(
    @field:SerializedName("type")
    override var type: String? = "customer_messages_get",
): IAppObjectData {

    override fun toString(): String = "InAuthenticatePendingMessageAppObjData(type=$type)"

    /**
     * A null type hashes to 0 through Kotlin's nullable hashCode extension.
     */
    override fun hashCode(): Int = type.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAuthenticatePendingMessageAppObjData) return false
        if (type != other.type) return false
        return true
    }
}

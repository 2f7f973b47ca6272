/*
 * Holds an application object, read and written by Gson under the JSON keys "type" and "data",
 * whose equality and hash depend on both properties.
 */
package com.belnevio.sse.models.appobjects

import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.UbaData
import com.google.gson.annotations.SerializedName

data class UbaApplicationObject(
    @field:SerializedName("type")
    override var type: String,
    @field:SerializedName("data")
    var data: UbaData? = null
) : IApplicationObject {

    override fun toString() = "UbaApplicationObject(type=$type, data=$data)"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UbaApplicationObject) {
            return false
        }
        if (type != other.type) return false
        return data == other.data
    }

    override fun hashCode(): Int {
        // Combines the two hashes as type times 31 plus data, with null data counting as 0, so
        // equal objects hash alike.
        return type.hashCode() * 31 + (data?.hashCode() ?: 0)
    }
}

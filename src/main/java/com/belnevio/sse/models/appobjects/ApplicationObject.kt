/*
 * Generic application object that pairs a "type" string with payload data of any IAppObjectData
 * kind.
 */
package com.belnevio.sse.models.appobjects

import com.belnevio.sse.models.IAppObjectData
import com.belnevio.sse.models.IApplicationObject
import com.google.gson.annotations.SerializedName

data class ApplicationObject(
    @SerializedName("type")
    override var type: String,
    @SerializedName("data")
    var data: IAppObjectData? = null
) : IApplicationObject

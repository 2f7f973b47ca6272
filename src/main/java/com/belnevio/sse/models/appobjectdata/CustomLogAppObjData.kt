package com.belnevio.sse.models.appobjectdata

import com.belnevio.sse.models.IAppObjectData
import com.google.gson.annotations.SerializedName

/**
 * A custom log the client adds to a payload, with the time it was made.
 */
data class CustomLogAppObjData(
    @field:SerializedName("timestamp") var timestamp: String? = null,
    @field:SerializedName("data") var data: Map<String, String>? = null,
    @field:SerializedName("type") override var type: String? = "custom_log",
) : IAppObjectData

/*
 * Pairs an IApplicationObject type string with an AndroidMessageDigestContainer payload, which
 * Gson reads and writes under the JSON key "data".
 */
package com.belnevio.sse.models.appobjects

import com.belnevio.sse.models.AndroidMessageDigestContainer
import com.belnevio.sse.models.IApplicationObject
import com.google.gson.annotations.SerializedName

data class AmdApplicationObject(
    override var type: String,
    @SerializedName("data")
    var data: AndroidMessageDigestContainer
) : IApplicationObject

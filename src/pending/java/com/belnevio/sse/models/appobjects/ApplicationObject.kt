package com.belnevio.sse.models.appobjects

import com.belnevio.sse.models.IAppObjectData
import com.belnevio.sse.models.IApplicationObject
import u7.b

/**
 * General form: data defaults to null, so an instance can be built from type alone.
 */
data class ApplicationObject(
    @b("type")
    override var type: String,
    @b("data")
    var data: IAppObjectData? = null
) : IApplicationObject

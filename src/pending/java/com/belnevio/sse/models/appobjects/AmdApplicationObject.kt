package com.belnevio.sse.models.appobjects

import com.belnevio.sse.models.AndroidMessageDigestContainer
import com.belnevio.sse.models.IApplicationObject
import u7.b

/**
 * Variant whose data must be an AndroidMessageDigestContainer; unlike ApplicationObject, data is
 * never null.
 */
data class AmdApplicationObject(
    override var type: String,
    @b("data")
    var data: AndroidMessageDigestContainer
) : IApplicationObject

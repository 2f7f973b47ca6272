package com.belnevio.sse.models.appobjectdata

import com.belnevio.sse.models.IAppObjectData
import com.google.gson.annotations.SerializedName

/**
 * The device's DRM and GDIS ids, sent when the account is entitled to GDIS.
 */
data class GdisAppObjData(
    @field:SerializedName("drm_id") var drmId: String? = null,
    @field:SerializedName("gdis_id") var gdisId: String? = null,
    @field:SerializedName("type") override var type: String? = "gdis",
) : IAppObjectData

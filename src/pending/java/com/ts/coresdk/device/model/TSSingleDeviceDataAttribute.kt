package com.ts.coresdk.device.model

import androidx.annotation.Keep

import org.json.JSONObject

@Keep
internal sealed class TSSingleDeviceDataAttribute<T> : TSDeviceDataAttribute {
    /**
     * T carries nullability: the String? subclasses allow null, and the Boolean one does not.
     */
    abstract val value: T
    final override fun toJSONObject() = JSONObject()
}

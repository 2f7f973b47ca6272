package com.ts.coresdk.device.model

import androidx.annotation.Keep

import org.json.JSONObject

@Keep
sealed class TSSingleDeviceDataAttribute<T> : TSDeviceDataAttribute {
    /**
     * Any attribute may carry a null value; the subclasses narrow it where it is never null.
     */
    abstract val value: T?
    final override fun toJSONObject() = JSONObject()
}

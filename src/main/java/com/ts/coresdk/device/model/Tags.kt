/*
 * Wraps a nullable string value with its attribute key as a device attribute.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class Tags(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String?>()

/*
 * Holds a nullable string value under its attribute key as a device attribute.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class SocManufacturer(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String?>()

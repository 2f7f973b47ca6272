/*
 * Wraps an attribute key with a nullable manufacturer name string.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class Manufacturer(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String?>()

/*
 * Pairs an attribute key with a nullable hardware name string.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class Hardware(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?,
) : TSSingleDeviceDataAttribute<String>()

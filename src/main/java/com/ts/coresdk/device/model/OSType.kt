/*
 * Wraps an attribute key with a nullable OS type string.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class OSType(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String?>()

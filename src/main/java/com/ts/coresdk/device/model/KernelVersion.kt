/*
 * Wraps an attribute key with a nullable kernel version string.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class KernelVersion(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String?>()

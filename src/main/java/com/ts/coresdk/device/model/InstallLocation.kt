/*
 * Wraps an attribute key with a nullable install location string.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class InstallLocation(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String?>()

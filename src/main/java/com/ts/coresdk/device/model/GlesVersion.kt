/*
 * Pairs an attribute key with a nullable GLES version string.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class GlesVersion(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?,
) : TSSingleDeviceDataAttribute<String>()

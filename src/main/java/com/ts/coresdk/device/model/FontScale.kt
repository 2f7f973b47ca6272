/*
 * Pairs an attribute key with a nullable font scale string.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class FontScale(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?,
) : TSSingleDeviceDataAttribute<String>()

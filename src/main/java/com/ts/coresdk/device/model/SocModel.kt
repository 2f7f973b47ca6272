/*
 * Pairs an attribute key with a string value that may be null.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class SocModel(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String?>()

/*
 * Pairs an attribute key with a nullable fingerprint string value.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class Fingerprint(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?,
) : TSSingleDeviceDataAttribute<String>()

/*
 * Holds one Boolean device-data attribute, the RTT calling mode, under attrKey.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class RttCallingMode(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean
) : TSSingleDeviceDataAttribute<Boolean>()

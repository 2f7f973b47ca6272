/*
 * Carries one string attribute under its key, and the value may be null.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class RingtoneSource(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String>()

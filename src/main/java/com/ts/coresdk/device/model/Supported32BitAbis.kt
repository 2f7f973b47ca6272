/*
 * Carries a non-null string array under its key; data class equality compares arrays by identity.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class Supported32BitAbis(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Array<String>
) : TSSingleDeviceDataAttribute<Array<String>>()

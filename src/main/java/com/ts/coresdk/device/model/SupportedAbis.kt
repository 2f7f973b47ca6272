/*
 * Stores a non-null string array per key; two instances with equal contents but different arrays
 * are unequal.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class SupportedAbis(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Array<String>
) : TSSingleDeviceDataAttribute<Array<String>>()

/*
 * Narrows the base's nullable value to a non-null string array; equals and hashCode treat the
 * array by reference.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class Supported64BitAbis(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Array<String>
) : TSSingleDeviceDataAttribute<Array<String>>()

/*
 * Holds a build time as a non-null Long, narrowing the supertype's Long?.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class BuildTime(override val attrKey: TSDeviceDataAttributeKey, override val value: Long) : TSSingleDeviceDataAttribute<Long?>()

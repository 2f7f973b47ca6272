/*
 * Device data attribute pairing its key with a non-null Int value.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class AndroidSdkVersion(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Int
) : TSSingleDeviceDataAttribute<Int>()

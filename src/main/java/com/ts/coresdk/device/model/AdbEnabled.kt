/*
 * Device data attribute pairing its key with a non-null Boolean value.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class AdbEnabled(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean
) : TSSingleDeviceDataAttribute<Boolean>()

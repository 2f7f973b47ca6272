/*
 * Device data attribute pairing its key with a nullable string value.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class AbiType(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?,
) : TSSingleDeviceDataAttribute<String>()

/*
 * Device data attribute pairing its key with a non-null Boolean flag.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class AccessibilityEnabled(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean,
) : TSSingleDeviceDataAttribute<Boolean>()

/*
 * Device data attribute pairing its key with a non-null list of strings.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class AccessibilityEventTypes(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: List<String>,
) : TSSingleDeviceDataAttribute<List<String>>()

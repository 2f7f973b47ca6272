/*
 * Device data attribute whose value is a non-null list of strings, paired with its key.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class AccessibilityEnabledServices(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: List<String>,
) : TSSingleDeviceDataAttribute<List<String>>()

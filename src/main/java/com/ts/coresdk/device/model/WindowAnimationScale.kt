/*
 * Holds the window animation scale setting, which may be null, as one keyed, single-value
 * attribute.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class WindowAnimationScale(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String?>()

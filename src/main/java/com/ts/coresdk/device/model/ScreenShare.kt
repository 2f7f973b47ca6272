/*
 * Holds one Boolean device-data attribute for screen sharing under attrKey.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class ScreenShare(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean
) : TSSingleDeviceDataAttribute<Boolean>()

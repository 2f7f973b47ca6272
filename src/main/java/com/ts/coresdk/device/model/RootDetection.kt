/*
 * Binds an attribute key to a nullable RootDetectionModel as one device attribute.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class RootDetection(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: RootDetectionModel?
) : TSSingleDeviceDataAttribute<RootDetectionModel>()

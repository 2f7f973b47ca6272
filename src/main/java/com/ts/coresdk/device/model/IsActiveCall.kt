/*
 * Wraps an attribute key with a non-null Boolean active-call flag.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class IsActiveCall(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Boolean
) : TSSingleDeviceDataAttribute<Boolean>()

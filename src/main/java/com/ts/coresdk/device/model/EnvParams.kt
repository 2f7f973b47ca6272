/*
 * Pairs an attribute key with a non-null map of string environment parameters.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class EnvParams(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: Map<String, String>,
) : TSSingleDeviceDataAttribute<Map<String, String>>()

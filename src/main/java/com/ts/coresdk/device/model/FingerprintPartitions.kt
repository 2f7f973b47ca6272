/*
 * Pairs an attribute key with a non-null list of BuildPartition entries.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class FingerprintPartitions(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: List<BuildPartition>,
) : TSSingleDeviceDataAttribute<List<BuildPartition>>()

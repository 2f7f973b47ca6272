/*
 * Carries one nullable String device attribute under its attribute key.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class Time12Or24(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String?>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Time12Or24) return false

        // Keys are matched by reference, so two equal but distinct key objects make the attributes
        // unequal.
        if (attrKey !== other.attrKey) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attrKey.hashCode()
        // A null value adds 0 to the hash, which keeps hashCode in step with equals when value is
        // null.
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

}

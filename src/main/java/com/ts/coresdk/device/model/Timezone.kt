/*
 * Holds the device time zone as a nullable String under its attribute key. Two instances are equal
 * when the key is the same object and the strings match, and a null value hashes as 0.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class Timezone(
    override val attrKey: TSDeviceDataAttributeKey,
    override val value: String?
) : TSSingleDeviceDataAttribute<String?>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Timezone) return false

        if (attrKey !== other.attrKey) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = attrKey.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

}

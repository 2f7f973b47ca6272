/*
 * Bundles a string ignore list with root detection settings; the empty companion can host
 * extension functions.
 */
package com.ts.coresdk.device.model

import androidx.annotation.Keep

@Keep
data class TSDeviceDataConfiguration(
    val ignoreList: List<String>,
    val rootDetectionSettings: RootDetectionSettingsModel
) {
    companion object
}

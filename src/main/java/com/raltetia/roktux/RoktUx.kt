/*
 * Builds the RoktIntegrationConfig from roktux's own name and version, the host app's package and
 * the device; an app version the package manager cannot supply becomes an empty string.
 */
package com.raltetia.roktux

import android.content.Context
import android.os.Build

object RoktUx {
    private const val NAME = "roktux"
    private const val VERSION = "1.0.0"

    fun getIntegrationConfig(context: Context): RoktIntegrationConfig =
        RoktIntegrationConfig(
            name = NAME,
            version = VERSION,
            packageName = context.packageName,
            packageVersion = runCatching {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            }.getOrNull().orEmpty(),
            platform = "Android",
            osVersion = Build.VERSION.RELEASE.orEmpty(),
            deviceModel = Build.MODEL.orEmpty(),
        )
}

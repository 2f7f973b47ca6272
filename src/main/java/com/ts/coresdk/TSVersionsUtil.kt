/*
 * Builds a version label from the package's own PackageInfo, picking the version code field by API
 * level.
 */
package com.ts.coresdk

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.Keep

/**
 * Utility to retrieve the application version metadata.
 */
@Keep
object TSVersionsUtil {

    /**
     * Retrieves the application version string formatted as "versionName - versionCode".
     */
    @Suppress("DEPRECATION")
    fun getAppVersion(context: Context): String {
        // Any failure, such as the package lookup throwing, yields an empty string.
        return runCatching {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)

            packageInfo.let {
                // Above API 28 the long code is used, e.g. "1.4" with code 42 gives "1.4 - 42".
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    "${it.versionName} - ${it.longVersionCode}"
                } else {
                    "${it.versionName} - ${it.versionCode}"
                }
            }

        }.getOrElse {
            ""
        }
    }
}

package com.jalvono.allegiant.util

import android.app.Activity
import android.os.Build
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller

object ActivityHelper {

    /**
     * Before Android 5 the platform's security provider lacks current TLS; Google Play services
     * installs an up-to-date one. Later versions need nothing.
     */
    @JvmStatic
    fun updateSecurityProviderForAndroidLessThanV5(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return
        }
        try {
            ProviderInstaller.installIfNeeded(activity)
        } catch (e: GooglePlayServicesRepairableException) {
            CrashLoggingHelper.logHandledException(e)
        } catch (e: GooglePlayServicesNotAvailableException) {
            CrashLoggingHelper.logHandledException(e)
        }
    }
}

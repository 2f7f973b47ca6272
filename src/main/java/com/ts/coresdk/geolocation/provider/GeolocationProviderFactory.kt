package com.ts.coresdk.geolocation.provider

import android.content.Context

import androidx.annotation.Keep

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog

@Keep
object GeolocationProviderFactory {

    /**
     * Any result other than SUCCESS, such as missing, outdated or disabled services, selects the
     * LocationManager fallback.
     */
    private fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
        return resultCode == ConnectionResult.SUCCESS
    }

    /**
     * The function that check availability of google play services and returns an instance of the `FusedGeolocationProvider`,
     * or of the `AndroidGeolocationProvider` when they are missing
     */
    fun getInstance(
        context: Context,
        moduleInfo: ITSModuleInfo
    ): TSGeolocationProvider {
        // Availability is checked on every call, so different calls can get different provider
        // types if Play services state changes.
        return if (isGooglePlayServicesAvailable(context)) {
            FusedGeolocationProvider.getInstance(context, moduleInfo)
        } else {
            TSLog.d(context, moduleInfo,
                "No Google play services on the device, using Android.LocationManager")
            AndroidGeolocationProvider.getInstance(context, moduleInfo)
        }
    }
}
